/*
 * Inflates a layout with two buttons, enables edge-to-edge drawing and registers an insets
 * listener on the root view, then looks up both buttons by id.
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

public class ChooseMotoGPChampions extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_choose_champions_motogp);
        // rootView must exist in the layout just set, because the insets listener is attached to
        // it directly.
        View rootView = findViewById(R.id.levelMotoGPChampions);

        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new SystemBarsPaddingListener(21));

        SharedPreferences sharedPref = getSharedPreferences("qA1sa2",Context.MODE_PRIVATE);

        Button levelLayout1 = findViewById(R.id.toMotoGPRiders);
        Button levelLayout2 = findViewById(R.id.toF1Riders);

    }
}
