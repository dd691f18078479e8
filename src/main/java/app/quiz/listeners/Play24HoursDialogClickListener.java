/*
 * Handles the buttons of dialogs on the Play24HoursChampionsNumbers game, chosen by action. Action
 * 0 ends the game: it saves hints and play time to prefs, releases the media player, raises the
 * stored record when beaten, builds a Result intent, and either shows a ready interstitial or
 * opens Result directly and finishes. Action 1 shows a rewarded ad if one is ready, and a toast
 * otherwise. Any other action shows the confirm dialog.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.soldemex.logo.trivia.guess.formula.quiz.Play24HoursChampionsNumbers;
import com.soldemex.logo.trivia.guess.formula.quiz.Result;
import com.safedk.android.utils.Logger;

public final class Play24HoursDialogClickListener implements DialogInterface.OnClickListener {
   public final int action;
   public final Play24HoursChampionsNumbers game;

   public Play24HoursDialogClickListener(Play24HoursChampionsNumbers game, int action) {
      this.action = action;
      this.game = game;
   }

   public static void startActivitySafely(Context context, Intent intent) {
      Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
      if(intent != null) {
         context.startActivity(intent);
      }

   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      Play24HoursChampionsNumbers screen;
      switch(this.action) {
      case 0:
         screen = this.game;
         // One bonus hint for every four correct answers
         screen.hintCount += screen.correctCount / 4;
         // Example: 10 correct answers add 10 / 4 = 2 hints, and 3 add none. hints and hintsUsed
         // are written in separate edits.
         screen.prefs.edit().putInt("hints", screen.hintCount).apply();
         screen.prefs.edit().putInt("hintsUsed", screen.hintsUsed).apply();
         SharedPreferences.Editor editor = screen.prefs.edit();
         long savedTime = screen.play24HoursTime;
         long now = System.currentTimeMillis();
         // Adds the time since lastTapTime to the stored total. For example, a stored 60000 ms
         // plus 15000 ms since the last tap saves 75000.
         editor.putLong("play24HoursTime", savedTime + now - screen.lastTapTime).apply();
         MediaPlayer player = screen.player;
         if(player != null) {
            player.release();
            screen.player = null;
         }

         // The record only grows: it is overwritten only when this game's correct count is
         // strictly higher.
         int record = screen.prefs.getInt("leMansRecordAnswer", 0);
         int correct = screen.correctCount;
         if(record < correct) {
            screen.prefs.edit().putInt("leMansRecordAnswer", correct).apply();
         }

         screen.intent = new Intent(screen, Result.class);
         // Extras are looked up by exact key, so changing a key here, corect answers included,
         // needs the same change wherever it is read.
         screen.intent.putExtra("corect answers", screen.correctCount);
         screen.intent.putExtra("total answers", screen.numbers.size());
         screen.intent.putExtra("league", screen.leagueName);
         Intent resultIntent = screen.intent;
         long endTime = System.currentTimeMillis();
         // The clock is read again here, a moment after the save above, so this time can be
         // slightly larger than the one stored.
         resultIntent.putExtra("time", endTime - screen.lastTapTime);
         // The hints extra divides by 16, not by the 4 used for the stored bonus. For example, 20
         // correct answers pass 1 here but added 5 above.
         screen.intent.putExtra("hints", screen.correctCount / 16);
         MaxInterstitialAd interstitialAd = screen.interstitialAd;
         if(interstitialAd != null) {
            // When the interstitial is shown, this code neither starts Result nor finishes the
            // screen. Only the not-ready and null cases do both here.
            if(interstitialAd.isReady()) {
               screen.interstitialAd.showAd(screen);
            } else {
               startActivitySafely(screen, screen.intent);
               screen.finish();
            }
         } else {
            startActivitySafely(screen, screen.intent);
            screen.finish();
         }
         break;
      case 1:
         screen = this.game;
         MaxRewardedAd rewardedAd = screen.rewardedAd;
         // A null rewarded ad and one that is not ready both show the same short toast.
         if(rewardedAd != null) {
            if(rewardedAd.isReady()) {
               screen.rewardedAd.showAd();
            } else {
               Toast.makeText(screen, screen.getResources().getString(2131820653), Toast.LENGTH_SHORT).show();
            }
         } else {
            Toast.makeText(screen, screen.getResources().getString(2131820653), Toast.LENGTH_SHORT).show();
         }
         break;
      default:
         screen = this.game;
         Play24HoursChampionsNumbers.showConfirmDialog(screen);
      }

   }
}
