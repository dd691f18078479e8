package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.GetHints;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayTeamDrivers;
import com.safedk.android.utils.Logger;

/**
 * Routes clicks on the team-drivers screen by action code: 0 to 3 select that option, 4 and 5
 * both open the quit dialog, 6 opens the music app, and any other code opens GetHints.
 */
public final class TeamDriversMenuClick implements View.OnClickListener {
    public final int action;
    public final PlayTeamDrivers activity;

    public TeamDriversMenuClick(PlayTeamDrivers activity, int action) {
        this.action = action;
        this.activity = activity;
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
        PlayTeamDrivers activity = this.activity;
        switch (action) {
            case 0:
                activity.onOptionSelected(0);
                break;
            case 1:
                activity.onOptionSelected(1);
                break;
            case 2:
                activity.onOptionSelected(2);
                break;
            case 3:
                activity.onOptionSelected(3);
                break;
            case 4:
                PlayTeamDrivers.showQuitDialog(activity);
                break;
            case 5:
                PlayTeamDrivers.showQuitDialog(activity);
                break;
            case 6:
                try {
                    // Opens whichever app handles the music category; a missing one is only
                    // logged.
                    Intent intent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_MUSIC");
                    // FLAG_ACTIVITY_NEW_TASK
                    intent.addFlags(268435456);
                    startActivitySafely(activity, intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                startActivitySafely(activity, new Intent(activity, GetHints.class));
                break;
        }
    }
}
