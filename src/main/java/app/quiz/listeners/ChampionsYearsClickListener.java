/*
 * Handles taps in the PlayChampionsYears help dialog. The action number set at construction picks
 * the effect: open GetHints, spend 4 hints to open OpenWikipedia for the current question, show
 * the end dialog, or just close the dialog. The activity is reached through the owner's activity
 * field, and its hints, hintsUsed, prefs, dialog, wikiUrls, driverNames and currentIndex are read
 * and written directly. Activities start through startActivitySafely, which logs a fixed line
 * before each launch.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.GetHints;
import com.soldemex.logo.trivia.guess.formula.quiz.OpenWikipedia;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayChampionsYears;
import com.safedk.android.utils.Logger;

public final class ChampionsYearsClickListener implements View.OnClickListener {
    /**
     * Set by the caller. 0, 1 and 2 pick a branch below, and any other value only dismisses the
     * dialog.
     */
    public final int action;
    public final ChampionsOptionsClickListener owner;

    public ChampionsYearsClickListener(ChampionsOptionsClickListener championsOptionsClickListener, int i) {
        this.action = i;
        this.owner = championsOptionsClickListener;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ChampionsOptionsClickListener championsOptionsClickListener = this.owner;
                startActivitySafely(championsOptionsClickListener.activity, new Intent(championsOptionsClickListener.activity, GetHints.class));
                return;
            case 1:
                PlayChampionsYears playChampionsYears = this.owner.activity;
                int i = playChampionsYears.hints;
                // Spending needs at least 4 hints. With 10 hints this leaves 6 and raises
                // hintsUsed by 4. With 3 hints nothing is spent and the no-hints dialog is shown
                // instead.
                if (i >= 4) {
                    playChampionsYears.hints = i - 4;
                    playChampionsYears.hintsUsed += 4;
                    androidx.activity.result.TextHelpers.appendWithSuffixAndShow(new StringBuilder(), playChampionsYears.hints, "", playChampionsYears.hintsView);
                    // Saves the new count first, so the reload from "hints" keeps the spend.
                    playChampionsYears.prefs.edit().putInt("hints", playChampionsYears.hints).apply();
                    playChampionsYears.hints = playChampionsYears.prefs.getInt("hints", playChampionsYears.defaultHints);
                    // The options dialog is closed before the new activity starts.
                    playChampionsYears.dialog.dismiss();
                    Intent intent = new Intent(playChampionsYears, OpenWikipedia.class);
                    // wikiUrls and driverNames are read at the same currentIndex, so both lists
                    // need an entry there. The casts expect String elements.
                    intent.putExtra("link", (String) playChampionsYears.wikiUrls.get(playChampionsYears.currentIndex));
                    intent.putExtra("title", (String) playChampionsYears.driverNames.get(playChampionsYears.currentIndex));
                    startActivitySafely(playChampionsYears, intent);
                    return;
                }
                PlayChampionsYears.showNoHintsDialog(playChampionsYears);
                return;
            case 2:
                ChampionsOptionsClickListener championsOptionsClickListener2 = this.owner;
                // The end dialog is shown first, then the options dialog is closed.
                PlayChampionsYears.showEndDialog(championsOptionsClickListener2.activity);
                championsOptionsClickListener2.activity.dialog.dismiss();
                return;
            default:
                this.owner.activity.dialog.dismiss();
                return;
        }
    }

    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is dropped after the log line, so nothing starts.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
