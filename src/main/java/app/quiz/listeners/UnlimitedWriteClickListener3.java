/*
 * Acts on a dialog choice in the unlimited write game according to the code fixed at construction.
 * The dialog and which arguments are never read. The outcome depends only on the code and the
 * activity's fields, hints, correctAnswers, startTime, savedPlayTime and the ad objects. Code 0
 * writes several preference values one by one before building the Result intent.
 */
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
  
  public UnlimitedWriteClickListener3(UnlimitedWrite activity, int action)
  {
    this.action = action;
    this.activity = activity;
  }
  
  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    UnlimitedWrite unlimitedWrite;
    switch (this.action)
    {
    default: 
      UnlimitedWrite.handleSharedButton(this.activity);
      return;
    case 1: 
      unlimitedWrite = this.activity;
      // A missing ad and one not yet ready get the same toast.
      if (unlimitedWrite.rewardedAd != null)
      {
        if (unlimitedWrite.rewardedAd.isReady()) {
          unlimitedWrite.rewardedAd.showAd();
        } else {
          Toast.makeText(unlimitedWrite, unlimitedWrite.getResources().getString(2131820653), Toast.LENGTH_SHORT).show();
        }
      }
      else {
        Toast.makeText(unlimitedWrite, unlimitedWrite.getResources().getString(2131820653), Toast.LENGTH_SHORT).show();
      }
      break;
    case 0: 
      unlimitedWrite = this.activity;
      // One hint is earned for every 16 correct answers
      // Integer division drops the remainder, so 35 correct answers add 2 hints and 15 add none.
      unlimitedWrite.hints += unlimitedWrite.correctAnswers / 16;
      // Each value gets its own editor and apply, so the writes are queued separately.
      unlimitedWrite.prefs.edit().putInt("hints", unlimitedWrite.hints).apply();
      unlimitedWrite.prefs.edit().putInt("hintsUsed", unlimitedWrite.hintsUsed).apply();
      // Releasing frees the player's resources, and setting the field to null stops later code
      // from using the released player.
      if (unlimitedWrite.mediaPlayer != null)
      {
        unlimitedWrite.mediaPlayer.release();
        unlimitedWrite.mediaPlayer = null;
      }
      // The record only rises: with 20 stored, a game of 18 leaves it and a game of 25 replaces
      // it.
      if (unlimitedWrite.prefs.getInt("unlimitedRecordAnswerWrite", 0) < unlimitedWrite.correctAnswers) {
        unlimitedWrite.prefs.edit().putInt("unlimitedRecordAnswerWrite", unlimitedWrite.correctAnswers).apply();
      }
      // Stores total play time, this session plus savedPlayTime: a session begun 60000 ms ago with
      // 120000 saved stores 180000.
      unlimitedWrite.prefs.edit().putLong("playUnlimitedWrite", System.currentTimeMillis() - unlimitedWrite.startTime + unlimitedWrite.savedPlayTime).apply();
      unlimitedWrite.intent = new Intent(unlimitedWrite, Result.class);
      // The extra keys are used exactly as written, so any reader must use the same strings.
      unlimitedWrite.intent.putExtra("corect answers", unlimitedWrite.correctAnswers);
      unlimitedWrite.intent.putExtra("total answers", unlimitedWrite.questions.size());
      unlimitedWrite.intent.putExtra("league", unlimitedWrite.league);
      // Unlike the stored total, this extra covers only the current session.
      unlimitedWrite.intent.putExtra("time", System.currentTimeMillis() - unlimitedWrite.startTime);
      // The hints earned in this game, not the new total kept in hints.
      unlimitedWrite.intent.putExtra("hints", unlimitedWrite.correctAnswers / 16);
      if (unlimitedWrite.interstitialAd != null)
      {
        // When the interstitial shows, Result is not started here and the intent stays in
        // unlimitedWrite.intent.
        if (unlimitedWrite.interstitialAd.isReady()) {
          unlimitedWrite.interstitialAd.showAd(unlimitedWrite);
        } else {
          startActivitySafely(unlimitedWrite, unlimitedWrite.intent);
          unlimitedWrite.finish();
        }
      }
      else {
        startActivitySafely(unlimitedWrite, unlimitedWrite.intent);
        unlimitedWrite.finish();
      }
    }
  }
  
  /**
   * Starts intent from context unless it is null. The log line is written either way.
   */
  public static void startActivitySafely(Context context, Intent intent)
  {
    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
    if (intent == null) {
      return;
    }
    context.startActivity(intent);
  }
}
