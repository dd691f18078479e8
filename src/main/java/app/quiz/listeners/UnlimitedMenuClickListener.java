/*
 * Acts on the options of a menu dialog for the Unlimited quiz, reaching the activity through
 * holder.activity. Depending on the mode given at construction, it opens the hints screen, spends
 * four hints to open the OpenWikipedia screen for the current correct answer, opens the reset
 * dialog, or just closes the menu.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.GetHints;
import com.soldemex.logo.trivia.guess.formula.quiz.OpenWikipedia;
import com.soldemex.logo.trivia.guess.formula.quiz.Unlimited;
import com.safedk.android.utils.Logger;

public final class UnlimitedMenuClickListener implements View.OnClickListener {
    public final int mode;

    public final UnlimitedMenuClick holder;

    public UnlimitedMenuClickListener(UnlimitedMenuClick unlimitedMenuClick, int i) {
        this.mode = i;
        this.holder = unlimitedMenuClick;
    }

    // Logs the call for SafeDK, then starts the activity unless the intent is null.
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // Opens GetHints without dismissing the menu dialog in this branch.
                Intent intent3 = new Intent(this.holder.activity, GetHints.class);
                safedkStartActivity(this.holder.activity, intent3);
                return;
            }
            case 1: {
                // Costs four hints. With 5 hints the count drops to 1 and hintsUsed rises by 4;
                // with 3 or fewer, the help dialog opens instead and nothing is spent.
                if (this.holder.activity.hints >= 4) {
                    this.holder.activity.hints -= 4;
                    this.holder.activity.hintsUsed += 4;
                    // The hints view is refreshed before the new count is saved. Only hints is
                    // written to preferences here; hintsUsed stays in memory.
                    androidx.activity.result.TextHelpers.appendWithSuffixAndShow(new StringBuilder(), this.holder.activity.hints, "", this.holder.activity.hintsView);
                    this.holder.activity.prefs.edit().putInt("hints", this.holder.activity.hints).apply();
                    // Re-reads the count just written. Apply updates the in-memory preferences
                    // immediately, so this returns the new value rather than defaultHints.
                    this.holder.activity.hints = this.holder.activity.prefs.getInt("hints", this.holder.activity.defaultHints);
                    this.holder.activity.dialog.dismiss();
                    // Link and title come from two lists at the same correctIndex, so both lists
                    // must be aligned and long enough; otherwise get throws
                    // IndexOutOfBoundsException.
                    Intent intent2 = new Intent(this.holder.activity, OpenWikipedia.class);
                    intent2.putExtra("link", (String) this.holder.activity.wikiUrls.get(this.holder.activity.correctIndex));
                    intent2.putExtra("title", (String) this.holder.activity.driverNames.get(this.holder.activity.correctIndex));
                    safedkStartActivity(this.holder.activity, intent2);
                    return;
                }
                Unlimited.showHelpDialog(this.holder.activity);
                return;
            }
            case 2: {
                // The reset dialog is opened before the menu is dismissed, so both calls run on
                // the same click.
                Unlimited.showResetDialog(this.holder.activity);
                this.holder.activity.dialog.dismiss();
                return;
            }
            // Any other mode simply closes the menu dialog.
            default: {
                this.holder.activity.dialog.dismiss();
                return;
            }
        }
    }
}
