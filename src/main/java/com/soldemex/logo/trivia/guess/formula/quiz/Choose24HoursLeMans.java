/*
 * Shows the Le Mans entry menu. The layout is set and edge-to-edge drawing is turned on with an
 * insets listener on the root. Each of the three tiles is then given a LeMansClickListener holding
 * this activity and its index, 0, 1 or 2.
 */
package com.soldemex.logo.trivia.guess.formula.quiz;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SystemBarsPaddingListener;
import androidx.core.view.ViewCompat;

import app.quiz.listeners.LeMansClickListener;

/**
 * 24 Hours of Le Mans entry screen with three tiles: champions, manufacturers and nationalities.
 */
public class Choose24HoursLeMans extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose24_hours_le_mans);
        View rootView = findViewById(R.id.chooseLeMans);

        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new SystemBarsPaddingListener(21));

        // The three tiles are looked up only after setContentView; an id absent from this layout
        // would give null and fail when its listener is set below.
        RelativeLayout layoutChampions = findViewById(R.id.layoutLeMansChampions);
        RelativeLayout layoutManufacturer = findViewById(R.id.layoutLeMansManufacturer);
        RelativeLayout layoutNationality = findViewById(R.id.layoutLeMansNationality);

        // 0 opens Choose24HoursChampions, 1 Play24HoursManufacturer, 2 Play24HoursNationality.
        layoutChampions.setOnClickListener(new LeMansClickListener(this, 0));
        layoutManufacturer.setOnClickListener(new LeMansClickListener(this, 1));
        layoutNationality.setOnClickListener(new LeMansClickListener(this, 2));
    }
}
