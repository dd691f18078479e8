/*
 * Runs a four-choice quiz in which each round shows a circuit image and the player picks its name
 * from four buttons. onCreate builds three parallel lists (names, image ids and article
 * addresses), shuffles them together so one index always means one circuit, then calls
 * nextQuestion for currentIndex. nextQuestion fills the buttons and records which slot holds the
 * right name in correctIndex. checkAnswer reads that slot, updates score, colours the buttons and
 * starts a QuizFinishTimer. Button taps, dialogs and ad callbacks are handled by listener classes
 * that receive this activity and an integer code, and the shared preferences supply hints, sound,
 * vibration and timing values.
 */
package com.soldemex.logo.trivia.guess.formula.quiz;

import android.animation.ObjectAnimator;
import android.content.Context;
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

import app.quiz.listeners.PlayCircuitsClickListener;
import app.quiz.listeners.PlayCircuitsMenuListener;
import app.quiz.listeners.MenuDialogClickListener;
import app.quiz.listeners.EmptyAdViewListener;
import app.quiz.listeners.InterstitialAdListener;
import app.quiz.listeners.RewardedAdCallback;
import app.quiz.listeners.QuizFinishTimer;

/**
 * Fields are public so the listener classes built with this activity can read and change game
 * state such as score, currentIndex, hints and answered.
 */
public class PLayCircuits extends AppCompatActivity {

    /**
     * Fixed at zero and not read anywhere in this class.
     */
    public static final int DEFAULT_FLAG = 0;
    public Random random;
    public Vibrator vibrator;
    public MediaPlayer mediaPlayer;
    public SharedPreferences prefs;
    public MaxInterstitialAd interstitialAd;
    public MaxRewardedAd rewardedAd;
    public MaxAdView bannerAd;
    public TextView progressView;
    public TextView hintsView;
    public Intent intent;
    public AlertDialog dialog;
    public long startTime;
    public long playTime;
    public long bestTime;
    /**
     * Slot (0 to 3) of the button showing the second wrong name; the third wrong name's slot is
     * derived in nextQuestion and not stored.
     */
    public int secondWrongIndex;
    /**
     * Slot (0 to 3) of the button showing the first wrong name, set by nextQuestion.
     */
    public int firstWrongIndex;
    public int pendingCountN;
    public int pendingCountM;
    /**
     * Holds the circuit names; index i lines up with imageIds and wikiUrls at index i after the
     * joint shuffle in onCreate.
     */
    public ArrayList<String> gpNames;
    public ArrayList<String> wikiUrls;
    public String league;
    /**
     * Button slot (0 to 3) holding the correct name for the current round; nextQuestion writes it
     * and checkAnswer compares the tapped slot against it.
     */
    public int correctIndex;
    public int hints;
    /**
     * Used as the hint count when the preferences hold no "hints" entry, both in onCreate and
     * onResume.
     */
    public final int defaultHints = 20;
    public int score = 0;
    public int currentIndex = 0;
    /**
     * Indexes into gpNames for the three wrong names of the round; nextQuestion keeps them
     * distinct from each other and from currentIndex.
     */
    public int wrongChoiceIndex1;
    public int wrongChoiceIndex2;
    public int wrongChoiceIndex3;
    public ArrayList<Integer> imageIds;
    public Button firstButton, secondButton, thirdButton, fourthButton;
    public ImageView carImage;
    /**
     * Gate for checkAnswer: a tap is graded only while this is true, and grading sets it false, so
     * further taps in the same round do nothing while it stays false.
     */
    public Boolean answered = true;
    public int hintsUsed;
    /**
     * Cleared to 0 whenever an answer is graded.
     */
    public int idleTicks = 0;
    public boolean soundOn;
    public boolean vibrationOn;

    /**
     * Builds a menu information dialog. The negative button has no listener, so it only dismisses
     * the dialog, and the positive button hands code 1 to PlayCircuitsClickListener.
     */
    public static void showInfoDialog(PLayCircuits mContext) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setIcon(R.mipmap.ic_game);
        builder.setTitle(R.string.menu);

        builder.setMessage(mContext.getString(R.string.menu_info));
        builder.setNegativeButton(R.string.exit, null);

        builder.setPositiveButton(R.string.goto_menu, new PlayCircuitsClickListener(mContext, 1));
        builder.show();
    }

    /**
     * Shows a one-button dialog whose OK hands code 2 to PlayCircuitsClickListener, so the dialog
     * can only be left through that listener or by dismissing it.
     */
    public static void showConfirmDialog(PLayCircuits mContext) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setIcon(R.mipmap.ic_game);
        builder.setTitle(R.string.next);
        builder.setMessage(mContext.getString(R.string.OkClicked));

        builder.setPositiveButton(R.string.ok, new PlayCircuitsClickListener(mContext, 2));
        builder.show();
    }

    /**
     * Grades the tapped slot (0 to 3). The answered flag makes it run once per round. Sound plays
     * on both outcomes. A wrong pick adds vibration, a red background on the tapped button and a
     * shake of the image, and the correct slot always turns green. Example: correctIndex 0 and a
     * tap on slot 2 turns the third button red and the first green, with score unchanged.
     */
    public final void checkAnswer(int selectedIndex) {
        if (answered) {
            answered = false;
            // Makes all four buttons visible again before colouring, so every slot, including the
            // correct one, can be seen in its result colour.
            firstButton.setVisibility(View.VISIBLE);
            secondButton.setVisibility(View.VISIBLE);
            thirdButton.setVisibility(View.VISIBLE);
            fourthButton.setVisibility(View.VISIBLE);
            idleTicks = 0;
                if (selectedIndex == correctIndex) {

                    // The null check lets grading go on without sound after onDestroy has released
                    // and cleared the player.
                    if (soundOn && mediaPlayer != null)
                        mediaPlayer.start();
                    score = score + 1;
                } else {
                    if (soundOn && mediaPlayer != null)
                        mediaPlayer.start();
                    if (vibrationOn)
                        vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
                    if (selectedIndex == 0) {
                        firstButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.buttonred, null));
                    } else if (selectedIndex == 1) {
                        secondButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.buttonred, null));
                    } else if (selectedIndex == 2) {
                        thirdButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.buttonred, null));
                    } else {
                        fourthButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.buttonred, null));
                    }

                    try {
                        // Moves the image from 20 pixels left back to rest over 650 ms; the bounce
                        // interpolator makes it settle with a shake, and the try keeps an
                        // animation failure from stopping the grading.
                        ObjectAnimator o = ObjectAnimator.ofFloat(carImage, "translationX", -20, 0);
                        o.setDuration(650);
                        o.setInterpolator(new BounceInterpolator());
                        o.setRepeatCount(0);
                        o.start();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            // Runs for right and wrong answers alike, so the player always sees where the correct
            // name was.
            if (correctIndex == 0) {
                firstButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.buttongreen, null));
            } else if (correctIndex == 1) {
                secondButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.buttongreen, null));
            } else if (correctIndex == 2) {
                thirdButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.buttongreen, null));
            } else {
                fourthButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.buttongreen, null));
            }

            // Started last, once the score and colours for this round are set.
            new QuizFinishTimer(this, 4).start();
        }

    }

    /**
     * Needs random to be set, currentIndex to be a valid index into imageIds and gpNames, and at
     * least four names. With fewer, a do-while below can never find enough distinct indexes and
     * loops forever. Each call rewrites the text of all four buttons, because the four slots
     * chosen are always distinct.
     */
    public final void nextQuestion(){

        carImage.setImageResource(imageIds.get(currentIndex));
        int randn1; // for the 1st wrong name
        do {

            // Draws until the index differs from the current circuit; the next two loops also
            // exclude the names already picked, so the three wrong names are all different.
            randn1 = random.nextInt(gpNames.size());
            wrongChoiceIndex1 = randn1;
        } while (wrongChoiceIndex1 == currentIndex);

        int randn2; // for the 2nd wrong name
        do {
            randn2 = random.nextInt(gpNames.size());
            wrongChoiceIndex2 = randn2;
        } while (wrongChoiceIndex2 == currentIndex || wrongChoiceIndex2 == wrongChoiceIndex1);

        int randn3; // for the 3rd wrong name
        do {
            randn3 = random.nextInt(gpNames.size());
            wrongChoiceIndex3 = randn3;
        } while (wrongChoiceIndex3 == currentIndex || wrongChoiceIndex3 == wrongChoiceIndex2 || wrongChoiceIndex3 == wrongChoiceIndex1);

        // The correct name goes into a random slot first, and the wrong names are then placed only
        // in slots not yet taken.
        int correctAnswerPos = random.nextInt(4);

        if (correctAnswerPos == 0) {
            firstButton.setText(gpNames.get(currentIndex));
            correctIndex = 0;
        } else if (correctAnswerPos == 1) {
            secondButton.setText(gpNames.get(currentIndex));
            correctIndex = 1;
        } else if (correctAnswerPos == 2) {
            thirdButton.setText(gpNames.get(currentIndex));
            correctIndex = 2;
        } else {
            fourthButton.setText(gpNames.get(currentIndex));
            correctIndex = 3;
        }
        int firstWrongAnswerPos; //for randn1
        do {
            firstWrongAnswerPos = random.nextInt(4);
        }
        while (firstWrongAnswerPos == correctAnswerPos);
        if (firstWrongAnswerPos == 0) {
            firstButton.setText(gpNames.get(wrongChoiceIndex1));
            firstWrongIndex = 0;
        } else if (firstWrongAnswerPos == 1) {
            secondButton.setText(gpNames.get(wrongChoiceIndex1));
            firstWrongIndex = 1;
        } else if (firstWrongAnswerPos == 2) {
            thirdButton.setText(gpNames.get(wrongChoiceIndex1));
            firstWrongIndex = 2;
        } else {
            fourthButton.setText(gpNames.get(wrongChoiceIndex1));
            firstWrongIndex = 3;
        }

        int secondWrongAnswerPos; //for randn2
        do {
            secondWrongAnswerPos = random.nextInt(4);
        }
        while (secondWrongAnswerPos == firstWrongAnswerPos || secondWrongAnswerPos == correctAnswerPos);
        if (secondWrongAnswerPos == 0) {
            firstButton.setText(gpNames.get(wrongChoiceIndex2));
            secondWrongIndex = 0;
        } else if (secondWrongAnswerPos == 1) {
            secondButton.setText(gpNames.get(wrongChoiceIndex2));
            secondWrongIndex = 1;
        } else if (secondWrongAnswerPos == 2) {
            thirdButton.setText(gpNames.get(wrongChoiceIndex2));
            secondWrongIndex = 2;
        } else if (secondWrongAnswerPos == 3) {
            fourthButton.setText(gpNames.get(wrongChoiceIndex2));
            secondWrongIndex = 3;
        }

        // The four slots 0+1+2+3 sum to 6, so subtracting the three used slots leaves the free
        // one. Example: correct 2, first wrong 0 and second wrong 3 give 6 - 5 = 1, which is the
        // second button.
        int thirdWrongAnswerPos = 6 - correctAnswerPos - firstWrongAnswerPos - secondWrongAnswerPos;//for randn3
        if (thirdWrongAnswerPos == 0) {
            firstButton.setText(gpNames.get(wrongChoiceIndex3));
        } else if (thirdWrongAnswerPos == 1) {
            secondButton.setText(gpNames.get(wrongChoiceIndex3));
        } else if (thirdWrongAnswerPos == 2) {
            thirdButton.setText(gpNames.get(wrongChoiceIndex3));
        } else if (thirdWrongAnswerPos == 3) {
            fourthButton.setText(gpNames.get(wrongChoiceIndex3));
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.stages);
        View mainView = findViewById(R.id.main);
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, new SystemBarsPaddingListener(21));


        this.getSharedPreferences(
                "qA1sa2",
                Context.MODE_PRIVATE);

        firstButton = findViewById(R.id.firstButton);
        secondButton = findViewById(R.id.secondButton);
        thirdButton = findViewById(R.id.thirdButton);
        fourthButton = findViewById(R.id.fourthButton);
        carImage = findViewById(R.id.trackImg);
        progressView = findViewById(R.id.progressView);
        ImageView menuButton = findViewById(R.id.button_back);
        ImageView infoButton = findViewById(R.id.button_info);
        ImageView shareButton = findViewById(R.id.button_share);
        hintsView = findViewById(R.id.hintsNumber);
        ImageView helpButton = findViewById(R.id.tipsHelpView);

        Intent i = getIntent();
        league = i.getStringExtra("league");

        // Settings and progress come from this preferences file; onResume reads hints from it
        // again.
        prefs = getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);
        hints = prefs.getInt("hints", defaultHints);
        hintsView.setText(hints + "");
        hintsUsed = prefs.getInt("hintsUsed", 0);
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        playTime = prefs.getLong("playF1CircuitsTime", 0);
        // When no best time is stored, a very large value is used instead of 0.
        bestTime = prefs.getLong("f1CircuitBestTime", 1_000_000_000L);
        // Created once and shared by both outcomes in checkAnswer; it is released in onDestroy.
        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.boowomp);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        gpNames = new ArrayList<>();
        imageIds = new ArrayList<>();
        wikiUrls = new ArrayList<>();

        // The three lists must stay the same length and in the same order, since one index selects
        // a name, an image and an article address together.
        gpNames.add("BAHRAIN GP");
        gpNames.add("SAUDI ARABIAN GP");
        gpNames.add("AUSTRALIAN GP");
        gpNames.add("EMILIA ROMAGNA GP");
        gpNames.add("SPANISH GP");
        gpNames.add("MONACO GP");
        gpNames.add("AZERBAIJAN GP");
        gpNames.add("CANADIAN GP");
        gpNames.add("BRITISH GP");
        gpNames.add("AUSTRIAN GP");
        gpNames.add("FRENCH GP");
        gpNames.add("HUNGARIAN GP");
        gpNames.add("BELGIAN GP");
        gpNames.add("DUTCH GP");
        gpNames.add("ITALIAN GP");
        gpNames.add("RUSSIAN GP");
        gpNames.add("SINGAPORE GP");
        gpNames.add("JAPANESE GP");
        gpNames.add("UNITED STATES GP");
        gpNames.add("MEXICAN GP");
        gpNames.add("BRAZILIAN GP");
        gpNames.add("ABU DHABI GP");
        gpNames.add("MIAMI GP");
        gpNames.add("CHINESE GP");

        imageIds.add(R.mipmap.bahraintrack);
        imageIds.add(R.mipmap.jeddahtrack);
        imageIds.add(R.mipmap.australiatrack);
        imageIds.add(R.mipmap.emiliaromagnatrack);
        imageIds.add(R.mipmap.barcelonatrack);
        imageIds.add(R.mipmap.monacotrack);
        imageIds.add(R.mipmap.bakutrack);
        imageIds.add(R.mipmap.canadatrack);
        imageIds.add(R.mipmap.britishtrack);
        imageIds.add(R.mipmap.austriatrack);
        imageIds.add(R.mipmap.silverstonetrack);
        imageIds.add(R.mipmap.hungarytrack);
        imageIds.add(R.mipmap.beligumtrack);
        imageIds.add(R.mipmap.holandidatrack);
        imageIds.add(R.mipmap.monzatrack);
        imageIds.add(R.mipmap.sochitrack);
        imageIds.add(R.mipmap.singaporetrack);
        imageIds.add(R.mipmap.japantrack);
        imageIds.add(R.mipmap.usatrack);
        imageIds.add(R.mipmap.mexicantrack);
        imageIds.add(R.mipmap.brasiltrack);
        imageIds.add(R.mipmap.abudhabitrack);
        imageIds.add(R.mipmap.miamitrack);
        imageIds.add(R.mipmap.chinatrack);




        wikiUrls.add("https://en.wikipedia.org/wiki/Bahrain_Grand_Prix");
        wikiUrls.add("https://en.wikipedia.org/wiki/Saudi_Arabian_Grand_Prix");
        wikiUrls.add("https://en.wikipedia.org/wiki/Australian_Grand_Prix");
        wikiUrls.add("https://en.wikipedia.org/wiki/Emilia_Romagna_Grand_Prix");
        wikiUrls.add("https://en.wikipedia.org/wiki/Spanish_Grand_Prix");
        wikiUrls.add("https://en.wikipedia.org/wiki/Monaco_Grand_Prix");
        wikiUrls.add("https://en.wikipedia.org/wiki/Azerbaijan_Grand_Prix");
        wikiUrls.add("https://en.wikipedia.org/wiki/Canadian_Grand_Prix");
        wikiUrls.add("https://en.wikipedia.org/wiki/British_Grand_Prix");
        wikiUrls.add("https://en.wikipedia.org/wiki/Austrian_Grand_Prix");
        wikiUrls.add("https://en.wikipedia.org/wiki/French_Grand_Prix");
        wikiUrls.add("https://en.wikipedia.org/wiki/Hungarian_Grand_Prix");
        wikiUrls.add("https://en.wikipedia.org/wiki/Belgian_Grand_Prix");
        wikiUrls.add("https://en.wikipedia.org/wiki/Dutch_Grand_Prix");
        wikiUrls.add("https://en.wikipedia.org/wiki/Italian_Grand_Prix");
        wikiUrls.add("https://en.wikipedia.org/wiki/Russian_Grand_Prix");
        wikiUrls.add("https://en.wikipedia.org/wiki/Singapore_Grand_Prix");
        wikiUrls.add("https://en.wikipedia.org/wiki/Japanese_Grand_Prix");
        wikiUrls.add("https://en.wikipedia.org/wiki/United_States_Grand_Prix");
        wikiUrls.add("https://en.wikipedia.org/wiki/Mexican_Grand_Prix");
        wikiUrls.add("https://en.wikipedia.org/wiki/Brazilian_Grand_Prix");
        wikiUrls.add("https://en.wikipedia.org/wiki/Abu_Dhabi_Grand_Prix");
        wikiUrls.add("https://en.wikipedia.org/wiki/Miami_Grand_Prix");
        wikiUrls.add("https://en.wikipedia.org/wiki/Shanghai_International_Circuit");

        // Shuffle all three lists with the same swaps so they remain in sync
        Random rand = ThreadLocalRandom.current();
        // Shuffles in place by walking j from the last index down to 1 and swapping it with a
        // random g in 0..j. Each swap is done on all three lists at once. Example: j = 23 and g =
        // 5 swap entries 5 and 23 in every list, so the pairings survive.
        for (int j = imageIds.size() - 1; j > 0; j--) {
            int g = rand.nextInt(j + 1);
            Integer gObj = imageIds.get(g);
            imageIds.set(g, imageIds.get(j));
            imageIds.set(j, gObj);
            String nObj = gpNames.get(g);
            gpNames.set(g, gpNames.get(j));
            gpNames.set(j, nObj);
            String wObj = wikiUrls.get(g);
            wikiUrls.set(g, wikiUrls.get(j));
            wikiUrls.set(j, wObj);
        }

        // Shows the round as a 1-based count out of the list size, for example "1 / 24" at the
        // start.
        progressView.setText((currentIndex + 1) + " / " + gpNames.size());
        // Must be created before nextQuestion, which draws from it on its first call.
        random = new Random();
        nextQuestion();

        // The four answer buttons pass their slot number 0 to 3, which matches the correctIndex
        // values, and the other views use codes 4 to 7.
        firstButton.setOnClickListener(new PlayCircuitsMenuListener(this, 0));
        secondButton.setOnClickListener(new PlayCircuitsMenuListener(this, 1));
        thirdButton.setOnClickListener(new PlayCircuitsMenuListener(this, 2));
        fourthButton.setOnClickListener(new PlayCircuitsMenuListener(this, 3));
        hintsView.setOnClickListener(new PlayCircuitsMenuListener(this, 4));
        infoButton.setOnClickListener(new PlayCircuitsMenuListener(this, 5));
        menuButton.setOnClickListener(new MenuDialogClickListener(this));
        shareButton.setOnClickListener(new PlayCircuitsMenuListener(this, 6));
        helpButton.setOnClickListener(new PlayCircuitsMenuListener(this, 7));
        registerReceiver(null, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        // Timing starts only after the first question is on screen.
        startTime = System.currentTimeMillis();
        //Display ads
        if (prefs.getBoolean("showAds", true)) {
            bannerAd = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", this);
            // Set the height of the banner to match the adaptive banner height
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            // The adaptive banner height comes in dp and is converted to pixels, because layout
            // params take pixels.
            int heightDp = MaxAdFormat.BANNER.getAdaptiveSize(this).getHeight();
            int heightPx = AppLovinSdkUtils.dpToPx(this, heightDp);

            bannerAd.setLayoutParams(new ViewGroup.LayoutParams(width, heightPx));

            bannerAd.setExtraParameter("adaptive_banner", "true");

            bannerAd.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_blue));
            LinearLayout layout = findViewById(R.id.bannerAd);
            layout.addView(bannerAd);
            bannerAd.setListener(new EmptyAdViewListener(4));
            bannerAd.startAutoRefresh();
            bannerAd.loadAd();



            interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this);
            interstitialAd.setListener(new InterstitialAdListener(this, 4));
            if (interstitialAd != null) {
                try {
                    interstitialAd.loadAd();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
        // Unlike the banner and interstitial, the rewarded ad is set up and loaded whatever
        // "showAds" holds.
        rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", this);
        rewardedAd.setListener(new RewardedAdCallback(this, 4));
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

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setIcon(R.mipmap.ic_game);
            builder.setTitle(R.string.main_menu);
            String s = getString(R.string.quit_game_message);
            builder.setMessage(s);
            builder.setNegativeButton(R.string.no, null);
            builder.setPositiveButton(R.string.ok, new PlayCircuitsClickListener(this, 0));
            builder.show();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        hints = prefs.getInt("hints", defaultHints);
        hintsView.setText(hints + "");
    }
}
