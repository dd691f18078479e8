package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.GetHints;
import com.soldemex.logo.trivia.guess.formula.quiz.Play24HoursManufacturer;
import com.safedk.android.utils.Logger;

/** Handles taps on the GetHints, video and close rows of the Play24HoursManufacturer menu. */
public final class TrophyMenuClickListener implements View.OnClickListener {

    public final int action;

    public final TrophyButtonListener menu;

    public TrophyMenuClickListener(TrophyButtonListener menu, int action) {
        this.action = action;
        this.menu = menu;
    }

    /** Starts the activity after logging the call; a null intent is ignored. */
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void onClick(View v) {
        Play24HoursManufacturer screen = this.menu.activity;
        // Action 0 opens the hint store and leaves the menu open. Action 1 offers the rewarded
        // video, then closes the menu. Any other value only closes the menu.
        switch (this.action) {
            case 0:
                startActivityLogged(screen, new Intent(screen, GetHints.class));
                return;
            case 1:
                Play24HoursManufacturer.showHelpDialog(screen);
                screen.dialog.dismiss();
                return;
            default:
                screen.dialog.dismiss();
                return;
        }
    }
}
