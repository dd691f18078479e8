/*
 * Asks for confirmation before the team-drivers reveal. With at least 5 hints left it shows an
 * AlertDialog whose positive button runs HintDialogClickListener action 0, which spends exactly
 * those 5. Below 5 it shows the finish dialog instead.
 */
package app.quiz.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.logo.trivia.guess.formula.quiz.PlayTeamDrivers;

public final class TeamDriversHintClickListener implements View.OnClickListener {
    public final TeamDriversHelpDialog dialog;

    public TeamDriversHintClickListener(TeamDriversHelpDialog teamDriversHelpDialog) {
        this.dialog = teamDriversHelpDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PlayTeamDrivers playTeamDrivers = this.dialog.activity;
        // With 4 hints left the confirm dialog is skipped, so action 0 is never reached from here
        // with fewer hints than it spends.
        if (playTeamDrivers.hintsLeft >= 5) {
            AlertDialog.Builder builder = new AlertDialog.Builder(playTeamDrivers);
            builder.setIcon(2131624125);
            builder.setTitle(2131820626);
            builder.setMessage(playTeamDrivers.getString(2131820746));
            builder.setNegativeButton(2131820574, null);
            builder.setPositiveButton(2131820668, new HintDialogClickListener(this, 0));
            builder.show();
        } else {
            PlayTeamDrivers.showFinishDialog(playTeamDrivers);
        }
        // The options dialog closes on both branches.
        playTeamDrivers.dialog.dismiss();
    }
}
