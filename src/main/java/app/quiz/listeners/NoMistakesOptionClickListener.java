package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.GetHints;
import com.soldemex.logo.trivia.guess.formula.quiz.OpenWikipedia;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayNoMistakesWrite;
import com.safedk.android.utils.Logger;

/**
 * Rows of the PlayNoMistakesWrite hint menu. Code 0 opens the hints shop and 1 closes the menu.
 * Code 2 costs 1 hint (first letter), 3 costs 3 (first three letters), 4 costs 4 (hides the keys
 * not in the answer), 5 costs 5 (whole answer) and 6 costs 4 (Wikipedia article). Any other code
 * opens the video offer. With too few hints nothing is spent and the not-enough-hints dialog opens.
 */
public final class NoMistakesOptionClickListener implements View.OnClickListener {
    public final int action;
    public final NoMistakesOptionsDialogClickListener holder;

    public NoMistakesOptionClickListener(NoMistakesOptionsDialogClickListener holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    // Logs the call and starts the activity unless the intent is null.
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /** Spends cost hints and saves the new count; false (and the info dialog) when short. */
    private boolean spend(PlayNoMistakesWrite game, int cost) {
        if (game.hints < cost) {
            PlayNoMistakesWrite.showRestartDialog(game);
            return false;
        }
        game.hints -= cost;
        game.hintsUsed += cost;
        game.hintsView.setText(game.hints + "");
        game.prefs.edit().putInt("hints", game.hints).apply();
        game.optionsDialog.dismiss();
        return true;
    }

    @Override
    public final void onClick(View view) {
        PlayNoMistakesWrite game = holder.activity;
        switch (action) {
            case 0:
                startActivityLogged(game, new Intent(game, GetHints.class));
                break;
            case 1:
                game.optionsDialog.dismiss();
                break;
            case 2:
                if (spend(game, 1)) game.revealLetters(1);
                break;
            case 3:
                if (spend(game, 3)) game.revealLetters(3);
                break;
            case 4:
                if (spend(game, 4)) game.hideOtherKeys();
                break;
            case 5:
                if (spend(game, 5)) game.revealLetters(game.answerKeys.size());
                break;
            case 6:
                if (spend(game, 4)) {
                    Intent intent = new Intent(game, OpenWikipedia.class);
                    intent.putExtra("link", game.wikiLinks.get(game.questionIndex));
                    intent.putExtra("title", game.scores.get(game.questionIndex));
                    startActivityLogged(game, intent);
                }
                break;
            default:
                PlayNoMistakesWrite.showQuitDialog(game);
                game.optionsDialog.dismiss();
                break;
        }
    }
}
