/*
 * Maps a fixed action code to one step from the main menu: launching an in-app screen with an
 * explicit intent, opening the store page, or showing the exit dialog. The code is stored once at
 * construction and the clicked view is never read, so each menu button needs its own instance.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.ChooseMode;
import com.soldemex.logo.trivia.guess.formula.quiz.ChooseRecords;
import com.soldemex.logo.trivia.guess.formula.quiz.ChooseStatistics;
import com.soldemex.logo.trivia.guess.formula.quiz.GetHints;
import com.soldemex.logo.trivia.guess.formula.quiz.MainActivity;
import com.soldemex.logo.trivia.guess.formula.quiz.MoreApps;
import com.soldemex.logo.trivia.guess.formula.quiz.RemoveAds;
import com.soldemex.logo.trivia.guess.formula.quiz.Settings;
import com.safedk.android.utils.Logger;

/**
 * Codes 0–5 and 7 each open one screen and code 6 opens the developer's store listing. Any other
 * code, including negatives, shows the exit dialog.
 */
public final class MainActivityClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    // Logs the call and starts the activity unless the intent is null.
    public static void startActivityLogged(Context context, Intent intent) {
        // Written before the null check, so the message appears even when nothing starts.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0 -> startActivityLogged(activity, new Intent(activity, ChooseMode.class));
            case 1 -> startActivityLogged(activity, new Intent(activity, RemoveAds.class));
            case 2 -> startActivityLogged(activity, new Intent(activity, ChooseStatistics.class));
            case 3 -> startActivityLogged(activity, new Intent(activity, Settings.class));
            case 4 -> startActivityLogged(activity, new Intent(activity, ChooseRecords.class));
            case 5 -> startActivityLogged(activity, new Intent(activity, GetHints.class));
            case 6 -> {
                // The market: URI is tried first so an installed store app can handle it; if
                // starting it throws, for example ActivityNotFoundException when no app takes that
                // scheme, the web address below is opened instead.
                try {
                    startActivityLogged(activity, new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://dev?id=0000000000000000000")));
                } catch (Exception e) {
                    try {
                        startActivityLogged(activity, new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")));
                    } catch (Exception e1) {
                        // If the web fallback also fails, the error is only printed and the menu
                        // stays as it was.
                        e1.printStackTrace();
                    }
                }
            }
            case 7 -> startActivityLogged(activity, new Intent(activity, MoreApps.class));
            default -> activity.showExitDialog();
        }
    }
}
