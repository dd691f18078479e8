package app.quiz.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.logo.trivia.guess.formula.quiz.PlayTime;

/**
 * Handles the fifty button of the timed-mode options. A confirmation needs at least 5 hints; with
 * fewer, the finish dialog appears.
 */
public final class PlayTimeHintClickListener implements View.OnClickListener {
    public final PlayTimeOptionsClickListener owner;

    public PlayTimeHintClickListener(PlayTimeOptionsClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        PlayTime playTime = this.owner.playTime;

        if(playTime.hints >= 5) {
            AlertDialog.Builder b = new AlertDialog.Builder(playTime);
            b.a.c = 2131624125;
            b.d(2131820626);
            b.a.g = playTime.getString(2131820746);
            b.b(2131820574, null);
            b.c(2131820668, new HintDialogClickListener(this, 2));
            b.e();
        } else {
            PlayTime.showFinishDialog(playTime);
        }

        // The options dialog closes in both branches, so only the new dialog remains.
        playTime.dialog.dismiss();
    }
}
