/*
 * Asks for confirmation before a hint in PlayChampionsYears. With at least 2 hints it shows an
 * AlertDialog whose positive button goes to HintDialogClickListener6 with action 17; with fewer it
 * shows the no-hints dialog.
 */
package app.quiz.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.logo.trivia.guess.formula.quiz.PlayChampionsYears;

public final class ChampionsYearsHintClickListener implements View.OnClickListener {
    public final ChampionsOptionsClickListener owner;

    public ChampionsYearsHintClickListener(ChampionsOptionsClickListener championsOptionsClickListener) {
        this.owner = championsOptionsClickListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PlayChampionsYears playChampionsYears = this.owner.activity;
        // Only the threshold is checked here, so with 1 hint the confirm dialog is skipped.
        if (playChampionsYears.hints >= 2) {
            AlertDialog.Builder builder = new AlertDialog.Builder(playChampionsYears);
            builder.setIcon(2131624125);
            builder.setTitle(2131820626);
            builder.setMessage(playChampionsYears.getString(2131820746));
            builder.setNegativeButton(2131820574, null);
            builder.setPositiveButton(2131820668, new HintDialogClickListener6(17, this));
            builder.show();
        } else {
            PlayChampionsYears.showNoHintsDialog(playChampionsYears);
        }
        // Runs on both branches, so the options dialog always closes after a tap.
        playChampionsYears.dialog.dismiss();
    }
}
