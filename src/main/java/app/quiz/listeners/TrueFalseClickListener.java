/*
 * Performs the actions behind the PlayTrueFalse menu dialog built by TrueFalseDialogListener,
 * which passes itself as holder along with a code from 0 to 3. The code picks one action: open
 * GetHints, spend hints to open a page for the current entry, show the quit dialog, or only close
 * the menu. holder.activity supplies the counts, preferences, lists and the dialog being closed.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.logo.trivia.guess.formula.quiz.GetHints;
import com.soldemex.logo.trivia.guess.formula.quiz.OpenWikipedia;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayTrueFalse;
import com.safedk.android.utils.Logger;

public final class TrueFalseClickListener implements View.OnClickListener {
    /**
     * 0, 1 and 2 have their own branches; any other value, such as 3 from the close button, only
     * dismisses the dialog.
     */
    public final int action;

    public final TrueFalseDialogListener holder;

    public TrueFalseClickListener(TrueFalseDialogListener holder, int action) {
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
                // The menu stays open behind the hints screen because this branch does not dismiss
                // it.
                startActivitySafely(holder.activity, new Intent(holder.activity, GetHints.class));
                break;
            }
            case 1: {
                PlayTrueFalse activity = holder.activity;
                // The wiki page costs 4 hints. With 5, the view shows 1. The new count is saved
                // under "hints" before hintCount is read back from it.
                if (activity.hintCount >= 4) {
                    activity.hintCount -= 4;
                    activity.hintsUsed += 4;
                    androidx.activity.result.TextHelpers.appendWithSuffixAndShow(new StringBuilder(), activity.hintCount, "", activity.hintsView);
                    activity.prefs.edit().putInt("hints", activity.hintCount).apply();
                    activity.hintCount = activity.prefs.getInt("hints", activity.defaultHints);
                    activity.dialog.dismiss();
                    Intent intent = new Intent(activity, OpenWikipedia.class);
                    // wikiLinks and driverNames are read at the same currentIndex, so both must
                    // have an entry for the current question.
                    intent.putExtra("link", (String) activity.wikiLinks.get(activity.currentIndex));
                    intent.putExtra("title", (String) activity.driverNames.get(activity.currentIndex));
                    startActivitySafely(activity, intent);
                } else {
                    // When hints run short, an alert is shown over the still-open menu, and its
                    // positive button goes to PlayTrueFalseClickListener with code 2.
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setIcon(2131624125);
                    builder.setTitle(2131820626);
                    builder.setMessage(activity.getString(2131820665));
                    builder.setPositiveButton(2131820668, new PlayTrueFalseClickListener(activity, 2));
                    builder.show();
                }
                break;
            }
            case 2: {
                PlayTrueFalse activity = holder.activity;
                // The quit dialog is shown before the menu is dismissed.
                PlayTrueFalse.showQuitDialog(activity);
                activity.dialog.dismiss();
                break;
            }
            default: {
                PlayTrueFalse activity = holder.activity;
                activity.dialog.dismiss();
                break;
            }
        }
    }
}
