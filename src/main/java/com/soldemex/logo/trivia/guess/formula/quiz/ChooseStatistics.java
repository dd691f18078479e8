/*
 * Shows two tiles and routes a tap on either to a StatisticsClickListener holding this activity
 * and a numeric code. The layout, edge-to-edge and insets setup follows the same order as the
 * other chooser screens.
 */
package com.soldemex.logo.trivia.guess.formula.quiz;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SystemBarsPaddingListener;
import androidx.core.view.ViewCompat;

import listeners.StatisticsClickListener;

public class ChooseStatistics extends AppCompatActivity {


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_statistics);
        View rootView = findViewById(R.id.statistics);

        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new SystemBarsPaddingListener(21));

        SharedPreferences sharedPref = getSharedPreferences("qA1sa2",Context.MODE_PRIVATE);

        RelativeLayout layoutF1 = findViewById(R.id.layoutF1);
        RelativeLayout layoutMotoGP = findViewById(R.id.layoutMotoGP);

        // The code is 0 for the layoutF1 tile and 1 for the layoutMotoGP tile, the same numbering
        // the records screen uses for its two tiles.
        layoutF1.setOnClickListener(new StatisticsClickListener( this, 0));
        layoutMotoGP.setOnClickListener(new StatisticsClickListener( this, 1));
    }
}
