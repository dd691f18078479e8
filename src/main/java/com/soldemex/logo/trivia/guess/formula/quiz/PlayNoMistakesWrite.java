/*
 * Runs a no-mistakes spelling quiz: each question shows a driver's picture, and the name must be
 * spelled by moving letters from 21 key buttons into up to 30 slot buttons. onCreate loads
 * settings and counters from shared preferences, shuffles the parallel name, picture and article
 * lists together, shows the first question and gives each button a listener object carrying a
 * numeric code. Input runs through placeKey and clearSlot, which keep slotKeys, key visibility and
 * typedAnswer in step; the hint methods revealLetters and hideOtherKeys work on the same state.
 * Once every visible slot is filled, checkAnswer locks input and, one second later, either shows
 * the next question or calls finishRound, which stores hints, record and times and opens Result.
 */
package com.soldemex.logo.trivia.guess.formula.quiz;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import java.util.Random;

import app.quiz.listeners.EmptyAdViewListener;
import app.quiz.listeners.InterstitialAdListener;
import app.quiz.listeners.NoMistakesActionListener;
import app.quiz.listeners.NoMistakesButtonListener;
import app.quiz.listeners.NoMistakesDialogListener;
import app.quiz.listeners.NoMistakesOptionsDialogClickListener;
import app.quiz.listeners.RewardedAdCallback;
import app.quiz.listeners.UiHelpers;

/**
 * Twin of PlayNoMistakes where the player types the pictured driver's name: each of the 21 letter
 * keys writes its letter into the first empty answer slot (spaces take no slot), and tapping a
 * filled slot gives its letter back. The answer is checked when every slot is filled, ignoring
 * case. The first wrong answer ends the round; a full run through the list also records the best
 * time.
 */
public class PlayNoMistakesWrite extends AppCompatActivity {

    public ImageView driverImage;
    public TextView progressView, hintsView;
    /** Letter keys 1-21 and answer slots 1-30 sit at index number - 1. */
    public final Button[] keys = new Button[21];
    public final Button[] slots = new Button[30];
    /** Key number whose letter fills each slot, 0 for an empty slot. */
    public final int[] slotKeys = new int[30];
    /** Key number holding each letter of the answer, in answer order. */
    public final ArrayList<Integer> answerKeys = new ArrayList<>();
    /** The expected answer without spaces, and the letters typed so far. */
    public String answer = "", typedAnswer = "";

    /** Driver names (the expected answers), pictures and articles, one entry per question. */
    public ArrayList<String> scores = new ArrayList<>();
    public ArrayList<Integer> images = new ArrayList<>();
    public ArrayList<String> wikiLinks = new ArrayList<>();
    /**
     * questionIndex points into the three parallel lists and only grows within a round;
     * correctCount counts right answers this round and feeds both the stored record and the hint
     * bonus in finishRound.
     */
    public int questionIndex = 0, correctCount = 0;
    /**
     * False from the moment checkAnswer runs until showQuestion draws the next question, so
     * placeKey, slot taps and revealLetters do nothing while the result is on screen.
     */
    public boolean canAnswer = true;

    /**
     * hints is the spendable count shown in hintsView; hintsUsed is read in onCreate and written
     * back in finishRound.
     */
    public int hints, hintsUsed;
    /** Used as the hint count when no "hints" value is stored yet. */
    public final int defaultHints = 20;
    public boolean soundOn, vibrationOn;
    /**
     * playNoMistakesWriteTime is the stored total play time, to which finishRound adds this round;
     * bestTime defaults to 1000000000 ms (about 11.6 days), so in practice the first full run sets
     * a record; startTime is set once, in onCreate.
     */
    public long playNoMistakesWriteTime, bestTime, startTime = 0L;
    public String league;
    public SharedPreferences prefs;
    public MediaPlayer mediaPlayer;
    public Vibrator vibrator;
    public Random random = new Random();
    /**
     * Kept in a field so the Result intent built in finishRound still exists after that method
     * returns early to show an interstitial.
     */
    public Intent intent;
    public AlertDialog optionsDialog;

    public MaxAdView bannerAd;
    public MaxInterstitialAd interstitialAd;
    public MaxRewardedAd rewardedAd;
    public int retryCount, retryAttempt;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_no_mistakes_write);
        EdgeToEdge.enable(this);
        // Without this inset listener, edge-to-edge drawing would let the system bars cover the
        // top and bottom of the layout.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.noMistakesWriteRoot), new SystemBarsPaddingListener(21));
        driverImage = findViewById(R.id.nmwImage);
        progressView = findViewById(R.id.nmwProgress);
        hintsView = findViewById(R.id.nmwHints);
        UiHelpers.makeButtons(findViewById(R.id.nmwSlots), slots, 30);
        UiHelpers.makeButtons(findViewById(R.id.nmwKeys), keys, 40);

        league = getIntent().getStringExtra("league");
        // Every key read below (hints, sound, vibration, times, showAds) lives in this one private
        // preferences file.
        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        // Falls back to defaultHints (20) only when no "hints" value has ever been saved.
        hints = prefs.getInt("hints", defaultHints);
        hintsView.setText("" + hints);
        hintsUsed = prefs.getInt("hintsUsed", 0);
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        playNoMistakesWriteTime = prefs.getLong("playNoMistakesWrite", 0L);
        bestTime = prefs.getLong("noMistakesBestTimeWrite", 1000000000L);
        // The same "correct" sound plays after every answer, right or wrong; the player is
        // released in finishRound and onDestroy and set to null there, which is why later uses
        // check for null.
        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.correct);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // Parallel lists: index i of each belongs to the same driver.
        Collections.addAll(scores,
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
        // Must stay in the same order and length as scores, because the shuffle and every lookup
        // use one shared index.
        Collections.addAll(images,
                R.drawable.lewis_hamilton, R.drawable.circle_george_russell, R.drawable.circle_max_verstappen, R.drawable.circle_sergio_perez,
                R.drawable.charles_leclerc, R.drawable.circle_carlos_sainz, R.drawable.circle_daniel_ricciardo, R.drawable.lando_norris,
                R.drawable.circle_fernando_alonso, R.drawable.circle_esteban_ocon, R.drawable.circle_pierre_gasly, R.drawable.circle_yuki_tsunoda,
                R.drawable.sebastian_vettel, R.drawable.circle_lance_stroll, R.drawable.circle_alexander_albon, R.drawable.circle_nicholas_latifi,
                R.drawable.valtteri_bottas, R.drawable.circle_zhou_guanyu, R.drawable.circle_kevin_magnussen, R.drawable.circle_mick_schumacher,
                R.drawable.adrian_sutil, R.drawable.alain_prost, R.drawable.alan_jones, R.drawable.alberto_ascari,
                R.drawable.antonio_giovinazzi, R.drawable.ayrton_senna, R.drawable.bruce_mclaren, R.drawable.bruno_senna,
                R.drawable.carlos_reutemann, R.drawable.clay_regazzoni, R.drawable.damon_hill, R.drawable.dan_gurney,
                R.drawable.daniil_kvyat, R.drawable.david_coulthard, R.drawable.denny_hulme, R.drawable.didier_pironi,
                R.drawable.eddie_irvine, R.drawable.elio_de_angelis, R.drawable.emerson_fittipaldi, R.drawable.felipe_massa,
                R.drawable.gerhard_berger, R.drawable.giancarlo_fisichella, R.drawable.gilles_villeneuve, R.drawable.graham_hill,
                R.drawable.heikki_kovalainen, R.drawable.heinz_harald_frentzen, R.drawable.jack_brabham, R.drawable.jackie_stewart,
                R.drawable.jacky_ickx, R.drawable.jacques_laffite, R.drawable.jacques_villeneuve, R.drawable.james_hunt,
                R.drawable.jarno_trulli, R.drawable.jean_alesi, R.drawable.jenson_button, R.drawable.jim_clark,
                R.drawable.jochen_rindt, R.drawable.jody_scheckter, R.drawable.john_surtees, R.drawable.john_watson,
                R.drawable.johnny_herbert, R.drawable.juan_manuel_fangio, R.drawable.juan_pablo_montoya, R.drawable.kamui_kobayashi,
                R.drawable.keke_rosberg, R.drawable.kimi_raikkonen, R.drawable.mario_andretti, R.drawable.mark_webber,
                R.drawable.martin_brundle, R.drawable.michael_schumacher, R.drawable.michele_alboreto, R.drawable.mika_hakkinen,
                R.drawable.mike_hawthorn, R.drawable.nelson_piquet, R.drawable.nick_heidfeld, R.drawable.nico_hulkenberg,
                R.drawable.nico_rosberg, R.drawable.nigel_mansell, R.drawable.niki_lauda, R.drawable.nino_farina,
                R.drawable.pastor_maldonado, R.drawable.patrick_depailler, R.drawable.patrick_tambay, R.drawable.paul_di_resta,
                R.drawable.pedro_de_la_rosa, R.drawable.phil_hill, R.drawable.ralf_schumacher, R.drawable.rene_arnoux,
                R.drawable.riccardio_patrese, R.drawable.richie_ginther, R.drawable.robert_kubica, R.drawable.romain_grosjean,
                R.drawable.ronnie_peterson, R.drawable.rubens_barrichello, R.drawable.stirling_moss, R.drawable.thierry_boutsen,
                R.drawable.timo_glock, R.drawable.vitaly_petrov, R.drawable.carlos_pace, R.drawable.jonathan_palmer);
        Collections.addAll(wikiLinks,
                "https://en.wikipedia.org/wiki/Lewis_Hamilton", "https://en.wikipedia.org/wiki/George_Russell_(racing_driver)",
                "https://en.wikipedia.org/wiki/Max_Verstappen", "https://en.wikipedia.org/wiki/Sergio_Pérez",
                "https://en.wikipedia.org/wiki/Charles_Leclerc", "https://en.wikipedia.org/wiki/Carlos_Sainz_Jr.",
                "https://en.wikipedia.org/wiki/Daniel_Ricciardo", "https://en.wikipedia.org/wiki/Lando_Norris",
                "https://en.wikipedia.org/wiki/Fernando_Alonso", "https://en.wikipedia.org/wiki/Esteban_Ocon",
                "https://en.wikipedia.org/wiki/Pierre_Gasly", "https://en.wikipedia.org/wiki/Yuki_Tsunoda",
                "https://en.wikipedia.org/wiki/Sebastian_Vettel", "https://en.wikipedia.org/wiki/Lance_Stroll",
                "https://en.wikipedia.org/wiki/Alex_Albon", "https://en.wikipedia.org/wiki/Nicholas_Latifi",
                "https://en.wikipedia.org/wiki/Valtteri_Bottas", "https://en.wikipedia.org/wiki/Zhou_Guanyu",
                "https://en.wikipedia.org/wiki/Kevin_Magnussen", "https://en.wikipedia.org/wiki/Mick_Schumacher",
                "https://en.wikipedia.org/wiki/Adrian_Sutil", "https://en.wikipedia.org/wiki/Alain_Prost",
                "https://en.wikipedia.org/wiki/Alan_Jones_(racing_driver)", "https://en.wikipedia.org/wiki/Alberto_Ascari",
                "https://en.wikipedia.org/wiki/Antonio_Giovinazzi", "https://en.wikipedia.org/wiki/Ayrton_Senna",
                "https://en.wikipedia.org/wiki/Bruce_McLaren", "https://en.wikipedia.org/wiki/Bruno_Senna",
                "https://en.wikipedia.org/wiki/Carlos_Reutemann", "https://en.wikipedia.org/wiki/Clay_Regazzoni",
                "https://en.wikipedia.org/wiki/Damon_Hill", "https://en.wikipedia.org/wiki/Dan_Gurney",
                "https://en.wikipedia.org/wiki/Daniil_Kvyat", "https://en.wikipedia.org/wiki/David_Coulthard",
                "https://en.wikipedia.org/wiki/Denny_Hulme", "https://en.wikipedia.org/wiki/Didier_Pironi",
                "https://en.wikipedia.org/wiki/Eddie_Irvine", "https://en.wikipedia.org/wiki/Elio_de_Angelis",
                "https://en.wikipedia.org/wiki/Emerson_Fittipaldi", "https://en.wikipedia.org/wiki/Felipe_Massa",
                "https://en.wikipedia.org/wiki/Gerhard_Berger", "https://en.wikipedia.org/wiki/Giancarlo_Fisichella",
                "https://en.wikipedia.org/wiki/Gilles_Villeneuve", "https://en.wikipedia.org/wiki/Graham_Hill",
                "https://en.wikipedia.org/wiki/Heikki_Kovalainen", "https://en.wikipedia.org/wiki/Heinz-Harald_Frentzen",
                "https://en.wikipedia.org/wiki/Jack_Brabham", "https://en.wikipedia.org/wiki/Jackie_Stewart",
                "https://en.wikipedia.org/wiki/Jacky_Ickx", "https://en.wikipedia.org/wiki/Jacques_Laffite",
                "https://en.wikipedia.org/wiki/Jacques_Villeneuve", "https://en.wikipedia.org/wiki/James_Hunt",
                "https://en.wikipedia.org/wiki/Jarno_Trulli", "https://en.wikipedia.org/wiki/Jean_Alesi",
                "https://en.wikipedia.org/wiki/Jenson_Button", "https://en.wikipedia.org/wiki/Jim_Clark",
                "https://en.wikipedia.org/wiki/Jochen_Rindt", "https://en.wikipedia.org/wiki/Jody_Scheckter",
                "https://en.wikipedia.org/wiki/John_Surtees", "https://en.wikipedia.org/wiki/John_Watson_(racing_driver)",
                "https://en.wikipedia.org/wiki/Johnny_Herbert", "https://en.wikipedia.org/wiki/Juan_Manuel_Fangio",
                "https://en.wikipedia.org/wiki/Juan_Pablo_Montoya", "https://en.wikipedia.org/wiki/Kamui_Kobayashi",
                "https://en.wikipedia.org/wiki/Keke_Rosberg", "https://en.wikipedia.org/wiki/Kimi_Räikkönen",
                "https://en.wikipedia.org/wiki/Mario_Andretti", "https://en.wikipedia.org/wiki/Mark_Webber_(racing_driver)",
                "https://en.wikipedia.org/wiki/Martin_Brundle", "https://en.wikipedia.org/wiki/Michael_Schumacher",
                "https://en.wikipedia.org/wiki/Michele_Alboreto", "https://en.wikipedia.org/wiki/Mika_Häkkinen",
                "https://en.wikipedia.org/wiki/Mike_Hawthorn", "https://en.wikipedia.org/wiki/Nelson_Piquet",
                "https://en.wikipedia.org/wiki/Nick_Heidfeld", "https://en.wikipedia.org/wiki/Nico_Hülkenberg",
                "https://en.wikipedia.org/wiki/Nico_Rosberg", "https://en.wikipedia.org/wiki/Nigel_Mansell",
                "https://en.wikipedia.org/wiki/Niki_Lauda", "https://en.wikipedia.org/wiki/Giuseppe_Farina",
                "https://en.wikipedia.org/wiki/Pastor_Maldonado", "https://en.wikipedia.org/wiki/Patrick_Depailler",
                "https://en.wikipedia.org/wiki/Patrick_Tambay", "https://en.wikipedia.org/wiki/Paul_di_Resta",
                "https://en.wikipedia.org/wiki/Pedro_de_la_Rosa", "https://en.wikipedia.org/wiki/Phil_Hill",
                "https://en.wikipedia.org/wiki/Ralf_Schumacher", "https://en.wikipedia.org/wiki/René_Arnoux",
                "https://en.wikipedia.org/wiki/Riccardo_Patrese", "https://en.wikipedia.org/wiki/Richie_Ginther",
                "https://en.wikipedia.org/wiki/Robert_Kubica", "https://en.wikipedia.org/wiki/Romain_Grosjean",
                "https://en.wikipedia.org/wiki/Ronnie_Peterson", "https://en.wikipedia.org/wiki/Rubens_Barrichello",
                "https://en.wikipedia.org/wiki/Stirling_Moss", "https://en.wikipedia.org/wiki/Thierry_Boutsen",
                "https://en.wikipedia.org/wiki/Timo_Glock", "https://en.wikipedia.org/wiki/Vitaly_Petrov",
                "https://en.wikipedia.org/wiki/Carlos_Pace", "https://en.wikipedia.org/wiki/Jonathan_Palmer");
        // One shuffle for all three lists keeps name, picture and article together.
        for (int i = scores.size() - 1; i > 0; i--) {
            // Fisher–Yates: j is drawn from 0..i inclusive, and the same i and j are used for all
            // three lists. For example, with three entries, i = 2 may swap with 0, 1 or 2, and
            // then i = 1 with 0 or 1.
            int j = random.nextInt(i + 1);
            Collections.swap(scores, i, j);
            Collections.swap(images, i, j);
            Collections.swap(wikiLinks, i, j);
        }
        // Runs before the listeners are attached and before startTime is set, so drawing the first
        // question counts toward no part of the measured time.
        showQuestion();

        // The two listeners' code tables cover slots 1-30 and keys 1-21 once each.
        for (int c = 0; c < 10; c++) slots[9 + c].setOnClickListener(new NoMistakesButtonListener(this, c));
        slots[0].setOnClickListener(new NoMistakesButtonListener(this, 10));
        for (int c = 11; c <= 20; c++) slots[c + 8].setOnClickListener(new NoMistakesButtonListener(this, c));
        slots[1].setOnClickListener(new NoMistakesButtonListener(this, 21));
        slots[29].setOnClickListener(new NoMistakesButtonListener(this, 22));
        // Button codes 23–29 go to keys 1–7; the action codes then take over the remaining keys,
        // some slots and the side controls.
        for (int c = 23; c <= 29; c++) keys[c - 23].setOnClickListener(new NoMistakesButtonListener(this, c));
        keys[7].setOnClickListener(new NoMistakesActionListener(this, 0));
        keys[8].setOnClickListener(new NoMistakesActionListener(this, 1));
        slots[2].setOnClickListener(new NoMistakesActionListener(this, 2));
        for (int c = 3; c <= 12; c++) keys[c + 6].setOnClickListener(new NoMistakesActionListener(this, c));
        slots[3].setOnClickListener(new NoMistakesActionListener(this, 13));
        keys[19].setOnClickListener(new NoMistakesActionListener(this, 14));
        keys[20].setOnClickListener(new NoMistakesActionListener(this, 15));
        hintsView.setOnClickListener(new NoMistakesActionListener(this, 16));
        findViewById(R.id.nmwVideo).setOnClickListener(new NoMistakesActionListener(this, 17));
        findViewById(R.id.nmwMusic).setOnClickListener(new NoMistakesActionListener(this, 18));
        findViewById(R.id.nmwShop).setOnClickListener(new NoMistakesActionListener(this, 19));
        for (int c = 20; c <= 24; c++) slots[c - 16].setOnClickListener(new NoMistakesActionListener(this, c));
        // The menu button gets its own listener type with no code.
        findViewById(R.id.nmwMenu).setOnClickListener(new NoMistakesOptionsDialogClickListener(this));

        // The round clock starts only after all setup, so loading the lists and ads is not counted
        // in elapsed time.
        startTime = System.currentTimeMillis();

        // Banner and interstitial exist only while "showAds" is true (the default); otherwise
        // interstitialAd stays null and finishRound goes straight to Result.
        if (prefs.getBoolean("showAds", true)) {
            bannerAd = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", this);
            // The banner is full width, and its height is the SDK's adaptive banner height
            // converted from dp to pixels.
            bannerAd.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    AppLovinSdkUtils.dpToPx(this, MaxAdFormat.BANNER.getAdaptiveSize(this).getHeight())));
            bannerAd.setExtraParameter("adaptive_banner", "true");
            bannerAd.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_transparent));
            ((LinearLayout) findViewById(R.id.nmwBanner)).addView(bannerAd);
            bannerAd.setListener(new EmptyAdViewListener(16));
            bannerAd.startAutoRefresh();
            bannerAd.loadAd();
            interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this);
            interstitialAd.setListener(new InterstitialAdListener(this, 16));
            interstitialAd.loadAd();
        }
        // Created whether or not showAds is set, so rewarded videos stay available when the other
        // ads are off.
        rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", this);
        rewardedAd.setListener(new RewardedAdCallback(this, 16));
        rewardedAd.loadAd();
    }

    /**
     * Shows the picture of the driver at questionIndex, one visible slot per letter of the name and
     * the name's letters spread over the keys; the keys left over get random letters.
     */
    public final void showQuestion() {
        driverImage.setImageResource(images.get(questionIndex));
        // Spaces are removed, so each slot holds one letter. For example, "ab cd" becomes "abcd",
        // which shows four slots.
        answer = scores.get(questionIndex).replace(" ", "");
        typedAnswer = "";
        // Resets every slot to a neutral background, replacing the right or wrong look left by
        // checkAnswer.
        setInputBackground(2131165504);
        // A shuffled list of key numbers 1–21 decides where each letter lands, so answer letter i
        // goes to key freeKeys[i] and no key is used twice.
        ArrayList<Integer> freeKeys = new ArrayList<>();
        for (int k = 1; k <= 21; k++) freeKeys.add(k);
        Collections.shuffle(freeKeys, random);
        answerKeys.clear();
        for (int i = 0; i < 21; i++) {
            int key = freeKeys.get(i);
            // The first answer.length() shuffled keys get the answer's letters in order; every
            // other key gets a random lowercase letter a–z. For example, with "abcd", four random
            // keys show a, b, c, d and the other 17 show random letters.
            String letter = i < answer.length() ? answer.substring(i, i + 1) : String.valueOf((char) ('a' + random.nextInt(26)));
            // answerKeys.get(i) is the key that holds answer letter i, which revealLetters and
            // hideOtherKeys rely on.
            if (i < answer.length()) answerKeys.add(key);
            keys[key - 1].setText(letter);
            // Keys hidden by the last question (used or removed by a hint) are shown again.
            keys[key - 1].setVisibility(View.VISIBLE);
        }
        for (int s = 0; s < 30; s++) {
            // Clearing slotKeys marks every slot empty; slots past the answer length are GONE, so
            // they take no room in the layout.
            slotKeys[s] = 0;
            slots[s].setText("");
            slots[s].setVisibility(s < answer.length() ? View.VISIBLE : View.GONE);
        }
        progressView.setText((questionIndex + 1) + " / " + scores.size());
        canAnswer = true;
    }

    /** Gives every answer slot the background res. */
    public final void setInputBackground(int res) {
        for (Button slot : slots) UiHelpers.setNoMistakesButtonBackground(this, res, null, slot);
    }

    /** Key button number (1-21): its letter goes into the first empty slot. */
    public static void onAnswerButtonClick(PlayNoMistakesWrite activity, int key) {
        // Scans only the visible slots, left to right; if all are filled, the tap does nothing.
        for (int s = 1; s <= activity.answer.length(); s++) {
            if (activity.slotKeys[s - 1] == 0) {
                activity.placeKey(s, key);
                return;
            }
        }
    }

    /** Slot number (1-30): a filled slot gives its letter back to its key. */
    public static void onLetterButtonClick(PlayNoMistakesWrite activity, int slot) {
        if (activity.canAnswer) activity.clearSlot(slot);
    }

    /** Writes the letter of key into slot, and checks the answer once every slot is filled. */
    public final void placeKey(int slot, int key) {
        // A key already placed is INVISIBLE, so this visibility test keeps one key from filling
        // two slots; slot numbers past the answer are ignored.
        if (!canAnswer || slot > answer.length() || keys[key - 1].getVisibility() != View.VISIBLE) return;
        // Frees any key already in this slot first, so it becomes visible again rather than being
        // lost.
        clearSlot(slot);
        slotKeys[slot - 1] = key;
        slots[slot - 1].setText(keys[key - 1].getText());
        keys[key - 1].setVisibility(View.INVISIBLE);
        // Rebuilds typedAnswer from the slots in order and stops at the first empty one. For
        // example, with "abc" and slots a, _, c, typedAnswer becomes "a" and no check happens.
        StringBuilder typed = new StringBuilder();
        for (int s = 0; s < answer.length(); s++) {
            if (slotKeys[s] == 0) {
                typedAnswer = typed.toString();
                return;
            }
            typed.append(slots[s].getText());
        }
        typedAnswer = typed.toString();
        // Reached only when every visible slot holds a key.
        checkAnswer();
    }

    /**
     * Empties slot (1-based) and makes its key visible again; an empty slot is left untouched.
     */
    public final void clearSlot(int slot) {
        int key = slotKeys[slot - 1];
        if (key != 0) {
            keys[key - 1].setVisibility(View.VISIBLE);
            slotKeys[slot - 1] = 0;
            slots[slot - 1].setText("");
        }
    }

    /** Hint: puts the first count letters of the answer into their slots. */
    public final void revealLetters(int count) {
        // The loop stops as soon as canAnswer turns false, which happens when a placement
        // completes the answer and checkAnswer runs.
        for (int i = 0; i < count && i < answerKeys.size() && canAnswer; i++) {
            int key = answerKeys.get(i);
            for (int s = 1; s <= answer.length(); s++) {
                // Takes the key out of any slot it already occupies; otherwise it would be
                // invisible and placeKey would refuse it.
                if (slotKeys[s - 1] == key) clearSlot(s);
            }
            // Placing into slot i + 1 overwrites whatever was there and returns that key. For
            // example, revealLetters(2) on "abcd" puts a and b into slots 1 and 2 from their own
            // keys.
            placeKey(i + 1, key);
        }
    }

    /** Hint: hides every key whose letter is not part of the answer. */
    public final void hideOtherKeys() {
        for (int key = 1; key <= 21; key++) {
            if (!answerKeys.contains(key)) {
                // Any slot holding this key is emptied before the key is hidden; in the other
                // order, clearSlot would make the key visible again.
                for (int s = 1; s <= answer.length(); s++) {
                    if (slotKeys[s - 1] == key) clearSlot(s);
                }
                keys[key - 1].setVisibility(View.INVISIBLE);
            }
        }
    }

    /** Marks the typed name right or wrong; a second later the round goes on or ends. */
    public final void checkAnswer() {
        // Set first so no tap can change the slots during the one-second pause below.
        canAnswer = false;
        // Case is ignored, so letters typed in either case match names stored in mixed or lower
        // case.
        final boolean right = typedAnswer.equalsIgnoreCase(answer);
        if (soundOn && mediaPlayer != null) mediaPlayer.start();
        if (right) {
            correctCount++;
            setInputBackground(R.drawable.answer_correct);
        } else {
            setInputBackground(R.drawable.answer_incorrect);
            if (vibrationOn)
                vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
            // A wrong answer shakes the picture: it jumps 20 px left and bounces back to rest over
            // 650 ms.
            ObjectAnimator shake = ObjectAnimator.ofFloat(driverImage, "translationX", -20f, 0f);
            shake.setDuration(650);
            shake.setInterpolator(new BounceInterpolator());
            shake.start();
        }
        // The result stays on screen for 1000 ms before the handler on the main thread moves on.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!right) {
                finishRound(false);
            } else if (++questionIndex < scores.size()) {
                showQuestion();
            } else {
                finishRound(true);
            }
        }, 1000);
    }

    /**
     * Saves hints, the record, the play time (and, after a full run, the best time), then opens
     * Result, after the interstitial when one is ready.
     */
    public final void finishRound(boolean fullRun) {
        // Measured from startTime set in onCreate, so it covers the whole round, including the
        // pauses after each answer.
        long elapsed = System.currentTimeMillis() - startTime;
        // One bonus hint per 16 right answers, by integer division. For example, 15 right gives 0,
        // 16 gives 1 and 40 gives 2; the same value is sent to Result as "hints".
        hints += correctCount / 16;
        prefs.edit().putInt("hints", hints).apply();
        prefs.edit().putInt("hintsUsed", hintsUsed).apply();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // The record is only ever raised: a round with fewer right answers leaves the stored value
        // as it is.
        if (prefs.getInt("noMistakesRecordAnswerWrite", 0) < correctCount) {
            prefs.edit().putInt("noMistakesRecordAnswerWrite", correctCount).apply();
        }
        // Adds this round to the total read in onCreate, so time played in earlier rounds is kept.
        prefs.edit().putLong("playNoMistakesWrite", playNoMistakesWriteTime + elapsed).apply();
        // A best time is stored only for a run that answered every question, and only when it
        // beats the value loaded in onCreate.
        if (fullRun && bestTime > elapsed) {
            prefs.edit().putLong("noMistakesBestTimeWrite", elapsed).apply();
        }
        intent = new Intent(this, Result.class);
        // The extra keys are used exactly as spelled here, so anything reading them must use the
        // same strings.
        intent.putExtra("corect answers", correctCount);
        intent.putExtra("total answers", scores.size());
        intent.putExtra("league", league);
        intent.putExtra("time", elapsed);
        intent.putExtra("hints", correctCount / 16);
        // When an interstitial is ready, this method shows it and returns without starting Result
        // or finishing; the prepared intent stays in the field intent.
        if (interstitialAd != null && interstitialAd.isReady()) {
            interstitialAd.showAd(this);
            return;
        }
        startActivity(intent);
        finish();
    }

    /** Offers a rewarded video for hints (NoMistakesDialogListener 1). */
    public static void showQuitDialog(PlayNoMistakesWrite activity) {
        // Built fresh on each call from the activity passed in; the No button has a null listener,
        // so it only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setIcon(R.drawable.undo_icon);
        builder.setTitle(R.string.exit);
        builder.setMessage(activity.getString(R.string.exitQuiz));
        builder.setNegativeButton(R.string.no, null);
        // The positive button hands the choice to NoMistakesDialogListener with code 1.
        builder.setPositiveButton(R.string.restart, new NoMistakesDialogListener(activity, 1));
        builder.show();
    }

    /** Too few hints; the button leads to the video offer (NoMistakesDialogListener 2). */
    public static void showRestartDialog(PlayNoMistakesWrite activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setIcon(R.drawable.undo_icon);
        builder.setTitle(R.string.reset);
        builder.setMessage(activity.getString(R.string.reset_message));
        // Has only a positive button, using code 2; standard AlertDialog cancel behaviour still
        // lets Back or an outside tap close it.
        builder.setPositiveButton(R.string.reset_yes, new NoMistakesDialogListener(activity, 2));
        builder.show();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back asks first; the positive button saves and leaves for Result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Resource ids here are given as raw numbers rather than R fields.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setIcon(R.drawable.undo_icon);
            builder.setTitle(2131820591);
            builder.setMessage(getString(2131820724));
            builder.setNegativeButton(2131820574, null);
            builder.setPositiveButton(R.string.reset_yes, new NoMistakesDialogListener(this, 0));
            builder.show();
            // Returning true consumes Back, so the activity does not close by default; it closes
            // only through the dialog's positive button, code 0.
            return true;
        }
        // Every key other than Back keeps the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rereads the stored count on every resume, including the first one right after onCreate,
        // so the label shows what prefs hold at that moment.
        hints = prefs.getInt("hints", defaultHints);
        hintsView.setText("" + hints);
    }

    @Override
    public final void onDestroy() {
        // finishRound may already have released the player and set it to null, so the check keeps
        // release from running twice.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (bannerAd != null) bannerAd.destroy();
        if (interstitialAd != null) interstitialAd.destroy();
        // The rewarded ad is also set to null after destroy, unlike the banner and interstitial
        // fields.
        if (rewardedAd != null) {
            rewardedAd.destroy();
            rewardedAd = null;
        }
        // The superclass is called last, after every player and ad has been released.
        super.onDestroy();
    }
}
