/*
 * Runs a quiz screen that shows a country name and four numeric buttons, one of which holds the
 * number paired with that country. onCreate builds two parallel lists (countries and scores),
 * shuffles them together, fills the buttons through loadQuestion and wires each control to a
 * listener object that holds this activity and an integer code. Option taps come back through
 * onAnswerSelected, which colours the buttons and starts a QuizFinishTimer. Hint count, sound,
 * vibration and ad settings come from SharedPreferences, and hints are re-read in onResume. Ad
 * objects and the media player are created in onCreate and released in onDestroy.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

import app.quiz.listeners.Play24HoursDialogListener;
import app.quiz.listeners.OptionClickListener;
import app.quiz.listeners.Play24HoursMenuClickListener;
import app.quiz.listeners.EmptyAdViewListener;
import app.quiz.listeners.InterstitialAdListener;
import app.quiz.listeners.RewardedAdCallback;
import app.quiz.listeners.QuizFinishTimer;

public class Play24HoursNationality extends AppCompatActivity {

    public Button firstOption;
    public Button secondOption;
    public Button thirdOption;
    public Button fourthOption;
    /**
     * Index into both countries and scores, so the same value picks a country and its own score;
     * it also drives the "n / total" label.
     */
    public int questionIndex = 0;
    public int correctCount = 0;
    /**
     * Button position (0 to 3) that holds the right answer, set by loadQuestion and compared
     * against the tapped position in onAnswerSelected.
     */
    public int correctSlot;
    /**
     * Button positions used by the first and second distractors; loadQuestion keeps them distinct
     * from correctSlot and from each other.
     */
    public int distractorSlot1;
    public int thirdOptionSlot;

    public TextView questionView;
    public TextView scoreView;
    public Intent intent;
    public int hints;
    public final int defaultHints = 20;
    public int hintsUsed;
    public boolean soundOn, vibrationOn;
    public TextView hintsLabel;
    public long timeSeconds;
    public long bestTime;
    public String league;
    public SharedPreferences prefs;

    /**
     * Parallel to scores: entry i of countries belongs with entry i of scores, and every reorder
     * has to apply the same swap to both lists.
     */
    public ArrayList countries;
    public ArrayList scores;
    public Random random;
    public int distractorIndex1, distractorIndex2, distractorIndex3;
    public MediaPlayer mediaPlayer;
    public Vibrator vibrator;

    /**
     * Gate for onAnswerSelected: while false, further taps are ignored. This class only ever sets
     * it to false.
     */
    public Boolean answered = true;
    public AlertDialog dialog;

    public static final int defaultIndex = 0;
    public long startTime = 0;
    public int idleTicks;

    public MaxAdView bannerAd;
    public int pendingStep = defaultIndex;
    public int pendingCount = 0;
    public MaxRewardedAd rewardedAd;
    public MaxInterstitialAd interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play24_hours_nationality);
        // Root view that receives the system-bar inset padding after edge-to-edge drawing is
        // enabled.
        View container = findViewById(R.id.constraint_layout);

        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(container, new SystemBarsPaddingListener(21));

        getSharedPreferences("qA1sa2", MODE_PRIVATE);

        firstOption = findViewById(R.id.first_option);
        secondOption = findViewById(R.id.second_option);
        thirdOption = findViewById(R.id.third_option);
        fourthOption = findViewById(R.id.fourth_option);
        questionView = findViewById(R.id.question_nationality_play_24_hours);
        scoreView = findViewById(R.id.score_tv);
        ImageView quit = findViewById(R.id.quit_play24hours);
        ImageView reset = findViewById(R.id.reset_score_play24Hours);
        ImageView about = findViewById(R.id.about_play24Hours);
        hintsLabel = findViewById(R.id.hint_count_play_24_hours);
        final ImageView help = findViewById(R.id.help_play24hours);

        // Settings and saved progress are read from the "gfrghtd" preferences file; each read
        // supplies a default for a first run, for example 20 hints.
        league = getIntent().getStringExtra("league");
        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        hints = prefs.getInt("hints", defaultHints);
        hintsLabel.setText(hints + "");
        hintsUsed = prefs.getInt("hintsUsed", 0);
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        timeSeconds = prefs.getLong("play24HoursTime", 0);
        bestTime = prefs.getLong("leMansBestTime", 1000000000);

        // One clip is created up front and replayed on every answer; it stays null-checked because
        // onDestroy releases it and sets it to null.
        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.game_music);

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        scores = new ArrayList<String>();

        countries = new ArrayList<String>();
        countries.add("France");
        countries.add("United Kingdom");
        countries.add("Germany");
        countries.add("United States");
        countries.add("Italy");
        countries.add("Belgium");
        countries.add("Denmark");
        countries.add("Switzerland");
        countries.add("Japan");
        countries.add("New Zealand");
        countries.add("Australia");
        countries.add("Austria");
        countries.add("Netherlands");
        countries.add("Spain");
        countries.add("Argentina");
        countries.add("Sweden");
        countries.add("Finland");
        countries.add("Canada");
        countries.add("Mexico");
        countries.add("Monaco");

        // Scores are added in the same order as the countries above, so position i here belongs to
        // country i. Several values repeat, such as "18", "7" and "1".
        scores.add("44");
        scores.add("42");
        scores.add("31");
        scores.add("18");
        scores.add("18");
        scores.add("13");
        scores.add("10");
        scores.add("8");
        scores.add("7");
        scores.add("7");
        scores.add("4");
        scores.add("4");
        scores.add("3");
        scores.add("3");
        scores.add("2");
        scores.add("2");
        scores.add("2");
        scores.add("1");
        scores.add("1");
        scores.add("1");

        // Shuffle both lists with the same swaps so each country keeps its score
        Random random = ThreadLocalRandom.current();
        // Fisher–Yates pass: for i from 19 down to 1, pick an index in 0..i and swap. For example,
        // i = 19 with index = 3 swaps countries 3 and 19 and also scores 3 and 19, so every pair
        // stays matched.
        for (int i = countries.size() - 1; i > 0; i--) {
            int index = random.nextInt(i + 1);
            String country = (String) countries.get(index);
            countries.set(index, countries.get(i));
            countries.set(i, country);

            String score = (String) scores.get(index);
            scores.set(index, scores.get(i));
            scores.set(i, score);
        }

        // Shows the 1-based position against the list size, which reads "1 / 20" at start.
        scoreView.setText(questionIndex + 1 + " / " + scores.size());
        // Separate generator from the ThreadLocalRandom used for the shuffle; loadQuestion uses
        // this one to pick distractors and button positions.
        this.random = new Random();
        loadQuestion();

        // The integer tells the shared listener class which control was tapped: 0 to 3 are the
        // answer buttons in layout order and match the slot numbers in onAnswerSelected; 4 to 7
        // are the other controls.
        firstOption.setOnClickListener(new OptionClickListener(this, 0));
        secondOption.setOnClickListener(new OptionClickListener(this, 1));
        thirdOption.setOnClickListener(new OptionClickListener(this, 2));
        fourthOption.setOnClickListener(new OptionClickListener(this, 3));

        hintsLabel.setOnClickListener(new OptionClickListener(this, 4));

        reset.setOnClickListener(new OptionClickListener(this, 5));
        quit.setOnClickListener(new Play24HoursMenuClickListener(this));

        about.setOnClickListener(new OptionClickListener(this, 6));
        help.setOnClickListener(new OptionClickListener(this, 7));

        registerReceiver(null, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // Timestamp taken after setup finishes, so list building and ad setup are not included.
        startTime = System.currentTimeMillis();


        // Banner and interstitial are created only when the "showAds" preference is true or
        // absent; otherwise bannerAd and interstitialAd stay null, which onDestroy checks for.
        if (prefs.getBoolean("showAds", true)) {

            bannerAd = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", this);

            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            // The adaptive banner height is given in dp and is converted to pixels for the layout
            // params, while the width fills the parent.
            int height = AppLovinSdkUtils.dpToPx(this, MaxAdFormat.BANNER.getAdaptiveSize(this).getHeight());

// Stretch to the width of the screen for banners to be fully functional
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);

            bannerAd.setLayoutParams(layoutParams);

            bannerAd.setExtraParameter("adaptive_banner", "true");
            bannerAd.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBlack));
            LinearLayout linearLayout = findViewById(R.id.linear_ad_view12);
            linearLayout.addView(bannerAd);
            // Banner ad listener
            bannerAd.setListener(new EmptyAdViewListener(8));
            // Load the first ad
            bannerAd.startAutoRefresh();
            bannerAd.loadAd();


            interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this);
            interstitialAd.setListener(new InterstitialAdListener(this, 8));
            MaxInterstitialAd interstitial = interstitialAd;
            if (interstitial != null) {
                try {
                    // A load failure is printed rather than thrown, so a failed ad request cannot
                    // stop the activity from starting.
                    interstitial.loadAd();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


        // The rewarded ad is set up outside the "showAds" check, so it is requested whatever that
        // preference holds.
        rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", this);
        rewardedAd.setListener(new RewardedAdCallback(this, 8));
        MaxRewardedAd rewarded = rewardedAd;
        if (rewarded != null) {
            rewarded.loadAd();
        }
    }

    @Override
    public final void onDestroy() {
        // Each ad object is destroyed only if it was created; banner and interstitial are null
        // when ads were turned off in onCreate.
        MaxAdView banner = bannerAd;
        if (banner != null) {
            banner.destroy();
        }

        MaxInterstitialAd interstitial = interstitialAd;
        if (interstitial != null) {
            interstitial.destroy();
        }

        MaxRewardedAd rewarded = rewardedAd;
        if (rewarded != null) {
            rewarded.destroy();
            rewardedAd = null;
        }

        try {
            unregisterReceiver(null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (mediaPlayer != null) {
            // Releasing the player frees its native resources; setting the field to null makes the
            // null checks in onAnswerSelected skip playback afterwards.
            mediaPlayer.release();
            mediaPlayer = null;
        }

        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The Back button shows the exit dialog
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // The No button has a null listener, so it only dismisses the dialog; OK hands code 0
            // to the dialog listener.
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setIcon(R.mipmap.ic_launcher);
            dialog.setTitle(R.string.exitTitle);
            dialog.setMessage(getString(R.string.exit_message));
            dialog.setNegativeButton(R.string.no, null);
            dialog.setPositiveButton(R.string.ok, new Play24HoursDialogListener(this, 0));
            dialog.show();
            return true;
        }
        // Any other key keeps the default system behavior
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows the quit confirmation: Yes sends code 1 to the dialog listener, and the menu button
     * only dismisses the dialog.
     */
    public static void showQuitDialog(Play24HoursNationality context) {

        //Instantiate builder variable
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // set icon
        builder.setIcon(R.mipmap.ic_launcher);
        // set title
        builder.setTitle(R.string.menuTitle);
        //set content area
        builder.setMessage(context.getString(R.string.play24_hours_quit_warning));
        //Positive button
        builder.setPositiveButton(R.string.yes, new Play24HoursDialogListener(context, 1));
        //Negative button
        builder.setNegativeButton(R.string.see_menu, null);
        //Display the dialog
        builder.show();
    }

    /**
     * Shows the reset confirmation with a single OK button that sends code 2; tapping outside the
     * dialog or pressing Back closes it without acting.
     */
    public static void showResetDialog(Play24HoursNationality context) {

        //Instantiate builder variable
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // set icon
        builder.setIcon(R.mipmap.ic_launcher);
        // set title
        builder.setTitle(R.string.resetTitle);
        //set content area
        builder.setMessage(context.getString(R.string.reset_warning));
        //Positive button
        builder.setPositiveButton(R.string.ok, new Play24HoursDialogListener(context, 2));
        //Display the dialog
        builder.show();
    }

    /**
     * Gets the tapped button position (0 to 3) from the option listener, scores it against
     * correctSlot and shows the result by recolouring the buttons.
     */
    public final void onAnswerSelected(int answeredSlot) {
        if (answered) {
            // Cleared first so a second tap during the result display passes no further; all four
            // buttons are made visible again and idleTicks goes back to zero.
            answered = false;
            firstOption.setVisibility(View.VISIBLE);
            secondOption.setVisibility(View.VISIBLE);
            thirdOption.setVisibility(View.VISIBLE);
            fourthOption.setVisibility(View.VISIBLE);
            idleTicks = 0;

            if (answeredSlot == correctSlot) {
                if (soundOn && mediaPlayer != null)
                    mediaPlayer.start();
                // Only a match adds to correctCount; the sound plays whether the answer is right
                // or wrong.
                correctCount = correctCount + 1;
            } else {
                if (soundOn && mediaPlayer != null)
                    mediaPlayer.start();

                if (vibrationOn) {
                    // On a wrong answer with vibration enabled, the device gives a single 300 ms
                    // pulse.
                    vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
                }

                // Marks the tapped button red; any value other than 0, 1 or 2 falls through to the
                // fourth button.
                if (answeredSlot == 0) {
                    firstOption.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.wrong_option_colour, null));
                } else if (answeredSlot == 1) {
                    secondOption.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.wrong_option_colour, null));
                } else if (answeredSlot == 2) {
                    thirdOption.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.wrong_option_colour, null));
                } else {
                    fourthOption.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.wrong_option_colour, null));
                }

                try {
                    // Shakes the question text: it starts 20 px to the left and bounces back to
                    // its resting position over 650 ms. Animation errors are printed and do not
                    // block the rest of the answer handling.
                    ObjectAnimator anim = ObjectAnimator.ofFloat(questionView, "translationX", -20.0f, 0.0f);
                    anim.setDuration(650);
                    anim.setInterpolator(new BounceInterpolator());
                    anim.setRepeatCount(0);
                    anim.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The correct button is always painted green after the branches above. So on a wrong
            // answer both the red pick and the green right answer show, and on a right answer only
            // green shows.
            if (correctSlot == 0) {
                firstOption.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.correct_option_colour, null));
            } else if (correctSlot == 1) {
                secondOption.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.correct_option_colour, null));
            } else if (correctSlot == 2) {
                thirdOption.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.correct_option_colour, null));
            } else {
                fourthOption.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.correct_option_colour, null));
            }

            // Started on every answer, right or wrong, with this activity and the code 8.
            new QuizFinishTimer(this, 8).start();
        }
    }

    /**
     * Puts the current country in the question view and fills the four buttons with its score plus
     * three other scores, each at a random distinct position.
     */
    public final void loadQuestion() {

        questionView.setText((CharSequence) countries.get(questionIndex));

        // Distractors are rejected by score text, not by index, so a country that shares the
        // answer's value (for example a second "18") cannot supply a duplicate option. The list
        // holds 12 distinct values, so three that differ from the answer and from each other can
        // always be found.
        do {
            distractorIndex1 = random.nextInt(scores.size());
        }
        while (((String) scores.get(distractorIndex1)).equalsIgnoreCase((String) scores.get(questionIndex)));

        // Must differ from both the right score and the first distractor's value; otherwise two
        // buttons could show the same number.
        do {
            //Next distractor index if random index was matching the previous random index
            distractorIndex2 = random.nextInt(scores.size());
        }
        while (((String) scores.get(distractorIndex2)).equalsIgnoreCase((String) scores.get(questionIndex)) || ((String) scores.get(distractorIndex2)).equalsIgnoreCase((String) scores.get(distractorIndex1)));


        do {
            //Next distractor index if random index was matching the previous distractor index
            distractorIndex3 = random.nextInt(scores.size());
        }
        while (((String) scores.get(distractorIndex3)).equalsIgnoreCase((String) scores.get(questionIndex)) || ((String) scores.get(distractorIndex3)).equalsIgnoreCase((String) scores.get(distractorIndex2)) || ((String) scores.get(distractorIndex3)).equalsIgnoreCase((String) scores.get(distractorIndex1)));


        // Chooses which of the four buttons gets the right score; correctSlot records the same
        // position for onAnswerSelected.
        int correctOptionPosition = random.nextInt(4);
        if (correctOptionPosition == 0) {
            firstOption.setText((CharSequence) scores.get(questionIndex));
            correctSlot = 0;
        } else if (correctOptionPosition == 1) {
            secondOption.setText((CharSequence) scores.get(questionIndex));
            correctSlot = 1;
        } else if (correctOptionPosition == 2) {
            thirdOption.setText((CharSequence) scores.get(questionIndex));
            correctSlot = 2;
        } else {
            fourthOption.setText((CharSequence) scores.get(questionIndex));
            correctSlot = 3;
        }

        // Redraws until the position differs from the correct one; with three free positions left,
        // each draw has a 3 in 4 chance of success.
        do {
            distractorSlot1 = random.nextInt(4);
        } while (distractorSlot1 == correctOptionPosition);

        if (distractorSlot1 == 0) {
            firstOption.setText((CharSequence) scores.get(distractorIndex1));
        } else if (distractorSlot1 == 1) {
            secondOption.setText((CharSequence) scores.get(distractorIndex1));
        } else if (distractorSlot1 == 2) {
            thirdOption.setText((CharSequence) scores.get(distractorIndex1));
        } else {
            fourthOption.setText((CharSequence) scores.get(distractorIndex1));
        }

        // Redraws until the position avoids both positions already taken, which leaves two of four
        // valid.
        do
            thirdOptionSlot = random.nextInt(4);
        while (thirdOptionSlot == correctOptionPosition || thirdOptionSlot == distractorSlot1);

        if (thirdOptionSlot == 0) {
            firstOption.setText((CharSequence) scores.get(distractorIndex2));
        } else if (thirdOptionSlot == 1) {
            secondOption.setText((CharSequence) scores.get(distractorIndex2));
        } else if (thirdOptionSlot == 2) {
            thirdOption.setText((CharSequence) scores.get(distractorIndex2));
        } else if (thirdOptionSlot == 3) {
            fourthOption.setText((CharSequence) scores.get(distractorIndex2));
        }

        // The slots sum to 0+1+2+3 = 6, so the remaining slot is what is left over
        int fourthOptionSlot = 6 - correctOptionPosition - distractorSlot1 - thirdOptionSlot;

        if (fourthOptionSlot == 0) {
            firstOption.setText((CharSequence) scores.get(distractorIndex3));
        } else if (fourthOptionSlot == 1) {
            secondOption.setText((CharSequence) scores.get(distractorIndex3));
        } else if (fourthOptionSlot == 2) {
            thirdOption.setText((CharSequence) scores.get(distractorIndex3));
        } else if (fourthOptionSlot == 3) {
            fourthOption.setText((CharSequence) scores.get(distractorIndex3));
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-reads the hint count when the screen returns to the foreground, so a value written to
        // prefs while the activity was paused shows in the label.
        hints = prefs.getInt("hints", defaultHints);
        hintsLabel.setText(hints + "");
    }
}
