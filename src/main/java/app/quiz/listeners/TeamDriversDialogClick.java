package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.GetHints;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayTeamDrivers;
import com.safedk.android.utils.Logger;

/**
 * Rows of the PlayTeamDrivers help menu: 0 opens GetHints and leaves the menu open, 1 shows the
 * quit dialog and then dismisses the menu, and any other code only dismisses it.
 */
public final class TeamDriversDialogClick implements View.OnClickListener {
    public final int action;
    public final TeamDriversHelpDialog dialog;

    public TeamDriversDialogClick(TeamDriversHelpDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    // Logs the call and starts the activity unless no intent is given.
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void onClick(View view) {
        PlayTeamDrivers activity = this.dialog.activity;
        switch (action) {
            case 0:
                startActivitySafely(activity, new Intent(activity, GetHints.class));
                break;
            case 1:
                PlayTeamDrivers.showQuitDialog(activity);
                activity.dialog.dismiss();
                break;
            default:
                activity.dialog.dismiss();
                break;
        }
    }
}
