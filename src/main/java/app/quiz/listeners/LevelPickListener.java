/*
 * Starts PlayLevels for one of ten levels chosen by the action code, putting the level key in the
 * "Levels" extra. Level1 is open from the start, and each later level needs the chooser's
 * completedLevels to reach the number of the level before it. A locked tap shows a long toast and
 * starts nothing. The codes do not follow level order: code 0 opens the last level, and codes 1 to
 * 8 open the level with the same number.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.soldemex.logo.trivia.guess.formula.quiz.ChooseLevel;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayLevels;
import com.safedk.android.utils.Logger;

public final class LevelPickListener implements View.OnClickListener {
    /**
     * Code 0 maps to Level10, codes 1 to 8 to the level of the same number, and any other value,
     * including 9, to Level9.
     */
    public final int action;
    /**
     * The choosing screen; its completedLevels is read fresh on every tap.
     */
    public final ChooseLevel chooser;

    public LevelPickListener(ChooseLevel chooser, int action) {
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
        // This switch gates only on the chooser's completedLevels field; no saved progress is read
        // here.
        switch (action) {
            case 0: {
                ChooseLevel activity = chooser;
                // Level10 needs 9 finished levels, the highest bar in this switch.
                if (activity.completedLevels >= 9) {
                    Intent i = new Intent(activity, PlayLevels.class);
                    i.putExtra("Levels", "Level10");
                    // Each branch builds a new intent first, so the helper's null check never
                    // stops these calls from reaching startActivity.
                    startActivitySafely(activity, i);
                } else {
                    // Every locked level uses the same string resource for its toast.
                    Toast.makeText(activity, activity.getResources().getString(2131820745), Toast.LENGTH_LONG).show();
                }
                break;
            }
            case 1: {
                ChooseLevel activity = chooser;
                // Level1 skips the progress check, so it starts even with completedLevels at 0.
                Intent i = new Intent(activity, PlayLevels.class);
                i.putExtra("Levels", "Level1");
                startActivitySafely(activity, i);
                break;
            }
            case 2: {
                ChooseLevel activity = chooser;
                // From here each code n checks completedLevels >= n - 1: code 2 needs 1, and code
                // 5 needs 4.
                if (activity.completedLevels >= 1) {
                    Intent i = new Intent(activity, PlayLevels.class);
                    i.putExtra("Levels", "Level2");
                    startActivitySafely(activity, i);
                } else {
                    Toast.makeText(activity, activity.getResources().getString(2131820745), Toast.LENGTH_LONG).show();
                }
                break;
            }
            case 3: {
                ChooseLevel activity = chooser;
                if (activity.completedLevels >= 2) {
                    Intent i = new Intent(activity, PlayLevels.class);
                    i.putExtra("Levels", "Level3");
                    startActivitySafely(activity, i);
                } else {
                    Toast.makeText(activity, activity.getResources().getString(2131820745), Toast.LENGTH_LONG).show();
                }
                break;
            }
            case 4: {
                ChooseLevel activity = chooser;
                // With completedLevels 3, codes 1 to 4 start their levels, while codes 5 to 8,
                // code 0 and the default show the toast.
                if (activity.completedLevels >= 3) {
                    Intent i = new Intent(activity, PlayLevels.class);
                    i.putExtra("Levels", "Level4");
                    startActivitySafely(activity, i);
                } else {
                    Toast.makeText(activity, activity.getResources().getString(2131820745), Toast.LENGTH_LONG).show();
                }
                break;
            }
            case 5: {
                ChooseLevel activity = chooser;
                if (activity.completedLevels >= 4) {
                    Intent i = new Intent(activity, PlayLevels.class);
                    i.putExtra("Levels", "Level5");
                    startActivitySafely(activity, i);
                } else {
                    Toast.makeText(activity, activity.getResources().getString(2131820745), Toast.LENGTH_LONG).show();
                }
                break;
            }
            case 6: {
                ChooseLevel activity = chooser;
                if (activity.completedLevels >= 5) {
                    Intent i = new Intent(activity, PlayLevels.class);
                    i.putExtra("Levels", "Level6");
                    startActivitySafely(activity, i);
                } else {
                    Toast.makeText(activity, activity.getResources().getString(2131820745), Toast.LENGTH_LONG).show();
                }
                break;
            }
            case 7: {
                ChooseLevel activity = chooser;
                if (activity.completedLevels >= 6) {
                    Intent i = new Intent(activity, PlayLevels.class);
                    i.putExtra("Levels", "Level7");
                    startActivitySafely(activity, i);
                } else {
                    Toast.makeText(activity, activity.getResources().getString(2131820745), Toast.LENGTH_LONG).show();
                }
                break;
            }
            case 8: {
                ChooseLevel activity = chooser;
                if (activity.completedLevels >= 7) {
                    Intent i = new Intent(activity, PlayLevels.class);
                    i.putExtra("Levels", "Level8");
                    startActivitySafely(activity, i);
                } else {
                    Toast.makeText(activity, activity.getResources().getString(2131820745), Toast.LENGTH_LONG).show();
                }
                break;
            }
            // Reached by code 9 or any code not listed above; Level9 needs 8 finished levels, so
            // it opens one step before Level10.
            default: {
                ChooseLevel activity = chooser;
                if (activity.completedLevels >= 8) {
                    Intent i = new Intent(activity, PlayLevels.class);
                    i.putExtra("Levels", "Level9");
                    startActivitySafely(activity, i);
                } else {
                    Toast.makeText(activity, activity.getResources().getString(2131820745), Toast.LENGTH_LONG).show();
                }
                break;
            }
        }
    }
}
