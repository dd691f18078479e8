/*
 * Runs an endless four-choice picture quiz: a portrait is shown and the player picks the matching
 * name from four buttons. onCreate fills three parallel lists that share one index (name, image
 * resource, article address), then calls nextQuestion, which draws one answer index plus three
 * distinct others, scatters them over the buttons and records the answer's button slot in
 * correctOption. Taps go to listener objects built with this activity and an int code, and
 * onAnswerSelected compares a chosen slot with correctOption, scores it, colours the buttons and
 * starts a QuizFinishTimer. Hint count, sound, vibration and ad settings come from one preferences
 * file, and the ad objects and sound player are freed in onDestroy.
 */
package com.soldemex.logo.trivia.guess.formula.quiz;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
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

import app.quiz.listeners.EmptyAdViewListener;
import app.quiz.listeners.InterstitialAdListener;
import app.quiz.listeners.QuizFinishTimer;
import app.quiz.listeners.RewardedAdCallback;
import app.quiz.listeners.UnlimitedClickListener;
import app.quiz.listeners.UnlimitedDialogClickListener;
import app.quiz.listeners.UnlimitedMenuClick;

/**
 * Activity whose fields are all public; every helper listener, timer and ad callback it creates
 * receives this activity as a constructor argument, so these fields serve as the state shared with
 * those classes.
 */
public class Unlimited extends AppCompatActivity {

    public MaxAdView bannerAd;
    public Intent intent;
    public SharedPreferences prefs;
    /**
     * After nextQuestion, secondIndex, thirdIndex and fourthIndex hold list positions of the three
     * wrong names, each different from correctIndex and from one another; tapCount is set back to
     * 0 on every accepted answer, and hintsUsed starts from the "hintsUsed" preference, default 0.
     */
    public int tapCount, secondIndex, thirdIndex, fourthIndex, hintsUsed;
    public Vibrator vibrator;
    /**
     * Read from the "playUnlimited" preference in onCreate, with 0 when the key has never been
     * written.
     */
    public long playUnlimited;
    /**
     * Single sound player for answer feedback; it becomes null once onDestroy releases it, which
     * is why each playback first checks for null.
     */
    public MediaPlayer player;
    /**
     * Answer labels; a name's position here is the index shared with driverImages and wikiUrls.
     */
    public ArrayList<String> driverNames;
    /**
     * Drawable resource ids in the same order as driverNames, so entry i is the portrait for name
     * i.
     */
    public ArrayList<Integer> driverImages;
    /**
     * Article addresses in the same order as driverNames, so wikiUrls.get(correctIndex) matches
     * the portrait on screen.
     */
    public ArrayList<String> wikiUrls;
    public MaxInterstitialAd interstitialAd;
    public MaxRewardedAd rewardedAd;
    public Random random;
    public ImageView driverImage;
    public TextView hintsView;
    /**
     * Position of the current answer in the three parallel lists, from 0 to driverNames.size() -
     * 1.
     */
    public int correctIndex;
    public Button firstOption, secondOption, thirdOption, fourthOption;
    /**
     * correctOption is the button slot (0 first to 3 fourth) holding the right name; secondChoice
     * and thirdChoice are the slots given to the first two wrong names, so the four slots of a
     * question are always distinct.
     */
    public int correctOption, secondChoice, thirdChoice;
    public static final int NO_SELECTION = 0;
    /**
     * Hint count used whenever the "hints" preference has never been written; onCreate and
     * onResume both fall back to it.
     */
    public final int defaultHints=20;
    public int lastOption, lastIndex;
    public AlertDialog dialog;
    public String league;
    public int hints;

    /**
     * Counts correct answers for this activity instance only; it starts at 0, grows by one per
     * right answer and is not written to preferences in this class.
     */
    public int score = 0;

    public boolean soundOn, vibrationOn;

    /**
     * Answer gate: onAnswerSelected acts only while this is true and clears it first, so further
     * taps during the feedback delay are ignored until it is set true again; it is a boxed
     * Boolean, so it must never be null, because the if test unboxes it.
     */
    public Boolean canAnswer = true;
    /**
     * Wall-clock milliseconds taken at the end of onCreate, after the first question is on screen.
     */
    public long startTime = 0;


    @SuppressLint({"SetTextI18n", "CutPasteId"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The layout has to be set before any findViewById call below, or every lookup returns
        // null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unlimited);
        View MainView = findViewById(R.id.unlimited);

        // Drawing edge to edge lets content extend behind the system bars, so the root view gets a
        // window-insets listener to deal with the bar areas.
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(MainView, new SystemBarsPaddingListener(21));

        getSharedPreferences("qA1sa2", Context.MODE_PRIVATE);

        // Initialize buttons
        firstOption = findViewById(R.id.firstOption);
        secondOption = findViewById(R.id.secondOption);
        thirdOption = findViewById(R.id.thirdOption);
        fourthOption = findViewById(R.id.fourthOption);
        driverImage = findViewById(R.id.carImage);
        ImageView playerButton = findViewById(R.id.cross);
        ImageView resetButton = findViewById(R.id.reset);
        ImageView helpButton = findViewById(R.id.help);
        hintsView = findViewById(R.id.hints);
        ImageView shareButton = findViewById(R.id.share);

        // getStringExtra returns null when the launching intent carries no "league" extra.
        league = getIntent().getStringExtra("league");

        // Every preference this class reads (hints, hintsUsed, sound, vibration, playUnlimited,
        // showAds) comes from this one file.
        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        hints = prefs.getInt("hints", defaultHints);
        // Concatenating with "" turns the int into a String; passing the int directly would make
        // setText treat it as a string resource id.
        hintsView.setText(hints + "");

        hintsUsed = prefs.getInt("hintsUsed", 0);

        // Sound and vibration both default to on when the user has never changed them.
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        playUnlimited = prefs.getLong("playUnlimited", 0);
        // Created once and reused for every answer; onDestroy releases it.
        player = MediaPlayer.create(getApplicationContext(), R.raw.right_ans);
        // Used only on wrong answers, and only when vibrationOn is true.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // The three lists are indexed together and must stay the same length and order; each is
        // filled below with 100 entries.
        driverNames = new ArrayList<>(); driverImages = new ArrayList<>(); wikiUrls = new ArrayList<>();

        // Inserting or removing a name here requires the same change at the same position in
        // driverImages and wikiUrls, or every later portrait and link shifts onto the wrong name.
        driverNames.add("Lewis Hamilton");
        driverNames.add("George Russell");
        driverNames.add("Max Verstappen");
        driverNames.add("Sergio Pérez");
        driverNames.add("Charles Leclerc");
        driverNames.add("Carlos Sainz");
        driverNames.add("Daniel Ricciardo");
        driverNames.add("Lando Norris");
        driverNames.add("Fernando Alonso");
        driverNames.add("Esteban Ocon");
        driverNames.add("Pierre Gasly");
        driverNames.add("Yuki Tsunoda");
        driverNames.add("Sebastian Vettel");
        driverNames.add("Lance Stroll");
        driverNames.add("Alexander Albon");
        driverNames.add("Nicholas Latifi");
        driverNames.add("Valtteri Bottas");
        driverNames.add("Zhou Guanyu");
        driverNames.add("Kevin Magnussen");
        driverNames.add("Mick Schumacher");
        driverNames.add("adrian sutil");
        driverNames.add("alain prost");
        driverNames.add("alan jones");
        driverNames.add("alberto ascari");
        driverNames.add("antonio giovinazzi");
        driverNames.add("ayrton senna");
        driverNames.add("bruce mclaren");
        driverNames.add("bruno senna");
        driverNames.add("carlos reutemann");
        driverNames.add("clay regazzoni");
        driverNames.add("damon hill");
        driverNames.add("dan gurney");
        driverNames.add("daniil kvyat");
        driverNames.add("david coulthard");
        driverNames.add("denny hulme");
        driverNames.add("didier pironi");
        driverNames.add("eddie irvine");
        driverNames.add("elio de angelis");
        driverNames.add("emerson fittipaldi");
        driverNames.add("felipe massa");
        driverNames.add("gerhard berger");
        driverNames.add("giancarlo fisichella");
        driverNames.add("gilles villeneuve");
        driverNames.add("graham hill");
        driverNames.add("heikki kovalainen");
        driverNames.add("heinz harald frentzen");
        driverNames.add("jack brabham");
        driverNames.add("jackie stewart");
        driverNames.add("jacky ickx");
        driverNames.add("jacques laffite");
        driverNames.add("jacques villeneuve");
        driverNames.add("james hunt");
        driverNames.add("jarno trulli");
        driverNames.add("jean alesi");
        driverNames.add("jenson button");
        driverNames.add("jim clark");
        driverNames.add("jochen rindt");
        driverNames.add("jody scheckter");
        driverNames.add("john surtees");
        driverNames.add("john watson");
        driverNames.add("johnny herbert");
        driverNames.add("juan manuel fangio");
        driverNames.add("juan pablo montoya");
        driverNames.add("kamui kobayashi");
        driverNames.add("keke rosberg");
        driverNames.add("kimi raikkonen");
        driverNames.add("mario andretti");
        driverNames.add("mark webber");
        driverNames.add("martin brundle");
        driverNames.add("michael schumacher");
        driverNames.add("michele alboreto");
        driverNames.add("mika hakkinen");
        driverNames.add("mike hawthorn");
        driverNames.add("nelson piquet");
        driverNames.add("nick heidfeld");
        driverNames.add("nico hulkenberg");
        driverNames.add("nico rosberg");
        driverNames.add("nigel mansell");
        driverNames.add("niki lauda");
        driverNames.add("nino farina");
        driverNames.add("pastor maldonado");
        driverNames.add("patrick depailler");
        driverNames.add("patrick tambay");
        driverNames.add("paul di resta");
        driverNames.add("pedro de la rosa");
        driverNames.add("phil hill");
        driverNames.add("ralf schumacher");
        driverNames.add("rene arnoux");
        driverNames.add("riccardo patrese");
        driverNames.add("richie ginther");
        driverNames.add("robert kubica");
        driverNames.add("romain grosjean");
        driverNames.add("ronnie peterson");
        driverNames.add("rubens barrichello");
        driverNames.add("stirling moss");
        driverNames.add("thierry boutsen");
        driverNames.add("timo glock");
        driverNames.add("vitaly petrov");
        driverNames.add("carlos pace");
        driverNames.add("jonathan palmer");

        // Portraits in name order, spread several per line; the 100 entries pair one to one with
        // the 100 names, so a missing or extra add shifts all later pairs.
        driverImages.add(R.mipmap.lewis);
        driverImages.add(R.mipmap.george); driverImages.add(R.mipmap.max); driverImages.add(R.mipmap.sergio); driverImages.add(R.mipmap.leclerc);
        driverImages.add(R.mipmap.carlos); driverImages.add(R.mipmap.daniel); driverImages.add(R.mipmap.lando); driverImages.add(R.mipmap.fernando);
        driverImages.add(R.mipmap.ocon); driverImages.add(R.mipmap.gasly); driverImages.add(R.mipmap.tsunoda); driverImages.add(R.mipmap.vettel); driverImages.add(R.mipmap.lance_st);
        driverImages.add(R.mipmap.albon); driverImages.add(R.mipmap.latifi); driverImages.add(R.mipmap.bottas); driverImages.add(R.mipmap.guanyu); driverImages.add(R.mipmap.kevin);
        driverImages.add(R.mipmap.schumi); driverImages.add(R.mipmap.adrian); driverImages.add(R.mipmap.prost); driverImages.add(R.mipmap.alan_jones); driverImages.add(R.mipmap.ascari);
        driverImages.add(R.mipmap.antonio); driverImages.add(R.mipmap.senna); driverImages.add(R.mipmap.mc_laren); driverImages.add(R.mipmap.bruno); driverImages.add(R.mipmap.carlos_reut);
        driverImages.add(R.mipmap.clay); driverImages.add(R.mipmap.damon_hill); driverImages.add(R.mipmap.dan); driverImages.add(R.mipmap.kvyat); driverImages.add(R.mipmap.coulthard);
        driverImages.add(R.mipmap.denny); driverImages.add(R.mipmap.didier); driverImages.add(R.mipmap.irvine); driverImages.add(R.mipmap.elio); driverImages.add(R.mipmap.emerson);
        driverImages.add(R.mipmap.felipe); driverImages.add(R.mipmap.berger); driverImages.add(R.mipmap.fisi); driverImages.add(R.mipmap.villeneuve); driverImages.add(R.mipmap.graham_hill);
        driverImages.add(R.mipmap.kovalainen); driverImages.add(R.mipmap.frentzen); driverImages.add(R.mipmap.brabham); driverImages.add(R.mipmap.stewart); driverImages.add(R.mipmap.ickx);
        driverImages.add(R.mipmap.laffite); driverImages.add(R.mipmap.jacques); driverImages.add(R.mipmap.james_hunt); driverImages.add(R.mipmap.trulli); driverImages.add(R.mipmap.alesi);
        driverImages.add(R.mipmap.button); driverImages.add(R.mipmap.jim_clark); driverImages.add(R.mipmap.rindt); driverImages.add(R.mipmap.jody_scheckter); driverImages.add(R.mipmap.surtees);
        driverImages.add(R.mipmap.watson); driverImages.add(R.mipmap.herbert); driverImages.add(R.mipmap.fangio); driverImages.add(R.mipmap.montoya); driverImages.add(R.mipmap.kamui);
        driverImages.add(R.mipmap.keke); driverImages.add(R.mipmap.kimi); driverImages.add(R.mipmap.andretti); driverImages.add(R.mipmap.webber); driverImages.add(R.mipmap.brundle);
        driverImages.add(R.mipmap.michael_schumi); driverImages.add(R.mipmap.alboreto); driverImages.add(R.mipmap.hakinnen); driverImages.add(R.mipmap.hawthorn); driverImages.add(R.mipmap.piquet);
        driverImages.add(R.mipmap.hidfeld); driverImages.add(R.mipmap.nico_kul); driverImages.add(R.mipmap.nico_rosb); driverImages.add(R.mipmap.mansell); driverImages.add(R.mipmap.niki_lauda);
        driverImages.add(R.mipmap.fairna); driverImages.add(R.mipmap.maldonado); driverImages.add(R.mipmap.depailler); driverImages.add(R.mipmap.tambay); driverImages.add(R.mipmap.paul);
        driverImages.add(R.mipmap.pedro); driverImages.add(R.mipmap.hill); driverImages.add(R.mipmap.ralf_schumi); driverImages.add(R.mipmap.arnoux); driverImages.add(R.mipmap.patrese);
        driverImages.add(R.mipmap.ginther); driverImages.add(R.mipmap.kubica); driverImages.add(R.mipmap.romain); driverImages.add(R.mipmap.petterson); driverImages.add(R.mipmap.barrichello);
        driverImages.add(R.mipmap.simon); driverImages.add(R.mipmap.boutsen); driverImages.add(R.mipmap.timo_glock); driverImages.add(R.mipmap.petrov); driverImages.add(R.mipmap.pace); driverImages.add(R.mipmap.palmer);

        // Addresses in name order, one per name, so the lists share indices 0 to 99.
        wikiUrls.add("https://en.wikipedia.org/wiki/Lewis_Hamilton");
        wikiUrls.add("https://en.wikipedia.org/wiki/George_Russell_(racing_driver)");
        wikiUrls.add("https://en.wikipedia.org/wiki/Max_Verstappen");
        wikiUrls.add("https://en.wikipedia.org/wiki/Sergio_Pérez");
        wikiUrls.add("https://en.wikipedia.org/wiki/Charles_Leclerc");
        wikiUrls.add("https://en.wikipedia.org/wiki/Carlos_Sainz_Jr.");
        wikiUrls.add("https://en.wikipedia.org/wiki/Daniel_Ricciardo");
        wikiUrls.add("https://en.wikipedia.org/wiki/Lando_Norris");
        wikiUrls.add("https://en.wikipedia.org/wiki/Fernando_Alonso");
        wikiUrls.add("https://en.wikipedia.org/wiki/Esteban_Ocon");
        wikiUrls.add("https://en.wikipedia.org/wiki/Pierre_Gasly");
        wikiUrls.add("https://en.wikipedia.org/wiki/Yuki_Tsunoda");
        wikiUrls.add("https://en.wikipedia.org/wiki/Sebastian_Vettel");
        wikiUrls.add("https://en.wikipedia.org/wiki/Lance_Stroll");
        wikiUrls.add("https://en.wikipedia.org/wiki/Alex_Albon");
        wikiUrls.add("https://en.wikipedia.org/wiki/Nicholas_Latifi");
        wikiUrls.add("https://en.wikipedia.org/wiki/Valtteri_Bottas");
        wikiUrls.add("https://en.wikipedia.org/wiki/Zhou_Guanyu");
        wikiUrls.add("https://en.wikipedia.org/wiki/Kevin_Magnussen");
        wikiUrls.add("https://en.wikipedia.org/wiki/Mick_Schumacher");
        wikiUrls.add("https://en.wikipedia.org/wiki/Adrian_Sutil");
        wikiUrls.add("https://en.wikipedia.org/wiki/Alain_Prost");
        wikiUrls.add("https://en.wikipedia.org/wiki/Alan_Jones_(racing_driver)");
        wikiUrls.add("https://en.wikipedia.org/wiki/Alberto_Ascari");
        wikiUrls.add("https://en.wikipedia.org/wiki/Antonio_Giovinazzi");
        wikiUrls.add("https://en.wikipedia.org/wiki/Ayrton_Senna");
        wikiUrls.add("https://en.wikipedia.org/wiki/Bruce_McLaren");
        wikiUrls.add("https://en.wikipedia.org/wiki/Bruno_Senna");
        wikiUrls.add("https://en.wikipedia.org/wiki/Carlos_Reutemann");
        wikiUrls.add("https://en.wikipedia.org/wiki/Clay_Regazzoni");
        wikiUrls.add("https://en.wikipedia.org/wiki/Damon_Hill");
        wikiUrls.add("https://en.wikipedia.org/wiki/Dan_Gurney");
        wikiUrls.add("https://en.wikipedia.org/wiki/Daniil_Kvyat");
        wikiUrls.add("https://en.wikipedia.org/wiki/David_Coulthard");
        wikiUrls.add("https://en.wikipedia.org/wiki/Denny_Hulme");
        wikiUrls.add("https://en.wikipedia.org/wiki/Didier_Pironi");
        wikiUrls.add("https://en.wikipedia.org/wiki/Eddie_Irvine");
        wikiUrls.add("https://en.wikipedia.org/wiki/Elio_de_Angelis");
        wikiUrls.add("https://en.wikipedia.org/wiki/Emerson_Fittipaldi");
        wikiUrls.add("https://en.wikipedia.org/wiki/Felipe_Massa");
        wikiUrls.add("https://en.wikipedia.org/wiki/Gerhard_Berger");
        wikiUrls.add("https://en.wikipedia.org/wiki/Giancarlo_Fisichella");
        wikiUrls.add("https://en.wikipedia.org/wiki/Gilles_Villeneuve");
        wikiUrls.add("https://en.wikipedia.org/wiki/Graham_Hill");
        wikiUrls.add("https://en.wikipedia.org/wiki/Heikki_Kovalainen");
        wikiUrls.add("https://en.wikipedia.org/wiki/Heinz-Harald_Frentzen");
        wikiUrls.add("https://en.wikipedia.org/wiki/Jack_Brabham");
        wikiUrls.add("https://en.wikipedia.org/wiki/Jackie_Stewart");
        wikiUrls.add("https://en.wikipedia.org/wiki/Jacky_Ickx");
        wikiUrls.add("https://en.wikipedia.org/wiki/Jacques_Laffite");
        wikiUrls.add("https://en.wikipedia.org/wiki/Jacques_Villeneuve");
        wikiUrls.add("https://en.wikipedia.org/wiki/James_Hunt");
        wikiUrls.add("https://en.wikipedia.org/wiki/Jarno_Trulli");
        wikiUrls.add("https://en.wikipedia.org/wiki/Jean_Alesi");
        wikiUrls.add("https://en.wikipedia.org/wiki/Jenson_Button");
        wikiUrls.add("https://en.wikipedia.org/wiki/Jim_Clark");
        wikiUrls.add("https://en.wikipedia.org/wiki/Jochen_Rindt");
        wikiUrls.add("https://en.wikipedia.org/wiki/Jody_Scheckter");
        wikiUrls.add("https://en.wikipedia.org/wiki/John_Surtees");
        wikiUrls.add("https://en.wikipedia.org/wiki/John_Watson_(racing_driver)");
        wikiUrls.add("https://en.wikipedia.org/wiki/Johnny_Herbert");
        wikiUrls.add("https://en.wikipedia.org/wiki/Juan_Manuel_Fangio");
        wikiUrls.add("https://en.wikipedia.org/wiki/Juan_Pablo_Montoya");
        wikiUrls.add("https://en.wikipedia.org/wiki/Kamui_Kobayashi");
        wikiUrls.add("https://en.wikipedia.org/wiki/Keke_Rosberg");
        wikiUrls.add("https://en.wikipedia.org/wiki/Kimi_Räikkönen");
        wikiUrls.add("https://en.wikipedia.org/wiki/Mario_Andretti");
        wikiUrls.add("https://en.wikipedia.org/wiki/Mark_Webber_(racing_driver)");
        wikiUrls.add("https://en.wikipedia.org/wiki/Martin_Brundle");
        wikiUrls.add("https://en.wikipedia.org/wiki/Michael_Schumacher");
        wikiUrls.add("https://en.wikipedia.org/wiki/Michele_Alboreto");
        wikiUrls.add("https://en.wikipedia.org/wiki/Mika_Häkkinen");
        wikiUrls.add("https://en.wikipedia.org/wiki/Mike_Hawthorn");
        wikiUrls.add("https://en.wikipedia.org/wiki/Nelson_Piquet");
        wikiUrls.add("https://en.wikipedia.org/wiki/Nick_Heidfeld");
        wikiUrls.add("https://en.wikipedia.org/wiki/Nico_Hülkenberg");
        wikiUrls.add("https://en.wikipedia.org/wiki/Nico_Rosberg");
        wikiUrls.add("https://en.wikipedia.org/wiki/Nigel_Mansell");
        wikiUrls.add("https://en.wikipedia.org/wiki/Niki_Lauda");
        wikiUrls.add("https://en.wikipedia.org/wiki/Giuseppe_Farina");
        wikiUrls.add("https://en.wikipedia.org/wiki/Pastor_Maldonado");
        wikiUrls.add("https://en.wikipedia.org/wiki/Patrick_Depailler");
        wikiUrls.add("https://en.wikipedia.org/wiki/Patrick_Tambay");
        wikiUrls.add("https://en.wikipedia.org/wiki/Paul_di_Resta");
        wikiUrls.add("https://en.wikipedia.org/wiki/Pedro_de_la_Rosa");
        wikiUrls.add("https://en.wikipedia.org/wiki/Phil_Hill");
        wikiUrls.add("https://en.wikipedia.org/wiki/Ralf_Schumacher");
        wikiUrls.add("https://en.wikipedia.org/wiki/René_Arnoux");
        wikiUrls.add("https://en.wikipedia.org/wiki/Riccardo_Patrese");
        wikiUrls.add("https://en.wikipedia.org/wiki/Richie_Ginther");
        wikiUrls.add("https://en.wikipedia.org/wiki/Robert_Kubica");
        wikiUrls.add("https://en.wikipedia.org/wiki/Romain_Grosjean");
        wikiUrls.add("https://en.wikipedia.org/wiki/Ronnie_Peterson");
        wikiUrls.add("https://en.wikipedia.org/wiki/Rubens_Barrichello");
        wikiUrls.add("https://en.wikipedia.org/wiki/Stirling_Moss");
        wikiUrls.add("https://en.wikipedia.org/wiki/Thierry_Boutsen");
        wikiUrls.add("https://en.wikipedia.org/wiki/Timo_Glock");
        wikiUrls.add("https://en.wikipedia.org/wiki/Vitaly_Petrov");
        wikiUrls.add("https://en.wikipedia.org/wiki/Carlos_Pace");
        wikiUrls.add("https://en.wikipedia.org/wiki/Jonathan_Palmer");


        // Initialize Random object for generating random question sequence
        random = new Random();

        // Load the first question
        nextQuestion();

        // Set click listeners for option buttons
        firstOption.setOnClickListener(new UnlimitedClickListener(Unlimited.this, 0));
        // Codes 0 to 3 on the option buttons follow the same slot numbering nextQuestion stores in
        // correctOption (0 first button, 3 fourth); 4 to 7 go to the hint counter, reset, help and
        // share views.
        secondOption.setOnClickListener(new UnlimitedClickListener(Unlimited.this, 1));
        thirdOption.setOnClickListener(new UnlimitedClickListener(Unlimited.this, 2));
        fourthOption.setOnClickListener(new UnlimitedClickListener(Unlimited.this, 3));
        hintsView.setOnClickListener(new UnlimitedClickListener(Unlimited.this, 4));
        resetButton.setOnClickListener(new UnlimitedClickListener(Unlimited.this, 5));
        // The close button alone uses a different listener class, UnlimitedMenuClick, which takes
        // no code.
        playerButton.setOnClickListener(new UnlimitedMenuClick(Unlimited.this));
        helpButton.setOnClickListener(new UnlimitedClickListener(Unlimited.this, 6));
        shareButton.setOnClickListener(new UnlimitedClickListener(Unlimited.this, 7));

        BroadcastReceiver networkChangeReceiver = null;
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkChangeReceiver, intentFilter);

        // Captured after the first question and all listeners are in place.
        startTime = System.currentTimeMillis();

        // Banner and interstitial are built only when "showAds" is true or missing; when false,
        // bannerAd and interstitialAd stay null, which the null checks in onDestroy allow for.
        if(prefs.getBoolean("showAds", true)) {

            // Banner ads
            bannerAd = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", this);
            // Width fills the parent; height is the adaptive banner height, which the SDK gives in
            // dp, converted to pixels because layout params take pixels.
            bannerAd.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    AppLovinSdkUtils.dpToPx(this, MaxAdFormat.BANNER.getAdaptiveSize(this).getHeight())
            ));
            // Requests the adaptive banner size to match the height computed above.
            bannerAd.setExtraParameter("adaptive_banner", "true");
            bannerAd.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            LinearLayout layoutBanners = findViewById(R.id.layoutBanners);
            // The banner is added to the layoutBanners container, so it takes space only when ads
            // are on.
            layoutBanners.addView(bannerAd);
            bannerAd.setListener(new EmptyAdViewListener(22));
            // Auto refresh keeps swapping banner creatives while the view is alive, until destroy
            // in onDestroy.
            bannerAd.startAutoRefresh();
            bannerAd.loadAd();

            // Initialize the interstitial ad
            interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this);
            // The listener is given this activity and the code 22, the same code used for the
            // banner and rewarded listeners.
            interstitialAd.setListener(new InterstitialAdListener(Unlimited.this, 22));

            // Load the interstitial ad
            if (interstitialAd != null) {
                // A failure while loading is printed and swallowed, so the quiz keeps running
                // without an interstitial.
                try {
                    interstitialAd.loadAd();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Initialize the rewarded ad
        rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", this);
        // Set up outside the showAds check, so a rewarded ad is loaded even when banner and
        // interstitial ads are turned off.
        rewardedAd.setListener(new RewardedAdCallback(Unlimited.this, 22));

        // Load the rewarded ad
        if (rewardedAd != null) {
            rewardedAd.loadAd();
        }
    }


    // Function to start the next question
    @SuppressLint("SetTextI18n")
    public final void nextQuestion() {

        // Generate random index for correct answer
        correctIndex = random.nextInt(driverNames.size());
        // Show the image of the correct driver
        driverImage.setImageResource(driverImages.get(correctIndex));

        // Each do-while redraws until the index differs from every earlier pick, giving four
        // distinct list positions; this needs at least four names, because with fewer the loops
        // never end, and an empty list makes nextInt throw.
        do {
            // Generate random index for second option
            secondIndex = random.nextInt(driverNames.size());
        } while (secondIndex == correctIndex);

        do {
            // Generate random index for third option
            thirdIndex = random.nextInt(driverNames.size());
        } while (thirdIndex == correctIndex || thirdIndex == secondIndex);


        do {
            // Generate random index for fourth option
            fourthIndex = random.nextInt(driverNames.size());
        } while (fourthIndex == correctIndex || fourthIndex == thirdIndex || fourthIndex == secondIndex);

        // Set text of first option button
        int firstChoice = random.nextInt(4);
        // firstChoice is the button slot that receives the correct name, and correctOption copies
        // it; for example firstChoice 2 puts the answer on thirdOption and sets correctOption to
        // 2.
        if (firstChoice == 0) {
            firstOption.setText(driverNames.get(correctIndex));
            correctOption = 0;
        } else if (firstChoice == 1) {
            secondOption.setText(driverNames.get(correctIndex));
            correctOption = 1;
        } else if (firstChoice == 2) {
            thirdOption.setText(driverNames.get(correctIndex));
            correctOption = 2;
        } else {
            fourthOption.setText(driverNames.get(correctIndex));
            correctOption = 3;
        }

        // Redrawn until it differs from the slot taken by the correct name.
        do {
            // Set text of second option button
            secondChoice = random.nextInt(4);
        } while (secondChoice == firstChoice);
        if (secondChoice == 0) {
            firstOption.setText(driverNames.get(secondIndex));
        } else if (secondChoice == 1) {
            secondOption.setText(driverNames.get(secondIndex));
        } else if (secondChoice == 2) {
            thirdOption.setText(driverNames.get(secondIndex));
        } else {
            fourthOption.setText(driverNames.get(secondIndex));
        }

        // Redrawn until it differs from both slots already taken, leaving exactly one free slot
        // for the last name.
        do {
            // Set text of third option button
            thirdChoice = random.nextInt(4);
        } while (thirdChoice == secondChoice || thirdChoice == firstChoice);
        if (thirdChoice == 0) {
            firstOption.setText(driverNames.get(thirdIndex));
        } else if (thirdChoice == 1) {
            secondOption.setText(driverNames.get(thirdIndex));
        } else if (thirdChoice == 2) {
            thirdOption.setText(driverNames.get(thirdIndex));
        } else if (thirdChoice == 3) {
            fourthOption.setText(driverNames.get(thirdIndex));
        }

        // Set text of fourth option button
        int fourthChoice = 6 - firstChoice - secondChoice - thirdChoice;
        // Slots 0+1+2+3 sum to 6, so subtracting the three taken slots leaves the free one: with
        // firstChoice 2, secondChoice 0 and thirdChoice 3, 6 - 2 - 0 - 3 = 1, so the fourth name
        // goes on secondOption and all four buttons get new text.
        if (fourthChoice == 0) {
            firstOption.setText(driverNames.get(fourthIndex));
        } else if (fourthChoice == 1) {
            secondOption.setText(driverNames.get(fourthIndex));
        } else if (fourthChoice == 2) {
            thirdOption.setText(driverNames.get(fourthIndex));
        } else if (fourthChoice == 3) {
            fourthOption.setText(driverNames.get(fourthIndex));
        }

    }

    // Function to handle user's answer selection
    public final void onAnswerSelected(int selectedOption) {
        // Only the first tap after a question is processed; clearing the flag before any feedback
        // blocks double taps on the same or another button.
        if (canAnswer) {
            canAnswer = false;
            // All four buttons are made visible so both the chosen and the correct highlights can
            // be seen even if a button was hidden before the answer.
            firstOption.setVisibility(View.VISIBLE);
            secondOption.setVisibility(View.VISIBLE);
            thirdOption.setVisibility(View.VISIBLE);
            fourthOption.setVisibility(View.VISIBLE);
            tapCount = 0;

            // selectedOption uses the same 0 to 3 slot numbering as correctOption, so equality
            // means the right button was pressed.
            if (selectedOption == correctOption) {
                // User selected the correct answer
                if (soundOn) {
                    // After onDestroy the player is null, so playback is skipped rather than
                    // calling into a released player.
                    if (player != null) {
                        player.start();
                    }
                }

                // Increase the score
                score++;


            } else {
                // User selected the wrong answer: mark it and shake the image

                if (soundOn) {
                    if (player != null) {
                        player.start();
                    }
                }

                // One 300 millisecond pulse at the device default strength, only when vibration is
                // switched on.
                if (vibrationOn) {
                vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));}

                // Only the wrongly chosen button gets the wrong style; any value other than 0 to 2
                // falls to the fourth button.
                if (selectedOption == 0) {
                    firstOption.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.wrong_ans_style, null));
                } else if (selectedOption == 1) {
                    secondOption.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.wrong_ans_style, null));
                } else if (selectedOption == 2) {
                    thirdOption.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.wrong_ans_style, null));
                } else {
                    fourthOption.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.wrong_ans_style, null));
                }

                try {
                    // Create shake animation
                    ObjectAnimator shakeAnimator = ObjectAnimator.ofFloat(driverImage, "translationX", -20f, 0f);
                    shakeAnimator.setDuration(650); // Duration in milliseconds
                    shakeAnimator.setInterpolator(new BounceInterpolator());
                    shakeAnimator.setRepeatCount(0);

                    // Start shake animation
                    shakeAnimator.start();
                } catch (Exception e) {
                    // An animation failure is printed and ignored, so the right-answer highlight
                    // and timer below still run.
                    e.printStackTrace();
                }
            }

            // Show correct answer
            if (correctOption == 0) {
                // The correct button is highlighted on both paths, so after a wrong answer the
                // player sees the wrong and right buttons side by side.
                firstOption.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.right_ans_style, null));
            } else if (correctOption == 1) {
                secondOption.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.right_ans_style, null));
            } else if (correctOption == 2) {
                thirdOption.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.right_ans_style, null));
            } else {
                fourthOption.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.right_ans_style, null));
            }

            // Move to the next question after a delay
            new QuizFinishTimer(Unlimited.this, 19).start();
        }
    }


    @Override
    public final void onDestroy() {
        // The banner and interstitial may be null when ads were off, hence the checks before
        // destroy.
        if (bannerAd != null) {
            bannerAd.destroy();
        }

        if (interstitialAd != null) {
            interstitialAd.destroy();
        }

        if (rewardedAd != null) {
            rewardedAd.destroy();
            // Nulling the reference stops later code in this class from using a destroyed rewarded
            // ad.
            rewardedAd = null;
        }


        // Unregister the network change receiver
        try {
            unregisterReceiver(null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Releasing frees the native player; nulling it makes any late onAnswerSelected call skip
        // playback.
        if (player != null) {
            player.release();
            player = null;
        }

        // The parent class is called last, after this activity's own resources are freed.
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses are intercepted so leaving the quiz needs a confirmation instead of closing
        // the activity at once.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Handle back button press
            // Show a popup
            AlertDialog.Builder builder = new AlertDialog.Builder(Unlimited.this);
            // The negative button gets no listener, so choosing it only closes the dialog and the
            // quiz continues.
            builder.setIcon(R.mipmap.dialog_icon);
            builder.setTitle(R.string.exit);
            builder.setMessage(R.string.exit_confirmation_message);
            // Add buttons and their click listeners

            builder.setNegativeButton(R.string.no, null);

            // The confirm action is passed to UnlimitedDialogClickListener with code 0, the same
            // class the reset and help dialogs use with codes 1 and 2.
            builder.setPositiveButton(R.string.ok, new UnlimitedDialogClickListener(Unlimited.this, 0));

            // Show the popup
            builder.show();
            // Returning true consumes the key so the default back handling does not also run.
            return true; // Return true to indicate that the back button press has been handled
        }
        // Every other key goes to the default handling.
        return super.onKeyDown(keyCode, event);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public final void onResume() {
        super.onResume();
        // Re-reads the stored hint count each time the activity comes to the front, so a value
        // changed while it was in the background is shown, falling back to defaultHints when no
        // value is stored.
        hints = prefs.getInt("hints", defaultHints);
        hintsView.setText(hints + "");
    }

    /**
     * Static helper that takes the activity to build the dialog on; cancel only closes it, while
     * the reset button goes to UnlimitedDialogClickListener with code 1.
     */
    public static void showResetDialog(Unlimited activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setIcon(R.mipmap.dialog_icon);
        builder.setTitle(R.string.reset);
        builder.setMessage(R.string.resetGameMessage);
        builder.setNegativeButton(R.string.cancel, null);
        builder.setPositiveButton(R.string.resetGame, new UnlimitedDialogClickListener(activity, 1));
        builder.show();
    }

    /**
     * Shows the hint explanation with a single button, wired to UnlimitedDialogClickListener with
     * code 2; there is no cancel button, so that button is the only way to close it through a
     * button.
     */
    public static void showHelpDialog(Unlimited activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setIcon(R.mipmap.dialog_icon);
        builder.setTitle(R.string.hint);
        builder.setMessage(R.string.hints_description);
        builder.setPositiveButton(R.string.ok, new UnlimitedDialogClickListener(activity, 2));
        builder.show();
    }
}
