/*
 * Runs a timed picture quiz in which each question shows one image and four name buttons, and only
 * one name matches the image. onCreate fills three parallel lists (names, drawable ids and
 * reference URLs) and shuffles them in lockstep so index i still describes one entry. It then
 * reads hint, sound, vibration and timing settings from preferences, wires the click listeners,
 * loads ads and starts the round countdown. nextQuestion fills the buttons for the entry at
 * questionIndex and records correctSlot; a button tap reaches checkAnswer with its slot number,
 * which scores it, colours the buttons and starts feedbackTimer. Game state lives in public
 * fields, and the activity hands itself to each listener and countdown it builds.
 */
package com.soldemex.logo.trivia.guess.formula.quiz;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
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

import app.quiz.listeners.PlayTimeCountdown;
import app.quiz.listeners.PlayTimeDialogClickListener;
import app.quiz.listeners.PlayTimeClickListener;
import app.quiz.listeners.PlayTimeOptionsClickListener;
import app.quiz.listeners.EmptyAdViewListener;
import app.quiz.listeners.InterstitialAdListener;
import app.quiz.listeners.RewardedAdCallback;

public class PlayTime extends AppCompatActivity {

    /**
     * Answer buttons in slot order 0 to 3, the numbering used by correctSlot, decoySlot1,
     * decoySlot2 and the argument of checkAnswer.
     */
    public Button optionA, optionB, optionC, optionD;

    public ImageView driverImage;

    /**
     * Hint count used when preferences hold no stored value, both in onCreate and in onResume.
     */
    public final int HINTS_DEFAULT = 20;
    /**
     * questionIndex is the position in the shuffled lists of the entry now pictured. correctSlot,
     * decoySlot1 and decoySlot2 are button slots 0-3 chosen by nextQuestion, and score counts
     * correct taps.
     */
    public int questionIndex = 0, score = 0, correctSlot, decoySlot1, decoySlot2;

    public Random random;
    /**
     * Raw-typed parallel lists, so each read needs a cast. Entry i of names, imageIds and urls
     * describes one subject, so any reordering must move all three together, as the shuffle in
     * onCreate does.
     */
    public ArrayList names, imageIds, urls;

    /**
     * True while a tap may be scored; checkAnswer sets it false on the first tap, so further taps
     * are ignored until something sets it true again.
     */
    public Boolean answered = true;
    public boolean soundOn, vibrationOn;


    public MediaPlayer player;
    public Vibrator vibrator;

    /**
     * gameTimer runs the round countdown started at the end of onCreate, and feedbackTimer is
     * started by checkAnswer after each answer; onDestroy cancels both.
     */
    public CountDownTimer feedbackTimer, gameTimer;


    public AlertDialog dialog;

    public SharedPreferences prefs;

    /**
     * decoyIndex1-3 are list positions of the three wrong names shown with the current question.
     * hints is the spendable count shown in hintsLabel, and hintsUsed is loaded from preferences.
     */
    public int hints, decoyIndex1, decoyIndex2, decoyIndex3, hintsUsed, reserveA,reserveB;

    /**
     * Wall-clock milliseconds recorded near the end of onCreate setup.
     */
    public long startTime = 0;


    public Chronometer timer;

    /**
     * Both are loaded from preferences in onCreate; bestTime falls back to 1,000,000,000 when
     * nothing is stored.
     */
    public long playTime, bestTime;

    /**
     * Reset to 0 by checkAnswer on every scored tap.
     */
    public int tickCount = 0;

    /**
     * Milliseconds; onCreate places the chronometer base this far before the current elapsed time,
     * so the chronometer starts 900000 ms (15 minutes) from its base.
     */
    public long timeLimit = 900000;

    public static final int DEFAULT_INDEX = 0;


    public TextView progressLabel, hintsLabel;
    /**
     * Taken from the launching intent's "league" extra.
     */
    public String league;

    public Intent launchIntent;

    /**
     * Banner and interstitial stay null when showAds is false, which is why onDestroy null-checks
     * each one before destroying it.
     */
    public MaxInterstitialAd interstitialAd;
    public MaxAdView bannerAd;
    public MaxRewardedAd rewardedAd;


    @Override
    public final void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_play_time);


        final View root = findViewById(R.id.rootView);
        // Turns on edge-to-edge drawing; inset handling is left to the listener attached to the
        // root view on the next line.
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(root, new SystemBarsPaddingListener(21));

        getSharedPreferences("qA1sa2", Context.MODE_PRIVATE);


        optionA = findViewById(R.id.button1);
        optionB = findViewById(R.id.button2);
        optionC = findViewById(R.id.button3);
        optionD = findViewById(R.id.button4);

        driverImage = findViewById(R.id.imageView);

        progressLabel = findViewById(R.id.textViewTime);

        final ImageView settingsIcon = findViewById(R.id.icSettings);
        final ImageView infoIcon = findViewById(R.id.icInfo);
        final ImageView shareIcon = findViewById(R.id.icShare);

        hintsLabel = findViewById(R.id.textHintsCount);

        timer = findViewById(R.id.chronometer);

        final ImageView hint = findViewById(R.id.icHint);

        Intent intent = getIntent();

        // getStringExtra gives null when the extra is absent, so league may be null.
        league = intent.getStringExtra("league");

        // Settings and progress below come from this preferences file, and every key falls back to
        // a default when absent.
        prefs = getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);

        hints = prefs.getInt("hints", HINTS_DEFAULT);

        hintsLabel.setText("" + hints);

        hintsUsed = prefs.getInt("hintsUsed", 0);

        // Sound and vibration default to on; checkAnswer reads these flags on each scored tap.
        soundOn = prefs.getBoolean("isSoundOn", true);

        vibrationOn = prefs.getBoolean("isVibrationOn", true);

        playTime = prefs.getLong("playTime", 0);

        bestTime = prefs.getLong("playTimeBestTime", 1_000_000_000);

        // MediaPlayer.create returns null if the sound can't be prepared, so checkAnswer checks
        // player before starting it.
        player = MediaPlayer.create(getApplicationContext(), R.raw.beep);

        vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);

        // The three lists are filled in the same order below. The k-th add to each list must
        // describe the same subject, and each list ends with 100 entries.
        names = new ArrayList<String>();

        imageIds = new ArrayList<Integer>();

        urls = new ArrayList<String>();

        names.add("Lewis Hamilton");
        names.add("George Russell");
        names.add("Max Verstappen");
        names.add("Sergio Pérez");
        names.add("Charles Leclerc");
        names.add("Carlos Sainz");
        names.add("Daniel Ricciardo");
        names.add("Lando Norris");
        names.add("Fernando Alonso");
        names.add("Esteban Ocon");
        names.add("Pierre Gasly");
        names.add("Yuki Tsunoda");
        names.add("Sebastian Vettel");
        names.add("Lance Stroll");
        names.add("Alexander Albon");
        names.add("Nicholas Latifi");
        names.add("Valtteri Bottas");
        names.add("Zhou Guanyu");
        names.add("Kevin Magnussen");
        names.add("Mick Schumacher");

        names.add("adrian sutil");
        names.add("alain prost");
        names.add("alan jones");
        names.add("alberto ascari");
        names.add("antonio giovinazzi");
        names.add("ayrton senna");
        names.add("bruce mclaren");
        names.add("bruno senna");
        names.add("carlos reutemann");
        names.add("clay regazzoni");
        names.add("damon hill");
        names.add("dan gurney");
        names.add("daniil kvyat");
        names.add("david coulthard");
        names.add("denny hulme");
        names.add("didier pironi");
        names.add("eddie irvine");
        names.add("elio de angelis");
        names.add("emerson fittipaldi");
        names.add("felipe massa");
        names.add("gerhard berger");
        names.add("giancarlo fisichella");
        names.add("gilles villeneuve");
        names.add("graham hill");
        names.add("heikki kovalainen");
        names.add("heinz harald frentzen");
        names.add("jack brabham");
        names.add("jackie stewart");
        names.add("jacky ickx");
        names.add("jacques laffite");
        names.add("jacques villeneuve");
        names.add("james hunt");
        names.add("jarno trulli");
        names.add("jean alesi");
        names.add("jenson button");
        names.add("jim clark");
        names.add("jochen rindt");
        names.add("jody scheckter");
        names.add("john surtees");
        names.add("john watson");
        names.add("johnny herbert");
        names.add("juan manuel fangio");
        names.add("juan pablo montoya");
        names.add("kamui kobayashi");
        names.add("keke rosberg");
        names.add("kimi raikkonen");
        names.add("mario andretti");
        names.add("mark webber");
        names.add("martin brundle");
        names.add("michael schumacher");
        names.add("michele alboreto");
        names.add("mika hakkinen");
        names.add("mike hawthorn");
        names.add("nelson piquet");
        names.add("nick heidfeld");
        names.add("nico hulkenberg");
        names.add("nico rosberg");
        names.add("nigel mansell");
        names.add("niki lauda");
        names.add("nino farina");
        names.add("pastor maldonado");
        names.add("patrick depailler");
        names.add("patrick tambay");
        names.add("paul di resta");
        names.add("pedro de la rosa");
        names.add("phil hill");
        names.add("ralf schumacher");
        names.add("rene arnoux");
        names.add("riccardo patrese");
        names.add("richie ginther");
        names.add("robert kubica");
        names.add("romain grosjean");
        names.add("ronnie peterson");
        names.add("rubens barrichello");
        names.add("stirling moss");
        names.add("thierry boutsen");
        names.add("timo glock");
        names.add("vitaly petrov");
        names.add("carlos pace");
        names.add("jonathan palmer");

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

        urls.add("https://en.wikipedia.org/wiki/Lewis_Hamilton");
        urls.add("https://en.wikipedia.org/wiki/George_Russell_(racing_driver)");
        urls.add("https://en.wikipedia.org/wiki/Max_Verstappen");
        urls.add("https://en.wikipedia.org/wiki/Sergio_Pérez");
        urls.add("https://en.wikipedia.org/wiki/Charles_Leclerc");
        urls.add("https://en.wikipedia.org/wiki/Carlos_Sainz_Jr.");
        urls.add("https://en.wikipedia.org/wiki/Daniel_Ricciardo");
        urls.add("https://en.wikipedia.org/wiki/Lando_Norris");
        urls.add("https://en.wikipedia.org/wiki/Fernando_Alonso");
        urls.add("https://en.wikipedia.org/wiki/Esteban_Ocon");
        urls.add("https://en.wikipedia.org/wiki/Pierre_Gasly");
        urls.add("https://en.wikipedia.org/wiki/Yuki_Tsunoda");
        urls.add("https://en.wikipedia.org/wiki/Sebastian_Vettel");
        urls.add("https://en.wikipedia.org/wiki/Lance_Stroll");
        urls.add("https://en.wikipedia.org/wiki/Alex_Albon");
        urls.add("https://en.wikipedia.org/wiki/Nicholas_Latifi");
        urls.add("https://en.wikipedia.org/wiki/Valtteri_Bottas");
        urls.add("https://en.wikipedia.org/wiki/Zhou_Guanyu");
        urls.add("https://en.wikipedia.org/wiki/Kevin_Magnussen");
        urls.add("https://en.wikipedia.org/wiki/Mick_Schumacher");

        urls.add("https://en.wikipedia.org/wiki/Adrian_Sutil");
        urls.add("https://en.wikipedia.org/wiki/Alain_Prost");
        urls.add("https://en.wikipedia.org/wiki/Alan_Jones_(racing_driver)");
        urls.add("https://en.wikipedia.org/wiki/Alberto_Ascari");
        urls.add("https://en.wikipedia.org/wiki/Antonio_Giovinazzi");
        urls.add("https://en.wikipedia.org/wiki/Ayrton_Senna");
        urls.add("https://en.wikipedia.org/wiki/Bruce_McLaren");
        urls.add("https://en.wikipedia.org/wiki/Bruno_Senna");
        urls.add("https://en.wikipedia.org/wiki/Carlos_Reutemann");
        urls.add("https://en.wikipedia.org/wiki/Clay_Regazzoni");
        urls.add("https://en.wikipedia.org/wiki/Damon_Hill");
        urls.add("https://en.wikipedia.org/wiki/Dan_Gurney");
        urls.add("https://en.wikipedia.org/wiki/Daniil_Kvyat");
        urls.add("https://en.wikipedia.org/wiki/David_Coulthard");
        urls.add("https://en.wikipedia.org/wiki/Denny_Hulme");
        urls.add("https://en.wikipedia.org/wiki/Didier_Pironi");
        urls.add("https://en.wikipedia.org/wiki/Eddie_Irvine");
        urls.add("https://en.wikipedia.org/wiki/Elio_de_Angelis");
        urls.add("https://en.wikipedia.org/wiki/Emerson_Fittipaldi");
        urls.add("https://en.wikipedia.org/wiki/Felipe_Massa");
        urls.add("https://en.wikipedia.org/wiki/Gerhard_Berger");
        urls.add("https://en.wikipedia.org/wiki/Giancarlo_Fisichella");
        urls.add("https://en.wikipedia.org/wiki/Gilles_Villeneuve");
        urls.add("https://en.wikipedia.org/wiki/Graham_Hill");
        urls.add("https://en.wikipedia.org/wiki/Heikki_Kovalainen");
        urls.add("https://en.wikipedia.org/wiki/Heinz-Harald_Frentzen");
        urls.add("https://en.wikipedia.org/wiki/Jack_Brabham");
        urls.add("https://en.wikipedia.org/wiki/Jackie_Stewart");
        urls.add("https://en.wikipedia.org/wiki/Jacky_Ickx");
        urls.add("https://en.wikipedia.org/wiki/Jacques_Laffite");
        urls.add("https://en.wikipedia.org/wiki/Jacques_Villeneuve");
        urls.add("https://en.wikipedia.org/wiki/James_Hunt");
        urls.add("https://en.wikipedia.org/wiki/Jarno_Trulli");
        urls.add("https://en.wikipedia.org/wiki/Jean_Alesi");
        urls.add("https://en.wikipedia.org/wiki/Jenson_Button");
        urls.add("https://en.wikipedia.org/wiki/Jim_Clark");
        urls.add("https://en.wikipedia.org/wiki/Jochen_Rindt");
        urls.add("https://en.wikipedia.org/wiki/Jody_Scheckter");
        urls.add("https://en.wikipedia.org/wiki/John_Surtees");
        urls.add("https://en.wikipedia.org/wiki/John_Watson_(racing_driver)");
        urls.add("https://en.wikipedia.org/wiki/Johnny_Herbert");
        urls.add("https://en.wikipedia.org/wiki/Juan_Manuel_Fangio");
        urls.add("https://en.wikipedia.org/wiki/Juan_Pablo_Montoya");
        urls.add("https://en.wikipedia.org/wiki/Kamui_Kobayashi");
        urls.add("https://en.wikipedia.org/wiki/Keke_Rosberg");
        urls.add("https://en.wikipedia.org/wiki/Kimi_Räikkönen");
        urls.add("https://en.wikipedia.org/wiki/Mario_Andretti");
        urls.add("https://en.wikipedia.org/wiki/Mark_Webber_(racing_driver)");
        urls.add("https://en.wikipedia.org/wiki/Martin_Brundle");
        urls.add("https://en.wikipedia.org/wiki/Michael_Schumacher");
        urls.add("https://en.wikipedia.org/wiki/Michele_Alboreto");
        urls.add("https://en.wikipedia.org/wiki/Mika_Häkkinen");
        urls.add("https://en.wikipedia.org/wiki/Mike_Hawthorn");
        urls.add("https://en.wikipedia.org/wiki/Nelson_Piquet");
        urls.add("https://en.wikipedia.org/wiki/Nick_Heidfeld");
        urls.add("https://en.wikipedia.org/wiki/Nico_Hülkenberg");
        urls.add("https://en.wikipedia.org/wiki/Nico_Rosberg");
        urls.add("https://en.wikipedia.org/wiki/Nigel_Mansell");
        urls.add("https://en.wikipedia.org/wiki/Niki_Lauda");
        urls.add("https://en.wikipedia.org/wiki/Giuseppe_Farina");
        urls.add("https://en.wikipedia.org/wiki/Pastor_Maldonado");
        urls.add("https://en.wikipedia.org/wiki/Patrick_Depailler");
        urls.add("https://en.wikipedia.org/wiki/Patrick_Tambay");
        urls.add("https://en.wikipedia.org/wiki/Paul_di_Resta");
        urls.add("https://en.wikipedia.org/wiki/Pedro_de_la_Rosa");
        urls.add("https://en.wikipedia.org/wiki/Phil_Hill");
        urls.add("https://en.wikipedia.org/wiki/Ralf_Schumacher");
        urls.add("https://en.wikipedia.org/wiki/René_Arnoux");
        urls.add("https://en.wikipedia.org/wiki/Riccardo_Patrese");
        urls.add("https://en.wikipedia.org/wiki/Richie_Ginther");
        urls.add("https://en.wikipedia.org/wiki/Robert_Kubica");
        urls.add("https://en.wikipedia.org/wiki/Romain_Grosjean");
        urls.add("https://en.wikipedia.org/wiki/Ronnie_Peterson");
        urls.add("https://en.wikipedia.org/wiki/Rubens_Barrichello");
        urls.add("https://en.wikipedia.org/wiki/Stirling_Moss");
        urls.add("https://en.wikipedia.org/wiki/Thierry_Boutsen");
        urls.add("https://en.wikipedia.org/wiki/Timo_Glock");
        urls.add("https://en.wikipedia.org/wiki/Vitaly_Petrov");
        urls.add("https://en.wikipedia.org/wiki/Carlos_Pace");
        urls.add("https://en.wikipedia.org/wiki/Jonathan_Palmer");


        // Fisher-Yates shuffle driven by one random index per step, applied to all three lists.
        // Example: with 100 entries the first pass has i = 99; if nextInt(100) returns 42,
        // positions 42 and 99 are swapped in imageIds, names and urls alike, so the lists stay
        // aligned. Each position i is final once filled, and the loop stops at i = 1 because
        // position 0 has nothing left to swap with.
        Random rnd = ThreadLocalRandom.current();

        for (int i = imageIds.size() - 1; i > 0; i--) {
            int index = rnd.nextInt(i + 1);
            // Simple swap
            Integer a = (Integer) imageIds.get(index);
            imageIds.set(index, imageIds.get(i));
            imageIds.set(i, a);

            String b = (String) names.get(index);
            names.set(index, names.get(i));
            names.set(i, b);

            String c = (String) urls.get(index);
            urls.set(index, urls.get(i));
            urls.set(i, c);
        }

        // questionIndex is still 0 here, so with the full list this shows "1 / 100".
        progressLabel.setText("" + (questionIndex + 1) + " / " + names.size());

        // This generator is used by nextQuestion for decoys and slots; the shuffle above used
        // ThreadLocalRandom.
        random = new Random();

        // Must come after the lists are filled and shuffled and random is set, because it reads
        // all of them.
        nextQuestion();

        // Codes 0-3 match the slot numbers that nextQuestion stores in correctSlot, so a tap
        // reports its slot. Codes 4-7 select the other actions of the same listener class.
        optionA.setOnClickListener(new PlayTimeClickListener(this, 0));

        optionB.setOnClickListener(new PlayTimeClickListener(this, 1));

        optionC.setOnClickListener(new PlayTimeClickListener(this, 2));

        optionD.setOnClickListener(new PlayTimeClickListener(this, 3));

        hintsLabel.setOnClickListener(new PlayTimeClickListener(this, 4));

        infoIcon.setOnClickListener(new PlayTimeClickListener(this, 5));

        // Settings uses its own listener class instead of a code.
        settingsIcon.setOnClickListener(new PlayTimeOptionsClickListener(this));

        shareIcon.setOnClickListener(new PlayTimeClickListener(this, 6));

        hint.setOnClickListener(new PlayTimeClickListener(this, 7));

        IntentFilter iFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);

        registerReceiver(null, iFilter);

        startTime = System.currentTimeMillis();

        // Banner and interstitial load only when showAds is true or unset; the rewarded ad below
        // loads in either case.
        if (prefs.getBoolean("showAds", true)) {

            // The banner is created in code and added to adViewContainer, not declared in the
            // layout.
            bannerAd = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", this);

            int width = ViewGroup.LayoutParams.MATCH_PARENT;

            // The adaptive banner height comes in dp and is converted to pixels for the layout
            // params; the width fills the container.
            int heightPx = AppLovinSdkUtils.dpToPx(this, MaxAdFormat.BANNER.getAdaptiveSize(this).getHeight());

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width,heightPx);

            bannerAd.setLayoutParams(layoutParams);

            bannerAd.setExtraParameter("adaptive_banner", "true");

            bannerAd.setBackgroundColor(ContextCompat.getColor(this,R.color.muppet_blue));

            LinearLayout ad_view_container = findViewById(R.id.adViewContainer);

            ad_view_container.addView(bannerAd);

            bannerAd.setListener(new EmptyAdViewListener(19));

            // Auto refresh reloads the banner periodically after the first loadAd.
            bannerAd.startAutoRefresh();

            bannerAd.loadAd();

            interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this);

            interstitialAd.setListener(new InterstitialAdListener(this, 19));

            // Load exceptions are caught and printed so the rest of setup, including the
            // countdown, still runs.
            if (interstitialAd != null) {
                try {
                    interstitialAd.loadAd();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        // Obtained through getInstance rather than a constructor; onDestroy destroys it and clears
        // the field.
        rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", this);

        rewardedAd.setListener(new RewardedAdCallback(this, 19));

        if (rewardedAd != null) {
            rewardedAd.loadAd();
        }

        // Sets the base timeLimit milliseconds before the current elapsed-realtime clock, which is
        // the clock Chronometer measures from.
        timer.setBase(SystemClock.elapsedRealtime() - timeLimit);

        // Mode 0 drives the whole round; checkAnswer builds mode 1 for per-answer feedback.
        gameTimer = new PlayTimeCountdown(this, 0).start();

    }


    @Override
    public final void onDestroy() {

        // Ads are destroyed first, then both timers are cancelled so neither one fires into the
        // destroyed activity.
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

        // Exceptions here are caught and printed so the timers and player below are still
        // released.
        try {
            unregisterReceiver(null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (gameTimer != null) {
            gameTimer.cancel();
        }

        if (feedbackTimer != null) {
            feedbackTimer.cancel();
        }

        // Setting the field to null after release makes checkAnswer's null check skip the sound
        // instead of using a released player.
        if (player != null) {
            player.release();
            player = null;
        }

        super.onDestroy();
    }

    /**
     * Builds the question for the current questionIndex without changing it. It shows the entry's
     * image, picks three distinct wrong entries, and places the right name and the three wrong
     * names on four different buttons.
     */
    public final void nextQuestion() {

        driverImage.setImageResource((int) imageIds.get(questionIndex));

        // Rejection sampling: each decoy is redrawn until it differs from the answer and from the
        // earlier decoys. This needs at least four entries in names or a loop never ends; with 100
        // entries a redraw is rare.
        do {
            decoyIndex1 = random.nextInt(names.size());
        }

        while (decoyIndex1 == questionIndex);

        do {
            decoyIndex2 = random.nextInt(names.size());
        }

        while (decoyIndex2 == questionIndex || decoyIndex2 == decoyIndex1);

        do {
            decoyIndex3 = random.nextInt(names.size());
        }

        while (decoyIndex3 == questionIndex || decoyIndex3 == decoyIndex2 || decoyIndex3 == decoyIndex1);

        int slotCorrect = random.nextInt(4); //What slot is our correct answer going to be?

        // correctSlot is the value checkAnswer compares the tapped slot against.
        if (slotCorrect == 0) {
            optionA.setText((String) names.get(questionIndex));
            correctSlot = 0;

        } else if (slotCorrect == 1) {
            optionB.setText((String) names.get(questionIndex));
            correctSlot = 1;

        } else if (slotCorrect == 2) {
            optionC.setText((String) names.get(questionIndex));
            correctSlot = 2;

        } else {
            optionD.setText((String) names.get(questionIndex));
            correctSlot = 3;
        }


        // Redrawn until it avoids the correct slot, which leaves three possible values.
        do {
            decoySlot1 = random.nextInt(4); //What slot is our first incorrect answer going to be?
        }

        while (decoySlot1 == slotCorrect);

        if (decoySlot1 == 0) {
            optionA.setText((String) names.get(decoyIndex1));
        } else if (decoySlot1 == 1) {
            optionB.setText((String) names.get(decoyIndex1));
        } else if (decoySlot1 == 2) {
            optionC.setText((String) names.get(decoyIndex1));
        } else {
            optionD.setText((String) names.get(decoyIndex1));
        }

        do {
            decoySlot2 = random.nextInt(4); //What slot is our second incorrect answer going to be?
        }

        while (decoySlot2 == decoySlot1 || decoySlot2 == slotCorrect);

        if (decoySlot2 == 0) {
            optionA.setText((String) names.get(decoyIndex2));
        } else if (decoySlot2 == 1) {
            optionB.setText((String) names.get(decoyIndex2));
        } else if (decoySlot2 == 2) {
            optionC.setText((String) names.get(decoyIndex2));
        } else if (decoySlot2 == 3) {
            optionD.setText((String) names.get(decoyIndex2));
        }

        // Slots 0+1+2+3 sum to 6, so the one slot left is 6 minus the three already taken.
        // Example: correct 2, first decoy 0 and second decoy 3 give 6-2-0-3 = 1, so the third
        // wrong name goes on optionB.
        int decoySlot3 = 6 - slotCorrect - decoySlot1 - decoySlot2;

        if (decoySlot3 == 0) {
            optionA.setText((String) names.get(decoyIndex3));
        } else if (decoySlot3 == 1) {
            optionB.setText((String) names.get(decoyIndex3));
        } else if (decoySlot3 == 2) {
            optionC.setText((String) names.get(decoyIndex3));
        } else if (decoySlot3 == 3) {
            optionD.setText((String) names.get(decoyIndex3));
        }
    }

    /**
     * Scores a tap on slot 0-3. Only the first tap while answered is true counts, and later taps
     * do nothing until answered is reset. The right button turns green in every case, a wrong pick
     * turns red, and then feedbackTimer starts.
     */
    public final void checkAnswer(int selectedAnswerSlot) {

        if (answered) {

            answered = false;

            // Restores all four buttons in case any were hidden, so the green highlight on the
            // correct one can be seen.
            optionA.setVisibility(View.VISIBLE);
            optionB.setVisibility(View.VISIBLE);
            optionC.setVisibility(View.VISIBLE);
            optionD.setVisibility(View.VISIBLE);

            tickCount = 0;

            if (selectedAnswerSlot == correctSlot) {

                // The same beep plays for right and wrong answers. It is skipped when sound is off
                // or when the player couldn't be created or was released.
                if (soundOn && player != null) {
                     player.start();
                }

                score++;

            } else {

                if (soundOn && player != null) {
                    player.start();
                }

                // One 300 ms pulse at default amplitude, for wrong answers only.
                if (vibrationOn) {
                    vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
                }

                if (selectedAnswerSlot == 0) {

                    optionA.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.red_bkg, null));

                } else if (selectedAnswerSlot == 1) {

                    optionB.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.red_bkg, null));

                } else if (selectedAnswerSlot == 2) {

                    optionC.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.red_bkg, null));

                } else {

                    optionD.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.red_bkg, null));

                }

                // Shake effect: the image starts 20 px to the left and bounces back to 0 over 650
                // ms, running once. Failures are caught so the highlighting and timer below still
                // run.
                try {

                    ObjectAnimator anim = ObjectAnimator.ofFloat(driverImage, "translationX", -20, 0);

                    anim.setDuration(650);
                    anim.setInterpolator(new BounceInterpolator());
                    anim.setRepeatCount(0);
                    anim.start();

                } catch (Exception ae) {
                    ae.printStackTrace();
                }

            }

            // Runs for both outcomes, so after a wrong pick the red choice and the green answer
            // are shown together.
            if (correctSlot == 0) {
                optionA.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.green_bkg, null));
            } else if (correctSlot == 1) {
                optionB.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.green_bkg, null));
            } else if (correctSlot == 2) {
                optionC.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.green_bkg, null));
            } else {
                optionD.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.green_bkg, null));
            }

            // Mode 1 countdown; whatever follows an answer is driven from this timer rather than
            // from checkAnswer.
            feedbackTimer = new PlayTimeCountdown(this, 1).start();

        }
    }

    /**
     * Static and given the activity, so helper classes holding a PlayTime can open it. Cancel only
     * dismisses the dialog; Quit passes code 1 to the dialog listener.
     */
    public static void showQuitDialog(final PlayTime game ) {

        AlertDialog.Builder quitDialog = new AlertDialog.Builder(game);

        quitDialog.setIcon(R.drawable.warning);

        quitDialog.setTitle(R.string.quitWarning);

        quitDialog.setMessage(game.getString(R.string.quitWarningExplain));

        quitDialog.setNegativeButton(R.string.cancel, null);

        quitDialog.setPositiveButton(R.string.quit, new PlayTimeDialogClickListener(game, 1));

        quitDialog.show();

    }

    /**
     * Offers a single button, which passes code 2 to the dialog listener.
     */
    public static void showFinishDialog(final PlayTime game ) {

        final AlertDialog.Builder finishDialog = new AlertDialog.Builder(game);

        finishDialog.setIcon(R.drawable.warning);

        finishDialog.setTitle(R.string.finishWarning);

        finishDialog.setMessage(game.getString(R.string.finishWarningExplain));

        finishDialog.setPositiveButton(R.string.menu, new PlayTimeDialogClickListener(game, 2));

        finishDialog.show();

    }

    @Override
    public final boolean onKeyDown(final int keyCode, final KeyEvent event) {

        // Back opens a confirmation instead of leaving. Returning true consumes the event, so the
        // default back handling, which would finish the activity, doesn't run. No dismisses the
        // dialog and Menu passes code 0.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            final AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);

            quitDialog.setIcon(R.drawable.warning);

            quitDialog.setTitle(R.string.quitPlaying);

            quitDialog.setMessage(getString(R.string.quitRound));

            quitDialog.setNegativeButton(R.string.no, null);

            quitDialog.setPositiveButton(R.string.menu, new PlayTimeDialogClickListener(this, 0));

            quitDialog.show();

            return true;

        }

        // Every other key gets the framework's default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-reads hints on every resume, so a count stored in preferences while the activity was
        // in the background appears in hintsLabel.
        hints = prefs.getInt("hints", HINTS_DEFAULT);
        hintsLabel.setText("" + hints);
    }

}
