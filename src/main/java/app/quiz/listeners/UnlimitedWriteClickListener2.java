/*
 * Routes clicks on the write-the-answer screen, with the action fixed when the listener is
 * created. Most actions call static helpers of UnlimitedWrite with the activity and a number; the
 * helper either presses a numbered button or writes into a numbered letter slot. Two actions call
 * a shared handler with no number. Others open a music app chooser or the hint screen, and the
 * listener keeps no state beyond the activity and the action.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.GetHints;
import com.soldemex.logo.trivia.guess.formula.quiz.UnlimitedWrite;
import com.safedk.android.utils.Logger;

public final class UnlimitedWriteClickListener2 implements View.OnClickListener {
    // Selects which button of the screen this listener handles.
    public final int action;
    /**
     * Every case passes this activity to a helper or uses it as the context for starting a screen.
     */
    public final UnlimitedWrite unlimitedWrite;

    public UnlimitedWriteClickListener2(UnlimitedWrite unlimitedWrite, int i) {
        this.action = i;
        this.unlimitedWrite = unlimitedWrite;
    }

    // Logs the call and starts the activity unless the intent is null.
    public static void startActivitySafely(Context context, Intent intent) {
        // Logged before the null check, so the line appears even when no activity is started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void onClick(View view) {
        // Actions 0-1 press buttons 8-9, and 3-12 press 10-19 (action 3 gives 10, action 12 gives
        // 19). Actions 14-15 press 20-21. Actions 2, 13 and 20-23 write slots 3, 4 and 5-8.
        // Renumbering a case shifts which button it drives.
        switch (this.action) {
            case 0:
                UnlimitedWrite.pressButton(this.unlimitedWrite, 8);
                return;
            case 1:
                UnlimitedWrite.pressButton(this.unlimitedWrite, 9);
                return;
            case 2:
                UnlimitedWrite.writeLetter(this.unlimitedWrite, 3);
                return;
            case 3:
                UnlimitedWrite.pressButton(this.unlimitedWrite, 10);
                return;
            case 4:
                UnlimitedWrite.pressButton(this.unlimitedWrite, 11);
                return;
            case 5:
                UnlimitedWrite.pressButton(this.unlimitedWrite, 12);
                return;
            case 6:
                UnlimitedWrite.pressButton(this.unlimitedWrite, 13);
                return;
            case 7:
                UnlimitedWrite.pressButton(this.unlimitedWrite, 14);
                return;
            case 8:
                UnlimitedWrite.pressButton(this.unlimitedWrite, 15);
                return;
            case 9:
                UnlimitedWrite.pressButton(this.unlimitedWrite, 16);
                return;
            case 10:
                UnlimitedWrite.pressButton(this.unlimitedWrite, 17);
                return;
            case 11:
                UnlimitedWrite.pressButton(this.unlimitedWrite, 18);
                return;
            case 12:
                UnlimitedWrite.pressButton(this.unlimitedWrite, 19);
                return;
            case 13:
                UnlimitedWrite.writeLetter(this.unlimitedWrite, 4);
                return;
            case 14:
                UnlimitedWrite.pressButton(this.unlimitedWrite, 20);
                return;
            case 15:
                UnlimitedWrite.pressButton(this.unlimitedWrite, 21);
                return;
            case 16:
                // Actions 16 and 17 call the same handler with no argument, so both buttons behave
                // the same way.
                UnlimitedWrite.handleSharedButton(this.unlimitedWrite);
                return;
            case 17:
                UnlimitedWrite.handleSharedButton(this.unlimitedWrite);
                return;
            case 18:
                UnlimitedWrite unlimitedWrite = this.unlimitedWrite;
                try {
                    // Builds a chooser intent for the main activity of any app in the music
                    // category.
                    Intent makeMainSelectorActivity = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_MUSIC");
                    makeMainSelectorActivity.addFlags(268435456);
                    startActivitySafely(unlimitedWrite, makeMainSelectorActivity);
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            case 19:
                UnlimitedWrite unlimitedWrite2 = this.unlimitedWrite;
                // Opens the hint screen on top of this one; unlike action 18, no exception is
                // caught here.
                startActivitySafely(unlimitedWrite2, new Intent(unlimitedWrite2, GetHints.class));
                return;
            case 20:
                UnlimitedWrite.writeLetter(this.unlimitedWrite, 5);
                return;
            case 21:
                UnlimitedWrite.writeLetter(this.unlimitedWrite, 6);
                return;
            case 22:
                UnlimitedWrite.writeLetter(this.unlimitedWrite, 7);
                return;
            case 23:
                UnlimitedWrite.writeLetter(this.unlimitedWrite, 8);
                return;
            // Any action above 23, or below 0, falls through to slot 9.
            default:
                UnlimitedWrite.writeLetter(this.unlimitedWrite, 9);
                return;
        }
    }
}
