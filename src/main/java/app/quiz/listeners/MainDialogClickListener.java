/*
 * Dialog button listener for the main screen, with an action code fixed at construction. Code 0
 * quits the app. Code 1 opens a dialog whose buttons lead to 3 (open the store page and set
 * "ocenio"), 4 (set "odbio") or a no-op. Code 2 sets "odbio" and opens a dialog whose positive
 * button leads to the default branch, which builds a feedback email. The dialogs built here give
 * their buttons new instances of this class, so one class drives the whole chain.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.logo.trivia.guess.formula.quiz.MainActivity;
import com.safedk.android.utils.Logger;

public final class MainDialogClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final int action;

    public MainDialogClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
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
    public void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                activity.finish();
                // Finishing alone would leave the process running; exit(1) ends it right after.
                System.exit(1);
                break;
            case 1:
                boolean exitConfirmed = MainActivity.exitConfirmed;
                AlertDialog.Builder b = new AlertDialog.Builder(activity);
                b.setTitle(2131820698);
                b.setMessage(activity.getString(2131820697));
                b.setPositiveButton(2131820757, new MainDialogClickListener(activity, 3));
                b.setNegativeButton(2131820664, new MainDialogClickListener(activity, 4));
                DialogDismissClickListener dismissListener = new DialogDismissClickListener(0);
                b.setNeutralButton(2131820574, dismissListener);
                b.show();
                break;
            case 2:
                activity.prefs.edit().putBoolean("odbio", true).apply();
                AlertDialog.Builder c = new AlertDialog.Builder(activity);
                c.setTitle(2131820619);
                c.setMessage(activity.getString(2131820620));
                c.setPositiveButton(2131820757, new MainDialogClickListener(activity, 5));
                // DialogDismissClickListener with code 1 dismisses this dialog when its negative
                // button is pressed.
                c.setNegativeButton(2131820664, new DialogDismissClickListener(1));
                c.show();
                break;
            case 3:
                try {
                    // Tries the store app first, through a market URI.
                    Intent intent = new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=com.example.formulaquiz"));
                    startActivityLogged(activity, intent);
                } catch (Exception e) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=com.example.formulaquiz"));
                        startActivityLogged(activity, intent);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                // Set after both attempts, so the flag is saved even when neither page opened.
                activity.prefs.edit().putBoolean("ocenio", true).apply();
                break;
            case 4:
                activity.prefs.edit().putBoolean("odbio", true).apply();
                break;
            default:
                // Each field starts empty, so a failed lookup still leaves a printable value.
                String osVersion = "";
                String deviceManufacturer = "";
                String deviceModel = "";
                String appVersion = "";
                try {
                    osVersion += Build.VERSION.RELEASE;
                    deviceModel += Build.MODEL;
                    appVersion = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
                    // Assigned after getPackageInfo, so if that call throws, the manufacturer and
                    // app version stay empty while the OS version and model are already set.
                    deviceManufacturer = Build.MANUFACTURER;
                } catch (PackageManager.NameNotFoundException ex) {
                    ex.printStackTrace();
                }
                try {
                    Intent mailIntent = new Intent("android.intent.action.SEND");
                    mailIntent.setType("text/plain");
                    mailIntent.putExtra("android.intent.extra.EMAIL", new String[]{"support@formulaquiz.example"});
                    mailIntent.putExtra("android.intent.extra.SUBJECT", "Android Feedback");
                    // The body lists the app name, OS version, manufacturer, model and app
                    // version, one per line, and ends with a request for feedback.
                    mailIntent.putExtra("android.intent.extra.TEXT", "App: " + "Formula Quiz" + "\nOS Version: " + osVersion + "\nDevice Manufacturer: " + deviceManufacturer + "\nDeviceModel: " + deviceModel + "\nApp Version: " + appVersion + "\n\nHow can we do better?\n\n");

                    // A chooser lets the user pick the sending app; any failure is printed and the
                    // dialog is still dismissed below.
                    startActivityLogged(activity, Intent.createChooser(mailIntent, "Send mail..."));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
                break;
        }
    }
}
