/*
 * Handles taps on the PlayChampionsYears screen. The action number given at construction picks the
 * effect: 0 to 3 choose the answer at that index, 4 and 5 both show the end dialog, 6 opens the
 * music app chooser, and any other value opens GetHints. Launches go through startActivitySafely,
 * which logs a fixed line and drops a null intent.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.GetHints;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayChampionsYears;
import com.safedk.android.utils.Logger;

public final class PlayChampionsYearsClickListener implements View.OnClickListener {
    public final int action;
    public final PlayChampionsYears years;

    public PlayChampionsYearsClickListener(PlayChampionsYears playChampionsYears, int i) {
        this.action = i;
        this.years = playChampionsYears;
    }

    @Override
    public final void onClick(View view) {
        PlayChampionsYears playChampionsYears = this.years;
        switch (this.action) {
            case 0:
                int i = PlayChampionsYears.NO_RESULT;
                // The action number is passed on unchanged as the answer index, so action 2 picks
                // answer 2.
                playChampionsYears.onAnswerSelected(0);
                return;
            case 1:
                int i2 = PlayChampionsYears.NO_RESULT;
                playChampionsYears.onAnswerSelected(1);
                return;
            case 2:
                int i3 = PlayChampionsYears.NO_RESULT;
                playChampionsYears.onAnswerSelected(2);
                return;
            case 3:
                int i4 = PlayChampionsYears.NO_RESULT;
                playChampionsYears.onAnswerSelected(3);
                return;
            case 4:
                PlayChampionsYears.showEndDialog(playChampionsYears);
                return;
            case 5:
                PlayChampionsYears.showEndDialog(playChampionsYears);
                return;
            case 6:
                // makeMainSelectorActivity builds an intent that opens an app handling the music
                // category. Any exception while building or starting it is printed and swallowed,
                // leaving the quiz screen as it was.
                try {
                    Intent makeMainSelectorActivity = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_MUSIC");
                    makeMainSelectorActivity.addFlags(268435456);
                    startActivitySafely(playChampionsYears, makeMainSelectorActivity);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                // Reached by 7 and by any other value outside 0 to 6, negative ones included.
                startActivitySafely(playChampionsYears, new Intent(playChampionsYears, GetHints.class));
                return;
        }
    }

    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
