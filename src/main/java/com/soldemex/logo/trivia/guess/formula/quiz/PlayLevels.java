/*
 * Runs one photo quiz level inside an Android activity. onCreate reads sound, vibration, hint and
 * timing settings from shared preferences. It then fills three parallel lists (names, photo
 * resources, article links) with the ten entries for the level named in the launching intent,
 * shuffles them together, and shows the first photo with four name choices. loadQuestion puts the
 * correct name and three different wrong names in random button slots and records the correct one
 * in correctSlot, which btnOnClick later compares with the tapped slot. btnOnClick accepts one
 * answer per question through answerPending, counts correct answers, colours the buttons and
 * starts a finish timer, while onDestroy releases the ads and the media player created in
 * onCreate.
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

import app.quiz.listeners.EmptyAdViewListener;
import app.quiz.listeners.InterstitialAdListener;
import app.quiz.listeners.LevelResultDialogListener;
import app.quiz.listeners.LevelsMenuClickListener;
import app.quiz.listeners.LevelsMenuClickListener2;
import app.quiz.listeners.QuizFinishTimer;
import app.quiz.listeners.RewardedAdCallback;

/**
 * The listener, timer, dialog and ad callback objects created below each receive a reference to
 * this activity, and the quiz state is held in public fields.
 */
public class PlayLevels extends AppCompatActivity {

    public static final int INITIAL_INDEX = 0;
    /**
     * Hint count used when the preferences file has no saved "hints" value yet, both in onCreate
     * and in onResume.
     */
    public final int defaultHints = 20;

    /**
     * names, photoIds and wikiLinks are parallel lists: the same index in each describes one quiz
     * entry, and shuffleEntries swaps all three at once so that this alignment holds after
     * shuffling.
     */
    public ArrayList<String> names;
    public SharedPreferences prefs;
    public ArrayList<Integer> photoIds;
    public ArrayList<String> wikiLinks;
    /**
     * Boxed Boolean that is unboxed in btnOnClick, so it must never be null; it starts TRUE in the
     * constructor so the first tap is scored.
     */
    public Boolean answerPending;
    /**
     * currentIndex selects the entry shown; correctSlot (0 to 3) is the button holding its name;
     * the three wrong indexes point at other entries in names and always differ from currentIndex
     * and from each other.
     */
    public int currentIndex = 0, correctAnswers = 0, correctSlot, wrongIndexOne, wrongIndexTwo, wrongIndexThree, hints, hintsUsed, answerSlotOne, answerSlotTwo, counterOne, counterTwo;
    /**
     * Set to 0 in the constructor and again on every scored tap.
     */
    public int answerDelay;
    public boolean soundOn, vibrationOn;
    public Random random;
    public Button optionOneButton, optionTwoButton, optionThreeButton, optionFourButton;
    public ImageView photoView;
    public TextView answerListView, hintsView;
    public String levelName;
    public Vibrator vibrator;
    public MediaPlayer mediaPlayer;
    /**
     * playLevelsTime is read from preferences in onCreate; startTime is set to the wall-clock time
     * in milliseconds once onCreate has finished its setup.
     */
    public long playLevelsTime, startTime = 0;
    public Intent launchIntent;
    public AlertDialog alertDialog;

    //Applovin Ads
    public MaxAdView bannerAd;
    public MaxInterstitialAd interstitialAd;
    public MaxRewardedAd rewardedAd;

    /**
     * Opens the answer gate before any question is shown, so the first tap on an option button is
     * accepted.
     */
    public PlayLevels(){
        this.answerPending = Boolean.TRUE;
        this.answerDelay = 0;
    }

    /**
     * Handles the onClick event when user selects an answer
     */
    public final void btnOnClick(int clickedSlot) {
        //If an answer is not yet responded
        if (answerPending) {
            //Set answerPending to false so that user does not get next question immediately
            answerPending = false;
            //Show all option buttons
            optionOneButton.setVisibility(View.VISIBLE);
            optionTwoButton.setVisibility(View.VISIBLE);
            optionThreeButton.setVisibility(View.VISIBLE);
            optionFourButton.setVisibility(View.VISIBLE);

            // Cleared on each accepted answer, before the result is shown.
            answerDelay = 0;

            // clickedSlot comes from the option button's listener (0 for the first button through
            // 3 for the fourth). Example: if loadQuestion put the correct name on the third
            // button, correctSlot is 2, and a tap there passes 2 and adds one to correctAnswers.
            if (clickedSlot == correctSlot) {
                if (soundOn) {
                    if (mediaPlayer != null) {
                        // The same sound effect plays for right and wrong answers; the null check
                        // matters because onDestroy sets mediaPlayer to null and
                        // MediaPlayer.create returns null when it cannot create a player.
                        mediaPlayer.start();
                    }
                }
                correctAnswers++;

            } else {
                if (soundOn) {
                    if (mediaPlayer != null) {
                        mediaPlayer.start();
                    }
                }
                if (vibrationOn) {
                    // A single 300 millisecond pulse at the device's default strength, given only
                    // for wrong answers and only when haptics are enabled in preferences.
                    vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
                }

                // Marks the button the player chose; any slot value other than 0, 1 or 2 falls
                // through to the fourth button.
                if (clickedSlot == 0) {
                    optionOneButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.button_chosen, null));
                } else if (clickedSlot == 1) {
                    optionTwoButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.button_chosen, null));
                } else if (clickedSlot == 2) {
                    optionThreeButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.button_chosen, null));
                } else {
                    optionFourButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.button_chosen, null));
                }

                // Shake the photo horizontally to signal a wrong answer
                try {
                    // Moves the photo from 20 pixels left back to its resting position over 650 ms
                    // with a bounce, so the shake always ends where the photo started.
                    ObjectAnimator animation = ObjectAnimator.ofFloat(photoView, "translationX", -20, 0f);
                    animation.setDuration(650);
                    animation.setInterpolator(new BounceInterpolator());
                    animation.setRepeatCount(0);
                    animation.start();
                } catch (Exception ex) {
                    // A failed animation is only logged, so the highlight and timer steps below
                    // still run.
                    ex.printStackTrace();
                }

            }
            // Runs for right and wrong answers alike, after the chosen-button colour is set. On a
            // wrong answer the chosen and correct buttons differ, so the player sees both
            // highlights together; on a right answer only the correct colour appears.
            if (correctSlot == 0) {
                optionOneButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.button_correct, null));
            } else if (correctSlot == 1) {
                optionTwoButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.button_correct, null));
            } else if (correctSlot == 2) {
                optionThreeButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.button_correct, null));
            } else {
                optionFourButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.button_correct, null));
            }

            // Started once per accepted answer, right or wrong, so every answered question goes
            // through the same timer path.
            QuizFinishTimer timer = new QuizFinishTimer(PlayLevels.this, 13);
            timer.start();

        }

    }


    /**
     * Load the question at the current index as the image
     * Pick three other questions and make it as the answer choices
     */
    public final void loadQuestion() {
        // Requires the lists to be filled and currentIndex to be below their size; with an empty
        // list this get throws IndexOutOfBoundsException.
        photoView.setImageResource(photoIds.get(currentIndex));

        // Rejection sampling: draw again until the index differs from the question. With ten
        // entries the first loop accepts 9 draws in 10; the list must hold at least four entries,
        // or the third loop can never find a free index and never ends.
        do {
            wrongIndexOne = random.nextInt(names.size());
        } while (wrongIndexOne == currentIndex);

        do {
            wrongIndexTwo = random.nextInt(names.size());
        } while (wrongIndexTwo == currentIndex || wrongIndexTwo == wrongIndexOne);

        do {
            wrongIndexThree = random.nextInt(names.size());
        } while (wrongIndexThree == currentIndex || wrongIndexThree == wrongIndexTwo || wrongIndexThree == wrongIndexOne);

        /*
         * There are 4 answer options, but the question does not have to be in the first
         * option slot, so I had to create a variable $slot and assign values 0 to 3.
         * The $correctSlot variable is to track which answer option slot contains it's own question
         * The $answerSlot variable is to track which answer option slot contains a wrong question
         */
        int slot = random.nextInt(4);
        // The correct name lands in one of the four buttons with equal chance, and correctSlot
        // records which one for btnOnClick.
        if (slot == 0) {
            optionOneButton.setText(names.get(currentIndex));
            correctSlot = 0;
        } else if (slot == 1) {
            optionTwoButton.setText(names.get(currentIndex));
            correctSlot = 1;
        } else if (slot == 2) {
            optionThreeButton.setText(names.get(currentIndex));
            correctSlot = 2;
        } else {
            optionFourButton.setText(names.get(currentIndex));
            correctSlot = 3;
        }

        // The first wrong name takes any slot except the correct one.
        int spareCounterOne;
        do {
            spareCounterOne = random.nextInt(4);
        } while (spareCounterOne == slot);

        if (spareCounterOne == 0) {
            optionOneButton.setText(names.get(wrongIndexOne));
            answerSlotOne = 0;
        } else if (spareCounterOne == 1) {
            optionTwoButton.setText(names.get(wrongIndexOne));
            answerSlotOne = 1;
        } else if (spareCounterOne == 2) {
            optionThreeButton.setText(names.get(wrongIndexOne));
            answerSlotOne = 2;
        } else {
            optionFourButton.setText(names.get(wrongIndexOne));
            answerSlotOne = 3;
        }

        // The second wrong name takes a slot used by neither the correct name nor the first wrong
        // name.
        int spareCounterTwo;
        do {
            spareCounterTwo = random.nextInt(4);
        } while (spareCounterTwo == spareCounterOne || spareCounterTwo == slot);

        if (spareCounterTwo == 0) {
            optionOneButton.setText(names.get(wrongIndexTwo));
            answerSlotTwo = 0;
        } else if (spareCounterTwo == 1) {
            optionTwoButton.setText(names.get(wrongIndexTwo));
            answerSlotTwo = 1;
        } else if (spareCounterTwo == 2) {
            optionThreeButton.setText(names.get(wrongIndexTwo));
            answerSlotTwo = 2;
        } else if (spareCounterTwo == 3) {
            optionFourButton.setText(names.get(wrongIndexTwo));
            answerSlotTwo = 3;
        }

        // The slot numbers 0 to 3 add up to 6, so subtracting the three used slots leaves the only
        // free one. Example: correct slot 2, first wrong slot 0, second wrong slot 3 gives 6 - 2 -
        // 0 - 3 = 1, the second button; this slot is not stored in a field.
        int spareCounterThree = 6 - slot - spareCounterOne - spareCounterTwo;

        if (spareCounterThree == 0) {
            optionOneButton.setText(names.get(wrongIndexThree));
        } else if (spareCounterThree == 1) {
            optionTwoButton.setText(names.get(wrongIndexThree));
        } else if (spareCounterThree == 2) {
            optionThreeButton.setText(names.get(wrongIndexThree));
        } else if (spareCounterThree == 3) {
            optionFourButton.setText(names.get(wrongIndexThree));
        }

    }


    /**
     * Randomise all the array elements prior to retrieving them as questions
     */
    public final void shuffleEntries() {
        // Fisher-Yates shuffle: walks from the last index down to 1, swapping each entry with a
        // random index from 0 to that index inclusive. One swapIndex is applied to all three
        // lists, keeping them aligned. Example: with ten entries, index 9 and swapIndex 4 move
        // entry 4 to the end of names, photoIds and wikiLinks together. The loop length comes from
        // photoIds, so all three lists must be the same size.
        ThreadLocalRandom current = ThreadLocalRandom.current();
        for (int index = photoIds.size() - 1; index > 0; index--) {
            int swapIndex = current.nextInt(index + 1);
            Integer photoId = photoIds.get(swapIndex);
            photoIds.set(swapIndex, photoIds.get(index));
            photoIds.set(index, photoId);

            String name = names.get(swapIndex);
            names.set(swapIndex, names.get(index));
            names.set(index, name);

            String link = wikiLinks.get(swapIndex);
            wikiLinks.set(swapIndex, wikiLinks.get(index));
            wikiLinks.set(index, link);
        }
    }


    /**
     * Starting point of the code
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The layout must be inflated before any findViewById below, which would otherwise return
        // null.
        setContentView(R.layout.play_levels);

        final View playLevelsLayout = findViewById(R.id.playLevelsLayout);

        EdgeToEdge.enable(this);

        // Once edge-to-edge drawing is on, the root layout gets system-bar insets applied through
        // this listener, so content is not drawn under the bars.
        ViewCompat.setOnApplyWindowInsetsListener(playLevelsLayout, new SystemBarsPaddingListener(21));

        getSharedPreferences("qA1sa2", Context.MODE_PRIVATE);

        //Initialise
        optionOneButton = findViewById(R.id.optionOneButton);
        optionTwoButton = findViewById(R.id.optionTwoButton);
        optionThreeButton = findViewById(R.id.optionThreeButton);
        optionFourButton = findViewById(R.id.optionFourButton);
        photoView = findViewById(R.id.photoView);
        answerListView = findViewById(R.id.answerListView);
        ImageView hintsOneButton = findViewById(R.id.hintsOneButton);
        ImageView hintsTwoButton = findViewById(R.id.hintsTwoButton);
        ImageView hintsThreeButton = findViewById(R.id.hintsThreeButton);
        hintsView = findViewById(R.id.hintsView);
        ImageView leaveButton = findViewById(R.id.leaveButton);


        //Get the level name
        levelName = getIntent().getStringExtra("Levels");

        /* Retrieve hints and its relevant information from preferences */
        prefs = getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);
        hints = prefs.getInt("hints", defaultHints);
        // The int is turned into a String first, because TextView.setText(int) would treat the
        // number as a string resource id.
        hintsView.setText("" + hints);
        hintsUsed = prefs.getInt("hintsUsed", 0);

        /* Retrieve the sound preferences from the database */
        soundOn = prefs.getBoolean("isSoundOn", true);

        /* Retrieve the haptic feedback preferences from the database */
        vibrationOn = prefs.getBoolean("isVibrationOn", true);

        /* Retrieve the total elapsed time from the database */
        playLevelsTime = prefs.getLong("playLevelsTime", 0);

        /* Create the mediaplayer object for the on click sound effect */
        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.effect);

        /* Declare the vibrator obect to handle the phone vibration */
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        /* Declare the arraylists */
        names = new ArrayList<String>();
        photoIds = new ArrayList<Integer>();
        wikiLinks = new ArrayList<String>();

        /* Based on levelName, get the relevant photo list and wiki list*/
        if (levelName.equalsIgnoreCase("Level1")) {

            names.add("Lewis Hamilton");
            names.add("George Russell");
            names.add("Max Verstappen");
            names.add("Sergio Pérez");
            names.add("Charles Leclerc");
            names.add("Carlos Sainz");
            names.add("Daniel Ricciardo");
            names.add("Lando Norris");
            names.add("ayrton senna");
            names.add("michael schumacher");

            photoIds.add(R.mipmap.lewis_hamilton);
            photoIds.add(R.mipmap.george_russell);
            photoIds.add(R.mipmap.max_verstappen);
            photoIds.add(R.mipmap.sergio_perez);
            photoIds.add(R.mipmap.charles_leclerc);
            photoIds.add(R.mipmap.carlos_sainz);
            photoIds.add(R.mipmap.daniel_ricciardo);
            photoIds.add(R.mipmap.lando_norris);
            photoIds.add(R.mipmap.ayrton_senna);
            photoIds.add(R.mipmap.michael_schumacher);

            wikiLinks.add("https://en.wikipedia.org/wiki/Lewis_Hamilton");
            wikiLinks.add("https://en.wikipedia.org/wiki/George_Russell_(racing_driver)");
            wikiLinks.add("https://en.wikipedia.org/wiki/Max_Verstappen");
            wikiLinks.add("https://en.wikipedia.org/wiki/Sergio_Pérez");
            wikiLinks.add("https://en.wikipedia.org/wiki/Charles_Leclerc");
            wikiLinks.add("https://en.wikipedia.org/wiki/Carlos_Sainz_Jr.");
            wikiLinks.add("https://en.wikipedia.org/wiki/Daniel_Ricciardo");
            wikiLinks.add("https://en.wikipedia.org/wiki/Lando_Norris");
            wikiLinks.add("https://en.wikipedia.org/wiki/Ayrton_Senna");
            wikiLinks.add("https://en.wikipedia.org/wiki/Michael_Schumacher");

            // Runs only after all three lists hold their ten entries, because the shuffle swaps
            // the same indexes across all of them.
            shuffleEntries();

        } else if (levelName.equalsIgnoreCase("Level2")) {

            names.add("Fernando Alonso");
            names.add("Esteban Ocon");
            names.add("james hunt");
            names.add("Sebastian Vettel");
            names.add("emerson fittipaldi");
            names.add("felipe massa");
            names.add("juan manuel fangio");
            names.add("kimi raikkonen");
            names.add("nico rosberg");
            names.add("niki lauda");

            photoIds.add(R.mipmap.fernando_alonso);
            photoIds.add(R.mipmap.esteban_ocon);
            photoIds.add(R.mipmap.james_hunt);
            photoIds.add(R.mipmap.sebastian_vettel);
            photoIds.add(R.mipmap.emerson_fittipaldi);
            photoIds.add(R.mipmap.felipe_massa);
            photoIds.add(R.mipmap.juan_manuel_fangio);
            photoIds.add(R.mipmap.kimi_raikkonen);
            photoIds.add(R.mipmap.nico_rosberg);
            photoIds.add(R.mipmap.niki_lauda);

            wikiLinks.add("https://en.wikipedia.org/wiki/Fernando_Alonso");
            wikiLinks.add("https://en.wikipedia.org/wiki/Esteban_Ocon");
            wikiLinks.add("https://en.wikipedia.org/wiki/James_Hunt");
            wikiLinks.add("https://en.wikipedia.org/wiki/Sebastian_Vettel");
            wikiLinks.add("https://en.wikipedia.org/wiki/Emerson_Fittipaldi");
            wikiLinks.add("https://en.wikipedia.org/wiki/Felipe_Massa");
            wikiLinks.add("https://en.wikipedia.org/wiki/Juan_Manuel_Fangio");
            wikiLinks.add("https://en.wikipedia.org/wiki/Kimi_Räikkönen");
            wikiLinks.add("https://en.wikipedia.org/wiki/Nico_Rosberg");
            wikiLinks.add("https://en.wikipedia.org/wiki/Niki_Lauda");

            shuffleEntries();

        } else if (levelName.equalsIgnoreCase("Level3")) {

            names.add("Lance Stroll");
            names.add("Alexander Albon");
            names.add("Nicholas Latifi");
            names.add("Valtteri Bottas");
            names.add("Zhou Guanyu");
            names.add("Kevin Magnussen");
            names.add("Mick Schumacher");
            names.add("adrian sutil");
            names.add("alain prost");
            names.add("alan jones");

            photoIds.add(R.mipmap.lance_stroll);
            photoIds.add(R.mipmap.alex_albon);
            photoIds.add(R.mipmap.nicholas_latifi);
            photoIds.add(R.mipmap.valtteri_bottas);
            photoIds.add(R.mipmap.zhou_guanyu);
            photoIds.add(R.mipmap.kevin_magnussen);
            photoIds.add(R.mipmap.mick_schumacher);
            photoIds.add(R.mipmap.adrian_sutil);
            photoIds.add(R.mipmap.alain_prost);
            photoIds.add(R.mipmap.alan_jones);

            wikiLinks.add("https://en.wikipedia.org/wiki/Lance_Stroll");
            wikiLinks.add("https://en.wikipedia.org/wiki/Alex_Albon");
            wikiLinks.add("https://en.wikipedia.org/wiki/Nicholas_Latifi");
            wikiLinks.add("https://en.wikipedia.org/wiki/Valtteri_Bottas");
            wikiLinks.add("https://en.wikipedia.org/wiki/Zhou_Guanyu");
            wikiLinks.add("https://en.wikipedia.org/wiki/Kevin_Magnussen");
            wikiLinks.add("https://en.wikipedia.org/wiki/Mick_Schumacher");
            wikiLinks.add("https://en.wikipedia.org/wiki/Adrian_Sutil");
            wikiLinks.add("https://en.wikipedia.org/wiki/Alain_Prost");
            wikiLinks.add("https://en.wikipedia.org/wiki/Alan_Jones_(racing_driver)");

            shuffleEntries();

        } else if (levelName.equalsIgnoreCase("Level4")) {

            names.add("alberto ascari");
            names.add("antonio giovinazzi");
            names.add("bruce mclaren");
            names.add("bruno senna");
            names.add("carlos reutemann");
            names.add("clay regazzoni");
            names.add("damon hill");
            names.add("dan gurney");
            names.add("daniil kvyat");
            names.add("david coulthard");

            photoIds.add(R.mipmap.alberto_ascari);
            photoIds.add(R.mipmap.antonio_giovinazzi);
            photoIds.add(R.mipmap.bruce_mclaren);
            photoIds.add(R.mipmap.bruno_senna);
            photoIds.add(R.mipmap.carlos_reutemann);
            photoIds.add(R.mipmap.clay_regazzoni);
            photoIds.add(R.mipmap.damon_hill);
            photoIds.add(R.mipmap.dan_gurney);
            photoIds.add(R.mipmap.daniil_kvyat);
            photoIds.add(R.mipmap.david_coulthard);

            wikiLinks.add("https://en.wikipedia.org/wiki/Alberto_Ascari");
            wikiLinks.add("https://en.wikipedia.org/wiki/Antonio_Giovinazzi");
            wikiLinks.add("https://en.wikipedia.org/wiki/Bruce_McLaren");
            wikiLinks.add("https://en.wikipedia.org/wiki/Bruno_Senna");
            wikiLinks.add("https://en.wikipedia.org/wiki/Carlos_Reutemann");
            wikiLinks.add("https://en.wikipedia.org/wiki/Clay_Regazzoni");
            wikiLinks.add("https://en.wikipedia.org/wiki/Damon_Hill");
            wikiLinks.add("https://en.wikipedia.org/wiki/Dan_Gurney");
            wikiLinks.add("https://en.wikipedia.org/wiki/Daniil_Kvyat");
            wikiLinks.add("https://en.wikipedia.org/wiki/David_Coulthard");

            shuffleEntries();

        } else if (levelName.equalsIgnoreCase("Level5")) {

            names.add("robert kubica");
            names.add("romain grosjean");
            names.add("ronnie peterson");
            names.add("rubens barrichello");
            names.add("stirling moss");
            names.add("thierry boutsen");
            names.add("timo glock");
            names.add("vitaly petrov");
            names.add("carlos pace");
            names.add("jonathan palmer");

            photoIds.add(R.mipmap.robert_kubica);
            photoIds.add(R.mipmap.romain_grosjean);
            photoIds.add(R.mipmap.ronnie_peterson);
            photoIds.add(R.mipmap.rubens_barrichello);
            photoIds.add(R.mipmap.stirling_moss);
            photoIds.add(R.mipmap.thierry_boutsen);
            photoIds.add(R.mipmap.timo_glock);
            photoIds.add(R.mipmap.vitaly_petrov);
            photoIds.add(R.mipmap.carlos_pace);
            photoIds.add(R.mipmap.jonathan_palmer);

            wikiLinks.add("https://en.wikipedia.org/wiki/Robert_Kubica");
            wikiLinks.add("https://en.wikipedia.org/wiki/Romain_Grosjean");
            wikiLinks.add("https://en.wikipedia.org/wiki/Ronnie_Peterson");
            wikiLinks.add("https://en.wikipedia.org/wiki/Rubens_Barrichello");
            wikiLinks.add("https://en.wikipedia.org/wiki/Stirling_Moss");
            wikiLinks.add("https://en.wikipedia.org/wiki/Thierry_Boutsen");
            wikiLinks.add("https://en.wikipedia.org/wiki/Timo_Glock");
            wikiLinks.add("https://en.wikipedia.org/wiki/Vitaly_Petrov");
            wikiLinks.add("https://en.wikipedia.org/wiki/Carlos_Pace");
            wikiLinks.add("https://en.wikipedia.org/wiki/Jonathan_Palmer");

            shuffleEntries();

        } else if (levelName.equalsIgnoreCase("Level6")) {

            names.add("nelson piquet");
            names.add("nick heidfeld");
            names.add("nico hulkenberg");
            names.add("nigel mansell");
            names.add("nino farina");
            names.add("pastor maldonado");
            names.add("patrick depailler");
            names.add("patrick tambay");
            names.add("paul di resta");
            names.add("Pierre Gasly");

            photoIds.add(R.mipmap.nelson_piquet);
            photoIds.add(R.mipmap.nick_heidfeld);
            photoIds.add(R.mipmap.nico_hulkenberg);
            photoIds.add(R.mipmap.nigel_mansell);
            photoIds.add(R.mipmap.nino_farina);
            photoIds.add(R.mipmap.pastor_maldonado);
            photoIds.add(R.mipmap.patrick_depailler);
            photoIds.add(R.mipmap.patrick_tambay);
            photoIds.add(R.mipmap.paul_di_resta);
            photoIds.add(R.mipmap.pierre_gasly);

            wikiLinks.add("https://en.wikipedia.org/wiki/Nelson_Piquet");
            wikiLinks.add("https://en.wikipedia.org/wiki/Nick_Heidfeld");
            wikiLinks.add("https://en.wikipedia.org/wiki/Nico_Hülkenberg");
            wikiLinks.add("https://en.wikipedia.org/wiki/Nigel_Mansell");
            wikiLinks.add("https://en.wikipedia.org/wiki/Giuseppe_Farina");
            wikiLinks.add("https://en.wikipedia.org/wiki/Pastor_Maldonado");
            wikiLinks.add("https://en.wikipedia.org/wiki/Patrick_Depailler");
            wikiLinks.add("https://en.wikipedia.org/wiki/Patrick_Tambay");
            wikiLinks.add("https://en.wikipedia.org/wiki/Paul_di_Resta");
            wikiLinks.add("https://en.wikipedia.org/wiki/Pierre_Gasly");

            shuffleEntries();


        } else if (levelName.equalsIgnoreCase("Level7")) {


            names.add("gilles villeneuve");
            names.add("graham hill");
            names.add("heikki kovalainen");
            names.add("heinz harald frentzen");
            names.add("jack brabham");
            names.add("jackie stewart");
            names.add("jacky ickx");
            names.add("jacques laffite");
            names.add("jacques villeneuve");
            names.add("Yuki Tsunoda");


            photoIds.add(R.mipmap.gilles_villeneuve);
            photoIds.add(R.mipmap.graham_hill);
            photoIds.add(R.mipmap.heikki_kovalainen);
            photoIds.add(R.mipmap.heinz_harald_frentzen);
            photoIds.add(R.mipmap.jack_brabham);
            photoIds.add(R.mipmap.jackie_stewart);
            photoIds.add(R.mipmap.jacky_ickx);
            photoIds.add(R.mipmap.jacques_laffite);
            photoIds.add(R.mipmap.jacques_villeneuve);
            photoIds.add(R.mipmap.yuki_tsunoda);

            wikiLinks.add("https://en.wikipedia.org/wiki/Gilles_Villeneuve");
            wikiLinks.add("https://en.wikipedia.org/wiki/Graham_Hill");
            wikiLinks.add("https://en.wikipedia.org/wiki/Heikki_Kovalainen");
            wikiLinks.add("https://en.wikipedia.org/wiki/Heinz-Harald_Frentzen");
            wikiLinks.add("https://en.wikipedia.org/wiki/Jack_Brabham");
            wikiLinks.add("https://en.wikipedia.org/wiki/Jackie_Stewart");
            wikiLinks.add("https://en.wikipedia.org/wiki/Jacky_Ickx");
            wikiLinks.add("https://en.wikipedia.org/wiki/Jacques_Laffite");
            wikiLinks.add("https://en.wikipedia.org/wiki/Jacques_Villeneuve");
            wikiLinks.add("https://en.wikipedia.org/wiki/Yuki_Tsunoda");

            shuffleEntries();  

        } else if (levelName.equalsIgnoreCase("Level8")) {

            names.add("keke rosberg");
            names.add("mario andretti");
            names.add("mark webber");
            names.add("martin brundle");
            names.add("michele alboreto");
            names.add("mika hakkinen");
            names.add("mike hawthorn");
            names.add("pedro de la rosa");
            names.add("phil hill");
            names.add("ralf schumacher");

            photoIds.add(R.mipmap.keke_rosberg);
            photoIds.add(R.mipmap.mario_andretti);
            photoIds.add(R.mipmap.mark_webber);
            photoIds.add(R.mipmap.martin_brundle);
            photoIds.add(R.mipmap.michele_alboreto);
            photoIds.add(R.mipmap.mika_hakkinen);
            photoIds.add(R.mipmap.mike_hawthorn);
            photoIds.add(R.mipmap.pedro_de_la_rosa);
            photoIds.add(R.mipmap.phil_hill);
            photoIds.add(R.mipmap.ralf_schumacher);

            wikiLinks.add("https://en.wikipedia.org/wiki/Keke_Rosberg");
            wikiLinks.add("https://en.wikipedia.org/wiki/Mario_Andretti");
            wikiLinks.add("https://en.wikipedia.org/wiki/Mark_Webber_(racing_driver)");
            wikiLinks.add("https://en.wikipedia.org/wiki/Martin_Brundle");
            wikiLinks.add("https://en.wikipedia.org/wiki/Michele_Alboreto");
            wikiLinks.add("https://en.wikipedia.org/wiki/Mika_Häkkinen");
            wikiLinks.add("https://en.wikipedia.org/wiki/Mike_Hawthorn");
            wikiLinks.add("https://en.wikipedia.org/wiki/Pedro_de_la_Rosa");
            wikiLinks.add("https://en.wikipedia.org/wiki/Phil_Hill");
            wikiLinks.add("https://en.wikipedia.org/wiki/Ralf_Schumacher");

            shuffleEntries();  

        } else if (levelName.equalsIgnoreCase("Level9")) {

            names.add("jochen rindt");
            names.add("jody scheckter");
            names.add("john surtees");
            names.add("john watson");
            names.add("johnny herbert");
            names.add("juan pablo montoya");
            names.add("kamui kobayashi");
            names.add("rene arnoux");
            names.add("riccardo patrese");
            names.add("richie ginther");

            photoIds.add(R.mipmap.jochen_rindt);
            photoIds.add(R.mipmap.jody_scheckter);
            photoIds.add(R.mipmap.john_surtees);
            photoIds.add(R.mipmap.john_watson);
            photoIds.add(R.mipmap.johnny_herbert);
            photoIds.add(R.mipmap.juan_pablo_montoya);
            photoIds.add(R.mipmap.kamui_kobayashi);
            photoIds.add(R.mipmap.rene_arnoux);
            photoIds.add(R.mipmap.riccardo_patrese);
            photoIds.add(R.mipmap.richie_ginther);

            wikiLinks.add("https://en.wikipedia.org/wiki/Jochen_Rindt");
            wikiLinks.add("https://en.wikipedia.org/wiki/Jody_Scheckter");
            wikiLinks.add("https://en.wikipedia.org/wiki/John_Surtees");
            wikiLinks.add("https://en.wikipedia.org/wiki/John_Watson_(racing_driver)");
            wikiLinks.add("https://en.wikipedia.org/wiki/Johnny_Herbert");
            wikiLinks.add("https://en.wikipedia.org/wiki/Juan_Pablo_Montoya");
            wikiLinks.add("https://en.wikipedia.org/wiki/Kamui_Kobayashi");
            wikiLinks.add("https://en.wikipedia.org/wiki/René_Arnoux");
            wikiLinks.add("https://en.wikipedia.org/wiki/Riccardo_Patrese");
            wikiLinks.add("https://en.wikipedia.org/wiki/Richie_Ginther");

            shuffleEntries();  
        } else if (levelName.equalsIgnoreCase("Level10")) {

            names.add("denny hulme");
            names.add("didier pironi");
            names.add("eddie irvine");
            names.add("elio de angelis");
            names.add("gerhard berger");
            names.add("giancarlo fisichella");
            names.add("jarno trulli");
            names.add("jean alesi");
            names.add("jenson button");
            names.add("jim clark");

            photoIds.add(R.mipmap.denny_hulme);
            photoIds.add(R.mipmap.didier_pironi);
            photoIds.add(R.mipmap.eddie_irvine);
            photoIds.add(R.mipmap.elio_de_angelisr);
            photoIds.add(R.mipmap.gerhard_berger);
            photoIds.add(R.mipmap.giancarlo_fisichella);
            photoIds.add(R.mipmap.jarno_trulli);
            photoIds.add(R.mipmap.jean_alesi);
            photoIds.add(R.mipmap.jenson_button);
            photoIds.add(R.mipmap.jim_clark);

            wikiLinks.add("https://en.wikipedia.org/wiki/Denny_Hulme");
            wikiLinks.add("https://en.wikipedia.org/wiki/Didier_Pironi");
            wikiLinks.add("https://en.wikipedia.org/wiki/Eddie_Irvine");
            wikiLinks.add("https://en.wikipedia.org/wiki/Elio_de_Angelis");
            wikiLinks.add("https://en.wikipedia.org/wiki/Gerhard_Berger");
            wikiLinks.add("https://en.wikipedia.org/wiki/Giancarlo_Fisichella");
            wikiLinks.add("https://en.wikipedia.org/wiki/Jarno_Trulli");
            wikiLinks.add("https://en.wikipedia.org/wiki/Jean_Alesi");
            wikiLinks.add("https://en.wikipedia.org/wiki/Jenson_Button");
            wikiLinks.add("https://en.wikipedia.org/wiki/Jim_Clark");

            shuffleEntries();  

        }
        // Progress label: the left side is computed first as an int, so at index 0 with ten
        // entries it reads "1 / 10".
        answerListView.setText(currentIndex + 1 + " / " + names.size());

        /* Take the element at the current index as the question */
        random = new Random();
        loadQuestion();

        // Indexes 0 to 3 given to the option buttons match the slot numbers that loadQuestion
        // assigns and btnOnClick compares; 4 to 7 go to the hint counter, two hint buttons and the
        // leave button.
        optionOneButton.setOnClickListener(new LevelsMenuClickListener(this,0));

        optionTwoButton.setOnClickListener(new LevelsMenuClickListener(this,1));

        optionThreeButton.setOnClickListener(new LevelsMenuClickListener(this,2));

        optionFourButton.setOnClickListener(new LevelsMenuClickListener(this,3));
        
        hintsView.setOnClickListener(new LevelsMenuClickListener(this,4));

        hintsTwoButton.setOnClickListener(new LevelsMenuClickListener(this,5));

        // The first hint button uses a separate listener type that takes no index.
        hintsOneButton.setOnClickListener(new LevelsMenuClickListener2(this));

        hintsThreeButton.setOnClickListener(new LevelsMenuClickListener(this,6) );

        leaveButton.setOnClickListener(new LevelsMenuClickListener(this,7) );

        registerReceiver(null, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // Recorded after views, lists, first question and listeners are set up.
        startTime = System.currentTimeMillis();

        // Ads
        if (prefs.getBoolean("showAds", true)) {
            bannerAd = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", this);
            // Full width, with the height taken from the adaptive banner size in dp and converted
            // to pixels for the layout params.
            bannerAd.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppLovinSdkUtils.dpToPx(this, MaxAdFormat.BANNER.getAdaptiveSize(this).getHeight())));

            // Set background or background color for banners to be fully functional
            bannerAd.setExtraParameter("adaptive_banner", "true");
            bannerAd.setBackgroundColor(ContextCompat.getColor(this, R.color.white));

            LinearLayout parent = findViewById(R.id.landing_banner_container);
            // The banner is placed into the container from the play_levels layout, which must
            // exist in that layout.
            parent.addView(bannerAd);

            bannerAd.setListener(new EmptyAdViewListener(13));
            bannerAd.startAutoRefresh();
            bannerAd.loadAd();

            interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID",this);
            interstitialAd.setListener(new InterstitialAdListener(this, 13));
            if (interstitialAd != null) {
                try {
                    interstitialAd.loadAd();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        // Unlike the banner and interstitial, the rewarded ad is created even when ads are turned
        // off in preferences.
        rewardedAd = MaxRewardedAd.getInstance( "YOUR_REWARDED_AD_UNIT_ID", this );
        rewardedAd.setListener( new RewardedAdCallback (this, 13));

        if (rewardedAd != null) {
            rewardedAd.loadAd();
        }
    }

    @Override
    public final void onDestroy() {
        // The banner and interstitial exist only when ads were enabled in onCreate, hence the null
        // checks before destroying them.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }

        if (rewardedAd != null)
        {
            rewardedAd.destroy();
            // Cleared after destroy so the field no longer refers to a destroyed ad.
            rewardedAd = null;
        }

        // Any exception from unregistering is logged and swallowed, so the media player release
        // and super.onDestroy below still run.
        try {
            unregisterReceiver(null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (mediaPlayer != null) {
            // Frees the player's native resources; setting the field to null makes the null check
            // in btnOnClick skip playback afterwards.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Called last, after this activity's own resources are released.
        super.onDestroy();
    }

    /**
     * KeyDown action is captured and handled here
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens a confirmation dialog instead of leaving; returning true consumes the
        // event so the default back handling does not run. Other keys go to the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(PlayLevels.this);

            builder.setIcon(R.mipmap.dialog);
            
            builder.setTitle(R.string.quitGame);
            builder.setMessage(getString(R.string.quitGameMessage));

            // "No" passes a null listener, so it only dismisses the dialog; "Yes" hands off to
            // LevelResultDialogListener with action code 0.
            builder.setNegativeButton(R.string.no, null);
            builder.setPositiveButton(R.string.yes, new LevelResultDialogListener( PlayLevels.this, 0) );

            builder.show(); 

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * This is to handle and continuously refresh the hint count as the user receives and uses
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Reads the hint count again on every resume, so a value saved to preferences while this
        // screen was paused is shown when it returns.
        hints = prefs.getInt("hints", defaultHints);
        hintsView.setText("" + hints);
    }


    /**
     * Static helper taking the running activity as the dialog context; "Restart" goes to
     * LevelResultDialogListener with action code 1, and "Cancel" only dismisses.
     */
    public static void showQuitDialog(final PlayLevels game) {

        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(game);
        alertBuilder.setIcon(R.mipmap.dialog);

        alertBuilder.setTitle(R.string.playAgain);
        alertBuilder.setPositiveButton(R.string.restart, new LevelResultDialogListener(game, 1));

        alertBuilder.setMessage(game.getString(R.string.playAgainMessage));

        alertBuilder.setNegativeButton(R.string.cancel, null);
        alertBuilder.show();
    }

    /**
     * Same pattern with action code 2 for the positive button; this dialog sets no negative
     * button.
     */
    public static void showResetDialog(final PlayLevels game) {

        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(game);
        alertBuilder.setIcon(R.mipmap.dialog);

        alertBuilder.setTitle(R.string.resetProgress);
        alertBuilder.setMessage(game.getString(R.string.resetDialog));

        alertBuilder.setPositiveButton(R.string.yes, new LevelResultDialogListener(game, 2));

        alertBuilder.show();
    }

}
