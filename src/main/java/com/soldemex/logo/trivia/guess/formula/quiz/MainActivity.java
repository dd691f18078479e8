package com.soldemex.logo.trivia.guess.formula.quiz;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SystemBarsPaddingListener;
import androidx.core.view.ViewCompat;

import com.applovin.sdk.AppLovinSdk;

import app.quiz.listeners.MainActivityClickListener;
import app.quiz.listeners.MainDialogClickListener;
import app.quiz.listeners.SdkInitLogger;
import billing.BillingConnection;
import billing.BillingConnectionBuilder;
import callbacks.ActivityHolder;
import settings.BillingSettings;

/**
 * Launcher and main menu. At start it initialises the ad SDK and checks the store for a held
 * remove-ads purchase, after which "showAds" is written from exitConfirmed.
 */
public class MainActivity extends AppCompatActivity {

    /** True once removing ads is bought; set by RemoveAds and by the start check. */
    public static boolean exitConfirmed = false;
    public SharedPreferences prefs;
    public BillingConnection billingClient;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        View rootView = findViewById(R.id.main_root);

        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new SystemBarsPaddingListener(21));

        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);

        AppLovinSdk.initializeSdk(this, new SdkInitLogger());

        // The holder hears the connection and starts the ads-state check.
        ActivityHolder holder = new ActivityHolder(this);
        BillingConnectionBuilder billingClientBuilder = new BillingConnectionBuilder(this);
        billingClientBuilder.purchasesListener = holder;
        billingClientBuilder.settings = new BillingSettings();
        billingClient = billingClientBuilder.build();
        billingClient.fetchPrice(holder);

        Button play = findViewById(R.id.play);
        Button removeAds = findViewById(R.id.main_remove_ads);
        Button statistics = findViewById(R.id.main_statistics);
        Button settings = findViewById(R.id.main_settings);
        Button records = findViewById(R.id.main_records);
        Button getHints = findViewById(R.id.main_get_hints);
        Button developer = findViewById(R.id.main_developer);
        Button moreApps = findViewById(R.id.main_more_apps);
        Button exit = findViewById(R.id.main_exit);

        play.setOnClickListener(new MainActivityClickListener(this, 0));
        removeAds.setOnClickListener(new MainActivityClickListener(this, 1));
        statistics.setOnClickListener(new MainActivityClickListener(this, 2));
        settings.setOnClickListener(new MainActivityClickListener(this, 3));
        records.setOnClickListener(new MainActivityClickListener(this, 4));
        getHints.setOnClickListener(new MainActivityClickListener(this, 5));
        developer.setOnClickListener(new MainActivityClickListener(this, 6));
        moreApps.setOnClickListener(new MainActivityClickListener(this, 7));
        exit.setOnClickListener(new MainActivityClickListener(this, -1));
    }

    /**
     * Until the player has rated the app ("ocenio") or turned the rating down ("odbio"), leaving
     * first asks whether they like it: yes leads to the rating prompt, no to the feedback prompt.
     * Afterwards it asks to confirm the exit.
     */
    public void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        if (!prefs.getBoolean("odbio", false) && !prefs.getBoolean("ocenio", false)) {
            builder.setTitle(R.string.rate_prompt_title);
            builder.setMessage(getString(R.string.rate_prompt_message));
            builder.setPositiveButton(R.string.yes, new MainDialogClickListener(this, 1));
            builder.setNegativeButton(R.string.no, new MainDialogClickListener(this, 2));
        } else {
            builder.setTitle(R.string.main_exit_title);
            builder.setMessage(getString(R.string.main_exit_message));
            builder.setPositiveButton(R.string.yes, new MainDialogClickListener(this, 0));
            builder.setNegativeButton(R.string.no, null);
        }
        builder.show();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (billingClient != null) {
            billingClient.disconnect();
        }
    }
}
