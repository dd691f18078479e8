/*
 * Runs a four-choice quiz screen: each question shows a name, and the player picks the matching
 * count from four buttons. onCreate builds three parallel lists (names, counts, URLs), shuffles
 * them together, loads settings from shared preferences, and calls showNextQuestion.
 * showNextQuestion fills the buttons and records in correctSlot which one holds the answer.
 * processAnswer takes a slot number 0 to 3, the same numbering correctSlot uses and the same codes
 * the four answer buttons' listeners receive; it grades the tap, colours the buttons and starts a
 * QuizFinishTimer. The activity also sets up AppLovin MAX banner, interstitial and rewarded ads,
 * and releases them along with the MediaPlayer in onDestroy.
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
import app.quiz.listeners.InterstitialAdListener;
import app.quiz.listeners.MainMenuClickListener;
import app.quiz.listeners.Play24HoursDialogClickListener;
import app.quiz.listeners.QuizFinishTimer;
import app.quiz.listeners.RewardedAdCallback;
import app.quiz.listeners.ShowHintDialogClickListener;

public class Play24HoursChampionsNumbers extends AppCompatActivity {
    public Intent intent;

    public Button firstButton;
    public Button secondButton;
    public Button thirdButton;
    public Button fourthButton;
    public TextView questionView;
    public TextView scoreView;
    public TextView hintsView;
    /**
     * Question texts; entry i here belongs with entry i in numbers and urls, and the shuffle in
     * onCreate keeps that pairing.
     */
    public ArrayList<String> names;
    /**
     * Raw list of answer strings, cast to String on every read; showNextQuestion needs at least
     * four distinct values (ignoring case) here or its distractor loops never end, and the data
     * added in onCreate has five (9, 6, 5, 4, 3).
     */
    public ArrayList numbers;
    /**
     * One URL per name, kept in the same order as names and numbers.
     */
    public ArrayList urls;
    /**
     * Button slot 0 to 3 (first to fourth) holding the correct answer, written by showNextQuestion
     * and compared against by processAnswer.
     */
    public int correctSlot;
    /**
     * secondAnswerSlot and thirdAnswerSlot remember which slots the first two distractors took, so
     * later placements avoid them.
     */
    public int secondAnswerSlot;
    public int thirdAnswerSlot;
    /**
     * Indices into numbers of the three distractors; they are chosen so their values differ from
     * the answer's and from each other's, not merely their positions.
     */
    public int secondIndex;
    public int thirdIndex;
    public int fourthIndex;
    /**
     * Hint count used when the preferences hold no "hints" entry yet.
     */
    public final int defaultHints = 20;
    public int hintCount;
    /**
     * Index into the shuffled lists of the question on screen; showNextQuestion reads it, and the
     * score label shows it plus one.
     */
    public int currentIndex = 0;
    public int correctCount = 0;
    public String leagueName;
    /**
     * True while an answer may be accepted; processAnswer clears it on the first tap, so further
     * taps on that question do nothing.
     */
    public Boolean answerLocked = true;
    public int hintsUsed;
    public MediaPlayer player;
    public Vibrator vibrator;
    public SharedPreferences prefs;
    public long play24HoursTime;
    public Random random;
    public AlertDialog dialog;
    public boolean soundOn;
    public boolean vibrationOn;
    public int scoreCount;
    public int streak;
    /**
     * Default for the stored play24HoursTime when no value has been saved.
     */
    public static final int INITIAL = 0;
    public long lastTapTime = 0;
    public int tapCount = 0;
    public long leMansBestTime;
    public MaxInterstitialAd interstitialAd;
    public MaxRewardedAd rewardedAd;
    public MaxAdView bannerAd;

    /**
     * Static helper that builds a warning dialog: Cancel just closes it, and the positive button
     * gets a Play24HoursDialogClickListener with code 1. That code distinguishes it from the info
     * dialog (2) and the back-key dialog (0), which use the same listener class.
     */
    public static void showConfirmDialog(final Play24HoursChampionsNumbers league) {
        AlertDialog.Builder quitGameConfirmation = new AlertDialog.Builder(league);
        quitGameConfirmation.setIcon(R.drawable.warning_icon);
        quitGameConfirmation.setTitle(R.string.warning);
        quitGameConfirmation.setMessage(league.getString(R.string.play_24_hours_confirm_message));
        quitGameConfirmation.setNegativeButton(R.string.cancel, null);
        Play24HoursDialogClickListener play24HoursDialogClickListener = new Play24HoursDialogClickListener(league, 1);
        quitGameConfirmation.setPositiveButton(R.string.confirm_quests, play24HoursDialogClickListener);
        quitGameConfirmation.show();
    }

    /**
     * Same pattern as showConfirmDialog but with an info title and only a positive button, whose
     * listener gets code 2.
     */
    public static void showInfoDialog(final Play24HoursChampionsNumbers league) {
        AlertDialog.Builder quitGameConfirmation = new AlertDialog.Builder(league);
        quitGameConfirmation.setIcon(R.drawable.warning_icon);
        quitGameConfirmation.setTitle(R.string.info);
        quitGameConfirmation.setMessage(league.getString(R.string.play_24_hours_info_message));
        Play24HoursDialogClickListener play24HoursDialogClickListener = new Play24HoursDialogClickListener(league, 2);
        quitGameConfirmation.setPositiveButton(R.string.ok_info, play24HoursDialogClickListener);
        quitGameConfirmation.show();
    }
    /**
     * Grades a tap on slot clickedButton, expected 0 to 3; any value other than 0, 1 or 2 is
     * treated as the fourth button.
     */
    public final void processAnswer(int clickedButton)
    {
        // The lock makes grading happen once per question: tapping two buttons in quick succession
        // only scores the first.
        if (answerLocked) {
            answerLocked = false;

            // All four buttons are forced visible so the green and orange marks show on every
            // slot, even if some were hidden.
            firstButton.setVisibility(View.VISIBLE);
            secondButton.setVisibility(View.VISIBLE);
            thirdButton.setVisibility(View.VISIBLE);
            fourthButton.setVisibility(View.VISIBLE);

            tapCount = 0;

            if (clickedButton == correctSlot) {
                // player is null after onDestroy, or if MediaPlayer.create could not build the
                // clip, hence the check.
                if (soundOn && player != null) {
                    player.start();
                }
                correctCount+=1;
            } else {
                if (soundOn && player != null) {
                    player.start();
                }
                if (vibrationOn) {
                    // A 300 ms one-shot buzz at the device's default strength marks a wrong
                    // answer.
                    VibrationEffect vibEffect = VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE);
                    vibrator.vibrate(vibEffect);
                }
                // The tapped wrong button turns orange; the correct one is turned green below, so
                // the player sees both.
                if(clickedButton == 0)
                {
                    firstButton.setBackground(ResourcesCompat.getDrawable(getResources(),R.drawable.rectangle_two_orange, null));
                } else if(clickedButton == 1)
                {
                    secondButton.setBackground(ResourcesCompat.getDrawable(getResources(),R.drawable.rectangle_two_orange, null));
                } else if(clickedButton == 2)
                {
                    thirdButton.setBackground(ResourcesCompat.getDrawable(getResources(),R.drawable.rectangle_two_orange, null));
                } else
                {
                    fourthButton.setBackground(ResourcesCompat.getDrawable(getResources(),R.drawable.rectangle_two_orange, null));
                }
                // Shakes the question text from -20 px back to 0 with a bounce over 650 ms; any
                // exception from the animation is printed and ignored.
                try {
                    ObjectAnimator oa = ObjectAnimator.ofFloat(questionView, "translationX", -20, 0);
                    oa.setDuration(650);
                    oa.setInterpolator(new BounceInterpolator());
                    oa.setRepeatCount(0);
                    oa.start();
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
            // The correct slot is marked green whatever was tapped, so on a right answer only that
            // one button changes colour.
            if(correctSlot == 0)
            {
                firstButton.setBackground(ResourcesCompat.getDrawable(getResources(),R.drawable.rectangle_two_green, null));
            } else if(correctSlot == 1)
            {
                secondButton.setBackground(ResourcesCompat.getDrawable(getResources(),R.drawable.rectangle_two_green, null));
            } else if(correctSlot == 2)
            {
                thirdButton.setBackground(ResourcesCompat.getDrawable(getResources(),R.drawable.rectangle_two_green, null));
            } else
            {
                fourthButton.setBackground(ResourcesCompat.getDrawable(getResources(),R.drawable.rectangle_two_green, null));
            }
            // Starts a QuizFinishTimer for this activity with argument 5 after every graded
            // answer, right or wrong.
            new QuizFinishTimer(this, 5).start();
        }
    }

    /**
     * Shows names[currentIndex] and spreads the correct count plus three different wrong counts
     * across the four buttons in random order.
     */
    public final void showNextQuestion() {
        questionView.setText((String) names.get(currentIndex));

        // Rejection sampling: redraw until the value differs from the answer, compared
        // case-insensitively as strings. If the answer is "3", only entries holding 9, 6, 5 or 4
        // are accepted.
        do
        {
            secondIndex = random.nextInt((int) numbers.size());
        }
        while(((String) numbers.get(secondIndex)).equalsIgnoreCase((String) numbers.get(currentIndex)));

        // The third pick must differ from both the answer and the second pick, and the fourth from
        // all three, so the four button texts are always distinct values.
        do
        {
            thirdIndex = random.nextInt((int) numbers.size());
        }
        while(((String) numbers.get(thirdIndex)).equalsIgnoreCase((String) numbers.get(currentIndex)) || ((String) numbers.get(thirdIndex)).equalsIgnoreCase((String) numbers.get(secondIndex)));

        do
        {
            fourthIndex = random.nextInt((int) numbers.size());
        }
        while(((String) numbers.get(fourthIndex)).equalsIgnoreCase((String) numbers.get(currentIndex)) || ((String) numbers.get(fourthIndex)).equalsIgnoreCase((String) numbers.get(thirdIndex)) || ((String) numbers.get(fourthIndex)).equalsIgnoreCase((String) numbers.get(secondIndex)));

        // correctRandom picks the correct answer's slot; it is copied into correctSlot for
        // processAnswer.
        int correctRandom = random.nextInt(4);

        if (correctRandom == 0) {
            firstButton.setText((String) numbers.get(currentIndex));
            correctSlot = 0;
        } else if (correctRandom == 1) {
            secondButton.setText((String) numbers.get(currentIndex));
            correctSlot = 1;
        } else if (correctRandom == 2) {
            thirdButton.setText((String) numbers.get(currentIndex));
            correctSlot = 2;
        } else {
            fourthButton.setText((String) numbers.get(currentIndex));
            correctSlot = 3;
        }

        // Draws slot numbers until one differs from the correct slot, then writes the first
        // distractor there.
        int otherRandom;
        do
        {
            otherRandom =  random.nextInt(4);
        }
        while (otherRandom == correctRandom);

        if (otherRandom == 0) {
            firstButton.setText((String) numbers.get(secondIndex));
            secondAnswerSlot = 0;
        } else if (otherRandom == 1) {
            secondButton.setText((String) numbers.get(secondIndex));
            secondAnswerSlot = 1;
        } else if (otherRandom == 2) {
            thirdButton.setText((String) numbers.get(secondIndex));
            secondAnswerSlot = 2;
        } else {
            fourthButton.setText((String) numbers.get(secondIndex));
            secondAnswerSlot = 3;
        }

        // Redraws again until the slot differs from both the correct slot and the first
        // distractor's slot.
        do
        {
            otherRandom = random.nextInt(4);
        }
        while (otherRandom == secondAnswerSlot || otherRandom == correctRandom);

        if (otherRandom == 0) {
            firstButton.setText((String) numbers.get(thirdIndex));
            thirdAnswerSlot = 0;
        } else if (otherRandom == 1) {
            secondButton.setText((String) numbers.get(thirdIndex));
            thirdAnswerSlot = 1;
        } else if (otherRandom == 2) {
            thirdButton.setText((String) numbers.get(thirdIndex));
            thirdAnswerSlot = 2;
        } else if (otherRandom == 3) {
            fourthButton.setText((String) numbers.get(thirdIndex));
            thirdAnswerSlot = 3;
        }

        // the three used slots sum up with the remaining one to 0+1+2+3
        otherRandom = 6 - correctRandom - secondAnswerSlot - thirdAnswerSlot;

        // For example, correct answer in slot 2, first distractor in 0 and second in 3 gives 6 - 2
        // - 0 - 3 = 1, so the last wrong count goes on the second button.
        if (otherRandom == 0) {
            firstButton.setText((String) numbers.get(fourthIndex));
        } else if (otherRandom == 1) {
            secondButton.setText((String) numbers.get(fourthIndex));
        } else if (otherRandom == 2) {
            thirdButton.setText((String) numbers.get(fourthIndex));
        } else if (otherRandom == 3) {
            fourthButton.setText((String) numbers.get(fourthIndex));
        }
    }

    /**
     * Builds the screen, loads settings and data, shows the first question, then wires listeners
     * and ads. The order matters: showNextQuestion needs the views, the lists and random to exist
     * first.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play_24_hours_quiz);
        View mainView = findViewById(R.id.text);
        EdgeToEdge.enable(this);
        // Pads the view with id text for the system bars, since edge-to-edge drawing is enabled
        // just before.
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(mainView, new SystemBarsPaddingListener(21));
        getSharedPreferences("qA1sa2", MODE_PRIVATE);
        firstButton = findViewById(R.id.first_answer_button);
        secondButton = findViewById(R.id.second_answer_button);
        thirdButton = findViewById(R.id.third_answer_button);
        fourthButton = findViewById(R.id.fourth_answer_button);
        questionView = findViewById(R.id.question_view);
        scoreView = findViewById(R.id.score_view);
        ImageView hintImageView = findViewById(R.id.hints_image);
        ImageView menuImageView = findViewById(R.id.main_menu_image);
        ImageView infoImageView = findViewById(R.id.info_image);
        hintsView = findViewById(R.id.hints_view);
        ImageView googleSearchImage = findViewById(R.id.google_search_image);

        Intent intent2 = getIntent();
        leagueName = intent2.getStringExtra("league");
        // Settings are read from this preferences file: hint count (default 20), hints used, sound
        // and vibration flags (default on), and two stored times.
        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        hintCount = prefs.getInt("hints", defaultHints);
        hintsView.setText(""+hintCount);
        hintsUsed = prefs.getInt("hintsUsed", 0);
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        play24HoursTime = prefs.getLong("play24HoursTime", INITIAL);
        leMansBestTime = prefs.getLong("leMansBestTime", 1000000000L);

        // One clip is played for both right and wrong answers; if it is null, processAnswer skips
        // playback.
        player = MediaPlayer.create(getApplicationContext(), R.raw.spin_sound);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        numbers = new ArrayList();

        names = new ArrayList<String>();
        urls = new ArrayList<String>();

        // Twenty-three names, counts and URLs are added in matching order; entry i of each list
        // describes the same person, so the three blocks must keep the same length and order.
        names.add("Tom Kristensen");
        names.add("Jacky Ickx");
        names.add("Derek Bell");
        names.add("Frank Biela");
        names.add("Emanuele Pirro");
        names.add("Olivier Gendebien");
        names.add("Henri Pescarolo");
        names.add("Yannick Dalmas");
        names.add("Sébastien Buemi");
        names.add("Woolf Barnato");
        names.add("Luigi Chinetti");
        names.add("Phil Hill");
        names.add("Hurley Haywood");
        names.add("Klaus Ludwig");
        names.add("Al Holbert");
        names.add("Allan McNish");
        names.add("Rinaldo Capello");
        names.add("Marco Werner");
        names.add("Marcel Fässler");
        names.add("André Lotterer");
        names.add("Benoît Tréluyer");
        names.add("Brendon Hartley");
        names.add("Kazuki Nakajima");

        numbers.add("9");
        numbers.add("6");
        numbers.add("5");
        numbers.add("5");
        numbers.add("5");
        numbers.add("4");
        numbers.add("4");
        numbers.add("4");
        numbers.add("4");
        numbers.add("3");
        numbers.add("3");
        numbers.add("3");
        numbers.add("3");
        numbers.add("3");
        numbers.add("3");
        numbers.add("3");
        numbers.add("3");
        numbers.add("3");
        numbers.add("3");
        numbers.add("3");
        numbers.add("3");
        numbers.add("3");
        numbers.add("3");

        urls.add("https://en.wikipedia.org/wiki/Tom_Kristensen");
        urls.add("https://en.wikipedia.org/wiki/Jacky_Ickx");
        urls.add("https://en.wikipedia.org/wiki/Derek_Bell_(racing_driver)");
        urls.add("https://en.wikipedia.org/wiki/Frank_Biela");
        urls.add("https://en.wikipedia.org/wiki/Emanuele_Pirro");
        urls.add("https://en.wikipedia.org/wiki/Olivier_Gendebien");
        urls.add("https://en.wikipedia.org/wiki/Henri_Pescarolo");
        urls.add("https://en.wikipedia.org/wiki/Yannick_Dalmas");
        urls.add("https://en.wikipedia.org/wiki/Sébastien_Buemi");
        urls.add("https://en.wikipedia.org/wiki/Woolf_Barnato");
        urls.add("https://en.wikipedia.org/wiki/Luigi_Chinetti");
        urls.add("https://en.wikipedia.org/wiki/Phil_Hill");
        urls.add("https://en.wikipedia.org/wiki/Hurley_Haywood");
        urls.add("https://en.wikipedia.org/wiki/Klaus_Ludwig");
        urls.add("https://en.wikipedia.org/wiki/Al_Holbert");
        urls.add("https://en.wikipedia.org/wiki/Allan_McNish");
        urls.add("https://en.wikipedia.org/wiki/Rinaldo_Capello");
        urls.add("https://en.wikipedia.org/wiki/Marco_Werner");
        urls.add("https://en.wikipedia.org/wiki/Marcel_Fässler_(racing_driver)");
        urls.add("https://en.wikipedia.org/wiki/André_Lotterer");
        urls.add("https://en.wikipedia.org/wiki/Benoît_Tréluyer");
        urls.add("https://en.wikipedia.org/wiki/Brendon_Hartley");
        urls.add("https://en.wikipedia.org/wiki/Kazuki_Nakajima");

        Random shuffleRandom = ThreadLocalRandom.current();

        // shuffle the three lists in step so that they stay aligned
        for (int i = names.size() - 1; i > 0; i--) {
            int index = shuffleRandom.nextInt(i + 1);
            String temp = (String)names.get(index);
            names.set(index, (String)names.get(i));
            names.set(i, temp);

            String tempGoals = (String)numbers.get(index);
            numbers.set(index, (String)numbers.get(i));
            numbers.set(i, tempGoals);

            String tempUrl = (String)urls.get(index);
            urls.set(index, (String)urls.get(i));
            urls.set(i, tempUrl);
        }

        // The label shows the question number over the total, "1 / 23" at start since currentIndex
        // is 0.
        scoreView.setText(""+(currentIndex+1)+" / "+numbers.size());
        // random must be set before showNextQuestion, which draws from it; it is separate from the
        // Random used for the shuffle.
        random = new Random();
        showNextQuestion();

        // Codes 0 to 3 match the slot numbers correctSlot uses; codes 4 to 7 go to the hints label
        // and the menu, info and search images.
        firstButton.setOnClickListener(new MainMenuClickListener(this, 0));

        secondButton.setOnClickListener(new MainMenuClickListener(this, 1));

        thirdButton.setOnClickListener(new MainMenuClickListener(this, 2));

        fourthButton.setOnClickListener(new MainMenuClickListener(this, 3));

        hintsView.setOnClickListener(new MainMenuClickListener(this, 4));

        menuImageView.setOnClickListener(new MainMenuClickListener(this, 5));

        // The hint icon uses its own listener class rather than a MainMenuClickListener code.
        hintImageView.setOnClickListener(new ShowHintDialogClickListener(this));

        infoImageView.setOnClickListener(new MainMenuClickListener(this, 6));

        googleSearchImage.setOnClickListener(new MainMenuClickListener(this, 7));

        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(null, filter);

        lastTapTime = System.currentTimeMillis();
        // Banner and interstitial are created only when the showAds preference is true (default
        // true); the rewarded ad below is set up either way.
        boolean show_ads = prefs.getBoolean("showAds", true);
        if(show_ads)
        {
            bannerAd = new MaxAdView( "bfbcd8867f964858", this );
            MaxAdFormat adFormat = MaxAdFormat.BANNER;
            // The SDK gives the adaptive banner height in dp; it is converted to pixels for the
            // layout params, with width matching the parent.
            AppLovinSdkUtils.Size adFormatAdaptive = adFormat.getAdaptiveSize(this);
            int height = AppLovinSdkUtils.dpToPx( this, adFormatAdaptive.getHeight() );
            bannerAd.setLayoutParams( new FrameLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, height));
            bannerAd.setExtraParameter( "adaptive_banner", "true" );
            bannerAd.setBackgroundColor( ContextCompat.getColor( this, R.color.snd ) );
            LinearLayout rootView = findViewById( R.id.relative_two );
            rootView.addView( bannerAd );
            bannerAd.setListener(new EmptyAdViewListener(5));
            bannerAd.startAutoRefresh();
            bannerAd.loadAd();

            // If loading throws, the exception is printed and the screen carries on without the
            // interstitial.
            interstitialAd = new MaxInterstitialAd( "8b442b7c4f9fd043", this );
            interstitialAd.setListener(new InterstitialAdListener(this, 5));
            if(interstitialAd != null)
            {
                try
                {
                    interstitialAd.loadAd();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }

        // The rewarded ad is obtained with getInstance and loaded regardless of the ads setting,
        // with a RewardedAdCallback given code 5.
        rewardedAd = MaxRewardedAd.getInstance( "ddaa78ce28c03261", this );
        rewardedAd.setListener(new RewardedAdCallback(this, 5));
        if(rewardedAd != null)
        {
            rewardedAd.loadAd();
        }
    }

    /**
     * Frees the ad objects and the MediaPlayer before the activity goes; the null checks cover the
     * banner and interstitial, which are never created when showAds is false.
     */
    @Override
    public final void onDestroy() {
        if(bannerAd != null)
        {
            bannerAd.destroy();
        }
        if(interstitialAd != null)
        {
            interstitialAd.destroy();
        }
        if(rewardedAd != null)
        {
            rewardedAd.destroy();
            // Clearing the fields keeps later null checks, like the one in processAnswer, from
            // touching released objects.
            rewardedAd = null;
        }
        if(player != null)
        {
            player.release();
            player = null;
        }

        // Any exception from unregistering is printed and swallowed, so super.onDestroy still
        // runs.
        try
        {
            unregisterReceiver(null);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }

        super.onDestroy();
    }

    /**
     * Asks for confirmation before leaving the quiz when back is pressed.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default back handling does not run. The
        // dialog's positive button gets a Play24HoursDialogClickListener with code 0. Other keys
        // fall through to the default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            AlertDialog.Builder quitGameConfirmation = new AlertDialog.Builder(this);
            quitGameConfirmation.setIcon(R.drawable.warning_icon);
            quitGameConfirmation.setTitle(R.string.attention);
            quitGameConfirmation.setMessage(getString(R.string.guess_player_confirm_quit));
            quitGameConfirmation.setNegativeButton(R.string.action_cancel, null);
            Play24HoursDialogClickListener play24HoursDialogClickListener = new Play24HoursDialogClickListener(this, 0);
            quitGameConfirmation.setPositiveButton(R.string.ok_info, play24HoursDialogClickListener);
            quitGameConfirmation.show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Re-reads the stored hint count on each resume, so a value changed in the preferences while
     * this screen was paused is shown; like onCreate, it falls back to 20.
     */
    @Override
    public final void onResume() {
        super.onResume();

        hintCount = prefs.getInt("hints", defaultHints);
        hintsView.setText(""+hintCount);
    }
}
