/*
 * Runs one timed spelling round over 100 drivers. onCreate loads each driver's name, photo and
 * link into three parallel lists, shuffles them together, deals the first question with
 * nextQuestion and starts a 15-minute countdown. The static pressLetterButton and selectSlot take
 * the activity as an argument and move letters between the 21 keys and the answer slots.
 * advanceSlot notices a full answer and calls checkAnswer, which marks the slots and, after a
 * one-second feedback timer, either deals questionIndex + 1 or calls endRound. Every round end
 * shown here (timeout, last answer, quit from Back) goes through endRound, which cancels both
 * timers, stores hints, record and play time, and opens Result.
 */
package com.soldemex.logo.trivia.guess.formula.quiz;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.splashscreen.SystemBarsPaddingListener;
import androidx.core.view.ViewCompat;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdkUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import app.quiz.listeners.EmptyAdViewListener;
import app.quiz.listeners.InterstitialAdListener;
import app.quiz.listeners.PlayTimeLevelClickListener;
import app.quiz.listeners.PlayTimeWriteClickListener;
import app.quiz.listeners.PlayTimeWriteClickListener2;
import app.quiz.listeners.RewardedAdCallback;
import app.quiz.listeners.UiHelpers;

/**
 * Time-attack quiz where the player spells the driver's name, twin of PlayTime: a 15-minute clock
 * counts down while up to 100 shuffled drivers are asked. The name's letters, mixed with random
 * ones, sit on 21 letter buttons; each tap puts its letter in the next empty answer slot (30 at
 * most, spaces take none) and tapping a slot gives its letter back. When every slot is filled the
 * answer is checked, ignoring case. The round ends when the clock runs out or after the last driver.
 */
public class PlayTimeWrite extends AppCompatActivity {

    /**
     * Fallback hint count, used whenever the preferences hold no "hints" value, both in onCreate
     * and in onResume.
     */
    public final int defaultHints = 20;
    /**
     * questionIndex indexes answers, imageIds and links together. score counts right answers and
     * feeds the hint award, the stored record and the Result extras in endRound.
     */
    public int questionIndex = 0, score = 0, hints, hintsUsed, retryCount, retryAttempt;
    /** Slot the next letter goes to, and the first slot of the answer (answers start at slot 1). */
    public int currentSlot, firstSlot = 1;
    /** Letter buttons carrying the answer's letters, in answer order, and all 21 letter buttons. */
    public ArrayList<Integer> answerButtons, letterButtons;
    /**
     * Filled in onCreate and shuffled in step with imageIds. answers gives the expected spelling,
     * and its size gives the question count shown as "n / 100".
     */
    public ArrayList<String> answers, links;
    public ArrayList<Integer> imageIds;
    /**
     * Bound once in onCreate and then reached through keys, where letterButtonN sits at index N.
     */
    public Button letterButton1, letterButton2, letterButton3, letterButton4, letterButton5,
            letterButton6, letterButton7, letterButton8, letterButton9, letterButton10,
            letterButton11, letterButton12, letterButton13, letterButton14, letterButton15,
            letterButton16, letterButton17, letterButton18, letterButton19, letterButton20,
            letterButton21;
    /**
     * Bound once in onCreate and then reached through slots, where letterSlotN sits at index N.
     * Only the slots the current answer needs are visible.
     */
    public Button letterSlot1, letterSlot2, letterSlot3, letterSlot4, letterSlot5, letterSlot6,
            letterSlot7, letterSlot8, letterSlot9, letterSlot10, letterSlot11, letterSlot12,
            letterSlot13, letterSlot14, letterSlot15, letterSlot16, letterSlot17, letterSlot18,
            letterSlot19, letterSlot20, letterSlot21, letterSlot22, letterSlot23, letterSlot24,
            letterSlot25, letterSlot26, letterSlot27, letterSlot28, letterSlot29, letterSlot30;
    /** The typed answer, read from the slots when they are all filled. */
    public String answerText = "";
    /**
     * Read from the starting intent and only handed on to Result; it stays null if the extra is
     * missing.
     */
    public String league;
    /**
     * canAnswer is false from checkAnswer until the next nextQuestion, so taps during the
     * one-second feedback neither place letters nor start a second check. soundOn and vibrationOn
     * are read once, in onCreate.
     */
    public boolean canAnswer = true, soundOn, vibrationOn;
    public ImageView driverImage;
    public TextView progressLabel, hintsText;
    /**
     * Shows the time left rather than the time played, because the game clock keeps resetting its
     * base.
     */
    public Chronometer timer;
    /** 900000 ms is 15 minutes; the clock lowers it each second. */
    public long timeLimit = 900000;
    /**
     * startTime is taken just before the clock starts, and endRound measures the round as
     * wall-clock time since then. playTime is the total stored from earlier rounds, and bestTime
     * is the fastest complete round so far.
     */
    public long startTime = 0, playTime, bestTime;
    /**
     * Both timers are cancelled in endRound and in onDestroy, so neither can fire after the round
     * is over.
     */
    public CountDownTimer gameTimer, feedbackTimer;
    public SharedPreferences prefs;
    /**
     * Released and set to null by endRound or onDestroy, whichever runs first. checkAnswer and
     * onDestroy test for null before using it.
     */
    public MediaPlayer player;
    public Vibrator vibrator;
    /**
     * Passed to dealLetters to place letters; the list shuffle in onCreate uses ThreadLocalRandom
     * instead.
     */
    public Random random;
    /**
     * Built by endRound. When the interstitial is shown, endRound returns without starting it, so
     * it stays in this field.
     */
    public Intent intent;
    public AlertDialog hintsDialog;
    public MaxInterstitialAd interstitialAd;
    public MaxAdView bannerAd;
    public MaxRewardedAd rewardedAd;
    /**
     * Index 0 holds null so that index N is button or slot number N. Every loop therefore runs
     * from 1 to 21 or from 1 to 30, never from 0.
     */
    private Button[] slots, keys;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below; without a content view they all return
        // null.
        setContentView(R.layout.activity_play_time_write);

        EdgeToEdge.enable(this);
        // Lets content draw behind the system bars and pads the root layout through the listener,
        // so controls are not hidden under the bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.playTimeWriteLayout), new SystemBarsPaddingListener(21));

        letterButton1 = findViewById(R.id.letter1);
        letterButton2 = findViewById(R.id.letter2);
        letterButton3 = findViewById(R.id.letter3);
        letterButton4 = findViewById(R.id.letter4);
        letterButton5 = findViewById(R.id.letter5);
        letterButton6 = findViewById(R.id.letter6);
        letterButton7 = findViewById(R.id.letter7);
        letterButton8 = findViewById(R.id.letter8);
        letterButton9 = findViewById(R.id.letter9);
        letterButton10 = findViewById(R.id.letter10);
        letterButton11 = findViewById(R.id.letter11);
        letterButton12 = findViewById(R.id.letter12);
        letterButton13 = findViewById(R.id.letter13);
        letterButton14 = findViewById(R.id.letter14);
        letterButton15 = findViewById(R.id.letter15);
        letterButton16 = findViewById(R.id.letter16);
        letterButton17 = findViewById(R.id.letter17);
        letterButton18 = findViewById(R.id.letter18);
        letterButton19 = findViewById(R.id.letter19);
        letterButton20 = findViewById(R.id.letter20);
        letterButton21 = findViewById(R.id.letter21);
        letterSlot1 = findViewById(R.id.slot1);
        letterSlot2 = findViewById(R.id.slot2);
        letterSlot3 = findViewById(R.id.slot3);
        letterSlot4 = findViewById(R.id.slot4);
        letterSlot5 = findViewById(R.id.slot5);
        letterSlot6 = findViewById(R.id.slot6);
        letterSlot7 = findViewById(R.id.slot7);
        letterSlot8 = findViewById(R.id.slot8);
        letterSlot9 = findViewById(R.id.slot9);
        letterSlot10 = findViewById(R.id.slot10);
        letterSlot11 = findViewById(R.id.slot11);
        letterSlot12 = findViewById(R.id.slot12);
        letterSlot13 = findViewById(R.id.slot13);
        letterSlot14 = findViewById(R.id.slot14);
        letterSlot15 = findViewById(R.id.slot15);
        letterSlot16 = findViewById(R.id.slot16);
        letterSlot17 = findViewById(R.id.slot17);
        letterSlot18 = findViewById(R.id.slot18);
        letterSlot19 = findViewById(R.id.slot19);
        letterSlot20 = findViewById(R.id.slot20);
        letterSlot21 = findViewById(R.id.slot21);
        letterSlot22 = findViewById(R.id.slot22);
        letterSlot23 = findViewById(R.id.slot23);
        letterSlot24 = findViewById(R.id.slot24);
        letterSlot25 = findViewById(R.id.slot25);
        letterSlot26 = findViewById(R.id.slot26);
        letterSlot27 = findViewById(R.id.slot27);
        letterSlot28 = findViewById(R.id.slot28);
        letterSlot29 = findViewById(R.id.slot29);
        letterSlot30 = findViewById(R.id.slot30);
        // Built only after all 21 buttons are bound, so the array holds the real views rather than
        // nulls.
        keys = new Button[] {null, letterButton1, letterButton2, letterButton3, letterButton4,
                letterButton5, letterButton6, letterButton7, letterButton8, letterButton9,
                letterButton10, letterButton11, letterButton12, letterButton13, letterButton14,
                letterButton15, letterButton16, letterButton17, letterButton18, letterButton19,
                letterButton20, letterButton21};
        // Built the same way as keys, with null at index 0 and letterSlotN at index N, up to 30.
        slots = new Button[] {null, letterSlot1, letterSlot2, letterSlot3, letterSlot4, letterSlot5,
                letterSlot6, letterSlot7, letterSlot8, letterSlot9, letterSlot10, letterSlot11,
                letterSlot12, letterSlot13, letterSlot14, letterSlot15, letterSlot16, letterSlot17,
                letterSlot18, letterSlot19, letterSlot20, letterSlot21, letterSlot22, letterSlot23,
                letterSlot24, letterSlot25, letterSlot26, letterSlot27, letterSlot28, letterSlot29,
                letterSlot30};
        driverImage = findViewById(R.id.playTimeWriteImage);
        progressLabel = findViewById(R.id.playTimeWriteScore);
        hintsText = findViewById(R.id.playTimeWriteHints);
        timer = findViewById(R.id.playTimeWriteChronometer);
        ImageView menuIcon = findViewById(R.id.playTimeWriteMenu);
        ImageView infoIcon = findViewById(R.id.playTimeWriteInfo);
        ImageView musicIcon = findViewById(R.id.playTimeWriteMusic);
        ImageView shopIcon = findViewById(R.id.playTimeWriteShop);
        // May be null if the caller sent no "league" extra; it is passed on unchanged.
        league = getIntent().getStringExtra("league");
        prefs = getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);
        hints = prefs.getInt("hints", defaultHints);
        // Concatenating with "" makes a String, because TextView.setText(int) would treat the
        // count as a string resource ID.
        hintsText.setText("" + hints);
        hintsUsed = prefs.getInt("hintsUsed", 0);
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        // Total milliseconds played in this mode before this round; endRound adds this round's
        // elapsed time to it.
        playTime = prefs.getLong("playTimeWrite", 0);
        // The default of 1,000,000,000 ms (about 11.6 days) means the first complete round sets a
        // best time unless it ran longer than that.
        bestTime = prefs.getLong("playTimeBestTimeWrite", 1_000_000_000);
        // MediaPlayer.create returns null when it cannot build the player, which is why
        // checkAnswer checks player before starting it.
        player = MediaPlayer.create(getApplicationContext(), R.raw.beep);
        // Used by checkAnswer only when vibrationOn is set.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        answers = new ArrayList<>();
        imageIds = new ArrayList<>();
        links = new ArrayList<>();

        // Entry n of answers, imageIds and links describe the same driver.
        answers.add("Lewis Hamilton");
        // Names mix capitalised and lower-case forms; checkAnswer ignores case, so both spellings
        // check the same way.
        answers.add("George Russell");
        answers.add("Max Verstappen");
        answers.add("Sergio Pérez");
        answers.add("Charles Leclerc");
        answers.add("Carlos Sainz");
        answers.add("Daniel Ricciardo");
        answers.add("Lando Norris");
        answers.add("Fernando Alonso");
        answers.add("Esteban Ocon");
        answers.add("Pierre Gasly");
        answers.add("Yuki Tsunoda");
        answers.add("Sebastian Vettel");
        answers.add("Lance Stroll");
        answers.add("Alexander Albon");
        answers.add("Nicholas Latifi");
        answers.add("Valtteri Bottas");
        answers.add("Zhou Guanyu");
        answers.add("Kevin Magnussen");
        answers.add("Mick Schumacher");
        answers.add("adrian sutil");
        answers.add("alain prost");
        answers.add("alan jones");
        answers.add("alberto ascari");
        answers.add("antonio giovinazzi");
        answers.add("ayrton senna");
        answers.add("bruce mclaren");
        answers.add("bruno senna");
        answers.add("carlos reutemann");
        answers.add("clay regazzoni");
        answers.add("damon hill");
        answers.add("dan gurney");
        answers.add("daniil kvyat");
        answers.add("david coulthard");
        answers.add("denny hulme");
        answers.add("didier pironi");
        answers.add("eddie irvine");
        answers.add("elio de angelis");
        answers.add("emerson fittipaldi");
        answers.add("felipe massa");
        answers.add("gerhard berger");
        answers.add("giancarlo fisichella");
        answers.add("gilles villeneuve");
        answers.add("graham hill");
        answers.add("heikki kovalainen");
        answers.add("heinz harald frentzen");
        answers.add("jack brabham");
        answers.add("jackie stewart");
        answers.add("jacky ickx");
        answers.add("jacques laffite");
        answers.add("jacques villeneuve");
        answers.add("james hunt");
        answers.add("jarno trulli");
        answers.add("jean alesi");
        answers.add("jenson button");
        answers.add("jim clark");
        answers.add("jochen rindt");
        answers.add("jody scheckter");
        answers.add("john surtees");
        answers.add("john watson");
        answers.add("johnny herbert");
        answers.add("juan manuel fangio");
        answers.add("juan pablo montoya");
        answers.add("kamui kobayashi");
        answers.add("keke rosberg");
        answers.add("kimi raikkonen");
        answers.add("mario andretti");
        answers.add("mark webber");
        answers.add("martin brundle");
        answers.add("michael schumacher");
        answers.add("michele alboreto");
        answers.add("mika hakkinen");
        answers.add("mike hawthorn");
        answers.add("nelson piquet");
        answers.add("nick heidfeld");
        answers.add("nico hulkenberg");
        answers.add("nico rosberg");
        answers.add("nigel mansell");
        answers.add("niki lauda");
        answers.add("nino farina");
        answers.add("pastor maldonado");
        answers.add("patrick depailler");
        answers.add("patrick tambay");
        answers.add("paul di resta");
        answers.add("pedro de la rosa");
        answers.add("phil hill");
        answers.add("ralf schumacher");
        answers.add("rene arnoux");
        answers.add("riccardo patrese");
        answers.add("richie ginther");
        answers.add("robert kubica");
        answers.add("romain grosjean");
        answers.add("ronnie peterson");
        answers.add("rubens barrichello");
        answers.add("stirling moss");
        answers.add("thierry boutsen");
        answers.add("timo glock");
        answers.add("vitaly petrov");
        answers.add("carlos pace");
        answers.add("jonathan palmer");

        imageIds.add(R.drawable.lewis_hamilton);
        imageIds.add(R.drawable.george_russell);
        imageIds.add(R.drawable.max_verstappen);
        imageIds.add(R.drawable.sergio_perez);
        imageIds.add(R.drawable.charles_leclerc);
        imageIds.add(R.drawable.carlos_sainz);
        imageIds.add(R.drawable.daniel_ricciardo);
        imageIds.add(R.drawable.lando_norris);
        imageIds.add(R.drawable.fernando_alonso);
        imageIds.add(R.drawable.esteban_ocon);
        imageIds.add(R.drawable.pierre_gasly);
        imageIds.add(R.drawable.yuki_tsunoda);
        imageIds.add(R.drawable.sebastian_vettel);
        imageIds.add(R.drawable.lance_stroll);
        imageIds.add(R.drawable.alex_albon);
        imageIds.add(R.drawable.nicholas_latifi);
        imageIds.add(R.drawable.valtteri_bottas);
        imageIds.add(R.drawable.zhou_guanyu);
        imageIds.add(R.drawable.kevin_magnussen);
        imageIds.add(R.drawable.mick_schumacher);
        imageIds.add(R.drawable.adrian_sutil);
        imageIds.add(R.drawable.alain_prost);
        imageIds.add(R.drawable.alan_jones);
        imageIds.add(R.drawable.alberto_ascari);
        imageIds.add(R.drawable.antonio_giovinazzi);
        imageIds.add(R.drawable.ayrton_senna);
        imageIds.add(R.drawable.bruce_mclaren);
        imageIds.add(R.drawable.bruno_senna);
        imageIds.add(R.drawable.carlos_reutemann);
        imageIds.add(R.drawable.clay_regazzoni);
        imageIds.add(R.drawable.damon_hill);
        imageIds.add(R.drawable.dan_gurney);
        imageIds.add(R.drawable.daniil_kvyat);
        imageIds.add(R.drawable.david_coulthard);
        imageIds.add(R.drawable.denny_hulme);
        imageIds.add(R.drawable.didier_pironi);
        imageIds.add(R.drawable.eddie_irvine);
        imageIds.add(R.drawable.elio_de_angelis);
        imageIds.add(R.drawable.emerson_fittipaldi);
        imageIds.add(R.drawable.felipe_massa);
        imageIds.add(R.drawable.gerhard_berger);
        imageIds.add(R.drawable.giancarlo_fisichella);
        imageIds.add(R.drawable.gilles_villeneuve);
        imageIds.add(R.drawable.graham_hill);
        imageIds.add(R.drawable.heikki_kovalainen);
        imageIds.add(R.drawable.heinz_harald_frentzen);
        imageIds.add(R.drawable.jack_brabham);
        imageIds.add(R.drawable.jackie_stewart);
        imageIds.add(R.drawable.jacky_ickx);
        imageIds.add(R.drawable.jacques_laffite);
        imageIds.add(R.drawable.jacques_villeneuve);
        imageIds.add(R.drawable.james_hunt);
        imageIds.add(R.drawable.jarno_trulli);
        imageIds.add(R.drawable.jean_alesi);
        imageIds.add(R.drawable.jenson_button);
        imageIds.add(R.drawable.jim_clark);
        imageIds.add(R.drawable.jochen_rindt);
        imageIds.add(R.drawable.jody_scheckter);
        imageIds.add(R.drawable.john_surtees);
        imageIds.add(R.drawable.john_watson);
        imageIds.add(R.drawable.johnny_herbert);
        imageIds.add(R.drawable.juan_manuel_fangio);
        imageIds.add(R.drawable.juan_pablo_montoya);
        imageIds.add(R.drawable.kamui_kobayashi);
        imageIds.add(R.drawable.keke_rosberg);
        imageIds.add(R.drawable.kimi_raikkonen);
        imageIds.add(R.drawable.mario_andretti);
        imageIds.add(R.drawable.mark_webber);
        imageIds.add(R.drawable.martin_brundle);
        imageIds.add(R.drawable.michael_schumacher);
        imageIds.add(R.drawable.michele_alboreto);
        imageIds.add(R.drawable.mika_hakkinen);
        imageIds.add(R.drawable.mike_hawthorn);
        imageIds.add(R.drawable.nelson_piquet);
        imageIds.add(R.drawable.nick_heidfeld);
        imageIds.add(R.drawable.nico_hulkenberg);
        imageIds.add(R.drawable.nico_rosberg);
        imageIds.add(R.drawable.nigel_mansell);
        imageIds.add(R.drawable.niki_lauda);
        imageIds.add(R.drawable.nino_farina);
        imageIds.add(R.drawable.pastor_maldonado);
        imageIds.add(R.drawable.patrick_depailler);
        imageIds.add(R.drawable.patrick_tambay);
        imageIds.add(R.drawable.paul_di_resta);
        imageIds.add(R.drawable.pedro_de_la_rosa);
        imageIds.add(R.drawable.phil_hill);
        imageIds.add(R.drawable.ralf_schumacher);
        imageIds.add(R.drawable.rene_arnoux);
        imageIds.add(R.drawable.riccardo_patrese);
        imageIds.add(R.drawable.richie_ginther);
        imageIds.add(R.drawable.robert_kubica);
        imageIds.add(R.drawable.romain_grosjean);
        imageIds.add(R.drawable.ronnie_peterson);
        imageIds.add(R.drawable.rubens_barrichello);
        imageIds.add(R.drawable.stirling_moss);
        imageIds.add(R.drawable.thierry_boutsen);
        imageIds.add(R.drawable.timo_glock);
        imageIds.add(R.drawable.vitaly_petrov);
        imageIds.add(R.drawable.carlos_pace);
        imageIds.add(R.drawable.jonathan_palmer);

        links.add("https://en.wikipedia.org/wiki/Lewis_Hamilton");
        links.add("https://en.wikipedia.org/wiki/George_Russell_(racing_driver)");
        links.add("https://en.wikipedia.org/wiki/Max_Verstappen");
        links.add("https://en.wikipedia.org/wiki/Sergio_Pérez");
        links.add("https://en.wikipedia.org/wiki/Charles_Leclerc");
        links.add("https://en.wikipedia.org/wiki/Carlos_Sainz_Jr.");
        links.add("https://en.wikipedia.org/wiki/Daniel_Ricciardo");
        links.add("https://en.wikipedia.org/wiki/Lando_Norris");
        links.add("https://en.wikipedia.org/wiki/Fernando_Alonso");
        links.add("https://en.wikipedia.org/wiki/Esteban_Ocon");
        links.add("https://en.wikipedia.org/wiki/Pierre_Gasly");
        links.add("https://en.wikipedia.org/wiki/Yuki_Tsunoda");
        links.add("https://en.wikipedia.org/wiki/Sebastian_Vettel");
        links.add("https://en.wikipedia.org/wiki/Lance_Stroll");
        links.add("https://en.wikipedia.org/wiki/Alex_Albon");
        links.add("https://en.wikipedia.org/wiki/Nicholas_Latifi");
        links.add("https://en.wikipedia.org/wiki/Valtteri_Bottas");
        links.add("https://en.wikipedia.org/wiki/Zhou_Guanyu");
        links.add("https://en.wikipedia.org/wiki/Kevin_Magnussen");
        links.add("https://en.wikipedia.org/wiki/Mick_Schumacher");
        links.add("https://en.wikipedia.org/wiki/Adrian_Sutil");
        links.add("https://en.wikipedia.org/wiki/Alain_Prost");
        links.add("https://en.wikipedia.org/wiki/Alan_Jones_(racing_driver)");
        links.add("https://en.wikipedia.org/wiki/Alberto_Ascari");
        links.add("https://en.wikipedia.org/wiki/Antonio_Giovinazzi");
        links.add("https://en.wikipedia.org/wiki/Ayrton_Senna");
        links.add("https://en.wikipedia.org/wiki/Bruce_McLaren");
        links.add("https://en.wikipedia.org/wiki/Bruno_Senna");
        links.add("https://en.wikipedia.org/wiki/Carlos_Reutemann");
        links.add("https://en.wikipedia.org/wiki/Clay_Regazzoni");
        links.add("https://en.wikipedia.org/wiki/Damon_Hill");
        links.add("https://en.wikipedia.org/wiki/Dan_Gurney");
        links.add("https://en.wikipedia.org/wiki/Daniil_Kvyat");
        links.add("https://en.wikipedia.org/wiki/David_Coulthard");
        links.add("https://en.wikipedia.org/wiki/Denny_Hulme");
        links.add("https://en.wikipedia.org/wiki/Didier_Pironi");
        links.add("https://en.wikipedia.org/wiki/Eddie_Irvine");
        links.add("https://en.wikipedia.org/wiki/Elio_de_Angelis");
        links.add("https://en.wikipedia.org/wiki/Emerson_Fittipaldi");
        links.add("https://en.wikipedia.org/wiki/Felipe_Massa");
        links.add("https://en.wikipedia.org/wiki/Gerhard_Berger");
        links.add("https://en.wikipedia.org/wiki/Giancarlo_Fisichella");
        links.add("https://en.wikipedia.org/wiki/Gilles_Villeneuve");
        links.add("https://en.wikipedia.org/wiki/Graham_Hill");
        links.add("https://en.wikipedia.org/wiki/Heikki_Kovalainen");
        links.add("https://en.wikipedia.org/wiki/Heinz-Harald_Frentzen");
        links.add("https://en.wikipedia.org/wiki/Jack_Brabham");
        links.add("https://en.wikipedia.org/wiki/Jackie_Stewart");
        links.add("https://en.wikipedia.org/wiki/Jacky_Ickx");
        links.add("https://en.wikipedia.org/wiki/Jacques_Laffite");
        links.add("https://en.wikipedia.org/wiki/Jacques_Villeneuve");
        links.add("https://en.wikipedia.org/wiki/James_Hunt");
        links.add("https://en.wikipedia.org/wiki/Jarno_Trulli");
        links.add("https://en.wikipedia.org/wiki/Jean_Alesi");
        links.add("https://en.wikipedia.org/wiki/Jenson_Button");
        links.add("https://en.wikipedia.org/wiki/Jim_Clark");
        links.add("https://en.wikipedia.org/wiki/Jochen_Rindt");
        links.add("https://en.wikipedia.org/wiki/Jody_Scheckter");
        links.add("https://en.wikipedia.org/wiki/John_Surtees");
        links.add("https://en.wikipedia.org/wiki/John_Watson_(racing_driver)");
        links.add("https://en.wikipedia.org/wiki/Johnny_Herbert");
        links.add("https://en.wikipedia.org/wiki/Juan_Manuel_Fangio");
        links.add("https://en.wikipedia.org/wiki/Juan_Pablo_Montoya");
        links.add("https://en.wikipedia.org/wiki/Kamui_Kobayashi");
        links.add("https://en.wikipedia.org/wiki/Keke_Rosberg");
        links.add("https://en.wikipedia.org/wiki/Kimi_Räikkönen");
        links.add("https://en.wikipedia.org/wiki/Mario_Andretti");
        links.add("https://en.wikipedia.org/wiki/Mark_Webber_(racing_driver)");
        links.add("https://en.wikipedia.org/wiki/Martin_Brundle");
        links.add("https://en.wikipedia.org/wiki/Michael_Schumacher");
        links.add("https://en.wikipedia.org/wiki/Michele_Alboreto");
        links.add("https://en.wikipedia.org/wiki/Mika_Häkkinen");
        links.add("https://en.wikipedia.org/wiki/Mike_Hawthorn");
        links.add("https://en.wikipedia.org/wiki/Nelson_Piquet");
        links.add("https://en.wikipedia.org/wiki/Nick_Heidfeld");
        links.add("https://en.wikipedia.org/wiki/Nico_Hülkenberg");
        links.add("https://en.wikipedia.org/wiki/Nico_Rosberg");
        links.add("https://en.wikipedia.org/wiki/Nigel_Mansell");
        links.add("https://en.wikipedia.org/wiki/Niki_Lauda");
        links.add("https://en.wikipedia.org/wiki/Giuseppe_Farina");
        links.add("https://en.wikipedia.org/wiki/Pastor_Maldonado");
        links.add("https://en.wikipedia.org/wiki/Patrick_Depailler");
        links.add("https://en.wikipedia.org/wiki/Patrick_Tambay");
        links.add("https://en.wikipedia.org/wiki/Paul_di_Resta");
        links.add("https://en.wikipedia.org/wiki/Pedro_de_la_Rosa");
        links.add("https://en.wikipedia.org/wiki/Phil_Hill");
        links.add("https://en.wikipedia.org/wiki/Ralf_Schumacher");
        links.add("https://en.wikipedia.org/wiki/René_Arnoux");
        links.add("https://en.wikipedia.org/wiki/Riccardo_Patrese");
        links.add("https://en.wikipedia.org/wiki/Richie_Ginther");
        links.add("https://en.wikipedia.org/wiki/Robert_Kubica");
        links.add("https://en.wikipedia.org/wiki/Romain_Grosjean");
        links.add("https://en.wikipedia.org/wiki/Ronnie_Peterson");
        links.add("https://en.wikipedia.org/wiki/Rubens_Barrichello");
        links.add("https://en.wikipedia.org/wiki/Stirling_Moss");
        links.add("https://en.wikipedia.org/wiki/Thierry_Boutsen");
        links.add("https://en.wikipedia.org/wiki/Timo_Glock");
        links.add("https://en.wikipedia.org/wiki/Vitaly_Petrov");
        links.add("https://en.wikipedia.org/wiki/Carlos_Pace");
        links.add("https://en.wikipedia.org/wiki/Jonathan_Palmer");

        // Fisher-Yates shuffle applying each swap to all three lists, so their entries stay aligned.
        Random rnd = ThreadLocalRandom.current();
        // i runs from 99 down to 1, and each step swaps position i with a random position from 0
        // to i. Example: at i = 99 any of the 100 entries can land last, and at i = 1 the first
        // two may swap. Every swap is applied to all three lists.
        for (int i = imageIds.size() - 1; i > 0; i--) {
            int index = rnd.nextInt(i + 1);
            Collections.swap(imageIds, index, i);
            Collections.swap(answers, index, i);
            Collections.swap(links, index, i);
        }

        // questionIndex is still 0 here, so the label reads "1 / 100".
        progressLabel.setText((questionIndex + 1) + " / " + answers.size());
        // Must exist before nextQuestion, which passes it to dealLetters.
        random = new Random();
        // Deals the shuffled list's first driver before any listener is attached.
        nextQuestion();

        // PlayTimeLevelClickListener serves these views by index 0-29, PlayTimeWriteClickListener
        // the views below by index 0-24 (their tables are in those classes).
        View[] firstBlock = {slots[10], slots[11], slots[12], slots[13], slots[14], slots[15],
                slots[16], slots[17], slots[18], slots[19], slots[1], slots[20], slots[21], slots[22],
                slots[23], slots[24], slots[25], slots[26], slots[27], slots[28], slots[29], slots[2],
                slots[30], keys[1], keys[2], keys[3], keys[4], keys[5], keys[6], keys[7]};
        // Each listener gets the view's position in this array, not its button or slot number. For
        // example, slots[10] is 0, slots[1] is 10 and keys[1] is 23, so reordering the array
        // changes which handler a view gets.
        for (int i = 0; i < firstBlock.length; i++) {
            firstBlock[i].setOnClickListener(new PlayTimeLevelClickListener(this, i));
        }
        View[] secondBlock = {keys[8], keys[9], slots[3], keys[10], keys[11], keys[12], keys[13],
                keys[14], keys[15], keys[16], keys[17], keys[18], keys[19], slots[4], keys[20], keys[21],
                hintsText, infoIcon, musicIcon, shopIcon, slots[5], slots[6], slots[7], slots[8],
                slots[9]};
        // Positions again come from this array's order: keys[8] is 0, slots[3] is 2, hintsText is
        // 16 and slots[9] is 24.
        for (int i = 0; i < secondBlock.length; i++) {
            secondBlock[i].setOnClickListener(new PlayTimeWriteClickListener(this, i));
        }
        // The menu icon has its own listener, which takes no index.
        menuIcon.setOnClickListener(new PlayTimeWriteClickListener2(this));

        // Taken after the question and listeners are set up, and just before the clock starts.
        startTime = System.currentTimeMillis();

        // As in PlayTime, banner and interstitial only while showAds is true; the rewarded ad
        // always.
        if (prefs.getBoolean("showAds", true)) {
            bannerAd = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", this);
            // The adaptive banner height comes in dp and is converted to pixels for the layout
            // parameters.
            int heightPx = AppLovinSdkUtils.dpToPx(this, MaxAdFormat.BANNER.getAdaptiveSize(this).getHeight());
            bannerAd.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx));
            bannerAd.setExtraParameter("adaptive_banner", "true");
            bannerAd.setBackgroundColor(ContextCompat.getColor(this, R.color.muppet_blue));
            ((LinearLayout) findViewById(R.id.playTimeWriteBanner)).addView(bannerAd);
            bannerAd.setListener(new EmptyAdViewListener(20));
            bannerAd.startAutoRefresh();
            bannerAd.loadAd();
            interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this);
            interstitialAd.setListener(new InterstitialAdListener(this, 20));
            // A load error is only printed and the round goes on. endRound tests isReady before
            // showing the ad, so it then goes straight to Result.
            try {
                interstitialAd.loadAd();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Created outside the showAds check, so the video offer in skipQuestion works whatever
        // that setting is.
        rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", this);
        rewardedAd.setListener(new RewardedAdCallback(this, 20));
        rewardedAd.loadAd();

        // The game clock, as in PlayTime: the chronometer shows the time left, counted down once a
        // second; at zero the round ends.
        timer.setBase(SystemClock.elapsedRealtime() - timeLimit);
        gameTimer = new CountDownTimer(timeLimit, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Lowers the field by a fixed 1000 ms per tick instead of using
                // millisUntilFinished. Example: after 60 ticks timeLimit is 840000, and right
                // after setBase the chronometer reads 14:00.
                timeLimit -= 1000;
                timer.setBase(SystemClock.elapsedRealtime() - timeLimit);
            }

            @Override
            public void onFinish() {
                // Timeout ends the round with one hint per 16 right answers. Because not every
                // driver was answered, no best time is stored.
                endRound(16, false);
            }
        }.start();
    }

    @Override
    public final void onDestroy() {
        // Destroys the ad views this activity created.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (rewardedAd != null) {
            rewardedAd.destroy();
            rewardedAd = null;
        }
        // Cancelling here stops timer callbacks from calling endRound or nextQuestion on a
        // destroyed activity.
        if (gameTimer != null) {
            gameTimer.cancel();
        }
        if (feedbackTimer != null) {
            feedbackTimer.cancel();
        }
        // endRound may already have released the player and set it to null; the check avoids
        // releasing it twice.
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-reads the stored count each time the activity comes back, so a count changed on
        // another screen is shown. onResume also runs right after onCreate, which repeats the
        // first read.
        hints = prefs.getInt("hints", defaultHints);
        hintsText.setText("" + hints);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back asks first; its positive button ends the round with the quit bonus.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
            quitDialog.setIcon(R.drawable.warning);
            quitDialog.setTitle(R.string.quitPlaying);
            quitDialog.setMessage(getString(R.string.quitRound));
            quitDialog.setNegativeButton(R.string.no, null);
            // Quitting ends the round with one hint per 4 right answers instead of 16. For
            // example, 12 right answers give 3 hints on quit but 0 on timeout.
            quitDialog.setPositiveButton(R.string.menu, (dialog, which) -> endRound(4, false));
            quitDialog.show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /** Rewarded-video offer (the hint count, the info icon and the menu's last row open it). */
    public static void skipQuestion(PlayTimeWrite game) {
        // Static and given the activity, so the dialog can be opened with this game as its
        // context.
        AlertDialog.Builder offer = new AlertDialog.Builder(game);
        offer.setIcon(R.drawable.warning);
        offer.setTitle(R.string.quitWarning);
        offer.setMessage(game.getString(R.string.quitWarningExplain));
        offer.setNegativeButton(R.string.cancel, null);
        offer.setPositiveButton(R.string.quit, (dialog, which) -> {
            // rewardedAd is null after onDestroy. If the video has not loaded yet, a toast appears
            // and nothing else changes.
            if (game.rewardedAd != null && game.rewardedAd.isReady()) {
                game.rewardedAd.showAd();
            } else {
                Toast.makeText(game, game.getResources().getString(R.string.hint_not_loaded), Toast.LENGTH_SHORT).show();
            }
        });
        offer.show();
    }

    /** Not-enough-hints dialog; its button opens the rewarded-video offer. */
    public static void showNotEnoughHints(PlayTimeWrite game) {
        // Its only button chains to skipQuestion, so the player goes on to the video offer.
        AlertDialog.Builder finishDialog = new AlertDialog.Builder(game);
        finishDialog.setIcon(R.drawable.warning);
        finishDialog.setTitle(R.string.finishWarning);
        finishDialog.setMessage(game.getString(R.string.finishWarningExplain));
        finishDialog.setPositiveButton(R.string.menu, (dialog, which) -> skipQuestion(game));
        finishDialog.show();
    }

    /**
     * Shows the driver at questionIndex: each letter of the name (spaces left out) on its own random
     * letter button, in answerButtons in answer order, random letters on the other buttons, and one
     * empty slot per letter.
     */
    public final void nextQuestion() {
        // Re-enables taps that checkAnswer turned off.
        canAnswer = true;
        // Typing restarts at the first answer slot for every question.
        currentSlot = firstSlot;
        // questionIndex must be below answers.size(); checkAnswer's onFinish checks that before
        // calling here.
        driverImage.setImageResource(imageIds.get(questionIndex));
        String answer = answers.get(questionIndex);
        // Rebuilt as the numbers 1 to 21 for each question, so nothing carries over from the last
        // one.
        letterButtons = new ArrayList<>();
        for (int n = 1; n <= 21; n++) {
            letterButtons.add(n);
        }
        // The size of the returned list is the answer's letter count. It decides how many slots
        // are shown and where selectSlot, placeLetter and typedAnswer stop.
        answerButtons = UiHelpers.dealLetters(answer, keys, random);
        // Empties all 30 slots before their visibility changes, so no letter from the last
        // question stays behind.
        clearLetterSlots();
        for (int n = 1; n <= 30; n++) {
            // Example: with firstSlot 1 and a 12-letter answer, slots 1 to 12 are visible and
            // slots 13 to 30 are GONE.
            boolean used = n >= firstSlot && n < firstSlot + answerButtons.size();
            slots[n].setVisibility(used ? View.VISIBLE : View.GONE);
            // Resets every slot's background, undoing the green or red mark checkAnswer left on
            // all 30.
            UiHelpers.setPlayTimeButtonBackground(this, R.drawable.write_input_background, null, slots[n]);
        }
        // Makes every key visible again, whatever state the last question left it in.
        for (int n = 1; n <= 21; n++) {
            keys[n].setVisibility(View.VISIBLE);
        }
    }

    /** Letter button pressed: its letter goes to the current slot (or the first empty one). */
    public static void pressLetterButton(PlayTimeWrite game, int button) {
        // Ignores taps during the feedback second after an answer is checked.
        if (!game.canAnswer) {
            return;
        }
        // Gets the answer length and the current slot, and returns the slot the letter went to. A
        // negative result means nothing was placed, and the tap is dropped without moving
        // currentSlot.
        int target = UiHelpers.placeLetter(game.slots, game.keys, game.firstSlot, game.answerButtons.size(), game.currentSlot, button);
        if (target < 0) {
            return;
        }
        // Setting the target and then advancing makes the next letter go after this one. For
        // example, a letter placed in slot 3 leaves currentSlot at 4.
        game.currentSlot = target;
        game.advanceSlot(true);
    }

    /** Slot tapped: its letter goes back to its button and the next letter goes there. */
    public static void selectSlot(PlayTimeWrite game, int slot) {
        // Accepts only slots inside the current answer. With firstSlot 1 and 9 letters, slots 1 to
        // 9 respond and 10 to 30 are ignored.
        if (!game.canAnswer || slot < game.firstSlot || slot >= game.firstSlot + game.answerButtons.size()) {
            return;
        }
        UiHelpers.emptySlot(game.slots, game.keys, slot);
        // The freed slot becomes the current one, so the next key pressed fills it.
        game.currentSlot = slot;
    }

    public final void clearLetterSlots() {
        // Goes over all 30 slots, hidden or not, so none keeps an old letter.
        for (int n = 1; n <= 30; n++) {
            UiHelpers.emptySlot(slots, keys, n);
        }
    }

    /** Moves to the next slot; with check, a fully typed answer is then checked. */
    public final void advanceSlot(boolean check) {
        // Increments even past the last answer slot. After a 9-letter answer is filled,
        // currentSlot can be 10.
        currentSlot++;
        if (check && canAnswer) {
            // A null result means the answer is not complete yet, so nothing is checked. Checking
            // only when check is set and canAnswer is true keeps a filled answer from being
            // checked twice.
            String typed = UiHelpers.typedAnswer(slots, firstSlot, answerButtons.size());
            if (typed != null) {
                answerText = typed;
                checkAnswer();
            }
        }
    }

    /**
     * Compares the typed letters with the name without its spaces, ignoring case; a right answer
     * scores and turns the slots green, a wrong one turns them red, vibrates and shakes the photo.
     * One second later the next driver is shown, or after the last one the round ends.
     */
    public final void checkAnswer() {
        // Turned off first, so taps during feedback cannot change the slots being judged.
        canAnswer = false;
        if (soundOn && player != null) {
            player.start();
        }
        int mark = R.drawable.green_bkg;
        // Spaces are removed from the name only, since slots hold none. Example: "Ab Cd" becomes
        // "AbCd", which matches a typed "ABCD". Accented letters still have to match exactly apart
        // from case.
        if (answerText.equalsIgnoreCase(answers.get(questionIndex).replace(" ", ""))) {
            score++;
        } else {
            mark = R.drawable.red_bkg;
            if (vibrationOn) {
                // A 300 ms buzz at the device's default strength.
                vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
            }
            // Moves the photo 20 px left and lets it bounce back to 0 over 650 ms.
            ObjectAnimator shake = ObjectAnimator.ofFloat(driverImage, "translationX", -20, 0);
            shake.setDuration(650);
            shake.setInterpolator(new BounceInterpolator());
            shake.start();
        }
        // Paints all 30 slots, including hidden ones; nextQuestion resets them all.
        for (int n = 1; n <= 30; n++) {
            UiHelpers.setPlayTimeButtonBackground(this, mark, null, slots[n]);
        }
        // A single one-second delay whose onTick does nothing; only onFinish matters.
        feedbackTimer = new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // questionIndex moves on only after the delay, so the marked answer stays on
                // screen for that second.
                questionIndex++;
                answerText = "";
                // After the 100th driver, endRound is called with allAnswered true, which lets it
                // store a best time.
                if (questionIndex < answers.size()) {
                    nextQuestion();
                    // Updated after nextQuestion; for example, questionIndex 1 shows "2 / 100".
                    progressLabel.setText((questionIndex + 1) + " / " + answers.size());
                } else {
                    endRound(16, true);
                }
            }
        }.start();
    }

    /**
     * Ends the round: one hint per perHint right answers, the record and total play time under the
     * Write keys, the best time only when every driver was answered, then Result (after the
     * interstitial when one is ready).
     */
    public final void endRound(int perHint, boolean allAnswered) {
        // Cancelling both timers keeps the other path from calling endRound again or dealing a
        // question. For example, the clock can reach zero during the last answer's feedback
        // second.
        if (gameTimer != null) {
            gameTimer.cancel();
        }
        if (feedbackTimer != null) {
            feedbackTimer.cancel();
        }
        // Wall-clock milliseconds since startTime, not the clock's timeLimit.
        long elapsed = System.currentTimeMillis() - startTime;
        // Integer division drops any remainder. For example, a score of 35 gives 2 hints at 16 per
        // hint or 8 at 4 per hint, and a score of 0 adds nothing.
        hints += score / perHint;
        prefs.edit().putInt("hints", hints).apply();
        prefs.edit().putInt("hintsUsed", hintsUsed).apply();
        // Releases the beep here so it cannot play during the ad or after Result opens.
        if (player != null) {
            player.release();
            player = null;
        }
        // The stored record only ever goes up; a lower or equal score leaves it unchanged.
        if (prefs.getInt("playTimeRecordAnswerWrite", 0) < score) {
            prefs.edit().putInt("playTimeRecordAnswerWrite", score).apply();
        }
        // Adds this round's elapsed time to the running total for this mode, whether the round was
        // completed or not.
        prefs.edit().putLong("playTimeWrite", playTime + elapsed).apply();
        // Stores a new best time only for a round in which all 100 drivers were answered, and only
        // if it is faster.
        if (allAnswered && bestTime > elapsed) {
            prefs.edit().putLong("playTimeBestTimeWrite", elapsed).apply();
        }
        intent = new Intent(this, Result.class);
        intent.putExtra("corect answers", score);
        intent.putExtra("total answers", answers.size());
        intent.putExtra("league", league);
        intent.putExtra("time", elapsed);
        intent.putExtra("hints", score / 16);
        // When the interstitial is ready, it is shown and the method returns without starting
        // Result or finishing; the intent stays in the field.
        if (interstitialAd != null && interstitialAd.isReady()) {
            interstitialAd.showAd(this);
            return;
        }
        // finish takes the round off the back stack, so Back from Result does not return to this
        // activity.
        startActivity(intent);
        finish();
    }
}
