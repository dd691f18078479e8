/*
 * Routes taps on the GuessTheDriverCountryWrite screen to its actions, with one listener instance
 * per view and the mode fixed at construction. Modes map onto letter indexes 8 to 21 and slot
 * indexes 3 to 9 in an interleaved order. Two modes open the quit dialog, one opens a music app
 * and one opens the GetHints screen. The activity's static methods do the actual work, so this
 * class holds no state beyond the mode and the screen.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.GetHints;
import com.soldemex.logo.trivia.guess.formula.quiz.GuessTheDriverCountryWrite;
import com.safedk.android.utils.Logger;

public final class GuessDriverCountryClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 24 and above, and negative ones, fall to the default
     * and click slot 9.
     */
    public final int mode;
    public final GuessTheDriverCountryWrite screen;

    public GuessDriverCountryClickListener(GuessTheDriverCountryWrite guessTheDriverCountryWrite, int i) {
        this.mode = i;
        this.screen = guessTheDriverCountryWrite;
    }

    // Starts the activity unless the intent is null.
    public static void startActivitySafely(Context context, Intent intent) {
        // Only logs; the null check below is what keeps a missing intent from reaching
        // startActivity.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            // Mode and index differ: mode 0 clicks letter 8, and mode 2 clicks slot 3 rather than
            // a letter.
            case 0:
                GuessTheDriverCountryWrite.onLetterClick(this.screen, 8);
                return;
            case 1:
                GuessTheDriverCountryWrite.onLetterClick(this.screen, 9);
                return;
            case 2:
                GuessTheDriverCountryWrite.onSlotClick(this.screen, 3);
                return;
            case 3:
                GuessTheDriverCountryWrite.onLetterClick(this.screen, 10);
                return;
            case 4:
                GuessTheDriverCountryWrite.onLetterClick(this.screen, 11);
                return;
            case 5:
                GuessTheDriverCountryWrite.onLetterClick(this.screen, 12);
                return;
            case 6:
                GuessTheDriverCountryWrite.onLetterClick(this.screen, 13);
                return;
            case 7:
                GuessTheDriverCountryWrite.onLetterClick(this.screen, 14);
                return;
            case 8:
                GuessTheDriverCountryWrite.onLetterClick(this.screen, 15);
                return;
            case 9:
                GuessTheDriverCountryWrite.onLetterClick(this.screen, 16);
                return;
            case 10:
                GuessTheDriverCountryWrite.onLetterClick(this.screen, 17);
                return;
            case 11:
                GuessTheDriverCountryWrite.onLetterClick(this.screen, 18);
                return;
            case 12:
                GuessTheDriverCountryWrite.onLetterClick(this.screen, 19);
                return;
            case 13:
                GuessTheDriverCountryWrite.onSlotClick(this.screen, 4);
                return;
            case 14:
                GuessTheDriverCountryWrite.onLetterClick(this.screen, 20);
                return;
            case 15:
                GuessTheDriverCountryWrite.onLetterClick(this.screen, 21);
                return;
            // Modes 16 and 17 do the same thing, so two views can both open the quit dialog.
            case 16:
                GuessTheDriverCountryWrite.showQuitDialog(this.screen);
                return;
            case 17:
                GuessTheDriverCountryWrite.showQuitDialog(this.screen);
                return;
            case 18:
                try {
                    GuessTheDriverCountryWrite guessTheDriverCountryWrite = this.screen;
                    // Builds an intent for the main activity of an app in the music category,
                    // leaving the system to resolve which app that is.
                    Intent makeMainSelectorActivity = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_MUSIC");
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK, starting the music app in its own task.
                    makeMainSelectorActivity.addFlags(268435456);
                    startActivitySafely(guessTheDriverCountryWrite, makeMainSelectorActivity);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 19:
                GuessTheDriverCountryWrite guessTheDriverCountryWrite2 = this.screen;
                // Opens GetHints on top of the current screen; this activity is not finished.
                startActivitySafely(guessTheDriverCountryWrite2, new Intent(guessTheDriverCountryWrite2, GetHints.class));
                return;
            case 20:
                GuessTheDriverCountryWrite.onSlotClick(this.screen, 5);
                return;
            case 21:
                GuessTheDriverCountryWrite.onSlotClick(this.screen, 6);
                return;
            case 22:
                GuessTheDriverCountryWrite.onSlotClick(this.screen, 7);
                return;
            case 23:
                GuessTheDriverCountryWrite.onSlotClick(this.screen, 8);
                return;
            default:
                GuessTheDriverCountryWrite.onSlotClick(this.screen, 9);
                return;
        }
    }
}
