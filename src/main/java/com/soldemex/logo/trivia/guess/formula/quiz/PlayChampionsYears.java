/*
 * Runs one round of a picture quiz: each question shows a driver's photo and name, and the player
 * picks that driver's championship years from four buttons. onCreate builds four parallel lists
 * (names, photo resources, year strings, article URLs), shuffles them together, draws the first
 * question with loadQuestion and wires every button to listener objects that call back into this
 * activity. onAnswerSelected scores a pick, colours the buttons and starts a QuizFinishTimer,
 * while hints, sound, vibration and timing settings are read from SharedPreferences. AppLovin MAX
 * banner and interstitial ads are created only when the stored "showAds" flag is true; the
 * rewarded ad is created in every case, and all of them are torn down in onDestroy.
 */
package com.soldemex.logo.trivia.guess.formula.quiz;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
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

import app.quiz.listeners.ChampionsYearsDialogClick;
import app.quiz.listeners.PlayChampionsYearsClickListener;
import app.quiz.listeners.ChampionsOptionsClickListener;
import app.quiz.listeners.EmptyAdViewListener;
import app.quiz.listeners.InterstitialAdListener;
import app.quiz.listeners.RewardedAdCallback;
import app.quiz.listeners.QuizFinishTimer;

public class PlayChampionsYears extends AppCompatActivity {

    /**
     * Fallback hint count, used only when the "hints" key has never been stored.
     */
    public final int defaultHints = 20;
    public int hints;
    public int hintsUsed;
    /**
     * Slot of the right answer, where 0 to 3 stand for buttons A to D; onAnswerSelected compares
     * the chosen slot against it.
     */
    public int correctSlot;
    /**
     * Slots of the first two wrong answers; the slot of the third wrong answer is computed in
     * loadQuestion but not kept.
     */
    public int slotOfSecondChoice;
    public int slotOfThirdChoice;
    /**
     * Indexes into years for the three wrong answers, redrawn on each loadQuestion call.
     */
    public int wrongIndex1;
    public int wrongIndex2;
    public int wrongIndex3;
    /**
     * Four parallel lists: entry i of each describes the same driver, so any reorder must swap all
     * four at the same positions.
     */
    public ArrayList driverNames;
    public ArrayList photoIds;
    public ArrayList wikiUrls;
    public ArrayList years;
    /**
     * Position of the current question in the shuffled lists; the counter text shows it plus one.
     */
    public int currentIndex = 0;
    public int score = 0;
    public Random random;
    public Intent intent;
    public TextView statsView;
    public String league;
    /**
     * Gate against double answers: onAnswerSelected clears it on the first tap, and nothing in
     * this class sets it back.
     */
    public Boolean canAnswer = true;
    public boolean soundOn;
    public boolean vibrationOn;
    public Vibrator vibrator;
    public MediaPlayer soundPlayer;
    public Button choiceButtonA;
    public Button choiceButtonB;
    public Button choiceButtonC;
    public Button choiceButtonD;
    public TextView driverView;
    public ImageView photo;
    public TextView hintsView;
    public SharedPreferences prefs;
    public long playTime;
    public long bestTime;
    /**
     * Wall-clock start of the round in milliseconds, stamped at the end of onCreate.
     */
    public long startTime = 0;
    public AlertDialog dialog;
    public int counterP;

    public int counterO;
    /**
     * Cleared to 0 whenever an answer is accepted.
     */
    public int attempts = 0;
    public MaxAdView bannerAd;
    public MaxInterstitialAd interstitialAd;
    public MaxRewardedAd rewardedAd;

    public static final int NO_RESULT = 0;

    /**
     * Static so listener objects holding the activity can open it. The negative button has no
     * listener, so it only dismisses, while the positive button hands code 1 to
     * ChampionsYearsDialogClick.
     */
    public static void showEndDialog(PlayChampionsYears activity) {

        AlertDialog.Builder endDialog = new AlertDialog.Builder(activity);
        endDialog.setIcon(2131624125);
        endDialog.setTitle(R.string.congratulations);
        endDialog.setMessage(activity.getString(R.string.perfectScoreEndText));
        endDialog.setNegativeButton(2131820664, null);
        endDialog.setPositiveButton(R.string.resetAndPlayAgain, new ChampionsYearsDialogClick(activity, 1));
        endDialog.show();
    }

    /**
     * Single-button dialog whose positive button passes code 2 to ChampionsYearsDialogClick; it
     * has no cancel button of its own.
     */
    public static void showNoHintsDialog(PlayChampionsYears activity) {
        AlertDialog.Builder noHintsDialog = new AlertDialog.Builder(activity);
        noHintsDialog.setIcon(2131624125);
        noHintsDialog.setTitle(2131820626);
        noHintsDialog.setMessage(activity.getString(2131820665));
        noHintsDialog.setPositiveButton(2131820668, new ChampionsYearsDialogClick(activity, 2));

        noHintsDialog.show();
    }

    /**
     * Fills the photo, name and four buttons for currentIndex. It needs random to be set and the
     * lists to hold at least four distinct year strings, or one of the redraw loops below never
     * ends.
     */
    public final void loadQuestion() {
        // The stored Integer resource id is unboxed to int for setImageResource.
        photo.setImageResource((int) photoIds.get(currentIndex));
        driverView.setText((String) driverNames.get(currentIndex));
        // Redraws until the wrong year differs from the right one. Comparison is on the text,
        // ignoring case, so two entries with equal text would count as the same answer.
        do {
            wrongIndex1 = random.nextInt(years.size());
        } while (((String) years.get(wrongIndex1)).equalsIgnoreCase((String) years.get(currentIndex)));

        // The second wrong year must differ from both the right year and the first wrong year.
        do {
            wrongIndex2 = random.nextInt(years.size());
        } while (((String) years.get(wrongIndex2)).equalsIgnoreCase((String) years.get(currentIndex)) || ((String) years.get(wrongIndex2)).equalsIgnoreCase((String) years.get(wrongIndex1)));

        // The third wrong year must differ from all three earlier picks, so the four buttons
        // always show four different strings.
        do {
            wrongIndex3 = random.nextInt(years.size());
        } while (((String) years.get(wrongIndex3)).equalsIgnoreCase((String) years.get(currentIndex)) || ((String) years.get(wrongIndex3)).equalsIgnoreCase((String) years.get(wrongIndex2)) || ((String) years.get(wrongIndex3)).equalsIgnoreCase((String) years.get(wrongIndex1)));

        // Picks which of the four buttons gets the right answer and records that slot in
        // correctSlot.
        int correct = random.nextInt(4);
        if (correct == 0) {
            choiceButtonA.setText((String) years.get(currentIndex));
            correctSlot = 0;
        } else if (correct == 1) {
            choiceButtonB.setText((String) years.get(currentIndex));
            correctSlot = 1;
        } else if (correct == 2) {
            choiceButtonC.setText((String) years.get(currentIndex));
            correctSlot = 2;
        } else {
            choiceButtonD.setText((String) years.get(currentIndex));
            correctSlot = 3;
        }

        // Rerolls until it lands on a slot other than the right answer's.
        int wrong1;
        do {
            wrong1 = random.nextInt(4);
        } while (wrong1 == correct);

        if (wrong1 == 0) {
            choiceButtonA.setText((String) years.get(wrongIndex1));
            slotOfSecondChoice = 0;
        } else if (wrong1 == 1) {
            choiceButtonB.setText((String) years.get(wrongIndex1));
            slotOfSecondChoice = 1;
        } else if (wrong1 == 2) {
            choiceButtonC.setText((String) years.get(wrongIndex1));
            slotOfSecondChoice = 2;
        } else {
            choiceButtonD.setText((String) years.get(wrongIndex1));
            slotOfSecondChoice = 3;
        }

        // Rerolls until the slot is free of both earlier picks, which leaves exactly one slot
        // unused.
        int wrong2;
        do {
            wrong2 = random.nextInt(4);
        } while (wrong2 == wrong1 || wrong2 == correct);

        if (wrong2 == 0) {
            choiceButtonA.setText((String) years.get(wrongIndex2));
            slotOfThirdChoice = 0;
        } else if (wrong2 == 1) {
            choiceButtonB.setText((String) years.get(wrongIndex2));
            slotOfThirdChoice = 1;
        } else if (wrong2 == 2) {
            choiceButtonC.setText((String) years.get(wrongIndex2));
            slotOfThirdChoice = 2;
        } else if (wrong2 == 3) {
            choiceButtonD.setText((String) years.get(wrongIndex2));
            slotOfThirdChoice = 3;
        }

        // the remaining slot (slots sum to 0 + 1 + 2 + 3 = 6)
        int wrong3 = 6 - correct - wrong1 - wrong2;

        // For example, with correct 2, wrong1 0 and wrong2 3, wrong3 is 6 - 5 = 1, so button B
        // gets the third wrong year.
        if (wrong3 == 0) {
            choiceButtonA.setText((String) years.get(wrongIndex3));
        } else if (wrong3 == 1) {
            choiceButtonB.setText((String) years.get(wrongIndex3));
        } else if (wrong3 == 2) {
            choiceButtonC.setText((String) years.get(wrongIndex3));
        } else if (wrong3 == 3) {
            choiceButtonD.setText((String) years.get(wrongIndex3));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The layout must be set before findViewById, or every lookup below returns null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_champions_years);

        final View mainLayout = findViewById(R.id.constraintLayout);

        EdgeToEdge.enable(this);
        // Pads the main layout for the system bars, since edge-to-edge drawing lets content extend
        // under them.
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, new SystemBarsPaddingListener(21));

        getSharedPreferences("qA1sa2", MODE_PRIVATE);

        choiceButtonA = findViewById(R.id.buttonA);
        choiceButtonB = findViewById(R.id.buttonB);
        choiceButtonC = findViewById(R.id.buttonC);
        choiceButtonD = findViewById(R.id.buttonD);

        photo = findViewById(R.id.photo);
        driverView = findViewById(R.id.driver);
        statsView = findViewById(R.id.statsView);
        ImageView optionsButton = findViewById(R.id.threeDots);
        ImageView musicButton = findViewById(R.id.music);
        ImageView infoButton = findViewById(R.id.shareInfo);
        hintsView = findViewById(R.id.hintsViewPlay);
        ImageView exitButton = findViewById(R.id.exitButton);

        // Null when the launching intent carries no "league" extra.
        league = getIntent().getStringExtra("league");

        // Store for every setting read below and for the ad flag read later in onCreate.
        prefs = this.getSharedPreferences("gfrghtd", MODE_PRIVATE);

        // The hint count is shown as text; concatenating with "" turns the int into a String, so
        // setText does not treat it as a resource id.
        hints = prefs.getInt("hints", defaultHints);
        hintsView.setText("" + hints);

        hintsUsed = prefs.getInt("hintsUsed", 0);
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        playTime = prefs.getLong("playF1ChampionsYearsTime", 0);
        bestTime = prefs.getLong("f1ChampionsYearsBestTime", 1000000000);
        // MediaPlayer.create returns null when the sound cannot be prepared, which is why later
        // playback and release check for null.
        soundPlayer = MediaPlayer.create(getApplicationContext(), R.raw.mixkit_bike_passing_by_2867);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // Fresh lists on each onCreate, filled in the same driver order so that index i lines up
        // across all four.
        years = new ArrayList<String>();
        driverNames = new ArrayList<String>();
        wikiUrls = new ArrayList<String>();
        photoIds = new ArrayList<Integer>();

        driverNames.add("Nino Farina");
        driverNames.add("Juan Manuel Fangio");
        driverNames.add("Alberto Ascari");
        driverNames.add("Mike Hawthorn");
        driverNames.add("Jack Brabham");
        driverNames.add("Phil Hill");
        driverNames.add("Graham Hill");
        driverNames.add("Jim Clark");
        driverNames.add("John Surtees");
        driverNames.add("Denny Hulme");
        driverNames.add("Jackie Stewart");
        driverNames.add("Jochen Rindt");
        driverNames.add("Emerson Fittipaldi");
        driverNames.add("Niki Lauda");
        driverNames.add("James Hunt");
        driverNames.add("Mario Andretti");
        driverNames.add("Jody Scheckter");
        driverNames.add("Alan Jones");
        driverNames.add("Nelson Piquet");
        driverNames.add("Keke Rosberg");

        driverNames.add("Alain Prost");
        driverNames.add("Ayrton Senna");
        driverNames.add("Nigel Mansell");
        driverNames.add("Michael Schumacher");
        driverNames.add("Damon Hill");
        driverNames.add("Jacques Villeneuve");
        driverNames.add("Mika Häkkinen");
        driverNames.add("Fernando Alonso");
        driverNames.add("Kimi Räikkönen");
        driverNames.add("Lewis Hamilton");
        driverNames.add("Jenson Button");
        driverNames.add("Sebastian Vettel");
        driverNames.add("Nico Rosberg");
        driverNames.add("Max Verstappen");

        years.add("1950");
        years.add("1951,1954-1957");
        years.add("1952,1953");
        years.add("1958");
        years.add("1959,1960,1966");
        years.add("1961");
        years.add("1962,1968");
        years.add("1963,1965");
        years.add("1964");
        years.add("1967");
        years.add("1969,1971,1973");
        years.add("1970");
        years.add("1972,1974");
        years.add("1975,1977,1984");
        years.add("1976");
        years.add("1978");
        years.add("1979");
        years.add("1980");
        years.add("1981,1983,1987");
        years.add("1982");

        years.add("1985,1986,1989,1993");
        years.add("1988,1990,1991");
        years.add("1992");
        years.add("1994,1995,2000-2004");
        years.add("1996");
        years.add("1997");
        years.add("1998,1999");
        years.add("2005,2006");
        years.add("2007");
        years.add("2008,2014,2015,2017-2020");
        years.add("2009");
        years.add("2010-2013");
        years.add("2016");
        years.add("2021,2022,2023");

        // Photo resource ids, in the same order as the names above.
        photoIds.add(R.drawable.nino_farina);
        photoIds.add(R.drawable.fangio);
        photoIds.add(R.drawable.alberto_ascari);
        photoIds.add(R.drawable.mike_hawthorn);
        photoIds.add(R.drawable.brabham);
        photoIds.add(R.drawable.phil_hill);
        photoIds.add(R.drawable.hill_graham);
        photoIds.add(R.drawable.get_clark);
        photoIds.add(R.drawable.john_surtees);
        photoIds.add(R.drawable.denny_hulme);
        photoIds.add(R.drawable.stewart3);
        photoIds.add(R.drawable.jochen_rindt);
        photoIds.add(R.drawable.fittipaldi);
        photoIds.add(R.drawable.lauda);
        photoIds.add(R.drawable.james_hunt);
        photoIds.add(R.drawable.andretti);
        photoIds.add(R.drawable.jody_scheckter);
        photoIds.add(R.drawable.alan_jones);
        photoIds.add(R.drawable.piquet);
        photoIds.add(R.drawable.keke_rosberg);

        photoIds.add(R.drawable.alain_prost);
        photoIds.add(R.drawable.ayrton_senna);
        photoIds.add(R.drawable.mansell);
        photoIds.add(R.drawable.michael);
        photoIds.add(R.drawable.hill);
        photoIds.add(R.drawable.villeneve);
        photoIds.add(R.drawable.hakkiinen);
        photoIds.add(R.drawable.alonso);
        photoIds.add(R.drawable.raikkonen);
        photoIds.add(R.drawable.hamilton);
        photoIds.add(R.drawable.jenson_button);
        photoIds.add(R.drawable.vettel);
        photoIds.add(R.drawable.rosberg);
        photoIds.add(R.drawable.verstappen);


        // Article addresses, again in the same driver order.
        wikiUrls.add("https://en.wikipedia.org/wiki/Giuseppe_Farina");
        wikiUrls.add("https://en.wikipedia.org/wiki/Juan_Manuel_Fangio");
        wikiUrls.add("https://en.wikipedia.org/wiki/Alberto_Ascari");
        wikiUrls.add("https://en.wikipedia.org/wiki/Mike_Hawthorn");
        wikiUrls.add("https://en.wikipedia.org/wiki/Jack_Brabham");
        wikiUrls.add("https://en.wikipedia.org/wiki/Phil_Hill");
        wikiUrls.add("https://en.wikipedia.org/wiki/Graham_Hill");
        wikiUrls.add("https://en.wikipedia.org/wiki/Jim_Clark");
        wikiUrls.add("https://en.wikipedia.org/wiki/John_Surtees");
        wikiUrls.add("https://en.wikipedia.org/wiki/Denny_Hulme");
        wikiUrls.add("https://en.wikipedia.org/wiki/Jackie_Stewart");
        wikiUrls.add("https://en.wikipedia.org/wiki/Jochen_Rindt");
        wikiUrls.add("https://en.wikipedia.org/wiki/Emerson_Fittipaldi");
        wikiUrls.add("https://en.wikipedia.org/wiki/Niki_Lauda");
        wikiUrls.add("https://en.wikipedia.org/wiki/James_Hunt");
        wikiUrls.add("https://en.wikipedia.org/wiki/Mario_Andretti");
        wikiUrls.add("https://en.wikipedia.org/wiki/Jody_Scheckter");
        wikiUrls.add("https://en.wikipedia.org/wiki/Alan_Jones_(racing_driver)");
        wikiUrls.add("https://en.wikipedia.org/wiki/Nelson_Piquet");
        wikiUrls.add("https://en.wikipedia.org/wiki/Keke_Rosberg");

        wikiUrls.add("https://en.wikipedia.org/wiki/Alain_Prost");
        wikiUrls.add("https://en.wikipedia.org/wiki/Ayrton_Senna");
        wikiUrls.add("https://en.wikipedia.org/wiki/Nigel_Mansell");
        wikiUrls.add("https://en.wikipedia.org/wiki/Michael_Schumacher");
        wikiUrls.add("https://en.wikipedia.org/wiki/Damon_Hill");
        wikiUrls.add("https://en.wikipedia.org/wiki/Jacques_Villeneuve");
        wikiUrls.add("https://en.wikipedia.org/wiki/Mika_Häkkinen");
        wikiUrls.add("https://en.wikipedia.org/wiki/Fernando_Alonso");
        wikiUrls.add("https://en.wikipedia.org/wiki/Kimi_Räikkönen");
        wikiUrls.add("https://en.wikipedia.org/wiki/Lewis_Hamilton");
        wikiUrls.add("https://en.wikipedia.org/wiki/Jenson_Button");
        wikiUrls.add("https://en.wikipedia.org/wiki/Sebastian_Vettel");
        wikiUrls.add("https://en.wikipedia.org/wiki/Nico_Rosberg");
        wikiUrls.add("https://en.wikipedia.org/wiki/Max_Verstappen");

        // shuffles the lists
        Random rnd = ThreadLocalRandom.current();
        // Fisher–Yates shuffle. Each step swaps position i with a random index from 0 to i in all
        // four lists, so rows stay aligned. For example, at i = 33 the index is drawn from 0..33,
        // and name, photo, years and URL all move together.
        for (int i = driverNames.size() - 1; i > 0; i--) {
            int index = rnd.nextInt(i + 1);

            String a = (String) driverNames.get(index);
            driverNames.set(index, (String) driverNames.get(i));
            driverNames.set(i, a);

            Integer b = (Integer) photoIds.get(index);
            photoIds.set(index, (Integer) photoIds.get(i));
            photoIds.set(i, b);

            String c = (String) years.get(index);
            years.set(index, (String) years.get(i));
            years.set(i, c);

            String d = (String) wikiUrls.get(index);
            wikiUrls.set(index, (String) wikiUrls.get(i));
            wikiUrls.set(i, d);
        }

        // With currentIndex at 0 and 34 entries this shows "1 / 34".
        statsView.setText(currentIndex + 1 + " / " + years.size());
        // Must be created before loadQuestion, which draws all its slots and wrong answers from
        // it.
        random = new Random();

        loadQuestion();

        // Each button gets a listener holding this activity and a code; codes 0 to 3 for buttons A
        // to D match the slot numbers loadQuestion stores.
        choiceButtonA.setOnClickListener(new PlayChampionsYearsClickListener(this, 0));

        choiceButtonB.setOnClickListener(new PlayChampionsYearsClickListener(this, 1));

        choiceButtonC.setOnClickListener(new PlayChampionsYearsClickListener(this, 2));

        choiceButtonD.setOnClickListener(new PlayChampionsYearsClickListener(this, 3));

        // Codes 4 to 7 go to the hint counter, music, info and exit buttons, using the same
        // listener class.
        hintsView.setOnClickListener(new PlayChampionsYearsClickListener(this, 4));

        musicButton.setOnClickListener(new PlayChampionsYearsClickListener(this, 5));


        // The options button uses a separate listener class that only receives the activity.
        optionsButton.setOnClickListener(new ChampionsOptionsClickListener(this));

        infoButton.setOnClickListener(new PlayChampionsYearsClickListener(this, 6));

        exitButton.setOnClickListener(new PlayChampionsYearsClickListener(this, 7));

        this.registerReceiver(null, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));

        // Stamped after the first question is on screen, so the time spent on setup is not
        // counted.
        startTime = System.currentTimeMillis();

        // Retrieve ads status
        boolean showAds = prefs.getBoolean("showAds", true);

        // Proceed to create and display ads
        if (showAds) {
            // 1. Set up the MaxAdView
            bannerAd = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", this);
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            // The adaptive banner height comes in dp and is converted to pixels for the layout
            // params; the width fills the parent.
            int heightPx = AppLovinSdkUtils.dpToPx(this, MaxAdFormat.BANNER.getAdaptiveSize(this).getHeight());

            bannerAd.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));
            bannerAd.setExtraParameter("adaptive_banner", "true");
            bannerAd.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));

            // The banner goes into the container with id bannerId, so that view must exist in this
            // layout.
            LinearLayout layout = this.findViewById(R.id.bannerId);
            layout.addView(bannerAd);

            // 5. Set ad listener and load the ad.
            bannerAd.setListener(new EmptyAdViewListener(10));
            bannerAd.startAutoRefresh();
            bannerAd.loadAd();

            // 6. Initialize the MaxInterstitialAd instance using the Ad ID displayed in your MAX account, and set the ad listener
            interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this);
            // The listener receives this activity and a number; the interstitial stays null when
            // ads are off, and onDestroy checks for that.
            interstitialAd.setListener(new InterstitialAdListener(PlayChampionsYears.this, 10));

            // 7. Proceed to load a MAX ad
            if (interstitialAd != null) {
                // A failed load is only logged, so onCreate still completes.
                try {
                    interstitialAd.loadAd();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }

        // Initialize the MaxRewardedAd instance displayed in your MAX account, and set the ad listener
        rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", this);

        //Create a listener to handle the state of the ad sdk
        rewardedAd.setListener(new RewardedAdCallback(PlayChampionsYears.this, 10));

        // Load the first ad
        if (rewardedAd != null) {
            rewardedAd.loadAd();
        }
    }

    /**
     * Frees every ad object, the sound player and the receiver registration. Each ad is
     * null-checked because the banner and interstitial exist only when ads were enabled.
     */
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
            // Cleared after destroy so that later null checks skip the released instances.
            rewardedAd = null;
        }
        if (soundPlayer != null) {
            // Released and cleared, so the soundPlayer != null checks in onAnswerSelected skip
            // playback afterward.
            soundPlayer.release();
            soundPlayer = null;
        }
        // Unregistering can throw, for example when nothing is registered; the exception is only
        // logged so super.onDestroy still runs.
        try {
            this.unregisterReceiver(null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();

    }

    /**
     * Takes a slot from 0 to 3 and ignores every call after the first until canAnswer is set true
     * again. A right pick adds one to score. A wrong pick also vibrates (when enabled), turns the
     * chosen button red and shakes the name. In both cases the right button turns green and a
     * QuizFinishTimer starts.
     */
    public final void onAnswerSelected(int chosen) {

        if (canAnswer) {
            // Cleared before any feedback, so fast repeat taps on other buttons are ignored.
            canAnswer = false;
            // makes all choice buttons visible
            choiceButtonA.setVisibility(View.VISIBLE);
            choiceButtonB.setVisibility(View.VISIBLE);
            choiceButtonC.setVisibility(View.VISIBLE);
            choiceButtonD.setVisibility(View.VISIBLE);
            // resets counter
            attempts = 0;
            // Verifies if answer is correct
            if (chosen == correctSlot) {
                // The same sound plays for right and wrong answers, and only when sound is enabled
                // and the player was created.
                if (soundOn && soundPlayer != null) {
                    soundPlayer.start();
                }
                score++;
            } else {
                if (soundOn && soundPlayer != null) {
                    soundPlayer.start();
                }
                // vibrates device
                if (vibrationOn) {
                    // 300 ms one-shot vibration at the device's default strength.
                    vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
                }

                // Pressed and wrong, becomes red
                if (chosen == 0) {
                    Drawable researchButtonDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.researchbuttonred, null);
                    choiceButtonA.setBackground(researchButtonDrawable);
                } else if (chosen == 1) {
                    Drawable researchButtonDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.researchbuttonred, null);
                    choiceButtonB.setBackground(researchButtonDrawable);
                } else if (chosen == 2) {
                    Drawable researchButtonDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.researchbuttonred, null);
                    choiceButtonC.setBackground(researchButtonDrawable);
                } else {
                    Drawable researchButtonDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.researchbuttonred, null);
                    choiceButtonD.setBackground(researchButtonDrawable);
                }

                // Shake the driver that was incorrectly guessed
                try {
                    ObjectAnimator shake = ObjectAnimator.ofFloat(driverView, "translationX", -20, 0);
                    shake.setDuration(650);
                    shake.setInterpolator(new BounceInterpolator());
                    shake.setRepeatCount(0);
                    shake.start();
                } catch (Exception error) {
                    error.printStackTrace();
                }
            }
            // Pressed or not, if it's correct, it becomes green
            if (correctSlot == 0) {
                Drawable researchButtonDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.researchbuttongreen, null);
                choiceButtonA.setBackground(researchButtonDrawable);
            } else if (correctSlot == 1) {
                Drawable researchButtonDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.researchbuttongreen, null);
                choiceButtonB.setBackground(researchButtonDrawable);
            } else if (correctSlot == 2) {
                Drawable researchButtonDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.researchbuttongreen, null);
                choiceButtonC.setBackground(researchButtonDrawable);
            } else {
                Drawable researchButtonDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.researchbuttongreen, null);
                choiceButtonD.setBackground(researchButtonDrawable);
            }

            // The timer receives this activity and a number; it starts only on an accepted answer,
            // so ignored taps never start a second one.
            CountDownTimer timerNext = new QuizFinishTimer(PlayChampionsYears.this, 10);
            timerNext.start();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        //Handle the back button
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setIcon(2131624125);
            builder.setTitle(2131820591);
            builder.setMessage(getString(2131820724));

            // "No" has no listener and only dismisses; the positive button passes code 0 to
            // ChampionsYearsDialogClick.
            builder.setNegativeButton(R.string.no, null);
            builder.setPositiveButton(2131820668, new ChampionsYearsDialogClick(this, 0));

            builder.show();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // prints current number of hints available
        hints = prefs.getInt("hints", defaultHints);
        hintsView.setText("" + hints);
    }
}
