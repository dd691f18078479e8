/*
 * Runs one round of the spelling quiz. onCreate builds three parallel lists of country, driver
 * name and image, shuffles them together, deals the first question and wires the views to two
 * listener classes by position. Those listeners call back into onLetterClick and onSlotClick.
 * These move letters between buttons and slots through UiHelpers and advance currentSlot. Once the
 * slots are full, checkAnswer judges the answer, locks input and starts a QuestionCountdownTimer
 * with the outcome. Shared state lives in public fields such as currentQuestion, currentSlot,
 * canAnswer and correctAnswers. onQuestionsFinished saves the round's statistics to preferences
 * and opens Result.
 */
package com.soldemex.logo.trivia.guess.formula.quiz;

import android.animation.ObjectAnimator;
import android.content.Intent;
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
import androidx.core.splashscreen.SystemBarsPaddingListener;
import androidx.core.view.ViewCompat;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdkUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import app.quiz.listeners.EmptyAdViewListener;
import app.quiz.listeners.GameResultClickListener;
import app.quiz.listeners.GuessDriverCountryClickListener;
import app.quiz.listeners.QuestionCountdownTimer;
import app.quiz.listeners.WriteAnswerClickListener;
import app.quiz.listeners.InterstitialAdListener;
import app.quiz.listeners.RewardedAdCallback;
import app.quiz.listeners.UiHelpers;

/**
 * Driver-country quiz where the player spells the country of the driver shown (photo and name),
 * twin of GuessTheDriverCountry. The country's letters, mixed with random ones, sit on 21 letter
 * buttons; each tap puts its letter in the next empty answer slot (30 at most, spaces take none) and
 * tapping a slot gives its letter back. When every slot is filled the answer is checked, ignoring
 * case. 100 drivers, shuffled each time the screen is created.
 */
public class GuessTheDriverCountryWrite extends AppCompatActivity {

    /** Layout ids of answer slots 1-30 and letter buttons 1-21 (index 0 unused). */
    static final int[] SLOT_IDS = {0, R.id.slot1, R.id.slot2, R.id.slot3, R.id.slot4, R.id.slot5,
            R.id.slot6, R.id.slot7, R.id.slot8, R.id.slot9, R.id.slot10, R.id.slot11, R.id.slot12,
            R.id.slot13, R.id.slot14, R.id.slot15, R.id.slot16, R.id.slot17, R.id.slot18, R.id.slot19,
            R.id.slot20, R.id.slot21, R.id.slot22, R.id.slot23, R.id.slot24, R.id.slot25, R.id.slot26,
            R.id.slot27, R.id.slot28, R.id.slot29, R.id.slot30};
    static final int[] LETTER_IDS = {0, R.id.letter1, R.id.letter2, R.id.letter3, R.id.letter4,
            R.id.letter5, R.id.letter6, R.id.letter7, R.id.letter8, R.id.letter9, R.id.letter10,
            R.id.letter11, R.id.letter12, R.id.letter13, R.id.letter14, R.id.letter15, R.id.letter16,
            R.id.letter17, R.id.letter18, R.id.letter19, R.id.letter20, R.id.letter21};

    /**
     * Index into the three shuffled lists. nextQuestion and showQuestion both read the entry at
     * this index, and the progress label shows it plus one.
     */
    public int currentQuestion = 0;
    /**
     * Right answers this round. onQuestionsFinished turns it into the hint reward, the stored
     * record and the Result extras.
     */
    public int correctAnswers = 0;
    /**
     * Stored hint count. defaultHints is the fallback when the key is absent, and the hint store
     * uses the same key and fallback.
     */
    public int hints;
    public int hintsUsed;
    public final int defaultHints = 20;
    public int retryCount;
    public int retryAttempt;
    /** Slot the next letter goes to, and the first slot of the answer (answers start at slot 1). */
    public int currentSlot;
    public int firstSlot = 1;
    /** Letter buttons carrying the answer's letters, in answer order. */
    public ArrayList<Integer> answerButtons;
    /**
     * Country names keep their spaces. Spaces are dropped only when letters are dealt and when the
     * answer is compared.
     */
    public ArrayList<String> questions;
    public ArrayList<String> driverNames;
    public ArrayList<Integer> images;
    /** The typed answer, read from the slots when they are all filled. */
    public String currentInput = "";
    public String league;
    /**
     * checkAnswer clears this and nextQuestion sets it again. While it is false, letter and slot
     * taps are ignored and advanceSlot runs no further check.
     */
    public boolean canAnswer = true;
    public TextView progressText;
    public TextView hintsView;
    public TextView driverNameView;
    public ImageView photo;
    public SharedPreferences prefs;
    public boolean soundOn;
    public boolean vibrationOn;
    public MediaPlayer mediaPlayer;
    public Vibrator vibrator;
    public Intent intent;
    /**
     * Both values are read once in onCreate. onQuestionsFinished adds this round's time to
     * savedPlayTime and compares the round with bestTime as they stood at that point.
     */
    public long savedPlayTime;
    public long bestTime;
    /**
     * Set at the end of onCreate's game setup, after the first question is dealt and the listeners
     * are set. The measured round time leaves out list building and dealing.
     */
    public long startTime = 0;
    public Random random;
    public MaxInterstitialAd interstitialAd;
    public MaxAdView bannerAd;
    public MaxRewardedAd rewardedAd;
    /**
     * The arrays are sized 31 and 22 so that index n holds slot n or letter n, matching the id
     * tables. Index 0 stays null.
     */
    private final Button[] slots = new Button[31];
    private final Button[] keys = new Button[22];

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guess_the_driver_country_write);

        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.countryWriteLayout), new SystemBarsPaddingListener(21));

        // Both loops start at 1, which skips the unused index 0 of the id tables.
        for (int n = 1; n <= 30; n++) {
            slots[n] = findViewById(SLOT_IDS[n]);
        }
        for (int n = 1; n <= 21; n++) {
            keys[n] = findViewById(LETTER_IDS[n]);
        }
        photo = findViewById(R.id.countryWriteImage);
        driverNameView = findViewById(R.id.countryWriteDriverName);
        progressText = findViewById(R.id.countryWriteScore);
        hintsView = findViewById(R.id.countryWriteHints);
        ImageView infoButton = findViewById(R.id.countryWriteInfo);
        ImageView musicButton = findViewById(R.id.countryWriteMusic);
        ImageView shopButton = findViewById(R.id.countryWriteShop);
        // Passed on unchanged to Result. getStringExtra gives null when the extra is absent.
        league = getIntent().getStringExtra("league");
        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        hints = prefs.getInt("hints", defaultHints);
        hintsView.setText("" + hints);
        hintsUsed = prefs.getInt("hintsUsed", 0);
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        savedPlayTime = prefs.getLong("playCountryBrandTimeWrite", 0);
        // Any round shorter than the fallback of 1000000000 ms becomes the first stored best time.
        bestTime = prefs.getLong("countryBrandBestTimeWrite", 1000000000);
        mediaPlayer = MediaPlayer.create(getApplicationContext(), 2131755009);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        questions = new ArrayList<>();
        driverNames = new ArrayList<>();
        images = new ArrayList<>();

        // Entry n of questions (countries), driverNames and images describe the same driver.
        questions.add("United Kingdom");
        questions.add("United Kingdom");
        questions.add("Netherlands");
        questions.add("Mexico");
        questions.add("Monaco");
        questions.add("Spain");
        questions.add("Australia");
        questions.add("United Kingdom");
        questions.add("Spain");
        questions.add("France");
        questions.add("France");
        questions.add("Japan");
        questions.add("Germany");
        questions.add("Canada");
        questions.add("United Kingdom");
        questions.add("Canada");
        questions.add("Finland");
        questions.add("China");
        questions.add("Denmark");
        questions.add("Germany");
        questions.add("Germany");
        questions.add("France");
        questions.add("Australia");
        questions.add("Italy");
        questions.add("Italy");
        questions.add("Brazil");
        questions.add("New Zealand");
        questions.add("Brazil");
        questions.add("Argentina");
        questions.add("Switzerland");
        questions.add("United Kingdom");
        questions.add("United States");
        questions.add("Russia");
        questions.add("United Kingdom");
        questions.add("New Zealand");
        questions.add("France");
        questions.add("United Kingdom");
        questions.add("Italy");
        questions.add("Brazil");
        questions.add("Brazil");
        questions.add("Austria");
        questions.add("Italy");
        questions.add("Canada");
        questions.add("United Kingdom");
        questions.add("Finland");
        questions.add("Germany");
        questions.add("Australia");
        questions.add("United Kingdom");
        questions.add("Belgium");
        questions.add("France");
        questions.add("Canada");
        questions.add("United Kingdom");
        questions.add("Italy");
        questions.add("France");
        questions.add("United Kingdom");
        questions.add("United Kingdom");
        questions.add("Germany");
        questions.add("South Africa");
        questions.add("United Kingdom");
        questions.add("United Kingdom");
        questions.add("United Kingdom");
        questions.add("Argentina");
        questions.add("Colombia");
        questions.add("Japan");
        questions.add("Finland");
        questions.add("Finland");
        questions.add("United States");
        questions.add("Australia");
        questions.add("United Kingdom");
        questions.add("Germany");
        questions.add("Italy");
        questions.add("Finland");
        questions.add("United Kingdom");
        questions.add("Brazil");
        questions.add("Germany");
        questions.add("Germany");
        questions.add("Germany");
        questions.add("United Kingdom");
        questions.add("Austria");
        questions.add("Italy");
        questions.add("Venezuela");
        questions.add("France");
        questions.add("France");
        questions.add("United Kingdom");
        questions.add("Spain");
        questions.add("United States");
        questions.add("Germany");
        questions.add("France");
        questions.add("Italy");
        questions.add("United States");
        questions.add("Poland");
        questions.add("Switzerland");
        questions.add("Sweden");
        questions.add("Brazil");
        questions.add("United Kingdom");
        questions.add("Belgium");
        questions.add("Germany");
        questions.add("Russia");
        questions.add("Brazil");
        questions.add("United Kingdom");

        driverNames.add("Lewis Hamilton");
        driverNames.add("George Russell");
        driverNames.add("Max Verstappen");
        driverNames.add("Sergio Pérez");
        driverNames.add("Charles Leclerc");
        driverNames.add("Carlos Sainz");
        driverNames.add("Daniel Ricciardo");
        driverNames.add("Lando Norris");
        driverNames.add("Fernando Alonso");
        driverNames.add("Esteban Ocon");
        driverNames.add("Pierre Gasly");
        driverNames.add("Yuki Tsunoda");
        driverNames.add("Sebastian Vettel");
        driverNames.add("Lance Stroll");
        driverNames.add("Alexander Albon");
        driverNames.add("Nicholas Latifi");
        driverNames.add("Valtteri Bottas");
        driverNames.add("Zhou Guanyu");
        driverNames.add("Kevin Magnussen");
        driverNames.add("Mick Schumacher");
        driverNames.add("Adrian Sutil");
        driverNames.add("Alain Prost");
        driverNames.add("Alan Jones");
        driverNames.add("Alberto Ascari");
        driverNames.add("Antonio Giovinazzi");
        driverNames.add("Ayrton Senna");
        driverNames.add("Bruce Mclaren");
        driverNames.add("Bruno Senna");
        driverNames.add("Carlos Reutemann");
        driverNames.add("Clay Regazzoni");
        driverNames.add("Damon Hill");
        driverNames.add("Dan Gurney");
        driverNames.add("Daniil Kvyat");
        driverNames.add("David Coulthard");
        driverNames.add("Denny Hulme");
        driverNames.add("Didier Pironi");
        driverNames.add("Eddie Irvine");
        driverNames.add("Elio De Angelis");
        driverNames.add("Emerson Fittipaldi");
        driverNames.add("Felipe Massa");
        driverNames.add("Gerhard Berger");
        driverNames.add("Giancarlo Fisichella");
        driverNames.add("Gilles Villeneuve");
        driverNames.add("Graham Hill");
        driverNames.add("Heikki Kovalainen");
        driverNames.add("Heinz Harald Frentzen");
        driverNames.add("Jack Brabham");
        driverNames.add("Jackie Stewart");
        driverNames.add("Jacky Ickx");
        driverNames.add("Jacques Laffite");
        driverNames.add("Jacques Villeneuve");
        driverNames.add("James Hunt");
        driverNames.add("Jarno Trulli");
        driverNames.add("Jean Alesi");
        driverNames.add("Jenson Button");
        driverNames.add("Jim Clark");
        driverNames.add("Jochen Rindt");
        driverNames.add("Jody Scheckter");
        driverNames.add("John Surtees");
        driverNames.add("John Watson");
        driverNames.add("Johnny Herbert");
        driverNames.add("Juan Manuel Fangio");
        driverNames.add("Juan Pablo Montoya");
        driverNames.add("Kamui Kobayashi");
        driverNames.add("Keke Rosberg");
        driverNames.add("Kimi Raikkonen");
        driverNames.add("Mario Andretti");
        driverNames.add("Mark Webber");
        driverNames.add("Martin Brundle");
        driverNames.add("Michael Schumacher");
        driverNames.add("Michele Alboreto");
        driverNames.add("Mika Hakkinen");
        driverNames.add("Mike Hawthorn");
        driverNames.add("Nelson Piquet");
        driverNames.add("Nick Heidfeld");
        driverNames.add("Nico Hulkenberg");
        driverNames.add("Nico Rosberg");
        driverNames.add("Nigel Mansell");
        driverNames.add("Niki Lauda");
        driverNames.add("Nino Farina");
        driverNames.add("Pastor Maldonado");
        driverNames.add("Patrick Depailler");
        driverNames.add("Patrick Tambay");
        driverNames.add("Paul Di Resta");
        driverNames.add("Pedro De La Rosa");
        driverNames.add("Phil Hill");
        driverNames.add("Ralf Schumacher");
        driverNames.add("Rene Arnoux");
        driverNames.add("Riccardo Patrese");
        driverNames.add("Richie Ginther");
        driverNames.add("Robert Kubica");
        driverNames.add("Romain Grosjean");
        driverNames.add("Ronnie Peterson");
        driverNames.add("Rubens Barrichello");
        driverNames.add("Stirling Moss");
        driverNames.add("Thierry Boutsen");
        driverNames.add("Timo Glock");
        driverNames.add("Vitaly Petrov");
        driverNames.add("Carlos Pace");
        driverNames.add("Jonathan Palmer");

        images.add(2131624072);
        images.add(2131624035);
        images.add(2131624080);
        images.add(2131624115);
        images.add(2131623991);
        images.add(2131623990);
        images.add(2131623996);
        images.add(2131624071);
        images.add(2131624031);
        images.add(2131624004);
        images.add(2131624104);
        images.add(2131624127);
        images.add(2131624114);
        images.add(2131624070);
        images.add(2131623940);
        images.add(2131624088);
        images.add(2131624123);
        images.add(2131624128);
        images.add(2131624068);
        images.add(2131624083);
        images.add(2131623936);
        images.add(2131623937);
        images.add(2131623938);
        images.add(2131623939);
        images.add(2131623942);
        images.add(2131623943);
        images.add(2131623985);
        images.add(2131623986);
        images.add(2131623989);
        images.add(2131623992);
        images.add(2131623994);
        images.add(2131623995);
        images.add(2131623997);
        images.add(2131623998);
        images.add(2131623999);
        images.add(2131624000);
        images.add(2131624001);
        images.add(2131624002);
        images.add(2131624003);
        images.add(2131624030);
        images.add(2131624036);
        images.add(2131624037);
        images.add(2131624038);
        images.add(2131624039);
        images.add(2131624043);
        images.add(2131624044);
        images.add(2131624048);
        images.add(2131624049);
        images.add(2131624050);
        images.add(2131624051);
        images.add(2131624052);
        images.add(2131624053);
        images.add(2131624054);
        images.add(2131624055);
        images.add(2131624056);
        images.add(2131624057);
        images.add(2131624058);
        images.add(2131624059);
        images.add(2131624060);
        images.add(2131624061);
        images.add(2131624062);
        images.add(2131624064);
        images.add(2131624065);
        images.add(2131624066);
        images.add(2131624067);
        images.add(2131624069);
        images.add(2131624077);
        images.add(2131624078);
        images.add(2131624079);
        images.add(2131624081);
        images.add(2131624082);
        images.add(2131624084);
        images.add(2131624085);
        images.add(2131624087);
        images.add(2131624089);
        images.add(2131624090);
        images.add(2131624091);
        images.add(2131624092);
        images.add(2131624093);
        images.add(2131624094);
        images.add(2131624098);
        images.add(2131624099);
        images.add(2131624100);
        images.add(2131624101);
        images.add(2131624102);
        images.add(2131624103);
        images.add(2131624105);
        images.add(2131624107);
        images.add(2131624108);
        images.add(2131624109);
        images.add(2131624110);
        images.add(2131624111);
        images.add(2131624112);
        images.add(2131624113);
        images.add(2131624116);
        images.add(2131624118);
        images.add(2131624119);
        images.add(2131624124);
        images.add(2131623988);
        images.add(2131624063);

        // Fisher-Yates shuffle applying each swap to all three lists, so their entries stay aligned.
        Random rnd = ThreadLocalRandom.current();
        // For i = 99, index is drawn from 0 to 99 and swapped with entry 99. Then i = 98 draws
        // from 0 to 98, and so on down to 1. Using the same pair in all three lists keeps each
        // driver's entries together.
        for (int i = images.size() - 1; i > 0; i--) {
            int index = rnd.nextInt(i + 1);
            Collections.swap(images, index, i);
            Collections.swap(questions, index, i);
            Collections.swap(driverNames, index, i);
        }

        // At the start this reads "1 / 100", with the total taken from the list size.
        progressText.setText((currentQuestion + 1) + " / " + questions.size());
        random = new Random();
        // nextQuestion must run first. showQuestion sizes the visible slots from answerButtons,
        // which nextQuestion fills.
        nextQuestion(this);
        showQuestion();
        refreshViews();

        // WriteAnswerClickListener serves these views by index 0-29, GuessDriverCountryClickListener
        // the views below by index 0-24 (their tables are in those classes).
        View[] firstBlock = {slots[10], slots[11], slots[12], slots[13], slots[14], slots[15],
                slots[16], slots[17], slots[18], slots[19], slots[1], slots[20], slots[21], slots[22],
                slots[23], slots[24], slots[25], slots[26], slots[27], slots[28], slots[29], slots[2],
                slots[30], keys[1], keys[2], keys[3], keys[4], keys[5], keys[6], keys[7]};
        // A view's position in firstBlock is the index its listener receives. Reordering the array
        // changes what a tap on that view does.
        for (int i = 0; i < firstBlock.length; i++) {
            firstBlock[i].setOnClickListener(new WriteAnswerClickListener(this, i));
        }
        View[] secondBlock = {keys[8], keys[9], slots[3], keys[10], keys[11], keys[12], keys[13],
                keys[14], keys[15], keys[16], keys[17], keys[18], keys[19], slots[4], keys[20], keys[21],
                hintsView, infoButton, musicButton, shopButton, slots[5], slots[6], slots[7], slots[8],
                slots[9]};
        // The same rule holds here: positions 0 to 24 of secondBlock are the indices
        // GuessDriverCountryClickListener receives.
        for (int i = 0; i < secondBlock.length; i++) {
            secondBlock[i].setOnClickListener(new GuessDriverCountryClickListener(this, i));
        }

        startTime = System.currentTimeMillis();

        // As in GuessTheDriverCountry, banner and interstitial only while showAds is true; the
        // rewarded ad always.
        if (prefs.getBoolean("showAds", true)) {
            bannerAd = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", this);
            // The adaptive banner height is given in dp and converted to pixels for the layout
            // params.
            int height = AppLovinSdkUtils.dpToPx(this, MaxAdFormat.BANNER.getAdaptiveSize(this).getHeight());
            bannerAd.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            bannerAd.setExtraParameter("adaptive_banner", "true");
            bannerAd.setBackgroundColor(ContextCompat.getColor(this, 2131034168));
            ((LinearLayout) findViewById(R.id.countryWriteBanner)).addView(bannerAd);
            bannerAd.setListener(new EmptyAdViewListener(3));
            bannerAd.startAutoRefresh();
            bannerAd.loadAd();
            interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this);
            interstitialAd.setListener(new InterstitialAdListener(this, 3));
            // An exception from loading the interstitial is only printed, so onCreate goes on to
            // set up the rewarded ad.
            try {
                interstitialAd.loadAd();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The rewarded ad is created whatever showAds holds.
        rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", this);
        rewardedAd.setListener(new RewardedAdCallback(this, 3));
        rewardedAd.loadAd();
    }

    @Override
    public final void onDestroy() {
        // Ads are destroyed before super.onDestroy().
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
        // onQuestionsFinished may already have released and cleared the player. The null check
        // keeps it from being released twice.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rereading the count on every resume picks up changes made while another screen was in
        // front.
        hints = prefs.getInt("hints", defaultHints);
        hintsView.setText("" + hints);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back asks first; its positive button (GameResultClickListener 0) ends the round.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setIcon(2131624125);
            builder.setTitle(2131820591);
            builder.setMessage(getString(2131820724));
            builder.setNegativeButton(2131820574, null);
            builder.setPositiveButton(2131820668, new GameResultClickListener(this, 0));
            builder.show();
            // Returning true consumes Back, so the activity stays until the dialog is answered.
            return true;
        }
        // Any other key keeps its default handling.
        return super.onKeyDown(keyCode, event);
    }

    /** Rewarded-video offer; its positive button (GameResultClickListener 1) shows the video. */
    public static void showQuitDialog(GuessTheDriverCountryWrite activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setIcon(2131624125);
        builder.setTitle(2131820617);
        builder.setMessage(activity.getString(2131820752));
        builder.setNegativeButton(2131820664, null);
        builder.setPositiveButton(2131820757, new GameResultClickListener(activity, 1));
        builder.show();
    }

    /**
     * Deals the question at currentQuestion onto the letter buttons: each letter of the country
     * (spaces left out) on its own random button, in answerButtons in answer order, random letters
     * on the rest.
     */
    public static void nextQuestion(GuessTheDriverCountryWrite activity) {
        // Unlocks input and points the next letter at the first answer slot for the new question.
        activity.canAnswer = true;
        activity.currentSlot = activity.firstSlot;
        String answer = activity.questions.get(activity.currentQuestion);
        // dealLetters receives the whole keys array, index 0 included, and the activity's Random.
        // Its result is the list that sets how many slots the answer uses.
        activity.answerButtons = UiHelpers.dealLetters(answer, activity.keys, activity.random);
    }

    /** Shows the photo, the driver's name and one empty slot per letter of the answer. */
    public final void showQuestion() {
        photo.setImageResource(images.get(currentQuestion));
        driverNameView.setText(driverNames.get(currentQuestion));
        // Every slot is emptied before visibility is set, so no letter from the previous question
        // is left behind.
        clearLetterSlots();
        for (int n = 1; n <= 30; n++) {
            // For "Spain", answerButtons has 5 entries and firstSlot is 1, so slots 1 to 5 show
            // and 6 to 30 are gone. "United Kingdom" uses 13 slots, the most of any country in the
            // list.
            boolean used = n >= firstSlot && n < firstSlot + answerButtons.size();
            slots[n].setVisibility(used ? View.VISIBLE : View.GONE);
        }
    }

    public final void refreshViews() {
        for (int n = 1; n <= 21; n++) {
            // All 21 letter buttons are made visible again.
            keys[n].setVisibility(View.VISIBLE);
        }
    }

    /** Background of the answer slots: neutral, or the right/wrong mark. */
    public final void applyBackground(int drawable) {
        for (int n = 1; n <= 30; n++) {
            // The background is set on all 30 slots, hidden ones included.
            UiHelpers.setDriverCountryButtonBackground(this, drawable, null, slots[n]);
        }
    }

    /** Letter button pressed: its letter goes to the current slot (or the first empty one). */
    public static void onLetterClick(GuessTheDriverCountryWrite activity, int button) {
        // Taps that arrive after checkAnswer has locked input do nothing.
        if (!activity.canAnswer) {
            return;
        }
        // placeLetter gets the answer's slot range, the current slot and the tapped button. A
        // negative result means nothing was placed, and the state stays as it was.
        int target = UiHelpers.placeLetter(activity.slots, activity.keys, activity.firstSlot, activity.answerButtons.size(), activity.currentSlot, button);
        if (target < 0) {
            return;
        }
        // currentSlot is set to the slot that got the letter, and advanceSlot then moves it on. A
        // letter placed in slot 3 leaves currentSlot at 4 and triggers a completeness check.
        activity.currentSlot = target;
        activity.advanceSlot(true);
    }

    /** Slot tapped: its letter goes back to its button and the next letter goes there. */
    public static void onSlotClick(GuessTheDriverCountryWrite activity, int slot) {
        // Only slots inside the answer count. For a 5-letter answer with firstSlot 1, slots 1 to 5
        // respond and slot 6 is ignored.
        if (!activity.canAnswer || slot < activity.firstSlot || slot >= activity.firstSlot + activity.answerButtons.size()) {
            return;
        }
        UiHelpers.emptySlot(activity.slots, activity.keys, slot);
        // The emptied slot becomes current, so the next letter tapped fills that gap.
        activity.currentSlot = slot;
    }

    public final void clearLetterSlots() {
        for (int n = 1; n <= 30; n++) {
            // Every slot from 1 to 30 is emptied, including slots the new answer will hide.
            UiHelpers.emptySlot(slots, keys, n);
        }
    }

    /** Moves to the next slot; with check, a fully typed answer is then checked. */
    public final void advanceSlot(boolean check) {
        // After the last letter, currentSlot points one past the answer, for example 14 after a
        // 13-letter answer.
        currentSlot++;
        if (check && canAnswer) {
            // While typedAnswer returns null, nothing is checked. Its non-null text becomes
            // currentInput and is judged at once.
            String typed = UiHelpers.typedAnswer(slots, firstSlot, answerButtons.size());
            if (typed != null) {
                currentInput = typed;
                checkAnswer();
            }
        }
    }

    /**
     * Compares the typed letters with the country without its spaces, ignoring case; a right answer
     * counts and turns the slots green, a wrong one turns them red, vibrates and shakes the photo. The
     * next question follows after half a second, or a second after a wrong answer.
     */
    public final void checkAnswer() {
        // Input is locked before anything else, so taps during the result display cannot change
        // the slots or start a second check.
        canAnswer = false;
        // The sound plays for right and wrong answers alike.
        if (soundOn && mediaPlayer != null) {
            mediaPlayer.start();
        }
        // For "United States", the expected text is "UnitedStates", so typed "unitedstates" or
        // "UNITEDSTATES" both count as right.
        boolean right = currentInput.equalsIgnoreCase(questions.get(currentQuestion).replace(" ", ""));
        if (right) {
            correctAnswers++;
            applyBackground(2131165506);
        } else {
            if (vibrationOn) {
                vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
            }
            applyBackground(2131165507);
            // The photo is moved 20 px left and bounces back to its place over 650 ms.
            ObjectAnimator shake = ObjectAnimator.ofFloat(photo, "translationX", -20, 0);
            shake.setDuration(650);
            shake.setInterpolator(new BounceInterpolator());
            shake.start();
        }
        // The timer receives 1 for a right answer and 0 for a wrong one.
        new QuestionCountdownTimer(this, right ? 1 : 0).start();
    }

    /**
     * After the last question: one hint per 4 right answers, the record, total and best time under
     * the Write keys, then Result (after the interstitial when one is ready).
     */
    public static void onQuestionsFinished(GuessTheDriverCountryWrite activity) {
        // Milliseconds since startTime was set in onCreate.
        long elapsed = System.currentTimeMillis() - activity.startTime;
        // Integer division: 11 right answers add 2 hints, and 3 right answers add none.
        activity.hints += activity.correctAnswers / 4;
        activity.prefs.edit().putInt("hints", activity.hints).apply();
        // hintsUsed is written back with the value read in onCreate.
        activity.prefs.edit().putInt("hintsUsed", activity.hintsUsed).apply();
        if (activity.mediaPlayer != null) {
            // The player is released and cleared here, so onDestroy's null check skips it later.
            activity.mediaPlayer.release();
            activity.mediaPlayer = null;
        }
        // The record is overwritten only when this round beats it. A tie leaves it unchanged.
        if (activity.prefs.getInt("countryBrandRecordAnswerWrite", 0) < activity.correctAnswers) {
            activity.prefs.edit().putInt("countryBrandRecordAnswerWrite", activity.correctAnswers).apply();
        }
        // The total play time is the value read at onCreate plus this round.
        activity.prefs.edit().putLong("playCountryBrandTimeWrite", activity.savedPlayTime + elapsed).apply();
        // bestTime holds the value read at onCreate, so a round strictly shorter than it is stored
        // as the new best.
        if (activity.bestTime > elapsed) {
            activity.prefs.edit().putLong("countryBrandBestTimeWrite", elapsed).apply();
        }
        activity.intent = new Intent(activity, Result.class);
        // Result receives the right answers, the question count, the league, the elapsed time and
        // the hints earned, under these exact keys.
        activity.intent.putExtra("corect answers", activity.correctAnswers);
        activity.intent.putExtra("total answers", activity.questions.size());
        activity.intent.putExtra("league", activity.league);
        activity.intent.putExtra("time", elapsed);
        // The reward is recomputed with the same division as the one added to hints.
        activity.intent.putExtra("hints", activity.correctAnswers / 4);
        // When an interstitial is ready, it is shown and the method returns without starting
        // Result or finishing the activity.
        if (activity.interstitialAd != null && activity.interstitialAd.isReady()) {
            activity.interstitialAd.showAd(activity);
            return;
        }
        // Otherwise Result starts at once, and finish() takes the quiz off the back stack.
        activity.startActivity(activity.intent);
        activity.finish();
    }
}
