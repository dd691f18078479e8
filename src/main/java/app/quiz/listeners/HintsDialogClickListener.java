/*
 * Handles three rows of the 24-hour menu dialog and reaches the screen through the
 * Play24HoursMenuClickListener that built it. Code 0 opens the GetHints screen and leaves the menu
 * open. Code 1 shows the screen's quit dialog and then closes the menu, and any other code only
 * closes it.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.GetHints;
import com.soldemex.logo.trivia.guess.formula.quiz.Play24HoursNationality;
import com.safedk.android.utils.Logger;

/** Handles taps on rows of the 24-hours menu dialog. */
public final class HintsDialogClickListener implements View.OnClickListener {

    public final int action;

    public final Play24HoursMenuClickListener dialogHolder;

    public HintsDialogClickListener(Play24HoursMenuClickListener dialogHolder, int action) {
        this.action = action;
        this.dialogHolder = dialogHolder;
    }

    /** Starts the activity after logging the call; a null intent is ignored. */
    public static void startActivityLogged(Context context, Intent intent) {
        // The log call runs before the null check, so a null intent still produces the log line.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void onClick(View v) {
        Play24HoursMenuClickListener holder = this.dialogHolder;
        switch (this.action) {
            case 0:
                startActivityLogged(
                    holder.screen,
                    new Intent(holder.screen, GetHints.class)
                );
                // Nothing is dismissed on this path, so the menu dialog is still showing behind
                // GetHints.
                return;
            case 1:
                Play24HoursNationality.showQuitDialog(holder.screen);
                holder.screen.dialog.dismiss();
                return;
            default:
                holder.screen.dialog.dismiss();
                return;
        }
    }
}
