/*
 * Handles clicks for buttons on the FreePlayWrite screen. The index fixed at construction picks a
 * selectOption call or a selectMode call with a fixed code, a music-app launcher, the GetHints
 * screen, or the screen's quit dialog. The clicked View is never read, so behaviour depends only
 * on that index.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.FreePlayWrite;
import com.soldemex.logo.trivia.guess.formula.quiz.GetHints;
import com.safedk.android.utils.Logger;

public final class FreePlayClickListener implements View.OnClickListener {
    /**
     * selectOption codes 8 to 21 go, in order, to indices 0, 1, 3 to 12, 14 and 15. selectMode
     * codes 3 to 8 go to indices 2, 13 and 20 to 23. Any other index not handled separately falls
     * to selectMode 9.
     */
    public final int index;
    public final FreePlayWrite screen;

    public FreePlayClickListener(FreePlayWrite activity, int i) {
        this.index = i;
        this.screen = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                FreePlayWrite.selectOption(screen, 8);
                return;
            case 1:
                FreePlayWrite.selectOption(screen, 9);
                return;
            case 2:
                FreePlayWrite.selectMode(screen, 3);
                return;
            case 3:
                FreePlayWrite.selectOption(screen, 10);
                return;
            case 4:
                FreePlayWrite.selectOption(screen, 11);
                return;
            case 5:
                FreePlayWrite.selectOption(screen, 12);
                return;
            case 6:
                FreePlayWrite.selectOption(screen, 13);
                return;
            case 7:
                FreePlayWrite.selectOption(screen, 14);
                return;
            case 8:
                FreePlayWrite.selectOption(screen, 15);
                return;
            case 9:
                FreePlayWrite.selectOption(screen, 16);
                return;
            case 10:
                FreePlayWrite.selectOption(screen, 17);
                return;
            case 11:
                FreePlayWrite.selectOption(screen, 18);
                return;
            case 12:
                FreePlayWrite.selectOption(screen, 19);
                return;
            case 13:
                FreePlayWrite.selectMode(screen, 4);
                return;
            case 14:
                FreePlayWrite.selectOption(screen, 20);
                return;
            case 15:
                FreePlayWrite.selectOption(screen, 21);
                return;
            // Indices 16 and 17 both open the rewarded-video offer.
            case 16:
                FreePlayWrite.showQuitDialog(screen);
                return;
            case 17:
                FreePlayWrite.showQuitDialog(screen);
                return;
            case 18:
                try {
                    // Builds a selector intent for the main activity of the device's
                    // music-category app. Any exception while building or starting it, such as no
                    // matching app being installed, is caught and printed, so the click then has
                    // no visible effect.
                    Intent categoryIntent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_MUSIC");
                    categoryIntent.addFlags(268435456);
                    startActivitySafely(screen, categoryIntent);
                    return;
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return;
                }
            case 19:
                Context context = screen;
                // Opens the GetHints screen, using the FreePlayWrite activity itself as the
                // Context.
                Intent intent = new Intent(context, GetHints.class);
                startActivitySafely(context, intent);
                return;
            case 20:
                FreePlayWrite.selectMode(screen, 5);
                return;
            case 21:
                FreePlayWrite.selectMode(screen, 6);
                return;
            case 22:
                FreePlayWrite.selectMode(screen, 7);
                return;
            case 23:
                FreePlayWrite.selectMode(screen, 8);
                return;
            default:
                // Indices 24 and above, and negative indices, all select mode 9.
                FreePlayWrite.selectMode(screen, 9);
        }
    }

    /**
     * Logs the call through the imported Logger, then returns quietly on a null intent rather than
     * passing it on. A non-null intent is started as is, and any exception from startActivity
     * reaches the caller.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if(intent == null){return;}
        context.startActivity(intent);
    }
}
