package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.GetHints;
import com.soldemex.logo.trivia.guess.formula.quiz.OpenWikipedia;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayLevelsWrite;
import com.safedk.android.utils.Logger;

/**
 * Rows of the PlayLevelsWrite menu, with the codes HintDialogClickListener3 uses for the same
 * layout: 0 opens the hints shop, 1 closes the menu, 2 (1 hint) writes the first letter, 3 (3
 * hints) the first three letters, 4 (4 hints) hides the keys that are not in the name, 5 (5
 * hints) writes the whole name, 6 (4 hints) opens the driver's Wikipedia page, and any other code
 * opens the free-hints offer, as the same row does in the PlayLevels menu. With too few hints the
 * not-enough-hints dialog opens instead.
 */
public final class LevelsMenuOptionClickListener implements View.OnClickListener {
    public final int action;
    public final LevelsMenuClickListener3 holder;

    public LevelsMenuOptionClickListener(LevelsMenuClickListener3 holder, int action) {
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

    /**
     * Spends cost hints and saves the new count, or opens the not-enough-hints dialog and returns
     * false.
     */
    private static boolean spendHints(PlayLevelsWrite game, int cost) {
        if (game.hints < cost) {
            PlayLevelsWrite.showResetDialog(game);
            return false;
        }
        game.hints -= cost;
        game.hintsUsed += cost;
        game.hintsView.setText(game.hints + "");
        game.prefs.edit().putInt("hints", game.hints).apply();
        return true;
    }

    @Override
    public final void onClick(View view) {
        PlayLevelsWrite game = holder.activity;
        switch (action) {
            // The menu stays open while the shop is shown.
            case 0 -> startActivityLogged(game, new Intent(game, GetHints.class));
            case 1 -> game.dialog.dismiss();
            case 2, 3 -> {
                if (spendHints(game, action == 2 ? 1 : 3)) {
                    game.dialog.dismiss();
                    // Typed letters are taken out first, so the revealed ones start at the first
                    // slot.
                    game.clearSlots();
                    for (int i = 0; i < (action == 2 ? 1 : 3); i++) {
                        PlayLevelsWrite.clickAnswerButton(game, game.answerButtons.get(i));
                    }
                }
            }
            case 4 -> {
                if (spendHints(game, 4)) {
                    game.clearSlots();
                    for (int key = 1; key <= PlayLevelsWrite.KEY_COUNT; key++) {
                        if (!game.answerButtons.contains(key)) {
                            game.letterButtons[key - 1].setVisibility(View.INVISIBLE);
                        }
                    }
                    game.dialog.dismiss();
                }
            }
            case 5 -> {
                if (spendHints(game, 5)) {
                    game.dialog.dismiss();
                    game.clearSlots();
                    // Filling the last slot checks the answer, which then counts as right.
                    for (int key : game.answerButtons) {
                        PlayLevelsWrite.clickAnswerButton(game, key);
                    }
                }
            }
            case 6 -> {
                if (spendHints(game, 4)) {
                    game.dialog.dismiss();
                    Intent intent = new Intent(game, OpenWikipedia.class);
                    intent.putExtra("link", game.wikiLinks.get(game.levelIndex));
                    intent.putExtra("title", game.levels.get(game.levelIndex));
                    startActivityLogged(game, intent);
                }
            }
            default -> {
                PlayLevelsWrite.showQuitDialog(game);
                game.dialog.dismiss();
            }
        }
    }
}
