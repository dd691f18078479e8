/*
 * Maps a tap on a letter-entry menu entry to the matching Write activity. The index is fixed when
 * the listener is built. onClick chooses the class, adds a league extra for every index except 0,
 * and passes the intent to startActivitySafely. No state changes between clicks, so repeated taps
 * just start the same target again.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.ChooseWriteAnswer;
import com.soldemex.logo.trivia.guess.formula.quiz.ChooseLevelWrite;
import com.soldemex.logo.trivia.guess.formula.quiz.FreePlayWrite;
import com.soldemex.logo.trivia.guess.formula.quiz.GuessTheDriverCountryWrite;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayNoMistakesWrite;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayTimeWrite;
import com.soldemex.logo.trivia.guess.formula.quiz.UnlimitedWrite;
import com.safedk.android.utils.Logger;

/**
 * Letter-entry menu, twin of ChooseAnswerClickListener: index 0 opens the level list, 1 to 4 their
 * modes, and any other index Driver Country. Result has no Write labels, so the leagues are the same.
 */
public final class ChooseWriteAnswerClickListener implements View.OnClickListener {
   /**
    * Fixed per button; any value outside 0 to 4, including a negative one, opens the Driver
    * Country mode.
    */
   public final int index;
   public final ChooseWriteAnswer screen;

   public ChooseWriteAnswerClickListener(ChooseWriteAnswer screen, int index) {
      this.index = index;
      this.screen = screen;
   }

   /**
    * Logs through the SafeDK Logger before each launch; a null intent is logged and then skipped.
    */
   public static void startActivitySafely(Context context, Intent intent) {
      Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
      if(intent != null) {
         context.startActivity(intent);
      }

   }

   @Override
   public final void onClick(View view) {
      ChooseWriteAnswer answer;
      Intent intent;
      // Each branch sets answer and intent together, so the launch below always has both. For
      // example, index 2 gives PlayNoMistakesWrite with league "Play No Mistakes".
      switch(this.index) {
      case 0:
         answer = this.screen;
         // The level list starts each level itself.
         intent = new Intent(answer, ChooseLevelWrite.class);
         break;
      case 1:
         answer = this.screen;
         intent = new Intent(answer, PlayTimeWrite.class);
         intent.putExtra("league", "Play Time");
         break;
      case 2:
         answer = this.screen;
         intent = new Intent(answer, PlayNoMistakesWrite.class);
         intent.putExtra("league", "Play No Mistakes");
         break;
      case 3:
         answer = this.screen;
         intent = new Intent(answer, UnlimitedWrite.class);
         intent.putExtra("league", "Unlimited");
         break;
      case 4:
         answer = this.screen;
         intent = new Intent(answer, FreePlayWrite.class);
         intent.putExtra("league", "Free Play");
         break;
      default:
         answer = this.screen;
         intent = new Intent(answer, GuessTheDriverCountryWrite.class);
         intent.putExtra("league", "Driver Country");
      }

      // The menu stays open underneath; it is not finished.
      startActivitySafely(answer, intent);
   }
}
