/*
 * Runs a timed quiz in which each question shows an image and four name buttons, and only one
 * button holds the matching name. onCreate reads stored settings and counters, fills three
 * parallel lists (names, image resources, page strings), shuffles them together, shows the first
 * question and wires every clickable view to helper listener objects that get this activity.
 * showNextQuestion builds a question from currentDriver, and checkAnswer marks the tapped and
 * correct buttons and then starts a QuizFinishTimer. The public fields are the state those helper
 * listeners, dialogs and ad callbacks share with this activity.
 */
package com.soldemex.logo.trivia.guess.formula.quiz;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.splashscreen.SystemBarsPaddingListener;
import androidx.core.view.ViewCompat;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdkUtils;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import app.quiz.listeners.EmptyAdViewListener;
import app.quiz.listeners.InterstitialAdListener;
import app.quiz.listeners.NoMistakesClickListener;
import app.quiz.listeners.NoMistakesDialogListener2;
import app.quiz.listeners.PlayNoMistakesState;
import app.quiz.listeners.QuizFinishTimer;
import app.quiz.listeners.RewardedAdCallback;

public class PlayNoMistakes extends AppCompatActivity {

    /**
     * Shows the image for the current question; checkAnswer also shakes it sideways after a wrong
     * answer.
     */
    public ImageView driverImage;
    /**
     * The four answer buttons, numbered 0 to 3 in this order by correctAnswer,
     * wrongAnswerPosition1, wrongAnswerPosition2 and checkAnswer's userOption.
     */
    public Button option1, option2, option3, option4;

    /**
     * Built once in onCreate from the raw correct sound and played after both right and wrong
     * answers. onDestroy releases it and sets it to null, which is why checkAnswer tests it before
     * playing.
     */
    public MediaPlayer mediaPlayer;
    public Vibrator vibrator;

    /**
     * Read from preferences with a default of true, and gates the sound in checkAnswer.
     */
    public boolean isSoundOn;

    /**
     * Read from preferences with a default of true, and gates the 300 ms vibration after a wrong
     * answer.
     */
    public boolean isVibrationOn;

    /**
     * quizProgressTextView shows "position / total", and hintsNumberTextView shows hintsLeft and
     * doubles as the hint button, with listener code 4.
     */
    public TextView quizProgressTextView, hintsNumberTextView;

    public static final int DEFAULT_MODE = 0;

    /**
     * Loaded from the "playNoMistakes" key, and 0 when the key has never been written.
     */
    public long noMistakesCounter;
    /**
     * Loaded from the "noMistakesBestTime" key, falling back to the long default given in
     * onCreate.
     */
    public long naistmesBestTime;
    /**
     * Wall-clock milliseconds recorded at the end of onCreate, after the lists are built and
     * shuffled. It stays 0 before that.
     */
    public long startTime = 0L;

    /**
     * Names, images and page strings are parallel lists: one index refers to the same entry in all
     * three. Anything that adds, removes or reorders entries must do it at the same index in each
     * list.
     */
    public ArrayList<String> driversName;

    /**
     * Kept aligned with driversName by the shuffle, although nothing in this file reads it.
     */
    public ArrayList<String> driversWiki;

    /**
     * Drawable resource ids that showNextQuestion puts into driverImage.
     */
    public ArrayList<Integer> driversImage;

    /**
     * Taken from the launching intent's "league" extra, and null if the caller didn't supply it.
     */
    public String league;

    /**
     * currentDriver is the list index of the question on screen and starts at 0. scoreToBeViewed
     * grows by one for each correct answer in checkAnswer.
     */
    public int currentDriver = 0, scoreToBeViewed = 0;

    /**
     * Picks the wrong answers and the button positions. It is separate from the ThreadLocalRandom
     * that shuffles the lists in onCreate.
     */
    public Random random;

    /**
     * correctAnswer is a button index (0 to 3), while the three randomWrongAnswer values are list
     * indices into driversName.
     */
    public int correctAnswer, randomWrongAnswer1, randomWrongAnswer2, randomWrongAnswer3;

    // Button positions (0-3) of the first and second wrong answers
    public int wrongAnswerPosition1, wrongAnswerPosition2;

    /**
     * Result of the most recent checkAnswer call: true when the tapped button was the correct one.
     */
    public boolean correct;

    /**
     * Loaded from the "hints" key with defaultHintsCount as fallback, and re-read in every
     * onResume.
     */
    public int hintsLeft;

    public int hintsUsed;

    public final int defaultHintsCount = 20;

    /**
     * Boxed Boolean used as a one-tap gate. checkAnswer acts only while it is true and sets it
     * false at once, so further taps are ignored until other code sets it back to true.
     */
    public Boolean currentlyAnswering = true;

    /**
     * Reset to 0 whenever an answer is checked.
     */
    public int attempts = 0;

    /**
     * The store that every setting and counter in this class is read from.
     */
    public SharedPreferences sharedPreferences;

    public Intent activityIntent;

    public AlertDialog alertDialog;

    /**
     * The banner and interstitial are created only when the "showAds" preference is true. The
     * rewarded ad is created in every case, and onDestroy releases whichever ones exist.
     */
    public MaxAdView bannerAd;
    public MaxInterstitialAd interstitialAd;
    public int interstitialRetryAttempt;
    public int rewardedRetryAttempt;
    public MaxRewardedAd rewardedAd;

    /**
     * Order matters here. Views are looked up and preferences read before the lists are built and
     * shuffled; the first question is shown only after the shuffle and after random exists; and
     * the timer starts after all of that.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_no_mistakes);
        // The root view gets system-bar padding from the insets listener, because EdgeToEdge lets
        // the content draw under the status and navigation bars.
        final View coordinatorLayout = findViewById(R.id.coordinatorLayout);
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(coordinatorLayout, new SystemBarsPaddingListener(21));
        getSharedPreferences("qA1sa2", MODE_PRIVATE);
        option1 = findViewById(R.id.btn_op1);
        option2 = findViewById(R.id.btn_op2);
        option3 = findViewById(R.id.btn_op3);
        option4 = findViewById(R.id.btn_op4);
        // The image view, progress text and hint counter are looked up first because
        // showNextQuestion and the preference reads below write into them.
        driverImage = findViewById(R.id.logo);
        quizProgressTextView = findViewById(R.id.textView4);
        hintsNumberTextView = findViewById(R.id.hints);
        ImageView imageView8 = findViewById(R.id.imageView8);
        hintsNumberTextView = findViewById(R.id.hints);
        ImageView backButton = findViewById(R.id.vect2);
        ImageView exitButton = findViewById(R.id.vect4);
        ImageView menu = findViewById(R.id.vect);
        ImageView settings = findViewById(R.id.vect3);

        Intent intent = getIntent();
        // A missing extra leaves league as null; nothing here substitutes a default.
        league = intent.getStringExtra("league");
        sharedPreferences = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        // With no stored value, the player starts with defaultHintsCount, that is 20 hints, and
        // the count is shown at once.
        hintsLeft = sharedPreferences.getInt("hints", defaultHintsCount);
        hintsNumberTextView.setText(""+hintsLeft);
        hintsUsed = sharedPreferences.getInt("hintsUsed", 0);
        isSoundOn = sharedPreferences.getBoolean("isSoundOn", true);
        isVibrationOn = sharedPreferences.getBoolean("isVibrationOn", true);
        noMistakesCounter = sharedPreferences.getLong("playNoMistakes", 0L);
        naistmesBestTime = sharedPreferences.getLong("noMistakesBestTime", 1000000000L);
        // MediaPlayer.create returns null if the sound can't be prepared, so every later use
        // checks for null first.
        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.correct);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // Three new lists on every onCreate, so a recreated activity builds and shuffles a fresh
        // order.
        driversName = new ArrayList<String>();
        driversImage = new ArrayList<Integer>();
        driversWiki = new ArrayList<String>();

        // 100 names are added here. The images below and the page strings after them follow the
        // same order, one entry per name.
        driversName.add("Lewis Hamilton");
        driversName.add("George Russell");
        driversName.add("Max Verstappen");
        driversName.add("Sergio Pérez");
        driversName.add("Charles Leclerc");
        driversName.add("Carlos Sainz");
        driversName.add("Daniel Ricciardo");
        driversName.add("Lando Norris");
        driversName.add("Fernando Alonso");
        driversName.add("Esteban Ocon");
        driversName.add("Pierre Gasly");
        driversName.add("Yuki Tsunoda");
        driversName.add("Sebastian Vettel");
        driversName.add("Lance Stroll");
        driversName.add("Alexander Albon");
        driversName.add("Nicholas Latifi");
        driversName.add("Valtteri Bottas");
        driversName.add("Zhou Guanyu");
        driversName.add("Kevin Magnussen");
        driversName.add("Mick Schumacher");
        driversName.add("adrian sutil");
        driversName.add("alain prost");
        driversName.add("alan jones");
        driversName.add("alberto ascari");
        driversName.add("antonio giovinazzi");
        driversName.add("ayrton senna");
        driversName.add("bruce mclaren");
        driversName.add("bruno senna");
        driversName.add("carlos reutemann");
        driversName.add("clay regazzoni");
        driversName.add("damon hill");
        driversName.add("dan gurney");
        driversName.add("daniil kvyat");
        driversName.add("david coulthard");
        driversName.add("denny hulme");
        driversName.add("didier pironi");
        driversName.add("eddie irvine");
        driversName.add("elio de angelis");
        driversName.add("emerson fittipaldi");
        driversName.add("felipe massa");
        driversName.add("gerhard berger");
        driversName.add("giancarlo fisichella");
        driversName.add("gilles villeneuve");
        driversName.add("graham hill");
        driversName.add("heikki kovalainen");
        driversName.add("heinz harald frentzen");
        driversName.add("jack brabham");
        driversName.add("jackie stewart");
        driversName.add("jacky ickx");
        driversName.add("jacques laffite");
        driversName.add("jacques villeneuve");
        driversName.add("james hunt");
        driversName.add("jarno trulli");
        driversName.add("jean alesi");
        driversName.add("jenson button");
        driversName.add("jim clark");
        driversName.add("jochen rindt");
        driversName.add("jody scheckter");
        driversName.add("john surtees");
        driversName.add("john watson");
        driversName.add("johnny herbert");
        driversName.add("juan manuel fangio");
        driversName.add("juan pablo montoya");
        driversName.add("kamui kobayashi");
        driversName.add("keke rosberg");
        driversName.add("kimi raikkonen");
        driversName.add("mario andretti");
        driversName.add("mark webber");
        driversName.add("martin brundle");
        driversName.add("michael schumacher");
        driversName.add("michele alboreto");
        driversName.add("mika hakkinen");
        driversName.add("mike hawthorn");
        driversName.add("nelson piquet");
        driversName.add("nick heidfeld");
        driversName.add("nico hulkenberg");
        driversName.add("nico rosberg");
        driversName.add("nigel mansell");
        driversName.add("niki lauda");
        driversName.add("nino farina");
        driversName.add("pastor maldonado");
        driversName.add("patrick depailler");
        driversName.add("patrick tambay");
        driversName.add("paul di resta");
        driversName.add("pedro de la rosa");
        driversName.add("phil hill");
        driversName.add("ralf schumacher");
        driversName.add("rene arnoux");
        driversName.add("riccardo patrese");
        driversName.add("richie ginther");
        driversName.add("robert kubica");
        driversName.add("romain grosjean");
        driversName.add("ronnie peterson");
        driversName.add("rubens barrichello");
        driversName.add("stirling moss");
        driversName.add("thierry boutsen");
        driversName.add("timo glock");
        driversName.add("vitaly petrov");
        driversName.add("carlos pace");
        driversName.add("jonathan palmer");

        // Image ids in the same order as the names, so index i shows the image for
        // driversName.get(i).
        driversImage.add(R.drawable.lewis_hamilton);
        driversImage.add(R.drawable.circle_george_russell);
        driversImage.add(R.drawable.circle_max_verstappen);
        driversImage.add(R.drawable.circle_sergio_perez);
        driversImage.add(R.drawable.charles_leclerc);
        driversImage.add(R.drawable.circle_carlos_sainz);
        driversImage.add(R.drawable.circle_daniel_ricciardo);
        driversImage.add(R.drawable.lando_norris);
        driversImage.add(R.drawable.circle_fernando_alonso);
        driversImage.add(R.drawable.circle_esteban_ocon);
        driversImage.add(R.drawable.circle_pierre_gasly);
        driversImage.add(R.drawable.circle_yuki_tsunoda);
        driversImage.add(R.drawable.sebastian_vettel);
        driversImage.add(R.drawable.circle_lance_stroll);
        driversImage.add(R.drawable.circle_alexander_albon);
        driversImage.add(R.drawable.circle_nicholas_latifi);
        driversImage.add(R.drawable.valtteri_bottas);
        driversImage.add(R.drawable.circle_zhou_guanyu);
        driversImage.add(R.drawable.circle_kevin_magnussen);
        driversImage.add(R.drawable.circle_mick_schumacher);
        driversImage.add(R.drawable.adrian_sutil);
        driversImage.add(R.drawable.alain_prost);
        driversImage.add(R.drawable.alan_jones);
        driversImage.add(R.drawable.alberto_ascari);
        driversImage.add(R.drawable.antonio_giovinazzi);
        driversImage.add(R.drawable.ayrton_senna);
        driversImage.add(R.drawable.bruce_mclaren);
        driversImage.add(R.drawable.bruno_senna);
        driversImage.add(R.drawable.carlos_reutemann);
        driversImage.add(R.drawable.clay_regazzoni);
        driversImage.add(R.drawable.damon_hill);
        driversImage.add(R.drawable.dan_gurney);
        driversImage.add(R.drawable.daniil_kvyat);
        driversImage.add(R.drawable.david_coulthard);
        driversImage.add(R.drawable.denny_hulme);
        driversImage.add(R.drawable.didier_pironi);
        driversImage.add(R.drawable.eddie_irvine);
        driversImage.add(R.drawable.elio_de_angelis);
        driversImage.add(R.drawable.emerson_fittipaldi);
        driversImage.add(R.drawable.felipe_massa);
        driversImage.add(R.drawable.gerhard_berger);
        driversImage.add(R.drawable.giancarlo_fisichella);
        driversImage.add(R.drawable.gilles_villeneuve);
        driversImage.add(R.drawable.graham_hill);
        driversImage.add(R.drawable.heikki_kovalainen);
        driversImage.add(R.drawable.heinz_harald_frentzen);
        driversImage.add(R.drawable.jack_brabham);
        driversImage.add(R.drawable.jackie_stewart);
        driversImage.add(R.drawable.jacky_ickx);
        driversImage.add(R.drawable.jacques_laffite);
        driversImage.add(R.drawable.jacques_villeneuve);
        driversImage.add(R.drawable.james_hunt);
        driversImage.add(R.drawable.jarno_trulli);
        driversImage.add(R.drawable.jean_alesi);
        driversImage.add(R.drawable.jenson_button);
        driversImage.add(R.drawable.jim_clark);
        driversImage.add(R.drawable.jochen_rindt);
        driversImage.add(R.drawable.jody_scheckter);
        driversImage.add(R.drawable.john_surtees);
        driversImage.add(R.drawable.john_watson);
        driversImage.add(R.drawable.johnny_herbert);
        driversImage.add(R.drawable.juan_manuel_fangio);
        driversImage.add(R.drawable.juan_pablo_montoya);
        driversImage.add(R.drawable.kamui_kobayashi);
        driversImage.add(R.drawable.keke_rosberg);
        driversImage.add(R.drawable.kimi_raikkonen);
        driversImage.add(R.drawable.mario_andretti);
        driversImage.add(R.drawable.mark_webber);
        driversImage.add(R.drawable.martin_brundle);
        driversImage.add(R.drawable.michael_schumacher);
        driversImage.add(R.drawable.michele_alboreto);
        driversImage.add(R.drawable.mika_hakkinen);
        driversImage.add(R.drawable.mike_hawthorn);
        driversImage.add(R.drawable.nelson_piquet);
        driversImage.add(R.drawable.nick_heidfeld);
        driversImage.add(R.drawable.nico_hulkenberg);
        driversImage.add(R.drawable.nico_rosberg);
        driversImage.add(R.drawable.nigel_mansell);
        driversImage.add(R.drawable.niki_lauda);
        driversImage.add(R.drawable.nino_farina);
        driversImage.add(R.drawable.pastor_maldonado);
        driversImage.add(R.drawable.patrick_depailler);
        driversImage.add(R.drawable.patrick_tambay);
        driversImage.add(R.drawable.paul_di_resta);
        driversImage.add(R.drawable.pedro_de_la_rosa);
        driversImage.add(R.drawable.phil_hill);
        driversImage.add(R.drawable.ralf_schumacher);
        driversImage.add(R.drawable.rene_arnoux);
        driversImage.add(R.drawable.riccardio_patrese);
        driversImage.add(R.drawable.richie_ginther);
        driversImage.add(R.drawable.robert_kubica);
        driversImage.add(R.drawable.romain_grosjean);
        driversImage.add(R.drawable.ronnie_peterson);
        driversImage.add(R.drawable.rubens_barrichello);
        driversImage.add(R.drawable.stirling_moss);
        driversImage.add(R.drawable.thierry_boutsen);
        driversImage.add(R.drawable.timo_glock);
        driversImage.add(R.drawable.vitaly_petrov);
        driversImage.add(R.drawable.carlos_pace);
        driversImage.add(R.drawable.jonathan_palmer);

        // Page strings in the same order as the names, each held at its name's index.
        driversWiki.add("https://en.wikipedia.org/wiki/Lewis_Hamilton");
        driversWiki.add("https://en.wikipedia.org/wiki/George_Russell_(racing_driver)");
        driversWiki.add("https://en.wikipedia.org/wiki/Max_Verstappen");
        driversWiki.add("https://en.wikipedia.org/wiki/Sergio_Pérez");
        driversWiki.add("https://en.wikipedia.org/wiki/Charles_Leclerc");
        driversWiki.add("https://en.wikipedia.org/wiki/Carlos_Sainz_Jr.");
        driversWiki.add("https://en.wikipedia.org/wiki/Daniel_Ricciardo");
        driversWiki.add("https://en.wikipedia.org/wiki/Lando_Norris");
        driversWiki.add("https://en.wikipedia.org/wiki/Fernando_Alonso");
        driversWiki.add("https://en.wikipedia.org/wiki/Esteban_Ocon");
        driversWiki.add("https://en.wikipedia.org/wiki/Pierre_Gasly");
        driversWiki.add("https://en.wikipedia.org/wiki/Yuki_Tsunoda");
        driversWiki.add("https://en.wikipedia.org/wiki/Sebastian_Vettel");
        driversWiki.add("https://en.wikipedia.org/wiki/Lance_Stroll");
        driversWiki.add("https://en.wikipedia.org/wiki/Alex_Albon");
        driversWiki.add("https://en.wikipedia.org/wiki/Nicholas_Latifi");
        driversWiki.add("https://en.wikipedia.org/wiki/Valtteri_Bottas");
        driversWiki.add("https://en.wikipedia.org/wiki/Zhou_Guanyu");
        driversWiki.add("https://en.wikipedia.org/wiki/Kevin_Magnussen");
        driversWiki.add("https://en.wikipedia.org/wiki/Mick_Schumacher");
        driversWiki.add("https://en.wikipedia.org/wiki/Adrian_Sutil");
        driversWiki.add("https://en.wikipedia.org/wiki/Alain_Prost");
        driversWiki.add("https://en.wikipedia.org/wiki/Alan_Jones_(racing_driver)");
        driversWiki.add("https://en.wikipedia.org/wiki/Alberto_Ascari");
        driversWiki.add("https://en.wikipedia.org/wiki/Antonio_Giovinazzi");
        driversWiki.add("https://en.wikipedia.org/wiki/Ayrton_Senna");
        driversWiki.add("https://en.wikipedia.org/wiki/Bruce_McLaren");
        driversWiki.add("https://en.wikipedia.org/wiki/Bruno_Senna");
        driversWiki.add("https://en.wikipedia.org/wiki/Carlos_Reutemann");
        driversWiki.add("https://en.wikipedia.org/wiki/Clay_Regazzoni");
        driversWiki.add("https://en.wikipedia.org/wiki/Damon_Hill");
        driversWiki.add("https://en.wikipedia.org/wiki/Dan_Gurney");
        driversWiki.add("https://en.wikipedia.org/wiki/Daniil_Kvyat");
        driversWiki.add("https://en.wikipedia.org/wiki/David_Coulthard");
        driversWiki.add("https://en.wikipedia.org/wiki/Denny_Hulme");
        driversWiki.add("https://en.wikipedia.org/wiki/Didier_Pironi");
        driversWiki.add("https://en.wikipedia.org/wiki/Eddie_Irvine");
        driversWiki.add("https://en.wikipedia.org/wiki/Elio_de_Angelis");
        driversWiki.add("https://en.wikipedia.org/wiki/Emerson_Fittipaldi");
        driversWiki.add("https://en.wikipedia.org/wiki/Felipe_Massa");
        driversWiki.add("https://en.wikipedia.org/wiki/Gerhard_Berger");
        driversWiki.add("https://en.wikipedia.org/wiki/Giancarlo_Fisichella");
        driversWiki.add("https://en.wikipedia.org/wiki/Gilles_Villeneuve");
        driversWiki.add("https://en.wikipedia.org/wiki/Graham_Hill");
        driversWiki.add("https://en.wikipedia.org/wiki/Heikki_Kovalainen");
        driversWiki.add("https://en.wikipedia.org/wiki/Heinz-Harald_Frentzen");
        driversWiki.add("https://en.wikipedia.org/wiki/Jack_Brabham");
        driversWiki.add("https://en.wikipedia.org/wiki/Jackie_Stewart");
        driversWiki.add("https://en.wikipedia.org/wiki/Jacky_Ickx");
        driversWiki.add("https://en.wikipedia.org/wiki/Jacques_Laffite");
        driversWiki.add("https://en.wikipedia.org/wiki/Jacques_Villeneuve");
        driversWiki.add("https://en.wikipedia.org/wiki/James_Hunt");
        driversWiki.add("https://en.wikipedia.org/wiki/Jarno_Trulli");
        driversWiki.add("https://en.wikipedia.org/wiki/Jean_Alesi");
        driversWiki.add("https://en.wikipedia.org/wiki/Jenson_Button");
        driversWiki.add("https://en.wikipedia.org/wiki/Jim_Clark");
        driversWiki.add("https://en.wikipedia.org/wiki/Jochen_Rindt");
        driversWiki.add("https://en.wikipedia.org/wiki/Jody_Scheckter");
        driversWiki.add("https://en.wikipedia.org/wiki/John_Surtees");
        driversWiki.add("https://en.wikipedia.org/wiki/John_Watson_(racing_driver)");
        driversWiki.add("https://en.wikipedia.org/wiki/Johnny_Herbert");
        driversWiki.add("https://en.wikipedia.org/wiki/Juan_Manuel_Fangio");
        driversWiki.add("https://en.wikipedia.org/wiki/Juan_Pablo_Montoya");
        driversWiki.add("https://en.wikipedia.org/wiki/Kamui_Kobayashi");
        driversWiki.add("https://en.wikipedia.org/wiki/Keke_Rosberg");
        driversWiki.add("https://en.wikipedia.org/wiki/Kimi_Räikkönen");
        driversWiki.add("https://en.wikipedia.org/wiki/Mario_Andretti");
        driversWiki.add("https://en.wikipedia.org/wiki/Mark_Webber_(racing_driver)");
        driversWiki.add("https://en.wikipedia.org/wiki/Martin_Brundle");
        driversWiki.add("https://en.wikipedia.org/wiki/Michael_Schumacher");
        driversWiki.add("https://en.wikipedia.org/wiki/Michele_Alboreto");
        driversWiki.add("https://en.wikipedia.org/wiki/Mika_Häkkinen");
        driversWiki.add("https://en.wikipedia.org/wiki/Mike_Hawthorn");
        driversWiki.add("https://en.wikipedia.org/wiki/Nelson_Piquet");
        driversWiki.add("https://en.wikipedia.org/wiki/Nick_Heidfeld");
        driversWiki.add("https://en.wikipedia.org/wiki/Nico_Hülkenberg");
        driversWiki.add("https://en.wikipedia.org/wiki/Nico_Rosberg");
        driversWiki.add("https://en.wikipedia.org/wiki/Nigel_Mansell");
        driversWiki.add("https://en.wikipedia.org/wiki/Niki_Lauda");
        driversWiki.add("https://en.wikipedia.org/wiki/Giuseppe_Farina");
        driversWiki.add("https://en.wikipedia.org/wiki/Pastor_Maldonado");
        driversWiki.add("https://en.wikipedia.org/wiki/Patrick_Depailler");
        driversWiki.add("https://en.wikipedia.org/wiki/Patrick_Tambay");
        driversWiki.add("https://en.wikipedia.org/wiki/Paul_di_Resta");
        driversWiki.add("https://en.wikipedia.org/wiki/Pedro_de_la_Rosa");
        driversWiki.add("https://en.wikipedia.org/wiki/Phil_Hill");
        driversWiki.add("https://en.wikipedia.org/wiki/Ralf_Schumacher");
        driversWiki.add("https://en.wikipedia.org/wiki/René_Arnoux");
        driversWiki.add("https://en.wikipedia.org/wiki/Riccardo_Patrese");
        driversWiki.add("https://en.wikipedia.org/wiki/Richie_Ginther");
        driversWiki.add("https://en.wikipedia.org/wiki/Robert_Kubica");
        driversWiki.add("https://en.wikipedia.org/wiki/Romain_Grosjean");
        driversWiki.add("https://en.wikipedia.org/wiki/Ronnie_Peterson");
        driversWiki.add("https://en.wikipedia.org/wiki/Rubens_Barrichello");
        driversWiki.add("https://en.wikipedia.org/wiki/Stirling_Moss");
        driversWiki.add("https://en.wikipedia.org/wiki/Thierry_Boutsen");
        driversWiki.add("https://en.wikipedia.org/wiki/Timo_Glock");
        driversWiki.add("https://en.wikipedia.org/wiki/Vitaly_Petrov");
        driversWiki.add("https://en.wikipedia.org/wiki/Carlos_Pace");
        driversWiki.add("https://en.wikipedia.org/wiki/Jonathan_Palmer");

        //Shuffling Array
        ThreadLocalRandom threadLocalRandom = ThreadLocalRandom.current();
        // Fisher–Yates shuffle run over all three lists at once. For each i from size−1 down to 1,
        // a uniform index in 0..i is swapped with i in every list. Example: i = 99 and index = 12
        // exchange entries 12 and 99 in names, images and pages alike, so the lists stay aligned.
        for (int i = driversImage.size() - 1; i > 0; i--) {
            int index = threadLocalRandom.nextInt(i + 1);
            Integer image = driversImage.get(index);
            image.getClass();
            driversImage.set(index, driversImage.get(i));
            driversImage.set(i, image);
            String s = driversName.get(index);
            driversName.set(index, driversName.get(i));
            driversName.set(i, s);
            String s1 = driversWiki.get(index);
            driversWiki.set(index,driversWiki.get(i));
            driversWiki.set(i, s1);

        }

        // currentDriver is still 0 here, so with 100 entries the label reads "1 / 100".
        quizProgressTextView.setText((currentDriver + 1) + " / " + driversName.size());


        //Create a random generator to pick questions

        random = new Random();

        //Start the quiz and show first question

        showNextQuestion();

        //Getting and checking user answer with correct answer

        option1.setOnClickListener(new NoMistakesClickListener(this, 0));

        option2.setOnClickListener(new NoMistakesClickListener(this, 1));

        option3.setOnClickListener(new NoMistakesClickListener(this, 2));

        option4.setOnClickListener(new NoMistakesClickListener(this, 3));

        hintsNumberTextView.setOnClickListener(new NoMistakesClickListener(this, 4));

        settings.setOnClickListener(new NoMistakesClickListener(this, 5));

        // The back icon uses PlayNoMistakesState rather than the shared click listener.
        backButton.setOnClickListener(new PlayNoMistakesState(this));

        exitButton.setOnClickListener(new NoMistakesClickListener(this, 6));

        menu.setOnClickListener(new NoMistakesClickListener(this, 7));

        registerReceiver(null, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // Taken last, so the setup time above is not counted in the elapsed time.
        startTime = System.currentTimeMillis();

        // The interstitial sits inside this if together with the banner, which means it is skipped
        // when ads are off. The rewarded ad below sits outside and is always set up.
        boolean showAds = sharedPreferences.getBoolean("showAds", true);
        if(showAds) {


            bannerAd = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", this);
            // The banner height comes from the SDK's adaptive banner size in dp, converted to
            // pixels, and the banner fills the container's width.
            bannerAd.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    AppLovinSdkUtils.dpToPx(this, MaxAdFormat.BANNER.getAdaptiveSize(this).getHeight())));
            bannerAd.setExtraParameter("adaptive_banner", "true");
            bannerAd.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_transparent));
            LinearLayout linearLayout = findViewById(R.id.bannerAd);
            linearLayout.addView(bannerAd);
            bannerAd.setListener(new EmptyAdViewListener(15));
            // Auto refresh is turned on before the first load, so the banner keeps reloading on
            // its own after that.
            bannerAd.startAutoRefresh();
            bannerAd.loadAd();

        interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this);
        interstitialAd.setListener(new InterstitialAdListener(this, 15));
        if (interstitialAd != null) {
            try {
                // Any exception from loading is caught and printed, so onCreate goes on to set up
                // the rewarded ad.
                interstitialAd.loadAd();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }}

        rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", this);

        // The rewarded ad's callback gets this activity, so it can update the activity's public
        // fields.
        rewardedAd.setListener(new RewardedAdCallback(this, 15));
        if(rewardedAd != null){
            rewardedAd.loadAd();
        }

    }

    /**
     * Each ad object is destroyed only if it was created; the banner and interstitial exist only
     * when ads were on. The media player is released before super.onDestroy runs.
     */
    @Override
    public final void onDestroy() {
        if (bannerAd != null)
            bannerAd.destroy();
        if(interstitialAd != null)
            interstitialAd.destroy();
        if(rewardedAd != null){
            rewardedAd.destroy();
            rewardedAd = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Setting the field to null makes the null checks in checkAnswer skip playback after
            // release.
            mediaPlayer = null;
        }
        // Any exception while unregistering is caught and printed, so super.onDestroy still runs.
        try {
            unregisterReceiver(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Sets the image and four button labels for the entry at currentDriver. Three wrong indices
     * are drawn by rejection, each redrawn until it differs from currentDriver and from the
     * earlier picks, which needs at least four entries or the loops never finish. It neither
     * resets button backgrounds nor touches currentlyAnswering.
     */
    public final void showNextQuestion() {

        // currentDriver must be below the list size, or get throws IndexOutOfBoundsException.
        driverImage.setImageResource(driversImage.get(currentDriver));

        randomWrongAnswer1 = random.nextInt(driversName.size()); // create a random wrong answer
        while (randomWrongAnswer1 == currentDriver) {
            randomWrongAnswer1 = random.nextInt(driversName.size());
        }

        randomWrongAnswer2 = random.nextInt(driversName.size()); // create a random wrong answer 2 that is not equal to first wrong answer or correct answer
        while (randomWrongAnswer2 == currentDriver || randomWrongAnswer2 == randomWrongAnswer1) {
            randomWrongAnswer2 = random.nextInt(driversName.size());
        }

        randomWrongAnswer3 = random.nextInt(driversName.size()); // create a third random wrong answer that is not equal to the first and second components or the correct answer
        while (randomWrongAnswer3 == currentDriver || randomWrongAnswer3 == randomWrongAnswer2 || randomWrongAnswer3 == randomWrongAnswer1) {
            randomWrongAnswer3 = random.nextInt(driversName.size());
        }


        // The correct name goes on a random button, and its index goes into correctAnswer for
        // checkAnswer to compare against.
        int optionPosition1 = random.nextInt(4); //select a random position for correct answer

        if (optionPosition1 == 0) {
            option1.setText(driversName.get(currentDriver));
            correctAnswer = 0;
        } else if (optionPosition1 == 1) {
            option2.setText(driversName.get(currentDriver));
            correctAnswer = 1;
        } else if (optionPosition1 == 2) {
            option3.setText(driversName.get(currentDriver));
            correctAnswer = 2;
        } else {
            option4.setText(driversName.get(currentDriver));
            correctAnswer = 3;
        }

        // Redrawn until it differs from the correct answer's slot. The chosen slot is saved in
        // wrongAnswerPosition1.
        int optionPosition2;
        do {
            optionPosition2 = random.nextInt(4);
        } while (optionPosition2 == optionPosition1); //select a random position for first wrong answer that is different from correct answer

        if (optionPosition2 == 0) {
            option1.setText(driversName.get(randomWrongAnswer1));
            wrongAnswerPosition1 = 0;
        } else if (optionPosition2 == 1) {
            option2.setText(driversName.get(randomWrongAnswer1));
            wrongAnswerPosition1 = 1;
        } else if (optionPosition2 == 2) {
            option3.setText(driversName.get(randomWrongAnswer1));
            wrongAnswerPosition1 = 2;
        } else {
            option4.setText(driversName.get(randomWrongAnswer1));
            wrongAnswerPosition1 = 3;
        }

        // Redrawn until it avoids both slots already taken. The chosen slot is saved in
        // wrongAnswerPosition2.
        int optionPosition3;
        do {
            optionPosition3 = random.nextInt(4);
        } while (optionPosition3 == optionPosition2 || optionPosition3 == optionPosition1); //select a random position for second wrong answer that is different from correct answer and first wrong answer

        if (optionPosition3 == 0) {
            option1.setText(driversName.get(randomWrongAnswer2));
            wrongAnswerPosition2 = 0;
        } else if (optionPosition3 == 1) {
            option2.setText(driversName.get(randomWrongAnswer2));
            wrongAnswerPosition2 = 1;
        } else if (optionPosition3 == 2) {
            option3.setText(driversName.get(randomWrongAnswer2));
            wrongAnswerPosition2 = 2;
        } else if (optionPosition3 == 3) {
            option4.setText(driversName.get(randomWrongAnswer2));
            wrongAnswerPosition2 = 3;
        }

        // The slots 0 to 3 add up to 6, so the remaining slot is 6 minus the three chosen ones.
        // Example: slots 2, 0 and 3 leave 6 − 5 = 1, so the third wrong name goes on option2. This
        // slot is not saved in any field.
        int optionPosition4 = 6 - optionPosition1 - optionPosition2 - optionPosition3; // automatically select the last position as the sum of all positions is equal to 6

        if (optionPosition4 == 0) {
            option1.setText(driversName.get(randomWrongAnswer3));
        } else if (optionPosition4 == 1) {
            option2.setText(driversName.get(randomWrongAnswer3));
        } else if (optionPosition4 == 2) {
            option3.setText(driversName.get(randomWrongAnswer3));
        } else if (optionPosition4 == 3) {
            option4.setText(driversName.get(randomWrongAnswer3));
        }


    }

    /**
     * Back is intercepted and answered with a confirmation dialog. Returning true consumes the
     * key, so the activity does not close on its own. The negative button has no listener and only
     * dismisses the dialog; the positive one goes to NoMistakesDialogListener2 with code 2.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {

            AlertDialog.Builder builder = new AlertDialog.Builder(PlayNoMistakes.this);

            builder.setIcon(R.drawable.undo_icon);

            builder.setTitle(2131820591);

            builder.setMessage(getString(2131820724));

            builder.setNegativeButton(2131820574, null);

            builder.setPositiveButton(R.string.reset_yes, new NoMistakesDialogListener2(this, 2));

            builder.show();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Hints are re-read from preferences so that a count changed while this activity was in the
     * background shows up when it returns.
     */
    @Override
    public final void onResume() {

        super.onResume();
        hintsLeft = sharedPreferences.getInt("hints", defaultHintsCount);
        hintsNumberTextView.setText(""+hintsLeft);

    }

    /**
     * Static helper that takes the activity explicitly, so a listener holding only the activity
     * can open it. The positive button passes code 0 to NoMistakesDialogListener2, and "No" just
     * dismisses.
     */
    public static void showExitDialog(PlayNoMistakes activity) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setIcon(R.drawable.undo_icon);

        builder.setTitle(R.string.exit);

        builder.setMessage(activity.getString(R.string.exitQuiz));

        builder.setNegativeButton(R.string.no, null);

        builder.setPositiveButton(R.string.restart, new NoMistakesDialogListener2(activity, 0));

        builder.show();
    }

    /**
     * Same pattern with code 1, but with only a positive button, so the only other way out is
     * dismissing the dialog.
     */
    public static void showRestartDialog(PlayNoMistakes activity) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setIcon(R.drawable.undo_icon);

        builder.setTitle(R.string.reset);

        builder.setMessage(activity.getString(R.string.reset_message));

        builder.setPositiveButton(R.string.reset_yes, new NoMistakesDialogListener2(activity, 1));

        builder.show();
    }

    /**
     * userOption is a button index from 0 to 3. The gate makes only the first tap per question
     * count. The method shows the outcome (sound, vibration, backgrounds, shake) and then hands
     * over to QuizFinishTimer.
     */
    public final void checkAnswer(int userOption) {
        if (currentlyAnswering) {
            currentlyAnswering = false;

            // All four buttons are made visible again whatever happened earlier in the question,
            // so the correct button's highlight can always be seen.
            option1.setVisibility(View.VISIBLE);
            option2.setVisibility(View.VISIBLE);
            option3.setVisibility(View.VISIBLE);
            option4.setVisibility(View.VISIBLE);
            attempts = 0;

            if (userOption == correctAnswer) {
                // Correct answer

                correct = true;

                if (isSoundOn) {

                    if (mediaPlayer != null)
                        mediaPlayer.start();
                }

                // Only correct answers raise the score, and a wrong answer leaves it unchanged.
                scoreToBeViewed++;
            } else {

                //  incorrect answer

                correct = false;

                // A wrong answer plays the same clip as a correct one, so the sound alone does not
                // tell them apart.
                if (isSoundOn) {

                    if (mediaPlayer != null)
                        mediaPlayer.start();
                }

                // A 300 ms one-shot vibration at default strength. VibrationEffect requires API 26
                // or higher.
                if (isVibrationOn)
                    vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));

                // Only the tapped button turns red here. Any value other than 0, 1 or 2 falls
                // through to option4.
                if (userOption == 0) {

                    // user select answer 1

                    option1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.answer_incorrect, null));

                } else if (userOption == 1) {

                    // user select answer 2

                    option2.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.answer_incorrect, null));

                } else if (userOption == 2) {

                    // user select answer 3

                    option3.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.answer_incorrect, null));

                } else {

                    // user select answer 4

                    option4.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.answer_incorrect, null));
                }

                try {
                    // Shifts the image 20 px left and lets it bounce back to 0 over 650 ms, played
                    // once. Any exception is caught and printed, so the button marking below still
                    // happens.
                    ObjectAnimator oa4 = ObjectAnimator.ofFloat(driverImage, "translationX", -20f, 0f);
                    oa4.setDuration(650); // Set the duration of the animation in milliseconds
                    oa4.setInterpolator(new BounceInterpolator()); // Set the interpolator to BounceInterpolator
                    oa4.setRepeatCount(0); // Set the number of times to repeat the animation
                    oa4.start(); // Start the animation
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Runs after both outcomes, so the correct button always turns green. Example:
            // correctAnswer = 2 and userOption = 0 leave option1 red and option3 green.
            if (correctAnswer == 0) {
                option1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.answer_correct, null));
            } else if (correctAnswer == 1) {
                option2.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.answer_correct, null));
            } else if (correctAnswer == 2) {
                option3.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.answer_correct, null));
            } else {
                option4.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.answer_correct, null));
            }

            // Started only after the backgrounds are set, so the timer runs with the answered
            // state already on screen.
            new QuizFinishTimer(this, 14).start();
        }
    }
}
