/*
 * Sets up a screen with three level buttons. It inflates the layout, enables edge-to-edge drawing
 * with an insets listener on its root, and attaches a LevelAndBuyClickListener to the first
 * button.
 */
package com.soldemex.logo.trivia.guess.formula.quiz;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SystemBarsPaddingListener;
import androidx.core.view.ViewCompat;

import com.google.android.material.datepicker.LevelAndBuyClickListener;

public class ChooseMotoGP extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_levels_motogp);
        View rootView = findViewById(R.id.chooseLevels);

        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new SystemBarsPaddingListener(21));

        SharedPreferences sharedPref = getSharedPreferences("qA1sa2",Context.MODE_PRIVATE);

        Button levelLayout1 = findViewById(R.id.btnLevel1);
        Button levelLayout2 = findViewById(R.id.btnLevel2);
        Button levelLayout3 = findViewById(R.id.btnLevel3);

        // This listener takes the level number first and the activity second, the reverse of
        // LevelWriteClickListener's activity-then-level order.
        levelLayout1.setOnClickListener(new LevelAndBuyClickListener(1, this));
    }
}
