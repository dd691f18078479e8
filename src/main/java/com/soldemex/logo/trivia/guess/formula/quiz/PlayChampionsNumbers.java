/*
 * Runs a four-choice quiz in which each round shows a driver photo and name and asks for the
 * matching number from a list of title counts. onCreate loads settings and the hint balance from
 * preferences, builds four parallel lists and shuffles them together. It then draws the first
 * round with showNextQuestion and wires the controls to listener objects that call back into this
 * activity by an integer code. onAnswerSelected locks input, scores the pick, colours the buttons
 * and starts a QuizFinishTimer. The lists, questionIndex, correctCount and the button-position
 * fields are public state shared with those listeners, while ads are created in onCreate and
 * destroyed in onDestroy.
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

import app.quiz.listeners.ChampionsButtonListener;
import app.quiz.listeners.ChampionsDialogListener;
import app.quiz.listeners.ChampionsNumbersMenuOpener;
import app.quiz.listeners.EmptyAdViewListener;
import app.quiz.listeners.InterstitialAdListener;
import app.quiz.listeners.QuizFinishTimer;
import app.quiz.listeners.RewardedAdCallback;

public class PlayChampionsNumbers extends AppCompatActivity {
    /**
     * Hint balance used when preferences hold no "hints" value, in both onCreate and onResume.
     */
    public final int MAX_HINTS = 20;
    public TextView hintsText;
    /**
     * driverNames, driverPhotoIds, titleCounts and driverUrls are parallel raw lists: entry i of
     * each describes the same driver, so any reordering must move all four together, as the
     * shuffle in onCreate does.
     */
    public ArrayList driverNames;
    public boolean vibrationEnabled, soundEnabled;
    /**
     * playTime defaults to 0 and bestTime to 1000000000 when nothing is stored under their keys.
     */
    public long playTime, bestTime;
    public Vibrator vibrator;
    public Button optionButton1, optionButton2, optionButton3, optionButton4;
    public ArrayList driverUrls;
    public SharedPreferences preferences;
    public ImageView driverImage;
    public TextView progressText;
    public TextView driverNameText;
    /**
     * correctOptionIndex is the button position (0 to 3) holding the right answer and is compared
     * with the index passed to onAnswerSelected. The A and B fields hold the positions of the
     * first and second wrong answers, not correct ones.
     */
    public int correctOptionIndex, correctOptionIndexA, correctOptionIndexB;
    /**
     * Row indices into titleCounts whose values are shown as wrong answers; each value differs
     * from the current answer and from the others.
     */
    public int wrongIndexA, wrongIndexB, wrongIndexC;
    /**
     * Current row in all four lists; the progress text shows it one-based.
     */
    public int questionIndex = 0;
    public int correctCount = 0;
    public ArrayList titleCounts;
    /**
     * Gate for onAnswerSelected: the first accepted answer sets it false so later taps are
     * ignored, and no method here sets it back to true.
     */
    public Boolean answerEnabled = true;
    public Intent intent;
    public MediaPlayer soundPlayer;
    public String leagueName;
    public int hintsLeft;
    public int hintsUsed, counterO, counterP;
    /**
     * Wall-clock milliseconds, taken once the first round has been drawn.
     */
    public long startTime = 0;
    public ArrayList driverPhotoIds;
    public MaxAdView bannerAd;
    public MaxInterstitialAd interstitialAd;
    public MaxRewardedAd rewardedAd;
    /**
     * Reset to 0 on every accepted answer.
     */
    public int clickCount = 0;
    public Random random;
    public AlertDialog alertDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);
        View mainView = findViewById(R.id.main);
        // Lets the layout draw behind the system bars; the insets listener on the root view then
        // supplies the padding.
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, new SystemBarsPaddingListener(21));
        getSharedPreferences("qA1sa2", MODE_PRIVATE);
        optionButton1 = findViewById(R.id.answer);
        optionButton2 = findViewById(R.id.answerB);
        optionButton3 = findViewById(R.id.answerC);
        optionButton4 = findViewById(R.id.answerD);
        driverImage = findViewById(R.id.driverimage);
        driverNameText = findViewById(R.id.story);
        progressText = findViewById(R.id.questiont);
        ImageView menuButton = findViewById(R.id.menu);
        ImageView helpButton = findViewById(R.id.help);
        ImageView continueButton = findViewById(R.id.continu);
        hintsText = findViewById(R.id.hints);
        ImageView backArrow = findViewById(R.id.backarrow);

        // The extra is null if the starting intent omits it; the value is only stored here.
        leagueName = getIntent().getStringExtra("league");

        // Kept in a field so onResume can re-read the hint balance; this file also holds the
        // sound, vibration, time and ad flags.
        preferences = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        hintsLeft = preferences.getInt("hints", MAX_HINTS);
        hintsText.setText(hintsLeft + "");
        hintsUsed = preferences.getInt("hintsUsed", 0);
        soundEnabled = preferences.getBoolean("isSoundOn", true);
        vibrationEnabled = preferences.getBoolean("isVibrationOn", true);
        playTime = preferences.getLong("playF1ChampionsNumbersTime", 0);
        bestTime = preferences.getLong("f1ChampionsNumbersBestTime", 1000000000);
        // One clip serves both outcomes. MediaPlayer.create returns null on failure, which is why
        // every start() is guarded by a null check.
        soundPlayer = MediaPlayer.create(getApplicationContext(), R.raw.wrongs);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Initialize your data arrays
        titleCounts = new ArrayList<>();
        driverNames = new ArrayList<>();
        driverUrls = new ArrayList<>();
        driverPhotoIds = new ArrayList<>();
        // Names in source order; each index ties to the photo, count and reference string at the
        // same position in the other lists.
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

        // Drawable resource ids, in the same order as the names.
        driverPhotoIds.add(2131624094);
        driverPhotoIds.add(2131624064);
        driverPhotoIds.add(2131623939);
        driverPhotoIds.add(2131624085);
        driverPhotoIds.add(2131624048);
        driverPhotoIds.add(2131624103);
        driverPhotoIds.add(2131624039);
        driverPhotoIds.add(2131624057);
        driverPhotoIds.add(2131624060);
        driverPhotoIds.add(2131623999);
        driverPhotoIds.add(2131624049);
        driverPhotoIds.add(2131624058);
        driverPhotoIds.add(2131624003);
        driverPhotoIds.add(2131624093);
        driverPhotoIds.add(2131624053);
        driverPhotoIds.add(2131624077);
        driverPhotoIds.add(2131624059);
        driverPhotoIds.add(2131623938);
        driverPhotoIds.add(2131624087);
        driverPhotoIds.add(2131624067);
        driverPhotoIds.add(2131623937);
        driverPhotoIds.add(2131623943);
        driverPhotoIds.add(2131624092);
        driverPhotoIds.add(2131624081);
        driverPhotoIds.add(2131623994);
        driverPhotoIds.add(2131624052);
        driverPhotoIds.add(2131624084);
        driverPhotoIds.add(2131624031);
        driverPhotoIds.add(2131624069);
        driverPhotoIds.add(2131624072);
        driverPhotoIds.add(2131624056);
        driverPhotoIds.add(2131624114);
        driverPhotoIds.add(2131624091);
        driverPhotoIds.add(2131624080);

        // Counts are kept as strings because they go straight onto button text and are compared as
        // strings in showNextQuestion.
        titleCounts.add("1");
        titleCounts.add("5");
        titleCounts.add("2");
        titleCounts.add("1");
        titleCounts.add("3");
        titleCounts.add("1");
        titleCounts.add("2");
        titleCounts.add("2");
        titleCounts.add("1");
        titleCounts.add("1");
        titleCounts.add("3");
        titleCounts.add("1");
        titleCounts.add("2");
        titleCounts.add("3");
        titleCounts.add("1");
        titleCounts.add("1");
        titleCounts.add("1");
        titleCounts.add("1");
        titleCounts.add("3");
        titleCounts.add("1");
        titleCounts.add("4");
        titleCounts.add("3");
        titleCounts.add("1");
        titleCounts.add("7");
        titleCounts.add("1");
        titleCounts.add("1");
        titleCounts.add("2");
        titleCounts.add("2");
        titleCounts.add("1");
        titleCounts.add("7");
        titleCounts.add("1");
        titleCounts.add("4");
        titleCounts.add("1");
        titleCounts.add("3");


        // One reference string per driver at the matching index; none of this class's methods read
        // it.
        driverUrls.add("https://en.wikipedia.org/wiki/Giuseppe_Farina");
        driverUrls.add("https://en.wikipedia.org/wiki/Juan_Manuel_Fangio");
        driverUrls.add("https://en.wikipedia.org/wiki/Alberto_Ascari");
        driverUrls.add("https://en.wikipedia.org/wiki/Mike_Hawthorn");
        driverUrls.add("https://en.wikipedia.org/wiki/Jack_Brabham");
        driverUrls.add("https://en.wikipedia.org/wiki/Phil_Hill");
        driverUrls.add("https://en.wikipedia.org/wiki/Graham_Hill");
        driverUrls.add("https://en.wikipedia.org/wiki/Jim_Clark");
        driverUrls.add("https://en.wikipedia.org/wiki/John_Surtees");
        driverUrls.add("https://en.wikipedia.org/wiki/Denny_Hulme");
        driverUrls.add("https://en.wikipedia.org/wiki/Jackie_Stewart");
        driverUrls.add("https://en.wikipedia.org/wiki/Jochen_Rindt");
        driverUrls.add("https://en.wikipedia.org/wiki/Emerson_Fittipaldi");
        driverUrls.add("https://en.wikipedia.org/wiki/Niki_Lauda");
        driverUrls.add("https://en.wikipedia.org/wiki/James_Hunt");
        driverUrls.add("https://en.wikipedia.org/wiki/Mario_Andretti");
        driverUrls.add("https://en.wikipedia.org/wiki/Jody_Scheckter");
        driverUrls.add("https://en.wikipedia.org/wiki/Alan_Jones_(racing_driver)");
        driverUrls.add("https://en.wikipedia.org/wiki/Nelson_Piquet");
        driverUrls.add("https://en.wikipedia.org/wiki/Keke_Rosberg");
        driverUrls.add("https://en.wikipedia.org/wiki/Alain_Prost");
        driverUrls.add("https://en.wikipedia.org/wiki/Ayrton_Senna");
        driverUrls.add("https://en.wikipedia.org/wiki/Nigel_Mansell");
        driverUrls.add("https://en.wikipedia.org/wiki/Michael_Schumacher");
        driverUrls.add("https://en.wikipedia.org/wiki/Damon_Hill");
        driverUrls.add("https://en.wikipedia.org/wiki/Jacques_Villeneuve");
        driverUrls.add("https://en.wikipedia.org/wiki/Mika_Häkkinen");
        driverUrls.add("https://en.wikipedia.org/wiki/Fernando_Alonso");
        driverUrls.add("https://en.wikipedia.org/wiki/Kimi_Räikkönen");
        driverUrls.add("https://en.wikipedia.org/wiki/Lewis_Hamilton");
        driverUrls.add("https://en.wikipedia.org/wiki/Jenson_Button");
        driverUrls.add("https://en.wikipedia.org/wiki/Sebastian_Vettel");
        driverUrls.add("https://en.wikipedia.org/wiki/Nico_Rosberg");
        driverUrls.add("https://en.wikipedia.org/wiki/Max_Verstappen");

        // Fisher–Yates shuffle: for i from the last index down to 1, pick an index in [0, i] and
        // swap, so every ordering is equally likely. Using the same index for all four lists keeps
        // rows aligned; for example, i = 33 and index = 5 move row 5 of every list into slot 33
        // together.
        Random rnd = ThreadLocalRandom.current();
        for (int i = driverNames.size() - 1; i > 0; i--)
        {
            // nextInt(i + 1) includes i itself, so an element may stay in place.
            int index = rnd.nextInt(i + 1);
            // Simple swap
            String name = (String) driverNames.get(index);
            driverNames.set(index, driverNames.get(i));
            driverNames.set(i, name);

            Integer photo = (Integer) driverPhotoIds.get(index);
            driverPhotoIds.set(index, driverPhotoIds.get(i));
            driverPhotoIds.set(i, photo);

            String count = (String) titleCounts.get(index);
            titleCounts.set(index, titleCounts.get(i));
            titleCounts.set(i, count);

            String url = (String) driverUrls.get(index);
            driverUrls.set(index, driverUrls.get(i));
            driverUrls.set(i, url);
        }
        // Shows "1 / 34" at the start, since each list holds 34 rows.
        progressText.setText("" + (questionIndex + 1) + " / " + titleCounts.size());
        random = new Random();

        // Must run after the shuffle and after random is created, because showNextQuestion draws
        // from random.
        showNextQuestion();

        // Codes 0 to 3 are answer positions matching correctOptionIndex; codes 4 to 7 identify the
        // other controls to the same listener class.
        optionButton1.setOnClickListener(new ChampionsButtonListener(this, 0));
        optionButton2.setOnClickListener(new ChampionsButtonListener(this, 1));
        optionButton3.setOnClickListener(new ChampionsButtonListener(this, 2));
        optionButton4.setOnClickListener(new ChampionsButtonListener(this, 3));
        hintsText.setOnClickListener(new ChampionsButtonListener(this, 4));
        helpButton.setOnClickListener(new ChampionsButtonListener(this, 5));
        menuButton.setOnClickListener(new ChampionsNumbersMenuOpener(this));
        continueButton.setOnClickListener(new ChampionsButtonListener(this, 6));
        backArrow.setOnClickListener(new ChampionsButtonListener(this, 7));

        registerReceiver(null, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));

        // Because the clock starts only after the first round is drawn, set-up time is not
        // counted.
        startTime = System.currentTimeMillis();

        // showAds defaults to true. When false, no banner or interstitial is built and both fields
        // stay null, which onDestroy checks before destroying them.
        boolean showAd = preferences.getBoolean("showAds", true);
        if (showAd) {
            // Banner Ad Setup
            bannerAd = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", this);
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            // The adaptive banner height comes in dp and is converted to pixels for the layout
            // params; the width fills the parent.
            int heightPx = AppLovinSdkUtils.dpToPx(this, MaxAdFormat.BANNER.getAdaptiveSize(this).getHeight());
            bannerAd.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));
            bannerAd.setExtraParameter("adaptive_banner", "true");
            bannerAd.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            LinearLayout bannerView = findViewById(R.id.banner);
            bannerView.addView(bannerAd);
            bannerAd.setListener(new EmptyAdViewListener(9));
            bannerAd.startAutoRefresh();
            bannerAd.loadAd();

            // Interstitial Ad
            interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this);
            // The listener is attached before loadAd so the load events reach it.
            interstitialAd.setListener(new InterstitialAdListener(this, 9));
            if (interstitialAd != null) {
                // A load failure is caught and logged, so it cannot abort onCreate.
                try {
                    interstitialAd.loadAd();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Rewarded Ad
        rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", this);
        rewardedAd.setListener(new RewardedAdCallback(this, 9));
        if (rewardedAd != null) {
            rewardedAd.loadAd();
        }
    }

    /**
     * Static helper taking the activity as context. "No thanks" has a null listener and only
     * closes the dialog; "Watch video" passes code 1 to ChampionsDialogListener.
     */
    public static void showHelpDialog(PlayChampionsNumbers context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setIcon(R.drawable.alert_dialog);
        builder.setTitle(R.string.how_to_play);
        builder.setMessage(context.getString(R.string.f1_champions_number));
        builder.setNegativeButton(R.string.No_thanks, null);
        builder.setPositiveButton(R.string.Watch_video, new ChampionsDialogListener(context, 1));
        builder.show();
    }

    /**
     * Single-button dialog whose OK passes code 2 to ChampionsDialogListener.
     */
    public static void showInfoDialog(PlayChampionsNumbers context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setIcon(R.drawable.alert_dialog);
        builder.setTitle(R.string.application_info);
        builder.setMessage(context.getString(R.string.app_content_f1_cnumber));
        builder.setPositiveButton(R.string.Ok, new ChampionsDialogListener(context, 2));
        builder.show();
    }


    /**
     * selectedIndex is the tapped position, 0 to 3. The result is scored against
     * correctOptionIndex from the last showNextQuestion call, and any index other than 0, 1 or 2
     * is treated as the fourth button.
     */
    public final void onAnswerSelected(int selectedIndex) {
        if (!answerEnabled) {
            return;
        }

        answerEnabled = false;

        // All four buttons are made visible before colouring, so the reveal shows every option
        // even if one was hidden before the answer.
        optionButton1.setVisibility(View.VISIBLE);
        optionButton2.setVisibility(View.VISIBLE);
        optionButton3.setVisibility(View.VISIBLE);
        optionButton4.setVisibility(View.VISIBLE);
        clickCount = 0;

        if (selectedIndex == correctOptionIndex) {
            if (soundEnabled) {
                if (soundPlayer != null) {
                    soundPlayer.start();
                }
            }
            // Only a correct pick raises the score; a wrong pick leaves correctCount unchanged.
            correctCount++;
        } else {
            if (soundEnabled) {
                if (soundPlayer != null) {
                    soundPlayer.start();
                }
            }

            if (vibrationEnabled) {
                // Only wrong answers vibrate, with one 300 ms pulse at the device's default
                // amplitude; VibrationEffect needs API level 26 or higher.
                vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
            }

            // Highlight wrong answer
            if (selectedIndex == 0) {
                optionButton1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.wrong, null));
            } else if (selectedIndex == 1) {
                optionButton2.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.wrong, null));
            } else if (selectedIndex == 2) {
                optionButton3.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.wrong, null));
            } else {
                optionButton4.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.wrong, null));
            }

            // 650 ms horizontal shake of the name text: it starts 20 pixels left and bounces back
            // to 0. Animation errors are caught, so the timer below still starts.
            try {
                ObjectAnimator animator = ObjectAnimator.ofFloat(driverNameText, "translationX", -20f, 0f);
                animator.setDuration(650);
                animator.setInterpolator(new BounceInterpolator());
                animator.setRepeatCount(0);
                animator.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Always highlight the correct answer
        if (correctOptionIndex == 0) {
            optionButton1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.correct, null));
        } else if (correctOptionIndex == 1) {
            optionButton2.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.correct, null));
        } else if (correctOptionIndex == 2) {
            optionButton3.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.correct, null));
        } else {
            optionButton4.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.correct, null));
        }

        // Every accepted answer starts a QuizFinishTimer with code 9.
        new QuizFinishTimer(this, 9).start();
    }



    /**
     * Fills the image and name from row questionIndex, which must stay below the list size. It
     * then picks three wrong-answer rows and places the four values on distinct buttons, recording
     * the positions in the index fields.
     */
    public final void showNextQuestion() {
        driverImage.setImageResource((int) driverPhotoIds.get(questionIndex));
        driverNameText.setText((CharSequence) driverNames.get(questionIndex));
        // Rejection sampling: rows are drawn until one's count differs from the answer's. The
        // three loops end only if titleCounts holds at least four distinct values; the current
        // data has six (1, 2, 3, 4, 5, 7).
        while (true) {
            wrongIndexA = random.nextInt(titleCounts.size());
            if (!((String) titleCounts.get(wrongIndexA)).equalsIgnoreCase((String) titleCounts.get(questionIndex))) {
                break;
            }
        }
        while (true) {
            wrongIndexB = random.nextInt(titleCounts.size());
            // The second wrong value must differ from both the answer and the first wrong value;
            // the third loop below also excludes the second.
            if (!((String) titleCounts.get(wrongIndexB)).equalsIgnoreCase((String) titleCounts.get(questionIndex))
                    && !((String) titleCounts.get(wrongIndexB)).equalsIgnoreCase((String) titleCounts.get(wrongIndexA))) {
                break;
            }
        }
        while (true) {
            wrongIndexC = random.nextInt(titleCounts.size());
            if (!((String) titleCounts.get(wrongIndexC)).equalsIgnoreCase((String) titleCounts.get(questionIndex))
                    && !((String) titleCounts.get(wrongIndexC)).equalsIgnoreCase((String) titleCounts.get(wrongIndexB))
                    && !((String) titleCounts.get(wrongIndexC)).equalsIgnoreCase((String) titleCounts.get(wrongIndexA))) {
                break;
            }
        }

        // Assign the correct answer to a random button
        int correctPosition = random.nextInt(4);
        if (correctPosition == 0) {
            optionButton1.setText((CharSequence) titleCounts.get(questionIndex));
            correctOptionIndex = 0;
        } else if (correctPosition == 1) {
            optionButton2.setText((CharSequence) titleCounts.get(questionIndex));
            correctOptionIndex = 1;
        } else if (correctPosition == 2) {
            optionButton3.setText((CharSequence) titleCounts.get(questionIndex));
            correctOptionIndex = 2;
        } else {
            optionButton4.setText((CharSequence) titleCounts.get(questionIndex));
            correctOptionIndex = 3;
        }

        // Assign first incorrect answer
        int positionWrongA;
        // Redrawn until it lands on a position other than the correct one; three of four positions
        // qualify.
        do {
            positionWrongA = random.nextInt(4);
        } while (positionWrongA == correctPosition);

        if (positionWrongA == 0) {
            optionButton1.setText((CharSequence) titleCounts.get(wrongIndexA));
            correctOptionIndexA = 0;
        } else if (positionWrongA == 1) {
            optionButton2.setText((CharSequence) titleCounts.get(wrongIndexA));
            correctOptionIndexA = 1;
        } else if (positionWrongA == 2) {
            optionButton3.setText((CharSequence) titleCounts.get(wrongIndexA));
            correctOptionIndexA = 2;
        } else {
            optionButton4.setText((CharSequence) titleCounts.get(wrongIndexA));
            correctOptionIndexA = 3;
        }

        // Assign second incorrect answer
        int positionWrongB;
        // Two of the four positions are still free, so this takes two draws on average.
        do {
            positionWrongB = random.nextInt(4);
        } while (positionWrongB == positionWrongA || positionWrongB == correctPosition);

        if (positionWrongB == 0) {
            optionButton1.setText((CharSequence) titleCounts.get(wrongIndexB));
            correctOptionIndexB = 0;
        } else if (positionWrongB == 1) {
            optionButton2.setText((CharSequence) titleCounts.get(wrongIndexB));
            correctOptionIndexB = 1;
        } else if (positionWrongB == 2) {
            optionButton3.setText((CharSequence) titleCounts.get(wrongIndexB));
            correctOptionIndexB = 2;
        } else if (positionWrongB == 3) {
            optionButton4.setText((CharSequence) titleCounts.get(wrongIndexB));
            correctOptionIndexB = 3;
        }

        // Assign third incorrect answer to the remaining button
        int remainingPosition = 6 - correctPosition - positionWrongA - positionWrongB;
        if (remainingPosition == 0) {
            optionButton1.setText((CharSequence) titleCounts.get(wrongIndexC));
        } else if (remainingPosition == 1) {
            optionButton2.setText((CharSequence) titleCounts.get(wrongIndexC));
        } else if (remainingPosition == 2) {
            optionButton3.setText((CharSequence) titleCounts.get(wrongIndexC));
        } else if (remainingPosition == 3) {
            optionButton4.setText((CharSequence) titleCounts.get(wrongIndexC));
        }
    }


    @Override
    public final void onDestroy() {
        // Ads are destroyed before super.onDestroy; each is null-checked because the banner and
        // interstitial exist only when showAds was true.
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
        // Wrapped in try so an exception here cannot skip the MediaPlayer release or
        // super.onDestroy.
        try {
            unregisterReceiver(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (soundPlayer != null) {
            // Released and nulled so the player's resources are freed and the guarded start()
            // calls find nothing to play.
            soundPlayer.release();
            soundPlayer = null;
        }
        super.onDestroy();
    }


    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys other than Back get the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.alert_dialog);
        builder.setTitle(R.string.are_yousure);
        builder.setMessage(getString(R.string.You_want_leave_app));
        builder.setNegativeButton(R.string.cancel, null);
        builder.setPositiveButton(R.string.Ok, new ChampionsDialogListener(this, 0));
        builder.show();
        // Returning true consumes Back, so the activity is not finished directly; only the
        // dialog's OK, passing code 0 to ChampionsDialogListener, acts on it.
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-read on every resume, including the first one after onCreate, so a hint balance saved
        // to preferences while the activity was in the background is shown.
        hintsLeft = preferences.getInt("hints", MAX_HINTS);
        hintsText.setText(hintsLeft + "");
    }
}
