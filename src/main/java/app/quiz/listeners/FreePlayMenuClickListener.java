/*
 * Builds and shows the free-play menu dialog from an inflated layout on each tap of the menu
 * button. Each of the eight rows and buttons gets a ViewClickListener that holds this listener and
 * its own action code from 0 to 7, and reaches the screen through the public screen field. The
 * created dialog is stored on the screen so that those handlers can dismiss it.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.logo.trivia.guess.formula.quiz.FreePlayWrite;

/** Builds the free-play menu dialog and wires its options. */
public final class FreePlayMenuClickListener implements View.OnClickListener {

    public final FreePlayWrite screen;

    public FreePlayMenuClickListener(FreePlayWrite screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {
        FreePlayWrite ctx = this.screen;
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        View dialogView = ctx
            .getLayoutInflater()
            .inflate(2131427431, null);
        builder.setView(dialogView);

        RelativeLayout item = dialogView.findViewById(2131230801);
        RelativeLayout item1 = dialogView.findViewById(2131230819);
        RelativeLayout item2 = dialogView.findViewById(2131230811);
        RelativeLayout item3 = dialogView.findViewById(2131230815);
        RelativeLayout item4 = dialogView.findViewById(2131230822);
        LinearLayout item5 = dialogView.findViewById(2131230824);
        RelativeLayout item6 = dialogView.findViewById(2131230795);
        Button closeButton = dialogView.findViewById(2131230723);

        // The views differ only by the number passed, so swapping two numbers swaps what those
        // views do.
        item6.setOnClickListener(new ViewClickListener(this, 0));
        closeButton.setOnClickListener(new ViewClickListener(this, 1));
        item.setOnClickListener(new ViewClickListener(this, 2));
        item1.setOnClickListener(new ViewClickListener(this, 3));
        item2.setOnClickListener(new ViewClickListener(this, 4));
        item3.setOnClickListener(new ViewClickListener(this, 5));
        item4.setOnClickListener(new ViewClickListener(this, 6));
        item5.setOnClickListener(new ViewClickListener(this, 7));

        // The dialog is assigned before show so that row handlers, which run later, find it in
        // ctx.dialog. A second tap replaces the stored reference with a new dialog.
        ctx.dialog = builder.create();
        androidx.activity.result.TextHelpers.setWindowBackgroundColor(ctx.dialog.getWindow(), 0);
        ctx.dialog.show();
    }
}
