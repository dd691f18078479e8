/*
 * Handles the buttons of the free-play hint menu. The button is fixed by the action given at
 * construction. Every case reaches the game screen through the menu listener's freePlay field and
 * changes its hint counters, preferences and dialog in place, so those fields must be set before a
 * click arrives. Action 0 opens the hint screen, 1 spends hints to open the current article, 2
 * asks to exit, and any other action only closes the menu.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.FreePlay;
import com.soldemex.logo.trivia.guess.formula.quiz.GetHints;
import com.soldemex.logo.trivia.guess.formula.quiz.OpenWikipedia;
import com.safedk.android.utils.Logger;

public final class FreePlayClickListener3 implements View.OnClickListener {
    // Selects which button of the hint menu this listener handles.
    public final int action;
    public final FreePlayMenuClickListener2 menuListener;

    public FreePlayClickListener3(FreePlayMenuClickListener2 freePlayMenuClickListener2, int i) {
        this.action = i;
        this.menuListener = freePlayMenuClickListener2;
    }

    // Logs the call and starts the activity unless the intent is null.
    public static void startActivitySafely(Context context, Intent intent) {
        // The log line is written before the null check, so it appears even when no activity is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                FreePlayMenuClickListener2 freePlayMenuClickListener2 = this.menuListener;
                startActivitySafely(freePlayMenuClickListener2.freePlay, new Intent(freePlayMenuClickListener2.freePlay, GetHints.class));
                return;
            case 1:
                FreePlay freePlay = this.menuListener.freePlay;
                // Opening the article costs four hints: with 5 hints the player is left with 1,
                // while with 3 the info dialog is shown and nothing is spent.
                if (freePlay.hints >= 4) {
                    freePlay.hints -= 4;
                    freePlay.hintsUsed += 4;
                    freePlay.hintsView.setText(freePlay.hints + "");
                    freePlay.prefs.edit().putInt("hints", freePlay.hints).apply();
                    // Reads back the count that was just applied; apply() updates the in-memory
                    // preferences at once, so this yields the same number.
                    freePlay.hints = freePlay.prefs.getInt("hints", freePlay.DEFAULT_HINTS);
                    freePlay.dialog.dismiss();
                    Intent intent = new Intent(freePlay, OpenWikipedia.class);
                    // urls and names are read at the same currentIndex, so both lists need an
                    // entry at that position.
                    intent.putExtra("link", freePlay.urls.get(freePlay.currentIndex));
                    intent.putExtra("title", freePlay.names.get(freePlay.currentIndex));
                    startActivitySafely(freePlay, intent);
                    return;
                }
                FreePlay.showInfoDialog(freePlay);
                return;
            case 2:
                FreePlayMenuClickListener2 freePlayMenuClickListener22 = this.menuListener;
                // The exit dialog is shown first, and only then is the menu dialog closed.
                FreePlay.showExitDialog(freePlayMenuClickListener22.freePlay);
                freePlayMenuClickListener22.freePlay.dialog.dismiss();
                return;
            default:
                this.menuListener.freePlay.dialog.dismiss();
                return;
        }
    }
}
