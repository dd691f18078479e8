/*
 * Dispatches clicks on Play24HoursChampionsNumbers by a fixed action code. Codes 0 to 3 pass their
 * own value to processAnswer, 4 and 5 both show the confirm dialog, 6 opens the device's default
 * music app, and any other code opens GetHints.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.GetHints;
import com.soldemex.logo.trivia.guess.formula.quiz.Play24HoursChampionsNumbers;
import com.safedk.android.utils.Logger;

public final class MainMenuClickListener implements View.OnClickListener {
    public final Play24HoursChampionsNumbers activity;
    public final int action;

    public MainMenuClickListener(Play24HoursChampionsNumbers activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    // Logs the call and starts the activity unless the intent is null.
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void onClick(View view) {
        Play24HoursChampionsNumbers activity = this.activity;
        switch (action) {
            case 0:
                // Codes 0 to 3 are passed unchanged, so each button's code is the exact value
                // processAnswer receives.
                activity.processAnswer(0);
                break;
            case 1:
                activity.processAnswer(1);
                break;
            case 2:
                activity.processAnswer(2);
                break;
            case 3:
                activity.processAnswer(3);
                break;
            case 4:
                Play24HoursChampionsNumbers.showConfirmDialog(activity);
                break;
            case 5:
                Play24HoursChampionsNumbers.showConfirmDialog(activity);
                break;
            case 6:
                try {
                    // makeMainSelectorActivity builds a main-launch intent whose selector picks
                    // the app for CATEGORY_APP_MUSIC; FLAG_ACTIVITY_NEW_TASK starts that app in
                    // its own task.
                    Intent soundSettings = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MUSIC);
                    soundSettings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivitySafely(activity, soundSettings);
                } catch (Exception er) {
                    er.printStackTrace();
                }
                break;
            default:
                startActivitySafely(activity, new Intent(activity, GetHints.class));
                break;
        }
    }
}
