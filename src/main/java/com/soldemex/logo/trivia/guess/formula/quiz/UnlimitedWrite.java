/*
 * Runs the typed-name quiz screen: onCreate reads settings from shared preferences, fills two
 * parallel lists of names and pictures, shuffles them together, shows the first question and hands
 * every key, slot and toolbar button to numbered click listeners. Each question is set up by
 * prepareNextQuestion and then showQuestion. pressButton and writeLetter then move letters between
 * keys and slots, recording in slotKeys which key fills each slot. pressButton calls checkAnswer
 * once the last empty slot is filled, and checkAnswer locks input through canAnswer and starts
 * QuestionCountdownTimer2 to continue. Ads are created in onCreate and destroyed in onDestroy.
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
import java.util.List;
import java.util.Random;

import app.quiz.listeners.EmptyAdViewListener;
import app.quiz.listeners.InterstitialAdListener;
import app.quiz.listeners.QuestionCountdownTimer2;
import app.quiz.listeners.RewardedAdCallback;
import app.quiz.listeners.UiHelpers;
import app.quiz.listeners.UnlimitedWriteClickListener;
import app.quiz.listeners.UnlimitedWriteClickListener2;
import app.quiz.listeners.UnlimitedWriteClickListener3;

/**
 * Twin of Unlimited where the player types the pictured driver's name: each of the 21 letter keys
 * writes its letter into the first empty answer slot (spaces take no slot), and tapping a filled
 * slot gives its letter back. The answer is checked when every slot is filled, ignoring case.
 * Wrong answers do not end the round; it runs through the shuffled list, and the back key leaves
 * earlier.
 */
public class UnlimitedWrite extends AppCompatActivity {

    public ImageView driverImage;
    public TextView progressView, hintsView;
    /** Letter keys 1-21 and answer slots 1-30 sit at index number - 1. */
    public final Button[] keys = new Button[21];
    public final Button[] slots = new Button[30];
    /** Key number whose letter fills each slot, 0 for an empty slot. */
    public final int[] slotKeys = new int[30];
    /** The expected answer without spaces, and the letters typed so far. */
    public String answer = "", typedAnswer = "";

    /** Driver names (the expected answers) and their pictures, one entry per question. */
    public List<String> questions = new ArrayList<>();
    public List<Integer> images = new ArrayList<>();
    /**
     * questionIndex points into both questions and images at once and starts at 0 for the shuffled
     * first entry. correctAnswers grows only on a right answer in checkAnswer.
     */
    public int questionIndex = 0, correctAnswers = 0;
    /**
     * Set to false by checkAnswer and back to true by prepareNextQuestion, so key and slot taps
     * are ignored while the result is shown.
     */
    public boolean canAnswer = true;

    public int hints, hintsUsed;
    /** Used as the hint count when no "hints" value is stored yet. */
    public final int defaultHints = 20;
    public boolean soundOn, vibrationOn;
    /**
     * startTime stays 0 until onCreate stores the clock after all setup. savedPlayTime holds the
     * value read from the "playUnlimitedWrite" preference.
     */
    public long savedPlayTime, startTime = 0L;
    public String league;
    public SharedPreferences prefs;
    public MediaPlayer mediaPlayer;
    public Vibrator vibrator;
    public Random random = new Random();
    public Intent intent;

    public MaxAdView bannerAd;
    public MaxInterstitialAd interstitialAd;
    public MaxRewardedAd rewardedAd;
    public int retryCount, retryAttempt;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unlimited_write);
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.unlimitedWriteRoot), new SystemBarsPaddingListener(21));
        driverImage = findViewById(R.id.uwImage);
        progressView = findViewById(R.id.uwProgress);
        hintsView = findViewById(R.id.uwHints);
        UiHelpers.makeButtons(findViewById(R.id.uwSlots), slots, 30);
        UiHelpers.makeButtons(findViewById(R.id.uwKeys), keys, 40);

        league = getIntent().getStringExtra("league");
        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        // Missing values fall back to defaults: defaultHints hints, 0 hints used, sound and
        // vibration on, and 0 saved play time.
        hints = prefs.getInt("hints", defaultHints);
        hintsUsed = prefs.getInt("hintsUsed", 0);
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        savedPlayTime = prefs.getLong("playUnlimitedWrite", 0L);
        // MediaPlayer.create returns null when the sound cannot be prepared, which is why
        // checkAnswer and onDestroy test for null before using it.
        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.right_ans);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // Parallel lists: index i of each belongs to the same driver.
        Collections.addAll(questions,
                "Lewis Hamilton", "George Russell", "Max Verstappen", "Sergio Pérez", "Charles Leclerc",
                "Carlos Sainz", "Daniel Ricciardo", "Lando Norris", "Fernando Alonso", "Esteban Ocon",
                "Pierre Gasly", "Yuki Tsunoda", "Sebastian Vettel", "Lance Stroll", "Alexander Albon",
                "Nicholas Latifi", "Valtteri Bottas", "Zhou Guanyu", "Kevin Magnussen", "Mick Schumacher",
                "adrian sutil", "alain prost", "alan jones", "alberto ascari", "antonio giovinazzi",
                "ayrton senna", "bruce mclaren", "bruno senna", "carlos reutemann", "clay regazzoni",
                "damon hill", "dan gurney", "daniil kvyat", "david coulthard", "denny hulme",
                "didier pironi", "eddie irvine", "elio de angelis", "emerson fittipaldi", "felipe massa",
                "gerhard berger", "giancarlo fisichella", "gilles villeneuve", "graham hill", "heikki kovalainen",
                "heinz harald frentzen", "jack brabham", "jackie stewart", "jacky ickx", "jacques laffite",
                "jacques villeneuve", "james hunt", "jarno trulli", "jean alesi", "jenson button",
                "jim clark", "jochen rindt", "jody scheckter", "john surtees", "john watson",
                "johnny herbert", "juan manuel fangio", "juan pablo montoya", "kamui kobayashi", "keke rosberg",
                "kimi raikkonen", "mario andretti", "mark webber", "martin brundle", "michael schumacher",
                "michele alboreto", "mika hakkinen", "mike hawthorn", "nelson piquet", "nick heidfeld",
                "nico hulkenberg", "nico rosberg", "nigel mansell", "niki lauda", "nino farina",
                "pastor maldonado", "patrick depailler", "patrick tambay", "paul di resta", "pedro de la rosa",
                "phil hill", "ralf schumacher", "rene arnoux", "riccardo patrese", "richie ginther",
                "robert kubica", "romain grosjean", "ronnie peterson", "rubens barrichello", "stirling moss",
                "thierry boutsen", "timo glock", "vitaly petrov", "carlos pace", "jonathan palmer");
        Collections.addAll(images,
                R.mipmap.lewis, R.mipmap.george, R.mipmap.max, R.mipmap.sergio,
                R.mipmap.leclerc, R.mipmap.carlos, R.mipmap.daniel, R.mipmap.lando,
                R.mipmap.fernando, R.mipmap.ocon, R.mipmap.gasly, R.mipmap.tsunoda,
                R.mipmap.vettel, R.mipmap.lance_st, R.mipmap.albon, R.mipmap.latifi,
                R.mipmap.bottas, R.mipmap.guanyu, R.mipmap.kevin, R.mipmap.schumi,
                R.mipmap.adrian, R.mipmap.prost, R.mipmap.alan_jones, R.mipmap.ascari,
                R.mipmap.antonio, R.mipmap.senna, R.mipmap.mc_laren, R.mipmap.bruno,
                R.mipmap.carlos_reut, R.mipmap.clay, R.mipmap.damon_hill, R.mipmap.dan,
                R.mipmap.kvyat, R.mipmap.coulthard, R.mipmap.denny, R.mipmap.didier,
                R.mipmap.irvine, R.mipmap.elio, R.mipmap.emerson, R.mipmap.felipe,
                R.mipmap.berger, R.mipmap.fisi, R.mipmap.villeneuve, R.mipmap.graham_hill,
                R.mipmap.kovalainen, R.mipmap.frentzen, R.mipmap.brabham, R.mipmap.stewart,
                R.mipmap.ickx, R.mipmap.laffite, R.mipmap.jacques, R.mipmap.james_hunt,
                R.mipmap.trulli, R.mipmap.alesi, R.mipmap.button, R.mipmap.jim_clark,
                R.mipmap.rindt, R.mipmap.jody_scheckter, R.mipmap.surtees, R.mipmap.watson,
                R.mipmap.herbert, R.mipmap.fangio, R.mipmap.montoya, R.mipmap.kamui,
                R.mipmap.keke, R.mipmap.kimi, R.mipmap.andretti, R.mipmap.webber,
                R.mipmap.brundle, R.mipmap.michael_schumi, R.mipmap.alboreto, R.mipmap.hakinnen,
                R.mipmap.hawthorn, R.mipmap.piquet, R.mipmap.hidfeld, R.mipmap.nico_kul,
                R.mipmap.nico_rosb, R.mipmap.mansell, R.mipmap.niki_lauda, R.mipmap.fairna,
                R.mipmap.maldonado, R.mipmap.depailler, R.mipmap.tambay, R.mipmap.paul,
                R.mipmap.pedro, R.mipmap.hill, R.mipmap.ralf_schumi, R.mipmap.arnoux,
                R.mipmap.patrese, R.mipmap.ginther, R.mipmap.kubica, R.mipmap.romain,
                R.mipmap.petterson, R.mipmap.barrichello, R.mipmap.simon, R.mipmap.boutsen,
                R.mipmap.timo_glock, R.mipmap.petrov, R.mipmap.pace, R.mipmap.palmer);
        // Slots start with this background; checkAnswer later swaps it for the right or wrong
        // style.
        setInputBackground(2131165504);
        // One shuffle for both lists keeps name and picture together.
        for (int i = questions.size() - 1; i > 0; i--) {
            int j = random.nextInt(i + 1);
            Collections.swap(questions, i, j);
            Collections.swap(images, i, j);
        }
        // prepareNextQuestion must run first, so every key is visible and no slot holds a stale
        // key before showQuestion writes the new letters and slot visibility.
        prepareNextQuestion(this);
        showQuestion();
        refreshViews();

        // The two listeners' code tables cover slots 1-30 and keys 1-21 once each.
        for (int c = 0; c < 10; c++) slots[9 + c].setOnClickListener(new UnlimitedWriteClickListener(this, c));
        slots[0].setOnClickListener(new UnlimitedWriteClickListener(this, 10));
        for (int c = 11; c <= 20; c++) slots[c + 8].setOnClickListener(new UnlimitedWriteClickListener(this, c));
        slots[1].setOnClickListener(new UnlimitedWriteClickListener(this, 21));
        slots[29].setOnClickListener(new UnlimitedWriteClickListener(this, 22));
        for (int c = 23; c <= 29; c++) keys[c - 23].setOnClickListener(new UnlimitedWriteClickListener(this, c));
        // In the second listener, codes 0-1 go to keys 8-9, 2 to slot 3, 3-12 to keys 10-19, 13 to
        // slot 4, and 14-15 to keys 20-21. Codes 16-19 go to the hint count and the video, music
        // and shop buttons, and codes 20-24 to slots 5-9.
        keys[7].setOnClickListener(new UnlimitedWriteClickListener2(this, 0));
        keys[8].setOnClickListener(new UnlimitedWriteClickListener2(this, 1));
        slots[2].setOnClickListener(new UnlimitedWriteClickListener2(this, 2));
        for (int c = 3; c <= 12; c++) keys[c + 6].setOnClickListener(new UnlimitedWriteClickListener2(this, c));
        slots[3].setOnClickListener(new UnlimitedWriteClickListener2(this, 13));
        keys[19].setOnClickListener(new UnlimitedWriteClickListener2(this, 14));
        keys[20].setOnClickListener(new UnlimitedWriteClickListener2(this, 15));
        hintsView.setOnClickListener(new UnlimitedWriteClickListener2(this, 16));
        findViewById(R.id.uwVideo).setOnClickListener(new UnlimitedWriteClickListener2(this, 17));
        findViewById(R.id.uwMusic).setOnClickListener(new UnlimitedWriteClickListener2(this, 18));
        findViewById(R.id.uwShop).setOnClickListener(new UnlimitedWriteClickListener2(this, 19));
        for (int c = 20; c <= 24; c++) slots[c - 16].setOnClickListener(new UnlimitedWriteClickListener2(this, c));

        // Taken only after the lists, first question and listeners are ready, so the setup time is
        // not counted.
        startTime = System.currentTimeMillis();

        // When no "showAds" value is stored, ads are shown. With the flag false, bannerAd and
        // interstitialAd stay null, which onDestroy allows for.
        if (prefs.getBoolean("showAds", true)) {
            bannerAd = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", this);
            // The banner fills the width. Its height is the adaptive banner height, converted from
            // dp to pixels.
            bannerAd.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    AppLovinSdkUtils.dpToPx(this, MaxAdFormat.BANNER.getAdaptiveSize(this).getHeight())));
            bannerAd.setExtraParameter("adaptive_banner", "true");
            bannerAd.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            ((LinearLayout) findViewById(R.id.uwBanner)).addView(bannerAd);
            bannerAd.setListener(new EmptyAdViewListener(23));
            bannerAd.startAutoRefresh();
            bannerAd.loadAd();
            interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this);
            interstitialAd.setListener(new InterstitialAdListener(this, 23));
            interstitialAd.loadAd();
        }
        // The rewarded ad is loaded whatever the showAds flag says, so it can still be offered
        // when other ads are off.
        rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", this);
        rewardedAd.setListener(new RewardedAdCallback(this, 23));
        rewardedAd.loadAd();
    }

    /** Empties the slots, shows every key again and opens the next question for answers. */
    public static void prepareNextQuestion(UnlimitedWrite game) {
        // All 30 slots are cleared, not just the visible ones, so letters from a longer earlier
        // name cannot stay behind in slots that become visible again.
        for (int s = 0; s < 30; s++) {
            game.slotKeys[s] = 0;
            game.slots[s].setText("");
        }
        for (Button key : game.keys) key.setVisibility(View.VISIBLE);
        // Reopens input that checkAnswer locked for the previous question.
        game.canAnswer = true;
    }

    /**
     * Shows the picture of the driver at questionIndex, one visible slot per letter of the name and
     * the name's letters spread over the keys; the keys left over get random letters.
     */
    public final void showQuestion() {
        driverImage.setImageResource(images.get(questionIndex));
        // Spaces are dropped, so "jim clark" becomes "jimclark" and needs 8 slots. typedAnswer is
        // compared against this form.
        answer = questions.get(questionIndex).replace(" ", "");
        ArrayList<Integer> freeKeys = new ArrayList<>();
        // Key numbers 1-21 are shuffled, so answer letter i lands on a random key instead of key i
        // + 1.
        for (int k = 1; k <= 21; k++) freeKeys.add(k);
        Collections.shuffle(freeKeys, random);
        for (int i = 0; i < 21; i++) {
            // The first answer.length() keys get the answer's letters in order, and the rest get
            // random lowercase a-z. For "jimclark", 8 keys carry j,i,m,c,l,a,r,k and 13 keys carry
            // random letters. A key can repeat a needed letter, and since keys are matched by
            // their text, either copy works.
            String letter = i < answer.length() ? answer.substring(i, i + 1) : String.valueOf((char) ('a' + random.nextInt(26)));
            keys[freeKeys.get(i) - 1].setText(letter);
        }
        // Only the first answer.length() slots show; pressButton also only scans that many.
        for (int s = 0; s < 30; s++) slots[s].setVisibility(s < answer.length() ? View.VISIBLE : View.GONE);
    }

    /** Shows the question number and the hint count. */
    public final void refreshViews() {
        // Shown one-based: questionIndex 0 of 100 questions reads "1 / 100".
        progressView.setText((questionIndex + 1) + " / " + questions.size());
        hintsView.setText("" + hints);
    }

    /** Gives every answer slot the background res. */
    public final void setInputBackground(int res) {
        for (Button slot : slots) UiHelpers.setUnlimitedButtonBackground(this, res, null, slot);
    }

    /** Key button number (1-21): its letter goes into the first empty slot. */
    public static void pressButton(UnlimitedWrite game, int key) {
        // A hidden key has already been used in a slot, so pressing it again does nothing.
        if (!game.canAnswer || game.keys[key - 1].getVisibility() != View.VISIBLE) return;
        StringBuilder typed = new StringBuilder();
        boolean placed = false;
        // Scans the visible slots in order and writes the key into the first empty one. Reaching a
        // second empty slot means the answer is not complete, so it stores the prefix typed so far
        // and returns without checking.
        for (int s = 0; s < game.answer.length(); s++) {
            if (game.slotKeys[s] == 0) {
                // Example: with slots 1-2 filled and slots 3 and 5 empty, the letter goes into
                // slot 3, and the scan then stops at slot 5.
                if (placed) {
                    game.typedAnswer = typed.toString();
                    return;
                }
                game.slotKeys[s] = key;
                game.slots[s].setText(game.keys[key - 1].getText());
                game.keys[key - 1].setVisibility(View.INVISIBLE);
                placed = true;
            }
            // Rebuilds typedAnswer from the slot texts on each press, so it never depends on
            // earlier presses or on letters returned by writeLetter.
            typed.append(game.slots[s].getText());
        }
        game.typedAnswer = typed.toString();
        // Reached with placed true only when the filled slot was the last empty one. If every slot
        // was already full, nothing is placed and no check runs.
        if (placed) game.checkAnswer();
    }

    /** Slot number (1-30): a filled slot gives its letter back to its key. */
    public static void writeLetter(UnlimitedWrite game, int slot) {
        // slotKeys gives the key that filled this slot; 0 means the slot is empty, and then the
        // tap is ignored.
        int key = game.slotKeys[slot - 1];
        if (game.canAnswer && key != 0) {
            // Showing the key again lets pressButton accept it, and clearing slotKeys lets the
            // next key press fill this gap first.
            game.keys[key - 1].setVisibility(View.VISIBLE);
            game.slotKeys[slot - 1] = 0;
            game.slots[slot - 1].setText("");
        }
    }

    /** Marks the typed name right or wrong; QuestionCountdownTimer2 then moves on. */
    public final void checkAnswer() {
        // Locked before the timer starts, so taps during the feedback delay cannot change the
        // slots.
        canAnswer = false;
        // Case is ignored, so a random lowercase "l" key typed for the "L" in "LewisHamilton"
        // still counts.
        boolean right = typedAnswer.equalsIgnoreCase(answer);
        // The same sound plays for right and wrong answers when sound is on.
        if (soundOn && mediaPlayer != null) mediaPlayer.start();
        if (right) {
            correctAnswers++;
            setInputBackground(R.drawable.right_ans_style);
        } else {
            setInputBackground(R.drawable.wrong_ans_style);
            if (vibrationOn)
                vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
            // Shifts the picture 20 pixels left, then bounces it back to its place over 650 ms.
            ObjectAnimator shake = ObjectAnimator.ofFloat(driverImage, "translationX", -20f, 0f);
            shake.setDuration(650);
            shake.setInterpolator(new BounceInterpolator());
            shake.start();
        }
        // A right answer moves on after 0.5 s, a wrong one after 1 s.
        new QuestionCountdownTimer2(this, right ? 1 : 0).start();
    }

    /** After the last question: saves and leaves for Result as the back dialog's button does. */
    public static void finishGame(UnlimitedWrite game) {
        // Runs the same code 0 listener as the back dialog's positive button, with no dialog
        // behind it.
        new UnlimitedWriteClickListener3(game, 0).onClick(null, 0);
    }

    /** Offers a rewarded video for hints (UnlimitedWriteClickListener3 1). */
    public static void handleSharedButton(UnlimitedWrite game) {
        AlertDialog.Builder builder = new AlertDialog.Builder(game);
        builder.setIcon(R.mipmap.dialog_icon);
        builder.setTitle(R.string.reset);
        builder.setMessage(R.string.resetGameMessage);
        builder.setNegativeButton(R.string.cancel, null);
        // Cancel only closes the dialog; the positive button runs UnlimitedWriteClickListener3
        // with code 1.
        builder.setPositiveButton(R.string.resetGame, new UnlimitedWriteClickListener3(game, 1));
        builder.show();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back asks first; the positive button saves and leaves for Result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setIcon(R.mipmap.dialog_icon);
            builder.setTitle(R.string.exit);
            builder.setMessage(R.string.exit_confirmation_message);
            builder.setNegativeButton(R.string.no, null);
            builder.setPositiveButton(R.string.ok, new UnlimitedWriteClickListener3(this, 0));
            builder.show();
            // Returning true consumes the back key, so the activity does not close until the
            // dialog's positive button is pressed.
            return true;
        }
        // Other keys keep their default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reads the stored count again on each resume, so a count stored while this screen was
        // paused shows up in the hint view.
        hints = prefs.getInt("hints", defaultHints);
        hintsView.setText("" + hints);
    }

    @Override
    public final void onDestroy() {
        // Banner and interstitial exist only when ads were shown, hence the null checks; the
        // rewarded ad is always created.
        if (bannerAd != null) bannerAd.destroy();
        if (interstitialAd != null) interstitialAd.destroy();
        if (rewardedAd != null) {
            rewardedAd.destroy();
            rewardedAd = null;
        }
        if (mediaPlayer != null) {
            // The player is released and set to null, so a late checkAnswer call skips the sound
            // instead of using a released player.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
}
