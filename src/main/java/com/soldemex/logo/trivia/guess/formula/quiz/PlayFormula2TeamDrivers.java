/*
 * Runs one level of a multiple-choice quiz: a team name is shown and the player picks that team's
 * driver line-up from four buttons. onCreate fills two parallel lists for the level named by the
 * "Levels" intent extra and shuffles them in step with shuffleTeams. It then calls nextQuestion,
 * which puts the entry at currentIndex on a random button and three other distinct entries on the
 * rest, recording the right button in correctIndex. Button taps are handed to DriversClickListener
 * instances with codes 0 to 7. checkAnswer takes a chosen slot, accepts one answer while canAnswer
 * is true, colours the buttons and starts a QuizFinishTimer, while onCreate and onDestroy create
 * and free the ad objects and sound player.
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
import androidx.annotation.NonNull;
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

import app.quiz.listeners.PlayFormula2TeamDriversDialogListener;
import app.quiz.listeners.DriversClickListener;
import app.quiz.listeners.FormulaTeamDriversDialogListener;
import app.quiz.listeners.EmptyAdViewListener;
import app.quiz.listeners.InterstitialAdListener;
import app.quiz.listeners.RewardedAdCallback;
import app.quiz.listeners.QuizFinishTimer;

public class PlayFormula2TeamDrivers extends AppCompatActivity {

    /**
     * The four answer buttons are slots 0 to 3, in this order, in both nextQuestion and
     * checkAnswer.
     */
    public Button option1Button, option2Button, option3Button, option4Button;
    public TextView questionView, scoreView, hintsLabel;
    /**
     * currentIndex indexes both teamNames and driverPairs. correctIndex is the button slot (0 to
     * 3) holding the right line-up, and the three decoy indices point into driverPairs at entries
     * that differ, ignoring case, from the answer and from each other.
     */
    public int hints, currentIndex = 0, score = 0, hintsUsed, correctIndex, decoy1Index, decoy2Index, decoy3Index;
    /**
     * Slots chosen for the first two decoys; the third decoy's slot is computed in nextQuestion
     * but not kept in a field.
     */
    public int firstDecoySlot, secondDecoySlot;
    public Random random;
    /**
     * Gate for checkAnswer: true at start and cleared by the first accepted answer, so later taps
     * on the same question do nothing until something sets it back; checkAnswer itself only ever
     * clears it.
     */
    public Boolean canAnswer = true;
    public MaxAdView bannerAd;
    public Vibrator vibrator;
    public boolean vibrationOn, soundOn;
    public MaxRewardedAd rewardedAd;
    public MediaPlayer soundPlayer;
    public SharedPreferences prefs;
    public MaxInterstitialAd interstitialAd;
    public int interstitialRetryAttempt, rewardedRetryAttempt;
    public AlertDialog alertDialog;
    public Intent intent;
    public String levelName;
    /**
     * Parallel lists: the team at index i is answered by the line-up at index i, so the two must
     * stay the same length and be reordered only together.
     */
    public ArrayList<String> teamNames, driverPairs;
    public static final int INITIAL_VALUE = 0;
    /**
     * Default hint count, used when no "hints" value has been saved yet.
     */
    public final int maxHints = 20;
    /**
     * startTime is read from preferences in onCreate; lastCheckTime records the moment onCreate
     * finished registering for connectivity broadcasts.
     */
    public long startTime, lastCheckTime = 0;
    /**
     * Set back to zero each time checkAnswer accepts an answer.
     */
    public int clickCount = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_formula2_team_drivers);
        View mainView = findViewById(R.id.mainLayout);
        EdgeToEdge.enable(this);
        // Pads the root layout by the system bar insets so edge-to-edge content is not drawn under
        // the status or navigation bar; returning the insets unchanged lets child views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(mainView, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        getSharedPreferences("qA1sa2", Context.MODE_PRIVATE);

        option1Button = findViewById(R.id.button1);
        option2Button = findViewById(R.id.button2);
        option3Button = findViewById(R.id.button3);
        option4Button = findViewById(R.id.button4);

        questionView = findViewById(R.id.question);
        scoreView = findViewById(R.id.score);

        ImageView informationIcon, skipIcon, hintsIcon, menuIcon;

        informationIcon = findViewById(R.id.informationIcon);
        skipIcon = findViewById(R.id.skipIcon);
        hintsIcon = findViewById(R.id.hintsIcon);
        hintsLabel = findViewById(R.id.hintsLabel);
        menuIcon = findViewById(R.id.exitIcon);

        // Chooses which level's data is loaded below; a null extra would throw at the first
        // equalsIgnoreCase call.
        levelName = getIntent().getStringExtra("Levels");

        // Every setting read below comes from this one preferences file, and onResume reads the
        // hint count from it again.
        prefs = getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);
        // With nothing stored, the player starts with maxHints, so the label shows 20.
        hints = prefs.getInt("hints", maxHints);

        hintsLabel.setText(hints + "");
        hintsUsed = prefs.getInt("hintsUsed", INITIAL_VALUE);
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);

        startTime = prefs.getLong("playF2TeamDriversTime", 0L);

        // One player is reused for every answer; MediaPlayer.create returns null when the clip
        // cannot be prepared, which checkAnswer checks before starting it.
        soundPlayer = MediaPlayer.create(getApplicationContext(), R.raw.incorrect);

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        teamNames = new ArrayList<>();
        driverPairs = new ArrayList<>();

        // Each branch adds teams and line-ups in matching order, index for index; levels 1 to 4
        // hold 11 pairs and levels 5 to 7 hold 10. A name matching no branch leaves both lists
        // empty, and nextQuestion's first teamNames.get(0) then throws.
        if (levelName.equalsIgnoreCase("Level1_F2")) {
            teamNames.add("PREMA Racing");
            teamNames.add("Virtuosi Racing");
            teamNames.add("Hitech Pulse-Eight");
            teamNames.add("ART Grand Prix");
            teamNames.add("MP Motorsport");
            teamNames.add("Campos Racing");
            teamNames.add("DAMS");
            teamNames.add("Trident");
            teamNames.add("PHM Racing by Charouz");
            teamNames.add("Van Amersfoort Racing");
            teamNames.add("Rodin Carlin");

            driverPairs.add("F. Vesti and O. Bearman");
            driverPairs.add("J. Doohan and A. Cordeel");
            driverPairs.add("I. Hadjar and J. Crawford");
            driverPairs.add("V. Martins and T. Pourchaire");
            driverPairs.add("D. Hauger and and J. Daruvala");
            driverPairs.add("K. Maini and R. Boschung");
            driverPairs.add("A. Leclerc and A. Iwasa");
            driverPairs.add("C. Novalak and R. Stanek");
            driverPairs.add("R. Nissany and B. Benavides");
            driverPairs.add("R. Verschoor and J. Correa");
            driverPairs.add("Z. Maloney and E. Fittipaldi");

            // Shuffling only after both lists are complete matters: a swap done while one list is
            // shorter would break the index pairing or go out of range.
            shuffleTeams();
        } else if (levelName.equalsIgnoreCase("Level2_F2")) {
            teamNames.add("PREMA Racing");
            teamNames.add("Virtuosi Racing");
            teamNames.add("Carlin");
            teamNames.add("Hitech Grand Prix");
            teamNames.add("ART Grand Prix");
            teamNames.add("MP Motorsport");
            teamNames.add("Campos Racing");
            teamNames.add("DAMS");
            teamNames.add("Trident");
            teamNames.add("Charouz Racing System");
            teamNames.add("Van Amersfoort Racing");

            driverPairs.add("D. Hauger and J. Daruvala");
            driverPairs.add("J. Doohan and M. Sato");
            driverPairs.add("L. Lawson and L. Sargeant");
            driverPairs.add("M. Armstrong and J. Vips");
            driverPairs.add("F. Vesti and T. Pourchaire");
            driverPairs.add("F. Drugovich and and C. Novalak");
            driverPairs.add("O. Caldwell and R. Merhi");
            driverPairs.add("R. Nissany and A. Iwasa");
            driverPairs.add("R. Verschoor and C. Williams");
            driverPairs.add("E. Fittipaldi and C. Bölükbasi");
            driverPairs.add("J. Hughes and A. Cordeel");


            shuffleTeams();
        } else if (levelName.equalsIgnoreCase("Level3_F2")) {
            teamNames.add("PREMA Racing");
            teamNames.add("UNI-Virtuosi Racing");
            teamNames.add("Carlin");
            teamNames.add("Hitech Grand Prix");
            teamNames.add("ART Grand Prix");
            teamNames.add("MP Motorsport");
            teamNames.add("Charouz Racing System");
            teamNames.add("DAMS");
            teamNames.add("Campos Racing");
            teamNames.add("HWA Racelab");
            teamNames.add("Trident");

            driverPairs.add("R. Shwartzman and O. Piastri");
            driverPairs.add("G. Zhou and F. Drugovich");
            driverPairs.add("D. Ticktum and J. Daruvala");
            driverPairs.add("L. Lawson and J. Vips");
            driverPairs.add("C. Lundgaard and T. Pourchaire");
            driverPairs.add("R. Verschoor, L. Zendeli, C. Novalak and J. Doohan");
            driverPairs.add("D. Beckmann, E. Fittipaldi, R. Verschoor and G Samaia");
            driverPairs.add("R. Nissany and M. Armstrong");
            driverPairs.add("G. Petecof, M. Nannini, D. Beckmann, O. Caldwell and R Boschung");
            driverPairs.add("M. Nannini,J. Aitken, J. Hughes, L Sargeant and A. Deledda");
            driverPairs.add("B. Viscaal and M. Sato");

            shuffleTeams();
        } else if (levelName.equalsIgnoreCase("Level4_F2")) {
            teamNames.add("DAMS");
            teamNames.add("UNI-Virtuosi Racing");
            teamNames.add("ART Grand Prix");
            teamNames.add("Carlin");
            teamNames.add("Campos Racing");
            teamNames.add("Charouz Racing System");
            teamNames.add("MP Motorsport");
            teamNames.add("BWT HWA Racelab");
            teamNames.add("PREMA Racing");
            teamNames.add("Trident");
            teamNames.add("Hitech Grand Prix");

            driverPairs.add("S. Gelael,  J. Vips and D. Ticktum");
            driverPairs.add("G. Zhou and C. Ilott");
            driverPairs.add("M. Armstrong and C. Lundgaard");
            driverPairs.add("Y. Tsunoda and J. Daruvala");
            driverPairs.add("J. Aitken, R. Boschung and G. Samaia");
            driverPairs.add("L. Delétraz and P. Piquet");
            driverPairs.add("N. Matsushita, G. Alesi and F. Drugovich");
            driverPairs.add("A. Markelov, G. Alesi, J. Hughes and T. Pourchaire");
            driverPairs.add("M. Schumacher and R. Shwartzman");
            driverPairs.add("R. Nissany and M. Sato");
            driverPairs.add("N. Mazepin and L. Ghiotto");

            shuffleTeams();
        } else if (levelName.equalsIgnoreCase("Level5_F2")) {
            teamNames.add("Carlin");
            teamNames.add("ART Grand Prix");
            teamNames.add("DAMS");
            teamNames.add("UNI-Virtuosi Racing");
            teamNames.add("PREMA Racing");
            teamNames.add("Sauber Junior Team by Charouz");
            teamNames.add("Campos Racing");
            teamNames.add("MP Motorsport");
            teamNames.add("BWT Arden");
            teamNames.add("Trident");

            driverPairs.add("L. Delétraz and N. Matsushita");
            driverPairs.add("N. Mazepin and N. de Vries");
            driverPairs.add("S. Sette Câmara and N. Latifi");
            driverPairs.add("G. Zhou and L. Ghiotto");
            driverPairs.add("M. Schumacher and Sean Gelael");
            driverPairs.add("C. Ilott, J. Manuel Correa and M. Isaakyan");
            driverPairs.add("D. Boccolacci, A. Maini, M. Sato and J. Aitken");
            driverPairs.add("J. King, A. Markelov, M. Raghunathan and P. O'Ward");
            driverPairs.add("T. Calderón, A. Hubert and A. Markelov");
            driverPairs.add("G. Alesi, R. Boschung, R. Tveter, D. Boccolacci and C. Lundgaard");

            shuffleTeams();
        } else if (levelName.equalsIgnoreCase("Level6_F2")) {
            teamNames.add("Russian Time");
            teamNames.add("PREMA Racing");
            teamNames.add("DAMS");
            teamNames.add("ART Grand Prix");
            teamNames.add("MP Motorsport");
            teamNames.add("BWT Arden");
            teamNames.add("Campos Vexatec Racing");
            teamNames.add("Trident");
            teamNames.add("Carlin");
            teamNames.add("Charouz Racing System");

            driverPairs.add("A. Markelov and T. Makino");
            driverPairs.add(". Gelael and N. de Vries");
            driverPairs.add("A. Albon and N. Latifi");
            driverPairs.add("J. Aitken and G. Russell");
            driverPairs.add("R. Merhi, D. Boccolacci, R. Boschung and N. Kari");
            driverPairs.add("M.n Günther, D. Ticktum and N. Fukuzumi");
            driverPairs.add("L. Ghiotto, R. Nissany and R. Merhi");
            driverPairs.add("A. Maini, S. Ferrucci and A. Lorandi");
            driverPairs.add("S. Sette Câmara and L. Norris");
            driverPairs.add("L. Delétraz and A. Fuoco");

            shuffleTeams();
        } else if (levelName.equalsIgnoreCase("Level7_F2")) {
            teamNames.add("PREMA Racing");
            teamNames.add("Racing Engineering");
            teamNames.add("Russian Time");
            teamNames.add("ART Grand Prix");
            teamNames.add("DAMS");
            teamNames.add("Campos Racing");
            teamNames.add("MP Motorsport");
            teamNames.add("Trident");
            teamNames.add("Rapax");
            teamNames.add("Pertamina Arden");

            driverPairs.add("C. Leclerc and A. Fuoco");
            driverPairs.add("A. Fuoco, N. de Vries and G. Malja");
            driverPairs.add("L. Ghiotto and A. Markelov");
            driverPairs.add("N. Matsushita, A. Albon and S. Sirotkin");
            driverPairs.add("O. Rowland and N. Latifi");
            driverPairs.add("R. Boschung, L. Norris, S. Coletti, R. Merhi, R. Vișoiu and Á. Palou");
            driverPairs.add("S. Sette Câmara and J. King");
            driverPairs.add("N. Jeffri, S. Canamasas, R. Marciello, C. Ilott and S. Ferrucci");
            driverPairs.add("N. de Vries, L. Delétraz, J. Cecotto Jr., S. Canamasas, R. Merhi and R. Binder");
            driverPairs.add("N. Nato and S. Gelael");

            shuffleTeams();
        }

        // Shows question progress rather than score: with currentIndex 0 and 11 teams the label
        // reads "1 / 11".
        scoreView.setText((currentIndex + 1) + " / " + teamNames.size());
        // Random must exist before nextQuestion runs, since every decoy and every slot is drawn
        // from it.
        random = new Random();

        nextQuestion();

        // Codes 0 to 3 equal the button slots compared with correctIndex; codes 4 to 7 go to the
        // hints label, skip icon, hints icon and menu icon below.
        option1Button.setOnClickListener(new DriversClickListener(PlayFormula2TeamDrivers.this, 0));
        option2Button.setOnClickListener(new DriversClickListener(PlayFormula2TeamDrivers.this, 1));
        option3Button.setOnClickListener(new DriversClickListener(PlayFormula2TeamDrivers.this, 2));
        option4Button.setOnClickListener(new DriversClickListener(PlayFormula2TeamDrivers.this, 3));
        hintsLabel.setOnClickListener(new DriversClickListener(PlayFormula2TeamDrivers.this, 4));
        skipIcon.setOnClickListener(new DriversClickListener(PlayFormula2TeamDrivers.this, 5));
        // The information icon uses its own listener type instead of a DriversClickListener code.
        informationIcon.setOnClickListener(new FormulaTeamDriversDialogListener(PlayFormula2TeamDrivers.this));
        hintsIcon.setOnClickListener(new DriversClickListener(PlayFormula2TeamDrivers.this, 6));
        menuIcon.setOnClickListener(new DriversClickListener(PlayFormula2TeamDrivers.this, 7));

        registerReceiver(null, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        lastCheckTime = System.currentTimeMillis();

        // Missing key defaults to true; the flag gates only the banner and interstitial, while the
        // rewarded ad further down is set up either way.
        boolean showAds = prefs.getBoolean("showAds", true);

        if (showAds) {
            bannerAd = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", this);

            int width = ViewGroup.LayoutParams.MATCH_PARENT;

            // Width fills the parent and height is the adaptive banner height, converted from dp
            // to pixels for the layout params.
            int heightPx = AppLovinSdkUtils.dpToPx(this, MaxAdFormat.BANNER.getAdaptiveSize(this).getHeight());

            bannerAd.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));


            bannerAd.setExtraParameter("adaptive_banner", "true");


            bannerAd.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));

            LinearLayout bannerContainer = findViewById(R.id.bannerContainer);
            bannerContainer.addView(bannerAd);

            bannerAd.setListener(new EmptyAdViewListener(12));

            // The listener is attached before auto-refresh and the first load, so the first load
            // result is already delivered to it.
            bannerAd.startAutoRefresh();
            bannerAd.loadAd();

            interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this);
            // The listener receives this activity; any exception thrown by loadAd is caught and
            // printed so onCreate still finishes.
            interstitialAd.setListener(new InterstitialAdListener(PlayFormula2TeamDrivers.this, 12));
            if (interstitialAd != null) {
                try {
                    interstitialAd.loadAd();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Set up whether or not showAds is true, and destroyed and nulled again in onDestroy.
        rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", this);
        rewardedAd.setListener(new RewardedAdCallback(PlayFormula2TeamDrivers.this, 12));
        if (rewardedAd != null) {
            rewardedAd.loadAd();
        }
    }

    /**
     * Judges a tapped slot against correctIndex from nextQuestion. userAnswer 0, 1 and 2 map to
     * buttons 1 to 3; any other value, such as 3, marks button 4.
     */
    public final void checkAnswer(int userAnswer) {
        if (canAnswer) {
            // Cleared before any feedback runs, so a second tap while the finish timer counts down
            // is ignored.
            canAnswer = false;
            // Makes all four buttons visible again so the correct button can be shown highlighted
            // whatever its earlier state.
            option1Button.setVisibility(View.VISIBLE);
            option2Button.setVisibility(View.VISIBLE);
            option3Button.setVisibility(View.VISIBLE);
            option4Button.setVisibility(View.VISIBLE);
            clickCount = 0;

            if (userAnswer == correctIndex) {
                if (soundOn && soundPlayer != null) {
                    soundPlayer.start();
                }
                // Only a correct answer raises score; currentIndex is not advanced in this method.
                score++;
            } else {
                if (soundOn && soundPlayer != null) {
                    soundPlayer.start();
                }
                if (vibrationOn) {
                    // A 300 ms one-shot buzz at default amplitude, given on wrong answers only and
                    // only when vibration is switched on.
                    vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
                }
                // Colours the tapped wrong button before the correct one is marked, so both
                // colours show together.
                if (userAnswer == 0) {
                    option1Button.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_button_wrong, null));
                } else if (userAnswer == 1) {
                    option2Button.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_button_wrong, null));
                } else if (userAnswer == 2) {
                    option3Button.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_button_wrong, null));
                } else {
                    option4Button.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_button_wrong, null));
                }
                // Animate the question TextView when the answer is wrong
                try {
                    // Animate translationX for a shaking effect
                    ObjectAnimator moveX = ObjectAnimator.ofFloat(questionView, "translationX", -20f, 0f);
                    // Moves the question text 20 px left, then bounces it back to its place over
                    // 650 ms, running once.
                    moveX.setDuration(650);
                    moveX.setInterpolator(new BounceInterpolator());
                    moveX.setRepeatCount(0);

                    // Start the animation
                    moveX.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Runs after either outcome, so the right choice is always revealed; for example
            // correctIndex 2 with a tap on slot 0 paints button 1 wrong and button 3 correct.
            if (correctIndex == 0) {
                option1Button.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_button_correct, null));
            } else if (correctIndex == 1) {
                option2Button.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_button_correct, null));
            } else if (correctIndex == 2) {
                option3Button.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_button_correct, null));
            } else {
                option4Button.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_button_correct, null));
            }

            // Started after the highlighting is done, with this activity and the code 12 passed to
            // the timer.
            new QuizFinishTimer(PlayFormula2TeamDrivers.this, 12).start();
        }
    }

    /**
     * Needs at least four entries in driverPairs that differ ignoring case; with fewer, one of the
     * decoy loops below never ends.
     */
    public final void nextQuestion() {
        questionView.setText(teamNames.get(currentIndex));

        // Redraws until the decoy's text differs from the answer's; comparing text rather than
        // index also rejects a different entry that holds the same line-up string.
        do {
            decoy1Index = random.nextInt(driverPairs.size());
        } while (driverPairs.get(decoy1Index).equalsIgnoreCase(driverPairs.get(currentIndex)));

        // Same rule, also rejecting the first decoy's text so no two buttons show the same
        // line-up.
        do {
            decoy2Index = random.nextInt(driverPairs.size());
        } while (driverPairs.get(decoy2Index).equalsIgnoreCase(driverPairs.get(currentIndex)) ||
                driverPairs.get(decoy2Index).equalsIgnoreCase(driverPairs.get(decoy1Index)));

        // Must differ from the answer and from both earlier decoys, giving four distinct strings.
        do {
            decoy3Index = random.nextInt(driverPairs.size());
        } while (driverPairs.get(decoy3Index).equalsIgnoreCase(driverPairs.get(currentIndex)) ||
                driverPairs.get(decoy3Index).equalsIgnoreCase(driverPairs.get(decoy2Index)) ||
                driverPairs.get(decoy3Index).equalsIgnoreCase(driverPairs.get(decoy1Index)));


        // The answer's button is drawn first and recorded in correctIndex, which checkAnswer reads
        // later.
        int slot1 = random.nextInt(4);
        if (slot1 == 0) {
            option1Button.setText(driverPairs.get(currentIndex));
            correctIndex = 0;
        } else if (slot1 == 1) {
            option2Button.setText(driverPairs.get(currentIndex));
            correctIndex = 1;
        } else if (slot1 == 2) {
            option3Button.setText(driverPairs.get(currentIndex));
            correctIndex = 2;
        } else {
            option4Button.setText(driverPairs.get(currentIndex));
            correctIndex = 3;
        }

        int decoy1Slot;
        // Redraws until the slot differs from the answer's, so it lands on one of the other three
        // buttons.
        do {
            decoy1Slot = random.nextInt(4);
        } while (decoy1Slot == slot1);

        if (decoy1Slot == 0) {
            option1Button.setText(driverPairs.get(decoy1Index));
            firstDecoySlot = 0;
        } else if (decoy1Slot == 1) {
            option2Button.setText(driverPairs.get(decoy1Index));
            firstDecoySlot = 1;
        } else if (decoy1Slot == 2) {
            option3Button.setText(driverPairs.get(decoy1Index));
            firstDecoySlot = 2;
        } else {
            option4Button.setText(driverPairs.get(decoy1Index));
            firstDecoySlot = 3;
        }

        int decoy2Slot;
        // Two slots are already taken, so this redraws until it hits one of the remaining two.
        do {
            decoy2Slot = random.nextInt(4);
        } while (decoy2Slot == decoy1Slot || decoy2Slot == slot1);

        if (decoy2Slot == 0) {
            option1Button.setText(driverPairs.get(decoy2Index));
            secondDecoySlot = 0;
        } else if (decoy2Slot == 1) {
            option2Button.setText(driverPairs.get(decoy2Index));
            secondDecoySlot = 1;
        } else if (decoy2Slot == 2) {
            option3Button.setText(driverPairs.get(decoy2Index));
            secondDecoySlot = 2;
        } else if (decoy2Slot == 3) {
            option4Button.setText(driverPairs.get(decoy2Index));
            secondDecoySlot = 3;
        }

        // Slots 0..3 sum to 6, so the remaining slot is what is left over
        int decoy3Slot = 6 - slot1 - decoy1Slot - decoy2Slot;

        // For example slot1 2, decoy1Slot 0 and decoy2Slot 3 give 6 - 2 - 0 - 3 = 1, so the third
        // decoy goes on option2Button.
        if (decoy3Slot == 0) {
            option1Button.setText(driverPairs.get(decoy3Index));
        } else if (decoy3Slot == 1) {
            option2Button.setText(driverPairs.get(decoy3Index));
        } else if (decoy3Slot == 2) {
            option3Button.setText(driverPairs.get(decoy3Index));
        } else if (decoy3Slot == 3) {
            option4Button.setText(driverPairs.get(decoy3Index));
        }

    }

    // Shuffles teams and driver pairs together so each team keeps its drivers
    public final void shuffleTeams() {

        // Fisher–Yates: from the last index down to 1, position i swaps with a random index in
        // 0..i, so with 11 teams the first step picks from 0..10; lists of size 0 or 1 stay
        // unchanged because the loop body never runs.
        Random ran = ThreadLocalRandom.current();
        for (int i = teamNames.size() - 1; i > 0; i--) {
            int index = ran.nextInt(i + 1);
            String temp = teamNames.get(index);
            teamNames.set(index, teamNames.get(i));
            teamNames.set(i, temp);

            String temp_d = driverPairs.get(index);
            driverPairs.set(index, driverPairs.get(i));
            driverPairs.set(i, temp_d);
        }
    }

    @Override
    public final void onDestroy() {
        // Banner and interstitial exist only when showAds was true in onCreate, hence the null
        // checks.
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
        if (soundPlayer != null) {
            // Frees the player's native resources; nulling it makes checkAnswer's null check skip
            // the sound if it is called after this point.
            soundPlayer.release();
            soundPlayer = null;
        }
        // An exception from unregistering is caught and printed so that super.onDestroy is still
        // reached.
        try {
            unregisterReceiver(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-reads the count every time the activity returns to the foreground, so a value saved
        // to the same preferences while it was paused appears on the label.
        hints = prefs.getInt("hints", maxHints);
        hintsLabel.setText(hints + "");
    }

    @Override
    public final boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Back is consumed by returning true and replaced by a confirmation dialog; Cancel only
        // closes it, and Yes passes code 0 to the dialog listener. Other keys fall through to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            new AlertDialog.Builder(this)
                    .setIcon(R.mipmap.ic_launcher)
                    .setTitle(R.string.exit)
                    .setMessage(getString(R.string.exit_level_description))
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.yes, new PlayFormula2TeamDriversDialogListener(PlayFormula2TeamDrivers.this, 0))
                    .show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Static helper that takes the activity as its context; "got it" passes code 1 to the
     * listener, while OK only closes the dialog.
     */
    public static void showInfoDialog(PlayFormula2TeamDrivers context) {
        new AlertDialog.Builder(context)
                .setIcon(R.mipmap.ic_launcher)
                .setTitle(R.string.information)
                .setMessage(context.getString(R.string.information_description))
                .setNegativeButton(R.string.ok, null)
                .setPositiveButton(R.string.got_it, new PlayFormula2TeamDriversDialogListener(context, 1))
                .show();
    }

    /**
     * Offers only a Yes button, passing code 2; since an AlertDialog is cancelable by default,
     * back or an outside tap closes it without calling that listener.
     */
    public static void showSkipDialog(PlayFormula2TeamDrivers context) {
        new AlertDialog.Builder(context)
                .setIcon(R.mipmap.ic_launcher)
                .setTitle(R.string.skip)
                .setMessage(context.getString(R.string.skip_description))
                .setPositiveButton(R.string.yes, new PlayFormula2TeamDriversDialogListener(context, 2))
                .show();
    }
}
