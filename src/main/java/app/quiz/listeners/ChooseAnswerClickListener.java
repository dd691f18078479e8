/*
 * Turns a tap on one multiple-choice menu entry into the launch of that mode's activity. onClick
 * picks the target class from the index fixed at construction, adds the league extra where the
 * mode has one, and hands the intent to startActivitySafely. The instance keeps nothing between
 * clicks, so one listener can serve its button for the screen's whole life.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.ChooseAnswer;
import com.soldemex.logo.trivia.guess.formula.quiz.ChooseLevel;
import com.soldemex.logo.trivia.guess.formula.quiz.FreePlay;
import com.soldemex.logo.trivia.guess.formula.quiz.GuessTheDriverCountry;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayNoMistakes;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayTime;
import com.soldemex.logo.trivia.guess.formula.quiz.Unlimited;
import com.safedk.android.utils.Logger;

/**
 * Multiple-choice menu. Index 0 opens the level list, 1 to 4 their modes, and any other index
 * Driver Country. Each mode gets the "league" extra that it and Result read.
 */
public final class ChooseAnswerClickListener implements View.OnClickListener {
   /**
    * Set once per button; values above 4, and negative ones, fall through to Driver Country.
    */
   public final int index;
   public final ChooseAnswer screen;

   public ChooseAnswerClickListener(ChooseAnswer screen, int index) {
      this.index = index;
      this.screen = screen;
   }

   /**
    * The SafeDK log line is written before every launch, even when a null intent means nothing
    * starts.
    */
   public static void startActivitySafely(Context context, Intent intent) {
      Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
      if(intent != null) {
         context.startActivity(intent);
      }

   }

   @Override
   public final void onClick(View view) {
      ChooseAnswer answer;
      Intent intent;
      // Every branch assigns both answer and intent, so both are set before the single launch at
      // the end. For example, index 3 gives Unlimited with league "Unlimited".
      switch(this.index) {
      case 0:
         answer = this.screen;
         // The level list passes "Levels" to each level itself.
         intent = new Intent(answer, ChooseLevel.class);
         break;
      case 1:
         answer = this.screen;
         intent = new Intent(answer, PlayTime.class);
         intent.putExtra("league", "Play Time");
         break;
      case 2:
         answer = this.screen;
         intent = new Intent(answer, PlayNoMistakes.class);
         intent.putExtra("league", "Play No Mistakes");
         break;
      case 3:
         answer = this.screen;
         intent = new Intent(answer, Unlimited.class);
         intent.putExtra("league", "Unlimited");
         break;
      case 4:
         answer = this.screen;
         intent = new Intent(answer, FreePlay.class);
         intent.putExtra("league", "Free Play");
         break;
      default:
         answer = this.screen;
         intent = new Intent(answer, GuessTheDriverCountry.class);
         intent.putExtra("league", "Driver Country");
      }

      // The menu screen is not finished here.
      startActivitySafely(answer, intent);
   }
}
