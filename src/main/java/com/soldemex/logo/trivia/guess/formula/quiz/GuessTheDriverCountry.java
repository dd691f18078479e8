/*
 * Runs one quiz round in which a driver's picture and name are shown and the player picks that
 * driver's country from four buttons. onCreate fills four parallel lists (countries, driver names,
 * image resources and article addresses), shuffles them together, and then shows the first
 * question. nextQuestion reads index currentQuestion from those lists and fills the buttons with
 * the right country plus three different wrong ones, recording the right button in correctAnswer.
 * onAnswerClick compares the tapped index with correctAnswer, colours the buttons, and starts a
 * QuizFinishTimer. Banner, interstitial and rewarded ads are set up at creation and released in
 * onDestroy, along with the sound player.
 */
package com.soldemex.logo.trivia.guess.formula.quiz;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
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

import app.quiz.listeners.CountryGuessDialogClick;
import app.quiz.listeners.CountryMenuClick;
import app.quiz.listeners.EmptyAdViewListener;
import app.quiz.listeners.InterstitialAdListener;
import app.quiz.listeners.CountryHelpDialog;
import app.quiz.listeners.QuizFinishTimer;
import app.quiz.listeners.RewardedAdCallback;

public class GuessTheDriverCountry extends AppCompatActivity {
    public Intent intent;

    public TextView textViewHint, textViewDriverName;
    public Button btnOptionA, btnOptionB, btnOptionC, btnOptionD;
    public ImageView imgView;
    public String category;
    /**
     * Parallel lists: entry i of countries is the answer for driverNames i, and images i and
     * wikiLinks i belong to the same driver. They are declared raw, so every read below needs a
     * cast.
     */
    public ArrayList countries = null, driverNames = null;
    public ArrayList images;
    public ArrayList wikiLinks;

    /**
     * Button index of the right answer for the current question, with A=0, B=1, C=2 and D=3,
     * matching the argument each button passes to onAnswerClick.
     */
    public int correctAnswer = 0;
    /**
     * Button indices where nextQuestion placed the first and second wrong countries. The third
     * wrong button is not recorded.
     */
    public int answerAt1 = 0;
    public int answerAt2 = 0;


    public Vibrator vibrator;
    /**
     * hints is the stored hint count shown in textViewHint, and rand1 to rand3 hold the list
     * indices of the three wrong countries chosen for the current question.
     */
    public int hints, hintsUsed, rand1, rand2, rand3;
    /**
     * Hint count used when prefs has no "hints" entry yet.
     */
    public final int defaultHint = 20;
    public MaxAdView adView;

    public MaxInterstitialAd interstitialAd;

    public long startTime = 0, playTime, bestTime;
    public MaxRewardedAd rewardedAd;
    public static final int defaultValue = 0;

    public SharedPreferences prefs;
    /**
     * Index into the shuffled lists of the question on screen. It starts at 0 for the first
     * question.
     */
    public int currentQuestion = 0;
    /**
     * Number of questions answered correctly, raised once per correct tap in onAnswerClick.
     */
    public int correctQ = 0;
    /**
     * Answer gate: onAnswerClick acts only while this is true and sets it to false on the first
     * tap, so repeated taps on the same question are ignored until it is true again.
     */
    public Boolean bl = true;
    public boolean soundOn, vibrateOn;
    public MediaPlayer player;
    public int previous;
    public int previous1;
    /**
     * Random source for choosing wrong answers and button positions. It must exist before
     * nextQuestion runs.
     */
    public Random rd;

    /**
     * Reset to 0 each time an answer is processed.
     */
    public int countTap = 0;

    public AlertDialog dialog;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById below, or those calls return null.
        setContentView(2131427375);
        View parentLayout = findViewById(R.id.constraintLayout11);

        // Lets the content draw behind the system bars. The insets listener on the next line then
        // pads the root layout so controls are not hidden under them.
        EdgeToEdge.enable(this);

        ViewCompat.setOnApplyWindowInsetsListener(parentLayout, new SystemBarsPaddingListener(21));

        getSharedPreferences("qA1sa2", MODE_PRIVATE);

        btnOptionA = findViewById(R.id.btnA);
        btnOptionB = findViewById(R.id.btnB);
        btnOptionC = findViewById(R.id.btnC);
        btnOptionD = findViewById(R.id.btnD);
        imgView = findViewById(R.id.imgView);


        textTested = findViewById(R.id.textTested);
        ImageView quitButton = findViewById(R.id.quitButton);
        ImageView infoButton = findViewById(R.id.infoButton);
        ImageView speaker = findViewById(R.id.speaker);
        textViewHint = findViewById(R.id.textViewHint);
        textViewDriverName = findViewById(R.id.textViewDriverName);
        ImageView helpButton = findViewById(R.id.helpButton);

        // Null if the launching intent carries no "league" extra.
        category = getIntent().getStringExtra("league");

        // Every setting and counter read below comes from this one preferences file, and onResume
        // reads the hint count from it again.
        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        // A first run gets defaultHint, and later runs get whatever count was last stored.
        this.hints = this.prefs.getInt("hints", this.defaultHint);
        textViewHint.setText("" + this.hints);


        hintsUsed = prefs.getInt("hintsUsed", 0);
        // Sound and vibration both default to on when nothing has been stored.
        soundOn = this.prefs.getBoolean("isSoundOn", true);
        vibrateOn = this.prefs.getBoolean("isVibrationOn", true);
        playTime = this.prefs.getLong("playCountryBrandTime", 0);
        bestTime = this.prefs.getLong("countryBrandBestTime", 1000000000);
        // MediaPlayer.create returns null if the player cannot be created, which is why every use
        // of player checks for null first.
        player = MediaPlayer.create(getApplicationContext(), 2131755009);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // Typed lists assigned to raw fields: add is checked at compile time here, but get still
        // returns Object.
        countries = new ArrayList <String> ();
        driverNames = new ArrayList <String> ();
        images = new ArrayList <Integer> ();
        wikiLinks = new ArrayList <String> ();

       // Countries by driver index. Many values repeat, but each question still needs at least
       // four distinct countries in the list, or the wrong-answer loops in nextQuestion never end.
       countries.add("United Kingdom");
       countries.add("United Kingdom");
       countries.add("Netherlands");
       countries.add("Mexico");
       countries.add("Monaco");
       countries.add("Spain");
       countries.add("Australia");
       countries.add("United Kingdom");
       countries.add("Spain");
       countries.add("France");
       countries.add("France");
       countries.add("Japan");
       countries.add("Germany");
       countries.add("Canada");
       countries.add("United Kingdom");
       countries.add("Canada");
       countries.add("Finland");
       countries.add("China");
       countries.add("Denmark");
       countries.add("Germany");
       countries.add("Germany");
       countries.add("France");
       countries.add("Australia");
       countries.add("Italy");
       countries.add("Italy");
       countries.add("Brazil");
       countries.add("New Zealand");
       countries.add("Brazil");
       countries.add("Argentina");
       countries.add("Switzerland");
       countries.add("United Kingdom");
       countries.add("United States");
       countries.add("Russia");
       countries.add("United Kingdom");
       countries.add("New Zealand");
       countries.add("France");
       countries.add("United Kingdom");
       countries.add("Italy");
       countries.add("Brazil");
       countries.add("Brazil");
       countries.add("Austria");
       countries.add("Italy");
       countries.add("Canada");
       countries.add("United Kingdom");
       countries.add("Finland");
       countries.add("Germany");
       countries.add("Australia");
       countries.add("United Kingdom");
       countries.add("Belgium");
       countries.add("France");
       countries.add("Canada");
       countries.add("United Kingdom");
       countries.add("Italy");
       countries.add("France");
       countries.add("United Kingdom");
       countries.add("United Kingdom");
       countries.add("Germany");
       countries.add("South Africa");
       countries.add("United Kingdom");
       countries.add("United Kingdom");
       countries.add("United Kingdom");
       countries.add("Argentina");
       countries.add("Colombia");
       countries.add("Japan");
       countries.add("Finland");
       countries.add("Finland");
       countries.add("United States");
       countries.add("Australia");
       countries.add("United Kingdom");
       countries.add("Germany");
       countries.add("Italy");
       countries.add("Finland");
       countries.add("United Kingdom");
       countries.add("Brazil");
       countries.add("Germany");
       countries.add("Germany");
       countries.add("Germany");
       countries.add("United Kingdom");
       countries.add("Austria");
       countries.add("Italy");
       countries.add("Venezuela");
       countries.add("France");
       countries.add("France");
       countries.add("United Kingdom");
       countries.add("Spain");
       countries.add("United States");
       countries.add("Germany");
       countries.add("France");
       countries.add("Italy");
       countries.add("United States");
       countries.add("Poland");
       countries.add("Switzerland");
       countries.add("Sweden");
       countries.add("Brazil");
       countries.add("United Kingdom");
       countries.add("Belgium");
       countries.add("Germany");
       countries.add("Russia");
       countries.add("Brazil");
       countries.add("United Kingdom");

        // Driver names in the same order as the countries above. Inserting or removing one entry
        // shifts every later driver onto the wrong country.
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
        driverNames.add("Adrian Sutil");
        driverNames.add("Alain Prost");
        driverNames.add("Alan Jones");
        driverNames.add("Alberto Ascari");
        driverNames.add("Antonio Giovinazzi");
        driverNames.add("Ayrton Senna");
        driverNames.add("Bruce Mclaren");
        driverNames.add("Bruno Senna");
        driverNames.add("Carlos Reutemann");
        driverNames.add("Clay Regazzoni");
        driverNames.add("Damon Hill");
        driverNames.add("Dan Gurney");
        driverNames.add("Daniil Kvyat");
        driverNames.add("David Coulthard");
        driverNames.add("Denny Hulme");
        driverNames.add("Didier Pironi");
        driverNames.add("Eddie Irvine");
        driverNames.add("Elio De Angelis");
        driverNames.add("Emerson Fittipaldi");
        driverNames.add("Felipe Massa");
        driverNames.add("Gerhard Berger");
        driverNames.add("Giancarlo Fisichella");
        driverNames.add("Gilles Villeneuve");
        driverNames.add("Graham Hill");
        driverNames.add("Heikki Kovalainen");
        driverNames.add("Heinz Harald Frentzen");
        driverNames.add("Jack Brabham");
        driverNames.add("Jackie Stewart");
        driverNames.add("Jacky Ickx");
        driverNames.add("Jacques Laffite");
        driverNames.add("Jacques Villeneuve");
        driverNames.add("James Hunt");
        driverNames.add("Jarno Trulli");
        driverNames.add("Jean Alesi");
        driverNames.add("Jenson Button");
        driverNames.add("Jim Clark");
        driverNames.add("Jochen Rindt");
        driverNames.add("Jody Scheckter");
        driverNames.add("John Surtees");
        driverNames.add("John Watson");
        driverNames.add("Johnny Herbert");
        driverNames.add("Juan Manuel Fangio");
        driverNames.add("Juan Pablo Montoya");
        driverNames.add("Kamui Kobayashi");
        driverNames.add("Keke Rosberg");
        driverNames.add("Kimi Raikkonen");
        driverNames.add("Mario Andretti");
        driverNames.add("Mark Webber");
        driverNames.add("Martin Brundle");
        driverNames.add("Michael Schumacher");
        driverNames.add("Michele Alboreto");
        driverNames.add("Mika Hakkinen");
        driverNames.add("Mike Hawthorn");
        driverNames.add("Nelson Piquet");
        driverNames.add("Nick Heidfeld");
        driverNames.add("Nico Hulkenberg");
        driverNames.add("Nico Rosberg");
        driverNames.add("Nigel Mansell");
        driverNames.add("Niki Lauda");
        driverNames.add("Nino Farina");
        driverNames.add("Pastor Maldonado");
        driverNames.add("Patrick Depailler");
        driverNames.add("Patrick Tambay");
        driverNames.add("Paul Di Resta");
        driverNames.add("Pedro De La Rosa");
        driverNames.add("Phil Hill");
        driverNames.add("Ralf Schumacher");
        driverNames.add("Rene Arnoux");
        driverNames.add("Riccardo Patrese");
        driverNames.add("Richie Ginther");
        driverNames.add("Robert Kubica");
        driverNames.add("Romain Grosjean");
        driverNames.add("Ronnie Peterson");
        driverNames.add("Rubens Barrichello");
        driverNames.add("Stirling Moss");
        driverNames.add("Thierry Boutsen");
        driverNames.add("Timo Glock");
        driverNames.add("Vitaly Petrov");
        driverNames.add("Carlos Pace");
        driverNames.add("Jonathan Palmer");

        // Driver pictures, in the same order as the names above
        int[] imgIds = new int[] {
                2131624072,
                2131624035,
                2131624080,
                2131624115,
                2131623991,
                2131623990,
                2131623996,
                2131624071,
                2131624031,
                2131624004,
                2131624104,
                2131624127,
                2131624114,
                2131624070,
                2131623940,
                2131624088,
                2131624123,
                2131624128,
                2131624068,
                2131624083,
                2131623936,
                2131623937,
                2131623938,
                2131623939,
                2131623942,
                2131623943,
                2131623985,
                2131623986,
                2131623989,
                2131623992,
                2131623994,
                2131623995,
                2131623997,
                2131623998,
                2131623999,
                2131624000,
                2131624001,
                2131624002,
                2131624003,
                2131624030,
                2131624036,
                2131624037,
                2131624038,
                2131624039,
                2131624043,
                2131624044,
                2131624048,
                2131624049,
                2131624050,
                2131624051,
                2131624052,
                2131624053,
                2131624054,
                2131624055,
                2131624056,
                2131624057,
                2131624058,
                2131624059,
                2131624060,
                2131624061,
                2131624062,
                2131624064,
                2131624065,
                2131624066,
                2131624067,
                2131624069,
                2131624077,
                2131624078,
                2131624079,
                2131624081,
                2131624082,
                2131624084,
                2131624085,
                2131624087,
                2131624089,
                2131624090,
                2131624091,
                2131624092,
                2131624093,
                2131624094,
                2131624098,
                2131624099,
                2131624100,
                2131624101,
                2131624102,
                2131624103,
                2131624105,
                2131624107,
                2131624108,
                2131624109,
                2131624110,
                2131624111,
                2131624112,
                2131624113,
                2131624116,
                2131624118,
                2131624119,
                2131624124,
                2131623988,
                2131624063
        };

        // Article addresses, one per driver and in the same order, so they stay aligned with the
        // names after the joint shuffle.
        wikiLinks.add("https://en.wikipedia.org/wiki/Lewis_Hamilton");
        wikiLinks.add("https://en.wikipedia.org/wiki/George_Russell_(racing_driver)");
        wikiLinks.add("https://en.wikipedia.org/wiki/Max_Verstappen");
        wikiLinks.add("https://en.wikipedia.org/wiki/Sergio_Pérez");
        wikiLinks.add("https://en.wikipedia.org/wiki/Charles_Leclerc");
        wikiLinks.add("https://en.wikipedia.org/wiki/Carlos_Sainz_Jr.");
        wikiLinks.add("https://en.wikipedia.org/wiki/Daniel_Ricciardo");
        wikiLinks.add("https://en.wikipedia.org/wiki/Lando_Norris");
        wikiLinks.add("https://en.wikipedia.org/wiki/Fernando_Alonso");
        wikiLinks.add("https://en.wikipedia.org/wiki/Esteban_Ocon");
        wikiLinks.add("https://en.wikipedia.org/wiki/Pierre_Gasly");
        wikiLinks.add("https://en.wikipedia.org/wiki/Yuki_Tsunoda");
        wikiLinks.add("https://en.wikipedia.org/wiki/Sebastian_Vettel");
        wikiLinks.add("https://en.wikipedia.org/wiki/Lance_Stroll");
        wikiLinks.add("https://en.wikipedia.org/wiki/Alex_Albon");
        wikiLinks.add("https://en.wikipedia.org/wiki/Nicholas_Latifi");
        wikiLinks.add("https://en.wikipedia.org/wiki/Valtteri_Bottas");
        wikiLinks.add("https://en.wikipedia.org/wiki/Zhou_Guanyu");
        wikiLinks.add("https://en.wikipedia.org/wiki/Kevin_Magnussen");
        wikiLinks.add("https://en.wikipedia.org/wiki/Mick_Schumacher");
        wikiLinks.add("https://en.wikipedia.org/wiki/Adrian_Sutil");
        wikiLinks.add("https://en.wikipedia.org/wiki/Alain_Prost");
        wikiLinks.add("https://en.wikipedia.org/wiki/Alan_Jones_(racing_driver)");
        wikiLinks.add("https://en.wikipedia.org/wiki/Alberto_Ascari");
        wikiLinks.add("https://en.wikipedia.org/wiki/Antonio_Giovinazzi");
        wikiLinks.add("https://en.wikipedia.org/wiki/Ayrton_Senna");
        wikiLinks.add("https://en.wikipedia.org/wiki/Bruce_McLaren");
        wikiLinks.add("https://en.wikipedia.org/wiki/Bruno_Senna");
        wikiLinks.add("https://en.wikipedia.org/wiki/Carlos_Reutemann");
        wikiLinks.add("https://en.wikipedia.org/wiki/Clay_Regazzoni");
        wikiLinks.add("https://en.wikipedia.org/wiki/Damon_Hill");
        wikiLinks.add("https://en.wikipedia.org/wiki/Dan_Gurney");
        wikiLinks.add("https://en.wikipedia.org/wiki/Daniil_Kvyat");
        wikiLinks.add("https://en.wikipedia.org/wiki/David_Coulthard");
        wikiLinks.add("https://en.wikipedia.org/wiki/Denny_Hulme");
        wikiLinks.add("https://en.wikipedia.org/wiki/Didier_Pironi");
        wikiLinks.add("https://en.wikipedia.org/wiki/Eddie_Irvine");
        wikiLinks.add("https://en.wikipedia.org/wiki/Elio_de_Angelis");
        wikiLinks.add("https://en.wikipedia.org/wiki/Emerson_Fittipaldi");
        wikiLinks.add("https://en.wikipedia.org/wiki/Felipe_Massa");
        wikiLinks.add("https://en.wikipedia.org/wiki/Gerhard_Berger");
        wikiLinks.add("https://en.wikipedia.org/wiki/Giancarlo_Fisichella");
        wikiLinks.add("https://en.wikipedia.org/wiki/Gilles_Villeneuve");
        wikiLinks.add("https://en.wikipedia.org/wiki/Graham_Hill");
        wikiLinks.add("https://en.wikipedia.org/wiki/Heikki_Kovalainen");
        wikiLinks.add("https://en.wikipedia.org/wiki/Heinz-Harald_Frentzen");
        wikiLinks.add("https://en.wikipedia.org/wiki/Jack_Brabham");
        wikiLinks.add("https://en.wikipedia.org/wiki/Jackie_Stewart");
        wikiLinks.add("https://en.wikipedia.org/wiki/Jacky_Ickx");
        wikiLinks.add("https://en.wikipedia.org/wiki/Jacques_Laffite");
        wikiLinks.add("https://en.wikipedia.org/wiki/Jacques_Villeneuve");
        wikiLinks.add("https://en.wikipedia.org/wiki/James_Hunt");
        wikiLinks.add("https://en.wikipedia.org/wiki/Jarno_Trulli");
        wikiLinks.add("https://en.wikipedia.org/wiki/Jean_Alesi");
        wikiLinks.add("https://en.wikipedia.org/wiki/Jenson_Button");
        wikiLinks.add("https://en.wikipedia.org/wiki/Jim_Clark");
        wikiLinks.add("https://en.wikipedia.org/wiki/Jochen_Rindt");
        wikiLinks.add("https://en.wikipedia.org/wiki/Jody_Scheckter");
        wikiLinks.add("https://en.wikipedia.org/wiki/John_Surtees");
        wikiLinks.add("https://en.wikipedia.org/wiki/John_Watson_(racing_driver)");
        wikiLinks.add("https://en.wikipedia.org/wiki/Johnny_Herbert");
        wikiLinks.add("https://en.wikipedia.org/wiki/Juan_Manuel_Fangio");
        wikiLinks.add("https://en.wikipedia.org/wiki/Juan_Pablo_Montoya");
        wikiLinks.add("https://en.wikipedia.org/wiki/Kamui_Kobayashi");
        wikiLinks.add("https://en.wikipedia.org/wiki/Keke_Rosberg");
        wikiLinks.add("https://en.wikipedia.org/wiki/Kimi_R\u00e4ikk\u00f6nen");
        wikiLinks.add("https://en.wikipedia.org/wiki/Mario_Andretti");
        wikiLinks.add("https://en.wikipedia.org/wiki/Mark_Webber_(racing_driver)");
        wikiLinks.add("https://en.wikipedia.org/wiki/Martin_Brundle");
        wikiLinks.add("https://en.wikipedia.org/wiki/Michael_Schumacher");
        wikiLinks.add("https://en.wikipedia.org/wiki/Michele_Alboreto");
        wikiLinks.add("https://en.wikipedia.org/wiki/Mika_H\u00e4kkinen");
        wikiLinks.add("https://en.wikipedia.org/wiki/Mike_Hawthorn");
        wikiLinks.add("https://en.wikipedia.org/wiki/Nelson_Piquet");
        wikiLinks.add("https://en.wikipedia.org/wiki/Nick_Heidfeld");
        wikiLinks.add("https://en.wikipedia.org/wiki/Nico_H\u00fclkenberg");
        wikiLinks.add("https://en.wikipedia.org/wiki/Nico_Rosberg");
        wikiLinks.add("https://en.wikipedia.org/wiki/Nigel_Mansell");
        wikiLinks.add("https://en.wikipedia.org/wiki/Niki_Lauda");
        wikiLinks.add("https://en.wikipedia.org/wiki/Giuseppe_Farina");
        wikiLinks.add("https://en.wikipedia.org/wiki/Pastor_Maldonado");
        wikiLinks.add("https://en.wikipedia.org/wiki/Patrick_Depailler");
        wikiLinks.add("https://en.wikipedia.org/wiki/Patrick_Tambay");
        wikiLinks.add("https://en.wikipedia.org/wiki/Paul_di_Resta");
        wikiLinks.add("https://en.wikipedia.org/wiki/Pedro_de_la_Rosa");
        wikiLinks.add("https://en.wikipedia.org/wiki/Phil_Hill");
        wikiLinks.add("https://en.wikipedia.org/wiki/Ralf_Schumacher");
        wikiLinks.add("https://en.wikipedia.org/wiki/René_Arnoux");
        wikiLinks.add("https://en.wikipedia.org/wiki/Riccardo_Patrese");
        wikiLinks.add("https://en.wikipedia.org/wiki/Richie_Ginther");
        wikiLinks.add("https://en.wikipedia.org/wiki/Robert_Kubica");
        wikiLinks.add("https://en.wikipedia.org/wiki/Romain_Grosjean");
        wikiLinks.add("https://en.wikipedia.org/wiki/Ronnie_Peterson");
        wikiLinks.add("https://en.wikipedia.org/wiki/Rubens_Barrichello");
        wikiLinks.add("https://en.wikipedia.org/wiki/Stirling_Moss");
        wikiLinks.add("https://en.wikipedia.org/wiki/Thierry_Boutsen");
        wikiLinks.add("https://en.wikipedia.org/wiki/Timo_Glock");
        wikiLinks.add("https://en.wikipedia.org/wiki/Vitaly_Petrov");
        wikiLinks.add("https://en.wikipedia.org/wiki/Carlos_Pace");
        wikiLinks.add("https://en.wikipedia.org/wiki/Jonathan_Palmer");

        // Boxes each image resource into the images list so it can be swapped with the same index
        // in the other three lists.
        for(int i = 0; i < imgIds.length; i++) {
            images.add(imgIds[i]);
        }



        // Shuffle the four lists together so their entries stay aligned
        ThreadLocalRandom rnd = ThreadLocalRandom.current();
        // Fisher–Yates shuffle from the last index down. For each i, a partner index from 0 to i
        // is picked and the same pair is swapped in all four lists, keeping image, country, name
        // and address together. The loop is bounded by images.size(), so all four lists must be
        // the same length.
        for (int i = images.size() - 1; i > 0; i--)
        {
            // nextInt(i + 1) can return i itself, so an entry may stay in place. For example, with
            // i = 3 the index is one of 0, 1, 2 or 3.
            int index = rnd.nextInt(i + 1);
            // Simple swap
            Integer imageId = (Integer) images.get(index);
            // Swaps the image ids. The same index pair is swapped in the next three lists.
            images.set(index, (Integer) images.get(i));
            images.set(i, (Integer) imageId);
            String country = (String) countries.get(index);
            countries.set(index, (String) countries.get(i));
            countries.set(i, (String) country);
            String driverName = (String) driverNames.get(index);
            driverNames.set(index, (String) driverNames.get(i));
            driverNames.set(i, (String) driverName);
            String wikiLink = (String) wikiLinks.get(index);
            wikiLinks.set(index, (String) wikiLinks.get(i));
            wikiLinks.set(i, (String) wikiLink);
        }

        // Shows progress as question number over total, so the first question reads "1 / "
        // followed by the list size.
        textTested.setText((1+currentQuestion) + " / " + countries.size());
        rd = new Random();

        // Must come after rd is created on the line above, because nextQuestion draws its random
        // choices from rd.
        nextQuestion();

        // Each option button passes its fixed index, which onAnswerClick compares with
        // correctAnswer.
        btnOptionA.setOnClickListener(view -> onAnswerClick(0));

        btnOptionB.setOnClickListener(view -> onAnswerClick(1));

        btnOptionC.setOnClickListener(view -> onAnswerClick(2));

        btnOptionD.setOnClickListener(view -> onAnswerClick(3));

        // The hint counter, speaker, help and info views each get a CountryMenuClick bound to this
        // activity, told apart by the integer passed. The quit button opens a CountryHelpDialog.
        textViewHint.setOnClickListener(new CountryMenuClick(this, 4));
        speaker.setOnClickListener(new CountryMenuClick(this, 6));
        quitButton.setOnClickListener(new CountryHelpDialog(this));
        helpButton.setOnClickListener(new CountryMenuClick(this, 7));
        infoButton.setOnClickListener(new CountryMenuClick(this, 5));

        registerReceiver(null, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        // Wall-clock start of the round in milliseconds.
        startTime = System.currentTimeMillis();

        // The banner and interstitial load only when "showAds" is true, which is also the default.
        // The rewarded ad below loads either way.
        Boolean showAdsFlag = prefs.getBoolean("showAds", true);
        if (showAdsFlag) {
            adView = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", this);

            // Stretch to the width of the screen
            int width = ViewGroup.LayoutParams.MATCH_PARENT;

            // Get the adaptive banner height.
            int heightDp = MaxAdFormat.BANNER.getAdaptiveSize(this).getHeight();
            // The adaptive size is given in dp, while layout params need pixels, so the height is
            // converted for this screen's density.
            int heightPx = AppLovinSdkUtils.dpToPx(this, heightDp);

            adView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));

            // Asks the banner for adaptive sizing to match the height computed above.
            adView.setExtraParameter("adaptive_banner", "true");
            adView.setBackgroundColor(ContextCompat.getColor(this, 2131034168));

            LinearLayout linAd = findViewById(R.id.main_container);
            // The banner is added at runtime to the main_container layout rather than declared in
            // XML.
            linAd.addView(adView);

            // Auto-refresh starts before the first load, so the banner keeps refreshing after it
            // first appears.
            adView.setListener(new EmptyAdViewListener(2));
            adView.startAutoRefresh();
            adView.loadAd();

            loadInterstitial();
        }

        // Rewarded ad
        loadRewardedAd();
    }

    /**
     * Progress label, looked up in onCreate and set there to "1 / total".
     */
    public TextView textTested;

    /**
     * Handles a tap on option index btnSelected (0 to 3). It counts a correct answer or gives
     * wrong-answer feedback, always highlights the right button, then hands off to a
     * QuizFinishTimer. Nothing happens while bl is false.
     */
    public final void onAnswerClick(int btnSelected) {
            if(bl) {
                // Cleared before any feedback, so a second tap arriving while this runs is already
                // ignored.
                bl = false;
                // Makes all four buttons visible so the highlighted right answer can be seen even
                // if a button had been hidden earlier.
                btnOptionA.setVisibility(View.VISIBLE);
                btnOptionB.setVisibility(View.VISIBLE);
                btnOptionC.setVisibility(View.VISIBLE);
                btnOptionD.setVisibility(View.VISIBLE);
                countTap = 0;
                // Correct when the tapped index equals the index nextQuestion stored for the right
                // country.
                if (btnSelected == correctAnswer) {
                    if (soundOn) {
                        if (player != null) {
                            player.start();
                        }
                    }
                    // Only the correct branch changes correctQ; a wrong answer gives feedback but
                    // changes no score here.
                    correctQ++;

                } else {
                    if (soundOn) {
                        if (player != null) {
                            player.start();
                        }
                    }
                    // A 300 ms vibration at the default strength, only when vibration is enabled
                    // in prefs.
                    if (vibrateOn)
                        vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
                    // Mark the wrong choice red
                    if (btnSelected == 0) {
                        // Gives the tapped button the wrong-answer background. The right button is
                        // recoloured after this if-else, so on a wrong tap both the chosen and the
                        // right option are marked.
                        btnOptionA.setBackground(ResourcesCompat.getDrawable(getResources(), 2131165507, null));
                    } else if (btnSelected == 1) {
                        btnOptionB.setBackground(ResourcesCompat.getDrawable(getResources(), 2131165507, null));
                    } else if (btnSelected == 2) {
                        btnOptionC.setBackground(ResourcesCompat.getDrawable(getResources(), 2131165507, null));
                    } else {
                        btnOptionD.setBackground(ResourcesCompat.getDrawable(getResources(), 2131165507, null));
                    }

                    // Shake the image
                    try {
                        // Create a translation animation for the ImageView
                        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(imgView, "translationX", -20, 0);
                        // Moves the image from 20 pixels left back to its place over 650 ms. The
                        // bounce interpolator makes it settle with a few rebounds and it plays
                        // once. Any exception is caught so the answer flow goes on without the
                        // animation.
                        objectAnimator1.setDuration(650);
                        BounceInterpolator bounceInterpolator = new BounceInterpolator();
                        objectAnimator1.setInterpolator(bounceInterpolator);
                        objectAnimator1.setRepeatCount(0);
                        objectAnimator1.start();
                    }catch (Exception ex) {
                        // Print the stack trace of the exception
                        ex.printStackTrace();
                    }
                }



                // Mark the correct choice green
                if (correctAnswer == 0) {
                    // Runs for both right and wrong taps, so the right option is always shown in
                    // green.
                    btnOptionA.setBackground(ResourcesCompat.getDrawable(getResources(), 2131165506, null));
                } else if (correctAnswer == 1) {
                    btnOptionB.setBackground(ResourcesCompat.getDrawable(getResources(), 2131165506, null));
                } else if (correctAnswer == 2) {
                    btnOptionC.setBackground(ResourcesCompat.getDrawable(getResources(), 2131165506, null));
                } else {
                    btnOptionD.setBackground(ResourcesCompat.getDrawable(getResources(), 2131165506, null));
                }

                int start = 2;
                // Starts a QuizFinishTimer with this activity and the value 2, after all colouring
                // above is done.
                new QuizFinishTimer(this, start).start();
            }
    }

    /**
     * Creates the interstitial, attaches its listener and starts loading. It is called only when
     * ads are enabled, so interstitialAd stays null otherwise, and onDestroy checks for that.
     */
    public final void loadInterstitial() {
        // Initialize interstitial ad
        interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this);
        // The listener gets this activity and the value 2.
        interstitialAd.setListener(new InterstitialAdListener(this, 2));

        // Load the first interstitial ad
        if(interstitialAd != null) {
            try {
                // A failure to start loading is caught and printed, so a bad ad load does not stop
                // the quiz.
                interstitialAd.loadAd();
            } catch (Exception ex) {
                // Print the stack trace of the exception
                ex.printStackTrace();
            }

        }

    }

    /**
     * Builds and shows an info dialog for the given activity. Its single positive button is
     * handled by a CountryGuessDialogClick with code 2.
     */
    public static void showInfoDialog(GuessTheDriverCountry activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // icon
        builder.setIcon(2131624125);
        builder.setTitle(2131820626);
        // message
        builder.setMessage(activity.getString(2131820665));
        // The button's action is handled by CountryGuessDialogClick with code 2, as distinct from
        // codes 1 and 0 used by the exit and back dialogs.
        builder.setPositiveButton(2131820668, new CountryGuessDialogClick(activity, 2));
        builder.show();

    }

    /**
     * Builds and shows a confirmation dialog with two buttons for the given activity. Only the
     * positive button runs CountryGuessDialogClick, with code 1.
     */
    public static void showExitDialog(GuessTheDriverCountry activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // icon
        builder.setIcon(2131624125);
        builder.setTitle(2131820617);
        // message
        builder.setMessage(activity.getString(2131820752));
        // A null listener means this button only closes the dialog.
        builder.setNegativeButton(2131820664, null);
        builder.setPositiveButton(2131820757, new CountryGuessDialogClick(activity, 1)) ;
        builder.show();
    }

    /**
     * Gets the rewarded ad for its unit id, attaches a RewardedAdCallback with this activity and
     * the value 2, and starts loading. It runs whatever the "showAds" setting is.
     */
    public final void loadRewardedAd() {
        rewardedAd = MaxRewardedAd.getInstance( "YOUR_REWARDED_AD_UNIT_ID", this );
        rewardedAd.setListener( new RewardedAdCallback(this, 2) );
        // Load the first rewarded ad
        if(rewardedAd != null) {
            rewardedAd.loadAd();
        }
    }

    /**
     * Shows the driver at currentQuestion and fills the four buttons. The right country goes on a
     * random button, then three wrong countries go on the other three buttons in random order. It
     * writes correctAnswer, answerAt1, answerAt2 and rand1 to rand3. currentQuestion must be a
     * valid index into all four lists.
     */
    public final void nextQuestion()
    {
        // Image and name come from the same index, which the joint shuffle in onCreate keeps
        // matched to countries at that index.
        imgView.setImageResource((Integer) images.get(currentQuestion));
        textViewDriverName.setText((String) driverNames.get(currentQuestion));

        // Pick three other countries, all different from the answer and from each other
        int randomCountry1;

        // Retries until the pick names a different country than the answer. Countries are compared
        // ignoring case, so duplicate entries such as a country listed for several drivers are
        // never offered as a wrong answer.
        do {
            randomCountry1 = rd.nextInt(countries.size());
        }while(((String)countries.get(randomCountry1)).equalsIgnoreCase((String)countries.get(currentQuestion)));

        rand1 = randomCountry1;
        int randomCountry2;
        // The second wrong pick must differ from both the answer and the first pick.
        do{

            randomCountry2 = rd.nextInt(countries.size());
        }while(((String)countries.get(randomCountry2)).equalsIgnoreCase((String)countries.get(currentQuestion)) || ((String)countries.get(randomCountry2)).equalsIgnoreCase((String)countries.get(randomCountry1)));

        rand2 = randomCountry2;
        int randomCountry3;
        // The third wrong pick must differ from the answer and both earlier picks, so all four
        // button texts are distinct countries.
        do{

            randomCountry3 = rd.nextInt(countries.size());
        }while(((String)countries.get(randomCountry3)).equalsIgnoreCase((String)countries.get(currentQuestion)) || ((String)countries.get(randomCountry3)).equalsIgnoreCase((String)countries.get(randomCountry2)) || ((String)countries.get(randomCountry3)).equalsIgnoreCase((String)countries.get(randomCountry1)));

        rand3 = randomCountry3;

        // Despite its name, this first draw chooses the button for the right answer.
        int wrongBtn = rd.nextInt(4);
        if (wrongBtn == 0) {
            btnOptionA.setText((String) countries.get(currentQuestion));
            correctAnswer = 0;
        }else if (wrongBtn == 1) {
            btnOptionB.setText((String) countries.get(currentQuestion));
            correctAnswer = 1;
        }else if (wrongBtn == 2) {
            btnOptionC.setText((String) countries.get(currentQuestion));
            correctAnswer = 2;
        }else {
            btnOptionD.setText((String) countries.get(currentQuestion));
            correctAnswer = 3;
        }

        // correctBtn keeps the right answer's position. Each later draw of wrongBtn skips it so no
        // wrong country overwrites it.
        int correctBtn = wrongBtn;
        do {
            wrongBtn = rd.nextInt(4);
        } while(wrongBtn == correctBtn);

        if (wrongBtn == 0) {
            btnOptionA.setText((String) countries.get(randomCountry1));
            answerAt1 = 0;
        }else if (wrongBtn == 1) {
            btnOptionB.setText((String) countries.get(randomCountry1));
            answerAt1 = 1;
        }else if (wrongBtn == 2) {
            btnOptionC.setText((String) countries.get(randomCountry1));
            answerAt1 = 2;
        }else {
            btnOptionD.setText((String) countries.get(randomCountry1));
            answerAt1 = 3;
        }

        int prevWrongBtn = wrongBtn;
        // Draws again until the button differs from both the right answer's button and the first
        // wrong button.
        do {
            wrongBtn = rd.nextInt(4);
        } while(wrongBtn == prevWrongBtn || wrongBtn == correctBtn);

        // A value of 3 lands on the last branch, so every result of rd.nextInt(4) is handled.
        if (wrongBtn == 0) {
            btnOptionA.setText((String) countries.get(randomCountry2));
            answerAt2 = 0;
        }else if (wrongBtn == 1) {
            btnOptionB.setText((String) countries.get(randomCountry2));
            answerAt2 = 1;
        }else if (wrongBtn == 2) {
            btnOptionC.setText((String) countries.get(randomCountry2));
            answerAt2 = 2;
        }else if (wrongBtn == 3) {
            btnOptionD.setText((String) countries.get(randomCountry2));
            answerAt2 = 3;
        }

        // The remaining button index (0 + 1 + 2 + 3 = 6)
        wrongBtn = 6 - correctBtn - prevWrongBtn - wrongBtn;

        if (wrongBtn == 0) {
            btnOptionA.setText((String) countries.get(randomCountry3));
        }else if (wrongBtn == 1) {
            btnOptionB.setText((String) countries.get(randomCountry3));
        }else if (wrongBtn == 2) {
            btnOptionC.setText((String) countries.get(randomCountry3));
        }else if (wrongBtn == 3) {
            btnOptionD.setText((String) countries.get(randomCountry3));
        }
    }

    /**
     * Releases the banner, interstitial, rewarded ad and sound player before the activity goes
     * away. Each is checked for null, since the banner and interstitial are created only when ads
     * are enabled and the player can fail to be created.
     */
    @Override
    public final void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }

        if (interstitialAd != null) {
            interstitialAd.destroy();
        }

        if (rewardedAd != null) {
            rewardedAd.destroy();
            // Setting these to null after release means any later null check skips them instead of
            // using a released object.
            rewardedAd = null;
        }
        if (player != null) {
            player.release();
            player = null;
        }
        try {
            unregisterReceiver(null);
        } catch (Exception ex) {
            // Print the stack trace of the exception
            ex.printStackTrace();
        }
        // Called last, after this activity's own resources are released.
        super.onDestroy();
    }

    /**
     * Reads the hint count again on every return to the foreground, so the label matches whatever
     * is stored in prefs at that moment.
     */
    @Override
    public final void onResume() {
        super.onResume();
        hints = prefs.getInt("hints", defaultHint);
        textViewHint.setText("" + hints);
    }
    /**
     * Intercepts the back key to show a confirmation dialog instead of leaving at once. The
     * positive button runs CountryGuessDialogClick with code 0, and the negative one only closes
     * the dialog.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // icon
            builder.setIcon(2131624125);
            builder.setTitle(2131820591);
            // message
            builder.setMessage(getString(2131820724));
            builder.setNegativeButton(2131820574, null);
            builder.setPositiveButton(2131820668, new CountryGuessDialogClick(this, 0));
            builder.show();

            // Returning true consumes the back press, so the default handling that would finish
            // the activity does not run. Other keys go to the superclass.
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }
}
