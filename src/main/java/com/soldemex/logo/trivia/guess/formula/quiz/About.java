/*
 * Sets up the about screen. After the layout is inflated and edge-to-edge drawing is turned on, it
 * reads the app's version name into appVersion. It then gives each of the four buttons an
 * AboutClickListener that holds this activity and a distinct code from 0 to 3.
 */
package com.soldemex.logo.trivia.guess.formula.quiz;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SystemBarsPaddingListener;
import androidx.core.view.ViewCompat;

import app.quiz.listeners.AboutClickListener;

/**
 * About screen: store page, feedback mail, share and web site, one AboutClickListener code each.
 */
public class About extends AppCompatActivity {

    /** Version name for the feedback mail; stays empty if the package lookup fails. */
    public String appVersion = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before any findViewById, or each lookup below returns null.
        setContentView(R.layout.activity_about);
        View rootView = findViewById(R.id.about_root);

        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new SystemBarsPaddingListener(21));

        // A failed package lookup only prints the stack trace, so appVersion keeps its prior value
        // (empty on a fresh screen) and the buttons are wired anyway.
        try {
            appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        Button developer = findViewById(R.id.about_developer);
        Button feedback = findViewById(R.id.about_feedback);
        Button share = findViewById(R.id.about_share);
        Button website = findViewById(R.id.about_website);

        developer.setOnClickListener(new AboutClickListener(this, 0));
        feedback.setOnClickListener(new AboutClickListener(this, 1));
        share.setOnClickListener(new AboutClickListener(this, 2));
        website.setOnClickListener(new AboutClickListener(this, 3));
    }
}
