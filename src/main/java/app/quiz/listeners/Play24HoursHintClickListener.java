/*
 * Handles the hint entry of the 24-hours mode menu. It reaches the Play24HoursManufacturer
 * activity through the TrophyButtonListener it holds. It follows the same steps as
 * Play24HoursRevealClickListener, differing only in the hint threshold and the code given to
 * HintDialogClickListener6.
 */
package app.quiz.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.logo.trivia.guess.formula.quiz.Play24HoursManufacturer;

public final class Play24HoursHintClickListener implements View.OnClickListener {

    public final TrophyButtonListener owner;

    public Play24HoursHintClickListener(TrophyButtonListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Play24HoursManufacturer activity = this.owner.activity;
        // Five or more hints lead to a confirmation dialog whose confirming listener gets action
        // code 12. Fewer hints show the not-enough-hints dialog.
        if (activity.hints >= 5) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setIcon(2131624125);
            builder.setTitle(2131820626);
            builder.setMessage(activity.getString(2131820746));
            // The negative button has no listener, so tapping it only closes the dialog.
            builder.setNegativeButton(2131820574, null);
            builder.setPositiveButton(2131820668, new HintDialogClickListener6(12, this));
            builder.show();
        } else {
            Play24HoursManufacturer.showRewardDialog(activity);
        }

        // Runs after both branches, so the activity's stored dialog closes whether the
        // confirmation or the reward dialog opened.
        activity.dialog.dismiss();
    }
}
