/*
 * Runs a multiple-choice quiz in which drivers are shown one at a time in shuffled order and the
 * player picks that driver's winning years from four buttons. onCreate builds three parallel lists
 * (names, year strings, reference links) and shuffles them together. It then shows the first
 * question and wires every control to listener objects that call back into this activity with an
 * index. nextQuestion places the correct year string and three distinct decoys on random buttons
 * and records the correct slot; onAnswerSelected compares the pressed slot with it, scores, gives
 * sound, vibration and colour feedback, then starts a timer object that continues the quiz. Hints,
 * sound, vibration and ad display come from shared preferences, and the ads and media player are
 * released in onDestroy.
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
import app.quiz.listeners.InterstitialAdListener;
import app.quiz.listeners.Play24HoursClickListener;
import app.quiz.listeners.Play24HoursDialogListener2;
import app.quiz.listeners.Play24HoursMenuClick;
import app.quiz.listeners.QuizFinishTimer;
import app.quiz.listeners.RewardedAdCallback;

/**
 * Le Mans quiz: match each champion to the years of his victories.
 */
public class Play24HoursChampionsYears extends AppCompatActivity {

    /**
     * The four answer buttons; slot numbers 0 to 3 used by nextQuestion and onAnswerSelected map
     * to first through fourth in this order.
     */
    public Button firstButton, secondButton, thirdButton, fourthButton;
    public TextView driverView;
    /**
     * Position in the shuffled lists of the question on screen; nextQuestion reads the driver and
     * the correct years at this index, and this class only sets it to 0 and uses it for the
     * progress label.
     */
    public int currentIndex = 0;
    /**
     * Count of correct answers, incremented once per correct pick in onAnswerSelected.
     */
    public int score = 0;
    public final int defaultHints = 20;
    /**
     * Loaded from preferences, falling back to defaultHints (20) when nothing is stored; onResume
     * reloads it.
     */
    public int hints;
    public int hintsUsed;
    public TextView hintsLabel;
    /**
     * Taken from the launching intent's "league" extra, so it is null when that extra was not
     * sent.
     */
    public String league;
    public Intent intent;
    public long leMansBestTime;
    public long play24HoursTime;
    public Random random;
    /**
     * Parallel lists: entry i of each belongs to the same driver, and the shuffle in onCreate
     * swaps all three at the same positions to keep that pairing.
     */
    public ArrayList<String> years, driverNames, wikiUrls;

    /**
     * Checked first in onAnswerSelected and cleared there on the first tap, so further taps are
     * ignored; nothing in this class sets it back to true.
     */
    public Boolean canAnswer = true; //  can answer boolean

    public boolean soundOn;
    public boolean vibrationOn;

    public static final int DEFAULT_FLAG = 0;

    public TextView progressView;
    /**
     * Slot (0 to 3) holding the correct years for the current question, written by nextQuestion
     * and compared with the pressed slot in onAnswerSelected.
     */
    public int correctAnswerSlot;
    /**
     * Indexes into years chosen as wrong answers by nextQuestion; the decoyAnswerSlot fields
     * record which button each of the first two went to.
     */
    public int decoyIndex3;
    public int decoyIndex2;
    public int decoyAnswerSlot1;
    public int decoyIndex1;
    public int decoyAnswerSlot2;
    public SharedPreferences preferences;
    public MediaPlayer mediaPlayer;
    public Vibrator vibrator;
    public AlertDialog dialog;
    /**
     * Created in onCreate; bannerAd and interstitialAd stay null when showAds is false, which is
     * why onDestroy checks each before destroying it.
     */
    public MaxAdView bannerAd;
    public MaxInterstitialAd interstitialAd;
    public int unusedCounterN, unusedCounterM;
    public MaxRewardedAd rewardedAd;

    /**
     * Setup runs in a fixed order: views and preferences first, then the lists, the shuffle and
     * the first question, because nextQuestion needs both the views and the shuffled lists. Click
     * listeners and ads are attached afterwards.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set the layout
        setContentView(R.layout.act_quiz_play_24_hours_le_mans);
        View rootView = findViewById(R.id.quizRootView);

        EdgeToEdge.enable(this);

        // Window insets of the root view are handled by a listener, so content can be padded
        // around the system bars once edge-to-edge drawing is enabled.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new SystemBarsPaddingListener(21));

        // Get references to the interactive elements of the UI
        getSharedPreferences("qA1sa2", MODE_PRIVATE);
        firstButton = findViewById(R.id.firstButton);
        secondButton = findViewById(R.id.secondButton);
        thirdButton = findViewById(R.id.thirdButton);
        fourthButton = findViewById(R.id.fourthButton);
        driverView = findViewById(R.id.driverView);
        progressView = findViewById(R.id.progressView);
        ImageView back = findViewById(R.id.backArrow);
        ImageView showHint = findViewById(R.id.showHint);
        ImageView music = findViewById(R.id.musicIcon);
        ImageView check = findViewById(R.id.checkIcon);
        hintsLabel = findViewById(R.id.hintsLabel);
        league = getIntent().getStringExtra("league");
        // Every setting read below comes from this one preferences file; onResume reads the hint
        // count from it again.
        preferences = getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);

        // Show hints count
        hints = preferences.getInt("hints", defaultHints);
        hintsLabel.setText(String.valueOf("" + hints));
        hintsUsed = preferences.getInt("hintsUsed", 0);

        // Using sound on/off
        soundOn = preferences.getBoolean("isSoundOn", true);
        // Both default to true, so sound and vibration stay on until the player turns them off.
        vibrationOn = preferences.getBoolean("isVibrationOn", true);

        // Best score
        play24HoursTime = preferences.getLong("play24HoursTime", 0);
        leMansBestTime = preferences.getLong("leMansBestTime", 1000000000);

        // Sound and vibration
        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.select_click_1);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        random = new Random();
        years = new ArrayList<>();
        driverNames = new ArrayList<>();
        wikiUrls = new ArrayList<>();

        // Construct driver list
        driverNames.add("Tom Kristensen");
        driverNames.add("Jacky Ickx");
        driverNames.add("Derek Bell");
        driverNames.add("Frank Biela");
        driverNames.add("Emanuele Pirro");
        driverNames.add("Olivier Gendebien");
        driverNames.add("Henri Pescarolo");
        driverNames.add("Yannick Dalmas");
        driverNames.add("Sébastien Buemi");
        driverNames.add("Woolf Barnato");
        driverNames.add("Luigi Chinetti");
        driverNames.add("Phil Hill");
        driverNames.add("Hurley Haywood");
        driverNames.add("Klaus Ludwig");
        driverNames.add("Al Holbert");
        driverNames.add("Allan McNish");
        driverNames.add("Rinaldo Capello");
        driverNames.add("Marco Werner");
        driverNames.add("Marcel Fässler");
        driverNames.add("André Lotterer");
        driverNames.add("Benoît Tréluyer");
        driverNames.add("Brendon Hartley");
        driverNames.add("Kazuki Nakajima");

        // Winning years, in the same order as the drivers
        years.add("1997, 2000 - 2005, 2008, 2013");
        years.add("1969, 1975 - 1977, 1981, 1982");
        years.add("1975, 1981, 1982, 1986, 1987");
        years.add("2000 - 2002, 2006, 2007");
        years.add("2000 - 2002, 2006, 2007");
        years.add("1958, 1960 - 1962");
        years.add("1972 - 1974, 1984");
        years.add("1992, 1994, 1995, 1999");
        years.add("2018 - 2020, 2022");
        years.add("1928, 1929, 1930");
        years.add("1932, 1934, 1949");
        years.add("1958, 1961, 1962");
        years.add("1977, 1983, 1994");
        years.add("1979, 1984, 1985");
        years.add("1983, 1986, 1987");
        years.add("1998, 2008, 2013");
        years.add("2003, 2004, 2008");
        years.add("2005, 2006, 2007");
        years.add("2011, 2012, 2014");
        years.add("2011, 2012, 2014");
        years.add("2011, 2012, 2014");
        years.add("2017, 2020, 2022");
        years.add("2018, 2019, 2020");

        wikiUrls.add("https://en.wikipedia.org/wiki/Tom_Kristensen");
        wikiUrls.add("https://en.wikipedia.org/wiki/Jacky_Ickx");
        wikiUrls.add("https://en.wikipedia.org/wiki/Derek_Bell_(racing_driver)");
        wikiUrls.add("https://en.wikipedia.org/wiki/Frank_Biela");
        wikiUrls.add("https://en.wikipedia.org/wiki/Emanuele_Pirro");
        wikiUrls.add("https://en.wikipedia.org/wiki/Olivier_Gendebien");
        wikiUrls.add("https://en.wikipedia.org/wiki/Henri_Pescarolo");
        wikiUrls.add("https://en.wikipedia.org/wiki/Yannick_Dalmas");
        wikiUrls.add("https://en.wikipedia.org/wiki/Sébastien_Buemi");
        wikiUrls.add("https://en.wikipedia.org/wiki/Woolf_Barnato");
        wikiUrls.add("https://en.wikipedia.org/wiki/Luigi_Chinetti");
        wikiUrls.add("https://en.wikipedia.org/wiki/Phil_Hill");
        wikiUrls.add("https://en.wikipedia.org/wiki/Hurley_Haywood");
        wikiUrls.add("https://en.wikipedia.org/wiki/Klaus_Ludwig");
        wikiUrls.add("https://en.wikipedia.org/wiki/Al_Holbert");
        wikiUrls.add("https://en.wikipedia.org/wiki/Allan_McNish");
        wikiUrls.add("https://en.wikipedia.org/wiki/Rinaldo_Capello");
        wikiUrls.add("https://en.wikipedia.org/wiki/Marco_Werner");
        wikiUrls.add("https://en.wikipedia.org/wiki/Marcel_Fässler_(racing_driver)");
        wikiUrls.add("https://en.wikipedia.org/wiki/André_Lotterer");
        wikiUrls.add("https://en.wikipedia.org/wiki/Benoît_Tréluyer");
        wikiUrls.add("https://en.wikipedia.org/wiki/Brendon_Hartley");
        wikiUrls.add("https://en.wikipedia.org/wiki/Kazuki_Nakajima");

        // Shuffle the three lists in parallel so their entries stay aligned
        ThreadLocalRandom tlr = ThreadLocalRandom.current();
        int tlrInt;
        String tlrString;

        // Fisher-Yates shuffle from the last index down to 1: each step draws j in [0, i] and
        // swaps positions j and i. For example with i = 22 and j = 5, entries 5 and 22 trade
        // places in all three lists, so each driver still lines up with his years and link.
        for (int i = driverNames.size() - 1; i > 0; i--) {
            tlrInt = tlr.nextInt(i + 1);

            tlrString = driverNames.get(tlrInt);
            driverNames.set(tlrInt, driverNames.get(i));
            driverNames.set(i, tlrString);

            tlrString = years.get(tlrInt);
            years.set(tlrInt, years.get(i));
            years.set(i, tlrString);

            tlrString = wikiUrls.get(tlrInt);
            wikiUrls.set(tlrInt, wikiUrls.get(i));
            wikiUrls.set(i, tlrString);
        }

        // Shows the one-based position over the total, e.g. "1 / 23" for the first of the 23
        // entries.
        progressView.setText(new StringBuilder().append(currentIndex + 1).append(" / ").append(years.size()).toString());
        // Must come after the shuffle so the first question is taken from the shuffled order.
        nextQuestion();

        // Each control gets a listener holding this activity and an index: 0 to 3 for the answer
        // buttons, then 4 to 7 for the hints label, check icon, music icon and hint icon. The back
        // arrow uses its own menu listener.
        firstButton.setOnClickListener(new Play24HoursClickListener(this, 0));
        secondButton.setOnClickListener(new Play24HoursClickListener(this, 1));
        thirdButton.setOnClickListener(new Play24HoursClickListener(this, 2));
        fourthButton.setOnClickListener(new Play24HoursClickListener(this, 3));
        hintsLabel.setOnClickListener(new Play24HoursClickListener(this, 4));
        check.setOnClickListener(new Play24HoursClickListener(this, 5));
        back.setOnClickListener(new Play24HoursMenuClick(this));
        music.setOnClickListener(new Play24HoursClickListener(this, 6));
        showHint.setOnClickListener(new Play24HoursClickListener(this, 7));

        // Query the sticky connectivity broadcast; no receiver is registered
        registerReceiver(null, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Quiz start time in wall-clock milliseconds, taken once the first question is on screen.
        startTimeMillis = System.currentTimeMillis();

        // Banner and interstitial ads are set up only when the showAds preference is true, which
        // is the default; the rewarded ad below is loaded either way.
        if (preferences.getBoolean("showAds", true)) {
            bannerAd = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", this);
            
            // The banner fills the width and takes the adaptive banner height, converted from dp
            // to pixels for the layout params.
            bannerAd.setLayoutParams(new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            AppLovinSdkUtils.dpToPx(this, MaxAdFormat.BANNER.getAdaptiveSize(this).getHeight())));

            bannerAd.setExtraParameter("adaptive_banner", "true"); 
            bannerAd.setBackgroundColor(ContextCompat.getColor(this, R.color.color_on_surface_inverse));

            LinearLayout rootView2 = findViewById(R.id.ad_view_container);
            rootView2.addView(bannerAd);

            // Loading starts only after the view is in its container and has a listener, and
            // auto-refresh keeps reloading it.
            bannerAd.setListener(new EmptyAdViewListener(6));
            bannerAd.startAutoRefresh();
            bannerAd.loadAd();

            interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this);
            interstitialAd.setListener(new InterstitialAdListener(this, 6));

            if (interstitialAd != null) {
                try {
                    // A failure while loading is printed and ignored so the quiz still starts.
                    interstitialAd.loadAd();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // The rewarded ad for this unit comes from getInstance and gets its callback before
        // loading.
        rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", this);
        rewardedAd.setListener(new RewardedAdCallback(this, 6));

        if (rewardedAd != null) {
            rewardedAd.loadAd();
        }
    }


/**
 * Shows a yes/no confirmation. No only dismisses; Yes hands the choice to a listener with code 1,
 * while the back-key dialog uses 0 and the no-hints dialog uses 2, so the listener can tell the
 * three dialogs apart.
 */
public static void showQuitDialog(Play24HoursChampionsYears from) {
        AlertDialog.Builder builder = new AlertDialog.Builder(from);
        builder.setIcon(R.drawable.ic_quiz_completed_img);
        builder.setTitle(R.string.dialog_title_quit);

        String dialogTitleInterruptDesc = from.getString(R.string.dialog_title_quit_desc);
        builder.setMessage(dialogTitleInterruptDesc);

        builder.setNegativeButton(R.string.btn_no, null);

        builder.setPositiveButton(R.string.btn_yes, new Play24HoursDialogListener2(from, 1));
        builder.show();
    }

    /**
     * Intercepts only the back key and shows a leave-quiz dialog instead of closing; returning
     * true stops the default back handling. Other keys go to the superclass.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            AlertDialog.Builder builder = new AlertDialog.Builder(Play24HoursChampionsYears.this);
            builder.setIcon(R.drawable.ic_quiz_completed_img);
            builder.setTitle(R.string.dialog_title_leave_quiz);

            String[] dialogTitleInterruptDesc = {getString(R.string.dialog_title_leave_quiz_desc)};
            builder.setMessage(dialogTitleInterruptDesc[0]);
            builder.setNegativeButton(R.string.btn_cancel, null);
            builder.setPositiveButton(R.string.btn_ok, new Play24HoursDialogListener2(this, 0));
            builder.show();

            return true; // Consume the back button press

        } return super.onKeyDown(keyCode, event);
    }

    /**
     * Static, taking the activity as an argument so listener classes can open it; the single OK
     * button passes code 2 to the dialog listener.
     */
    public static void showNoHintsDialog(Play24HoursChampionsYears from) {

        AlertDialog.Builder builder = new AlertDialog.Builder(from);
        builder.setIcon(R.drawable.ic_quiz_completed_img);
        builder.setTitle(R.string.dialog_title_no_hints);
        String[] dialogTitleInterruptDesc = {
                from.getString(
                        R.string.dialog_title_no_hints_desc
                )
        };
        builder.setMessage(dialogTitleInterruptDesc[0]);
        builder.setPositiveButton(R.string.btn_ok, new Play24HoursDialogListener2(from, 2));
        builder.show();
    }

    /**
     * Set once onCreate finishes its setup; tapCount is zeroed on every answer.
     */
    public long startTimeMillis = 0;
    public int tapCount = 0;

    /**
     * @param pressedButtonIndex int [0-3]
     */

    public final void onAnswerSelected(int pressedButtonIndex) {

        // Only the first tap per question is handled: the flag is checked and cleared before any
        // feedback, so rapid taps cannot score twice.
        if (!canAnswer) {
            return;
        }

        canAnswer = false; // Disable answering

        // All four buttons are made visible before colouring, so both the picked button and the
        // correct one can be seen.
        firstButton.setVisibility(View.VISIBLE);
        secondButton.setVisibility(View.VISIBLE);
        thirdButton.setVisibility(View.VISIBLE);
        fourthButton.setVisibility(View.VISIBLE);

        tapCount = 0;

        // The pressed slot is compared with the slot nextQuestion stored. The same click clip
        // plays for right and wrong answers when sound is on.
        if (pressedButtonIndex == correctAnswerSlot) { // Correct answer
            if (soundOn) {
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                }
            }
            score++;
        } else { // Incorrect answer
            if (soundOn) {
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                }
            }
            if (vibrationOn) {
                // A 300 ms one-shot buzz at default strength marks a wrong pick.
                vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
            }

            // Highlight the selected wrong answer button
            if (pressedButtonIndex == 0) {
                firstButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_btn_login, null));
            } else if (pressedButtonIndex == 1) {
                secondButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_btn_login, null));
            } else if (pressedButtonIndex == 2) {
                thirdButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_btn_login, null));
            } else {
                fourthButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_btn_login, null));
            }

            try {
                // Shakes the driver name: translationX starts at -20 and bounces back to 0 over
                // 650 ms, played once. An animation error is printed and skipped so the answer
                // flow goes on.
                ObjectAnimator animator = ObjectAnimator.ofFloat(driverView, "translationX", -20f, 0f);
                animator.setDuration(650);
                animator.setInterpolator(new BounceInterpolator());
                animator.setRepeatCount(0);
                animator.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Highlight the correct answer
        if (correctAnswerSlot == 0) {
            firstButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_btn_correct, null));
        } else if (correctAnswerSlot == 1) {
            secondButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_btn_correct, null));
        } else if (correctAnswerSlot == 2) {
            thirdButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_btn_correct, null));
        } else {
            fourthButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_btn_correct, null));
        }

        // Start the timer that continues the quiz
        new QuizFinishTimer(this, 6).start();
    }

    /**
     * Fills the question for currentIndex: the driver name, three decoy year strings that differ
     * from the correct one and from each other, and a random button layout. Decoys are compared by
     * text, ignoring case, not by index, so drivers whose years read exactly the same never appear
     * as two identical options. Each loop ends only if years holds at least four distinct strings.
     */
    public final void nextQuestion() {


        driverView.setText(String.valueOf("" + driverNames.get(currentIndex)));

        // Ensure that decoy1 is different from the correct answer
        do {
            decoyIndex1 = random.nextInt(years.size());
        } while (years.get(decoyIndex1).equalsIgnoreCase(years.get(currentIndex))); // correctAnswer

        // Ensure that decoy2 is also different from both the correct answer and decoy1
        do {
            decoyIndex2 = random.nextInt(years.size());
        } while (years.get(decoyIndex2).equalsIgnoreCase(years.get(currentIndex)) // correctAnswer
              || years.get(decoyIndex2).equalsIgnoreCase(years.get(decoyIndex1)));

        // Ensure that decoy3 differs from the correct answer and both other decoys
        do {
            decoyIndex3 = random.nextInt(years.size());
        } while (years.get(decoyIndex3).equalsIgnoreCase(years.get(currentIndex)) // correctAnswer
              || years.get(decoyIndex3).equalsIgnoreCase(years.get(decoyIndex2))
              || years.get(decoyIndex3).equalsIgnoreCase(years.get(decoyIndex1)));


        // Set up the question with the correct value and three decoys
        int nextInt = random.nextInt(4); // Randomly pick a slot (0 to 3) for the correct answer
        // The slot for the correct answer is drawn uniformly from 0 to 3.
        if (nextInt == 0) {
            firstButton.setText(years.get(currentIndex));
            correctAnswerSlot = 0;
        } else if (nextInt == 1) {
            secondButton.setText(years.get(currentIndex));
            correctAnswerSlot = 1;
        } else if (nextInt == 2) {
            thirdButton.setText(years.get(currentIndex));
            correctAnswerSlot = 2;
        } else {
            fourthButton.setText(years.get(currentIndex));
            correctAnswerSlot = 3;
        }

        // Attached the 1st decoy to a random of the remaining 3 buttons
        int decoySlot1;
        // Redraws until the slot differs from the correct one, which takes 4/3 draws on average.
        do {
            decoySlot1 = random.nextInt(4);
        } while (decoySlot1 == nextInt);

        if (decoySlot1 == 0) {
            firstButton.setText((String) years.get(decoyIndex1));
            decoyAnswerSlot1 = 0;
        } else if (decoySlot1 == 1) {
            secondButton.setText((String) years.get(decoyIndex1));
            decoyAnswerSlot1 = 1;
        } else if (decoySlot1 == 2) {
            thirdButton.setText((String) years.get(decoyIndex1));
            decoyAnswerSlot1 = 2;
        } else {
            fourthButton.setText((String) years.get(decoyIndex1));
            decoyAnswerSlot1 = 3;
        }

        // Attach the 2nd decoy to one of the remaining buttons
        do {
             // Redraws until it hits neither the correct slot nor the first decoy's slot, leaving
             // exactly one free slot.
             decoyAnswerSlot2 = random.nextInt(4);
        } while (decoyAnswerSlot2 == decoyAnswerSlot1 ||
                decoyAnswerSlot2 == correctAnswerSlot);

        if (decoyAnswerSlot2 == 0) {
            firstButton.setText((String) years.get(decoyIndex2));
            decoyAnswerSlot2 = 0;
        } else if (decoyAnswerSlot2 == 1) {
            secondButton.setText((String) years.get(decoyIndex2));
            decoyAnswerSlot2 = 1;
        } else if (decoyAnswerSlot2 == 2) {
            thirdButton.setText((String) years.get(decoyIndex2));
            decoyAnswerSlot2 = 2;
        } else if (decoyAnswerSlot2 == 3) {
            fourthButton.setText((String) years.get(decoyIndex2));
            decoyAnswerSlot2 = 3;
        }


        // Attach the last decoy 3 to one of the remaining buttons

        int decoyAnswerSlot3 = 6 - correctAnswerSlot - decoyAnswerSlot1 - decoyAnswerSlot2;
        // The fourth slot is found arithmetically: slots 0 + 1 + 2 + 3 sum to 6, so subtracting
        // the three used ones leaves the free one. For example, correct 2, first decoy 0 and
        // second decoy 3 give 6 - 2 - 0 - 3 = 1, the second button.
        if (decoyAnswerSlot3 == 0) {
            firstButton.setText((String) years.get(decoyIndex3));
        } else if (decoyAnswerSlot3 == 1) {
            secondButton.setText((String) years.get(decoyIndex3));
        } else if (decoyAnswerSlot3 == 2) {
            thirdButton.setText((String) years.get(decoyIndex3));
        } else if (decoyAnswerSlot3 == 3) {
            fourthButton.setText((String) years.get(decoyIndex3));
        }
    }

    /**
     * Destroys whichever ads exist, releases the click player and nulls it, and calls the
     * superclass last. A failure while unregistering the receiver is printed and swallowed so
     * teardown continues.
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
            rewardedAd = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        try {
            unregisterReceiver(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Reloads the hint count each time the activity returns to the foreground, so a value stored
     * while it was paused shows in the label.
     */
    @Override
    public final void onResume() {
        super.onResume();
        hints = preferences.getInt("hints", defaultHints);
        hintsLabel.setText(String.valueOf("" + hints));
    }
}
