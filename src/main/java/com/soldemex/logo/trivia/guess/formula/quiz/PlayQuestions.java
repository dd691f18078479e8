/*
 * Runs one round of a multiple-choice quiz. onCreate loads 46 questions, answers and category
 * codes from string resources into three parallel lists and shuffles them together. It also reads
 * settings, hints and times from shared preferences, wires the buttons and loads the ads.
 * showQuestion puts the current question's answer and three wrong answers from the same category
 * on four buttons in random slots, and records the right slot in correctIndex. checkAnswer scores
 * a slot number 0 to 3 against that record, gives sound, vibration and colour feedback, and starts
 * a timer object. questionIndex, the three lists and the answered flag are the state these methods
 * share.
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

import app.quiz.listeners.EmptyAdViewListener;
import app.quiz.listeners.InterstitialAdListener;
import app.quiz.listeners.OptionsDialogListener;
import app.quiz.listeners.PlayQuestionsDialogListener;
import app.quiz.listeners.PlayQuestionsOptionClickListener;
import app.quiz.listeners.QuizFinishTimer;
import app.quiz.listeners.RewardedAdCallback;
import app.quiz.listeners.UiHelpers;

/**
 * Activity holding the quiz state in public fields; it passes itself to every click listener,
 * dialog listener, ad listener and timer it creates.
 */
public class PlayQuestions extends AppCompatActivity {
    public TextView questionText;
    public Button answerButton1;
    public Button answerButton2;
    public Button answerButton3;
    public Button answerButton4;
    public MaxInterstitialAd interstitialAd;
    /**
     * Hint count read from the "hints" preference, falling back to defaultHints when nothing is
     * stored; shown in hintsText and read again in onResume.
     */
    public int hints;
    public TextView hintsText;
    public int interstitialCount;
    public int rewardedCount;
    public boolean soundOn;
    public boolean vibrationOn;
    public MediaPlayer soundPlayer;
    public Vibrator vibrator;
    /**
     * Both times are read from preferences in onCreate; when nothing is stored, playTime starts at
     * 0 and bestTime at 1000000000.
     */
    public long playTime;
    public long bestTime;
    public TextView progressText;
    public AlertDialog dialog;
    public SharedPreferences prefs;
    /**
     * Raw list of answer strings, parallel to questions and categories, so index i in all three
     * lists describes the same question, before and after the shuffle.
     */
    public ArrayList answers;
    /**
     * Position in the shuffled lists of the question on screen; the progress label shows this
     * value plus one.
     */
    public int questionIndex = 0;
    /**
     * Button slot 0 to 3 that showQuestion gave the right answer; checkAnswer compares the tapped
     * slot against it and paints this slot with the correct drawable.
     */
    public int correctIndex;
    /**
     * Slots of the first two wrong answers; the third wrong answer's slot is not stored, but it is
     * whichever of the four slots is left.
     */
    public int positionOfWrong1;
    public int positionOfWrong2;
    /**
     * Indices into answers of the three wrong options shown for the current question.
     */
    public int wrongIndex1;
    public int wrongIndex2;
    public int wrongIndex3;
    public int correctCount = 0;
    public int hintsUsed;
    public Intent pendingIntent;
    public String league;
    /**
     * Gate for checkAnswer: only a true value lets a tap be scored, and checkAnswer sets it to
     * false at once, so any further taps do nothing until it is set back to true.
     */
    public Boolean answered = true;
    /**
     * Category codes 2 to 8, one stored per question in categories; wrong answers are drawn only
     * from entries with the same code as the current question.
     */
    public final int categoryB = 2;
    public final int categoryC = 3;
    public final int categoryD = 4;
    public final int categoryE = 5;
    public final int categoryF = 6;
    public final int categoryG = 7;
    public final int categoryH = 8;
    public final int defaultHints = 20;
    /**
     * Source for picking wrong answers and button slots in showQuestion; the shuffle in onCreate
     * uses ThreadLocalRandom instead.
     */
    public Random random;
    public long startTime = 0;
    /**
     * Reset to 0 each time checkAnswer scores a tap.
     */
    public int elapsedTicks = 0;
    public static final int ZERO = 0;
    public ArrayList questions;
    /**
     * Integer category code for each question, filled in question order and then shuffled with the
     * other two lists.
     */
    public ArrayList categories;
    public MaxAdView bannerAd;
    public MaxRewardedAd rewardedAd;

    @Override
    public final void onResume() {
        super.onResume();
        // Reads hints again so the counter shows any value written to preferences while the
        // activity was not in front; prefs is always set by onCreate, which runs before the first
        // onResume.
        hints = prefs.getInt("hints", defaultHints);
        hintsText.setText("" + hints);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play_question);
        View rootView = findViewById(R.id.coordinatorLayout);
        EdgeToEdge.enable(this);
        // Pads the root view by the system bar insets so content drawn edge to edge is not hidden
        // under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (view, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        getSharedPreferences("qA1sa2", MODE_PRIVATE);

        answerButton1 = findViewById(R.id.answerButton1);
        answerButton2 = findViewById(R.id.answerButton2);
        answerButton3 = findViewById(R.id.answerButton3);
        answerButton4 = findViewById(R.id.answerButton4);

        questionText = findViewById(R.id.questionText);
        progressText = findViewById(R.id.progressText);

        ImageView optionsButton = findViewById(R.id.optionsButton);
        ImageView soundButton = findViewById(R.id.soundButton);
        ImageView hintButton = findViewById(R.id.hintButton);
        hintsText = findViewById(R.id.hintsText);
        ImageView exitButton = findViewById(R.id.exitButton);

        Intent intent = getIntent();
        league = intent.getStringExtra("league");

        // Preference file holding hints, hint usage, sound and vibration switches, play and best
        // times, and the ads switch.
        prefs = this.getSharedPreferences("gfrghtd", MODE_PRIVATE);
        hints = prefs.getInt("hints", defaultHints);
        hintsText.setText("" + hints);
        hintsUsed = prefs.getInt("hintsUsed", 0);
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        playTime = prefs.getLong("playF1QuestionTime", (long) 0);
        bestTime = prefs.getLong("f1QuestionBestTime", (long) 1000000000);

        // One click sound, played on both right and wrong taps in checkAnswer; released in
        // onDestroy.
        soundPlayer = MediaPlayer.create(getApplicationContext(), R.raw.click);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        answers = new ArrayList();
        questions = new ArrayList();
        categories = new ArrayList();

        // Questions are appended in resource order q_1 to q_46, so the list index starts as the
        // resource number minus one.
        UiHelpers.addQuestionText(this,R.string.q_1, questions);
        UiHelpers.addQuestionText(this,R.string.q_2, questions);
        UiHelpers.addQuestionText(this,R.string.q_3, questions);
        UiHelpers.addQuestionText(this,R.string.q_4, questions);
        UiHelpers.addQuestionText(this,R.string.q_5, questions);
        UiHelpers.addQuestionText(this,R.string.q_6, questions);
        UiHelpers.addQuestionText(this,R.string.q_7, questions);
        UiHelpers.addQuestionText(this,R.string.q_8, questions);
        UiHelpers.addQuestionText(this,R.string.q_9, questions);
        UiHelpers.addQuestionText(this,R.string.q_10, questions);
        UiHelpers.addQuestionText(this,R.string.q_11, questions);
        UiHelpers.addQuestionText(this,R.string.q_12, questions);
        UiHelpers.addQuestionText(this,R.string.q_13, questions);
        UiHelpers.addQuestionText(this,R.string.q_14, questions);
        UiHelpers.addQuestionText(this,R.string.q_15, questions);
        UiHelpers.addQuestionText(this,R.string.q_16, questions);
        UiHelpers.addQuestionText(this,R.string.q_17, questions);
        UiHelpers.addQuestionText(this,R.string.q_18, questions);
        UiHelpers.addQuestionText(this,R.string.q_19, questions);
        UiHelpers.addQuestionText(this,R.string.q_20, questions);
        UiHelpers.addQuestionText(this,R.string.q_21, questions);
        UiHelpers.addQuestionText(this,R.string.q_22, questions);
        UiHelpers.addQuestionText(this,R.string.q_23, questions);
        UiHelpers.addQuestionText(this,R.string.q_24, questions);
        UiHelpers.addQuestionText(this,R.string.q_25, questions);
        UiHelpers.addQuestionText(this,R.string.q_26, questions);
        UiHelpers.addQuestionText(this,R.string.q_27, questions);
        UiHelpers.addQuestionText(this,R.string.q_28, questions);
        UiHelpers.addQuestionText(this,R.string.q_29, questions);
        UiHelpers.addQuestionText(this,R.string.q_30, questions);
        UiHelpers.addQuestionText(this,R.string.q_31, questions);
        UiHelpers.addQuestionText(this,R.string.q_32, questions);
        UiHelpers.addQuestionText(this,R.string.q_33, questions);
        UiHelpers.addQuestionText(this,R.string.q_34, questions);
        UiHelpers.addQuestionText(this,R.string.q_35, questions);
        UiHelpers.addQuestionText(this,R.string.q_36, questions);
        UiHelpers.addQuestionText(this,R.string.q_37, questions);
        UiHelpers.addQuestionText(this,R.string.q_38, questions);
        UiHelpers.addQuestionText(this,R.string.q_39, questions);
        UiHelpers.addQuestionText(this,R.string.q_40, questions);
        UiHelpers.addQuestionText(this,R.string.q_41, questions);
        UiHelpers.addQuestionText(this,R.string.q_42, questions);
        UiHelpers.addQuestionText(this,R.string.q_43, questions);
        UiHelpers.addQuestionText(this,R.string.q_44, questions);
        UiHelpers.addQuestionText(this,R.string.q_45, questions);
        UiHelpers.addQuestionText(this,R.string.q_46, questions);

        // Entry k here belongs to question k+1; adding or removing a question needs a matching
        // entry in this list and in answers, or every later index pairs a question with the wrong
        // answer and category.
        categories.add(categoryG);// q1
        categories.add(categoryB);// q2
        categories.add(categoryB);// q3
        categories.add(categoryH);// q4
        categories.add(categoryF);// q5
        categories.add(categoryG);// q6
        categories.add(categoryG);// q7
        categories.add(categoryG);// q8
        categories.add(categoryD);// q9
        categories.add(categoryH);// q10
        categories.add(categoryF);// q11
        categories.add(categoryG);// q12
        categories.add(categoryB);// q13
        categories.add(categoryH);// q14
        categories.add(categoryE);// q15
        categories.add(categoryH);// q16
        categories.add(categoryG);// q17
        categories.add(categoryG);// q18
        categories.add(categoryD);// q19
        categories.add(categoryD);// q20
        categories.add(categoryG);// q21
        categories.add(categoryG);// q22
        categories.add(categoryE);// q23
        categories.add(categoryE);// q24
        categories.add(categoryF);// q25
        categories.add(categoryH);// q26
        categories.add(categoryD);// q27
        categories.add(categoryC);// q28
        categories.add(categoryC);// q29
        categories.add(categoryD);// q30
        categories.add(categoryG);// q31
        categories.add(categoryG);// q32
        categories.add(categoryH);// q33
        categories.add(categoryH);// q34
        categories.add(categoryE);// q35
        categories.add(categoryB);// q36
        categories.add(categoryD);// q37
        categories.add(categoryC);// q38
        categories.add(categoryG);// q39
        categories.add(categoryG);// q40
        categories.add(categoryB);// q41
        categories.add(categoryF);// q42
        categories.add(categoryD);// q43
        categories.add(categoryG);// q44
        categories.add(categoryC);// q45
        categories.add(categoryG);// q46

        // Answers are appended in the same order as the questions, so answer k matches question k.
        UiHelpers.addQuestionText(this,R.string.a_1, answers);
        UiHelpers.addQuestionText(this,R.string.a_2, answers);
        UiHelpers.addQuestionText(this,R.string.a_3, answers);
        UiHelpers.addQuestionText(this,R.string.a_4, answers);
        UiHelpers.addQuestionText(this,R.string.a_5, answers);
        UiHelpers.addQuestionText(this,R.string.a_6, answers);
        UiHelpers.addQuestionText(this,R.string.a_7, answers);
        UiHelpers.addQuestionText(this,R.string.a_8, answers);
        UiHelpers.addQuestionText(this,R.string.a_9, answers);
        UiHelpers.addQuestionText(this,R.string.a_10, answers);
        UiHelpers.addQuestionText(this,R.string.a_11, answers);
        UiHelpers.addQuestionText(this,R.string.a_12, answers);
        UiHelpers.addQuestionText(this,R.string.a_13, answers);
        UiHelpers.addQuestionText(this,R.string.a_14, answers);
        UiHelpers.addQuestionText(this,R.string.a_15, answers);
        UiHelpers.addQuestionText(this,R.string.a_16, answers);
        UiHelpers.addQuestionText(this,R.string.a_17, answers);
        UiHelpers.addQuestionText(this,R.string.a_18, answers);
        UiHelpers.addQuestionText(this,R.string.a_19, answers);
        UiHelpers.addQuestionText(this,R.string.a_20, answers);
        UiHelpers.addQuestionText(this,R.string.a_21, answers);
        UiHelpers.addQuestionText(this,R.string.a_22, answers);
        UiHelpers.addQuestionText(this,R.string.a_23, answers);
        UiHelpers.addQuestionText(this,R.string.a_24, answers);
        UiHelpers.addQuestionText(this,R.string.a_25, answers);
        UiHelpers.addQuestionText(this,R.string.a_26, answers);
        UiHelpers.addQuestionText(this,R.string.a_27, answers);
        UiHelpers.addQuestionText(this,R.string.a_28, answers);
        UiHelpers.addQuestionText(this,R.string.a_29, answers);
        UiHelpers.addQuestionText(this,R.string.a_30, answers);
        UiHelpers.addQuestionText(this,R.string.a_31, answers);
        UiHelpers.addQuestionText(this,R.string.a_32, answers);
        UiHelpers.addQuestionText(this,R.string.a_33, answers);
        UiHelpers.addQuestionText(this,R.string.a_34, answers);
        UiHelpers.addQuestionText(this,R.string.a_35, answers);
        UiHelpers.addQuestionText(this,R.string.a_36, answers);
        UiHelpers.addQuestionText(this,R.string.a_37, answers);
        UiHelpers.addQuestionText(this,R.string.a_38, answers);
        UiHelpers.addQuestionText(this,R.string.a_39, answers);
        UiHelpers.addQuestionText(this,R.string.a_40, answers);
        UiHelpers.addQuestionText(this,R.string.a_41, answers);
        UiHelpers.addQuestionText(this,R.string.a_42, answers);
        UiHelpers.addQuestionText(this,R.string.a_43, answers);
        UiHelpers.addQuestionText(this,R.string.a_44, answers);
        UiHelpers.addQuestionText(this,R.string.a_45, answers);
        answers.add(getResources().getString(R.string.a_46));

        Random rnd = ThreadLocalRandom.current();
        // Fisher–Yates shuffle applying the same swap to all three lists, which keeps each
        // question with its answer and category. With 46 entries, the first pass has i = 45 and
        // draws index from nextInt(46), in the range 0 to 45. The last pass has i = 1 and draws 0
        // or 1.
        for (int i = questions.size() - 1; i > 0; i--) {
            int index = rnd.nextInt(i + 1);
            // Simple swap
            String a1 = (String) questions.get(index);
            questions.set(index, (String) questions.get(i));
            questions.set(i, a1);

            String a2 = (String) answers.get(index);
            answers.set(index, (String) answers.get(i));
            answers.set(i, a2);

            Integer a3 = (Integer) categories.get(index);
            categories.set(index, (Integer) categories.get(i));
            categories.set(i, a3);
        }

        TextView progText = (TextView) progressText;
        // With 46 answers and questionIndex 0, this shows "1 / 46".
        progText.setText(questionIndex + 1 + " / " + answers.size());

        random = new Random();

        // Must run after the shuffle and after random is created, because showQuestion reads the
        // shuffled lists and draws from random.
        showQuestion();

        // Slot numbers 0 to 3 on the four answer buttons follow the same numbering that
        // showQuestion stores in correctIndex and checkAnswer compares against; the other views
        // use codes 4 to 7.
        answerButton1.setOnClickListener(new PlayQuestionsOptionClickListener(this, 0));

        answerButton2.setOnClickListener(new PlayQuestionsOptionClickListener(this, 1));

        answerButton3.setOnClickListener(new PlayQuestionsOptionClickListener(this, 2));

        answerButton4.setOnClickListener(new PlayQuestionsOptionClickListener(this, 3));

        hintsText.setOnClickListener(new PlayQuestionsOptionClickListener(this, 4));

        soundButton.setOnClickListener(new PlayQuestionsOptionClickListener(this, 5));

        optionsButton.setOnClickListener(new OptionsDialogListener(this));


        hintButton.setOnClickListener(new PlayQuestionsOptionClickListener(this, 6));

        exitButton.setOnClickListener(new PlayQuestionsOptionClickListener(this, 7));

        registerReceiver(null, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));

        // Wall-clock start of the round in milliseconds, taken once the board and listeners are
        // set up.
        startTime = System.currentTimeMillis();

        // The banner and interstitial are only created when this switch is on; the rewarded ad
        // below is loaded either way.
        boolean showAds = prefs.getBoolean("showAds", true);

        if (showAds) {
            bannerAd = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", PlayQuestions.this);
            // The adaptive banner height comes in dp and is converted to pixels for the layout
            // params.
            int heightPx = AppLovinSdkUtils.dpToPx(this, MaxAdFormat.BANNER.getAdaptiveSize(this).getHeight());
            bannerAd.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx));
            bannerAd.setExtraParameter("adaptive_banner", "true");

            bannerAd.setBackgroundColor(ContextCompat.getColor(this, R.color.black));
            ((LinearLayout) findViewById(R.id.linearLayout)).addView(bannerAd);
            bannerAd.setListener(new EmptyAdViewListener(17));
            bannerAd.startAutoRefresh();
            bannerAd.loadAd();
            interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", PlayQuestions.this);
            interstitialAd.setListener(new InterstitialAdListener(this, 17));
            MaxInterstitialAd temp = interstitialAd;
            // The interstitial load is wrapped so that an exception from the ad SDK is only
            // printed and does not abort onCreate.
            if (temp != null) {
                try {
                    temp.loadAd();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Loaded whatever the showAds value is, so a rewarded video can still be offered when
        // banners and interstitials are off.
        rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", PlayQuestions.this);
        rewardedAd.setListener(new RewardedAdCallback(this, 17));
        MaxRewardedAd temp = rewardedAd;
        if (temp != null) {
            temp.loadAd();
        }
    }

    /**
     * Offers a video for a hint: the negative button just dismisses the dialog, and the positive
     * button hands control to PlayQuestionsDialogListener in mode 1.
     */
    public static void showAddHintDialog(PlayQuestions questions) {
        AlertDialog.Builder builder = new AlertDialog.Builder(questions);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle(R.string.questionPanelAddHint).setMessage(questions.getString(R.string.questionPanelDialogTitle));
        builder.setNegativeButton(R.string.questionPanelCancel, null);
        builder.setPositiveButton(R.string.f1QuestionViewVideo, new PlayQuestionsDialogListener(questions, 1));
        builder.show();
    }

    /**
     * A single OK button routes to PlayQuestionsDialogListener in mode 2; there is no cancel
     * choice.
     */
    public static void showOutOfHintsDialog(PlayQuestions questions) {
        AlertDialog.Builder builder = new AlertDialog.Builder(questions);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setPositiveButton(R.string.questionPanelOk, new PlayQuestionsDialogListener(questions, 2));
        builder.setTitle(R.string.questionPanelViewhint).setMessage(questions.getString(R.string.questionPanelOutOfHints));
        builder.show();
    }

    public final void showQuestion() {
        // Reads the entry at questionIndex from the shuffled lists; questionIndex must be below
        // the list size.
        questionText.setText((CharSequence) questions.get(questionIndex));

        int currentQuestionCategory = (int) categories.get(questionIndex);

        // Pick three distinct wrong answers from the same category
        do {
            // Rejection sampling: redraws until the pick has the same category and text different
            // from the right answer, ignoring case. Each category therefore needs at least four
            // answers whose texts differ case-insensitively, or one of these loops never ends.
            wrongIndex1 = random.nextInt(answers.size());
        } while (((String) answers.get(wrongIndex1)).equalsIgnoreCase((String) answers.get(questionIndex))
                || currentQuestionCategory != (int) categories.get(wrongIndex1));

        do {
            // Also rejects the first wrong answer's text, so the three options shown on screen are
            // all different.
            wrongIndex2 = random.nextInt(answers.size());
        } while (((String) answers.get(wrongIndex2)).equalsIgnoreCase((String) answers.get(questionIndex))
                || ((String) answers.get(wrongIndex2)).equalsIgnoreCase((String) answers.get(wrongIndex1))
                || currentQuestionCategory != (int) categories.get(wrongIndex2));

        do {
            wrongIndex3 = random.nextInt(answers.size());
        } while (((String) answers.get(wrongIndex3)).equalsIgnoreCase((String) answers.get(questionIndex))
                || ((String) answers.get(wrongIndex3)).equalsIgnoreCase((String) answers.get(wrongIndex2))
                || ((String) answers.get(wrongIndex3)).equalsIgnoreCase((String) answers.get(wrongIndex1))
                || currentQuestionCategory != (int) categories.get(wrongIndex3));

        // The right answer gets a uniformly random slot 0 to 3, and correctIndex records it for
        // checkAnswer.
        int chooseWhereToPutCorrect = random.nextInt(4);
        if (chooseWhereToPutCorrect == 0) {
            answerButton1.setText((CharSequence) answers.get(questionIndex));
            correctIndex = 0;
        } else if (chooseWhereToPutCorrect == 1) {
            answerButton2.setText((CharSequence) answers.get(questionIndex));
            correctIndex = 1;
        } else if (chooseWhereToPutCorrect == 2) {
            answerButton3.setText((CharSequence) answers.get(questionIndex));
            correctIndex = 2;
        } else {
            answerButton4.setText((CharSequence) answers.get(questionIndex));
            correctIndex = 3;
        }

        int chooseWhereToPutWrong1;
        do {
            // Redraws until the slot differs from the right answer's slot, so this pick lands in
            // one of the three remaining slots.
            chooseWhereToPutWrong1 = random.nextInt(4);
        } while (chooseWhereToPutWrong1 == chooseWhereToPutCorrect);
        if (chooseWhereToPutWrong1 == 0) {
            answerButton1.setText((CharSequence) answers.get(wrongIndex1));
            positionOfWrong1 = 0;
        } else if (chooseWhereToPutWrong1 == 1) {
            answerButton2.setText((CharSequence) answers.get(wrongIndex1));
            positionOfWrong1 = 1;
        } else if (chooseWhereToPutWrong1 == 2) {
            answerButton3.setText((CharSequence) answers.get(wrongIndex1));
            positionOfWrong1 = 2;
        } else {
            answerButton4.setText((CharSequence) answers.get(wrongIndex1));
            positionOfWrong1 = 3;
        }

        int chooseWhereToPutWrong2;
        do {
            // Redraws until the slot is free of both earlier picks. For example, with the right
            // answer in 2 and the first wrong answer in 0, only 1 or 3 is accepted.
            chooseWhereToPutWrong2 = random.nextInt(4);
        } while (chooseWhereToPutWrong2 == chooseWhereToPutWrong1
                || chooseWhereToPutWrong2 == chooseWhereToPutCorrect);
        if (chooseWhereToPutWrong2 == 0) {
            answerButton1.setText((CharSequence) answers.get(wrongIndex2));
            positionOfWrong2 = 0;
        } else if (chooseWhereToPutWrong2 == 1) {
            answerButton2.setText((CharSequence) answers.get(wrongIndex2));
            positionOfWrong2 = 1;
        } else if (chooseWhereToPutWrong2 == 2) {
            answerButton3.setText((CharSequence) answers.get(wrongIndex2));
            positionOfWrong2 = 2;
        } else if (chooseWhereToPutWrong2 == 3) {
            answerButton4.setText((CharSequence) answers.get(wrongIndex2));
            positionOfWrong2 = 3;
        }

        // Slots 0..3 sum to 6, so the last free slot is what remains
        int chooseWhereToPutWrong3 = (6 - chooseWhereToPutCorrect - chooseWhereToPutWrong1 - chooseWhereToPutWrong2);
        // Continuing the example, with the right answer in 2, wrong1 in 0 and wrong2 in 3, the
        // result is 6 - 2 - 0 - 3 = 1, so the third wrong answer goes on answerButton2.
        if (chooseWhereToPutWrong3 == 0) {
            answerButton1.setText((CharSequence) answers.get(wrongIndex3));
        } else if (chooseWhereToPutWrong3 == 1) {
            answerButton2.setText((CharSequence) answers.get(wrongIndex3));
        } else if (chooseWhereToPutWrong3 == 2) {
            answerButton3.setText((CharSequence) answers.get(wrongIndex3));
        } else if (chooseWhereToPutWrong3 == 3) {
            answerButton4.setText((CharSequence) answers.get(wrongIndex3));
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens a confirmation dialog instead of leaving: Resume just dismisses it, and OK
        // routes to PlayQuestionsDialogListener in mode 0.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AlertDialog.Builder builder = new AlertDialog.Builder(PlayQuestions.this);
            builder.setIcon(R.mipmap.ic_launcher);
            builder.setTitle(R.string.questionPanelThanks).setMessage(getString(R.string.questionPanelExitTheGame));
            builder.setNegativeButton(R.string.questionPanelResume, null);
            builder.setPositiveButton(R.string.questionPanelOk, new PlayQuestionsDialogListener(this, 0));
            builder.show();
            // Returning true consumes the back key, so the default finish does not run while the
            // dialog is showing.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onDestroy() {
        // Destroys the ad objects that were created; banner and interstitial stay null when
        // showAds was off, hence the checks.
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

        // Setting soundPlayer to null after release matches the null check in checkAnswer before
        // start is called.
        if (soundPlayer != null) {
            soundPlayer.release();
            soundPlayer = null;
        }

        // Any exception from unregistering is printed and swallowed so super.onDestroy still runs.
        try {
            unregisterReceiver(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    public final void checkAnswer(int checkIndex){
        // Scores only while answered is true; flipping it first means a second tap before the flag
        // is restored falls through without effect.
        if (answered) {
            answered = false;
            // Makes all four buttons visible so the coloured right and wrong slots can both be
            // seen.
            answerButton1.setVisibility(View.VISIBLE);
            answerButton2.setVisibility(View.VISIBLE);
            answerButton3.setVisibility(View.VISIBLE);
            answerButton4.setVisibility(View.VISIBLE);
            elapsedTicks = 0;
            // checkIndex uses the same slot numbers 0 to 3 as correctIndex. A right tap adds to
            // correctCount; a wrong one adds nothing to it.
            if (checkIndex == correctIndex) {
                if (soundOn && soundPlayer != null) {
                    soundPlayer.start();
                }
                correctCount++;
            } else {
                if (soundOn && soundPlayer != null) {
                    soundPlayer.start();
                }
                // A wrong tap vibrates for 300 ms at default amplitude when vibration is on; the
                // correct branch never vibrates.
                if (vibrationOn) {
                    vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
                }
                // Marks the tapped wrong slot; any checkIndex other than 0, 1 or 2 is treated as
                // slot 3.
                if (checkIndex == 0){
                    answerButton1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.wrong_button, null));
                } else if (checkIndex == 1){
                    answerButton2.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.wrong_button, null));
                } else if (checkIndex == 2){
                    answerButton3.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.wrong_button, null));
                } else {
                    answerButton4.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.wrong_button, null));
                }
                try {
                    // Shakes the question text from 20 pixels left back to rest over 650 ms with a
                    // bounce, played once; a failure here is only printed.
                    ObjectAnimator anim = ObjectAnimator.ofFloat(questionText, "translationX", -20, 0);
                    anim.setDuration(650);
                    anim.setInterpolator(new BounceInterpolator());
                    anim.setRepeatCount(0);
                    anim.start();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            // The right slot gets the correct drawable on every scored tap, so after a wrong tap
            // the player sees both their choice and the answer.
            if (correctIndex == 0){
                answerButton1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.correct_button, null));
            } else if (correctIndex == 1){
                answerButton2.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.correct_button, null));
            } else if (correctIndex == 2){
                answerButton3.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.correct_button, null));
            } else {
                answerButton4.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.correct_button, null));
            }
            // Starts QuizFinishTimer with this activity and the value 15 after each scored tap;
            // what follows the feedback is left to that object.
            new QuizFinishTimer(this, 15).start();
        }
    }

}
