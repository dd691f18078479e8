/*
 * Turns a tap on the write-in play screen into one PlayTimeWrite call chosen by a fixed action
 * code: pressing a letter button, selecting an answer slot, skipping the question, or leaving for
 * another app or screen. Codes 0, 1, 3–12, 14 and 15 press letter buttons 8 through 21 in order.
 * Codes 2, 13 and 20–23 select slots 3 to 8.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.GetHints;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayTimeWrite;
import com.safedk.android.utils.Logger;

public final class PlayTimeWriteClickListener implements View.OnClickListener {
    public final int action;
    public final PlayTimeWrite target;

    public PlayTimeWriteClickListener(PlayTimeWrite target, int action) {
        this.action = action;
        this.target = target;
    }

    // Logs the call and starts the activity unless the intent is null.
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0 -> PlayTimeWrite.pressLetterButton(target, 8);
            case 1 -> PlayTimeWrite.pressLetterButton(target, 9);
            case 2 -> PlayTimeWrite.selectSlot(target, 3);
            case 3 -> PlayTimeWrite.pressLetterButton(target, 10);
            case 4 -> PlayTimeWrite.pressLetterButton(target, 11);
            case 5 -> PlayTimeWrite.pressLetterButton(target, 12);
            case 6 -> PlayTimeWrite.pressLetterButton(target, 13);
            case 7 -> PlayTimeWrite.pressLetterButton(target, 14);
            case 8 -> PlayTimeWrite.pressLetterButton(target, 15);
            case 9 -> PlayTimeWrite.pressLetterButton(target, 16);
            case 10 -> PlayTimeWrite.pressLetterButton(target, 17);
            case 11 -> PlayTimeWrite.pressLetterButton(target, 18);
            case 12 -> PlayTimeWrite.pressLetterButton(target, 19);
            case 13 -> PlayTimeWrite.selectSlot(target, 4);
            case 14 -> PlayTimeWrite.pressLetterButton(target, 20);
            case 15 -> PlayTimeWrite.pressLetterButton(target, 21);
            // Codes 16 and 17 do exactly the same thing.
            case 16 -> PlayTimeWrite.skipQuestion(target);
            case 17 -> PlayTimeWrite.skipQuestion(target);
            case 18 -> {
                try {
                    // makeMainSelectorActivity builds a launcher intent for whatever app handles
                    // the music category, and NEW_TASK starts it in its own task; any exception,
                    // such as no music app being present, is printed and otherwise ignored.
                    Intent intentPlayGoogleMusic = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN,
                            Intent.CATEGORY_APP_MUSIC);
                    intentPlayGoogleMusic.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivityLogged(target, intentPlayGoogleMusic);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            case 19 -> {
                Intent intentGetHints = new Intent(target, GetHints.class);
                startActivityLogged(target, intentGetHints);
            }
            case 20 -> PlayTimeWrite.selectSlot(target, 5);
            case 21 -> PlayTimeWrite.selectSlot(target, 6);
            case 22 -> PlayTimeWrite.selectSlot(target, 7);
            case 23 -> PlayTimeWrite.selectSlot(target, 8);
            // Every other value, negatives included, selects slot 9, so an unknown code still
            // moves the cursor instead of doing nothing.
            default -> PlayTimeWrite.selectSlot(target, 9);
        }
    }
}
