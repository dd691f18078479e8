/*
 * Routes taps on the PlayFormula2TeamDrivers quiz screen by action code. Codes 0 to 3 submit the
 * matching answer index to checkAnswer, 4 and 5 both open the info dialog, 6 opens the device's
 * default music app, and any other value opens GetHints. The activity is the Context for every
 * launch, and the static helper logs each launch before starting it.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.GetHints;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayFormula2TeamDrivers;
import com.safedk.android.utils.Logger;

public final class DriversClickListener implements View.OnClickListener {
    public final int action;
    public final PlayFormula2TeamDrivers drivers;

    public DriversClickListener(PlayFormula2TeamDrivers playFormula2TeamDrivers, int i) {
        this.action = i;
        this.drivers = playFormula2TeamDrivers;
    }

    @Override
    public final void onClick(View view) {
        PlayFormula2TeamDrivers playFormula2TeamDrivers = this.drivers;
        switch (this.action) {
            case 0:
                int i = PlayFormula2TeamDrivers.INITIAL_VALUE;
                // The index passed equals the action code, so a listener built with 2 checks
                // answer 2; the answer buttons differ only in this number.
                playFormula2TeamDrivers.checkAnswer(0);
                return;
            case 1:
                int i2 = PlayFormula2TeamDrivers.INITIAL_VALUE;
                playFormula2TeamDrivers.checkAnswer(1);
                return;
            case 2:
                int i3 = PlayFormula2TeamDrivers.INITIAL_VALUE;
                playFormula2TeamDrivers.checkAnswer(2);
                return;
            case 3:
                int i4 = PlayFormula2TeamDrivers.INITIAL_VALUE;
                playFormula2TeamDrivers.checkAnswer(3);
                return;
            case 4:
                // Codes 4 and 5 behave the same, so two different views can open the same info
                // dialog.
                PlayFormula2TeamDrivers.showInfoDialog(playFormula2TeamDrivers);
                return;
            case 5:
                PlayFormula2TeamDrivers.showInfoDialog(playFormula2TeamDrivers);
                return;
            case 6:
                try {
                    // makeMainSelectorActivity builds a MAIN intent whose selector picks the app
                    // registered for the APP_MUSIC category; the catch absorbs the case where
                    // nothing matches.
                    Intent makeMainSelectorActivity = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_MUSIC");
                    // FLAG_ACTIVITY_NEW_TASK
                    makeMainSelectorActivity.addFlags(268435456);
                    safeStartActivity(playFormula2TeamDrivers, makeMainSelectorActivity);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                // Unlike code 6, this launch has no try/catch around it.
                safeStartActivity(playFormula2TeamDrivers, new Intent(playFormula2TeamDrivers, GetHints.class));
                return;
        }
    }

    // Starts the activity after logging the call; a null intent is ignored.
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // Any exception from startActivity goes back to onClick.
        context.startActivity(intent);
    }
}
