/*
 * With at least 2 hints on Play24HoursChampionsNumbers, shows a confirmation dialog whose positive
 * button runs HintDialogClickListener6 with code 7 and this listener; with fewer, it shows the
 * info dialog. The activity's dialog is dismissed on both paths, right after the new dialog
 * appears.
 */
package app.quiz.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.logo.trivia.guess.formula.quiz.Play24HoursChampionsNumbers;

public final class TwoHintsClickListener implements View.OnClickListener {
    public final ShowHintDialogClickListener holder;

    public TwoHintsClickListener(ShowHintDialogClickListener holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        Play24HoursChampionsNumbers activity = this.holder.activity;
        // Exactly 2 hints passes this check, and the count is not reduced here.
        if (activity.hintCount >= 2) {
            AlertDialog.Builder builder1 = new AlertDialog.Builder(activity);
            builder1.setIcon(2131624125);
            builder1.setTitle(2131820626);
            builder1.setMessage(activity.getString(2131820746));
            builder1.setNegativeButton(2131820574, null);
            builder1.setPositiveButton(2131820668, new HintDialogClickListener6(7, this));
            builder1.show();
            activity.dialog.dismiss();
        } else {
            Play24HoursChampionsNumbers.showInfoDialog(activity);
            activity.dialog.dismiss();
        }
    }
}
