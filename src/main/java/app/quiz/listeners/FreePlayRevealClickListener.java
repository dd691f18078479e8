package app.quiz.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.logo.trivia.guess.formula.quiz.FreePlay;

/**
 * The 2-hint row of the FreePlay menu: with at least 2 hints it asks to confirm
 * (HintDialogClickListener6 code 0 hides a wrong name), otherwise it shows the info dialog.
 */
public final class FreePlayRevealClickListener implements View.OnClickListener {

    public final FreePlayMenuClickListener2 owner;

    public FreePlayRevealClickListener(FreePlayMenuClickListener2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        FreePlay freePlay = owner.freePlay;
        if (freePlay.hints >= 2) {
            AlertDialog.Builder builder = new AlertDialog.Builder(freePlay);
            builder.setIcon(2131624125);
            builder.setTitle(2131820626);
            builder.setMessage(freePlay.getString(2131820746));
            builder.setNegativeButton(2131820574, null);
            builder.setPositiveButton(2131820668, new HintDialogClickListener6(0, this));
            builder.show();
        } else {
            FreePlay.showInfoDialog(freePlay);
        }
        // The menu closes in both branches.
        freePlay.dialog.dismiss();
    }
}
