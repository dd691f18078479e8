/*
 * Handles the buttons of a PlayChampionsNumbers dialog reached through owner.champions: open the
 * hints screen, spend four hints to open OpenWikipedia for the current question, open help, or
 * just close the dialog.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.GetHints;
import com.soldemex.logo.trivia.guess.formula.quiz.OpenWikipedia;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayChampionsNumbers;
import com.safedk.android.utils.Logger;

public final class HintsButtonListener implements View.OnClickListener {
        public final int action;
        /**
         * Only its champions field is used; every path reaches the PlayChampionsNumbers activity
         * through it.
         */
        public final ChampionsNumbersMenuOpener owner;

        public HintsButtonListener(ChampionsNumbersMenuOpener owner, int i) {
            this.action = i;
            this.owner = owner;
        }

        public static void safedkStartActivity(Context context, Intent intent) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
            if (intent == null) {
                return;
            }
            context.startActivity(intent);
        }

        @Override
        public final void onClick(View view) {
            Intent intent;
            switch (this.action) {
                case 0:
                    intent = new Intent(this.owner.champions, GetHints.class);
                    safedkStartActivity(this.owner.champions, intent);
                    break;
                case 1:
                    // Spending needs at least 4 hints; with 3 or fewer the info dialog opens and
                    // nothing changes.
                    if (this.owner.champions.hintsLeft < 4) {
                        PlayChampionsNumbers.showInfoDialog(this.owner.champions);
                    } else {
                        // For example, 10 left and 2 used become 6 left and 6 used.
                        this.owner.champions.hintsLeft -= 4;
                        this.owner.champions.hintsUsed += 4;
                        androidx.activity.result.TextHelpers.appendWithSuffixAndShow(new StringBuilder(), this.owner.champions.hintsLeft, "", this.owner.champions.hintsText);
                        this.owner.champions.preferences.edit().putInt("hints", this.owner.champions.hintsLeft).apply();
                        // Re-reads the value just written; apply() updates the in-memory
                        // preferences at once, so this returns the new count, and MAX_HINTS is
                        // only the default for an absent key.
                        this.owner.champions.hintsLeft = this.owner.champions.preferences.getInt("hints", this.owner.champions.MAX_HINTS);
                        this.owner.champions.alertDialog.dismiss();
                        intent = new Intent(this.owner.champions, OpenWikipedia.class);
                        // Link and title come from driverUrls and driverNames at the same
                        // questionIndex, so the two lists must line up index for index.
                        intent.putExtra("link", (String) this.owner.champions.driverUrls.get(this.owner.champions.questionIndex));
                        intent.putExtra("title", (String) this.owner.champions.driverNames.get(this.owner.champions.questionIndex));
                        safedkStartActivity(this.owner.champions, intent);
                    }
                    break;
                case 2:
                    // Help opens before the current dialog is dismissed.
                    PlayChampionsNumbers.showHelpDialog(this.owner.champions);
                    this.owner.champions.alertDialog.dismiss();
                    break;
                default:
                    this.owner.champions.alertDialog.dismiss();
                    break;
            }
        }
    }
