/*
 * Handles a tap on the free-play menu's hint entry. With enough hints it opens a confirmation
 * dialog, and otherwise it shows the info dialog. Either way it then closes the menu dialog that
 * FreePlayMenuClickListener2 stored in freePlay.dialog.
 */
package app.quiz.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.logo.trivia.guess.formula.quiz.FreePlay;

public final class FreePlayHintClickListener implements View.OnClickListener {

    public final FreePlayMenuClickListener2 menuListener;

    public FreePlayHintClickListener(FreePlayMenuClickListener2 menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public final void onClick(View view) {
        FreePlay freePlay = this.menuListener.freePlay;
        // Five is the least that opens the confirmation, so 4 hints go to the info dialog instead.
        if (freePlay.hints >= 5) {
            AlertDialog.Builder builder = new AlertDialog.Builder(freePlay);
            builder.setIcon(2131624125);
            builder.setTitle(2131820626);
            builder.setMessage(freePlay.getString(2131820746));
            builder.setNegativeButton(2131820574, null);
            // Confirming hands code 1 and this listener to HintDialogClickListener6; the negative
            // button has no listener, so it only closes the dialog.
            builder.setPositiveButton(2131820668, new HintDialogClickListener6(1, this));
            builder.show();
        } else {
            FreePlay.showInfoDialog(freePlay);
        }

        freePlay.dialog.dismiss();
    }
}
