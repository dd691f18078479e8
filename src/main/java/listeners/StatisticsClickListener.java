/*
 * Click handler for the statistics picker's tiles: onClick builds an intent for StatisticsChoose
 * when index is 0 and for StatisticsWrite otherwise, then starts it from the picker through
 * startActivitySafely, which logs first.
 */
package listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.safedk.android.utils.Logger;
import com.soldemex.logo.trivia.guess.formula.quiz.ChooseStatistics;
import com.soldemex.logo.trivia.guess.formula.quiz.StatisticsChoose;
import com.soldemex.logo.trivia.guess.formula.quiz.StatisticsWrite;

/**
 * Statistics tiles: index 0 opens the multiple-choice statistics, any other index the letter-entry
 * statistics.
 */
public final class StatisticsClickListener implements View.OnClickListener {
   public final int index;
   public final ChooseStatistics screen;

   public StatisticsClickListener(ChooseStatistics screen, int index) {
      this.index = index;
      this.screen = screen;
   }

   /**
    * Logs the call, then starts the activity only when the intent is non-null.
    */
   public static void startActivitySafely(Context context, Intent intent) {
      // The logged text is fixed and the same on every call; nothing from the intent goes into it.
      Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
      if(intent != null) {
         context.startActivity(intent);
      }

   }

   @Override
   public final void onClick(View view) {
      Intent intent;
      // The index is fixed at construction, so a tile always opens the same screen; negative or
      // large values fall to default.
      switch(this.index) {
      case 0:
         intent = new Intent(this.screen, StatisticsChoose.class);
         break;
      default:
         intent = new Intent(this.screen, StatisticsWrite.class);
      }

      startActivitySafely(this.screen, intent);
   }
}
