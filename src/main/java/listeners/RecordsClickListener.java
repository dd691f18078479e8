/*
 * Picks a records screen from the tile's index and starts it: onClick builds the intent, and
 * startActivitySafely logs the call and then starts it.
 */
package listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.safedk.android.utils.Logger;
import com.soldemex.logo.trivia.guess.formula.quiz.ChooseRecords;
import com.soldemex.logo.trivia.guess.formula.quiz.RecordsChoose;
import com.soldemex.logo.trivia.guess.formula.quiz.RecordsWrite;

/**
 * Records tiles: index 0 opens the multiple-choice records, any other index the letter-entry
 * records.
 */
public final class RecordsClickListener implements View.OnClickListener {
   public final int index;
   public final ChooseRecords screen;

   public RecordsClickListener(ChooseRecords screen, int index) {
      this.index = index;
      this.screen = screen;
   }

   /**
    * Logs before the null check, so the log line appears even when nothing is started. A null
    * intent is skipped, so startActivity is never given null.
    */
   public static void startActivitySafely(Context context, Intent intent) {
      Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
      if(intent != null) {
         context.startActivity(intent);
      }

   }

   @Override
   public final void onClick(View view) {
      Intent intent;
      // Every index except 0, negative values included, takes the default branch, so intent is
      // always set before it is used.
      switch(this.index) {
      case 0:
         intent = new Intent(this.screen, RecordsChoose.class);
         break;
      default:
         intent = new Intent(this.screen, RecordsWrite.class);
      }

      startActivitySafely(this.screen, intent);
   }
}
