package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.GetHints;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayFormula2Champions;
import com.safedk.android.utils.Logger;

/**
 * Routes clicks on the Formula 2 champions screen by action code: 0 to 3 check that answer
 * button, 4 and 5 both open the leave dialog, 6 opens the music app, and any other code opens
 * GetHints.
 */
public final class AnswerClickListener implements View.OnClickListener {
    public final int action;
    public final PlayFormula2Champions activity;

    public AnswerClickListener(PlayFormula2Champions activity, int action) {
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
        PlayFormula2Champions activity = this.activity;
        switch (action) {
            case 0:
                activity.checkAnswer(0);
                break;
            case 1:
                activity.checkAnswer(1);
                break;
            case 2:
                activity.checkAnswer(2);
                break;
            case 3:
                activity.checkAnswer(3);
                break;
            case 4:
                PlayFormula2Champions.showLeaveDialog(activity);
                break;
            case 5:
                PlayFormula2Champions.showLeaveDialog(activity);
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
