/*
 * Handles one choice of a dialog on the PlayFormula2TeamDrivers game by reading and writing that
 * activity's fields directly: ending the round, asking for a rewarded ad, or showing the info
 * dialog. The dialog's which argument is never read; only the fixed action code picks the branch.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.soldemex.logo.trivia.guess.formula.quiz.PlayFormula2TeamDrivers;
import com.soldemex.logo.trivia.guess.formula.quiz.R;
import com.soldemex.logo.trivia.guess.formula.quiz.Result;
import com.safedk.android.utils.Logger;

public final class PlayFormula2TeamDriversDialogListener implements DialogInterface.OnClickListener  {
    public final int action;
    public final PlayFormula2TeamDrivers drivers;

    public PlayFormula2TeamDriversDialogListener(PlayFormula2TeamDrivers drivers, int action) {
        this.action = action;
        this.drivers = drivers;
    }

    // Logs the call and starts the activity unless the intent is null.
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0 -> {
                // Integer division turns the score into bonus hints: 10 correct answers add 2, and
                // 3 add none.
                drivers.hints += drivers.score / 4;
                drivers.prefs.edit().putInt("hints", drivers.hints).apply();
                drivers.prefs.edit().putInt("hintsUsed", drivers.hintsUsed).apply();
                // The stored time is startTime plus the time since lastCheckTime, so this
                // session's time is added to the total saved earlier.
                drivers.prefs.edit().putLong("playF2TeamDriversTime",
                        drivers.startTime + System.currentTimeMillis() - drivers.lastCheckTime).apply();

                if (drivers.soundPlayer != null) {
                    // Released before leaving, and set to null so a later pass does not release it
                    // a second time.
                    drivers.soundPlayer.release();
                    drivers.soundPlayer = null;
                }

                drivers.intent = new Intent(drivers, Result.class);
                drivers.intent.putExtra("corect answers", drivers.score);
                drivers.intent.putExtra("total answers", drivers.teamNames.size());
                drivers.intent.putExtra("league", drivers.levelName);
                drivers.intent.putExtra("time", System.currentTimeMillis() - drivers.lastCheckTime);
                // The Result extra is score / 16; with 10 correct answers it carries 0.
                drivers.intent.putExtra("hints", drivers.score / 16);

                if (drivers.interstitialAd != null) {
                    // When the ad is shown, this method neither starts Result nor finishes the
                    // activity, and the intent stays in drivers.intent. Otherwise Result starts
                    // and the game activity finishes at once.
                    if (drivers.interstitialAd.isReady()) {
                        drivers.interstitialAd.showAd(drivers);
                    } else {
                        startActivityLogged(drivers, drivers.intent);
                        drivers.finish();
                    }
                } else {
                    startActivityLogged(drivers, drivers.intent);
                    drivers.finish();
                }

            }
            case 1 -> {
                // A missing ad and a not-ready ad both produce the same short toast, and nothing
                // else changes.
                if (drivers.rewardedAd != null) {
                    if (drivers.rewardedAd.isReady()) {
                        drivers.rewardedAd.showAd();
                    } else {
                        Toast.makeText(drivers, drivers.getResources().getString(R.string.quiz_ad_not_ready),
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(drivers, drivers.getResources().getString(R.string.quiz_ad_not_ready),
                            Toast.LENGTH_SHORT).show();
                }
            }
            default -> PlayFormula2TeamDrivers.showInfoDialog(drivers);
        }
    }
}
