/*
 * onCreate fills the three lists for the chosen league, shuffles them together and shows the first
 * question. Each key press goes through clickAnswerButton and each slot tap through
 * clickLetterButton; between them they keep slotKeys, currentSlot and currentAnswer in step, and
 * filling the last slot calls checkAnswer. checkAnswer locks input, scores the answer and starts a
 * LevelCountdownTimer for the delay before the next step. finishLevels ends the round by saving
 * hints, hints used and the total play time to shared preferences and then opening Result. The
 * hint count is reread in onResume, and the ad objects and media player are released in onDestroy.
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

import app.quiz.listeners.EmptyAdViewListener;
import app.quiz.listeners.InterstitialAdListener;
import app.quiz.listeners.LevelCountdownTimer;
import app.quiz.listeners.LevelsMenuClickListener3;
import app.quiz.listeners.LevelsWriteClickListener;
import app.quiz.listeners.PlayLevelsDialogListener;
import app.quiz.listeners.RewardedAdCallback;
import app.quiz.listeners.UiHelpers;

/**
 * Write twin of PlayLevels: the player types the name of the driver on the photo with letter keys
 * into answer slots. "Levels" is Level1Write to Level10Write, holding the same drivers as PlayLevels'
 * Level1 to Level10, and is also the league handed to Result. levels, photoIds and wikiLinks are
 * parallel lists. Keys and slots are numbered from 1, as LevelsWriteClickListener passes them.
 */
public class PlayLevelsWrite extends AppCompatActivity {

    /**
     * These counts match the keyIds and slotIds arrays in onCreate. A name has to fit both,
     * because loadLevel takes answerLength keys from a shuffled list of KEY_COUNT keys and shows
     * only answerLength slots.
     */
    public static final int KEY_COUNT = 21, SLOT_COUNT = 30;
    /**
     * The hint count used when the preferences hold no "hints" value yet; both onCreate and
     * onResume fall back to it.
     */
    public final int defaultHints = 20;

    /** The drivers' names, one question each. */
    public ArrayList<String> levels;
    /**
     * photoIds and wikiLinks stay index-aligned with levels: addEntry appends to all three and
     * shuffleEntries makes the same swaps in all three, so levelIndex picks a matching name, photo
     * and link.
     */
    public ArrayList<Integer> photoIds;
    public ArrayList<String> wikiLinks;
    public SharedPreferences prefs;
    /**
     * levelIndex is the question on screen. score counts right answers and feeds the hint reward
     * in finishLevels. hints and hintsUsed mirror the preference values stored under the same
     * keys.
     */
    public int levelIndex = 0, score = 0, hints, hintsUsed, retryCount, retryAttempt;
    /**
     * answerLength slots are in use for the current name (spaces take no slot); currentSlot is the
     * first empty one, where the next key press writes.
     */
    public int answerLength, currentSlot;
    /** The key whose letter fills each slot (index = slot number), 0 for an empty slot. */
    public int[] slotKeys = new int[SLOT_COUNT + 1];
    /** The keys that carry the name's letters, in the order of the name. */
    public ArrayList<Integer> answerButtons;
    /** The letters typed so far, in slot order. */
    public String currentAnswer = "";
    /**
     * The "Levels" extra exactly as received; it chooses the entries in onCreate and is passed on
     * to Result as "league".
     */
    public String league;
    /**
     * checkAnswer sets this to false and it stays false until prepareLevel runs again, so key
     * presses and slot taps during the feedback delay are ignored.
     */
    public Boolean answerPending = Boolean.TRUE;
    /**
     * Both are read once in onCreate, from "isSoundOn" and "isVibrationOn", and both default to
     * true.
     */
    public boolean soundOn, vibrationOn;
    /**
     * letterButtons[k - 1] is key k and letterSlots[s - 1] is slot s. Both arrays are filled from
     * the id arrays in onCreate.
     */
    public Button[] letterButtons, letterSlots;
    public ImageView photoView;
    public TextView progressView, hintsView;
    /**
     * loadLevel uses it for the key shuffle and for the filler letters. It is created in onCreate
     * before the first loadLevel call.
     */
    public Random random;
    public Vibrator vibrator;
    public MediaPlayer mediaPlayer;
    /**
     * savedTime is the play time already stored before this round. startTimeMillis marks when the
     * round started, and finishLevels adds the difference to savedTime.
     */
    public long savedTime, startTimeMillis = 0;
    public Intent intent;
    public AlertDialog dialog;

    //Applovin Ads
    public MaxAdView bannerAd;
    /**
     * Stays null when ads are off; finishLevels checks for null before trying to show it.
     */
    public MaxInterstitialAd interstitialAd;
    /**
     * Created whatever "showAds" holds, because the free-hints offer relies on it.
     */
    public MaxRewardedAd rewardedAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play_levels_write);
        View rootView = findViewById(R.id.playLevelsWriteLayout);
        // Edge-to-edge drawing is turned on after the layout is set, and the root's insets
        // listener then pads the content away from the system bars.
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new SystemBarsPaddingListener(21));

        photoView = findViewById(R.id.photoView);
        progressView = findViewById(R.id.answerListView);
        hintsView = findViewById(R.id.hintsView);
        ImageView hintsOneButton = findViewById(R.id.hintsOneButton);
        ImageView hintsTwoButton = findViewById(R.id.hintsTwoButton);
        ImageView hintsThreeButton = findViewById(R.id.hintsThreeButton);
        ImageView leaveButton = findViewById(R.id.leaveButton);
        int[] keyIds = {
                R.id.letterButton1, R.id.letterButton2, R.id.letterButton3, R.id.letterButton4,
                R.id.letterButton5, R.id.letterButton6, R.id.letterButton7, R.id.letterButton8,
                R.id.letterButton9, R.id.letterButton10, R.id.letterButton11, R.id.letterButton12,
                R.id.letterButton13, R.id.letterButton14, R.id.letterButton15, R.id.letterButton16,
                R.id.letterButton17, R.id.letterButton18, R.id.letterButton19, R.id.letterButton20,
                R.id.letterButton21};
        int[] slotIds = {
                R.id.letterSlot1, R.id.letterSlot2, R.id.letterSlot3, R.id.letterSlot4, R.id.letterSlot5,
                R.id.letterSlot6, R.id.letterSlot7, R.id.letterSlot8, R.id.letterSlot9, R.id.letterSlot10,
                R.id.letterSlot11, R.id.letterSlot12, R.id.letterSlot13, R.id.letterSlot14,
                R.id.letterSlot15, R.id.letterSlot16, R.id.letterSlot17, R.id.letterSlot18,
                R.id.letterSlot19, R.id.letterSlot20, R.id.letterSlot21, R.id.letterSlot22,
                R.id.letterSlot23, R.id.letterSlot24, R.id.letterSlot25, R.id.letterSlot26,
                R.id.letterSlot27, R.id.letterSlot28, R.id.letterSlot29, R.id.letterSlot30};
        // Both loops fill the view arrays in id order, so keyIds and slotIds must list their ids
        // from 1 upward for key and slot numbers to match.
        letterButtons = new Button[KEY_COUNT];
        for (int i = 0; i < KEY_COUNT; i++) {
            letterButtons[i] = findViewById(keyIds[i]);
        }
        letterSlots = new Button[SLOT_COUNT];
        for (int i = 0; i < SLOT_COUNT; i++) {
            letterSlots[i] = findViewById(slotIds[i]);
        }

        // The "Levels" extra must be present: equalsIgnoreCase on a null league throws. A value
        // that matches no branch leaves the lists empty, and then loadLevel's get(levelIndex)
        // throws.
        league = getIntent().getStringExtra("Levels");

        // The same preference file that MainActivity opens, so the hint count and the play time
        // are shared across screens.
        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        hints = prefs.getInt("hints", defaultHints);
        // The "" prefix turns the int into text; setText given a bare int would treat it as a
        // string resource id.
        hintsView.setText("" + hints);
        hintsUsed = prefs.getInt("hintsUsed", 0);
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        // The total write-mode play time in milliseconds, as finishLevels stores it.
        savedTime = prefs.getLong("playLevelsTimeWrite", 0);

        // MediaPlayer.create returns null on failure, which is why every later use checks for null
        // first.
        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.effect);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        levels = new ArrayList<>();
        photoIds = new ArrayList<>();
        wikiLinks = new ArrayList<>();
        // Each branch adds ten entries. The league name is compared without regard to case, so
        // "level1write" also selects the first set.
        if (league.equalsIgnoreCase("Level1Write")) {
            addEntry("Lewis Hamilton", R.mipmap.lewis_hamilton, "https://en.wikipedia.org/wiki/Lewis_Hamilton");
            addEntry("George Russell", R.mipmap.george_russell, "https://en.wikipedia.org/wiki/George_Russell_(racing_driver)");
            addEntry("Max Verstappen", R.mipmap.max_verstappen, "https://en.wikipedia.org/wiki/Max_Verstappen");
            addEntry("Sergio Pérez", R.mipmap.sergio_perez, "https://en.wikipedia.org/wiki/Sergio_Pérez");
            addEntry("Charles Leclerc", R.mipmap.charles_leclerc, "https://en.wikipedia.org/wiki/Charles_Leclerc");
            addEntry("Carlos Sainz", R.mipmap.carlos_sainz, "https://en.wikipedia.org/wiki/Carlos_Sainz_Jr.");
            addEntry("Daniel Ricciardo", R.mipmap.daniel_ricciardo, "https://en.wikipedia.org/wiki/Daniel_Ricciardo");
            addEntry("Lando Norris", R.mipmap.lando_norris, "https://en.wikipedia.org/wiki/Lando_Norris");
            addEntry("ayrton senna", R.mipmap.ayrton_senna, "https://en.wikipedia.org/wiki/Ayrton_Senna");
            addEntry("michael schumacher", R.mipmap.michael_schumacher, "https://en.wikipedia.org/wiki/Michael_Schumacher");
        } else if (league.equalsIgnoreCase("Level2Write")) {
            addEntry("Fernando Alonso", R.mipmap.fernando_alonso, "https://en.wikipedia.org/wiki/Fernando_Alonso");
            addEntry("Esteban Ocon", R.mipmap.esteban_ocon, "https://en.wikipedia.org/wiki/Esteban_Ocon");
            addEntry("james hunt", R.mipmap.james_hunt, "https://en.wikipedia.org/wiki/James_Hunt");
            addEntry("Sebastian Vettel", R.mipmap.sebastian_vettel, "https://en.wikipedia.org/wiki/Sebastian_Vettel");
            addEntry("emerson fittipaldi", R.mipmap.emerson_fittipaldi, "https://en.wikipedia.org/wiki/Emerson_Fittipaldi");
            addEntry("felipe massa", R.mipmap.felipe_massa, "https://en.wikipedia.org/wiki/Felipe_Massa");
            addEntry("juan manuel fangio", R.mipmap.juan_manuel_fangio, "https://en.wikipedia.org/wiki/Juan_Manuel_Fangio");
            addEntry("kimi raikkonen", R.mipmap.kimi_raikkonen, "https://en.wikipedia.org/wiki/Kimi_Räikkönen");
            addEntry("nico rosberg", R.mipmap.nico_rosberg, "https://en.wikipedia.org/wiki/Nico_Rosberg");
            addEntry("niki lauda", R.mipmap.niki_lauda, "https://en.wikipedia.org/wiki/Niki_Lauda");
        } else if (league.equalsIgnoreCase("Level3Write")) {
            addEntry("Lance Stroll", R.mipmap.lance_stroll, "https://en.wikipedia.org/wiki/Lance_Stroll");
            addEntry("Alexander Albon", R.mipmap.alex_albon, "https://en.wikipedia.org/wiki/Alex_Albon");
            addEntry("Nicholas Latifi", R.mipmap.nicholas_latifi, "https://en.wikipedia.org/wiki/Nicholas_Latifi");
            addEntry("Valtteri Bottas", R.mipmap.valtteri_bottas, "https://en.wikipedia.org/wiki/Valtteri_Bottas");
            addEntry("Zhou Guanyu", R.mipmap.zhou_guanyu, "https://en.wikipedia.org/wiki/Zhou_Guanyu");
            addEntry("Kevin Magnussen", R.mipmap.kevin_magnussen, "https://en.wikipedia.org/wiki/Kevin_Magnussen");
            addEntry("Mick Schumacher", R.mipmap.mick_schumacher, "https://en.wikipedia.org/wiki/Mick_Schumacher");
            addEntry("adrian sutil", R.mipmap.adrian_sutil, "https://en.wikipedia.org/wiki/Adrian_Sutil");
            addEntry("alain prost", R.mipmap.alain_prost, "https://en.wikipedia.org/wiki/Alain_Prost");
            addEntry("alan jones", R.mipmap.alan_jones, "https://en.wikipedia.org/wiki/Alan_Jones_(racing_driver)");
        } else if (league.equalsIgnoreCase("Level4Write")) {
            addEntry("alberto ascari", R.mipmap.alberto_ascari, "https://en.wikipedia.org/wiki/Alberto_Ascari");
            addEntry("antonio giovinazzi", R.mipmap.antonio_giovinazzi, "https://en.wikipedia.org/wiki/Antonio_Giovinazzi");
            addEntry("bruce mclaren", R.mipmap.bruce_mclaren, "https://en.wikipedia.org/wiki/Bruce_McLaren");
            addEntry("bruno senna", R.mipmap.bruno_senna, "https://en.wikipedia.org/wiki/Bruno_Senna");
            addEntry("carlos reutemann", R.mipmap.carlos_reutemann, "https://en.wikipedia.org/wiki/Carlos_Reutemann");
            addEntry("clay regazzoni", R.mipmap.clay_regazzoni, "https://en.wikipedia.org/wiki/Clay_Regazzoni");
            addEntry("damon hill", R.mipmap.damon_hill, "https://en.wikipedia.org/wiki/Damon_Hill");
            addEntry("dan gurney", R.mipmap.dan_gurney, "https://en.wikipedia.org/wiki/Dan_Gurney");
            addEntry("daniil kvyat", R.mipmap.daniil_kvyat, "https://en.wikipedia.org/wiki/Daniil_Kvyat");
            addEntry("david coulthard", R.mipmap.david_coulthard, "https://en.wikipedia.org/wiki/David_Coulthard");
        } else if (league.equalsIgnoreCase("Level5Write")) {
            addEntry("robert kubica", R.mipmap.robert_kubica, "https://en.wikipedia.org/wiki/Robert_Kubica");
            addEntry("romain grosjean", R.mipmap.romain_grosjean, "https://en.wikipedia.org/wiki/Romain_Grosjean");
            addEntry("ronnie peterson", R.mipmap.ronnie_peterson, "https://en.wikipedia.org/wiki/Ronnie_Peterson");
            addEntry("rubens barrichello", R.mipmap.rubens_barrichello, "https://en.wikipedia.org/wiki/Rubens_Barrichello");
            addEntry("stirling moss", R.mipmap.stirling_moss, "https://en.wikipedia.org/wiki/Stirling_Moss");
            addEntry("thierry boutsen", R.mipmap.thierry_boutsen, "https://en.wikipedia.org/wiki/Thierry_Boutsen");
            addEntry("timo glock", R.mipmap.timo_glock, "https://en.wikipedia.org/wiki/Timo_Glock");
            addEntry("vitaly petrov", R.mipmap.vitaly_petrov, "https://en.wikipedia.org/wiki/Vitaly_Petrov");
            addEntry("carlos pace", R.mipmap.carlos_pace, "https://en.wikipedia.org/wiki/Carlos_Pace");
            addEntry("jonathan palmer", R.mipmap.jonathan_palmer, "https://en.wikipedia.org/wiki/Jonathan_Palmer");
        } else if (league.equalsIgnoreCase("Level6Write")) {
            addEntry("nelson piquet", R.mipmap.nelson_piquet, "https://en.wikipedia.org/wiki/Nelson_Piquet");
            addEntry("nick heidfeld", R.mipmap.nick_heidfeld, "https://en.wikipedia.org/wiki/Nick_Heidfeld");
            addEntry("nico hulkenberg", R.mipmap.nico_hulkenberg, "https://en.wikipedia.org/wiki/Nico_Hülkenberg");
            addEntry("nigel mansell", R.mipmap.nigel_mansell, "https://en.wikipedia.org/wiki/Nigel_Mansell");
            addEntry("nino farina", R.mipmap.nino_farina, "https://en.wikipedia.org/wiki/Giuseppe_Farina");
            addEntry("pastor maldonado", R.mipmap.pastor_maldonado, "https://en.wikipedia.org/wiki/Pastor_Maldonado");
            addEntry("patrick depailler", R.mipmap.patrick_depailler, "https://en.wikipedia.org/wiki/Patrick_Depailler");
            addEntry("patrick tambay", R.mipmap.patrick_tambay, "https://en.wikipedia.org/wiki/Patrick_Tambay");
            addEntry("paul di resta", R.mipmap.paul_di_resta, "https://en.wikipedia.org/wiki/Paul_di_Resta");
            addEntry("Pierre Gasly", R.mipmap.pierre_gasly, "https://en.wikipedia.org/wiki/Pierre_Gasly");
        } else if (league.equalsIgnoreCase("Level7Write")) {
            addEntry("gilles villeneuve", R.mipmap.gilles_villeneuve, "https://en.wikipedia.org/wiki/Gilles_Villeneuve");
            addEntry("graham hill", R.mipmap.graham_hill, "https://en.wikipedia.org/wiki/Graham_Hill");
            addEntry("heikki kovalainen", R.mipmap.heikki_kovalainen, "https://en.wikipedia.org/wiki/Heikki_Kovalainen");
            addEntry("heinz harald frentzen", R.mipmap.heinz_harald_frentzen, "https://en.wikipedia.org/wiki/Heinz-Harald_Frentzen");
            addEntry("jack brabham", R.mipmap.jack_brabham, "https://en.wikipedia.org/wiki/Jack_Brabham");
            addEntry("jackie stewart", R.mipmap.jackie_stewart, "https://en.wikipedia.org/wiki/Jackie_Stewart");
            addEntry("jacky ickx", R.mipmap.jacky_ickx, "https://en.wikipedia.org/wiki/Jacky_Ickx");
            addEntry("jacques laffite", R.mipmap.jacques_laffite, "https://en.wikipedia.org/wiki/Jacques_Laffite");
            addEntry("jacques villeneuve", R.mipmap.jacques_villeneuve, "https://en.wikipedia.org/wiki/Jacques_Villeneuve");
            addEntry("Yuki Tsunoda", R.mipmap.yuki_tsunoda, "https://en.wikipedia.org/wiki/Yuki_Tsunoda");
        } else if (league.equalsIgnoreCase("Level8Write")) {
            addEntry("keke rosberg", R.mipmap.keke_rosberg, "https://en.wikipedia.org/wiki/Keke_Rosberg");
            addEntry("mario andretti", R.mipmap.mario_andretti, "https://en.wikipedia.org/wiki/Mario_Andretti");
            addEntry("mark webber", R.mipmap.mark_webber, "https://en.wikipedia.org/wiki/Mark_Webber_(racing_driver)");
            addEntry("martin brundle", R.mipmap.martin_brundle, "https://en.wikipedia.org/wiki/Martin_Brundle");
            addEntry("michele alboreto", R.mipmap.michele_alboreto, "https://en.wikipedia.org/wiki/Michele_Alboreto");
            addEntry("mika hakkinen", R.mipmap.mika_hakkinen, "https://en.wikipedia.org/wiki/Mika_Häkkinen");
            addEntry("mike hawthorn", R.mipmap.mike_hawthorn, "https://en.wikipedia.org/wiki/Mike_Hawthorn");
            addEntry("pedro de la rosa", R.mipmap.pedro_de_la_rosa, "https://en.wikipedia.org/wiki/Pedro_de_la_Rosa");
            addEntry("phil hill", R.mipmap.phil_hill, "https://en.wikipedia.org/wiki/Phil_Hill");
            addEntry("ralf schumacher", R.mipmap.ralf_schumacher, "https://en.wikipedia.org/wiki/Ralf_Schumacher");
        } else if (league.equalsIgnoreCase("Level9Write")) {
            addEntry("jochen rindt", R.mipmap.jochen_rindt, "https://en.wikipedia.org/wiki/Jochen_Rindt");
            addEntry("jody scheckter", R.mipmap.jody_scheckter, "https://en.wikipedia.org/wiki/Jody_Scheckter");
            addEntry("john surtees", R.mipmap.john_surtees, "https://en.wikipedia.org/wiki/John_Surtees");
            addEntry("john watson", R.mipmap.john_watson, "https://en.wikipedia.org/wiki/John_Watson_(racing_driver)");
            addEntry("johnny herbert", R.mipmap.johnny_herbert, "https://en.wikipedia.org/wiki/Johnny_Herbert");
            addEntry("juan pablo montoya", R.mipmap.juan_pablo_montoya, "https://en.wikipedia.org/wiki/Juan_Pablo_Montoya");
            addEntry("kamui kobayashi", R.mipmap.kamui_kobayashi, "https://en.wikipedia.org/wiki/Kamui_Kobayashi");
            addEntry("rene arnoux", R.mipmap.rene_arnoux, "https://en.wikipedia.org/wiki/René_Arnoux");
            addEntry("riccardo patrese", R.mipmap.riccardo_patrese, "https://en.wikipedia.org/wiki/Riccardo_Patrese");
            addEntry("richie ginther", R.mipmap.richie_ginther, "https://en.wikipedia.org/wiki/Richie_Ginther");
        } else if (league.equalsIgnoreCase("Level10Write")) {
            addEntry("denny hulme", R.mipmap.denny_hulme, "https://en.wikipedia.org/wiki/Denny_Hulme");
            addEntry("didier pironi", R.mipmap.didier_pironi, "https://en.wikipedia.org/wiki/Didier_Pironi");
            addEntry("eddie irvine", R.mipmap.eddie_irvine, "https://en.wikipedia.org/wiki/Eddie_Irvine");
            addEntry("elio de angelis", R.mipmap.elio_de_angelisr, "https://en.wikipedia.org/wiki/Elio_de_Angelis");
            addEntry("gerhard berger", R.mipmap.gerhard_berger, "https://en.wikipedia.org/wiki/Gerhard_Berger");
            addEntry("giancarlo fisichella", R.mipmap.giancarlo_fisichella, "https://en.wikipedia.org/wiki/Giancarlo_Fisichella");
            addEntry("jarno trulli", R.mipmap.jarno_trulli, "https://en.wikipedia.org/wiki/Jarno_Trulli");
            addEntry("jean alesi", R.mipmap.jean_alesi, "https://en.wikipedia.org/wiki/Jean_Alesi");
            addEntry("jenson button", R.mipmap.jenson_button, "https://en.wikipedia.org/wiki/Jenson_Button");
            addEntry("jim clark", R.mipmap.jim_clark, "https://en.wikipedia.org/wiki/Jim_Clark");
        }
        // Shuffled once per screen, so the question order changes between rounds while each name,
        // photo and link stay together.
        shuffleEntries();

        random = new Random();
        // The order matters: prepareLevel empties the slots and unlocks input, resetOptions shows
        // every key, and only then does loadLevel size the slots and label the keys for the first
        // question.
        prepareLevel(this);
        resetOptions();
        loadLevel();
        // The integer addition happens before the string is joined, so with levelIndex 0 and ten
        // entries this shows "1 / 10", not "01 / 10".
        progressView.setText(levelIndex + 1 + " / " + levels.size());

        // LevelsWriteClickListener indexes 0 to 22 tap slots 10 to 19, 1, 20 to 29, 2 and 30, and
        // indexes 23 to 29 press keys 1 to 7. The other slots and keys call the same methods.
        int[] listenerSlots = {10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 1, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 2, 30};
        // listenerSlots[i] - 1 turns the 1-based slot number into a letterSlots index.
        for (int i = 0; i < listenerSlots.length; i++) {
            letterSlots[listenerSlots[i] - 1].setOnClickListener(new LevelsWriteClickListener(this, i));
        }
        for (int key = 1; key <= 7; key++) {
            letterButtons[key - 1].setOnClickListener(new LevelsWriteClickListener(this, 22 + key));
        }
        for (int slot = 3; slot <= 9; slot++) {
            // The value is copied into a final local on each pass, so each lambda keeps its own
            // slot number; the loop variable itself cannot be captured.
            final int number = slot;
            letterSlots[slot - 1].setOnClickListener(v -> clickLetterButton(this, number));
        }
        // Keys 8 to KEY_COUNT call clickAnswerButton directly with their 1-based number.
        for (int key = 8; key <= KEY_COUNT; key++) {
            final int number = key;
            letterButtons[key - 1].setOnClickListener(v -> clickAnswerButton(this, number));
        }

        // The same bottom row as PlayLevels: menu, two ways to the free-hints offer, music and the
        // hints shop.
        hintsOneButton.setOnClickListener(new LevelsMenuClickListener3(this));
        hintsView.setOnClickListener(v -> showQuitDialog(this));
        hintsTwoButton.setOnClickListener(v -> showQuitDialog(this));
        // Opens the device's music app. If no app handles that category, startActivity throws, and
        // the exception is only printed.
        hintsThreeButton.setOnClickListener(v -> {
            try {
                Intent music = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MUSIC);
                music.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(music);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });
        // GetHints opens on top of this screen, and onResume rereads the hint count when the
        // player comes back.
        leaveButton.setOnClickListener(v -> startActivity(new Intent(this, GetHints.class)));

        // Taken after setup, so the time saved in finishLevels does not include building the
        // screen.
        startTimeMillis = System.currentTimeMillis();

        // Ads
        if (prefs.getBoolean("showAds", true)) {
            bannerAd = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", this);
            // The height is the adaptive banner height in dp for this device, converted to pixels;
            // the width fills the container.
            bannerAd.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppLovinSdkUtils.dpToPx(this, MaxAdFormat.BANNER.getAdaptiveSize(this).getHeight())));
            bannerAd.setExtraParameter("adaptive_banner", "true");
            bannerAd.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            LinearLayout parent = findViewById(R.id.landing_banner_container);
            parent.addView(bannerAd);
            bannerAd.setListener(new EmptyAdViewListener(14));
            bannerAd.startAutoRefresh();
            bannerAd.loadAd();

            interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this);
            interstitialAd.setListener(new InterstitialAdListener(this, 14));
            // If loadAd throws, the exception is printed and the screen carries on.
            try {
                interstitialAd.loadAd();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // Obtained with this activity, then destroyed and cleared in onDestroy.
        rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", this);
        rewardedAd.setListener(new RewardedAdCallback(this, 14));
        rewardedAd.loadAd();
    }

    /**
     * Called only while onCreate builds the lists; the three appends keep the parallel lists the
     * same length.
     */
    public final void addEntry(String name, int photoId, String link) {
        levels.add(name);
        photoIds.add(photoId);
        wikiLinks.add(link);
    }

    /**
     * Fisher-Yates shuffle with the same swaps on the three parallel lists.
     */
    public final void shuffleEntries() {
        // Walks down from the last index and swaps each entry with a random index at or below it.
        // With ten entries, index 9 can swap with any of 0 to 9, and index 1 only with 0 or 1.
        Random shuffle = new Random();
        for (int index = levels.size() - 1; index > 0; index--) {
            int swapIndex = shuffle.nextInt(index + 1);
            Collections.swap(levels, index, swapIndex);
            Collections.swap(photoIds, index, swapIndex);
            Collections.swap(wikiLinks, index, swapIndex);
        }
    }

    /**
     * Empties every slot and accepts input again for the question at levelIndex.
     */
    public static void prepareLevel(PlayLevelsWrite game) {
        // Index 0 of slotKeys is never used, so the loop runs from 1 to SLOT_COUNT. All 30 slots
        // are cleared, not just those of the previous name, and currentSlot is reset to 1 because
        // it must point at the first empty slot.
        game.answerPending = Boolean.TRUE;
        game.currentSlot = 1;
        for (int slot = 1; slot <= SLOT_COUNT; slot++) {
            game.slotKeys[slot] = 0;
            game.letterSlots[slot - 1].setText("");
        }
    }

    /**
     * Shows every key again, including those hidden by a hint.
     */
    public final void resetOptions() {
        // Pressed keys are left INVISIBLE and prepareLevel does not show them again, so a new
        // question needs this before its keys can be pressed.
        for (Button key : letterButtons) {
            key.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the photo at levelIndex, one slot per letter of the name, and the name's letters on
     * randomly chosen keys (in name order in answerButtons); the other keys get random letters.
     * A name may have at most KEY_COUNT letters; the longest has 19.
     */
    public final void loadLevel() {
        photoView.setImageResource(photoIds.get(levelIndex));
        // Spaces are dropped and letters are upper-cased, so "jim clark" becomes JIMCLARK with
        // answerLength 8, and the loop below hides slots 9 to 30 with GONE.
        String name = levels.get(levelIndex).replace(" ", "").toUpperCase();
        answerLength = name.length();
        for (int slot = 1; slot <= SLOT_COUNT; slot++) {
            letterSlots[slot - 1].setVisibility(slot <= answerLength ? View.VISIBLE : View.GONE);
        }
        ArrayList<Integer> keys = new ArrayList<>();
        for (int key = 1; key <= KEY_COUNT; key++) {
            keys.add(key);
        }
        // Shuffling the key numbers 1 to KEY_COUNT decides which keys carry the name. For JIMCLARK
        // the key at keys.get(0) gets J, keys.get(1) gets I, and so on, while the other 13 keys
        // get random letters A to Z that may repeat letters of the name.
        Collections.shuffle(keys, random);
        // A copy of the first answerLength shuffled keys, made with the ArrayList copy
        // constructor, so later use does not depend on the keys list.
        answerButtons = new ArrayList<>(keys.subList(0, answerLength));
        for (int i = 0; i < KEY_COUNT; i++) {
            char letter = i < answerLength ? name.charAt(i) : (char) ('A' + random.nextInt(26));
            letterButtons[keys.get(i) - 1].setText(String.valueOf(letter));
        }
    }

    /**
     * A tap on a filled slot takes its letter out and shows its key again.
     */
    public static void clickLetterButton(PlayLevelsWrite game, int slot) {
        // Nothing happens while the answer is being checked, for slots beyond the current name, or
        // for empty slots, so repeated taps are harmless.
        if (game.answerPending && slot <= game.answerLength && game.slotKeys[slot] != 0) {
            game.letterButtons[game.slotKeys[slot] - 1].setVisibility(View.VISIBLE);
            game.slotKeys[slot] = 0;
            game.letterSlots[slot - 1].setText("");
            // currentSlot moves back only when the freed slot is lower. With slots 1 to 5 filled
            // and currentSlot 6, freeing slot 3 makes it 3; freeing slot 5 afterwards keeps it at
            // 3.
            game.currentSlot = Math.min(game.currentSlot, slot);
            // currentAnswer is rebuilt so it matches the slots after the removal.
            game.readAnswer();
        }
    }

    /**
     * A key press writes the key's letter into the first empty slot and hides the key. Filling the
     * last slot checks the answer.
     */
    public static void clickAnswerButton(PlayLevelsWrite game, int key) {
        Button button = game.letterButtons[key - 1];
        // The key must still be visible, so a key already used cannot fill a second slot, and
        // nothing happens once every slot is full.
        if (game.answerPending && game.currentSlot <= game.answerLength && button.getVisibility() == View.VISIBLE) {
            game.slotKeys[game.currentSlot] = key;
            game.letterSlots[game.currentSlot - 1].setText(button.getText());
            button.setVisibility(View.INVISIBLE);
            // Skips slots that are already filled. If slot 3 was freed while slots 1 to 6 were
            // full, a key press fills slot 3 and moves currentSlot straight to 7.
            while (game.currentSlot <= game.answerLength && game.slotKeys[game.currentSlot] != 0) {
                game.currentSlot++;
            }
            game.readAnswer();
            // currentSlot only passes filled slots, so once it is past answerLength every slot
            // holds a letter.
            if (game.currentSlot > game.answerLength) {
                game.checkAnswer();
            }
        }
    }

    /**
     * Takes every typed letter out again.
     */
    public final void clearSlots() {
        // clickLetterButton does the work for each slot: keys reappear and currentSlot falls back
        // to the lowest freed slot. Nothing changes once answerPending is false.
        for (int slot = 1; slot <= answerLength; slot++) {
            clickLetterButton(this, slot);
        }
    }

    public final void readAnswer() {
        // Empty slots add empty text, so with only slots 1 and 3 filled with A and C the result is
        // "AC".
        StringBuilder typed = new StringBuilder();
        for (int slot = 1; slot <= answerLength; slot++) {
            typed.append(letterSlots[slot - 1].getText());
        }
        currentAnswer = typed.toString();
    }

    /**
     * Scores the full answer against the name without its spaces, ignoring case, marks the slots
     * right or wrong as PlayLevels marks its buttons, and moves on after a short delay (500 ms after
     * a right answer, 1000 ms after a wrong one).
     */
    public final void checkAnswer() {
        // Set first, so no key press or slot tap can change the answer during the delay.
        answerPending = false;
        if (soundOn && mediaPlayer != null) {
            mediaPlayer.start();
        }
        // The slots hold upper-case letters while the stored names are mixed case, so the
        // comparison ignores case; spaces are removed as in loadLevel.
        if (currentAnswer.equalsIgnoreCase(levels.get(levelIndex).replace(" ", ""))) {
            score++;
            setFeedback(R.drawable.button_correct);
            new LevelCountdownTimer(this, 1).start();
        } else {
            if (vibrationOn) {
                vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
            }
            setFeedback(R.drawable.button_chosen);
            try {
                // The photo starts 20 px to the left and bounces back to 0 over 650 ms. If the
                // animation throws, the exception is printed and the countdown below still starts.
                ObjectAnimator animation = ObjectAnimator.ofFloat(photoView, "translationX", -20, 0f);
                animation.setDuration(650);
                animation.setInterpolator(new BounceInterpolator());
                animation.start();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            new LevelCountdownTimer(this, 0).start();
        }
    }

    /** Gives every answer slot the background drawableRes; blank clears it to the empty-slot look. */
    public final void setFeedback(int drawableRes) {
        // blank is never drawn itself; it is swapped for the empty-slot background. Every slot is
        // updated, hidden ones included, so a slot shown for the next name has no leftover colour.
        int background = drawableRes == R.drawable.blank ? R.drawable.write_input_background : drawableRes;
        for (Button slot : letterSlots) {
            UiHelpers.setPlayLevelsButtonBackground(this, background, null, slot);
        }
    }

    /**
     * Round end, as PlayLevels': hints earned at one per 4 correct, stats saved, then Result, or
     * the interstitial first (its listener starts intent when it closes).
     */
    public static void finishLevels(PlayLevelsWrite game) {
        // Integer division: 10 right answers earn 2 hints, and 3 earn none.
        game.hints += game.score / 4;
        game.prefs.edit().putInt("hints", game.hints).apply();
        game.prefs.edit().putInt("hintsUsed", game.hintsUsed).apply();
        // Released here so the player is freed before leaving; onDestroy then finds the field null
        // and does not release it twice.
        if (game.mediaPlayer != null) {
            game.mediaPlayer.release();
            game.mediaPlayer = null;
        }
        // Adds this round's elapsed milliseconds to the total loaded in onCreate. The "time" extra
        // below holds only this round.
        game.prefs.edit().putLong("playLevelsTimeWrite", game.savedTime + (System.currentTimeMillis() - game.startTimeMillis)).apply();
        game.intent = new Intent(game, Result.class);
        game.intent.putExtra("corect answers", game.score);
        game.intent.putExtra("total answers", game.levels.size());
        game.intent.putExtra("league", game.league);
        game.intent.putExtra("time", System.currentTimeMillis() - game.startTimeMillis);
        // The same score / 4 that was added to hints above.
        game.intent.putExtra("hints", game.score / 4);
        if (game.interstitialAd != null && game.interstitialAd.isReady()) {
            game.interstitialAd.showAd(game);
        } else {
            game.startActivity(game.intent);
            game.finish();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens a confirmation, and returning true consumes the key so the default handling
        // does not close the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setIcon(R.mipmap.dialog);
            builder.setTitle(R.string.quitGame);
            builder.setMessage(getString(R.string.quitGameMessage));
            builder.setNegativeButton(R.string.no, null);
            // Only "yes" acts, through PlayLevelsDialogListener with code 0; "no" just dismisses
            // the dialog.
            builder.setPositiveButton(R.string.yes, new PlayLevelsDialogListener(this, 0));
            builder.show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reread so a hint count written to preferences while this screen was hidden is shown on
        // return.
        hints = prefs.getInt("hints", defaultHints);
        hintsView.setText("" + hints);
    }

    @Override
    public final void onDestroy() {
        // Each ad object is destroyed only if it was created; the banner and interstitial are null
        // when ads are off.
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
        // Null when finishLevels has already released it, so it is not released twice.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Called last, after the ads and the player have been released.
        super.onDestroy();
    }

    /**
     * The free-hints offer; its positive choice shows the rewarded ad.
     */
    public static void showQuitDialog(final PlayLevelsWrite game) {
        AlertDialog.Builder builder = new AlertDialog.Builder(game);
        builder.setIcon(R.mipmap.dialog);
        builder.setTitle(R.string.playAgain);
        builder.setMessage(game.getString(R.string.playAgainMessage));
        // Only the positive button acts, through PlayLevelsDialogListener with code 1; cancel just
        // dismisses the dialog.
        builder.setPositiveButton(R.string.restart, new PlayLevelsDialogListener(game, 1));
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }

    /**
     * Shown when a hint costs more than the hints left; its only button leads to the offer.
     */
    public static void showResetDialog(final PlayLevelsWrite game) {
        AlertDialog.Builder builder = new AlertDialog.Builder(game);
        builder.setIcon(R.mipmap.dialog);
        builder.setTitle(R.string.resetProgress);
        builder.setMessage(game.getString(R.string.resetDialog));
        // There is no negative button, so the dialog is left through its single button or by
        // dismissing it.
        builder.setPositiveButton(R.string.yes, new PlayLevelsDialogListener(game, 2));
        builder.show();
    }
}
