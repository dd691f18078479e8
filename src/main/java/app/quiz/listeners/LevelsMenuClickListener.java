/*
 * Routes taps from the PlayLevels screen by action code. Codes 0 to 3 pass the same index to
 * btnOnClick, 4 and 5 both open the quit dialog, 6 asks the system for the default music app, and
 * any other code opens GetHints.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.GetHints;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayLevels;
import com.safedk.android.utils.Logger;

public final class LevelsMenuClickListener implements View.OnClickListener {
    /**
     * Only values 0 to 6 have their own case; everything else opens GetHints.
     */
    public final int action;
    public final PlayLevels levels;

    public LevelsMenuClickListener(PlayLevels levels, int action) {
        this.action = action;
        this.levels = levels;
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
        PlayLevels activity = levels;
        switch (action) {
            case 0:
                activity.btnOnClick(0);
                break;
            case 1:
                activity.btnOnClick(1);
                break;
            case 2:
                activity.btnOnClick(2);
                break;
            case 3:
                activity.btnOnClick(3);
                break;
            case 4:
                // Both 4 and 5 lead to the same quit dialog.
                PlayLevels.showQuitDialog(activity);
                break;
            case 5:
                PlayLevels.showQuitDialog(activity);
                break;
            case 6:
                // startActivity throws when no app matches the selector, so the failure is caught
                // and only printed, leaving the quiz screen as it was.
                try {
                    // A selector intent lets the system pick whichever app handles the music
                    // category.
                    Intent intent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_MUSIC");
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
