/*
 * Shows the Le Mans champions choice. After the layout is set and edge-to-edge drawing is enabled,
 * each of the two tiles gets a ChampionsClickListener carrying this activity and its index.
 */
package com.soldemex.logo.trivia.guess.formula.quiz;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SystemBarsPaddingListener;
import androidx.core.view.ViewCompat;

import app.quiz.listeners.ChampionsClickListener;

/**
 * Le Mans champions entry screen with two tiles: the win-count quiz and the win-years quiz.
 */
public class Choose24HoursChampions extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose24_hours_champions);
        View rootView = findViewById(R.id.chooseLeMansChampions);

        // Edge-to-edge is enabled after setContentView, and the insets listener is attached to the
        // root looked up just before, so that view must exist in this layout or the call gets
        // null.
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new SystemBarsPaddingListener(21));

        RelativeLayout layoutNumbers = findViewById(R.id.layoutLeMansChampionsNumbers);
        RelativeLayout layoutYears = findViewById(R.id.layoutLeMansChampionsYears);

        // 0 opens Play24HoursChampionsNumbers, 1 Play24HoursChampionsYears.
        layoutNumbers.setOnClickListener(new ChampionsClickListener(this, 0));
        layoutYears.setOnClickListener(new ChampionsClickListener(this, 1));
    }
}
