/*
 * Shows the multiple-choice mode menu. Once the layout is inflated and edge-to-edge drawing is set
 * up, six tiles each receive their own ChooseAnswerClickListener. All of them hold this activity
 * and differ only by an index from 0 to 5.
 */
package com.soldemex.logo.trivia.guess.formula.quiz;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SystemBarsPaddingListener;
import androidx.core.view.ViewCompat;

import app.quiz.listeners.ChooseAnswerClickListener;

/**
 * Multiple-choice modes: six tiles that share one listener type and differ only in the index.
 */
public class ChooseAnswer extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_answer);
        View rootView = findViewById(R.id.choose_answer_root);

        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new SystemBarsPaddingListener(21));

        // Every tile id must exist in activity_choose_answer, since a null lookup would throw when
        // its listener is set below.
        RelativeLayout levels = findViewById(R.id.answer_levels);
        RelativeLayout playTime = findViewById(R.id.answer_play_time);
        RelativeLayout noMistakes = findViewById(R.id.answer_no_mistakes);
        RelativeLayout unlimited = findViewById(R.id.answer_unlimited);
        RelativeLayout freePlay = findViewById(R.id.answer_free_play);
        RelativeLayout driverCountry = findViewById(R.id.answer_driver_country);

        // Each index is a fixed literal in tile order, from levels at 0 to driver country at 5, so
        // moving a tile here changes which index it sends.
        levels.setOnClickListener(new ChooseAnswerClickListener(this, 0));
        playTime.setOnClickListener(new ChooseAnswerClickListener(this, 1));
        noMistakes.setOnClickListener(new ChooseAnswerClickListener(this, 2));
        unlimited.setOnClickListener(new ChooseAnswerClickListener(this, 3));
        freePlay.setOnClickListener(new ChooseAnswerClickListener(this, 4));
        driverCountry.setOnClickListener(new ChooseAnswerClickListener(this, 5));
    }
}
