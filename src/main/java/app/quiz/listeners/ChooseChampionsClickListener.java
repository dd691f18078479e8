package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.ChooseChampions;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayChampionsNumbers;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayChampionsYears;
import com.safedk.android.utils.Logger;

/**
 * Opens one of two F1 champions quizzes: code 0 starts the numbers quiz, any other code the years
 * quiz. Both pass the league extra "Champions".
 */
public final class ChooseChampionsClickListener implements View.OnClickListener {
    public final int action;
    public final ChooseChampions champions;

    public ChooseChampionsClickListener(ChooseChampions chooseChampions, int i) {
        this.action = i;
        this.champions = chooseChampions;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ChooseChampions chooseChampions = this.champions;
                Intent intent = new Intent(chooseChampions, PlayChampionsNumbers.class);
                intent.putExtra("league", "Champions");
                safeStartActivity(chooseChampions, intent);
                return;
            default:
                ChooseChampions chooseChampions2 = this.champions;
                Intent intent2 = new Intent(chooseChampions2, PlayChampionsYears.class);
                intent2.putExtra("league", "Champions");
                safeStartActivity(chooseChampions2, intent2);
                return;
        }
    }

    // Starts the activity after logging the call; a null intent is ignored.
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
