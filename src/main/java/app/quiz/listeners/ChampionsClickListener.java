/*
 * Opens one of two 24-hour quiz screens from the Choose24HoursChampions activity. Action 0 opens
 * Play24HoursChampionsNumbers, and every other value opens Play24HoursChampionsYears. Both intents
 * carry the extra "league" set to "Champions". Each launch goes through safeStartActivity, which
 * logs a debug line first and skips a null intent.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.Choose24HoursChampions;
import com.soldemex.logo.trivia.guess.formula.quiz.Play24HoursChampionsNumbers;
import com.soldemex.logo.trivia.guess.formula.quiz.Play24HoursChampionsYears;
import com.safedk.android.utils.Logger;

public final class ChampionsClickListener implements View.OnClickListener {
    public final int action;
    public final Choose24HoursChampions champions;

    public ChampionsClickListener(Choose24HoursChampions choose24HoursChampions, int i) {
        this.action = i;
        this.champions = choose24HoursChampions;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Choose24HoursChampions choose24HoursChampions = this.champions;
                Intent intent = new Intent(choose24HoursChampions, Play24HoursChampionsNumbers.class);
                // This is the same league value that LeMansClickListener attaches when it opens
                // this menu.
                intent.putExtra("league", "Champions");
                safeStartActivity(choose24HoursChampions, intent);
                return;
            default:
                Choose24HoursChampions choose24HoursChampions2 = this.champions;
                Intent intent2 = new Intent(choose24HoursChampions2, Play24HoursChampionsYears.class);
                intent2.putExtra("league", "Champions");
                safeStartActivity(choose24HoursChampions2, intent2);
                return;
        }
    }

    // Starts the activity after logging the call; a null intent is ignored.
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // Neither this helper nor onClick catches errors, so a failed launch propagates out of the
        // click handler.
        context.startActivity(intent);
    }
}
