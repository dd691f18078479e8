/*
 * Runs one round of a multiple-choice quiz that shows a team name and asks which driver line-up
 * belongs to it, offering four answer buttons. onCreate reads the level key from the launching
 * intent and fills two parallel lists, teamNames and driverPairs, where equal indexes belong
 * together. It shuffles both lists in step and calls showNextQuestion, which fills the buttons for
 * the entry at questionIndex. onOptionSelected scores a tap by button position, marks the buttons
 * and starts a QuizFinishTimer. Hints, sound, vibration and play time come from one preferences
 * file, and the ad objects created in onCreate are destroyed in onDestroy.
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
import app.quiz.listeners.QuizFinishTimer;
import app.quiz.listeners.RewardedAdCallback;
import app.quiz.listeners.TeamDriversDialogListener;
import app.quiz.listeners.TeamDriversHelpDialog;
import app.quiz.listeners.TeamDriversMenuClick;

/**
 * Activity whose public fields and static dialog helpers are shared with the listener objects it
 * creates, each of which is handed this instance.
 */
public class PlayTeamDrivers extends AppCompatActivity {

    public AlertDialog dialog;
    /**
     * Level key from the "Levels" intent extra; it picks which data set onCreate loads and is
     * compared ignoring case.
     */
    public String levelName;
    /**
     * Button position, 0 to 3, that holds the right answer; showNextQuestion sets it and
     * onOptionSelected compares the tapped position against it.
     */
    public int correctOption;
    /**
     * Button positions, 0 to 3, given to the first and second wrong answers by showNextQuestion;
     * the third wrong answer's position is kept only in a local there.
     */
    public int decoyOptionA;
    public int decoyOptionB;
    public static final int NO_OPTION = 0;
    /**
     * Assigned in onCreate while the hint count is read; the same handle is later asked for the
     * showAds flag.
     */
    public SharedPreferences preferences;
    public Vibrator vibrator;
    public MediaPlayer soundPlayer;
    public Intent connectivityIntent;

    /**
     * Hints remaining, loaded in onCreate and again in onResume, falling back to defaultHints (20)
     * when nothing is stored.
     */
    public int hintsLeft;
    public int hintsUsed;
    public final int defaultHints = 20;
    /**
     * Index into both parallel lists for the current question; the progress label shows it plus
     * one, so index 0 reads as 1 / size.
     */
    public int questionIndex = 0;
    /**
     * Count of correct answers in this round, raised only in onOptionSelected.
     */
    public int correctCount = 0;
    public boolean soundEnabled;
    public boolean vibrationEnabled;
    /**
     * Gate for onOptionSelected: while true the next tap is scored, and it is cleared as soon as a
     * tap is accepted, so further taps on the same question are ignored until it is set true
     * again. It is a boxed Boolean that is unboxed in the if test.
     */
    public Boolean answered = true;
    /**
     * Wall-clock time taken once setup in onCreate is done; playTimeMillis holds the total loaded
     * from preferences.
     */
    public long startTimeMillis = 0;
    public long playTimeMillis;
    public int answerStreak = 0;
    public int spareIndex;
    public int spareCounter;
    /**
     * Source for decoy choice and button placement in showNextQuestion, so it must exist before
     * that method first runs.
     */
    public Random random;

    // Ads
    public MaxAdView bannerAd;
    public MaxInterstitialAd interstitialAd;
    public MaxRewardedAd rewardedAd;

    /**
     * Raw lists of strings that must stay the same length and in step, because shuffleQuestions
     * swaps the same indexes in both and showNextQuestion reads both at questionIndex.
     */
    public ArrayList teamNames;
    public ArrayList driverPairs;
    public Button firstOption;
    public Button secondOption;
    public Button thirdOption;
    public Button fourthOption;
    public TextView progressText;
    public TextView questionText;
    public TextView hintsText;
    /**
     * Indexes into driverPairs of the three wrong answers for the current question, drawn so that
     * their texts differ from the right answer and from each other.
     */
    public int decoyIndexA;
    public int decoyIndexB;
    public int decoyIndexC;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.team_drivers_play);

        View container = findViewById(R.id.team_drivers_play_container);
        // Edge-to-edge drawing lets content run under the system bars, so the listener pads the
        // root container by the current bar insets and returns the insets unchanged for other
        // views.
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(container, (view, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets; });

        // Loaded but not used here
        getSharedPreferences("qA1sa2", MODE_PRIVATE);
        // The order of these four buttons matches positions 0 to 3 used by correctOption and the
        // decoy positions.
        firstOption = findViewById(R.id.teamoptionA);
        secondOption = findViewById(R.id.teamoptionB);
        thirdOption = findViewById(R.id.teamoptionC);
        fourthOption = findViewById(R.id.teamoptionD);
        questionText = findViewById(R.id.teamquestionText);
        progressText = findViewById(R.id.teamProgressText);

        ImageView helpButton = findViewById(R.id.helpButton);
        ImageView menuButton = findViewById(R.id.menuButton);
        ImageView resetButton = findViewById(R.id.resetButton);
        hintsText = findViewById(R.id.teamhintsLabel);
        ImageView settingsButton = findViewById(R.id.rotateButton);

        Intent getLevel = getIntent();
        // A missing extra leaves levelName null, and the first equalsIgnoreCase call below would
        // then throw NullPointerException.
        levelName = getLevel.getStringExtra("Levels");

        // The assignment inside the call stores the preferences handle in the field while reading
        // the hint count; the reads that follow open the same file again by name.
        hintsLeft = (preferences = getSharedPreferences("gfrghtd", Context.MODE_PRIVATE)).getInt("hints", defaultHints);
        hintsText.setText("" + hintsLeft);
        // hintsUsed, the sound and vibration switches and the stored play time are read only here;
        // unlike hints they are not reloaded in onResume.
        hintsUsed = getSharedPreferences("gfrghtd", Context.MODE_PRIVATE).getInt("hintsUsed", 0);
        soundEnabled = getSharedPreferences("gfrghtd", MODE_PRIVATE).getBoolean("isSoundOn", true);
        vibrationEnabled = getSharedPreferences("gfrghtd", MODE_PRIVATE).getBoolean("isVibrationOn", true);
        playTimeMillis = getSharedPreferences("gfrghtd", MODE_PRIVATE).getLong("playF1TeamDriversTime", 0);

        // One sound resource is used for both right and wrong answers; MediaPlayer.create returns
        // null on failure, which is why every playback is guarded.
        soundPlayer = MediaPlayer.create(getApplicationContext(), R.raw.dong1);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // Raw ArrayLists hold Strings here, so reads go through toString() or a cast.
        teamNames = new ArrayList();
        driverPairs = new ArrayList();

        // Each branch adds team names and line-ups in matching order, so entry i of one list
        // belongs to entry i of the other, and then shuffles both together. A level key with no
        // branch leaves both lists empty, and showNextQuestion then fails on teamNames.get(0) with
        // IndexOutOfBoundsException.
        if (levelName.equalsIgnoreCase("Level2024_F1")) {

            teamNames.add("Mercedes");
            teamNames.add("Red Bull");
            teamNames.add("Ferrari");
            teamNames.add("McLaren");
            teamNames.add("Alpine");
            teamNames.add("Alpha Tauri");
            teamNames.add("Aston Martin");
            teamNames.add("Williams");
            teamNames.add("Alfa Romeo");
            teamNames.add("Haas");

            driverPairs.add("Lewis Hamilton and George Russell");
            driverPairs.add("Max Verstappen and Sergio Pérez");
            driverPairs.add("Charles Leclerc and Carlos Sainz");
            driverPairs.add("Oscar Piastri and Lando Norris");
            driverPairs.add("Pierre Gasly and Esteban Ocon");
            driverPairs.add("Nyck de Vries and Yuki Tsunoda");
            driverPairs.add("Fernando Alonso and Lance Stroll");
            driverPairs.add("Alexander Albon and Logan Sargeant");
            driverPairs.add("Valtteri Bottas and Zhou Guanyu");
            driverPairs.add("Kevin Magnussen and Nico Hülkenberg");
            // Randomize
            shuffleQuestions();
        }
        else if (levelName.equalsIgnoreCase("Level2023_F1")) {
            teamNames.add("Mercedes");
            teamNames.add("Red Bull");
            teamNames.add("Ferrari");
            teamNames.add("McLaren");
            teamNames.add("Alpine");
            teamNames.add("Alpha Tauri");
            teamNames.add("Aston Martin");
            teamNames.add("Williams");
            teamNames.add("Alfa Romeo");
            teamNames.add("Haas");

            driverPairs.add("Lewis Hamilton and George Russell");
            driverPairs.add("Max Verstappen and Sergio Pérez");
            driverPairs.add("Charles Leclerc and Carlos Sainz");
            driverPairs.add("Oscar Piastri and Lando Norris");
            driverPairs.add("Pierre Gasly and Esteban Ocon");
            driverPairs.add("Nyck de Vries and Yuki Tsunoda");
            driverPairs.add("Fernando Alonso and Lance Stroll");
            driverPairs.add("Alexander Albon and Logan Sargeant");
            driverPairs.add("Valtteri Bottas and Zhou Guanyu");
            driverPairs.add("Kevin Magnussen and Nico Hülkenberg");
            // Randomize
            shuffleQuestions();
        } else if (levelName.equalsIgnoreCase("Level2022_F1")) {
            teamNames.add("Mercedes");
            teamNames.add("Red Bull");
            teamNames.add("Ferrari");
            teamNames.add("McLaren");
            teamNames.add("Alpine");
            teamNames.add("Alpha Tauri");
            teamNames.add("Aston Martin");
            teamNames.add("Williams");
            teamNames.add("Alfa Romeo");
            teamNames.add("Haas");

            driverPairs.add("Lewis Hamilton and George Russell");
            driverPairs.add("Max Verstappen and Sergio Pérez");
            driverPairs.add("Charles Leclerc and Carlos Sainz");
            driverPairs.add("Daniel Ricciardo and Lando Norris");
            driverPairs.add("Fernando Alonso and Esteban Ocon");
            driverPairs.add("Pierre Gasly and Yuki Tsunoda");
            driverPairs.add("Sebastian Vettel and Lance Stroll");
            driverPairs.add("Alexander Albon and Nicholas Latifi");
            driverPairs.add("Valtteri Bottas and Zhou Guanyu");
            driverPairs.add("Kevin Magnussen and Mick Schumacher");
            // Randomize
            shuffleQuestions();
        } else if (levelName.equalsIgnoreCase("Level2021_F1")) {

            // Team order differs from the branches above, which does no harm because only the
            // pairing by index matters once the lists are shuffled.
            teamNames.add("Mercedes");
            teamNames.add("Ferrari");
            teamNames.add("Red Bull");
            teamNames.add("Alpine");
            teamNames.add("Haas");
            teamNames.add("McLaren");
            teamNames.add("Aston Martin");
            teamNames.add("Alfa Romeo");
            teamNames.add("Alpha Tauri");
            teamNames.add("Williams");

            driverPairs.add("Lewis Hamilton and Valtteri Bottas");
            driverPairs.add("Charles Leclerc and Carlos Sainz");
            driverPairs.add("Max Verstappen and Sergio Pérez");
            driverPairs.add("Fernando Alonso and Esteban Ocon");
            driverPairs.add("Mick Schumacher and Nikita Mazepin");
            driverPairs.add("Daniel Ricciardo and Lando Norris");
            driverPairs.add("Sebastian Vettel and Lance Stroll");
            driverPairs.add("Kimi Räikkönen and Antonio Giovinazzi");
            driverPairs.add("Pierre Gasly and Yuki Tsunoda");
            driverPairs.add("George Russell and Nicholas Latifi");
            // Randomize
            shuffleQuestions();
        } else if (levelName.equalsIgnoreCase("Level2020_F1")) {

            teamNames.add("Mercedes");
            teamNames.add("Ferrari");
            teamNames.add("Red Bull");
            teamNames.add("Renault");
            teamNames.add("Haas");
            teamNames.add("McLaren");
            teamNames.add("Racing Point");
            teamNames.add("Alfa Romeo");
            teamNames.add("Alpha Tauri");
            teamNames.add("Williams");

            driverPairs.add("Lewis Hamilton and Valtteri Bottas");
            driverPairs.add("Sebastian Vettel and Charles Leclerc");
            driverPairs.add("Max Verstappen and Alexander Albon");
            driverPairs.add("Daniel Ricciardo and Esteban Ocon");
            driverPairs.add("Romain Grosjean and Kevin Magnussen");
            driverPairs.add("Carlos Sainz and Lando Norris");
            driverPairs.add("Sergio Pérez and Lance Stroll");
            driverPairs.add("Kimi Räikkönen and Antonio Giovinazzi");
            driverPairs.add("Daniil Kvyat and Pierre Gasly");
            driverPairs.add("George Russell and Nicholas Latifi");
            // Randomize
            shuffleQuestions();
        } else if (levelName.equalsIgnoreCase("Level2019_F1")) {

            teamNames.add("Mercedes");
            teamNames.add("Ferrari");
            teamNames.add("Red Bull");
            teamNames.add("Renault");
            teamNames.add("Haas");
            teamNames.add("McLaren");
            teamNames.add("Racing Point");
            teamNames.add("Alfa Romeo");
            teamNames.add("Toro Rosso");
            teamNames.add("Williams");

            driverPairs.add("Lewis Hamilton and Valtteri Bottas");
            driverPairs.add("Sebastian Vettel and Charles Leclerc");
            driverPairs.add("Max Verstappen and Alexander Albon");
            driverPairs.add("Daniel Ricciardo and Nico Hülkenberg");
            driverPairs.add("Romain Grosjean and Kevin Magnussen");
            driverPairs.add("Carlos Sainz and Lando Norris");
            driverPairs.add("Sergio Pérez and Lance Stroll");
            driverPairs.add("Kimi Räikkönen and Antonio Giovinazzi");
            driverPairs.add("Daniil Kvyat and Pierre Gasly");
            driverPairs.add("Robert Kubica and George Russell");
            // Randomize
            shuffleQuestions();
        } else if (levelName.equalsIgnoreCase("Level2018_F1")) {

            teamNames.add("Mercedes");
            teamNames.add("Ferrari");
            teamNames.add("Red Bull");
            teamNames.add("Force India");
            teamNames.add("Williams");
            teamNames.add("Renault");
            teamNames.add("Toro Rosso");
            teamNames.add("Haas");
            teamNames.add("McLaren");
            teamNames.add("Sauber");

            driverPairs.add("Lewis Hamilton and Valtteri Bottas");
            driverPairs.add("Sebastian Vettel and Kimi Räikkönen");
            driverPairs.add("Daniel Ricciardo and Max Verstappen");
            driverPairs.add("Sergio Pérez and Esteban Ocon");
            driverPairs.add("Sergey Sirotkin and Lance Stroll");
            driverPairs.add("Nico Hülkenberg and Carlos Sainz");
            driverPairs.add("Pierre Gasly and Brendon Hartley");
            driverPairs.add("Romain Grosjean and Kevin Magnussen");
            driverPairs.add("Fernando Alonso and Stoffel Vandoorne");
            driverPairs.add("Marcus Ericsson and Charles Leclerc");
            // Randomize
            shuffleQuestions();
        } else if (levelName.equalsIgnoreCase("Level2017_F1")) {

            teamNames.add("Mercedes");
            teamNames.add("Ferrari");
            teamNames.add("Williams");
            teamNames.add("Red Bull");
            teamNames.add("Force India");
            teamNames.add("Toro Rosso");
            teamNames.add("Renault");
            teamNames.add("Sauber");
            teamNames.add("McLaren");
            teamNames.add("Haas");

            driverPairs.add("Lewis Hamilton and Valtteri Bottas");
            driverPairs.add("Sebastian Vettel and Kimi Räikkönen");
            driverPairs.add("Felipe Massa and Lance Stroll");
            driverPairs.add("Daniel Ricciardo and Max Verstappen");
            driverPairs.add("Sergio Pérez and Esteban Ocon");
            driverPairs.add("Daniil Kvyat and Brendon Hartley");
            driverPairs.add("Nico Hülkenberg and Carlos Sainz");
            driverPairs.add("Marcus Ericsson and Pascal Wehrlein");
            driverPairs.add("Fernando Alonso and Stoffel Vandoorne");
            driverPairs.add("Romain Grosjean and Kevin Magnussen");
            // Randomize
            shuffleQuestions();
        } else if (levelName.equalsIgnoreCase("Level2016_F1")) {

            // This set has eleven entries in each list, so the progress total reads 11 rather than
            // 10.
            teamNames.add("Mercedes");
            teamNames.add("Ferrari");
            teamNames.add("Williams");
            teamNames.add("Red Bull");
            teamNames.add("Force India");
            teamNames.add("Toro Rosso");
            teamNames.add("Renault");
            teamNames.add("Sauber");
            teamNames.add("McLaren");
            teamNames.add("Manor");
            teamNames.add("Haas");

            driverPairs.add("Lewis Hamilton and Nico Rosberg");
            driverPairs.add("Sebastian Vettel and Kimi Räikkönen");
            driverPairs.add("Felipe Massa and Valtteri Bottas");
            driverPairs.add("Daniel Ricciardo and Max Verstappen");
            driverPairs.add("Nico Hülkenberg and Sergio Pérez");
            driverPairs.add("Daniil Kvyat and Carlos Sainz");
            driverPairs.add("Kevin Magnussen and Jolyon Palmer");
            driverPairs.add("Marcus Ericsson and Felipe Nasr");
            driverPairs.add("Fernando Alonso and Jenson Button");
            driverPairs.add("Pascal Wehrlein and Esteban Ocon");
            driverPairs.add("Romain Grosjean and Esteban Gutierrez");
            // Randomize
            shuffleQuestions();
        } else if (levelName.equalsIgnoreCase("Level2015_F1")) {

            teamNames.add("Mercedes");
            teamNames.add("Red Bull");
            teamNames.add("Williams");
            teamNames.add("Ferrari");
            teamNames.add("McLaren");
            teamNames.add("Force India");
            teamNames.add("Toro Rosso");
            teamNames.add("Lotus F1");
            teamNames.add("Sauber");
            teamNames.add("Manor");

            driverPairs.add("Lewis Hamilton and Nico Rosberg");
            driverPairs.add("Daniel Ricciardo and Daniil Kvyat");
            driverPairs.add("Felipe Massa and Valtteri Bottas");
            driverPairs.add("Sebastian Vettel and Kimi Räikkönen");
            driverPairs.add("Fernando Alonso and Jenson Button");
            driverPairs.add("Nico Hülkenberg and Sergio Pérez");
            driverPairs.add("Max Verstappen and Carlos Sainz");
            driverPairs.add("Romain Grosjean and Pastor Maldonado");
            driverPairs.add("Marcus Ericsson and Felipe Nasr");
            driverPairs.add("Will Stevens and Roberto Merhi");
            // Randomize
            shuffleQuestions();
        } else if (levelName.equalsIgnoreCase("Level2014_F1")) {

            teamNames.add("Red Bull");
            teamNames.add("Ferrari");
            teamNames.add("Mercedes");
            teamNames.add("McLaren");
            teamNames.add("Lotus F1");
            teamNames.add("Sauber");
            teamNames.add("Force India");
            teamNames.add("Williams");
            teamNames.add("Toro Rosso");
            teamNames.add("Caterham");
            teamNames.add("Manor");

            driverPairs.add("Sebastian Vettel and Daniel Ricciardo");
            driverPairs.add("Fernando Alonso and Kimi Räikkönen");
            driverPairs.add("Lewis Hamilton and Nico Rosberg");
            driverPairs.add("Jenson Button and Kevin Magnussen");
            driverPairs.add("Romain Grosjean and Pastor Maldonado");
            driverPairs.add("Adrian Sutil and Esteban Gutierrez");
            driverPairs.add("Nico Hülkenberg and Sergio Pérez");
            driverPairs.add("Felipe Massa and Valtteri Bottas");
            driverPairs.add("Jean-Eric Vergne and Daniil Kvyat");
            driverPairs.add("Kamui Kobayashi and Marcus Ericsson");
            driverPairs.add("Jules Bianchi and Max Chilton");
            // Randomize
            shuffleQuestions();
        } else if (levelName.equalsIgnoreCase("Level2013_F1")) {

            teamNames.add("Red Bull");
            teamNames.add("Ferrari");
            teamNames.add("McLaren");
            teamNames.add("Team Lotus");
            teamNames.add("Mercedes");
            teamNames.add("Sauber");
            teamNames.add("Force India");
            teamNames.add("Williams");
            teamNames.add("Toro Rosso");
            teamNames.add("Caterham");
            teamNames.add("Manor");

            driverPairs.add("Sebastian Vettel and Mark Webber");
            driverPairs.add("Fernando Alonso and Felipe Massa");
            driverPairs.add("Jenson Button and Sergio Pérez");
            driverPairs.add("Kimi Räikkönen and Romain Grosjean");
            driverPairs.add("Nico Rosberg and Lewis Hamilton");
            driverPairs.add("Nico Hülkenberg and Esteban Gutierrez");
            driverPairs.add("Paul di Resta and Adrian Sutil");
            driverPairs.add("Pastor Maldonado and Valtteri Bottas");
            driverPairs.add("Jean-Eric Vergne and Daniel Ricciardo");
            driverPairs.add("Charles Pic and Giedo van der Garde");
            driverPairs.add("Jules Bianchi and Max Chilton");
            // Randomize
            shuffleQuestions();
        } else if (levelName.equalsIgnoreCase("Level2012_F1")) {

            // Twelve entries per list here; the progress label total follows teamNames.size(), so
            // it reads / 12.
            teamNames.add("Red Bull");
            teamNames.add("Ferrari");
            teamNames.add("McLaren");
            teamNames.add("Team Lotus");
            teamNames.add("Mercedes");
            teamNames.add("Sauber");
            teamNames.add("Force India");
            teamNames.add("Williams");
            teamNames.add("Toro Rosso");
            teamNames.add("Caterham");
            teamNames.add("Manor");
            teamNames.add("HRT");

            driverPairs.add("Sebastian Vettel and Mark Webber");
            driverPairs.add("Fernando Alonso and Felipe Massa");
            driverPairs.add("Jenson Button and Lewis Hamilton");
            driverPairs.add("Kimi Räikkönen and Romain Grosjean");
            driverPairs.add("Michael Schumacher and Nico Rosberg");
            driverPairs.add("Kamui Kobayashi and Sergio Pérez");
            driverPairs.add("Paul di Resta and Nico Hülkenberg");
            driverPairs.add("Pastor Maldonado and Bruno Senna");
            driverPairs.add("Jean-Eric Vergne and Daniel Ricciardo");
            driverPairs.add("Heikki Kovalainen and Vitaly Petrov");
            driverPairs.add("Timo Glock and Charles Pic");
            driverPairs.add("Pedro de la Rosa and Narain Karthikeyan");
            // Randomize
            shuffleQuestions();
        } else if (levelName.equalsIgnoreCase("Level2011_F1")) {

            teamNames.add("Red Bull");
            teamNames.add("Ferrari");
            teamNames.add("McLaren");
            teamNames.add("Renault");
            teamNames.add("Mercedes");
            teamNames.add("Sauber");
            teamNames.add("Force India");
            teamNames.add("Williams");
            teamNames.add("Toro Rosso");
            teamNames.add("Caterham");
            teamNames.add("Virgin Racing");
            teamNames.add("HRT");

            driverPairs.add("Sebastian Vettel and Mark Webber");
            driverPairs.add("Fernando Alonso and Felipe Massa");
            driverPairs.add("Jenson Button and Lewis Hamilton");
            driverPairs.add("Bruno Senna and Vitaly Petrov");
            driverPairs.add("Michael Schumacher and Nico Rosberg");
            driverPairs.add("Kamui Kobayashi and Sergio Pérez");
            driverPairs.add("Adrian Sutil and Paul di Resta");
            driverPairs.add("Rubens Barrichello and Pastor Maldonado");
            driverPairs.add("Sébastien Buemi and Jaime Alguersuari");
            // One entry names three drivers in a single string; it is still one answer text and is
            // compared whole when decoys are picked.
            driverPairs.add("Heikki Kovalainen, Karun Chandhok and Jarno Trulli");
            driverPairs.add("Timo Glock and Jérôme d'Ambrosio");
            driverPairs.add("Daniel Ricciardo and Vitantonio Liuzzi");
            // Randomize
            shuffleQuestions();
        } else if (levelName.equalsIgnoreCase("Level2010_F1")) {

            teamNames.add("Red Bull");
            teamNames.add("Ferrari");
            teamNames.add("McLaren");
            teamNames.add("Renault");
            teamNames.add("Mercedes");
            teamNames.add("BMW Sauber");
            teamNames.add("Force India");
            teamNames.add("Williams");
            teamNames.add("Toro Rosso");
            teamNames.add("Caterham");
            teamNames.add("Virgin Racing");
            teamNames.add("HRT");

            driverPairs.add("Sebastian Vettel and Mark Webber");
            driverPairs.add("Fernando Alonso and Felipe Massa");
            driverPairs.add("Jenson Button and Lewis Hamilton");
            driverPairs.add("Robert Kubica and Vitaly Petrov");
            driverPairs.add("Michael Schumacher and Nico Rosberg");
            driverPairs.add("Kamui Kobayashi and Pedro de la Rosa");
            driverPairs.add("Adrian Sutil and Vitantonio Liuzzi");
            driverPairs.add("Rubens Barrichello and Nico Hülkenberg");
            driverPairs.add("Sébastien Buemi and Jaime Alguersuari");
            driverPairs.add("Heikki Kovalainen and Jarno Trulli");
            driverPairs.add("Timo Glock and Lucas di Grassi");
            driverPairs.add("Karun Chandhok and Bruno Senna");
            // Randomize
            shuffleQuestions();
        } else if (levelName.equalsIgnoreCase("Level2009_F1")) {

            teamNames.add("Ferrari");
            teamNames.add("McLaren");
            teamNames.add("Renault");
            teamNames.add("BMW Sauber");
            teamNames.add("Toyota");
            teamNames.add("Force India");
            teamNames.add("Williams");
            teamNames.add("Toro Rosso");
            teamNames.add("Red Bull");
            teamNames.add("Brawn");

            // Several entries here list more than two drivers, and each still counts as one option
            // text.
            driverPairs.add("Fernando Alonso, Felipe Massa, Luca Badoer and Giancarlo Fisichella");
            driverPairs.add("Lewis Hamilton and Heikki Kovalainen");
            driverPairs.add("Fernando Alonso, Nelson Piquet Jr. and Romain Grosjean");
            driverPairs.add("Robert Kubica and Nick Heidfeld");
            driverPairs.add("Jarno Trulli, Timo Glock and Kamui Kobayashi");
            driverPairs.add("Adrian Sutil and Vitantonio Liuzzi");
            driverPairs.add("Nico Rosberg and Kazuki Nakajima");
            driverPairs.add("Jaime Alguersuari, Sébastien Bourdais and Sébastien Buemi");
            driverPairs.add("Sebastian Vettel and Mark Webber");
            driverPairs.add("Jenson Button and Rubens Barrichello");
            // Randomize
            shuffleQuestions();
        } else if (levelName.equalsIgnoreCase("Level2008_F1")) {

            teamNames.add("Ferrari");
            teamNames.add("McLaren");
            teamNames.add("Renault");
            teamNames.add("BMW Sauber");
            teamNames.add("Toyota");
            teamNames.add("Honda");
            teamNames.add("Williams");
            teamNames.add("Toro Rosso");
            teamNames.add("Red Bull");
            teamNames.add("Super Aguri");
            teamNames.add("Force India");

            driverPairs.add("Fernando Alonso and Felipe Massa");
            driverPairs.add("Lewis Hamilton and Heikki Kovalainen");
            // Two entries share a driver but differ as strings, and because decoys are told apart
            // by whole-string comparison, both can appear as options for one question.
            driverPairs.add("Fernando Alonso and Nelson Piquet Jr.");
            driverPairs.add("Robert Kubica and Nick Heidfeld");
            driverPairs.add("Jarno Trulli and Timo Glock");
            driverPairs.add("Jenson Button and Rubens Barrichello");
            driverPairs.add("Nico Rosberg and Kazuki Nakajima");
            driverPairs.add("Sébastien Bourdais and Sebastian Vettel");
            driverPairs.add("David Coulthard and Mark Webber");
            driverPairs.add("Takuma Sato and Anthony Davidson");
            driverPairs.add("Adrian Sutil and Giancarlo Fisichella");
            // Randomize
            shuffleQuestions();
        }

        // At this point questionIndex is still 0, so with ten teams the label reads 1 / 10.
        progressText.setText((questionIndex + 1) + " / " + teamNames.size());

        // random is created before showNextQuestion, which uses it at once; putting these two
        // lines the other way round would throw NullPointerException.
        random = new Random();
        showNextQuestion();

        // Each answer button gets a listener built with this activity and its position 0 to 3,
        // matching correctOption; codes 4 to 7 go to the hint label and the menu, reset and
        // settings icons.
        firstOption.setOnClickListener(new TeamDriversMenuClick(this, 0));
        secondOption.setOnClickListener(new TeamDriversMenuClick(this, 1));
        thirdOption.setOnClickListener(new TeamDriversMenuClick(this, 2));
        fourthOption.setOnClickListener(new TeamDriversMenuClick(this, 3));
        hintsText.setOnClickListener(new TeamDriversMenuClick(this, 4));
        menuButton.setOnClickListener(new TeamDriversMenuClick(this, 5));
        // The help icon alone uses TeamDriversHelpDialog instead of a coded TeamDriversMenuClick.
        helpButton.setOnClickListener(new TeamDriversHelpDialog(this));
        resetButton.setOnClickListener(new TeamDriversMenuClick(this, 6));
        settingsButton.setOnClickListener(new TeamDriversMenuClick(this, 7));

        // Network state
        registerReceiver(null, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // Timing of this session starts only after the data and the first question are ready.
        startTimeMillis = System.currentTimeMillis();

        // The banner and interstitial are created only when showAds is true or absent; the
        // rewarded ad further down is set up either way.
        if (preferences.getBoolean("showAds", true)) {

            // Banner
            bannerAd = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", PlayTeamDrivers.this);
            // The adaptive banner height comes back in dp and is converted to pixels for the
            // layout params, while the width fills the container.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Get the adaptive banner height.
            int heightDp = MaxAdFormat.BANNER.getAdaptiveSize(this).getHeight();
            int heightPx = AppLovinSdkUtils.dpToPx(this, heightDp);
            bannerAd.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));
            bannerAd.setExtraParameter("adaptive_banner", "true");
            bannerAd.setBackgroundColor(ContextCompat.getColor(this, R.color.appIcon));

            LinearLayout layout1 = findViewById(R.id.team_drivers_adBannerContainer);

            // The banner is attached to its container before auto refresh and the first load
            // start.
            layout1.addView(bannerAd);
            // The banner listener is an EmptyAdViewListener built with code 18, the same code
            // passed to the other ad listeners in this class.
            bannerAd.setListener(new EmptyAdViewListener(18));
            bannerAd.startAutoRefresh();
            bannerAd.loadAd();

            // Interstitial
            interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", PlayTeamDrivers.this);
            // Load errors from the interstitial are caught and printed, so a failure there does
            // not stop onCreate before the rewarded ad is set up.
            interstitialAd.setListener(new InterstitialAdListener(PlayTeamDrivers.this, 18));
            if (interstitialAd != null) {
                try {
                    interstitialAd.loadAd();
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Rewarded video
        rewardedAd = MaxRewardedAd.getInstance( "YOUR_REWARDED_AD_UNIT_ID", this);
        // The rewarded ad's listener gets this activity and code 18, like the interstitial
        // listener.
        rewardedAd.setListener(new RewardedAdCallback(PlayTeamDrivers.this, 18));
        if (rewardedAd != null) {
            rewardedAd.loadAd();
        }
    }

    /**
     * Scores a tap on button position number, 0 to 3. A right pick plays the sound and raises
     * correctCount. A wrong pick plays the sound, vibrates if enabled, paints the tapped button as
     * wrong and shakes the question. In both cases the right button is painted as correct and a
     * QuizFinishTimer is started.
     */
    public final void onOptionSelected(int number) {

        if (answered) {

            answered = false;

            // All four buttons are made visible again, so a button that was hidden earlier is
            // shown while the result is marked.
            firstOption.setVisibility(View.VISIBLE);
            secondOption.setVisibility(View.VISIBLE);
            thirdOption.setVisibility(View.VISIBLE);
            fourthOption.setVisibility(View.VISIBLE);

            // The streak counter is reset on every accepted tap, right or wrong.
            answerStreak = 0;
            // Correct
            if (number == correctOption) {

                if (soundEnabled) {
                    if (soundPlayer != null) {
                        soundPlayer.start();
                    }
                }

                // Example: tapping position 2 when correctOption is 2 takes this branch and raises
                // correctCount by one.
                correctCount++;
            } else {

                if (soundEnabled) {
                    if (soundPlayer != null) {
                        soundPlayer.start();
                    }
                }

                // Wrong
                if (vibrationEnabled) {
                    // One 300 ms buzz at default strength; VibrationEffect needs API level 26 or
                    // higher.
                    vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
                }

                // Wrong
                if (number == 0) {
                    // Positions other than 0, 1 and 2 fall through to the fourth button, so any
                    // number outside 0 to 2 paints that one.
                    firstOption.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.rectangle_shape_wrong, null));
                }
                else if (number == 1) {
                    secondOption.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.rectangle_shape_wrong, null));
                }
                else if (number == 2) {
                    thirdOption.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.rectangle_shape_wrong, null));
                }
                else {
                    fourthOption.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.rectangle_shape_wrong, null));
                }

                try {
                    // Moves the question text from 20 pixels left back into place over 650 ms with
                    // a bounce; errors from the animator are caught and printed.
                    ObjectAnimator animatorParent = ObjectAnimator.ofFloat(questionText, "translationX", -20f, 0f);
                    animatorParent.setDuration(650);
                    animatorParent.setInterpolator(new BounceInterpolator());
                    animatorParent.setRepeatCount(0);
                    animatorParent.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Correct answer
            if (correctOption == 0) {
                // This runs for both outcomes so the player always sees the right answer; on a
                // wrong pick two buttons end up coloured.
                firstOption.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.rectangle_shape_correct, null));
            }
            else if (correctOption == 1) {
                secondOption.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.rectangle_shape_correct, null));
            }
            else if (correctOption == 2) {
                thirdOption.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.rectangle_shape_correct, null));
            }
            else {
                fourthOption.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.rectangle_shape_correct, null));
            }

            // A QuizFinishTimer is started with this activity and code 16 only after the buttons
            // are painted.
            new QuizFinishTimer(this, 16).start();
        }
    }

    /**
     * Puts the team at questionIndex in the question label and places its line-up and three
     * different wrong line-ups on the four buttons in random positions. Wrong answers are redrawn
     * until their texts differ, ignoring case, from the right answer and from each earlier pick. A
     * list with fewer than four distinct texts would keep one of these loops running forever.
     */
    public final void showNextQuestion() {

        questionText.setText(teamNames.get(questionIndex).toString());

        // First Decoy
        do {
            // Redraws until the text differs from the right answer; with ten distinct entries each
            // try succeeds with probability 9 in 10.
            decoyIndexA = random.nextInt(driverPairs.size());
        } while (driverPairs.get(decoyIndexA).toString().equalsIgnoreCase(driverPairs.get(questionIndex).toString()));

        // Second Decoy
        do {
            decoyIndexB = random.nextInt(driverPairs.size());
        } while (driverPairs.get(decoyIndexB).toString().equalsIgnoreCase(driverPairs.get(questionIndex).toString()) || driverPairs.get(decoyIndexB).toString().equalsIgnoreCase(driverPairs.get(decoyIndexA).toString()));

        // Third Decoy
        do {
            decoyIndexC = random.nextInt(driverPairs.size());
        } while (driverPairs.get(decoyIndexC).toString().equalsIgnoreCase(driverPairs.get(questionIndex).toString()) || driverPairs.get(decoyIndexC).toString().equalsIgnoreCase(driverPairs.get(decoyIndexB).toString()) || driverPairs.get(decoyIndexC).toString().equalsIgnoreCase(driverPairs.get(decoyIndexA).toString()));

        // Correct answer
        int correctAnswerIndex = random.nextInt(4);
        if (correctAnswerIndex == 0) {
            firstOption.setText(driverPairs.get(questionIndex).toString());
            // First is correct
            correctOption = 0;
        }
        else if (correctAnswerIndex == 1) {
            secondOption.setText(driverPairs.get(questionIndex).toString());
            // Second is correct
            correctOption = 1;
        }
        else if (correctAnswerIndex == 2) {
            thirdOption.setText(driverPairs.get(questionIndex).toString());
            // Third is correct
            correctOption = 2;
        }
        else {
            fourthOption.setText(driverPairs.get(questionIndex).toString());
            // Fourth is correct
            correctOption = 3;
        }

        // Incorrect answer first decoy
        int decoyOptionIndexA = random.nextInt(4);
        // Redraws until it avoids the right answer's position, which leaves three positions open.
        while (decoyOptionIndexA == correctAnswerIndex) {
            decoyOptionIndexA = random.nextInt(4);
        }

        if (decoyOptionIndexA == 0) {
            firstOption.setText(driverPairs.get(decoyIndexA).toString());
            // Incorrect answer first decoy
            decoyOptionA = 0;
        }
        else if (decoyOptionIndexA == 1) {
            secondOption.setText(driverPairs.get(decoyIndexA).toString());
            // Incorrect answer first decoy
            decoyOptionA = 1;
        }
        else if (decoyOptionIndexA == 2) {
            thirdOption.setText(driverPairs.get(decoyIndexA).toString());
            // Incorrect answer first decoy
            decoyOptionA = 2;
        }
        else {
            fourthOption.setText(driverPairs.get(decoyIndexA).toString());
            // Incorrect answer first decoy
            decoyOptionA = 3;
        }

        // Incorrect answer second decoy
        int decoyOptionIndexB = random.nextInt(4);
        // This draw must avoid two taken positions, so it settles on one of the remaining two.
        while (decoyOptionIndexB == decoyOptionIndexA || decoyOptionIndexB == correctAnswerIndex) {
            decoyOptionIndexB = random.nextInt(4);
        }

        if (decoyOptionIndexB == 0) {
            firstOption.setText(driverPairs.get(decoyIndexB).toString());
            decoyOptionB = 0;
        }
        else if (decoyOptionIndexB == 1) {
            secondOption.setText(driverPairs.get(decoyIndexB).toString());
            decoyOptionB = 1;
        }
        else if (decoyOptionIndexB == 2) {
            thirdOption.setText(driverPairs.get(decoyIndexB).toString());
            decoyOptionB = 2;
        }
        else if (decoyOptionIndexB == 3) {
            fourthOption.setText(driverPairs.get(decoyIndexB).toString());
            decoyOptionB = 3;
        }

        // Example: correct at 2, first decoy at 0 and second at 3 gives 6 - 2 - 0 - 3 = 1, so the
        // third decoy goes on the second button. Because the three earlier positions are distinct
        // values from 0 to 3, the result is always the one left over, and all four buttons get new
        // text.
        int sum = 6;
        // Incorrect answer third decoy: the one position left over (0 + 1 + 2 + 3 = 6)
        int decoyOptionC = sum - correctAnswerIndex - decoyOptionIndexA - decoyOptionIndexB;

        if (decoyOptionC == 0) {
            firstOption.setText(driverPairs.get(decoyIndexC).toString());
        } else if (decoyOptionC == 1) {
            secondOption.setText(driverPairs.get(decoyIndexC).toString());
        } else if (decoyOptionC == 2) {
            thirdOption.setText(driverPairs.get(decoyIndexC).toString());
        } else if (decoyOptionC == 3) {
            fourthOption.setText(driverPairs.get(decoyIndexC).toString());
        }
    }

    /**
     * Runs a Fisher-Yates shuffle over both lists with the same swaps, so team i keeps its
     * line-up. Each step picks an index from 0 to i and swaps it with slot i; for ten entries the
     * first step swaps slot 9 with a slot from 0 to 9. A list of zero or one entry skips the loop.
     */
    public final void shuffleQuestions() {

        // ThreadLocalRandom.current() is used here instead of the random field, which onCreate has
        // not created yet when it calls this.
        Random r = ThreadLocalRandom.current();
        for (int i = teamNames.size() - 1; i > 0; i--)
        {
            int index = r.nextInt(i + 1);

            // The cast needs String entries, and driverPairs must be at least as long as
            // teamNames, or set throws IndexOutOfBoundsException.
            String a =(String) teamNames.get(index);
            teamNames.set(index, teamNames.get(i));
            teamNames.set(i, a);

            String b =(String) driverPairs.get(index);
            driverPairs.set(index, driverPairs.get(i));
            driverPairs.set(i, b);
        }
    }

    /**
     * Static helper that builds and shows a quit confirmation for the given activity; only the
     * positive button gets a listener (code 1), while cancel just closes the dialog.
     */
    public static void showQuitDialog(PlayTeamDrivers playTeamDrivers) {

        // Alert dialog builder instance to build the alert dialog
        AlertDialog.Builder exitDialog = new AlertDialog.Builder(playTeamDrivers);
        exitDialog.setIcon(R.mipmap.ic_launcher);
        // message
        exitDialog.setMessage(playTeamDrivers.getString(R.string.quiz_exit_message));
        // Title for AlertDialog
        exitDialog.setTitle(R.string.quiz_exit_title);
        // Positive button
        exitDialog.setPositiveButton(R.string.quiz_exit_quit, new TeamDriversDialogListener(playTeamDrivers, 1));
        exitDialog.setNegativeButton(R.string.quiz_exit_cancel,null);
        exitDialog.show();
    }

    /**
     * Shows the end-of-round dialog with one OK button whose listener gets code 2; there is no
     * cancel choice.
     */
    public static void showFinishDialog(PlayTeamDrivers playTeamDrivers) {
        // Alert dialog builder instance to build the alert dialog
        AlertDialog.Builder exitDialog = new AlertDialog.Builder(playTeamDrivers);
        exitDialog.setIcon(R.mipmap.ic_launcher);
        // message
        exitDialog.setMessage(playTeamDrivers.getString(R.string.quiz_finish_message));
        // Title for AlertDialog
        exitDialog.setTitle(R.string.quiz_finish_title);
        // Positive button
        exitDialog.setPositiveButton(R.string.dialog_ok, new TeamDriversDialogListener(playTeamDrivers, 2));
        exitDialog.show();
    }

    /**
     * Frees the ad objects and the media player before super.onDestroy. Each is checked for null
     * because the banner and interstitial exist only when ads were enabled. rewardedAd and
     * soundPlayer are nulled so that the null-guarded code in this class skips them.
     */
    @Override
    public final void onDestroy() {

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
            soundPlayer.release();
            soundPlayer = null;
        }
        // Exceptions from unregistering are caught and printed so that super.onDestroy still runs.
        try {
            unregisterReceiver(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    // Exit from game play while back button is pressed
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {

        // did the player type the back key?
        if(keyCode == KeyEvent.KEYCODE_BACK) {

            // Alert dialog builder instance to build the alert dialog
            AlertDialog.Builder exitDialog = new AlertDialog.Builder(PlayTeamDrivers.this);

            // Back opens a confirmation whose OK listener gets code 0, and returning true stops
            // the system from handling the key itself.
            exitDialog.setIcon(R.mipmap.ic_launcher);
            exitDialog.setTitle(R.string.quizz_play_exit_title);
            exitDialog.setMessage(getString(R.string.quiz_play_exit_message));

            // Buttons
            exitDialog.setNegativeButton(R.string.quizz_exit_cancel,null);
            exitDialog.setPositiveButton(R.string.dialog_ok, new TeamDriversDialogListener(PlayTeamDrivers.this, 0));
            exitDialog.show();

            //don't pass this key on, so the android OS does not
            //handle it!
            //(do not call super.onKeyDown)
            return(true);
        }
        else {
            //not a key we want to "capture", pass it along
            //to Android to have it handled normally
            return(super.onKeyDown(keyCode, event));
        }
    }

    @Override
    public final void onResume() {
        // Re-reads the hint count each time the screen comes back, so a value stored while this
        // activity was in the background is shown.
        super.onResume();
        // hints
        hintsLeft = getSharedPreferences("gfrghtd", Context.MODE_PRIVATE).getInt("hints", defaultHints);
        hintsText.setText("" + hintsLeft);
    }
}
