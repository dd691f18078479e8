/*
 * Runs a multiple-choice quiz in which each round shows a driver picture and name, and the player
 * picks the matching year from four buttons. onCreate loads settings from preferences, fills four
 * parallel lists, shuffles them together and shows the first round. showNextQuestion then reads
 * the entry at currentIndex and puts the correct year plus three other distinct years on the
 * buttons. checkAnswer marks the result, updates the score and starts a QuizFinishTimer, while the
 * answered flag blocks repeated taps. Ads are created in onCreate and released in onDestroy, along
 * with the sound player.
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
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdkUtils;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import app.quiz.listeners.AnswerClickListener;
import app.quiz.listeners.DialogClickListener;
import app.quiz.listeners.EmptyAdViewListener;
import app.quiz.listeners.InterstitialAdListener;
import app.quiz.listeners.PlayFormulaOptionsClickListener;
import app.quiz.listeners.QuizFinishTimer;
import app.quiz.listeners.RewardedAdCallback;

public class PlayFormula2Champions extends AppCompatActivity {

    public static final int START_INDEX = 0;

    /**
     * Positions in years of the three wrong-answer years chosen by showNextQuestion; each differs
     * in value from the correct year and from the others.
     */
    public int randomIndexA;
    public int randomIndexB;
    public int randomIndexC;
    public AlertDialog dialog;
    /**
     * Starting hint count, used whenever preferences hold no hints value, both in onCreate and in
     * onResume.
     */
    public final int defaultHints = 20;
    /**
     * Row shared by all four lists for the round on screen; showNextQuestion reads it, and the
     * counter text shows it plus one.
     */
    public int currentIndex = 0;
    public String league;
    public SharedPreferences prefs;
    public Random random;


    public int hints;


    /**
     * Button positions 0 to 3 (A to D) that hold the first two wrong years; the position of the
     * third wrong year is not stored.
     */
    public int wrongIndexA;
    public int wrongIndexB;

    public int hintsUsed;
    public int score = 0;
    /**
     * Four parallel lists: entry i of each belongs to the same driver, and the shuffle in onCreate
     * swaps them in step to keep that true.
     */
    public ArrayList<String> years;
    public ArrayList<Integer> imageIds;
    public ArrayList<String> driverNames;
    public ArrayList<String> wikiUrls;
    /**
     * Button position 0 to 3 (A to D) of the correct year, set by showNextQuestion and compared
     * against the tapped position in checkAnswer.
     */
    public int correctIndex;
    public Button optionButtonA;
    public Button optionButtonB;
    public Button optionButtonC;
    public Button optionButtonD;
    public TextView counterView;
    public TextView nameView;
    public TextView hintsView;
    public ImageView driverImage;
    public MediaPlayer soundPlayer;
    public Vibrator vibrator;
    /**
     * Gate for checkAnswer: true lets the next tap be scored, and checkAnswer sets it false at
     * once so further taps are ignored; within this class only this initializer sets it to true.
     */
    public Boolean answered = true;
    public long playTime;
    public long bestTime;
    /**
     * Wall-clock milliseconds captured near the end of onCreate.
     */
    public long startTime = 0;
    public boolean soundOn;
    public boolean vibrationOn;
    public int tapCount = 0;

    public int unusedCounterA;
    public int unusedCounterB;
    public Intent intent;
    public MaxAdView bannerAd;
    public MaxInterstitialAd interstitialAd;
    public MaxRewardedAd rewardedAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guess_year_layout);
        View parentLayout = findViewById(R.id.main);
        EdgeToEdge.enable(this);

        // Pads the root view by the system bar insets, so that with edge-to-edge drawing the quiz
        // content is not hidden under the status or navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(parentLayout, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });


        // shared preference
        getSharedPreferences("qA1sa2", MODE_PRIVATE);

        // buttons on layout
        optionButtonA = findViewById(R.id.option_button_a);
        optionButtonB = findViewById(R.id.option_button_b);
        optionButtonC = findViewById(R.id.option_button_c);
        optionButtonD = findViewById(R.id.option_button_d);
        driverImage = findViewById(R.id.application_image);
        nameView = findViewById(R.id.application_name);
        counterView = findViewById(R.id.current_tap_counter);
        ImageView soundOnOff = findViewById(R.id.sound_onoff);
        ImageView settings = findViewById(R.id.settings);
        ImageView exitQuiz = findViewById(R.id.exit_quiz);
        hintsView = findViewById(R.id.hint_counter);
        ImageView backButton = findViewById(R.id.gof_back_btn);


        // get league
        league = getIntent().getStringExtra("league");


        // load saved values
        prefs = getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);
        hints = prefs.getInt("hints", defaultHints);
        // Concatenating with an empty string passes text; setText with a bare int would be read as
        // a string resource id.
        hintsView.setText("" + hints);
        hintsUsed = prefs.getInt("hintsUsed", 0);
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        // playTime and bestTime are read from keys specific to this quiz; bestTime gets a large
        // default when nothing is stored.
        playTime = prefs.getLong("playF2ChampionsTime", 0);
        bestTime = prefs.getLong("f2ChampionsBestTime", 1000000000);


        // correct and wrong sounds
        soundPlayer = MediaPlayer.create(getApplicationContext(), R.raw.ezwin);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // create lists
        years = new ArrayList<>();
        driverNames = new ArrayList<>();
        wikiUrls = new ArrayList<>();
        imageIds = new ArrayList<>();


        //DRIVER NAMES
        driverNames.add("Charles Leclerc");
        driverNames.add("George Russell");
        driverNames.add("Nyck de Vries");
        driverNames.add("Mick Schumacher");
        driverNames.add("Oscar Piastri");
        driverNames.add("Felipe Drugovich");
        driverNames.add("Théo Pourchaire");

        // YEARS
        years.add("2017");
        years.add("2018");
        years.add("2019");
        years.add("2020");
        years.add("2021");
        years.add("2022");
        years.add("2023");


        //DRIVER IMAGES
        imageIds.add(R.mipmap.leclerc);
        imageIds.add(R.mipmap.russel);
        imageIds.add(R.mipmap.vries);
        imageIds.add(R.mipmap.schuma);
        imageIds.add(R.mipmap.piastri);
        imageIds.add(R.mipmap.drugovich);
        imageIds.add(R.mipmap.theo_pourchaire);


        // WIKI URLs
        wikiUrls.add("https://en.wikipedia.org/wiki/Charles_Leclerc");
        wikiUrls.add("https://en.wikipedia.org/wiki/George_Russell_(racing_driver)");
        wikiUrls.add("https://en.wikipedia.org/wiki/Nyck_de_Vries");
        wikiUrls.add("https://en.wikipedia.org/wiki/Mick_Schumacher");
        wikiUrls.add("https://en.wikipedia.org/wiki/Oscar_Piastri");
        wikiUrls.add("https://en.wikipedia.org/wiki/Felipe_Drugovich");
        wikiUrls.add("https://fr.wikipedia.org/wiki/Théo_Pourchaire");


        // shuffle logo, name and years
        Random rnd = ThreadLocalRandom.current();

        // Fisher–Yates shuffle that applies the same random index to all four lists, so rows stay
        // aligned; e.g. with 7 entries the first pass has i = 6, draws index from 0 to 6, say 2,
        // and swaps rows 2 and 6 in every list.
        for (int i = driverNames.size() - 1; i > 0; i--) {

            int index = rnd.nextInt(i + 1);

            // Simple swap
            String tempName = driverNames.get(index);
            driverNames.set(index, driverNames.get(i));
            driverNames.set(i, tempName);

            // driver logo
            Integer tempImage = imageIds.get(index);
            imageIds.set(index, imageIds.get(i));
            imageIds.set(i, tempImage);

            // app year
            String tempYear = years.get(index);
            years.set(index, years.get(i));
            years.set(i, tempYear);

            // wiki url
            String tempUrl = wikiUrls.get(index);
            wikiUrls.set(index, wikiUrls.get(i));
            wikiUrls.set(i, tempUrl);
        }


        // Builds the round counter text, e.g. currentIndex 0 with 7 years gives 1 / 7.
        StringBuilder sb = new StringBuilder();
        sb.append(currentIndex + 1);
        sb.append(" / ");
        sb.append(years.size());
        String size = sb.toString();
        counterView.setText(size);


        // Initialize random object
        random = new Random();


        // The first round is drawn only after the shuffle and after random is created, since
        // showNextQuestion draws every wrong year and button position from it.
        showNextQuestion();

        // Ids 0 to 3 follow the A to D order that showNextQuestion uses for correctIndex; the
        // other views reuse the same listener type with ids 4 to 7.
        optionButtonA.setOnClickListener(new AnswerClickListener(this, 0));

        optionButtonB.setOnClickListener(new AnswerClickListener(this, 1));

        optionButtonC.setOnClickListener(new AnswerClickListener(this, 2));

        optionButtonD.setOnClickListener(new AnswerClickListener(this, 3));

        hintsView.setOnClickListener(new AnswerClickListener(this, 4));


        settings.setOnClickListener(new AnswerClickListener(this, 5));

        // on off sound button
        soundOnOff.setOnClickListener(new PlayFormulaOptionsClickListener(this));


        exitQuiz.setOnClickListener(new AnswerClickListener(this, 6));

        backButton.setOnClickListener(new AnswerClickListener(this, 7));

        IntentFilter statusIntentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(null, statusIntentFilter);

        // Timing starts only after the layout, lists and first question are ready.
        startTime = System.currentTimeMillis();


        // The banner and interstitial are created only when the showAds preference is true, which
        // is its default; the rewarded ad below is created either way.
        if(prefs.getBoolean("showAds", true)) {
            // banner ad
            bannerAd = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", this);
            // The banner fills the parent's width, and its height is the adaptive banner height in
            // dp converted to pixels.
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    AppLovinSdkUtils.dpToPx(this, MaxAdFormat.BANNER.getAdaptiveSize(this).getHeight()));
            bannerAd.setLayoutParams(layoutParams1);
            bannerAd.setExtraParameter("adaptive_banner", "true");
            bannerAd.setBackgroundColor(ContextCompat.getColor(this, R.color.orange));

            LinearLayout ll = findViewById(R.id.containerr);
            ll.addView(bannerAd);


            bannerAd.setListener(new EmptyAdViewListener(11));

            bannerAd.startAutoRefresh();
            bannerAd.loadAd();


            // interstitial ad
            interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this);

            // The interstitial listener gets this activity and 11, the same number passed to the
            // banner and rewarded listeners.
            interstitialAd.setListener(new InterstitialAdListener(this, 11));

            if (interstitialAd != null) {
                try {
                    interstitialAd.loadAd();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }

        }

        // The rewarded ad is set up and loaded whatever the showAds setting is.
        rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", this );

        rewardedAd.setListener(new RewardedAdCallback(this, 11));

        if(null != rewardedAd) {
            rewardedAd.loadAd();

        }
    }


    @Override
    public final void onDestroy() {

        // Destroys each ad object that exists; bannerAd and interstitialAd stay null when showAds
        // was false, hence the checks.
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

        try {
            unregisterReceiver(null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Releasing and nulling the player means any later checkAnswer call skips playback through
        // its null check.
        if (soundPlayer != null) {
            soundPlayer.release();
            soundPlayer = null;
        }

        super.onDestroy();
    }




    /**
     * Asks the player to confirm leaving; No has no listener and so only closes the dialog, while
     * Yes hands off to DialogClickListener with id 1.
     */
    public static void showLeaveDialog(PlayFormula2Champions activity) {


        // When showing the dialog:
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setIcon(R.mipmap.ic_exittext)
                .setTitle(R.string.title)
                .setMessage(activity.getString(R.string.exit_game_text))
                .setNegativeButton(R.string.string_no,
                        null)
                .setPositiveButton(R.string.string_yes, new DialogClickListener(activity, 1))
                .show();


    }


    /**
     * Has a single button, handled by DialogClickListener with id 2, so this dialog offers no
     * plain cancel button.
     */
    public static void showEndDialog(PlayFormula2Champions activity) {


        // When showing the dialog:
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setIcon(R.mipmap.ic_exittext)
                .setTitle(R.string.play)
                .setMessage(activity.getString(R.string.play_again))
                .setPositiveButton(R.string.string_exit, new DialogClickListener(activity, 2))

                .show();


    }



    /**
     * Draws three wrong-year indices by retrying until each year differs, ignoring case, from the
     * correct year and from those already drawn; this needs at least four distinct years in the
     * list, and the seven added in onCreate are all distinct, so the loops end.
     */
    public final void showNextQuestion() {

        driverImage.setImageResource(imageIds.get(currentIndex));
        nameView.setText(driverNames.get(currentIndex));

        do {
            this.randomIndexA = this.random.nextInt(this.years.size());
        } while (this.years.get(randomIndexA).equalsIgnoreCase(this.years.get(currentIndex)));

        do {
            this.randomIndexB = this.random.nextInt(this.years.size());
        } while (this.years.get(randomIndexB).equalsIgnoreCase(this.years.get(currentIndex)) || this.years.get(randomIndexB).equalsIgnoreCase(this.years.get(randomIndexA)));


        do {
            this.randomIndexC = this.random.nextInt(this.years.size());
        } while (this.years.get(randomIndexC).equalsIgnoreCase(this.years.get(currentIndex)) || this.years.get(randomIndexC).equalsIgnoreCase(this.years.get(randomIndexB)) || this.years.get(randomIndexC).equalsIgnoreCase(this.years.get(randomIndexA)));


        // The correct year goes on a random button; the two later loops redraw until each lands on
        // a position not yet taken.
        int buttonIndex = random.nextInt(4);
        switch (buttonIndex) {
            // 0, 1, 2 or 3, depending on your needs
            case 0:
                optionButtonA.setText(years.get(currentIndex));
                correctIndex = 0;
                break;
            case 1:
                optionButtonB.setText(years.get(currentIndex));
                correctIndex = 1;
                break;
            case 2:
                optionButtonC.setText(years.get(currentIndex));
                correctIndex = 2;
                break;
            default:
                optionButtonD.setText(years.get(currentIndex));
                correctIndex = 3;
                break;
        }


        int randomTwice;
        do {
            randomTwice = random.nextInt(4);
        } while (randomTwice == buttonIndex);

        switch (randomTwice) {

            case 0:
                optionButtonA.setText(years.get(randomIndexA));
                wrongIndexA = 0;
                break;
            case 1:
                optionButtonB.setText(years.get(randomIndexA));
                wrongIndexA = 1;
                break;
            case 2:
                optionButtonC.setText(years.get(randomIndexA));
                wrongIndexA = 2;
                break;
            default:
                optionButtonD.setText(years.get(randomIndexA));
                wrongIndexA = 3;
                break;
        }


        // Retries until the position differs from both the correct button and the first wrong one,
        // so only two free positions remain possible.
        int randomThrice;
        do {
            randomThrice = random.nextInt(4);
        } while (randomThrice == randomTwice || randomThrice == buttonIndex);
        switch (randomThrice) {

            case 0:
                optionButtonA.setText(years.get(randomIndexB));
                wrongIndexB = 0;
                break;
            case 1:
                optionButtonB.setText(years.get(randomIndexB));
                wrongIndexB = 1;
                break;
            case 2:
                optionButtonC.setText(years.get(randomIndexB));
                wrongIndexB = 2;
                break;
            case 3:
                optionButtonD.setText(years.get(randomIndexB));
                wrongIndexB = 3;
                break;
        }


        // Set remaining options with random indices
        int optionDIndex = 6 - buttonIndex - randomTwice - randomThrice;

        if (optionDIndex == 0) {
            optionButtonA.setText(years.get(randomIndexC));
        } else if (optionDIndex == 1) {
            optionButtonB.setText(years.get(randomIndexC));
        } else if (optionDIndex == 2) {
            optionButtonC.setText(years.get(randomIndexC));
        } else if (optionDIndex == 3) {
            optionButtonD.setText(years.get(randomIndexC));
        }

    }

    /**
     * buttonIndex is 0 to 3 for A to D; when a wrong tap is marked, any value other than 0, 1 or 2
     * is treated as D.
     */
    public final void checkAnswer(int buttonIndex) {


        if (answered) {
            answered = false;
            // Makes all four buttons visible again and clears tapCount before the result is shown.
            optionButtonA.setVisibility(View.VISIBLE);
            optionButtonB.setVisibility(View.VISIBLE);
            optionButtonC.setVisibility(View.VISIBLE);
            optionButtonD.setVisibility(View.VISIBLE);
            tapCount = 0;

            if (buttonIndex == correctIndex) {
                // Correct answer, update score
                if (soundOn && soundPlayer != null) {
                    soundPlayer.start();
                }
                // Only a correct tap changes the score.
                score++;
            } else {

                // Wrong answer

                if (soundOn && soundPlayer != null) {
                    soundPlayer.start();
                }
                // Vibrates for 300 ms, only when the vibration setting is on.
                if (vibrationOn) {
                    vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
                }

                if (buttonIndex == 0) {
                    optionButtonA.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.wrong_option, null));
                } else if (buttonIndex == 1) {
                    optionButtonB.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.wrong_option, null));
                } else if (buttonIndex == 2) {
                    optionButtonC.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.wrong_option, null));
                } else {
                    optionButtonD.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.wrong_option, null));
                }

                // Shakes the name view from 20 pixels left back to rest over 650 ms with a bounce;
                // any exception from the animator is printed, and the round goes on.
                try {
                    ObjectAnimator anim = ObjectAnimator.ofFloat(nameView, "translationX", -20, 0);
                    anim.setDuration(650);
                    anim.setInterpolator(new BounceInterpolator());
                    anim.setRepeatCount(0);
                    anim.start();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // The correct button is marked on both paths, so after a wrong tap the player sees
            // both the wrong choice and the right one.
            if (correctIndex == 0) {
                optionButtonA.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.correct_option, null));
            } else if (correctIndex == 1) {
                optionButtonB.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.correct_option, null));
            } else if (correctIndex == 2) {
                optionButtonC.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.correct_option, null));
            } else {
                optionButtonD.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.correct_option, null));
            }


            // A timer built with this activity and 11 is started after every accepted answer.
            QuizFinishTimer answerTimer = new QuizFinishTimer(this, 11);

            answerTimer.start();

        }
    }



    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed by returning true, so the activity stays open while the dialog
        // shows, and its Exit button is handled by DialogClickListener with id 0; other keys get
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // When showing the dialog:
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder
                    .setIcon(R.mipmap.ic_exittext)
                    .setTitle(R.string.confirm_exit_title)
                    .setMessage(getString(R.string.back_btn_pressed))
                    .setNegativeButton(R.string.cancel,
                            null)
                    .setPositiveButton(R.string.string_exit, new DialogClickListener(this, 0))
                    .show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rereads hints each time the activity comes back to the front, so a value saved to the
        // same preferences while it was paused is shown.
        hints = prefs.getInt("hints", defaultHints);
        hintsView.setText("" + hints);
    }
}
