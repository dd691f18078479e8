/*
 * Handles taps on the About screen, with the branch chosen by the action code fixed at
 * construction: 0 opens the developer's store page, 1 composes a feedback email, 2 shares a store
 * link to the app, and any other value opens the studio website. Each branch builds an Intent and
 * passes it to safeStartActivity, which logs and then starts it. That helper catches nothing, so
 * each branch wraps the call in its own try/catch and a failed launch only prints a stack trace.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.soldemex.logo.trivia.guess.formula.quiz.About;
import com.safedk.android.utils.Logger;

public final class AboutClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0, 1 and 2, negatives included, falls
     * to the website branch.
     */
    public final int action;
    /**
     * Serves as the launching Context for every branch and, in the feedback branch, supplies
     * appVersion.
     */
    public final About activity;

    public AboutClickListener(About about, int i) {
        this.action = i;
        this.activity = about;
    }

    @Override
    public final void onClick(View view) {
        String str;
        String str2;
        String str3;
        switch (this.action) {
            case 0:
                About about = this.activity;
                try {
                    // A market: link needs an installed store app to handle it; if startActivity
                    // throws, the catch retries with the matching web page, and a failure there is
                    // only printed.
                    safeStartActivity(about, new Intent("android.intent.action.VIEW", Uri.parse("market://dev?id=YOUR_DEVELOPER_ID")));
                    return;
                } catch (Exception unused) {
                    try {
                        safeStartActivity(about, new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
            case 1:
                About about2 = this.activity;
                str = "";
                str2 = "";
                str3 = "";
                // Device details are collected one by one; whatever was read before a failure is kept.
                try {
                    // Concatenating with an empty string turns a null RELEASE or MODEL into the
                    // text "null" rather than leaving a null reference.
                    str = "" + Build.VERSION.RELEASE;
                    str2 = "" + Build.MODEL;
                    str3 = Build.MANUFACTURER;
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@studio.example"});
                    intent.putExtra("android.intent.extra.SUBJECT", "Android Feedback");
                    // Each detail goes on its own line, so a failed device read leaves an empty
                    // field and the email is still composed.
                    intent.putExtra("android.intent.extra.TEXT", "App: ExampleStudio\nOS Version: " + str + "\nDevice Manufacturer: " + str3 + "\nDeviceModel: " + str2 + "\nApp Version: " + about2.appVersion + "\n\nHow can we do better?\n\n");
                    // The chooser lets the user pick among any apps that accept a text/plain SEND
                    // intent.
                    safeStartActivity(about2, Intent.createChooser(intent, "Send mail..."));
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
            case 2:
                AppCompatActivity appCompatActivity = this.activity;
                try {
                    Intent intent3 = new Intent("android.intent.action.SEND");
                    intent3.setType("text/plain");
                    // The shared text is a string resource, then a space, then the app's store
                    // link.
                    intent3.putExtra("android.intent.extra.TEXT", appCompatActivity.getResources().getString(2131820714) + " https://play.google.com/store/apps/details?id=com.example.logo.trivia.guess.formula.quiz");
                    safeStartActivity(appCompatActivity, Intent.createChooser(intent3, "Share via"));
                    return;
                } catch (Exception e5) {
                    e5.printStackTrace();
                    return;
                }
            default:
                About about5 = this.activity;
                try {
                    safeStartActivity(about5, new Intent("android.intent.action.VIEW", Uri.parse("https://www.studio.example")));
                    return;
                } catch (Exception e6) {
                    e6.printStackTrace();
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
        // Exceptions from startActivity are not caught here; they reach the try/catch in onClick.
        context.startActivity(intent);
    }
}
