package app.quiz.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.logo.trivia.guess.formula.quiz.Settings;

/**
 * Shows a confirmation dialog for the reset. The reset action goes through HintDialogClickListener
 * with code 3.
 */
public final class SettingsResetClickListener implements View.OnClickListener {
    public final Settings settings;

    public SettingsResetClickListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(settings);
        builder.a.c = 2131624125;
        builder.d(2131820706);
        builder.a.g = settings.getString(2131820707);
        builder.b(2131820574, null);
        // Code 3 picks the settings-reset branch of HintDialogClickListener.
        builder.c(2131820668, new HintDialogClickListener(this, 3));
        builder.e();
    }
}
