/*
 * Carries out the circuits quiz menu actions chosen by the code given at construction: open
 * GetHints, spend 4 hints to open OpenWikipedia for the current entry, show the info dialog, or
 * just close the menu. The PLayCircuits activity and its menu dialog are reached through
 * holder.activity. Code 2 and any unlisted code dismiss the dialog, code 1 dismisses it only when
 * the spend succeeds, and code 0 leaves it open.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.GetHints;
import com.soldemex.logo.trivia.guess.formula.quiz.OpenWikipedia;
import com.soldemex.logo.trivia.guess.formula.quiz.PLayCircuits;
import com.safedk.android.utils.Logger;

public final class CircuitsHintClickListener implements View.OnClickListener {
    public final MenuDialogClickListener holder;
    /**
     * Selects the branch in onClick: 0, 1 and 2 have their own cases, and any other value only
     * dismisses the dialog.
     */
    public final int action;

    public CircuitsHintClickListener(MenuDialogClickListener holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    // Logs the call and starts the activity unless no intent is given.
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                startActivitySafely(holder.activity, new Intent(holder.activity, GetHints.class));
                break;
            }
            case 1: {
                PLayCircuits activity = holder.activity;
                // With 3 or fewer hints nothing is spent and showConfirmDialog runs instead, with
                // the menu left open behind it.
                if (activity.hints >= 4) {
                    activity.hints -= 4;
                    activity.hintsUsed += 4;
                    // With 6 hints the view shows 2. The new count is saved before hints is read
                    // back from "hints", so the spend stays.
                    androidx.activity.result.TextHelpers.appendWithSuffixAndShow(new StringBuilder(), activity.hints, "", activity.hintsView);
                    activity.prefs.edit().putInt("hints", activity.hints).apply();
                    activity.hints = activity.prefs.getInt("hints", activity.defaultHints);
                    activity.dialog.dismiss();
                    Intent intent = new Intent(activity, OpenWikipedia.class);
                    // Link and title are read from two lists at the same currentIndex, so both
                    // must hold an entry for the current question.
                    intent.putExtra("link", (String) activity.wikiUrls.get(activity.currentIndex));
                    intent.putExtra("title", (String) activity.gpNames.get(activity.currentIndex));
                    startActivitySafely(activity, intent);
                } else {
                    PLayCircuits.showConfirmDialog(activity);
                }
                break;
            }
            case 2: {
                PLayCircuits activity = holder.activity;
                PLayCircuits.showInfoDialog(activity);
                activity.dialog.dismiss();
                break;
            }
            default: {
                PLayCircuits activity = holder.activity;
                activity.dialog.dismiss();
                break;
            }
        }
    }
}
