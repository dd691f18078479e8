/*
 * Shows the F1 champions choice. After the layout is set and edge-to-edge drawing is enabled, each
 * of the two tiles gets a ChooseChampionsClickListener holding this activity and index 0 or 1.
 */
package com.soldemex.logo.trivia.guess.formula.quiz;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SystemBarsPaddingListener;
import androidx.core.view.ViewCompat;

import app.quiz.listeners.ChooseChampionsClickListener;

/**
 * F1 champions entry screen with two tiles: the title-count quiz and the title-years quiz.
 */
public class ChooseChampions extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_champions);
        View rootView = findViewById(R.id.chooseChampions);

        // The insets listener goes on the root fetched just before; that root must be in
        // activity_choose_champions, or the call gets null.
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new SystemBarsPaddingListener(21));

        RelativeLayout layoutNumbers = findViewById(R.id.layoutChampionsNumbers);
        RelativeLayout layoutYears = findViewById(R.id.layoutChampionsYears);

        // 0 opens PlayChampionsNumbers, 1 PlayChampionsYears.
        layoutNumbers.setOnClickListener(new ChooseChampionsClickListener(this, 0));
        layoutYears.setOnClickListener(new ChooseChampionsClickListener(this, 1));
    }
}
