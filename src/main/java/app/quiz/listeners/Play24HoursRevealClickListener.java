/*
 * Handles the reveal entry of the 24-hours mode menu. With enough hints it asks for confirmation
 * and passes the confirming tap to HintDialogClickListener6 with code 11. Otherwise it opens the
 * reward dialog. In both cases it then dismisses the activity's stored dialog.
 */
package app.quiz.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.logo.trivia.guess.formula.quiz.Play24HoursManufacturer;

public final class Play24HoursRevealClickListener implements View.OnClickListener {
    public final TrophyButtonListener owner;

    public Play24HoursRevealClickListener(TrophyButtonListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Play24HoursManufacturer activity = this.owner.activity;
        // Two hints suffice here, against five for the hint entry; with 1 hint the reward dialog
        // opens.
        if (activity.hints >= 2) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setIcon(2131624125);
            builder.setTitle(2131820626);
            builder.setMessage(activity.getString(2131820746));
            builder.setNegativeButton(2131820574, null);
            builder.setPositiveButton(2131820668, new HintDialogClickListener6(11, this));
            builder.show();
        } else {
            Play24HoursManufacturer.showRewardDialog(activity);
        }

        activity.dialog.dismiss();
    }
}
