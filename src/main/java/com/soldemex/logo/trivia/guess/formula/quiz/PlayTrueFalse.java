/*
 * Runs a true-or-false quiz over a fixed set of 100 racing drivers, where each round shows one
 * photo and asks whether a given name belongs to it. onCreate fills three parallel lists (names,
 * photo resource ids, article links) and shuffles them together so that index i still pairs the
 * same three entries. It then calls loadQuestion, which picks correctSide at random and shows
 * either the matching name or another entry's name. Clicks go through listener objects built with
 * this activity and an integer code, and checkAnswer compares the chosen side with correctSide,
 * updates score, colours the options and starts a finish timer. Hint count, sound, vibration and
 * timing values come from one SharedPreferences file, and onDestroy releases the ad objects and
 * the MediaPlayer created in onCreate.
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
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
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
import app.quiz.listeners.PlayTrueFalseClickListener;
import app.quiz.listeners.QuizFinishTimer;
import app.quiz.listeners.RewardedAdCallback;
import app.quiz.listeners.TrueFalseDialogListener;
import listeners.TrueFalseOptionListener;

/**
 * Every field is public, and the listeners and the static checkAnswer receive the instance itself.
 * State such as currentIndex, score and answerLocked is therefore read and changed from outside
 * the class as well as inside it.
 */
public class PlayTrueFalse extends AppCompatActivity {

    /**
     * A single click sound, played for both right and wrong answers. It is null after onDestroy
     * releases it, and checkAnswer checks for null before starting it.
     */
    public MediaPlayer soundPlayer;
    /**
     * These lists run parallel to photoIds: entry i of driverNames, photoIds and wikiLinks
     * describes the same driver, and the shuffle in onCreate swaps all three at the same indices
     * to keep that pairing. driverNames is a raw list, so reads from it need a cast to String.
     */
    public ArrayList driverNames, wikiLinks;
    public ArrayList<Integer> photoIds;
    public LinearLayout optionLeft, optionRight;
    public TextView questionView, progressView, hintsView;
    public ImageView driverImage;
    /**
     * currentIndex selects the shown entry in all three lists. correctSide is 0 or 1, set by
     * loadQuestion. wrongIndex is only assigned when correctSide is 1, and it never equals
     * currentIndex then. hintCount and hintsUsed mirror the stored preference values.
     */
    public int currentIndex = 0, correctSide, wrongIndex, hintCount, hintsUsed;
    public int score = 0, rewardedRetryAttempt;
    /**
     * Despite the name, true means a click is still accepted. checkAnswer only proceeds while it
     * is true and sets it to false on the first answer, and no method in this class sets it back
     * to true.
     */
    public Boolean answerLocked = true;
    /**
     * startTime is the wall-clock time in milliseconds, taken after the first question is shown.
     * playTime and bestTime are loaded from preferences, and bestTime falls back to 1000000000
     * when that key was never written.
     */
    public long startTime = 0, playTime, bestTime;
    public String league;
    public SharedPreferences prefs;
    public Random random;
    public MaxInterstitialAd interstitialAd;
    public int retryAttempt;
    public MaxAdView bannerAd;
    public boolean soundOn, vibrationOn;
    public AlertDialog dialog;
    public Vibrator vibrator;
    public MaxRewardedAd rewardedAd;
    public Intent intent;
    /**
     * The fallback hint count, used by both onCreate and onResume when the hints key has never
     * been stored.
     */
    public final int defaultHints = 20;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_true_false);
        View rootView = findViewById(R.id.bannerAdView); // Get the root view of your layout

// Handle window insets to adjust the layout
        EdgeToEdge.enable(this); // Enable edge-to-edge display
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new SystemBarsPaddingListener(21));

        getSharedPreferences("qA1sa2", Context.MODE_PRIVATE);
        optionLeft = findViewById(R.id.optionLeft);
        optionRight = findViewById(R.id.optionRight);
        questionView = findViewById(R.id.questionView);
        driverImage = findViewById(R.id.driverImage);
        progressView = findViewById(R.id.progressView);
        ImageView quitQuiz = findViewById(R.id.quitQuiz);
        ImageView sideHint = findViewById(R.id.sideHint);
        ImageView infoButton = findViewById(R.id.infoButton);
        hintsView = findViewById(R.id.hintsView);
        ImageView reportBtn = findViewById(R.id.reportBtn);

        // This is null when the starting intent carries no league extra.
        league = getIntent().getStringExtra("league");

        // Every persisted value this screen reads comes from this one preferences file, and
        // onResume reads the same hints key again.
        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        hintCount = prefs.getInt("hints", defaultHints);
        // Concatenating with an empty string turns the int into text. Passing the int directly
        // would select the setText overload that treats it as a string resource id.
        hintsView.setText(hintCount + "");
        hintsUsed = prefs.getInt("hintsUsed", 0);
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        playTime = prefs.getLong("playTrueFalseTime", 0);
        bestTime = prefs.getLong("trueFalseBestTime", 1000000000);
        // The player is created from the application context. MediaPlayer.create returns null when
        // it cannot prepare the resource, which the null checks in checkAnswer allow for.
        soundPlayer = MediaPlayer.create(this.getApplicationContext(), R.raw.clickk);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // The three lists are filled in the same order, with 100 entries each. They must stay
        // equal in length and order, because the shuffle and loadQuestion index all of them with
        // the same value.
        driverNames = new ArrayList();
        photoIds = new ArrayList<>();
        wikiLinks = new ArrayList<>();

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

        // Entry i here is the photo for name i above. Adding or removing a driver means editing
        // all three lists at the same position.
        photoIds.add(R.drawable.lewis);
        photoIds.add(R.drawable.geor);
        photoIds.add(R.drawable.max);
        photoIds.add(R.drawable.ser);
        photoIds.add(R.drawable.cha);
        photoIds.add(R.drawable.car);
        photoIds.add(R.drawable.dani);
        photoIds.add(R.drawable.lan);
        photoIds.add(R.drawable.ferna);
        photoIds.add(R.drawable.esto);
        photoIds.add(R.drawable.pier);
        photoIds.add(R.drawable.yuki);
        photoIds.add(R.drawable.seb);
        photoIds.add(R.drawable.lan1);
        photoIds.add(R.drawable.alex);
        photoIds.add(R.drawable.nick);
        photoIds.add(R.drawable.val);
        photoIds.add(R.drawable.zhou);
        photoIds.add(R.drawable.kev);
        photoIds.add(R.drawable.sch);
        photoIds.add(R.drawable.adri);
        photoIds.add(R.drawable.ala);
        photoIds.add(R.drawable.al);
        photoIds.add(R.drawable.alb);
        photoIds.add(R.drawable.ant);
        photoIds.add(R.drawable.aye);
        photoIds.add(R.drawable.bru);
        photoIds.add(R.drawable.bruno);
        photoIds.add(R.drawable.carlos);
        photoIds.add(R.drawable.cla);
        photoIds.add(R.drawable.dam);
        photoIds.add(R.drawable.da);
        photoIds.add(R.drawable.dan);
        photoIds.add(R.drawable.dav);
        photoIds.add(R.drawable.dennis);
        photoIds.add(R.drawable.did);
        photoIds.add(R.drawable.ed);
        photoIds.add(R.drawable.el);
        photoIds.add(R.drawable.eme);
        photoIds.add(R.drawable.felip);
        photoIds.add(R.drawable.gerhard);
        photoIds.add(R.drawable.gian);
        photoIds.add(R.drawable.gill);
        photoIds.add(R.drawable.graham);
        photoIds.add(R.drawable.heikki);
        photoIds.add(R.drawable.heinz);
        photoIds.add(R.drawable.jack);
        photoIds.add(R.drawable.jackie);
        photoIds.add(R.drawable.jacky);
        photoIds.add(R.drawable.jacq);
        photoIds.add(R.drawable.jacqu);
        photoIds.add(R.drawable.jam);
        photoIds.add(R.drawable.trulli);
        photoIds.add(R.drawable.alesi);
        photoIds.add(R.drawable.button);
        photoIds.add(R.drawable.jim);
        photoIds.add(R.drawable.jochi);
        photoIds.add(R.drawable.jo);
        photoIds.add(R.drawable.john);
        photoIds.add(R.drawable.john_watson);
        photoIds.add(R.drawable.johnny);
        photoIds.add(R.drawable.juan);
        photoIds.add(R.drawable.juanp);
        photoIds.add(R.drawable.kam);
        photoIds.add(R.drawable.keke);
        photoIds.add(R.drawable.kimi);
        photoIds.add(R.drawable.mario);
        photoIds.add(R.drawable.mark);
        photoIds.add(R.drawable.martin);
        photoIds.add(R.drawable.michael);
        photoIds.add(R.drawable.michele);
        photoIds.add(R.drawable.mika);
        photoIds.add(R.drawable.mike);
        photoIds.add(R.drawable.nelson);
        photoIds.add(R.drawable.nick1);
        photoIds.add(R.drawable.nico);
        photoIds.add(R.drawable.nic);
        photoIds.add(R.drawable.nigel);
        photoIds.add(R.drawable.niki);
        photoIds.add(R.drawable.nino);
        photoIds.add(R.drawable.pas);
        photoIds.add(R.drawable.pat);
        photoIds.add(R.drawable.pata);
        photoIds.add(R.drawable.paul);
        photoIds.add(R.drawable.pedro);
        photoIds.add(R.drawable.phil);
        photoIds.add(R.drawable.ralf);
        photoIds.add(R.drawable.rene);
        photoIds.add(R.drawable.ricc);
        photoIds.add(R.drawable.ritchie);
        photoIds.add(R.drawable.rob);
        photoIds.add(R.drawable.ro);
        photoIds.add(R.drawable.ron);
        photoIds.add(R.drawable.ruben);
        photoIds.add(R.drawable.stirling);
        photoIds.add(R.drawable.th);
        photoIds.add(R.drawable.timo);
        photoIds.add(R.drawable.vitaly);
        photoIds.add(R.drawable.car1);
        photoIds.add(R.drawable.jon);

        // The article links follow the same order as the names and photos and are shuffled along
        // with them, so each link still matches its entry afterwards.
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
        wikiLinks.add("https://en.wikipedia.org/wiki/Kimi_Räikkönen");
        wikiLinks.add("https://en.wikipedia.org/wiki/Mario_Andretti");
        wikiLinks.add("https://en.wikipedia.org/wiki/Mark_Webber_(racing_driver)");
        wikiLinks.add("https://en.wikipedia.org/wiki/Martin_Brundle");
        wikiLinks.add("https://en.wikipedia.org/wiki/Michael_Schumacher");
        wikiLinks.add("https://en.wikipedia.org/wiki/Michele_Alboreto");
        wikiLinks.add("https://en.wikipedia.org/wiki/Mika_Häkkinen");
        wikiLinks.add("https://en.wikipedia.org/wiki/Mike_Hawthorn");
        wikiLinks.add("https://en.wikipedia.org/wiki/Nelson_Piquet");
        wikiLinks.add("https://en.wikipedia.org/wiki/Nick_Heidfeld");
        wikiLinks.add("https://en.wikipedia.org/wiki/Nico_Hülkenberg");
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

        // This is an in-place Fisher–Yates shuffle. Walking i from the last index down to 1 and
        // swapping slot i with a random slot in 0..i gives every ordering an equal chance. For
        // example, with 100 entries the first pass picks an index from 0 to 99 for slot 99.
        // Shuffling one list on its own would break the pairing, so the same swap is applied to
        // all three.
        ThreadLocalRandom randomX = ThreadLocalRandom.current();
        // like Collections.shuffle()
        for (int i = photoIds.size() - 1; i > 0; i--) {
            // nextInt(i + 1) includes i itself, so an element may stay where it is. Bounding by i
            // instead would force every element to move and skew the result.
            int index = randomX.nextInt(i + 1);

            // Simple swap for photoIds
            Integer a = photoIds.get(index);
            photoIds.set(index, photoIds.get(i));
            photoIds.set(i, a);

            // Simple swap for driverNames to maintain index pairing
            String b = (String) driverNames.get(index);
            driverNames.set(index, driverNames.get(i));
            driverNames.set(i, b);

            // The third swap at the same pair of indices keeps each link beside its name and
            // photo.
            String c = (String) wikiLinks.get(index);
            wikiLinks.set(index, wikiLinks.get(i));
            wikiLinks.set(i, c);
        }

        // Set Progress Counter ---------->>>>>
        progressView.setText((currentIndex + 1) + " / " + driverNames.size());

        // Create Random Generator
        random = new Random();

        // Load First Question
        loadQuestion();

        // Codes 0 and 1 belong to the left and right options and are the same values loadQuestion
        // stores in correctSide. Codes 2 to 5 attach the hint, info and report buttons to the same
        // listener class, differing only in the code passed.
        optionLeft.setOnClickListener(new TrueFalseOptionListener(this, 0));
        optionRight.setOnClickListener(new TrueFalseOptionListener(this, 1));
        // Set onclick Listener on side hint text view
        hintsView.setOnClickListener(new TrueFalseOptionListener(this, 2));

        // Set onclick Listener on side hint image view
        sideHint.setOnClickListener(new TrueFalseOptionListener(this, 3));

        infoButton.setOnClickListener(new TrueFalseOptionListener(this, 4));

        // The quit button uses a separate dialog listener class rather than an option code.
        quitQuiz.setOnClickListener(new TrueFalseDialogListener(this));

        reportBtn.setOnClickListener(new TrueFalseOptionListener(this, 5));

        registerReceiver(null, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // Start the timer after the first question is displayed
        startTime = System.currentTimeMillis();

        {
            // Show Ads Banner and Interstitial
            Boolean showAds = prefs.getBoolean("showAds", true);
            // Ads are shown by default, and only a stored false for showAds skips both the banner
            // and the interstitial. The rewarded ad below is set up either way.
            if (showAds) {

                // Create the adView.
                bannerAd = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", this);
                // Stretch to the width of the screen for banner ads
                int width = ViewGroup.LayoutParams.MATCH_PARENT;

                // The adaptive banner height is given in dp, so it is converted to pixels for the
                // layout params, whose width fills the parent.
                int heightPx = AppLovinSdkUtils.dpToPx(this, MaxAdFormat.BANNER.getAdaptiveSize(this).getHeight());
                bannerAd.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));
                bannerAd.setExtraParameter("adaptive_banner", "true"); // For adaptive mode only

                // Set background color for the banner
                bannerAd.setBackgroundColor(ContextCompat.getColor(this, R.color.smoke));

                LinearLayout bannerContainer = findViewById(R.id.banner);
                // The banner view is created in code and added to the banner LinearLayout here.
                bannerContainer.addView(bannerAd);

                // Load the ad
                bannerAd.setListener(new EmptyAdViewListener(21));
                // Auto-refresh is started first and the first load requested right after, so the
                // banner keeps reloading on its own after this call.
                bannerAd.startAutoRefresh();
                bannerAd.loadAd();


                // Interstitial ads
                interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this);
                // The listener receives this activity, so interstitial events can reach its
                // fields.
                interstitialAd.setListener(new InterstitialAdListener(this, 21));

                // Load the first ad
                if (null != interstitialAd) {
                    // Any exception from loading is caught and printed, so a failed interstitial
                    // load does not stop onCreate.
                    try {
                        interstitialAd.loadAd();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        }

        {
            // Set up rewarded ad
            rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", this);
            // Unlike the banner and interstitial, this instance is obtained through getInstance
            // and is set up whether or not showAds is true.
            rewardedAd.setListener(new RewardedAdCallback(this, 21));


            // Load the first rewarded ad
            if (null != rewardedAd) {
                rewardedAd.loadAd();
            }
        }
    }

    // Check if the answer is correct or wrong
    public static void checkAnswer(PlayTrueFalse playTrueFalse, int side) {

        // Only the first click per question gets past this check. The flag is cleared before any
        // sound, vibration or colouring happens, so a second tap during the animation or timer
        // does nothing.
        if (playTrueFalse.answerLocked) {
            playTrueFalse.answerLocked = false; // Lock the answer to prevent multiple clicks

            // side is the code of the clicked option: 0 for left, 1 for right. When correctSide is
            // 0 the shown name matches the photo and the left option is the correct choice. When
            // it is 1 the name belongs to another entry and the right option is correct.
            if (side == playTrueFalse.correctSide) {
                // Correct answer chosen
                if (playTrueFalse.soundOn && null != playTrueFalse.soundPlayer) {
                    playTrueFalse.soundPlayer.start();
                }
                // score counts correct answers only; a wrong answer leaves it unchanged.
                playTrueFalse.score++;
            } else {
                // Wrong answer chosen
                if (playTrueFalse.soundOn && null != playTrueFalse.soundPlayer) {
                    // The same click sound plays here as for a correct answer; only the vibration
                    // and colouring differ.
                    playTrueFalse.soundPlayer.start();
                }
                if (playTrueFalse.vibrationOn) {
                    // A 300 ms one-shot vibration at the device's default amplitude, played only
                    // when the vibration preference is on.
                    playTrueFalse.vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
                }
                // The chosen option is marked as wrong first, and the correct option is coloured
                // afterwards. After a wrong pick, both options are highlighted: one as wrong and
                // one as right.
                if (side == 0) {
                    playTrueFalse.optionLeft.setBackground(ResourcesCompat.getDrawable(playTrueFalse.getResources(), R.drawable.wrong_btn, null));
                } else {
                    playTrueFalse.optionRight.setBackground(ResourcesCompat.getDrawable(playTrueFalse.getResources(), R.drawable.wrong_btn, null));
                }

                try {
                    // Moves the photo from 20 pixels left back to its place over 650 ms with a
                    // bounce, played once. Any failure is printed and does not stop the
                    // highlighting that follows.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(playTrueFalse.driverImage, "translationX", -20f, 0f);
                    animator.setDuration(650);
                    animator.setInterpolator(new BounceInterpolator());
                    animator.setRepeatCount(0);
                    animator.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Highlight the correct answer
            if (playTrueFalse.correctSide == 0) {
                // This runs for both outcomes, so the correct option is highlighted every time. On
                // a correct pick it is the option just tapped.
                playTrueFalse.optionLeft.setBackground(ResourcesCompat.getDrawable(playTrueFalse.getResources(), R.drawable.right_btn, null));
            } else {
                playTrueFalse.optionRight.setBackground(ResourcesCompat.getDrawable(playTrueFalse.getResources(), R.drawable.right_btn, null));
            }

            // The finish timer starts after both highlights are set. Because of the flag check
            // above, it starts at most once per question.
            new QuizFinishTimer(playTrueFalse, 17).start();
        }
    }

    // Show Quit Quiz Dialog
    public static void showQuitDialog(PlayTrueFalse playTrueFalse) {
        // Build Quit Quiz dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(playTrueFalse);
        // Like checkAnswer, this method is static and uses the passed activity as the dialog
        // context. The cancel button has no listener, so it only closes the dialog. The quit
        // button passes code 1 to the shared click listener.
        builder.setIcon(R.drawable.ic_warning_black_24dp);
        builder.setTitle(R.string.done);
        builder.setMessage(playTrueFalse.getString(R.string.quit_quiz));
        builder.setNegativeButton(R.string.cancel, null);
        builder.setPositiveButton(R.string.quit, new PlayTrueFalseClickListener(playTrueFalse, 1));
        builder.show();
    }

    // Show a confirmation dialog when the back key is pressed
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is intercepted. Returning true consumes it, so the activity stays open
        // unless the dialog's go-back button is pressed. Every other key falls through to the
        // default handling at the end.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 1. Instantiate an AlertDialog.Builder with its constructor.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // 2. Chain together various setter methods to set the dialog characteristics.
            builder.setIcon(R.drawable.ic_warning_black_24dp);
            builder.setTitle(R.string.warning);
            builder.setMessage(getString(R.string.back_to_main));
            builder.setNegativeButton(R.string.stay, null);
            // Code 0 selects the go-back action in the shared click listener, distinct from code 1
            // used by the quit dialog.
            builder.setPositiveButton(R.string.go_back, new PlayTrueFalseClickListener(this, 0));
            builder.show();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows the photo at currentIndex and builds the question text. currentIndex must be updated
     * first and must stay below the list size, otherwise the get calls throw.
     */
    public final void loadQuestion() {

        // Bind driver image to ImageView
        driverImage.setImageResource(photoIds.get(currentIndex));

        // Select random side: 0 shows the driver's own name, otherwise another driver's name
        correctSide = random.nextInt(2);

        // Side 0 asks with the entry's own name, which makes option 0 the correct answer.
        if (correctSide == 0) {
            questionView.setText(Html.fromHtml(getResources().getString(R.string.is_this) + " <font color='#FFDE03'>" + driverNames.get(currentIndex) + "</font>?"));
        } else {
            // Side 1 needs a different entry's name, so indexes are drawn until one differs from
            // currentIndex. With 100 entries, each draw repeats currentIndex with a 1 in 100
            // chance. With a single entry the loop could never end, so the lists need at least
            // two.
            do {
                wrongIndex = random.nextInt(driverNames.size());
            } while (wrongIndex == currentIndex);
            // The name is wrapped in a font tag and passed through Html.fromHtml, so only the name
            // shows in the highlight colour after the text from the is_this resource.
            questionView.setText(Html.fromHtml(getResources().getString(R.string.is_this) + " <font color='#FFDE03'>" + driverNames.get(wrongIndex) + "</font>?"));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-reads the stored hint count each time the screen returns to the foreground, so the
        // label matches whatever was saved while it was paused.
        hintCount = prefs.getInt("hints", defaultHints);
        hintsView.setText(hintCount + "");
    }

    @Override
    public final void onDestroy() {
        // banner ad
        if (null != bannerAd) {
            // Each ad object is destroyed only if it was created. The banner and interstitial
            // fields stay null when showAds was false.
            bannerAd.destroy();
        }
        // interstitial ad
        if (null != interstitialAd) {
            interstitialAd.destroy();
        }

       // rewarded ad
            // Destroy the rewarded ad
            if (null != rewardedAd) {
                // The rewarded field is set to null after destroy, so any later null check treats
                // it as gone.
                rewardedAd.destroy();
                rewardedAd = null;
            }
        if (null != soundPlayer) {
            // Releasing frees the player's resources. Setting the field to null makes the null
            // checks in checkAnswer skip the sound instead of starting a released player.
            soundPlayer.release();
            soundPlayer = null;
        }

        try {
            unregisterReceiver(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // super.onDestroy runs last, after all the cleanup above.
        super.onDestroy();
    }

}
