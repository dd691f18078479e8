/*
 * One listener class serves every button of the question screen. Instances differ only by the code
 * passed in, so the code given when a listener is attached decides what that view does. Each tap
 * runs exactly one branch and returns.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.GetHints;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayQuestions;
import com.safedk.android.utils.Logger;

/**
 * Handles taps on the question screen. Actions 0 to 3 pick the answer at that index, 4 and 5 open
 * the video offer, 6 opens a music app, and any other value opens the hint store.
 */
public final class PlayQuestionsOptionClickListener implements View.OnClickListener {

    public final int action;

    public final PlayQuestions quiz;

    public PlayQuestionsOptionClickListener(PlayQuestions quiz, int action) {
        this.action = action;
        this.quiz = quiz;
    }

    /** Starts the activity after logging the call; a null intent is ignored. */
    public static void startActivityLogged(Context context, Intent intent) {
        // The log call runs before the null check, so the log line appears even if nothing starts.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void onClick(View v) {
        PlayQuestions quiz = this.quiz;
        switch (this.action) {
            case 0:
                int i = PlayQuestions.ZERO;
                // The answer index passed equals the action code, so codes 0 to 3 must stay
                // attached to the answer views in matching order.
                quiz.checkAnswer(0);
                return;
            case 1:
                int i1 = PlayQuestions.ZERO;
                quiz.checkAnswer(1);
                return;
            case 2:
                int i2 = PlayQuestions.ZERO;
                quiz.checkAnswer(2);
                return;
            case 3:
                int i3 = PlayQuestions.ZERO;
                quiz.checkAnswer(3);
                return;
            case 4:
                // Codes 4 and 5 make the same call, so either view opens the same offer.
                PlayQuestions.showAddHintDialog(quiz);
                return;
            case 5:
                PlayQuestions.showAddHintDialog(quiz);
                return;
            case 6:
                try {
                    // Asks the system for the main activity of an app in the music category.
                    Intent musicIntent = Intent.makeMainSelectorActivity(
                        "android.intent.action.MAIN",
                        "android.intent.category.APP_MUSIC"
                    );
                    musicIntent.addFlags(268435456);
                    // Any exception while building or starting the intent, such as when no
                    // matching app exists, is caught and printed. The tap then has no visible
                    // effect.
                    startActivityLogged(quiz, musicIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default:
                // Every code above 6 opens GetHints, so an unknown code still navigates instead of
                // doing nothing.
                startActivityLogged(
                    quiz,
                    new Intent(quiz, GetHints.class)
                );
                return;
        }
    }
}
