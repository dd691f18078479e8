/*
 * Handles the buttons of the dialog held by Play24HoursChampionsNumbers, reaching the activity
 * through the ShowHintDialogClickListener holder. Action 0 opens GetHints, 1 spends hints to open
 * OpenWikipedia, 2 shows the confirm dialog, and any other value only closes the dialog. The hint
 * count, preferences, dialog and the url and name lists are fields of that activity, which the
 * two-hint and five-hint listeners also read.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.soldemex.logo.trivia.guess.formula.quiz.GetHints;
import com.soldemex.logo.trivia.guess.formula.quiz.OpenWikipedia;
import com.soldemex.logo.trivia.guess.formula.quiz.Play24HoursChampionsNumbers;
import com.safedk.android.utils.Logger;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int action;
    public final ShowHintDialogClickListener holder;

    public DialogActionClickListener(ShowHintDialogClickListener holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    // Logs the call and starts the activity unless the intent is null.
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
            case 0:
                ShowHintDialogClickListener h = holder;
                // Case 0 leaves the activity's dialog open; every other case either dismisses it
                // or shows the info dialog.
                startActivitySafely(h.activity, new Intent(h.activity, GetHints.class));
                break;
            case 1: {
                Play24HoursChampionsNumbers activity = holder.activity;
                int hints = activity.hintCount;
                // Opening the article costs 4 hints. With fewer, only the info dialog shows and
                // nothing is spent. For example, hintCount 6 becomes 2 and hintsUsed grows by 4.
                if (hints >= 4) {
                    activity.hintCount = hints - 4;
                    activity.hintsUsed += 4;
                    TextView hintsText = activity.hintsView;
                    // The label is refreshed from the reduced count before the save, so the screen
                    // and the stored "hints" value agree.
                    androidx.activity.result.TextHelpers.appendWithSuffixAndShow(new StringBuilder(), activity.hintCount, "", hintsText);
                    activity.prefs.edit().putInt("hints", activity.hintCount).apply();
                    // apply updates the in-memory preferences at once, so this read returns the
                    // value just put; defaultHints is used only if the key is missing.
                    activity.hintCount = activity.prefs.getInt("hints", activity.defaultHints);
                    activity.dialog.dismiss();
                    Intent intent = new Intent(activity, OpenWikipedia.class);
                    // Link and title are both read at currentIndex, so urls and names must each
                    // hold an entry at that index.
                    intent.putExtra("link", (String) activity.urls.get(activity.currentIndex));
                    intent.putExtra("title", (String) activity.names.get(activity.currentIndex));
                    startActivitySafely(activity, intent);
                } else {
                    // On this path the activity's dialog is not dismissed and the count is
                    // unchanged.
                    Play24HoursChampionsNumbers.showInfoDialog(activity);
                }
                break;
            }
            case 2:
                ShowHintDialogClickListener h2 = holder;
                // The confirm dialog is shown first, then the current dialog is dismissed.
                Play24HoursChampionsNumbers.showConfirmDialog(h2.activity);
                h2.activity.dialog.dismiss();
                break;
            default:
                holder.activity.dialog.dismiss();
                break;
        }
    }
}
