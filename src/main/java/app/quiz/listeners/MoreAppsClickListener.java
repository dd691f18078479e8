/*
 * Opens the store page of one of ten other apps, picked by the action code: 0 to 8 each have a
 * branch, and every other value opens the last app. Each branch first tries a market: link, which
 * needs a store app. When startActivity throws ActivityNotFoundException, the catch retries with
 * the same package on the Play Store website. Only that exception type is caught.
 */
package app.quiz.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.MoreApps;
import com.safedk.android.utils.Logger;

public final class MoreAppsClickListener implements View.OnClickListener {
    /**
     * Picks the branch; any value above 8 or below 0 lands in the default branch.
     */
    public final int action;
    /**
     * Context for every launch in this listener.
     */
    public final MoreApps moreApps;

    public MoreAppsClickListener(MoreApps moreApps, int i) {
        this.action = i;
        this.moreApps = moreApps;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MoreApps moreApps = this.moreApps;
                try {
                    // In each branch both URIs name the same package; change them together, or the
                    // web retry will open a different app than the market link.
                    safeStartActivity(moreApps, new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.world.flags.country.quiz")));
                    return;
                } catch (ActivityNotFoundException unused) {
                    // The https form can be opened by a browser, so this retry does not depend on
                    // the store app being installed.
                    safeStartActivity(moreApps, new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.world.flags.country.quiz")));
                    return;
                }
            case 1:
                MoreApps moreApps2 = this.moreApps;
                try {
                    // Action 1 uses the same two steps: market link first, then https if
                    // ActivityNotFoundException is thrown.
                    safeStartActivity(moreApps2, new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.trivia.food.logo.quiz.questions")));
                    return;
                } catch (ActivityNotFoundException unused2) {
                    safeStartActivity(moreApps2, new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.trivia.food.logo.quiz.questions")));
                    return;
                }
            case 2:
                MoreApps moreApps3 = this.moreApps;
                try {
                    // Action 2: the same pattern for another package, and the return ends the
                    // click.
                    safeStartActivity(moreApps3, new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.trivia.logo.quiz.questions.answers")));
                    return;
                } catch (ActivityNotFoundException unused3) {
                    safeStartActivity(moreApps3, new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.trivia.logo.quiz.questions.answers")));
                    return;
                }
            case 3:
                MoreApps moreApps4 = this.moreApps;
                try {
                    // Action 3: a listener built with 3 starts here and never reaches the later
                    // branches, because every branch returns.
                    safeStartActivity(moreApps4, new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.football.flag.car.brand.logo.quiz")));
                    return;
                } catch (ActivityNotFoundException unused4) {
                    safeStartActivity(moreApps4, new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.football.flag.car.brand.logo.quiz")));
                    return;
                }
            case 4:
                MoreApps moreApps5 = this.moreApps;
                try {
                    // Action 4: market link, with the web address in the catch below.
                    safeStartActivity(moreApps5, new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.guess.animal.logo.trivia.quiz")));
                    return;
                } catch (ActivityNotFoundException unused5) {
                    safeStartActivity(moreApps5, new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.guess.animal.logo.trivia.quiz")));
                    return;
                }
            case 5:
                MoreApps moreApps6 = this.moreApps;
                try {
                    // Action 5: the package name is used as written in both URIs.
                    safeStartActivity(moreApps6, new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.loqo.quiz.guess.brand")));
                    return;
                } catch (ActivityNotFoundException unused6) {
                    safeStartActivity(moreApps6, new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.loqo.quiz.guess.brand")));
                    return;
                }
            case 6:
                MoreApps moreApps7 = this.moreApps;
                try {
                    // Action 6: same pattern; an exception other than ActivityNotFoundException is
                    // not caught here.
                    safeStartActivity(moreApps7, new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.football.club.logo.quiz")));
                    return;
                } catch (ActivityNotFoundException unused7) {
                    safeStartActivity(moreApps7, new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.football.club.logo.quiz")));
                    return;
                }
            case 7:
                MoreApps moreApps8 = this.moreApps;
                try {
                    // Action 7: market link first, then the web page on failure.
                    safeStartActivity(moreApps8, new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.basketball.club.trivia.logo.quiz")));
                    return;
                } catch (ActivityNotFoundException unused8) {
                    safeStartActivity(moreApps8, new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.basketball.club.trivia.logo.quiz")));
                    return;
                }
            case 8:
                MoreApps moreApps9 = this.moreApps;
                try {
                    // Action 8 is the last numbered branch; higher codes fall to the default.
                    safeStartActivity(moreApps9, new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.guess.football.player.logo.trivia")));
                    return;
                } catch (ActivityNotFoundException unused9) {
                    safeStartActivity(moreApps9, new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.guess.football.player.logo.trivia")));
                    return;
                }
            default:
                MoreApps moreApps10 = this.moreApps;
                try {
                    // Reached by code 9 and by any value outside 0 to 8, so an unexpected code
                    // still opens this app's page instead of doing nothing.
                    safeStartActivity(moreApps10, new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.world.capitals.city.quiz")));
                    return;
                } catch (ActivityNotFoundException unused10) {
                    safeStartActivity(moreApps10, new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.world.capitals.city.quiz")));
                    return;
                }
        }
    }

    // Starts the activity after logging the call; a null intent is ignored.
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // The exception thrown here is what lets the caller's catch switch to the web address;
        // catching it inside this helper would stop the fallback.
        context.startActivity(intent);
    }
}
