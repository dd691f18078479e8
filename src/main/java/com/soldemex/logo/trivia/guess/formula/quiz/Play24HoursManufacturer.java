/*
 * Runs a quiz that shows a manufacturer name and asks the player to pick its win count from four
 * buttons. onCreate reads settings from preferences, builds two parallel lists, shuffles them
 * together, shows the first question through nextQuestion, attaches click listeners and starts
 * ads. onAnswerChosen grades a press, colours the buttons, gives sound or vibration feedback and
 * starts a QuizFinishTimer. The methods share questionIndex, correctIndex and the answered flag:
 * nextQuestion reads questionIndex and sets correctIndex, and onAnswerChosen grades against
 * correctIndex only while answered is true.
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

import app.quiz.listeners.EmptyAdViewListener;
import app.quiz.listeners.InterstitialAdListener;
import app.quiz.listeners.Play24HoursDialogListener3;
import app.quiz.listeners.QuizClickListener;
import app.quiz.listeners.QuizFinishTimer;
import app.quiz.listeners.RewardedAdCallback;
import app.quiz.listeners.TrophyButtonListener;

/**
 * Activity holding all quiz state in public fields, so the listener classes it passes itself to
 * can read and change that state directly.
 */
public class Play24HoursManufacturer extends AppCompatActivity {
    /**
     * Parallel lists: entry i of manufacturers is the question whose answer is entry i of wins, so
     * every change to one list must be mirrored in the other at the same index.
     */
    public ArrayList manufacturers;
    public ArrayList wins;
    public Button firstButton, secondButton, thirdButton, fourthButton;

    public TextView questionView, scoreView, hintsView;

    /**
     * questionIndex points into both lists; secondIndex, thirdIndex and fourthIndex point into
     * wins for the three wrong answers; correctIndex, correctSecondIndex and thirdSlot are button
     * slots 0 to 3.
     */
    public int questionIndex = 0, secondIndex, thirdIndex, fourthIndex, correctCount = 0, correctIndex, correctSecondIndex, thirdSlot;
    public Random random;

    /**
     * Gate for grading: a press is scored only while this is true, and onAnswerChosen clears it so
     * repeated taps on one question count once.
     */
    public Boolean answered = true;

    /**
     * Wall-clock milliseconds, set at the end of onCreate once the first question is on screen.
     */
    public long startTime = 0;
    public long play24HoursBestTime;
    /**
     * Read from preferences with defaults of 0 and 1000000000 when nothing has been stored yet.
     */
    public long leMansBestTime;

    public static final int emptyValue = 0;

    public int pressCount = 0;
    public String league;
    public int hints, hintsUsed;

    public SharedPreferences prefs;
    /**
     * Hint count used when preferences hold no "hints" value, in both onCreate and onResume.
     */
    public final int defaultHints = 20;

    public int questionCount;
    public int rewardCount;

    public AlertDialog dialog;
    /**
     * selectedIndex 0 to 3 maps to the four buttons; any other value falls through to the fourth
     * button. For example, a press on slot 1 when correctIndex is 3 turns the second button red,
     * shakes the question and turns the fourth button green.
     */
    public final void onAnswerChosen(final int selectedIndex) {
        if (answered) {
            answered = false;
            // Makes all four buttons visible again so the green highlight on the correct button
            // can be seen even if a button was hidden before this press.
            firstButton.setVisibility(View.VISIBLE);
            secondButton.setVisibility(View.VISIBLE);
            thirdButton.setVisibility(View.VISIBLE);
            fourthButton.setVisibility(View.VISIBLE);


            pressCount = 0;

            // Correctness is decided by slot position alone, not by the text on the button.
            boolean isCorrect = selectedIndex == correctIndex;

            playSound();

            if (isCorrect)
                correctCount++;
            else
                vibrate();

            Button selectedBtn = (selectedIndex == 0) ? firstButton :
                    (selectedIndex == 1) ? secondButton :
                            (selectedIndex == 2) ? thirdButton : fourthButton;

            if (!isCorrect) {
                selectedBtn.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.opt_red, null));
                animateQuestion(questionView);
            }

            // The correct button is coloured green on both right and wrong answers, so the player
            // always sees the answer.
            Button correctBtn = (correctIndex == 0) ? firstButton :
                    (correctIndex == 1) ? secondButton :
                            (correctIndex == 2) ? thirdButton : fourthButton;

            correctBtn.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.opt_green, null));

            new QuizFinishTimer(this, 7).start();
        }
    }
    public MediaPlayer player;
    public boolean soundOn;
    public boolean vibrationOn;
    public Vibrator vibrator;

    /**
     * player can be null here, because MediaPlayer.create returns null when it cannot create a
     * player.
     */
    private void playSound() {
        if (soundOn) {
           if (player != null)
               player.start();
        }
    }
    /**
     * One 300 ms pulse at default strength; only wrong answers call this.
     */
    private void vibrate() {
        if (vibrationOn) {
            vibrator.vibrate(VibrationEffect
                    .createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }
    /**
     * Moves the view 20 pixels left and bounces it back over 650 ms; any exception is printed and
     * swallowed so a failed animation cannot interrupt grading.
     */
    private void animateQuestion(TextView view) {
        try {
            ObjectAnimator animation = ObjectAnimator.ofFloat(view, "translationX", -20f, 0f);
            animation.setDuration(650);
            animation.setInterpolator(new BounceInterpolator());
            animation.setRepeatCount(0);
            animation.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the manufacturer at questionIndex and puts its win count plus three different counts
     * on random buttons. The random field must exist before the first call, which onCreate
     * ensures.
     */
    public final void nextQuestion() {

        questionView.setText((CharSequence) manufacturers.get(questionIndex));
        // Wrong answers are rejected by comparing win-count text, not indexes, so the two entries
        // of "4" can never both appear. The list holds ten distinct counts, so four distinct
        // values always exist and these loops finish.
        do {
            secondIndex = random.nextInt(wins.size());
        } while (((String) wins.get(secondIndex)).equalsIgnoreCase((String) wins.get(questionIndex)));

        do {
            thirdIndex = random.nextInt(wins.size());
        } while (((String) wins.get(thirdIndex)).equalsIgnoreCase((String) wins.get(questionIndex)) || ((String) wins.get(thirdIndex)).equalsIgnoreCase((String) wins.get(secondIndex)));

        do {
            fourthIndex = random.nextInt(wins.size());
        } while (((String) wins.get(fourthIndex)).equalsIgnoreCase((String) wins.get(questionIndex)) || ((String) wins.get(fourthIndex)).equalsIgnoreCase((String) wins.get(thirdIndex)) || ((String) wins.get(fourthIndex)).equalsIgnoreCase((String) wins.get(secondIndex)));

        // Picks the slot for the correct answer and records it in correctIndex, which
        // onAnswerChosen grades against.
        int correctButton = random.nextInt(4);
        if (correctButton == 0) {
            firstButton.setText((CharSequence) wins.get(questionIndex));
            correctIndex = 0;
        } else if (correctButton == 1) {
            secondButton.setText((CharSequence) wins.get(questionIndex));
            correctIndex = 1;
        } else if (correctButton == 2) {
            thirdButton.setText((CharSequence) wins.get(questionIndex));
            correctIndex = 2;
        } else {
            fourthButton.setText((CharSequence) wins.get(questionIndex));
            correctIndex = 3;
        }
        // Draws again until the slot differs from the correct one, so no button is written twice.
        do {
            correctButton = random.nextInt(4);
        } while (correctButton == correctIndex);

        if (correctButton == 0) {
            firstButton.setText((CharSequence) wins.get(secondIndex));
            correctSecondIndex = 0;
        } else if (correctButton == 1) {
            secondButton.setText((CharSequence) wins.get(secondIndex));
            correctSecondIndex = 1;
        } else if (correctButton == 2) {
            thirdButton.setText((CharSequence) wins.get(secondIndex));
            correctSecondIndex = 2;
        } else {
            fourthButton.setText((CharSequence) wins.get(secondIndex));
            correctSecondIndex = 3;
        }
        // Draws again until the slot differs from both slots already used, leaving exactly one
        // free slot.
        do {
            correctButton = random.nextInt(4);
        } while (correctButton == correctSecondIndex || correctButton == correctIndex);

        if (correctButton == 0) {
            firstButton.setText((CharSequence) wins.get(thirdIndex));
            thirdSlot = 0;
        } else if (correctButton == 1) {
            secondButton.setText((CharSequence) wins.get(thirdIndex));
            thirdSlot = 1;
        } else if (correctButton == 2) {
            thirdButton.setText((CharSequence) wins.get(thirdIndex));
            thirdSlot = 2;
        } else if (correctButton == 3) {
            fourthButton.setText((CharSequence) wins.get(thirdIndex));
            thirdSlot = 3;
        }

        // The slots 0..3 sum to 6, so the remaining slot is what is left over
        int remainingIndex = 6 - correctIndex - correctSecondIndex - thirdSlot;

        // Example: slots 2, 0 and 3 already used give 6 - 2 - 0 - 3 = 1, so the last wrong count
        // goes on the second button.
        if (remainingIndex == 0) {
            firstButton.setText((CharSequence) wins.get(fourthIndex));
        } else if (remainingIndex == 1) {
            secondButton.setText((CharSequence) wins.get(fourthIndex));
        } else if (remainingIndex == 2) {
            thirdButton.setText((CharSequence) wins.get(fourthIndex));
        } else if (remainingIndex == 3) {
            fourthButton.setText((CharSequence) wins.get(fourthIndex));
        }


    }



    public MaxAdView bannerAd;

    public Intent intent;

    public MaxInterstitialAd interstitialAd;

    public MaxRewardedAd rewardedAd;

    @Override
    public final void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);

        View mainView = findViewById(R.id.main);
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, new SystemBarsPaddingListener(21));

        getSharedPreferences("qA1sa2", MODE_PRIVATE);



        firstButton = findViewById(R.id.firstOpt);
        secondButton = findViewById(R.id.secondOpt);
        thirdButton = findViewById(R.id.thirdOpt);
        fourthButton = findViewById(R.id.fourthOpt);

        questionView = findViewById(R.id.logoText);

        scoreView = findViewById(R.id.scoreView);

        ImageView checkTrophyButton = findViewById(R.id.trophyButton);
        ImageView mainMenuButton = findViewById(R.id.mainMenu);
        ImageView settingsButton = findViewById(R.id.settingsButton);
        hintsView = findViewById(R.id.hintsText);
        ImageView quitButton = findViewById(R.id.quitButton);

        Intent intent = getIntent();
        // The "league" extra is null if the launching intent did not supply it.
        league = intent.getStringExtra("league");

        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);


        // Reads the stored hint count and shows it; onResume repeats this so changes made while
        // paused show up.
        hints = prefs.getInt("hints", defaultHints);
        hintsView.setText(hints + "");

        hintsUsed = prefs.getInt("hintsUsed", 0);

        soundOn = prefs.getBoolean("isSoundOn", true);

        vibrationOn = prefs.getBoolean("isVibrationOn", true);

        play24HoursBestTime = prefs.getLong("play24HoursTime", 0);
        leMansBestTime = prefs.getLong("leMansBestTime", 1000000000);
        // Short click sound played on every answer when sound is on.
        player = MediaPlayer.create(getApplicationContext(), R.raw.button_sound);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        wins = new ArrayList();

        //Manufacturers
        manufacturers = new ArrayList();


        // Twenty-five names, matched by position to the twenty-five win counts added below.
        manufacturers.add("Porsche");
        manufacturers.add("Audi");
        manufacturers.add("Ferrari");
        manufacturers.add("Jaguar");
        manufacturers.add("Bentley");
        manufacturers.add("Toyota");
        manufacturers.add("Alfa Romeo");
        manufacturers.add("Ford");
        manufacturers.add("Matra-Simca");
        manufacturers.add("Peugeot");
        manufacturers.add("Lorraine-Dietrich");
        manufacturers.add("Bugatti");
        manufacturers.add("Aston Martin");
        manufacturers.add("BMW");
        manufacturers.add("Chenard & Walcker");
        manufacturers.add("Delahaye");
        manufacturers.add("Lagonda");
        manufacturers.add("Mazda");
        manufacturers.add("McLaren");
        manufacturers.add("Mercedes-Benz");
        manufacturers.add("Mirage");
        manufacturers.add("Renault-Alpine");
        manufacturers.add("Rondeau");
        manufacturers.add("Sauber-Mercedes");
        manufacturers.add("Talbot-Lago");

        //Nb of wins
        wins.add("19");
        wins.add("13");
        wins.add("9");
        wins.add("7");
        wins.add("6");
        wins.add("5");
        wins.add("4");
        wins.add("4");
        wins.add("3");
        wins.add("3");
        wins.add("2");
        wins.add("2");
        wins.add("1");
        wins.add("1");
        wins.add("1");
        wins.add("1");
        wins.add("1");
        wins.add("1");
        wins.add("1");
        wins.add("1");
        wins.add("1");
        wins.add("1");
        wins.add("1");
        wins.add("1");
        wins.add("1");


        // Random source used only for the shuffle; nextQuestion uses the separate random field.
        Random rand = ThreadLocalRandom.current();

        // Fisher–Yates shuffle that applies the same swap to both lists, so each name keeps its
        // own win count. For example, with i = 24 and index = 3, entries 3 and 24 swap in both
        // lists.
        for (int i = manufacturers.size() - 1; i > 0; i--) {
            int index = rand.nextInt(i + 1);
            // Simple swap
            String a = (String) manufacturers.get(index);
            manufacturers.set(index, manufacturers.get(i));
            manufacturers.set(i, a);
            String b = (String) wins.get(index);
            wins.set(index, wins.get(i));
            wins.set(i, b);
        }




        //Set question count
        scoreView.setText(questionIndex + 1 + " / " + wins.size());
        random = new Random();

        nextQuestion();

        // Each listener receives this activity and an action code: 0 to 3 for the answer buttons,
        // 4 for hints, 5 for the main menu, 6 for settings and 7 for quit.
        firstButton.setOnClickListener(new QuizClickListener(this, 0));
        secondButton.setOnClickListener(new QuizClickListener(this, 1));
        thirdButton.setOnClickListener(new QuizClickListener(this, 2));
        fourthButton.setOnClickListener(new QuizClickListener(this, 3));

        hintsView.setOnClickListener(new QuizClickListener(this, 4));

        mainMenuButton.setOnClickListener(new QuizClickListener(this, 5));

        checkTrophyButton.setOnClickListener(new TrophyButtonListener(this));

        settingsButton.setOnClickListener(new QuizClickListener(this, 6));

        quitButton.setOnClickListener(new QuizClickListener(this, 7));



        IntentFilter iFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        Play24HoursManufacturer.this.registerReceiver(null, iFilter);

        startTime = System.currentTimeMillis();

        // Banner and interstitial ads are set up only when "showAds" is true, which is the default
        // when the key is missing.
        boolean adsEnabled = prefs.getBoolean("showAds",true);
        if (adsEnabled) {
            bannerAd = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", this);

            // Height comes from the adaptive banner size in dp, converted to pixels for this
            // device.
            bannerAd.setLayoutParams(
                    new RelativeLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            AppLovinSdkUtils.dpToPx(
                                    this,
                                    MaxAdFormat.BANNER.getAdaptiveSize(this).getHeight()
                            )
                    )
            );
            bannerAd.setExtraParameter("adaptive_banner", "true");

            bannerAd.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.transparent)
            );
            LinearLayout bannerContainer = findViewById(R.id.banner_container);
            bannerContainer.addView(bannerAd);
            bannerAd.setListener(new EmptyAdViewListener(7));
            bannerAd.startAutoRefresh();
            bannerAd.loadAd();



            interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this);
            interstitialAd.setListener(new InterstitialAdListener(this, 7));
            try {
                if (interstitialAd != null) interstitialAd.loadAd();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

// Unlike the banner and interstitial ads, the rewarded ad is created and loaded whether or not ads
// are enabled.
rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID",this);
rewardedAd.setListener(new RewardedAdCallback(this,7));
if (rewardedAd != null) rewardedAd.loadAd();



    }




    //region Dialogs
    public static void showHelpDialog(Play24HoursManufacturer activity) {

        // Static so the listener classes can call it with an activity; "no" only closes the
        // dialog, while "yes" goes to Play24HoursDialogListener3 with code 1.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle(R.string.help);
        builder.setMessage(activity.getString(R.string.premium_help_msg));
        builder.setNegativeButton(R.string.no, null);
        builder.setPositiveButton(R.string.yes, new Play24HoursDialogListener3(activity, 1));
        builder.show();

    }

    public static void showRewardDialog(Play24HoursManufacturer activity) {

        // Single-button dialog; pressing OK goes to Play24HoursDialogListener3 with code 2.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle(R.string.earn_coins);
        builder.setMessage(activity.getString(R.string.receive_coins_msg));
        builder.setPositiveButton(R.string.ok, new Play24HoursDialogListener3(activity, 2));
        builder.show();

    }
    //endregion



    @Override
    public final void onDestroy() {
        // Frees the ad objects and the media player; fields are nulled so later calls find nothing
        // to reuse.
        if (bannerAd != null) bannerAd.destroy();
        if (interstitialAd != null) interstitialAd.destroy();

        if (rewardedAd != null) {
            rewardedAd.destroy();
            rewardedAd = null;
        }

        if (player != null) {
            player.release();
            player = null;
        }

        try {
            unregisterReceiver(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }





    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses open a confirmation instead of leaving, and returning true consumes the
        // key; OK goes to Play24HoursDialogListener3 with code 0, and other keys keep the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setIcon(R.mipmap.ic_launcher);
            builder.setTitle(R.string.abandon_run);
            builder.setMessage(getString(R.string.exit_dialog_msg));
            builder.setNegativeButton(R.string.cancel, null);
            builder.setPositiveButton(R.string.ok, new Play24HoursDialogListener3(this, 0));
            builder.show();
            return true;
        }

        return super.onKeyDown(keyCode, event);

    }

    @Override
    public final void onResume() {
        super.onResume();

        // Reloads the hint count on each resume so a count changed in another screen or dialog is
        // shown.
        hints = prefs.getInt("hints", defaultHints);
        hintsView.setText(hints + "");
    }

}
