/*
 * Handles a tap in the PlayChampionsYears options dialog. With five or more hints it opens a
 * yes/no dialog asking whether to use a hint; otherwise it shows the activity's no-hints dialog.
 * In both cases it then dismisses the options dialog stored in the activity.
 */
package app.quiz.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.logo.trivia.guess.formula.quiz.PlayChampionsYears;
import com.soldemex.logo.trivia.guess.formula.quiz.R;

public final class ChampionsHintClickListener implements View.OnClickListener {
    public final ChampionsOptionsClickListener owner;

    public ChampionsHintClickListener(ChampionsOptionsClickListener championsOptionsClickListener) {
        this.owner = championsOptionsClickListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PlayChampionsYears playChampionsYears = this.owner.activity;
        // Five hints is the minimum; with 4 the no-hints dialog is shown instead.
        if (playChampionsYears.hints >= 5) {
            AlertDialog.Builder builder = new AlertDialog.Builder(playChampionsYears);
            builder.setIcon(2131624125);
            builder.setTitle(R.string.nice);
            builder.setMessage(playChampionsYears.getString(R.string.use_a_hint));
            builder.setNegativeButton(R.string.no, null);
            builder.setPositiveButton(R.string.yes, new HintDialogClickListener6(18, this));
            builder.show();
        } else {
            PlayChampionsYears.showNoHintsDialog(playChampionsYears);
        }
        playChampionsYears.dialog.dismiss();
    }
}
