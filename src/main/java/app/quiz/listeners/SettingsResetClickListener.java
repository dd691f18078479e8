/*
 * Shows a confirmation dialog on Settings. Only the positive button acts, running
 * HintDialogClickListener with this listener and code 3; the negative button has a null listener,
 * so it only closes the dialog.
 */
package app.quiz.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.logo.trivia.guess.formula.quiz.Settings;

public final class SettingsResetClickListener implements View.OnClickListener {
    public final Settings settings;

    public SettingsResetClickListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(settings);
        builder.setIcon(2131624125);
        builder.setTitle(2131820706);
        builder.setMessage(settings.getString(2131820707));
        builder.setNegativeButton(2131820574, null);
        builder.setPositiveButton(2131820668, new HintDialogClickListener(this, 3));
        builder.show();
    }
}
