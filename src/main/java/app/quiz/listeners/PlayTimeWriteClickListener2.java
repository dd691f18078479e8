/*
 * Builds and shows a hints dialog for the PlayTimeWrite activity when the attached view is tapped.
 * It inflates a layout, attaches HintDialogClickListener3 with codes 0 to 7 to eight views inside
 * it, creates the AlertDialog, and stores it in the activity's hintsDialog field before showing it
 * through that field. Each tap builds a new dialog and overwrites the previous reference in
 * hintsDialog.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.logo.trivia.guess.formula.quiz.PlayTimeWrite;

public final class PlayTimeWriteClickListener2 implements View.OnClickListener {
    /**
     * Supplies the layout inflater and the Context for the dialog builder, and receives the
     * created dialog.
     */
    public final PlayTimeWrite activity;

    @Override
    public final void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        View inflate = this.activity.getLayoutInflater().inflate(2131427431, null);
        builder.setView(inflate);
        RelativeLayout relativeLayout = inflate.findViewById(2131230801);
        RelativeLayout relativeLayout2 = inflate.findViewById(2131230819);
        RelativeLayout relativeLayout3 = inflate.findViewById(2131230811);
        RelativeLayout relativeLayout4 = inflate.findViewById(2131230815);
        RelativeLayout relativeLayout5 = inflate.findViewById(2131230822);
        LinearLayout linearLayout = inflate.findViewById(2131230824);
        RelativeLayout relativeLayout6 = inflate.findViewById(2131230795);
        Button btnClose = inflate.findViewById(2131230723);
        // Each listener gets this object, whose public activity field leads to PlayTimeWrite, plus
        // a distinct code that tells its branch apart.
        relativeLayout6.setOnClickListener(new HintDialogClickListener3(this, 0));
        btnClose.setOnClickListener(new HintDialogClickListener3(this, 1));
        relativeLayout.setOnClickListener(new HintDialogClickListener3(this, 2));
        relativeLayout2.setOnClickListener(new HintDialogClickListener3(this, 3));
        relativeLayout3.setOnClickListener(new HintDialogClickListener3(this, 4));
        relativeLayout4.setOnClickListener(new HintDialogClickListener3(this, 5));
        relativeLayout5.setOnClickListener(new HintDialogClickListener3(this, 6));
        linearLayout.setOnClickListener(new HintDialogClickListener3(this, 7));
        PlayTimeWrite playTimeWrite = this.activity;
        AlertDialog alertDialog = builder.create();
        // Storing the dialog on the activity keeps it reachable after onClick returns.
        playTimeWrite.hintsDialog = alertDialog;
        // The dialog's window and the color value 0, fully transparent as an ARGB color, are
        // passed to the helper before the dialog is shown.
        androidx.activity.result.TextHelpers.setWindowBackgroundColor(alertDialog.getWindow(), 0);
        // This reads back the same dialog object just assigned above.
        this.activity.hintsDialog.show();
    }

    public PlayTimeWriteClickListener2(PlayTimeWrite activity) {
        this.activity = activity;
    }
}
