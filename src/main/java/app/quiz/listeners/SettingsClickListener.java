/*
 * Handles the Settings buttons by action code: 0 opens About, 1 and 2 toggle sound, and 3 or any
 * other code toggles vibration. Each toggle flips the flag on the activity, saves it under its
 * preference key, then calls updateViews so the screen shows the new value.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.About;
import com.soldemex.logo.trivia.guess.formula.quiz.Settings;
import com.safedk.android.utils.Logger;

public final class SettingsClickListener implements View.OnClickListener {
    public final Settings settings;
    public final int action;

    public SettingsClickListener(Settings settings, int action) {
        this.action = action;
        this.settings = settings;
    }

    // Logs the call and starts the activity unless the intent is null.
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                startActivitySafely(settings, new Intent(settings, About.class));
                break;
            case 1:
                // The flag is flipped first and that new value is what gets stored, so the field
                // and "isSoundOn" match after every click; apply writes to disk in the background.
                settings.soundOn = !settings.soundOn;
                settings.sharedPreferences.edit().putBoolean("isSoundOn", settings.soundOn).apply();
                settings.updateViews();
                break;
            case 2:
                settings.soundOn = !settings.soundOn;
                settings.sharedPreferences.edit().putBoolean("isSoundOn", settings.soundOn).apply();
                settings.updateViews();
                break;
            case 3:
                // Two clicks restore the starting value, for example true, then false, then true,
                // and each write is saved under "isVibrationOn".
                settings.vibrationOn = !settings.vibrationOn;
                settings.sharedPreferences.edit().putBoolean("isVibrationOn", settings.vibrationOn).apply();
                settings.updateViews();
                break;
            default:
                settings.vibrationOn = !settings.vibrationOn;
                settings.sharedPreferences.edit().putBoolean("isVibrationOn", settings.vibrationOn).apply();
                settings.updateViews();
                break;
        }
    }
}
