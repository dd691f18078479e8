/*
 * Runs a multiple-choice picture quiz: each round shows one image and four buttons, and the player
 * must pick the name that matches it. onCreate builds three parallel lists (image resource, name,
 * URL), shuffles them in step and asks the first question. nextQuestion fills the buttons from the
 * entry at currentIndex plus three other random entries, and records which slot holds the right
 * answer in correctButton. Button taps reach checkAnswer through listener objects tagged with a
 * slot number; checkAnswer grades the tap against correctButton, colours the buttons and starts a
 * QuizFinishTimer. Hint count, sound and vibration settings and stored times come from the
 * "gfrghtd" preferences, and banner, interstitial and rewarded ads are created here and destroyed
 * in onDestroy.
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
import android.view.ViewGroup;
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
import app.quiz.listeners.FreePlayClickListener2;
import app.quiz.listeners.FreePlayDialogListener;
import app.quiz.listeners.FreePlayMenuClickListener2;
import app.quiz.listeners.InterstitialAdListener;
import app.quiz.listeners.QuizFinishTimer;
import app.quiz.listeners.RewardedAdCallback;

/**
 * Activity that holds all quiz state in public fields, so listener classes built with a reference
 * to it can read and change that state directly.
 */
public class FreePlay extends AppCompatActivity {

    /**
     * Public constant that no code in this class reads.
     */
    public static final int DEFAULT_MODE = 0;
    /**
     * Position in the shuffled lists of the entry now on screen; the image, the correct name and
     * the score text all use this one index.
     */
    public int currentIndex = 0;
    /**
     * Set back to 0 on every graded answer; no code in this class reads it.
     */
    public int attempts;
    /**
     * Index of the first wrong name; nextQuestion chooses it so it never equals currentIndex.
     */
    public int decoyIndex;
    /**
     * Index of the second wrong name, always different from currentIndex and decoyIndex.
     */
    public int decoyIndex2;
    /**
     * Index of the third wrong name, copied from a local in nextQuestion once that local differs
     * from the other three indexes.
     */
    public int decoyIndex3;
    public int spareCounter1;
    public int spareCounter2;
    /**
     * Button slot (0 to 3) that received the decoyIndex name in the last call to nextQuestion.
     */
    public int template1;
    /**
     * Button slot (0 to 3) that received the decoyIndex2 name in the last call to nextQuestion.
     */
    public int template2;
    /**
     * Hint count read from the "hints" preference, falling back to DEFAULT_HINTS when no value is
     * stored; onResume reloads it.
     */
    public int hints;
    /**
     * Starts at 0 and grows by one for each answer that matches correctButton.
     */
    public int correctCount = 0;
    public Button optionButton1;
    public Button optionButton2;
    public Button optionButton3;
    public Button optionButton4;
    public TextView scoreView;
    /**
     * names, urls and images must stay the same length and in the same order, because one index
     * selects the name, URL and image of a single entry.
     */
    public ArrayList<String> names;
    public ArrayList<String> urls;
    public String league;
    public ImageView photo;
    public Random random;
    public ArrayList<Integer> images;
    /**
     * Slot number (0 to 3) of the button showing the right name; it uses the same numbering as the
     * slot tags passed to FreePlayClickListener2 for the four option buttons, so checkAnswer can
     * compare the two directly.
     */
    public int correctButton;
    /**
     * Opened on the "gfrghtd" file in onCreate; every stored setting and counter in this class is
     * read from it.
     */
    public SharedPreferences prefs;
    public boolean soundOn;
    public boolean vibrationOn;
    /**
     * One sound resource, played for both right and wrong answers when soundOn is set; it is set
     * to null after release in onDestroy, which the null checks in checkAnswer rely on.
     */
    public MediaPlayer player;
    public Vibrator vibrator;
    public Intent intent;
    /**
     * Read from the "playFreePlay" key, with 0 when nothing is stored.
     */
    public long playTime;
    /**
     * Read from the "freePlayBestTime" key, with a fixed large default when nothing is stored.
     */
    public long bestTime;
    public int hintsUsed;
    public TextView hintsView;
    /**
     * Used whenever the "hints" key is missing, both on first load and in onResume.
     */
    public final int DEFAULT_HINTS = 20;
    public MaxInterstitialAd interstitialAd;
    public MaxAdView bannerAd;
    public MaxRewardedAd rewardedAd;
    /**
     * Gate for checkAnswer: it starts true, and the first graded tap sets it to false so that
     * further taps do nothing; this class never sets it back to true.
     */
    public Boolean answered = true;
    /**
     * Wall-clock time in milliseconds, taken near the end of onCreate.
     */
    public long startTime = 0;
    public AlertDialog dialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout must be set before any findViewById call below, or those lookups find nothing.
        setContentView(2131427372);

        View container = findViewById(R.id.constraintLayout);

        // Lets content draw behind the system bars; the insets listener on the next line then pads
        // the root container so the content is not hidden under them.
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(container, new SystemBarsPaddingListener(21));

        getSharedPreferences("qA1sa2", MODE_PRIVATE);
        optionButton1 = findViewById(R.id.button);
        optionButton2 = findViewById(R.id.button2);
        optionButton3 = findViewById(R.id.button3);
        optionButton4 = findViewById(R.id.button4);
        photo = findViewById(R.id.imageView);
        scoreView = findViewById(R.id.score);
        ImageView menuButton = findViewById(R.id.selectMode);
        ImageView infoButton = findViewById(R.id.info);
        ImageView replayButton = findViewById(R.id.theme);
        hintsView = findViewById(R.id.hints);
        ImageView homeButton = findViewById(R.id.close);
        league = getIntent().getStringExtra("league");
        // Every preference read below comes from this file and not from the one opened two lines
        // above, whose result is not kept.
        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        hints = prefs.getInt("hints", DEFAULT_HINTS);
        // Prefixing an empty string turns the int into text, so setText shows the number rather
        // than treating it as a resource id.
        hintsView.setText("" + hints);
        hintsUsed = prefs.getInt("hintsUsed", 0);
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        playTime = prefs.getLong("playFreePlay", 0);
        // When no best time is stored, this default applies.
        bestTime = prefs.getLong("freePlayBestTime", 1000000000);
        player = MediaPlayer.create(getApplicationContext(), 2131755009);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        names = new ArrayList<>();
        images = new ArrayList<>();
        urls = new ArrayList<>();

        // The three blocks below must be added in the same order, because entry k of names, images
        // and urls describes the same item; adding to one list without the others would shift
        // every later pairing.
        names.add("Lewis Hamilton");
        names.add("George Russell");
        names.add("Max Verstappen");
        names.add("Sergio P\u00e9rez");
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

        images.add(2131624072);
        images.add(2131624035);
        images.add(2131624080);
        images.add(2131624115);
        images.add(2131623991);
        images.add(2131623990);
        images.add(2131623996);
        images.add(2131624071);
        images.add(2131624031);
        images.add(2131624004);
        images.add(2131624104);
        images.add(2131624127);
        images.add(2131624114);
        images.add(2131624070);
        images.add(2131623940);
        images.add(2131624088);
        images.add(2131624123);
        images.add(2131624128);
        images.add(2131624068);
        images.add(2131624083);
        images.add(2131623936);
        images.add(2131623937);
        images.add(2131623938);
        images.add(2131623939);
        images.add(2131623942);
        images.add(2131623943);
        images.add(2131623985);
        images.add(2131623986);
        images.add(2131623989);
        images.add(2131623992);
        images.add(2131623994);
        images.add(2131623995);
        images.add(2131623997);
        images.add(2131623998);
        images.add(2131623999);
        images.add(2131624000);
        images.add(2131624001);
        images.add(2131624002);
        images.add(2131624003);
        images.add(2131624030);
        images.add(2131624036);
        images.add(2131624037);
        images.add(2131624038);
        images.add(2131624039);
        images.add(2131624043);
        images.add(2131624044);
        images.add(2131624048);
        images.add(2131624049);
        images.add(2131624050);
        images.add(2131624051);
        images.add(2131624052);
        images.add(2131624053);
        images.add(2131624054);
        images.add(2131624055);
        images.add(2131624056);
        images.add(2131624057);
        images.add(2131624058);
        images.add(2131624059);
        images.add(2131624060);
        images.add(2131624061);
        images.add(2131624062);
        images.add(2131624064);
        images.add(2131624065);
        images.add(2131624066);
        images.add(2131624067);
        images.add(2131624069);
        images.add(2131624077);
        images.add(2131624078);
        images.add(2131624079);
        images.add(2131624081);
        images.add(2131624082);
        images.add(2131624084);
        images.add(2131624085);
        images.add(2131624087);
        images.add(2131624089);
        images.add(2131624090);
        images.add(2131624091);
        images.add(2131624092);
        images.add(2131624093);
        images.add(2131624094);
        images.add(2131624098);
        images.add(2131624099);
        images.add(2131624100);
        images.add(2131624101);
        images.add(2131624102);
        images.add(2131624103);
        images.add(2131624105);
        images.add(2131624107);
        images.add(2131624108);
        images.add(2131624109);
        images.add(2131624110);
        images.add(2131624111);
        images.add(2131624112);
        images.add(2131624113);
        images.add(2131624116);
        images.add(2131624118);
        images.add(2131624119);
        images.add(2131624124);
        images.add(2131623988);
        images.add(2131624063);

        urls.add("https://en.wikipedia.org/wiki/Lewis_Hamilton");
        urls.add("https://en.wikipedia.org/wiki/George_Russell_(racing_driver)");
        urls.add("https://en.wikipedia.org/wiki/Max_Verstappen");
        urls.add("https://en.wikipedia.org/wiki/Sergio_P\u00e9rez");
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
        urls.add("https://en.wikipedia.org/wiki/Kimi_R\u00e4ikk\u00f6nen");
        urls.add("https://en.wikipedia.org/wiki/Mario_Andretti");
        urls.add("https://en.wikipedia.org/wiki/Mark_Webber_(racing_driver)");
        urls.add("https://en.wikipedia.org/wiki/Martin_Brundle");
        urls.add("https://en.wikipedia.org/wiki/Michael_Schumacher");
        urls.add("https://en.wikipedia.org/wiki/Michele_Alboreto");
        urls.add("https://en.wikipedia.org/wiki/Mika_H\u00e4kkinen");
        urls.add("https://en.wikipedia.org/wiki/Mike_Hawthorn");
        urls.add("https://en.wikipedia.org/wiki/Nelson_Piquet");
        urls.add("https://en.wikipedia.org/wiki/Nick_Heidfeld");
        urls.add("https://en.wikipedia.org/wiki/Nico_H\u00fclkenberg");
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
        urls.add("https://en.wikipedia.org/wiki/Ren\u00e9_Arnoux");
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

        // Shuffle images, names and urls in parallel so their entries stay aligned
        Random rnd = ThreadLocalRandom.current();
        // Fisher–Yates shuffle running from the last index down to 1: at each step a random index
        // in 0..i (i included, so an entry can stay where it is) is chosen, and that same pair of
        // positions is swapped in all three lists. For example, with i = 5 and index = 2, images,
        // names and urls each swap positions 2 and 5, so the pairings hold.
        for (int i = images.size() - 1; i > 0; i--) {
            int index = rnd.nextInt(i + 1);
            Integer j = images.get(index);
            images.set(index,images.get(i));
            images.set(i,j);
            String name = names.get(index);
            names.set(index,names.get(i));
            names.set(i,name);
            String url = urls.get(index);
            urls.set(index,urls.get(i));
            urls.set(i,url);
        }

        // Shows the 1-based question number against the list size, so at start currentIndex 0 with
        // N entries reads "1 / N".
        scoreView.setText((currentIndex + 1) + " / " + names.size());
        // Separate generator used by nextQuestion to pick the wrong names and the button slots.
        random = new Random();
        // Needs the lists already shuffled and the buttons already bound, since it reads both.
        nextQuestion();

        // The second argument is a slot tag: 0 to 3 are the four option buttons and match the
        // numbering of correctButton, while 4 to 7 tag the hints counter, info, replay and home
        // views.
        optionButton1.setOnClickListener(new FreePlayClickListener2(this, 0));

        optionButton2.setOnClickListener(new FreePlayClickListener2(this, 1));

        optionButton3.setOnClickListener(new FreePlayClickListener2(this, 2));

        optionButton4.setOnClickListener(new FreePlayClickListener2(this, 3));

        hintsView.setOnClickListener(new FreePlayClickListener2(this, 4));

        infoButton.setOnClickListener(new FreePlayClickListener2(this, 5));

        // The menu view is the only one given its own listener type, with no slot tag.
        menuButton.setOnClickListener(new FreePlayMenuClickListener2(this));

        replayButton.setOnClickListener(new FreePlayClickListener2(this, 6));

        homeButton.setOnClickListener(new FreePlayClickListener2(this, 7));

        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(null, intentFilter);

        // Taken after the lists, shuffle and first question are ready, so any time measured from
        // it does not include setup.
        startTime = System.currentTimeMillis();

        // Banner and interstitial are built only while "showAds" is true or absent; the rewarded
        // ad below is set up in both cases.
        if (prefs.getBoolean("showAds", true)) {
            bannerAd = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", this);
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Height comes from the SDK's adaptive banner size in dp, turned into pixels for this
            // screen; width fills the parent.
            int height = AppLovinSdkUtils.dpToPx(this, MaxAdFormat.BANNER.getAdaptiveSize(this).getHeight());
            bannerAd.setLayoutParams(new FrameLayout.LayoutParams(width, height));
            bannerAd.setExtraParameter("adaptive_banner", "true");
            bannerAd.setBackgroundColor(ContextCompat.getColor(this, 2131034168));
            ((LinearLayout) findViewById(R.id.banner)).addView(bannerAd);
            bannerAd.setListener(new EmptyAdViewListener(0));
            bannerAd.startAutoRefresh();
            bannerAd.loadAd();
            interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this);
            interstitialAd.setListener(new InterstitialAdListener(this, 0));
            if (interstitialAd != null) {
                try {
                    // A load failure is caught and logged, so it cannot stop onCreate partway.
                    interstitialAd.loadAd();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Rewarded ad is fetched through the SDK's getInstance call for this unit id and activity,
        // and is loaded whatever the "showAds" setting is.
        rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", this);
        rewardedAd.setListener(new RewardedAdCallback(this, 0));
        if (rewardedAd != null) {
            rewardedAd.loadAd();
        }
    }

    @Override
    public final void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (rewardedAd != null) {
            rewardedAd.destroy();
            // Clearing the field after destroy means a later null check treats the rewarded ad as
            // gone.
            rewardedAd = null;
        }
        if (player != null) {
            player.release();
            // Released players cannot be used again; nulling the field makes the null checks in
            // checkAnswer skip playback instead of calling start on a released player.
            player = null;
        }
        // Any exception from unregistering is caught and logged so super.onDestroy still runs.
        try {
            unregisterReceiver(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Static so listener classes holding a FreePlay can open it; its single positive button is
     * handled by FreePlayDialogListener with mode 2.
     */
    public static void showInfoDialog(FreePlay activity) {
        AlertDialog.Builder infoBuilder = new AlertDialog.Builder(activity);
        infoBuilder.setIcon(2131624125);
        infoBuilder.setTitle(2131820626);
        infoBuilder.setMessage(activity.getString(2131820665));
        infoBuilder.setPositiveButton(2131820668, new FreePlayDialogListener(activity, 2));
        infoBuilder.show();
    }

    /**
     * Confirmation dialog: the negative button has no listener and just closes the dialog, while
     * the positive one is handled by FreePlayDialogListener with mode 1.
     */
    public static void showExitDialog(FreePlay activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setIcon(2131624125);
        builder.setTitle(2131820617);
        builder.setMessage(activity.getString(2131820752));
        builder.setNegativeButton(2131820664, null);
        builder.setPositiveButton(2131820757, new FreePlayDialogListener(activity, 1));
        builder.show();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back press is handled by a confirmation dialog instead of closing the screen right away;
        // the positive choice goes to FreePlayDialogListener with mode 0.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setIcon(2131624125);
            builder.setTitle(2131820591);
            builder.setMessage(getString(2131820724));
            builder.setNegativeButton(2131820574, null);
            builder.setPositiveButton(2131820668, new FreePlayDialogListener(this, 0));
            builder.show();
            // Returning true consumes the back key, so the default action that would finish the
            // activity does not run.
            return true;
        }

        // All other keys keep their default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-reads hints from preferences every time the screen comes back, so a value written
        // while the activity was paused or covered shows up here.
        hints = prefs.getInt("hints", DEFAULT_HINTS);
        hintsView.setText("" + hints);
    }

    /**
     * Fills the image and the four buttons for the entry at currentIndex. Three distinct
     * wrong-name indexes are drawn by rejection sampling, then the right name and the first two
     * wrong names each take a random free slot, and the last wrong name takes the one slot left.
     * Needs at least four names; with fewer, the third loop can never find a fresh index and never
     * ends.
     */
    public final void nextQuestion() {
        int index = currentIndex;
        photo.setImageResource(images.get(index));
        // Draw again until the index differs from the correct one, so the right name cannot also
        // appear as a wrong option.
        do {
            decoyIndex = random.nextInt(names.size());
        } while (decoyIndex == currentIndex);
        // Each new draw must avoid every index already taken, so all four buttons show different
        // entries.
        do {
            decoyIndex2 = random.nextInt(names.size());
        } while (decoyIndex2 == currentIndex || decoyIndex2 == decoyIndex);
        int spareCounter3;
        do {
            spareCounter3 = random.nextInt(names.size());
        } while (spareCounter3 == currentIndex ||
                spareCounter3 == decoyIndex2 || spareCounter3 == decoyIndex);
        decoyIndex3 = spareCounter3;

        // Slot for the correct name; storing it in correctButton is what checkAnswer compares each
        // tap against.
        int rand = random.nextInt(4);
        if (rand == 0) {
            optionButton1.setText(names.get(currentIndex));
            correctButton = 0;
        } else if (rand == 1) {
            optionButton2.setText(names.get(currentIndex));
            correctButton = 1;
        } else if (rand == 2) {
            optionButton3.setText(names.get(currentIndex));
            correctButton = 2;
        } else {
            optionButton4.setText(names.get(currentIndex));
            correctButton = 3;
        }

        // Starting rand2 equal to rand forces at least one draw and repeats until it lands on a
        // different slot.
        int rand2 = rand;
        while (rand2 == rand) {
            rand2 = random.nextInt(4);
        }

        if (rand2 == 0) {
            optionButton1.setText(names.get(decoyIndex));
            template1 = 0;
        }
        else if (rand2 == 1) {
            optionButton2.setText(names.get(decoyIndex));
            template1 = 1;
        }
        else if (rand2 == 2) {
            optionButton3.setText(names.get(decoyIndex));
            template1 = 2;
        }
        else {
            optionButton4.setText(names.get(decoyIndex));
            template1 = 3;
        }

        // Same retry pattern: keep drawing until the slot is neither the correct slot nor the
        // first wrong one.
        int rand3 = rand2;
        while (rand3 == rand2 || rand3 == rand) {
            rand3 = random.nextInt(4);
        }

        if (rand3 == 0) {
            optionButton1.setText(names.get(decoyIndex2));
            template2 = 0;
        }
        else if (rand3 == 1) {
            optionButton2.setText(names.get(decoyIndex2));
            template2 = 1;
        }
        else if (rand3 == 2) {
            optionButton3.setText(names.get(decoyIndex2));
            template2 = 2;
        }
        else if (rand3 == 3) {
            optionButton4.setText(names.get(decoyIndex2));
            template2 = 3;
        }
        // The four slots 0..3 add up to 6, so the remaining slot is what is left over
        int rand4 = 6 - rand - rand2 - rand3;
        if (rand4 == 0) {
            optionButton1.setText(names.get(decoyIndex3));
        }
        else if (rand4 == 1)
            optionButton2.setText(names.get(decoyIndex3));
        else if (rand4 == 2)
            optionButton3.setText(names.get(decoyIndex3));
        else if (rand4 == 3)
            optionButton4.setText(names.get(decoyIndex3));
    }

    /**
     * Grades one tap, given as slot 0 to 3. A wrong tap vibrates if enabled, gives the tapped
     * button one drawable and shakes the image; in every case the correct button then gets a
     * second drawable, and a QuizFinishTimer is started. Only the first tap does anything, because
     * answered is set to false at once.
     */
    public final void checkAnswer(int answerButton) {
        if (answered) {
            answered = false;

            // Makes all four buttons visible again whatever their earlier state, so the marked
            // correct button can be seen.
            optionButton1.setVisibility(View.VISIBLE);
            optionButton2.setVisibility(View.VISIBLE);
            optionButton3.setVisibility(View.VISIBLE);
            optionButton4.setVisibility(View.VISIBLE);

            attempts = 0;
            if (answerButton == correctButton) {
                // The same sound resource plays here and in the wrong branch; only vibration and
                // colouring tell the two outcomes apart.
                if (soundOn) {
                    if (player != null)
                        player.start();
                }
                correctCount++;
            } else {
                if (soundOn) {
                    if (player != null)
                        player.start();
                }
                if (vibrationOn)
                    vibrator.vibrate(VibrationEffect.createOneShot(300,
                            VibrationEffect.DEFAULT_AMPLITUDE));
                // Slot numbers map to buttons 1 to 4 in order, the same mapping nextQuestion uses
                // to place names.
                if (answerButton == 0) {
                    optionButton1.setBackground(ResourcesCompat.getDrawable(getResources(),
                            2131165507, null));
                } else if (answerButton == 1) {
                    optionButton2.setBackground(ResourcesCompat.getDrawable(getResources(),
                            2131165507, null));
                } else if (answerButton == 2) {
                    optionButton3.setBackground(ResourcesCompat.getDrawable(getResources(),
                            2131165507, null));
                } else {
                    optionButton4.setBackground(ResourcesCompat.getDrawable(getResources(),
                            2131165507, null));
                }
                try {
                    // Moves the image from 20 pixels left back to its normal place over 650 ms;
                    // the bounce interpolator makes it settle with a shake, and any animation
                    // error is caught so grading goes on.
                    ObjectAnimator flyInAnimator = ObjectAnimator.ofFloat(photo, "translationX", -20, 0);
                    flyInAnimator.setDuration(650);
                    flyInAnimator.setInterpolator(new BounceInterpolator());
                    flyInAnimator.setRepeatCount(0);
                    flyInAnimator.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Runs after the wrong-answer branch, so after a miss both the tapped button and the
            // right one are marked; the two are always different buttons there.
            if (correctButton == 0) {
                optionButton1.setBackground(ResourcesCompat.getDrawable(getResources(),
                        2131165506, null));
            } else if (correctButton == 1) {
                optionButton2.setBackground(ResourcesCompat.getDrawable(getResources(),
                        2131165506, null));
            } else if (correctButton == 2) {
                optionButton3.setBackground(ResourcesCompat.getDrawable(getResources(),
                        2131165506, null));
            } else {
                optionButton4.setBackground(ResourcesCompat.getDrawable(getResources(),
                        2131165506, null));
            }

            // Created after the grading is shown on screen; this class does nothing more after the
            // timer starts.
            QuizFinishTimer timer = new QuizFinishTimer(this, 0);
            timer.start();
        }
    }
}
