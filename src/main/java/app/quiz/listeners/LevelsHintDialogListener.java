/*
 * Applies the confirm-or-fallback flow to PlayLevels, reached through the menu listener that owns
 * this one. With 5 or more hints, the positive button runs HintDialogClickListener6 with code 24;
 * otherwise the reset dialog shows.
 */
package app.quiz.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.logo.trivia.guess.formula.quiz.PlayLevels;

public final class LevelsHintDialogListener implements View.OnClickListener {
    public final LevelsMenuClickListener2 owner;

    public LevelsHintDialogListener(LevelsMenuClickListener2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        PlayLevels activity = owner.levels;
        if (activity.hints >= 5) {
            AlertDialog.Builder builder1 = new AlertDialog.Builder(activity);
            builder1.setIcon(2131624125);
            builder1.setTitle(2131820626);
            builder1.setMessage(activity.getString(2131820746));
            builder1.setNegativeButton(2131820574, null);
            builder1.setPositiveButton(2131820668, new HintDialogClickListener6(24, this));
            builder1.show();
        } else {
            PlayLevels.showResetDialog(activity);
        }
        // The menu dialog is dismissed after either branch, so LevelsMenuClickListener2 must
        // already have set alertDialog.
        activity.alertDialog.dismiss();
    }
}
