/*
 * Shows the top-level mode menu. Once the layout is inflated and edge-to-edge drawing is enabled
 * with an insets listener on the root, the nine tiles are looked up. Each tile then gets a
 * ChooseModeClickListener holding this activity and a distinct index from 0 to 8, in the order the
 * tiles are declared here.
 */
package com.soldemex.logo.trivia.guess.formula.quiz;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SystemBarsPaddingListener;
import androidx.core.view.ViewCompat;

import app.quiz.listeners.ChooseModeClickListener;

/**
 * Mode menu: nine tiles, each handing its index to ChooseModeClickListener.
 */
public class ChooseMode extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so the AppCompat activity is set up before the layout is
        // inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_mode);
        View rootView = findViewById(R.id.choose_mode_root);

        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new SystemBarsPaddingListener(21));

        // All nine ids must exist in activity_choose_mode; a null lookup would throw when its
        // listener is set.
        RelativeLayout chooseAnswer = findViewById(R.id.mode_choose_answer);
        RelativeLayout writeAnswer = findViewById(R.id.mode_write_answer);
        RelativeLayout champions = findViewById(R.id.mode_champions);
        RelativeLayout circuits = findViewById(R.id.mode_circuits);
        RelativeLayout teamDrivers = findViewById(R.id.mode_team_drivers);
        RelativeLayout formula2 = findViewById(R.id.mode_formula2);
        RelativeLayout leMans = findViewById(R.id.mode_le_mans);
        RelativeLayout questions = findViewById(R.id.mode_questions);
        RelativeLayout trueFalse = findViewById(R.id.mode_true_false);

        // Indexes run from choose-answer at 0 to true-false at 8; each tile's index depends only
        // on this list, not on where the tile sits in the layout.
        chooseAnswer.setOnClickListener(new ChooseModeClickListener(this, 0));
        writeAnswer.setOnClickListener(new ChooseModeClickListener(this, 1));
        champions.setOnClickListener(new ChooseModeClickListener(this, 2));
        circuits.setOnClickListener(new ChooseModeClickListener(this, 3));
        teamDrivers.setOnClickListener(new ChooseModeClickListener(this, 4));
        formula2.setOnClickListener(new ChooseModeClickListener(this, 5));
        leMans.setOnClickListener(new ChooseModeClickListener(this, 6));
        questions.setOnClickListener(new ChooseModeClickListener(this, 7));
        trueFalse.setOnClickListener(new ChooseModeClickListener(this, 8));
    }
}
