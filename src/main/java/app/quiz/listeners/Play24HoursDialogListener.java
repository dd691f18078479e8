/*
 * Handles the buttons of Play24HoursNationality's dialogs; the branch is fixed by the index given
 * at construction, not by the dialog's which argument. Branch 0 closes the run: it banks hints,
 * saves time and the record in the screen's preferences, releases audio and fills the Result
 * intent. It then either shows a ready interstitial or starts Result and finishes. Branch 1 shows
 * a ready rewarded ad or a toast, and any other index reopens the quit dialog.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.soldemex.logo.trivia.guess.formula.quiz.Play24HoursNationality;
import com.soldemex.logo.trivia.guess.formula.quiz.Result;
import com.safedk.android.utils.Logger;

public final class Play24HoursDialogListener implements DialogInterface.OnClickListener {
    /**
     * The branch selector set by the constructor; onClick's own int parameter is never read.
     */
    public final int which;
    public final Play24HoursNationality screen;

    public Play24HoursDialogListener(Play24HoursNationality activity, int i) {
        this.which = i;
        this.screen = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        switch (which) {
            case 0:
                Play24HoursNationality screen = this.screen;
                // Integer division: 7 correct answers add 1 hint, and 3 add none.
                int gainedHints = screen.correctCount / 4;
                screen.hints += gainedHints;
                screen.prefs.edit().putInt("hints", screen.hints).apply();
                screen.prefs.edit().putInt("hintsUsed", screen.hintsUsed).apply();
                // Stores under play24HoursTime the sum of screen.timeSeconds and the milliseconds
                // since startTime; for example, 5000 plus a 20000 ms run saves 25000.
                long elapsedTime = screen.timeSeconds + (System.currentTimeMillis() - screen.startTime);
                screen.prefs.edit().putLong("play24HoursTime", elapsedTime).apply();
                MediaPlayer mediaPlayer = screen.mediaPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                    screen.mediaPlayer = null;
                }
                // The record is kept under leMansRecordAnswer and replaced only by a strictly
                // higher count. A first run compares against the default 0, so any positive count
                // is saved.
                if (screen.prefs.getInt("leMansRecordAnswer", 0) < screen.correctCount) {
                    screen.prefs.edit().putInt("leMansRecordAnswer", screen.correctCount).apply();
                }
                screen.intent = new Intent(screen, Result.class);
                screen.intent.putExtra("corect answers", screen.correctCount);
                screen.intent.putExtra("total answers", screen.scores.size());
                screen.intent.putExtra("league", screen.league);
                // The extras go onto the same screen.intent object through local aliases. The time
                // is read again here, so the duration can be slightly larger than the span added
                // to the saved total above.
                Intent intentRef = screen.intent;
                long duration = System.currentTimeMillis() - screen.startTime;
                intentRef.putExtra("time", duration);
                Intent intentRef2 = screen.intent;
                // The hints extra is correct/16, separate from the /4 bonus already saved: 20
                // correct gives 1 here and 5 above.
                int earnedHints = screen.correctCount / 16;
                intentRef2.putExtra("hints", earnedHints);
                MaxInterstitialAd interstitialAd = screen.interstitialAd;
                // When a ready interstitial is shown, the method returns without starting Result
                // or finishing. Both paths without a ready ad start Result and finish immediately.
                if (interstitialAd != null) {
                    if (interstitialAd.isReady()) {
                        screen.interstitialAd.showAd(screen);
                        return;
                    }
                    startActivitySafely(screen, screen.intent);
                    screen.finish();
                    return;
                }
                startActivitySafely(screen, screen.intent);
                screen.finish();
                return;
            case 1:
                Play24HoursNationality screen2 = this.screen;
                MaxRewardedAd rewardedAd = screen2.rewardedAd;
                // The same string-resource toast appears whether the rewarded ad is missing or
                // merely not ready.
                if (rewardedAd != null) {
                    if (rewardedAd.isReady()) {
                        screen2.rewardedAd.showAd();
                        return;
                    }
                    Context ctx1 = screen2;
                    Resources res1 = screen2.getResources();
                    String msg1 = res1.getString(2131820653);
                    Toast.makeText(ctx1, msg1, Toast.LENGTH_SHORT).show();
                    return;
                }
                Context ctx2 = screen2;
                Resources res2 = screen2.getResources();
                String msg2 = res2.getString(2131820653);
                Toast.makeText(ctx2, msg2, Toast.LENGTH_SHORT).show();
                return;
            default:
                // Any index other than 0 and 1 reopens the screen's quit dialog.
                Play24HoursNationality.showQuitDialog(this.screen);
        }
    }

    /**
     * Null intents are dropped after the log line; otherwise startActivity runs directly.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if(intent == null){return;}
        context.startActivity(intent);
    }
}
