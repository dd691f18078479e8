/*
 * Runs a spelling round over 100 drivers: onCreate reads settings and stats, fills three parallel
 * lists of name, photo and link, shuffles them in step and deals question 0. Each question is set
 * up by prepareQuestion, which resets the slot pointer and deals the letters, then by
 * loadQuestion, which sizes the visible slots from answerButtons and so must come second. Taps
 * arrive through listener classes that hold this activity and an index, and reach selectOption,
 * selectMode and the public fields. Filling the last slot makes advanceSlot call checkAnswer,
 * which locks input and starts FreePlayWriteTimer; finishRound saves hints, record and times and
 * opens Result.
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
import app.quiz.listeners.FreePlayClickListener;
import app.quiz.listeners.FreePlayMenuClickListener;
import app.quiz.listeners.FreePlayWriteClickListener;
import app.quiz.listeners.FreePlayWriteDialogListener;
import app.quiz.listeners.FreePlayWriteTimer;
import app.quiz.listeners.InterstitialAdListener;
import app.quiz.listeners.RewardedAdCallback;
import app.quiz.listeners.UiHelpers;

/**
 * Free-play quiz where the player spells the driver's name, twin of FreePlay. The name's letters,
 * mixed with random ones, sit on 21 letter buttons; each tap puts its letter in the next empty
 * answer slot (30 at most, spaces take none) and tapping a slot gives its letter back. When every
 * slot is filled the answer is checked, ignoring case. 100 drivers, shuffled each time the screen is
 * created.
 */
public class FreePlayWrite extends AppCompatActivity {

    /** Layout ids of answer slots 1-30 and letter buttons 1-21 (index 0 unused). */
    static final int[] SLOT_IDS = {0, R.id.slot1, R.id.slot2, R.id.slot3, R.id.slot4, R.id.slot5,
            R.id.slot6, R.id.slot7, R.id.slot8, R.id.slot9, R.id.slot10, R.id.slot11, R.id.slot12,
            R.id.slot13, R.id.slot14, R.id.slot15, R.id.slot16, R.id.slot17, R.id.slot18, R.id.slot19,
            R.id.slot20, R.id.slot21, R.id.slot22, R.id.slot23, R.id.slot24, R.id.slot25, R.id.slot26,
            R.id.slot27, R.id.slot28, R.id.slot29, R.id.slot30};
    /**
     * The loops in onCreate read entries 1-30 and 1-21 of these tables. Adding a slot or key
     * therefore needs a new id here, a larger array below, and new loop bounds wherever 30 or 21
     * is written.
     */
    static final int[] LETTER_IDS = {0, R.id.letter1, R.id.letter2, R.id.letter3, R.id.letter4,
            R.id.letter5, R.id.letter6, R.id.letter7, R.id.letter8, R.id.letter9, R.id.letter10,
            R.id.letter11, R.id.letter12, R.id.letter13, R.id.letter14, R.id.letter15, R.id.letter16,
            R.id.letter17, R.id.letter18, R.id.letter19, R.id.letter20, R.id.letter21};

    /**
     * Position in the shuffled lists: the same index picks the name, the photo and the link, and
     * the counter shows it plus one.
     */
    public int questionIndex = 0;
    /**
     * Counted up only in checkAnswer; finishRound turns every 16 of them into one hint and passes
     * the total to Result.
     */
    public int correctAnswers = 0;
    /**
     * Hint balance, persisted under "hints"; 20 is used only when nothing is stored yet.
     */
    public int hints;
    public int hintsUsed;
    public final int defaultHints = 20;
    public int retryCount;
    public int retryAttempt;
    /** Slot the next letter goes to, and the first slot of the answer (answers start at slot 1). */
    public int currentSlot;
    /**
     * Slot ranges in loadQuestion and selectMode run from firstSlot to firstSlot plus the letter
     * count minus one, e.g. slots 1-11 for an 11-letter name.
     */
    public int firstSlot = 1;
    /** Letter buttons carrying the answer's letters, in answer order, and all 21 letter buttons. */
    public ArrayList<Integer> answerButtons;
    public ArrayList<Integer> letterButtons;
    public ArrayList<String> questions;
    public ArrayList<String> links;
    public ArrayList<Integer> images;
    /** The typed answer, read from the slots when they are all filled. */
    public String answerText = "";
    public String league;
    /**
     * Cleared by checkAnswer and set again only by prepareQuestion, so between a checked answer
     * and the next question every letter and slot tap is ignored.
     */
    public boolean canAnswer = true;
    public TextView counterView;
    public TextView hintsView;
    public ImageView photo;
    public SharedPreferences prefs;
    /**
     * Both toggles are read once in onCreate; only hints are read again in onResume, so a changed
     * toggle takes effect the next time this screen is created.
     */
    public boolean soundOn;
    public boolean vibrationOn;
    public MediaPlayer mediaPlayer;
    public Vibrator vibrator;
    public Intent intent;
    /**
     * Stored total play time for this mode, read once here; finishRound adds the round's time to
     * it and writes the sum back.
     */
    public long previousTime;
    /**
     * Shortest stored round time, read once in onCreate and only compared against in finishRound.
     */
    public long bestTime;
    public long startTime = 0;
    public Random random;
    public MaxInterstitialAd interstitialAd;
    public MaxAdView bannerAd;
    public MaxRewardedAd rewardedAd;
    public AlertDialog dialog;
    /**
     * Indexed 1-30 and 1-21 like the id tables, so slots[n] matches SLOT_IDS[n]; element 0 is
     * never assigned and stays null.
     */
    private final Button[] slots = new Button[31];
    private final Button[] keys = new Button[22];

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_play_write);

        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.freePlayWriteLayout), new SystemBarsPaddingListener(21));

        for (int n = 1; n <= 30; n++) {
            slots[n] = findViewById(SLOT_IDS[n]);
        }
        for (int n = 1; n <= 21; n++) {
            keys[n] = findViewById(LETTER_IDS[n]);
        }
        photo = findViewById(R.id.freePlayWriteImage);
        counterView = findViewById(R.id.freePlayWriteScore);
        hintsView = findViewById(R.id.freePlayWriteHints);
        ImageView menuButton = findViewById(R.id.freePlayWriteMenu);
        ImageView infoButton = findViewById(R.id.freePlayWriteInfo);
        ImageView musicButton = findViewById(R.id.freePlayWriteMusic);
        ImageView shopButton = findViewById(R.id.freePlayWriteShop);
        // Only passed on to Result; getStringExtra gives null if the starting intent had no such
        // extra.
        league = getIntent().getStringExtra("league");
        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        // Hints, hintsUsed, the toggles and both times all come from the same preferences file
        // that finishRound writes back to.
        hints = prefs.getInt("hints", defaultHints);
        hintsView.setText("" + hints);
        hintsUsed = prefs.getInt("hintsUsed", 0);
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        previousTime = prefs.getLong("playFreePlayWrite", 0);
        // With nothing stored, bestTime starts at 1,000,000,000 ms, so the first finished round's
        // time is below it and is saved as the best.
        bestTime = prefs.getLong("freePlayBestTimeWrite", 1000000000);
        // MediaPlayer.create returns null when it cannot prepare the sound, which is why every use
        // of mediaPlayer checks for null.
        mediaPlayer = MediaPlayer.create(getApplicationContext(), 2131755009);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        questions = new ArrayList<>();
        images = new ArrayList<>();
        links = new ArrayList<>();

        // Entry n of questions, images and links describe the same driver.
        questions.add("Lewis Hamilton");
        questions.add("George Russell");
        questions.add("Max Verstappen");
        questions.add("Sergio P\u00e9rez");
        questions.add("Charles Leclerc");
        questions.add("Carlos Sainz");
        questions.add("Daniel Ricciardo");
        questions.add("Lando Norris");
        questions.add("Fernando Alonso");
        questions.add("Esteban Ocon");
        questions.add("Pierre Gasly");
        questions.add("Yuki Tsunoda");
        questions.add("Sebastian Vettel");
        questions.add("Lance Stroll");
        questions.add("Alexander Albon");
        questions.add("Nicholas Latifi");
        questions.add("Valtteri Bottas");
        questions.add("Zhou Guanyu");
        questions.add("Kevin Magnussen");
        questions.add("Mick Schumacher");
        questions.add("adrian sutil");
        questions.add("alain prost");
        questions.add("alan jones");
        questions.add("alberto ascari");
        questions.add("antonio giovinazzi");
        questions.add("ayrton senna");
        questions.add("bruce mclaren");
        questions.add("bruno senna");
        questions.add("carlos reutemann");
        questions.add("clay regazzoni");
        questions.add("damon hill");
        questions.add("dan gurney");
        questions.add("daniil kvyat");
        questions.add("david coulthard");
        questions.add("denny hulme");
        questions.add("didier pironi");
        questions.add("eddie irvine");
        questions.add("elio de angelis");
        questions.add("emerson fittipaldi");
        questions.add("felipe massa");
        questions.add("gerhard berger");
        questions.add("giancarlo fisichella");
        questions.add("gilles villeneuve");
        questions.add("graham hill");
        questions.add("heikki kovalainen");
        questions.add("heinz harald frentzen");
        questions.add("jack brabham");
        questions.add("jackie stewart");
        questions.add("jacky ickx");
        questions.add("jacques laffite");
        questions.add("jacques villeneuve");
        questions.add("james hunt");
        questions.add("jarno trulli");
        questions.add("jean alesi");
        questions.add("jenson button");
        questions.add("jim clark");
        questions.add("jochen rindt");
        questions.add("jody scheckter");
        questions.add("john surtees");
        questions.add("john watson");
        questions.add("johnny herbert");
        questions.add("juan manuel fangio");
        questions.add("juan pablo montoya");
        questions.add("kamui kobayashi");
        questions.add("keke rosberg");
        questions.add("kimi raikkonen");
        questions.add("mario andretti");
        questions.add("mark webber");
        questions.add("martin brundle");
        questions.add("michael schumacher");
        questions.add("michele alboreto");
        questions.add("mika hakkinen");
        questions.add("mike hawthorn");
        questions.add("nelson piquet");
        questions.add("nick heidfeld");
        questions.add("nico hulkenberg");
        questions.add("nico rosberg");
        questions.add("nigel mansell");
        questions.add("niki lauda");
        questions.add("nino farina");
        questions.add("pastor maldonado");
        questions.add("patrick depailler");
        questions.add("patrick tambay");
        questions.add("paul di resta");
        questions.add("pedro de la rosa");
        questions.add("phil hill");
        questions.add("ralf schumacher");
        questions.add("rene arnoux");
        questions.add("riccardo patrese");
        questions.add("richie ginther");
        questions.add("robert kubica");
        questions.add("romain grosjean");
        questions.add("ronnie peterson");
        questions.add("rubens barrichello");
        questions.add("stirling moss");
        questions.add("thierry boutsen");
        questions.add("timo glock");
        questions.add("vitaly petrov");
        questions.add("carlos pace");
        questions.add("jonathan palmer");

        // Photo ids are raw resource numbers; the nth one is shown for the nth name, so an entry
        // added to any of the three lists must be added at the same position in the other two.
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

        links.add("https://en.wikipedia.org/wiki/Lewis_Hamilton");
        links.add("https://en.wikipedia.org/wiki/George_Russell_(racing_driver)");
        links.add("https://en.wikipedia.org/wiki/Max_Verstappen");
        links.add("https://en.wikipedia.org/wiki/Sergio_P\u00e9rez");
        links.add("https://en.wikipedia.org/wiki/Charles_Leclerc");
        links.add("https://en.wikipedia.org/wiki/Carlos_Sainz_Jr.");
        links.add("https://en.wikipedia.org/wiki/Daniel_Ricciardo");
        links.add("https://en.wikipedia.org/wiki/Lando_Norris");
        links.add("https://en.wikipedia.org/wiki/Fernando_Alonso");
        links.add("https://en.wikipedia.org/wiki/Esteban_Ocon");
        links.add("https://en.wikipedia.org/wiki/Pierre_Gasly");
        links.add("https://en.wikipedia.org/wiki/Yuki_Tsunoda");
        links.add("https://en.wikipedia.org/wiki/Sebastian_Vettel");
        links.add("https://en.wikipedia.org/wiki/Lance_Stroll");
        links.add("https://en.wikipedia.org/wiki/Alex_Albon");
        links.add("https://en.wikipedia.org/wiki/Nicholas_Latifi");
        links.add("https://en.wikipedia.org/wiki/Valtteri_Bottas");
        links.add("https://en.wikipedia.org/wiki/Zhou_Guanyu");
        links.add("https://en.wikipedia.org/wiki/Kevin_Magnussen");
        links.add("https://en.wikipedia.org/wiki/Mick_Schumacher");
        links.add("https://en.wikipedia.org/wiki/Adrian_Sutil");
        links.add("https://en.wikipedia.org/wiki/Alain_Prost");
        links.add("https://en.wikipedia.org/wiki/Alan_Jones_(racing_driver)");
        links.add("https://en.wikipedia.org/wiki/Alberto_Ascari");
        links.add("https://en.wikipedia.org/wiki/Antonio_Giovinazzi");
        links.add("https://en.wikipedia.org/wiki/Ayrton_Senna");
        links.add("https://en.wikipedia.org/wiki/Bruce_McLaren");
        links.add("https://en.wikipedia.org/wiki/Bruno_Senna");
        links.add("https://en.wikipedia.org/wiki/Carlos_Reutemann");
        links.add("https://en.wikipedia.org/wiki/Clay_Regazzoni");
        links.add("https://en.wikipedia.org/wiki/Damon_Hill");
        links.add("https://en.wikipedia.org/wiki/Dan_Gurney");
        links.add("https://en.wikipedia.org/wiki/Daniil_Kvyat");
        links.add("https://en.wikipedia.org/wiki/David_Coulthard");
        links.add("https://en.wikipedia.org/wiki/Denny_Hulme");
        links.add("https://en.wikipedia.org/wiki/Didier_Pironi");
        links.add("https://en.wikipedia.org/wiki/Eddie_Irvine");
        links.add("https://en.wikipedia.org/wiki/Elio_de_Angelis");
        links.add("https://en.wikipedia.org/wiki/Emerson_Fittipaldi");
        links.add("https://en.wikipedia.org/wiki/Felipe_Massa");
        links.add("https://en.wikipedia.org/wiki/Gerhard_Berger");
        links.add("https://en.wikipedia.org/wiki/Giancarlo_Fisichella");
        links.add("https://en.wikipedia.org/wiki/Gilles_Villeneuve");
        links.add("https://en.wikipedia.org/wiki/Graham_Hill");
        links.add("https://en.wikipedia.org/wiki/Heikki_Kovalainen");
        links.add("https://en.wikipedia.org/wiki/Heinz-Harald_Frentzen");
        links.add("https://en.wikipedia.org/wiki/Jack_Brabham");
        links.add("https://en.wikipedia.org/wiki/Jackie_Stewart");
        links.add("https://en.wikipedia.org/wiki/Jacky_Ickx");
        links.add("https://en.wikipedia.org/wiki/Jacques_Laffite");
        links.add("https://en.wikipedia.org/wiki/Jacques_Villeneuve");
        links.add("https://en.wikipedia.org/wiki/James_Hunt");
        links.add("https://en.wikipedia.org/wiki/Jarno_Trulli");
        links.add("https://en.wikipedia.org/wiki/Jean_Alesi");
        links.add("https://en.wikipedia.org/wiki/Jenson_Button");
        links.add("https://en.wikipedia.org/wiki/Jim_Clark");
        links.add("https://en.wikipedia.org/wiki/Jochen_Rindt");
        links.add("https://en.wikipedia.org/wiki/Jody_Scheckter");
        links.add("https://en.wikipedia.org/wiki/John_Surtees");
        links.add("https://en.wikipedia.org/wiki/John_Watson_(racing_driver)");
        links.add("https://en.wikipedia.org/wiki/Johnny_Herbert");
        links.add("https://en.wikipedia.org/wiki/Juan_Manuel_Fangio");
        links.add("https://en.wikipedia.org/wiki/Juan_Pablo_Montoya");
        links.add("https://en.wikipedia.org/wiki/Kamui_Kobayashi");
        links.add("https://en.wikipedia.org/wiki/Keke_Rosberg");
        links.add("https://en.wikipedia.org/wiki/Kimi_R\u00e4ikk\u00f6nen");
        links.add("https://en.wikipedia.org/wiki/Mario_Andretti");
        links.add("https://en.wikipedia.org/wiki/Mark_Webber_(racing_driver)");
        links.add("https://en.wikipedia.org/wiki/Martin_Brundle");
        links.add("https://en.wikipedia.org/wiki/Michael_Schumacher");
        links.add("https://en.wikipedia.org/wiki/Michele_Alboreto");
        links.add("https://en.wikipedia.org/wiki/Mika_H\u00e4kkinen");
        links.add("https://en.wikipedia.org/wiki/Mike_Hawthorn");
        links.add("https://en.wikipedia.org/wiki/Nelson_Piquet");
        links.add("https://en.wikipedia.org/wiki/Nick_Heidfeld");
        links.add("https://en.wikipedia.org/wiki/Nico_H\u00fclkenberg");
        links.add("https://en.wikipedia.org/wiki/Nico_Rosberg");
        links.add("https://en.wikipedia.org/wiki/Nigel_Mansell");
        links.add("https://en.wikipedia.org/wiki/Niki_Lauda");
        links.add("https://en.wikipedia.org/wiki/Giuseppe_Farina");
        links.add("https://en.wikipedia.org/wiki/Pastor_Maldonado");
        links.add("https://en.wikipedia.org/wiki/Patrick_Depailler");
        links.add("https://en.wikipedia.org/wiki/Patrick_Tambay");
        links.add("https://en.wikipedia.org/wiki/Paul_di_Resta");
        links.add("https://en.wikipedia.org/wiki/Pedro_de_la_Rosa");
        links.add("https://en.wikipedia.org/wiki/Phil_Hill");
        links.add("https://en.wikipedia.org/wiki/Ralf_Schumacher");
        links.add("https://en.wikipedia.org/wiki/Ren\u00e9_Arnoux");
        links.add("https://en.wikipedia.org/wiki/Riccardo_Patrese");
        links.add("https://en.wikipedia.org/wiki/Richie_Ginther");
        links.add("https://en.wikipedia.org/wiki/Robert_Kubica");
        links.add("https://en.wikipedia.org/wiki/Romain_Grosjean");
        links.add("https://en.wikipedia.org/wiki/Ronnie_Peterson");
        links.add("https://en.wikipedia.org/wiki/Rubens_Barrichello");
        links.add("https://en.wikipedia.org/wiki/Stirling_Moss");
        links.add("https://en.wikipedia.org/wiki/Thierry_Boutsen");
        links.add("https://en.wikipedia.org/wiki/Timo_Glock");
        links.add("https://en.wikipedia.org/wiki/Vitaly_Petrov");
        links.add("https://en.wikipedia.org/wiki/Carlos_Pace");
        links.add("https://en.wikipedia.org/wiki/Jonathan_Palmer");

        // Fisher-Yates shuffle applying each swap to all three lists, so their entries stay aligned.
        Random rnd = ThreadLocalRandom.current();
        // With 100 entries, i runs from 99 down to 1 and index is drawn from 0..i, which gives
        // every order the same chance. The bound comes from images alone, so the three lists must
        // have the same size, or a swap on a shorter list throws IndexOutOfBoundsException.
        for (int i = images.size() - 1; i > 0; i--) {
            int index = rnd.nextInt(i + 1);
            Collections.swap(images, index, i);
            Collections.swap(questions, index, i);
            Collections.swap(links, index, i);
        }

        // Reads "1 / 100" at start, since questionIndex is 0 and there are 100 names.
        counterView.setText((questionIndex + 1) + " / " + questions.size());
        // Used by prepareQuestion to place letters on the keys; it is separate from the
        // ThreadLocalRandom used for the shuffle above.
        random = new Random();
        // Order matters: prepareQuestion sets answerButtons, which loadQuestion needs to size the
        // slots, and showOptions then makes all 21 letter buttons visible.
        prepareQuestion(this);
        loadQuestion();
        showOptions();

        // FreePlayWriteClickListener serves these views by index 0-29, FreePlayClickListener the
        // views below by index 0-24 (their tables are in those classes).
        View[] firstBlock = {slots[10], slots[11], slots[12], slots[13], slots[14], slots[15],
                slots[16], slots[17], slots[18], slots[19], slots[1], slots[20], slots[21], slots[22],
                slots[23], slots[24], slots[25], slots[26], slots[27], slots[28], slots[29], slots[2],
                slots[30], keys[1], keys[2], keys[3], keys[4], keys[5], keys[6], keys[7]};
        // The array position is the index the listener gets, so reordering or inserting entries
        // shifts the action of every later view. Note that slots[1] sits at index 10 and slots[2]
        // at 21, not at their own numbers.
        for (int i = 0; i < firstBlock.length; i++) {
            firstBlock[i].setOnClickListener(new FreePlayWriteClickListener(this, i));
        }
        View[] secondBlock = {keys[8], keys[9], slots[3], keys[10], keys[11], keys[12], keys[13],
                keys[14], keys[15], keys[16], keys[17], keys[18], keys[19], slots[4], keys[20], keys[21],
                hintsView, infoButton, musicButton, shopButton, slots[5], slots[6], slots[7], slots[8],
                slots[9]};
        // The same rule holds for this block: hintsView is index 16, infoButton 17, musicButton 18
        // and shopButton 19.
        for (int i = 0; i < secondBlock.length; i++) {
            secondBlock[i].setOnClickListener(new FreePlayClickListener(this, i));
        }
        menuButton.setOnClickListener(new FreePlayMenuClickListener(this));

        // Taken after all setup, so the lists and listeners are not counted; finishRound subtracts
        // it from the clock at the end.
        startTime = System.currentTimeMillis();

        // As in FreePlay, banner and interstitial only while showAds is true; the rewarded ad always.
        if (prefs.getBoolean("showAds", true)) {
            bannerAd = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", this);
            // The adaptive banner height comes in dp and is converted to pixels for the layout
            // params.
            int height = AppLovinSdkUtils.dpToPx(this, MaxAdFormat.BANNER.getAdaptiveSize(this).getHeight());
            bannerAd.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            bannerAd.setExtraParameter("adaptive_banner", "true");
            bannerAd.setBackgroundColor(ContextCompat.getColor(this, 2131034168));
            ((LinearLayout) findViewById(R.id.freePlayWriteBanner)).addView(bannerAd);
            bannerAd.setListener(new EmptyAdViewListener(1));
            bannerAd.startAutoRefresh();
            bannerAd.loadAd();
            interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this);
            interstitialAd.setListener(new InterstitialAdListener(this, 1));
            // A failure to start loading is only logged. finishRound checks isReady before showing
            // the ad, so the round can still end without it.
            try {
                interstitialAd.loadAd();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", this);
        rewardedAd.setListener(new RewardedAdCallback(this, 1));
        rewardedAd.loadAd();
    }

    @Override
    public final void onDestroy() {
        // The banner and interstitial exist only when showAds was true at creation, hence the null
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
        // finishRound may already have released the player and set it to null, so it must be
        // checked before releasing again.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Read again on every resume, so a balance changed while this screen was in the background
        // is shown; the in-memory count is replaced, not added to.
        hints = prefs.getInt("hints", defaultHints);
        hintsView.setText("" + hints);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back asks first; its positive button (FreePlayWriteDialogListener 0) ends the round.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setIcon(2131624125);
            builder.setTitle(2131820591);
            builder.setMessage(getString(2131820724));
            builder.setNegativeButton(2131820574, null);
            builder.setPositiveButton(2131820668, new FreePlayWriteDialogListener(this, 0));
            builder.show();
            // Returning true consumes Back, so the screen stays open unless the dialog's positive
            // button is chosen.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /** Not-enough-hints dialog; its button (FreePlayWriteDialogListener 2) opens the video offer. */
    public static void showInfoDialog(FreePlayWrite activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setIcon(2131624125);
        builder.setTitle(2131820626);
        builder.setMessage(activity.getString(2131820665));
        builder.setPositiveButton(2131820668, new FreePlayWriteDialogListener(activity, 2));
        builder.show();
    }

    /** Rewarded-video offer; its positive button (FreePlayWriteDialogListener 1) shows the video. */
    public static void showQuitDialog(FreePlayWrite activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setIcon(2131624125);
        builder.setTitle(2131820617);
        builder.setMessage(activity.getString(2131820752));
        builder.setNegativeButton(2131820664, null);
        builder.setPositiveButton(2131820757, new FreePlayWriteDialogListener(activity, 1));
        builder.show();
    }

    /**
     * 1-based like the id tables: letterButton(1) is the first key, and 0 returns null.
     */
    public final Button letterButton(int number) {
        return keys[number];
    }

    /**
     * Valid numbers are 1-30; 0 returns null.
     */
    public final Button letterSlot(int number) {
        return slots[number];
    }

    /**
     * Deals the question at questionIndex onto the letter buttons: each letter of the name (spaces
     * left out) on its own random button, in answerButtons in answer order, random letters on the
     * rest.
     */
    public static void prepareQuestion(FreePlayWrite activity) {
        // Reopens the input that checkAnswer closed, and points the next letter at the first slot.
        activity.canAnswer = true;
        activity.currentSlot = activity.firstSlot;
        String answer = activity.questions.get(activity.questionIndex);
        activity.letterButtons = new ArrayList<>();
        for (int n = 1; n <= 21; n++) {
            activity.letterButtons.add(n);
        }
        // The returned list's size is the answer length without spaces, e.g. 19 for "heinz harald
        // frentzen", which has 21 characters. loadQuestion, selectMode and advanceSlot all take
        // the answer length from this size.
        activity.answerButtons = UiHelpers.dealLetters(answer, activity.keys, activity.random);
    }

    /** Shows the photo and one empty slot per letter of the answer. */
    public final void loadQuestion() {
        photo.setImageResource(images.get(questionIndex));
        // Every slot is emptied before the visibility pass, so letters from a longer previous name
        // do not linger in slots that become hidden.
        clearLetterSlots();
        for (int n = 1; n <= 30; n++) {
            // For an 11-letter name with firstSlot 1, slots 1-11 are shown and 12-30 get GONE, so
            // they take no space in the layout.
            boolean used = n >= firstSlot && n < firstSlot + answerButtons.size();
            slots[n].setVisibility(used ? View.VISIBLE : View.GONE);
        }
    }

    public final void showOptions() {
        for (int n = 1; n <= 21; n++) {
            // Only visibility is reset here; which letter each key shows was set in
            // prepareQuestion.
            keys[n].setVisibility(View.VISIBLE);
        }
    }

    /** Background of the answer slots: neutral, or the right/wrong mark. */
    public final void setBackground(int drawable) {
        for (int n = 1; n <= 30; n++) {
            // All 30 slots are styled, hidden ones included.
            UiHelpers.setFreePlayButtonBackground(this, drawable, null, slots[n]);
        }
    }

    /** Letter button pressed: its letter goes to the current slot (or the first empty one). */
    public static void selectOption(FreePlayWrite activity, int button) {
        // Ignored while a result is being shown, that is after checkAnswer and before the next
        // prepareQuestion.
        if (!activity.canAnswer) {
            return;
        }
        // placeLetter gets the answer range and the current slot and returns the slot it filled,
        // or a negative number when nothing was placed. In that case the pointer is left as it
        // was.
        int target = UiHelpers.placeLetter(activity.slots, activity.keys, activity.firstSlot, activity.answerButtons.size(), activity.currentSlot, button);
        if (target < 0) {
            return;
        }
        activity.currentSlot = target;
        // advanceSlot moves the pointer one past the filled slot and, with true, checks the answer
        // once no slot in the range is empty.
        activity.advanceSlot(true);
    }

    /** Slot tapped: its letter goes back to its button and the next letter goes there. */
    public static void selectMode(FreePlayWrite activity, int slot) {
        // For an 11-letter name only slots 1-11 react; a tap on slot 12 or above, or any tap while
        // input is closed, does nothing.
        if (!activity.canAnswer || slot < activity.firstSlot || slot >= activity.firstSlot + activity.answerButtons.size()) {
            return;
        }
        UiHelpers.emptySlot(activity.slots, activity.keys, slot);
        // Pointing the next letter at the freed slot lets the player correct one letter without
        // retyping the rest.
        activity.currentSlot = slot;
    }

    public final void clearLetterSlots() {
        for (int n = 1; n <= 30; n++) {
            // Every slot is emptied, not just the ones in use, because the previous name may have
            // been longer.
            UiHelpers.emptySlot(slots, keys, n);
        }
    }

    /** Moves to the next slot; with check, a fully typed answer is then checked. */
    public final void advanceSlot(boolean check) {
        // The pointer may move past the answer's last slot; the check below does not use the
        // pointer, only what the slots contain.
        currentSlot++;
        if (check && canAnswer) {
            // typedAnswer gives null while any slot in the range is empty, so the check runs only
            // once the last gap is filled, in whatever order the slots were filled.
            String typed = UiHelpers.typedAnswer(slots, firstSlot, answerButtons.size());
            if (typed != null) {
                answerText = typed;
                checkAnswer();
            }
        }
    }

    /**
     * Compares the typed letters with the name without its spaces, ignoring case; a right answer
     * counts and turns the slots green, a wrong one turns them red, vibrates and shakes the photo.
     */
    public final void checkAnswer() {
        // Set first, so taps arriving while the result is shown are ignored.
        canAnswer = false;
        if (soundOn && mediaPlayer != null) {
            mediaPlayer.start();
        }
        // Spaces are removed from the stored name because slots hold letters only. For example,
        // typed "HEINZHARALDFRENTZEN" matches "heinz harald frentzen".
        if (answerText.equalsIgnoreCase(questions.get(questionIndex).replace(" ", ""))) {
            correctAnswers++;
            setBackground(2131165506);
        } else {
            if (vibrationOn) {
                vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
            }
            setBackground(2131165507);
            ObjectAnimator shake = ObjectAnimator.ofFloat(photo, "translationX", -20, 0);
            shake.setDuration(650);
            shake.setInterpolator(new BounceInterpolator());
            shake.start();
        }
        // Started for both outcomes, with this activity and index 0.
        new FreePlayWriteTimer(this, 0).start();
    }

    /**
     * After the last question: one hint per 16 right answers, the record, total and best time under
     * the Write keys, then Result (after the interstitial when one is ready).
     */
    public static void finishRound(FreePlayWrite activity) {
        // Milliseconds since the round started in onCreate.
        long elapsed = System.currentTimeMillis() - activity.startTime;
        // Integer division: 35 right answers give 2 hints, 15 give none, and all 100 give 6.
        activity.hints += activity.correctAnswers / 16;
        activity.prefs.edit().putInt("hints", activity.hints).apply();
        activity.prefs.edit().putInt("hintsUsed", activity.hintsUsed).apply();
        if (activity.mediaPlayer != null) {
            // Released before leaving the screen; onDestroy then sees null and skips it.
            activity.mediaPlayer.release();
            activity.mediaPlayer = null;
        }
        // The record only grows: the stored value is replaced only when this round beat it.
        if (activity.prefs.getInt("freePlayRecordAnswerWrite", 0) < activity.correctAnswers) {
            activity.prefs.edit().putInt("freePlayRecordAnswerWrite", activity.correctAnswers).apply();
        }
        // Total play time accumulates: the total read in onCreate plus this round's time.
        activity.prefs.edit().putLong("playFreePlayWrite", activity.previousTime + elapsed).apply();
        // Compared with the best read in onCreate; the bestTime field itself is not changed here.
        if (activity.bestTime > elapsed) {
            activity.prefs.edit().putLong("freePlayBestTimeWrite", elapsed).apply();
        }
        activity.intent = new Intent(activity, Result.class);
        activity.intent.putExtra("corect answers", activity.correctAnswers);
        activity.intent.putExtra("total answers", activity.questions.size());
        activity.intent.putExtra("league", activity.league);
        activity.intent.putExtra("time", elapsed);
        // This extra repeats the number of hints added above, not the new balance.
        activity.intent.putExtra("hints", activity.correctAnswers / 16);
        // When the interstitial is shown, the method returns without starting Result or finishing,
        // so moving on is left to whatever handles the ad's events.
        if (activity.interstitialAd != null && activity.interstitialAd.isReady()) {
            activity.interstitialAd.showAd(activity);
            return;
        }
        activity.startActivity(activity.intent);
        activity.finish();
    }
}
