/*
 * Builds a screen of tiles, each with its own MoreAppsClickListener that gets this activity and a
 * fixed code, so one listener class tells the tiles apart by that code alone. Nothing is stored
 * between taps, and the screen does no work besides the edge-to-edge setup and the listeners.
 */
package com.soldemex.logo.trivia.guess.formula.quiz;

import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SystemBarsPaddingListener;
import androidx.core.view.ViewCompat;

import app.quiz.listeners.MoreAppsClickListener;

/**
 * Ten tiles, one related app's store page each (MoreAppsClickListener codes 0 to 9).
 */
public class MoreApps extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_apps);
        View rootView = findViewById(R.id.more_apps_root);

        // Edge-to-edge drawing is turned on after the layout is set, and the root's insets
        // listener then pads the content away from the system bars, with the same argument 21 as
        // the app's other screens.
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new SystemBarsPaddingListener(21));

        // Code n goes to the view more_app_n. If the layout lacks one of these ids, findViewById
        // returns null and setting the listener on it throws.
        findViewById(R.id.more_app_0).setOnClickListener(new MoreAppsClickListener(this, 0));
        findViewById(R.id.more_app_1).setOnClickListener(new MoreAppsClickListener(this, 1));
        findViewById(R.id.more_app_2).setOnClickListener(new MoreAppsClickListener(this, 2));
        findViewById(R.id.more_app_3).setOnClickListener(new MoreAppsClickListener(this, 3));
        findViewById(R.id.more_app_4).setOnClickListener(new MoreAppsClickListener(this, 4));
        findViewById(R.id.more_app_5).setOnClickListener(new MoreAppsClickListener(this, 5));
        findViewById(R.id.more_app_6).setOnClickListener(new MoreAppsClickListener(this, 6));
        findViewById(R.id.more_app_7).setOnClickListener(new MoreAppsClickListener(this, 7));
        findViewById(R.id.more_app_8).setOnClickListener(new MoreAppsClickListener(this, 8));
        findViewById(R.id.more_app_9).setOnClickListener(new MoreAppsClickListener(this, 9));
    }
}
