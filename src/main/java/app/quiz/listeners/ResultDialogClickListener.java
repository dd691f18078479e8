package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.GetHints;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayQuestions;
import com.safedk.android.utils.Logger;

/**
 * Handles rows of the in-round options dialog. Action 0 opens the hint store, 1 shows the video
 * offer and closes the options dialog, and any other value only closes it.
 */
public final class ResultDialogClickListener implements View.OnClickListener {

    public final int action;

    public final OptionsDialogListener dialogHolder;

    public ResultDialogClickListener(OptionsDialogListener dialogHolder, int action) {
        this.action = action;
        this.dialogHolder = dialogHolder;
    }

    /** Starts the activity after logging the call; a null intent is ignored. */
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void onClick(View v) {
        OptionsDialogListener holder = this.dialogHolder;
        switch (this.action) {
            case 0:
                // The options dialog stays open when the hint store is launched.
                startActivityLogged(
                    holder.activity,
                    new Intent(holder.activity, GetHints.class)
                );
                return;
            case 1:
                // The video offer is requested before the options dialog is dismissed.
                PlayQuestions.showAddHintDialog(holder.activity);
                holder.activity.dialog.dismiss();
                return;
            default:
                holder.activity.dialog.dismiss();
                return;
        }
    }
}
