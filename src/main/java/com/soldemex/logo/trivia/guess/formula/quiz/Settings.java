/*
 * Shows the sound and vibration settings and lets the user change them. onCreate inflates the
 * layout, finds the icon, label and row views, and reads the two flags from the "gfrghtd"
 * preferences, both defaulting to true. It then calls updateViews so the labels and icons match
 * the flags. Clicks are handed to listener objects built with this activity and an int code, plus
 * a separate reset listener. The fields are public, so any class holding this activity can read or
 * change the flags and call updateViews again.
 */
package com.soldemex.logo.trivia.guess.formula.quiz;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.splashscreen.SystemBarsPaddingListener;
import androidx.core.view.ViewCompat;

import app.quiz.listeners.SettingsClickListener;
import app.quiz.listeners.SettingsResetClickListener;

public class Settings extends AppCompatActivity {

    /**
     * Boxed flags that start true and are replaced by stored values in onCreate. updateViews
     * unboxes them, so they must never be set to null.
     */
    public Boolean soundOn = true, vibrationOn = true;
    public ImageView soundIcon, vibrationIcon;
    public TextView soundLabel, vibrationLabel;
    public RelativeLayout rowSound, rowVibration;
    public SharedPreferences sharedPreferences;

    /**
     * Picks a label string and an icon drawable for each flag independently. For example, sound
     * off with vibration on gives the sound-off text and icon next to the vibration-on text and
     * icon. It writes to the four view fields, so it can only run after onCreate has found them.
     */
    public final void updateViews() {
        if (soundOn) {
            soundLabel.setText(getResources().getString(R.string.sound_on));
            soundIcon.setBackground(ResourcesCompat.getDrawable(getResources(), 2131623982, null));
        } else {
            soundLabel.setText(getResources().getString(R.string.sound_off));
            soundIcon.setBackground(ResourcesCompat.getDrawable(getResources(), 2131623983, null));
        }

        if (vibrationOn) {
            vibrationLabel.setText(getResources().getString(R.string.vibration_on));
            vibrationIcon.setBackground(ResourcesCompat.getDrawable(getResources(), 2131623979, null));
        } else {
            vibrationLabel.setText(getResources().getString(R.string.vibration_off));
            vibrationIcon.setBackground(ResourcesCompat.getDrawable(getResources(), 2131623980, null));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings);

        View mainView = findViewById(R.id.main);

        // Lets content draw behind the system bars; the listener set on the root view then
        // receives the window insets.
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, new SystemBarsPaddingListener(21));

        getSharedPreferences("qA1sa2", MODE_PRIVATE);

        soundIcon = findViewById(R.id.sound_icon);
        vibrationIcon = findViewById(R.id.vibration_icon);
        soundLabel = findViewById(R.id.sound_label);
        vibrationLabel = findViewById(R.id.vibration_label);

        RelativeLayout rowRestore = findViewById(R.id.setting_restore);
        RelativeLayout rowReset = findViewById(R.id.setting_reset);
        rowSound = findViewById(R.id.setting_sound);
        rowVibration = findViewById(R.id.setting_vibration);

        sharedPreferences = this.getSharedPreferences("gfrghtd", MODE_PRIVATE);

        // Missing keys fall back to true, so a fresh install starts with both sound and vibration
        // on.
        soundOn = sharedPreferences.getBoolean("isSoundOn", true);
        vibrationOn = sharedPreferences.getBoolean("isVibrationOn", true);

        // Must follow the view lookups and preference reads above; called earlier, the label and
        // icon fields would still be null.
        updateViews();

        // Each setting row and its label get their own listener instance with a distinct code, so
        // a tap on either part of a row is handled.
        rowRestore.setOnClickListener(new SettingsClickListener(this, 0));
        rowSound.setOnClickListener(new SettingsClickListener(this, 1));
        soundLabel.setOnClickListener(new SettingsClickListener(this, 2));
        rowVibration.setOnClickListener(new SettingsClickListener(this, 3));
        vibrationLabel.setOnClickListener(new SettingsClickListener(this, 4));
        rowReset.setOnClickListener(new SettingsResetClickListener(this));
    }
}
