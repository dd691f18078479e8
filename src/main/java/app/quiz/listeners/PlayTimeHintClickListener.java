/*
 * Handles the "fifty" entry of the PlayTime options dialog. With at least 5 hints it shows a
 * confirmation dialog whose positive button hands code 2 to HintDialogClickListener. With fewer,
 * such as 4, it calls showFinishDialog.
 */
package app.quiz.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.logo.trivia.guess.formula.quiz.PlayTime;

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
            b.setIcon(2131624125);
            b.setTitle(2131820626);
            b.setMessage(playTime.getString(2131820746));
            b.setNegativeButton(2131820574, null);
            b.setPositiveButton(2131820668, new HintDialogClickListener(this, 2));
            b.show();
        } else {
            PlayTime.showFinishDialog(playTime);
        }

        // Both branches then close the options dialog held in playTime.dialog.
        playTime.dialog.dismiss();
    }
}
