/*
 * Routes clicks on the Unlimited quiz screen according to a mode fixed at construction. Modes 0 to
 * 3 submit that answer index, 4 and 5 open the reset dialog, 6 opens a music player, and anything
 * else opens the hints screen. Each button needs its own instance because the clicked view is
 * never inspected.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.GetHints;
import com.soldemex.logo.trivia.guess.formula.quiz.Unlimited;
import com.safedk.android.utils.Logger;

public final class UnlimitedClickListener implements View.OnClickListener {
    public final int mode;

    public final Unlimited unlimited;

    public UnlimitedClickListener(Unlimited unlimited, int i) {
        this.mode = i;
        this.unlimited = unlimited;
    }

    // Logs the call for SafeDK, then starts the activity unless the intent is null.
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            // Mode n passes n to onAnswerSelected, so mode 3 submits answer index 3.
            case 0: {
                Unlimited unlimited = this.unlimited;
                int i = Unlimited.NO_SELECTION;
                unlimited.onAnswerSelected(0);
                return;
            }
            case 1: {
                Unlimited unlimited2 = this.unlimited;
                int i2 = Unlimited.NO_SELECTION;
                unlimited2.onAnswerSelected(1);
                return;
            }
            case 2: {
                Unlimited unlimited3 = this.unlimited;
                int i3 = Unlimited.NO_SELECTION;
                unlimited3.onAnswerSelected(2);
                return;
            }
            case 3: {
                Unlimited unlimited4 = this.unlimited;
                int i4 = Unlimited.NO_SELECTION;
                unlimited4.onAnswerSelected(3);
                return;
            }
            // Two modes lead to the reset dialog, so two views can share that action.
            case 4: {
                Unlimited.showResetDialog(this.unlimited);
                return;
            }
            case 5: {
                Unlimited.showResetDialog(this.unlimited);
                return;
            }
            // Asks the system for a music app through a selector intent started in a new task.
            // When no app can handle it, the exception from startActivity is caught and only
            // printed, so the click does nothing visible.
            case 6: {
                try {
                    Intent intent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_MUSIC");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    safedkStartActivity(this.unlimited, intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            // Any mode above 6 or below 0 ends here and opens GetHints without finishing the quiz
            // screen.
            default: {
                Intent intent2 = new Intent(this.unlimited, GetHints.class);
                safedkStartActivity(this.unlimited, intent2);
                return;
            }
        }
    }
}
