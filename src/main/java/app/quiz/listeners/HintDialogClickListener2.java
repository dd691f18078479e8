/*
 * Click listener for four entries of the PlayFormula2Champions options dialog, picked by action
 * code. Code 0 opens GetHints, 1 spends 4 hints to open the current driver's page in
 * OpenWikipedia, 2 shows the leave dialog, and any other code just closes the dialog. Every branch
 * except 0 and the short-of-hints case dismisses the options dialog held in formula.dialog.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.GetHints;
import com.soldemex.logo.trivia.guess.formula.quiz.OpenWikipedia;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayFormula2Champions;
import com.safedk.android.utils.Logger;

public final class HintDialogClickListener2 implements View.OnClickListener {
    public final int action;
    public final PlayFormulaOptionsClickListener owner;

    public HintDialogClickListener2(PlayFormulaOptionsClickListener owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    // Logs the call, then starts the activity if an intent is given.
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                Intent intent = new Intent(owner.formula, GetHints.class);
                startActivityLogged(owner.formula, intent);
                break;
            case 1:
                PlayFormula2Champions f = owner.formula;
                if (f.hints >= 4) {
                    // Costs 4 hints, so 6 become 2 and hintsUsed grows by 4.
                    f.hints -= 4;
                    f.hintsUsed += 4;
                    // The counter view shows the reduced count, which is saved before the value is
                    // read back from preferences.
                    androidx.activity.result.TextHelpers.appendWithSuffixAndShow(new StringBuilder(), f.hints, "", f.hintsView);
                    f.prefs.edit().putInt("hints", f.hints).apply();
                    // apply() updates the in-memory preferences at once, so this reads back the
                    // value just written; defaultHints only matters if that value is absent.
                    f.hints = f.prefs.getInt("hints", f.defaultHints);
                    f.dialog.dismiss();
                    Intent wikiIntent = new Intent(f, OpenWikipedia.class);
                    // wikiUrls and driverNames are read at the same currentIndex, so the two lists
                    // must stay aligned.
                    wikiIntent.putExtra("link", (String) f.wikiUrls.get(f.currentIndex));
                    wikiIntent.putExtra("title", (String) f.driverNames.get(f.currentIndex));
                    startActivityLogged(f, wikiIntent);
                } else {
                    // With fewer than 4 hints nothing is spent and the options dialog stays open.
                    PlayFormula2Champions.showEndDialog(f);
                }
                break;
            case 2:
                PlayFormula2Champions.showLeaveDialog(owner.formula);
                owner.formula.dialog.dismiss();
                break;
            default:
                owner.formula.dialog.dismiss();
                break;
        }
    }

}
