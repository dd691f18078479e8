/*
 * Fills a statistics screen once, in onCreate, with values read from the "gfrghtd" preferences:
 * hint counts, three solved-level counters and the play time stored for each game mode. Each
 * stored time is in milliseconds and is shown on a Chronometer. Most go through
 * UiHelpers.setChronoBase; playTime and the total instead get a base of the current elapsed
 * realtime minus the value. Every per-mode time is also copied into a local long, so the last
 * chronometer can show the sum of all of them plus playTime.
 */
package com.soldemex.logo.trivia.guess.formula.quiz;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SystemBarsPaddingListener;
import androidx.core.view.ViewCompat;

import app.quiz.listeners.UiHelpers;

public class StatisticsChoose extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.statistics_choose);

        View mainView = findViewById(R.id.main_statistics_choose);

        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, new SystemBarsPaddingListener(21));

        getSharedPreferences("qA1sa2", MODE_PRIVATE);

        TextView hints, hintsUsed, levelsSolved, levelsSolvedF1, levelsSolvedF2;

        hints = findViewById(R.id.statistics_hints);
        hintsUsed = findViewById(R.id.statistics_hints_used);

        levelsSolved = findViewById(R.id.statistics_levels_solved);
        levelsSolvedF1 = findViewById(R.id.statistics_levels_solved_F1);
        levelsSolvedF2 = findViewById(R.id.statistics_levels_solved_F2);

        // Fourteen chronometers for the individual modes, one for playTime and one for the total.
        // Their IDs must exist in the statistics_choose layout, since the playTime and total
        // chronometers are used directly.
        Chronometer brandTime, levelTime, f1TeamDriverTime, f2TeamDriverTime, f1QuestionTime, time24h,
                f2ChampionsTime, f1ChampionsNumberTime, f1ChampionsYearsTime, f1CircuitTime, trueFalseTime,
                noMistakes, freePlay, unlimited, playTime, totalTime;

        brandTime = findViewById(R.id.statistics_time_play_brand);
        levelTime = findViewById(R.id.statistics_time_play_level);
        f1TeamDriverTime = findViewById(R.id.statistics_time_play_f1_team_driver);
        f2TeamDriverTime = findViewById(R.id.statistics_time_play_f2_team_driver);
        f1QuestionTime = findViewById(R.id.statistics_time_play_f1_question);
        time24h = findViewById(R.id.statistics_time_play_24);
        f2ChampionsTime = findViewById(R.id.statistics_time_play_f2_champions);
        f1ChampionsNumberTime = findViewById(R.id.statistics_time_play_f1_champions_number);
        f1ChampionsYearsTime = findViewById(R.id.statistics_time_play_f1_champions_years);
        f1CircuitTime = findViewById(R.id.statistics_time_play_f1_circuit);
        trueFalseTime = findViewById(R.id.statistics_time_play_true_false);
        noMistakes = findViewById(R.id.statistics_time_play_mistakes);
        freePlay = findViewById(R.id.statistics_time_play_free_play);
        unlimited = findViewById(R.id.statistics_time_play_unlimited);

        playTime = findViewById(R.id.statistics_time_played);
        totalTime = findViewById(R.id.statistics_time_total);

        // This is the same preference file the settings screen reads. A missing key falls back to
        // the default given in each get call.
        SharedPreferences sharedPreferences = this.getSharedPreferences("gfrghtd", MODE_PRIVATE);

        // A missing "hints" key shows 20 and a missing "hintsUsed" key shows 0.
        UiHelpers.setPrefixedText(
                sharedPreferences.getInt("hints", 20),
                "",
                hints
        );

        UiHelpers.setPrefixedText(
                sharedPreferences.getInt("hintsUsed", 0),
                "",
                hintsUsed
        );

        // The shown value is the stored count plus one, so a fresh install shows 1 and a stored 4
        // shows 5. The F1 and F2 counters below get the same offset.
        int levels = 1 + sharedPreferences.getInt("numberOfSolvedLevels", 0);
        levelsSolved.setText(levels + "");

        levels = 1 + sharedPreferences.getInt("numberOfSolvedLevels_F1", 0);
        levelsSolvedF1.setText(levels + "");

        levels = 1 + sharedPreferences.getInt("numberOfSolvedLevels_F2", 0);
        levelsSolvedF2.setText(levels + "");

        // Each block reads one mode's time with a default of 0 and hands it to its chronometer. It
        // then copies the time into its own long before tempTime is reused for the next key.
        long tempTime = sharedPreferences.getLong("playCountryBrandTime", 0);
        UiHelpers.setChronoBase(tempTime, brandTime);

        long brandTimeLong = tempTime;

        tempTime = sharedPreferences.getLong("playLevelsTime", 0);
        UiHelpers.setChronoBase(tempTime, levelTime);

        long levelsTimeLong = tempTime;

        tempTime = sharedPreferences.getLong("playF1TeamDriversTime", 0);
        UiHelpers.setChronoBase(tempTime, f1TeamDriverTime);

        long f1TeamDriverTimeLong = tempTime;

        tempTime = sharedPreferences.getLong("playF2TeamDriversTime", 0);
        UiHelpers.setChronoBase(tempTime, f2TeamDriverTime);

        long f2TeamDriverTimeLong = tempTime;

        tempTime = sharedPreferences.getLong("playF1QuestionTime", 0);
        UiHelpers.setChronoBase(tempTime, f1QuestionTime);

        long f1QuestionTimeLong = tempTime;

        tempTime = sharedPreferences.getLong("play24HoursTime", 0);
        UiHelpers.setChronoBase(tempTime, time24h);

        long time24hLong = tempTime;

        tempTime = sharedPreferences.getLong("playF1ChampionsNumbersTime", 0);
        UiHelpers.setChronoBase(tempTime, f1ChampionsNumberTime);

        long f1ChampionsNumberTimeLong = tempTime;

        tempTime = sharedPreferences.getLong("playF2ChampionsTime", 0);
        UiHelpers.setChronoBase(tempTime, f2ChampionsTime);

        long f2ChampionsTimeLong = tempTime;

        tempTime = sharedPreferences.getLong("playF1ChampionsYearsTime", 0);
        UiHelpers.setChronoBase(tempTime, f1ChampionsYearsTime);

        long f1ChampionsYearsTimeLong = tempTime;

        tempTime = sharedPreferences.getLong("playF1CircuitsTime", 0);
        UiHelpers.setChronoBase(tempTime, f1CircuitTime);

        long f1CircuitTimeLong = tempTime;

        tempTime = sharedPreferences.getLong("playTrueFalseTime", 0);
        UiHelpers.setChronoBase(tempTime, trueFalseTime);

        long trueFalseTimeLong = tempTime;

        tempTime = sharedPreferences.getLong("playNoMistakes", 0);
        UiHelpers.setChronoBase(tempTime, noMistakes);

        long playNoMistakesTime = tempTime;

        tempTime = sharedPreferences.getLong("playFreePlay", 0);
        UiHelpers.setChronoBase(tempTime, freePlay);

        long playFreePlayTime = tempTime;

        tempTime = sharedPreferences.getLong("playUnlimited", 0);
        UiHelpers.setChronoBase(tempTime, unlimited);

        long playUnlimitedTime = tempTime;

        // playTime skips the helper. A base of now minus the stored value makes the chronometer
        // read that many milliseconds, e.g. 90000 ms shows 01:30. tempTime keeps this value for
        // the total below.
        tempTime = sharedPreferences.getLong("playTime", 0);
        playTime.setBase(SystemClock.elapsedRealtime() - tempTime);

        // Sums fifteen values, the fourteen per-mode times plus playTime, and applies the same
        // base rule. For example, 60000 ms in one mode, 30000 ms of playTime and zero elsewhere
        // make the total read 01:30.
        totalTime.setBase(SystemClock.elapsedRealtime()
                - (
                f1CircuitTimeLong
                        + f2TeamDriverTimeLong
                        + f2ChampionsTimeLong
                        + time24hLong
                        + f1ChampionsNumberTimeLong
                        + f1ChampionsYearsTimeLong
                        + f1QuestionTimeLong
                        + f1TeamDriverTimeLong
                        + tempTime
                        + playFreePlayTime
                        + playNoMistakesTime
                        + brandTimeLong
                        + levelsTimeLong
                        + playUnlimitedTime
                        + trueFalseTimeLong
                )
        );
    }
}
