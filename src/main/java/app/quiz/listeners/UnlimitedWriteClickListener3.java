package app.quiz.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.soldemex.logo.trivia.guess.formula.quiz.Result;
import com.soldemex.logo.trivia.guess.formula.quiz.UnlimitedWrite;
import com.safedk.android.utils.Logger;

/**
 * Handles a dialog button in the UnlimitedWrite game. Action 0 ends the game and opens Result,
 * action 1 offers a rewarded ad, and any other value reopens the video offer.
 */
public final class UnlimitedWriteClickListener3
  implements DialogInterface.OnClickListener
{
  public final int action;
  public final UnlimitedWrite activity;
  
  public UnlimitedWriteClickListener3(UnlimitedWrite paramUnlimitedWrite, int paramInt)
  {
    this.action = paramInt;
    this.activity = paramUnlimitedWrite;
  }
  
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    UnlimitedWrite localUnlimitedWrite;
    switch (this.action)
    {
    default: 
      UnlimitedWrite.handleSharedButton(this.activity);
      return;
    case 1: 
      localUnlimitedWrite = this.activity;
      // The same toast appears whether no rewarded ad exists or one exists but isn't ready yet.
      if (localUnlimitedWrite.rewardedAd != null)
      {
        if (localUnlimitedWrite.rewardedAd.isReady()) {
          localUnlimitedWrite.rewardedAd.showAd();
        } else {
          Toast.makeText(localUnlimitedWrite, localUnlimitedWrite.getResources().getString(2131820653), Toast.LENGTH_SHORT).show();
        }
      }
      else {
        Toast.makeText(localUnlimitedWrite, localUnlimitedWrite.getResources().getString(2131820653), Toast.LENGTH_SHORT).show();
      }
      break;
    case 0: 
      localUnlimitedWrite = this.activity;
      // One hint is earned for every 16 correct answers
      paramInt = localUnlimitedWrite.correctAnswers / 16;
      // Integer division drops the remainder, so 35 correct answers add 2 hints and 15 add none.
      localUnlimitedWrite.hints += paramInt;
      localUnlimitedWrite.prefs.edit().putInt("hints", localUnlimitedWrite.hints).apply();
      // hintsUsed is saved here too, so both counters are stored together before the screen
      // closes.
      localUnlimitedWrite.prefs.edit().putInt("hintsUsed", localUnlimitedWrite.hintsUsed).apply();
      // The field is nulled after release so this check skips it if the method runs again.
      if (localUnlimitedWrite.mediaPlayer != null)
      {
        localUnlimitedWrite.mediaPlayer.release();
        localUnlimitedWrite.mediaPlayer = null;
      }
      // The record changes only when beaten; a tie keeps the stored value.
      if (localUnlimitedWrite.prefs.getInt("unlimitedRecordAnswerWrite", 0) < localUnlimitedWrite.correctAnswers) {
        localUnlimitedWrite.prefs.edit().putInt("unlimitedRecordAnswerWrite", localUnlimitedWrite.correctAnswers).apply();
      }
      // Stored play time adds this session's elapsed milliseconds to savedPlayTime. For example,
      // 40000 + 120000 stores 160000.
      localUnlimitedWrite.prefs.edit().putLong("playUnlimitedWrite", System.currentTimeMillis() - localUnlimitedWrite.startTime + localUnlimitedWrite.savedPlayTime).apply();
      localUnlimitedWrite.intent = new Intent(localUnlimitedWrite, Result.class);
      // Result looks these extras up by their exact key strings, so keep them unchanged.
      localUnlimitedWrite.intent.putExtra("corect answers", localUnlimitedWrite.correctAnswers);
      localUnlimitedWrite.intent.putExtra("total answers", localUnlimitedWrite.questions.size());
      localUnlimitedWrite.intent.putExtra("league", localUnlimitedWrite.league);
      // This is session time only, unlike the stored total above.
      localUnlimitedWrite.intent.putExtra("time", System.currentTimeMillis() - localUnlimitedWrite.startTime);
      // This equals the number of hints added above.
      localUnlimitedWrite.intent.putExtra("hints", localUnlimitedWrite.correctAnswers / 16);
      // When an interstitial is ready, only the ad is shown here; Result is not started and the
      // activity is not finished in that path.
      if (localUnlimitedWrite.interstitialAd != null)
      {
        if (localUnlimitedWrite.interstitialAd.isReady()) {
          localUnlimitedWrite.interstitialAd.showAd(localUnlimitedWrite);
        } else {
          startActivitySafely(localUnlimitedWrite, localUnlimitedWrite.intent);
          localUnlimitedWrite.finish();
        }
      }
      else {
        startActivitySafely(localUnlimitedWrite, localUnlimitedWrite.intent);
        localUnlimitedWrite.finish();
      }
    }
  }
  
  /**
   * Logs the call, then starts the activity. A null intent is ignored.
   */
  public static void startActivitySafely(Context paramContext, Intent paramIntent)
  {
    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
    if (paramIntent == null) {
      return;
    }
    paramContext.startActivity(paramIntent);
  }
}
