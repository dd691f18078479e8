/*
 * Routes taps on the PlayTime quiz screen by a mode fixed at construction. Modes 0 to 3 pass the
 * answer option with the same index to checkAnswer, modes 4 and 5 open the quit dialog, and mode 6
 * opens a music app. Every other value opens the GetHints screen.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.GetHints;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayTime;
import com.safedk.android.utils.Logger;

public final class PlayTimeClickListener implements View.OnClickListener {
    public final PlayTime game;
    /**
     * Any value outside 0 to 6, including negatives, reaches the default branch and opens
     * GetHints.
     */
    public final int mode;

    public PlayTimeClickListener(PlayTime playTime, int i) {
        this.mode = i;
        this.game = playTime;
    }

    // Starts the activity unless the intent is null.
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PlayTime playTime = this.game;
        switch (this.mode) {
            case 0:
                int i = PlayTime.DEFAULT_INDEX;
                // The argument is the option index, one of 0 to 3.
                playTime.checkAnswer(0);
                return;
            case 1:
                int i2 = PlayTime.DEFAULT_INDEX;
                playTime.checkAnswer(1);
                return;
            case 2:
                int i3 = PlayTime.DEFAULT_INDEX;
                playTime.checkAnswer(2);
                return;
            case 3:
                int i4 = PlayTime.DEFAULT_INDEX;
                playTime.checkAnswer(3);
                return;
            case 4:
                PlayTime.showQuitDialog(playTime);
                return;
            case 5:
                PlayTime.showQuitDialog(this.game);
                return;
            case 6:
                try {
                    PlayTime playTime2 = this.game;
                    Intent makeMainSelectorActivity = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_MUSIC");
                    // FLAG_ACTIVITY_NEW_TASK again; a missing music app raises
                    // ActivityNotFoundException, which the catch below logs.
                    makeMainSelectorActivity.addFlags(268435456);
                    startActivitySafely(playTime2, makeMainSelectorActivity);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                PlayTime playTime3 = this.game;
                // Starts GetHints without finishing PlayTime, so the quiz activity stays in the
                // back stack.
                startActivitySafely(playTime3, new Intent(playTime3, GetHints.class));
                return;
        }
    }
}
