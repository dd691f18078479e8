/*
 * Shows the screen for choosing a letter-entry mode and wires its six tiles to click handlers.
 * Each tile gets its own ChooseWriteAnswerClickListener, built with this activity and a fixed
 * index from 0 to 5. That index is the only thing that tells the taps apart, and what each index
 * leads to is decided inside the listener.
 */
package com.soldemex.logo.trivia.guess.formula.quiz;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SystemBarsPaddingListener;
import androidx.core.view.ViewCompat;

import app.quiz.listeners.ChooseWriteAnswerClickListener;

/**
 * Letter-entry modes: six tiles that share one listener type and differ only in the index.
 */
public class ChooseWriteAnswer extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_write_answer);
        View rootView = findViewById(R.id.choose_write_answer_root);

        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new SystemBarsPaddingListener(21));

        RelativeLayout levels = findViewById(R.id.write_levels);
        RelativeLayout playTime = findViewById(R.id.write_play_time);
        RelativeLayout noMistakes = findViewById(R.id.write_no_mistakes);
        RelativeLayout unlimited = findViewById(R.id.write_unlimited);
        RelativeLayout freePlay = findViewById(R.id.write_free_play);
        RelativeLayout driverCountry = findViewById(R.id.write_driver_country);

        // The number passed here is the index the listener receives. If the views on two of these
        // lines are swapped, the two tiles also swap which index, and so which action, they
        // trigger.
        levels.setOnClickListener(new ChooseWriteAnswerClickListener(this, 0));
        playTime.setOnClickListener(new ChooseWriteAnswerClickListener(this, 1));
        noMistakes.setOnClickListener(new ChooseWriteAnswerClickListener(this, 2));
        unlimited.setOnClickListener(new ChooseWriteAnswerClickListener(this, 3));
        freePlay.setOnClickListener(new ChooseWriteAnswerClickListener(this, 4));
        driverCountry.setOnClickListener(new ChooseWriteAnswerClickListener(this, 5));
    }
}
