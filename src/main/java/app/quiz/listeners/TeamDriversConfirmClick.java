package app.quiz.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.logo.trivia.guess.formula.quiz.PlayTeamDrivers;

/**
 * 2-hint row of the PlayTeamDrivers help menu. A confirmation needs at least 2 hints; with fewer,
 * the finish dialog appears.
 */
public final class TeamDriversConfirmClick implements View.OnClickListener {
    public final TeamDriversHelpDialog dialog;

    public TeamDriversConfirmClick(TeamDriversHelpDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PlayTeamDrivers playTeamDrivers = this.dialog.activity;
        if (playTeamDrivers.hintsLeft >= 2) {
            AlertDialog.Builder builder = new AlertDialog.Builder(playTeamDrivers);
            builder.setIcon(2131624125);
            builder.setTitle(2131820626);
            builder.setMessage(playTeamDrivers.getString(2131820746));
            builder.setNegativeButton(2131820574, null);
            // Any code outside 0 to 28 takes the shared confirm listener's team-drivers step.
            builder.setPositiveButton(2131820668, new HintDialogClickListener6(29, this));
            builder.show();
        } else {
            PlayTeamDrivers.showFinishDialog(playTeamDrivers);
        }
        // Closed in both branches.
        playTeamDrivers.dialog.dismiss();
    }
}
