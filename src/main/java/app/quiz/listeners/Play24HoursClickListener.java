/*
 * Routes clicks on the 24-hours quiz screen according to a mode fixed at construction. Modes 0 to
 * 3 pass the same number to the activity as the chosen answer, 4 and 5 open the quit dialog, 6
 * launches a music player, and every other value opens the hints screen. One class serves all
 * these buttons, so each button gets its own instance with its own mode.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.GetHints;
import com.soldemex.logo.trivia.guess.formula.quiz.Play24HoursChampionsYears;
import com.safedk.android.utils.Logger;

public final class Play24HoursClickListener implements View.OnClickListener {
    /**
     * Read only in onClick. A value outside 0 to 6, such as 7 or -1, falls through to the default
     * branch and opens GetHints.
     */
    public final int mode;

    public final Play24HoursChampionsYears activity;

    public Play24HoursClickListener(Play24HoursChampionsYears play24HoursChampionsYears, int i) {
        this.mode = i;
        this.activity = play24HoursChampionsYears;
    }

    // Logs the call for SafeDK, then starts the activity unless the intent is null.
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * The mode, not the clicked view, decides the action, so an instance behaves the same on any
     * view it is attached to.
     */
    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            // Answer modes map one to one onto the answer index passed to onAnswerSelected; for
            // example, mode 2 selects answer index 2.
            case 0: {
                Play24HoursChampionsYears play24HoursChampionsYears = this.activity;
                int i = Play24HoursChampionsYears.DEFAULT_FLAG;
                play24HoursChampionsYears.onAnswerSelected(0);
                return;
            }
            case 1: {
                Play24HoursChampionsYears play24HoursChampionsYears2 = this.activity;
                int i2 = Play24HoursChampionsYears.DEFAULT_FLAG;
                play24HoursChampionsYears2.onAnswerSelected(1);
                return;
            }
            case 2: {
                Play24HoursChampionsYears play24HoursChampionsYears3 = this.activity;
                int i3 = Play24HoursChampionsYears.DEFAULT_FLAG;
                play24HoursChampionsYears3.onAnswerSelected(2);
                return;
            }
            case 3: {
                Play24HoursChampionsYears play24HoursChampionsYears4 = this.activity;
                int i4 = Play24HoursChampionsYears.DEFAULT_FLAG;
                play24HoursChampionsYears4.onAnswerSelected(3);
                return;
            }
            // Modes 4 and 5 do the same thing, so two different views can both lead to the quit
            // dialog.
            case 4: {
                Play24HoursChampionsYears.showQuitDialog(this.activity);
                return;
            }
            case 5: {
                Play24HoursChampionsYears.showQuitDialog(this.activity);
                return;
            }
            // Builds a main-action intent with a selector for the music-app category and adds
            // FLAG_ACTIVITY_NEW_TASK so the player starts in its own task. If no app can handle
            // it, startActivity throws ActivityNotFoundException; the catch only prints it, so the
            // click has no visible effect.
            case 6: {
                try {
                    Intent intent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_MUSIC");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    safedkStartActivity(this.activity, intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            // Starts GetHints without finishing the quiz activity, which therefore stays on the
            // back stack.
            default: {
                Intent intent2 = new Intent(this.activity, GetHints.class);
                safedkStartActivity(this.activity, intent2);
                return;
            }
        }
    }
}
