/*
 * Fills a statistics screen like StatisticsChoose, but reads the level and time keys that end in
 * "Write": one solved-level counter and five mode times plus playTime. The hint keys carry no
 * suffix, so both screens show the same hint counts. Each time is shown on a chronometer and kept
 * in a local long, and the last chronometer shows their sum.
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

public class StatisticsWrite extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.statistics_write);

        View mainView = findViewById(R.id.main_statistics_write);

        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, new SystemBarsPaddingListener(21));

        getSharedPreferences("qA1sa2", MODE_PRIVATE);

        TextView hints, hintsUsed, levelsSolved;

        hints = findViewById(R.id.statistics_hints);
        hintsUsed = findViewById(R.id.statistics_hints_used);

        levelsSolved = findViewById(R.id.statistics_levels_solved);

        Chronometer brandTime, levelTime, noMistakes, freePlay, unlimited, playTime, totalTime;

        brandTime = findViewById(R.id.statistics_time_play_brand);
        levelTime = findViewById(R.id.statistics_time_play_level);
        noMistakes = findViewById(R.id.statistics_time_play_mistakes);
        freePlay = findViewById(R.id.statistics_time_play_free_play);
        unlimited = findViewById(R.id.statistics_time_play_unlimited);

        playTime = findViewById(R.id.statistics_time_played);
        totalTime = findViewById(R.id.statistics_time_total);

        SharedPreferences sharedPreferences = this.getSharedPreferences("gfrghtd", MODE_PRIVATE);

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

        // The stored count plus one, so a missing key shows 1.
        int levels = 1 + sharedPreferences.getInt("numberOfSolvedLevelsWrite", 0);
        levelsSolved.setText(levels + "");

        // Each mode block reads its time with a default of 0, shows it, then keeps a copy before
        // tempTime is overwritten.
        long tempTime = sharedPreferences.getLong("playCountryBrandTimeWrite", 0);
        UiHelpers.setChronoBase(tempTime, brandTime);

        long brandTimeLong = tempTime;

        tempTime = sharedPreferences.getLong("playLevelsTimeWrite", 0);
        UiHelpers.setChronoBase(tempTime, levelTime);

        long levelsTimeLong = tempTime;

        tempTime = sharedPreferences.getLong("playNoMistakesWrite", 0);
        UiHelpers.setChronoBase(tempTime, noMistakes);

        long playNoMistakesTime = tempTime;

        tempTime = sharedPreferences.getLong("playFreePlayWrite", 0);
        UiHelpers.setChronoBase(tempTime, freePlay);

        long playFreePlayTime = tempTime;

        tempTime = sharedPreferences.getLong("playUnlimitedWrite", 0);
        UiHelpers.setChronoBase(tempTime, unlimited);

        long playUnlimitedTime = tempTime;

        // A base of now minus the stored milliseconds makes the chronometer show that duration.
        // tempTime still holds this value when the total is built.
        tempTime = sharedPreferences.getLong("playTimeWrite", 0);
        playTime.setBase(SystemClock.elapsedRealtime() - tempTime);

        // The total is playTime plus the five mode times. For example, 120000 ms of free play and
        // 60000 ms of playTime, with the rest at 0, shows 03:00.
        totalTime.setBase(SystemClock.elapsedRealtime()
                - (
                tempTime
                        + playFreePlayTime
                        + playNoMistakesTime
                        + brandTimeLong
                        + levelsTimeLong
                        + playUnlimitedTime
                )
        );
    }
}
