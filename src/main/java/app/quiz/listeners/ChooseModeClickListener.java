/*
 * Opens the quiz screen chosen on the ChooseMode menu. Each button gets its own listener built
 * with an index. onClick maps indexes 0 to 7 to a target screen, sends any other index to
 * PlayTrueFalse, and for some targets adds a league extra naming the category. startActivitySafely
 * logs the call, then starts the intent only when it is non-null.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.Choose24HoursLeMans;
import com.soldemex.logo.trivia.guess.formula.quiz.ChooseAnswer;
import com.soldemex.logo.trivia.guess.formula.quiz.ChooseChampions;
import com.soldemex.logo.trivia.guess.formula.quiz.ChooseFormula2;
import com.soldemex.logo.trivia.guess.formula.quiz.ChooseMode;
import com.soldemex.logo.trivia.guess.formula.quiz.ChooseTeamDrivers;
import com.soldemex.logo.trivia.guess.formula.quiz.ChooseWriteAnswer;
import com.soldemex.logo.trivia.guess.formula.quiz.PLayCircuits;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayQuestions;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayTrueFalse;
import com.safedk.android.utils.Logger;

public final class ChooseModeClickListener implements View.OnClickListener {
   /**
    * Button position. Every value above 7 falls to the default branch and opens PlayTrueFalse.
    */
   public final int index;
   public final ChooseMode screen;

   public ChooseModeClickListener(ChooseMode screen, int index) {
      this.index = index;
      this.screen = screen;
   }

   /**
    * onClick always builds a new intent, so the null check only matters for other callers.
    */
   public static void startActivitySafely(Context context, Intent intent) {
      Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
      if(intent != null) {
         context.startActivity(intent);
      }

   }

   @Override
   public final void onClick(View view) {
      ChooseMode mode;
      Intent intent;
      // Only indexes 2, 3, 4, 7 and the default set a league extra. The screens for 0, 1, 5 and 6
      // get no extra.
      switch(this.index) {
      case 0:
         mode = this.screen;
         intent = new Intent(mode, ChooseAnswer.class);
         break;
      case 1:
         mode = this.screen;
         intent = new Intent(mode, ChooseWriteAnswer.class);
         break;
      case 2:
         mode = this.screen;
         intent = new Intent(mode, ChooseChampions.class);
         intent.putExtra("league", "Champions");
         break;
      case 3:
         mode = this.screen;
         intent = new Intent(mode, PLayCircuits.class);
         intent.putExtra("league", "Circuits");
         break;
      case 4:
         mode = this.screen;
         intent = new Intent(mode, ChooseTeamDrivers.class);
         intent.putExtra("league", "Team Drivers");
         break;
      case 5:
         mode = this.screen;
         intent = new Intent(mode, ChooseFormula2.class);
         break;
      case 6:
         mode = this.screen;
         intent = new Intent(mode, Choose24HoursLeMans.class);
         break;
      case 7:
         mode = this.screen;
         intent = new Intent(mode, PlayQuestions.class);
         intent.putExtra("league", "Questions");
         break;
      default:
         mode = this.screen;
         intent = new Intent(mode, PlayTrueFalse.class);
         intent.putExtra("league", "True / False");
      }

      startActivitySafely(mode, intent);
   }
}
