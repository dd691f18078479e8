/*
 * Starts PlayFormula2TeamDrivers for one of seven levels chosen by the action code, passing the
 * level key in the "Levels" extra. Level 1 is always open, and each later level unlocks once the
 * chooser's completedLevels count reaches the number of the level before it. A locked tap shows a
 * long toast instead of starting anything. The chooser activity supplies both the launch context
 * and the progress count, and that count is read at tap time, so progress made after the listener
 * was created is counted.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.soldemex.logo.trivia.guess.formula.quiz.ChooseFormula2TeamDrivers;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayFormula2TeamDrivers;
import com.safedk.android.utils.Logger;

public final class FormulaLevelPickListener implements View.OnClickListener {
    /**
     * Maps to the level key: 0 gives Level1_F2, codes 1 to 5 give the key one higher, and every
     * other value falls to Level7_F2.
     */
    public final int action;
    /**
     * The choosing screen; its completedLevels is read on each tap, not cached here.
     */
    public final ChooseFormula2TeamDrivers chooser;

    public FormulaLevelPickListener(ChooseFormula2TeamDrivers chooser, int action) {
        this.action = action;
        this.chooser = chooser;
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
        switch (action) {
            // The first level has no completedLevels check, so it opens even at 0.
            case 0: {
                ChooseFormula2TeamDrivers activity = chooser;
                Intent intent = new Intent(activity, PlayFormula2TeamDrivers.class);
                intent.putExtra("Levels", "Level1_F2");
                startActivitySafely(activity, intent);
                break;
            }
            case 1: {
                ChooseFormula2TeamDrivers activity = chooser;
                // Code 1 needs one finished level: with completedLevels 0 the toast shows, and
                // with 1 or more Level2_F2 starts.
                if (activity.completedLevels >= 1) {
                    Intent intent = new Intent(activity, PlayFormula2TeamDrivers.class);
                    intent.putExtra("Levels", "Level2_F2");
                    startActivitySafely(activity, intent);
                } else {
                    // The locked message is the same string resource for every level.
                    Toast.makeText(activity, activity.getResources().getString(2131820745), Toast.LENGTH_LONG).show();
                }
                break;
            }
            case 2: {
                ChooseFormula2TeamDrivers activity = chooser;
                if (activity.completedLevels >= 2) {
                    Intent i = new Intent(activity, PlayFormula2TeamDrivers.class);
                    i.putExtra("Levels", "Level3_F2");
                    startActivitySafely(activity, i);
                } else {
                    Toast.makeText(activity, activity.getResources().getString(2131820745), Toast.LENGTH_LONG).show();
                }
                break;
            }
            case 3: {
                ChooseFormula2TeamDrivers activity = chooser;
                // Code n requires completedLevels >= n, so completedLevels 3 opens codes 0 through
                // 3 and blocks 4 and 5.
                if (activity.completedLevels >= 3) {
                    Intent i = new Intent(activity, PlayFormula2TeamDrivers.class);
                    i.putExtra("Levels", "Level4_F2");
                    startActivitySafely(activity, i);
                } else {
                    Toast.makeText(activity, activity.getResources().getString(2131820745), Toast.LENGTH_LONG).show();
                }
                break;
            }
            case 4: {
                ChooseFormula2TeamDrivers activity = chooser;
                if (activity.completedLevels >= 4) {
                    Intent i = new Intent(activity, PlayFormula2TeamDrivers.class);
                    i.putExtra("Levels", "Level5_F2");
                    startActivitySafely(activity, i);
                } else {
                    Toast.makeText(activity, activity.getResources().getString(2131820745), Toast.LENGTH_LONG).show();
                }
                break;
            }
            case 5: {
                ChooseFormula2TeamDrivers activity = chooser;
                if (activity.completedLevels >= 5) {
                    Intent i = new Intent(activity, PlayFormula2TeamDrivers.class);
                    i.putExtra("Levels", "Level6_F2");
                    startActivitySafely(activity, i);
                } else {
                    Toast.makeText(activity, activity.getResources().getString(2131820745), Toast.LENGTH_LONG).show();
                }
                break;
            }
            // Any code outside 0 to 5 lands here and opens the last level, which needs 6 completed
            // levels.
            default: {
                ChooseFormula2TeamDrivers activity = chooser;
                if (activity.completedLevels >= 6) {
                    Intent i = new Intent(activity, PlayFormula2TeamDrivers.class);
                    i.putExtra("Levels", "Level7_F2");
                    startActivitySafely(activity, i);
                } else {
                    Toast.makeText(activity, activity.getResources().getString(2131820745), Toast.LENGTH_LONG).show();
                }
                break;
            }
        }
    }
}
