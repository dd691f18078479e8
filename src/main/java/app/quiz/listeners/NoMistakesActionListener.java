/*
 * Routes one tap on the no-mistakes write screen to PlayNoMistakesWrite, by a code fixed at
 * construction. Most codes call onAnswerButtonClick or onLetterButtonClick with an index. The
 * others open a dialog, the music app or the GetHints screen, the last two through
 * startActivitySafely. Together with NoMistakesButtonListener, this class covers every letter
 * index from 1 to 30 and every answer index from 1 to 21. Each index appears in exactly one branch
 * of the two switches.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.GetHints;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayNoMistakesWrite;
import com.safedk.android.utils.Logger;

/**
 * Maps the remaining PlayNoMistakesWrite buttons. These are answers 8-21, letters 3-9, video offer,
 * music, and the hints screen.
 */
public final class NoMistakesActionListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick and is not the index passed on: code 3 calls
     * onAnswerButtonClick with 10, and code 13 calls onLetterButtonClick with 4.
     */
    public final int action;

    /**
     * The screen whose static handlers receive the tap.
     */
    public final PlayNoMistakesWrite activity;

    public NoMistakesActionListener(PlayNoMistakesWrite activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Any code above 23 or below 0 falls to the default branch and passes letter index 9, so
        // an unmapped code still acts on a letter.
        switch (this.action) {
            case 0:
                PlayNoMistakesWrite.onAnswerButtonClick(this.activity, 8);
                return;
            case 1:
                PlayNoMistakesWrite.onAnswerButtonClick(this.activity, 9);
                return;
            case 2:
                PlayNoMistakesWrite.onLetterButtonClick(this.activity, 3);
                return;
            case 3:
                PlayNoMistakesWrite.onAnswerButtonClick(this.activity, 10);
                return;
            case 4:
                PlayNoMistakesWrite.onAnswerButtonClick(this.activity, 11);
                return;
            case 5:
                PlayNoMistakesWrite.onAnswerButtonClick(this.activity, 12);
                return;
            case 6:
                PlayNoMistakesWrite.onAnswerButtonClick(this.activity, 13);
                return;
            case 7:
                PlayNoMistakesWrite.onAnswerButtonClick(this.activity, 14);
                return;
            case 8:
                PlayNoMistakesWrite.onAnswerButtonClick(this.activity, 15);
                return;
            case 9:
                PlayNoMistakesWrite.onAnswerButtonClick(this.activity, 16);
                return;
            case 10:
                PlayNoMistakesWrite.onAnswerButtonClick(this.activity, 17);
                return;
            case 11:
                PlayNoMistakesWrite.onAnswerButtonClick(this.activity, 18);
                return;
            case 12:
                PlayNoMistakesWrite.onAnswerButtonClick(this.activity, 19);
                return;
            case 13:
                PlayNoMistakesWrite.onLetterButtonClick(this.activity, 4);
                return;
            case 14:
                PlayNoMistakesWrite.onAnswerButtonClick(this.activity, 20);
                return;
            case 15:
                PlayNoMistakesWrite.onAnswerButtonClick(this.activity, 21);
                return;
            // Codes 16 and 17 both open the video offer.
            case 16:
                PlayNoMistakesWrite.showQuitDialog(this.activity);
                return;
            case 17:
                PlayNoMistakesWrite.showQuitDialog(this.activity);
                return;
            case 18:
                // Open the device's default music app
                try {
                    // A selector intent names a category rather than a package, leaving the system
                    // to find the app that handles music.
                    Intent musicIntent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_MUSIC");
                    musicIntent.addFlags(268435456);
                    startActivitySafely(this.activity, musicIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 19: {
                PlayNoMistakesWrite activity = this.activity;
                // Started from the activity itself as the context, with no flags added, unlike the
                // music intent above.
                startActivitySafely(activity, new Intent(activity, GetHints.class));
                return;
            }
            case 20:
                PlayNoMistakesWrite.onLetterButtonClick(this.activity, 5);
                return;
            case 21:
                PlayNoMistakesWrite.onLetterButtonClick(this.activity, 6);
                return;
            case 22:
                PlayNoMistakesWrite.onLetterButtonClick(this.activity, 7);
                return;
            case 23:
                PlayNoMistakesWrite.onLetterButtonClick(this.activity, 8);
                return;
            default:
                PlayNoMistakesWrite.onLetterButtonClick(this.activity, 9);
        }
    }

    /**
     * Starts intent from context unless it is null. The log line is written first, so it appears
     * even when nothing starts.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent != null) {
            context.startActivity(intent);

        }
    }
}
