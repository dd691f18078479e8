package app.quiz.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.logo.trivia.guess.formula.quiz.PlayTime;

/**
 * The 2-hint row of the PlayTime options: with at least 2 hints it asks to confirm
 * (HintDialogClickListener code 1 hides a wrong name), otherwise the finish dialog appears.
 */
public final class PlayTimeHintHolder implements View.OnClickListener {
    public final PlayTimeOptionsClickListener optionsListener;

    public PlayTimeHintHolder(PlayTimeOptionsClickListener optionsListener) {
        this.optionsListener = optionsListener;
    }

    @Override
    public void onClick(View v) {
        PlayTime playTime = optionsListener.playTime;
        if (playTime.hints >= 2) {
            AlertDialog.Builder b = new AlertDialog.Builder(playTime);
            b.setIcon(2131624125);
            b.setTitle(2131820626);
            b.setMessage(playTime.getString(2131820746));
            b.setNegativeButton(2131820574, null);
            b.setPositiveButton(2131820668, new HintDialogClickListener(this, 1));
            b.show();
        } else {
            PlayTime.showFinishDialog(playTime);
        }
        // The options dialog closes in both branches.
        playTime.dialog.dismiss();
    }
}
