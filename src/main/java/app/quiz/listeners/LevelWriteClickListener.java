/*
 * Opens a written-answer level from the ChooseLevelWrite screen, gated by how many levels the
 * player has solved. Each level button gets its own listener built with a level number. onClick
 * compares chooser.numberOfSolvedLevels with a threshold, then either starts PlayLevelsWrite with
 * a Levels extra naming the level or shows a toast. startActivitySafely logs the call, then starts
 * the intent only when it is non-null.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.soldemex.logo.trivia.guess.formula.quiz.ChooseLevelWrite;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayLevelsWrite;
import com.safedk.android.utils.Logger;

public final class LevelWriteClickListener implements View.OnClickListener {
   public final ChooseLevelWrite chooser;
   /**
    * Level numbers don't follow play order: 0 opens Level10Write, and the default branch opens
    * Level9Write. So 9, and any value above it or below 0, all lead to level 9.
    */
   public final int level;

   public LevelWriteClickListener(ChooseLevelWrite chooser, int level) {
      this.level = level;
      this.chooser = chooser;
   }

   /**
    * onClick always passes a freshly built intent, so the null check never skips a launch from
    * this class.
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
      ChooseLevelWrite screen;
      // Each level opens only once the previous levels are solved
      switch(this.level) {
      case 0:
         screen = this.chooser;
         if(screen.numberOfSolvedLevels >= 9) {
            intent = new Intent(screen, PlayLevelsWrite.class);
            intent.putExtra("Levels", "Level10Write");
            startActivitySafely(screen, intent);
         } else {
            // Every refused level shows this same string resource as a long toast, with no hint of
            // which level it was.
            Toast.makeText(screen, screen.getResources().getString(2131820745), Toast.LENGTH_LONG).show();
         }
         break;
      case 1:
         // Level1Write has no threshold and always opens, even with zero levels solved.
         screen = this.chooser;
         intent = new Intent(screen, PlayLevelsWrite.class);
         intent.putExtra("Levels", "Level1Write");
         startActivitySafely(screen, intent);
         break;
      case 2:
         screen = this.chooser;
         if(screen.numberOfSolvedLevels >= 1) {
            intent = new Intent(screen, PlayLevelsWrite.class);
            intent.putExtra("Levels", "Level2Write");
            startActivitySafely(screen, intent);
         } else {
            Toast.makeText(screen, screen.getResources().getString(2131820745), Toast.LENGTH_LONG).show();
         }
         break;
      case 3:
         screen = this.chooser;
         if(screen.numberOfSolvedLevels >= 2) {
            intent = new Intent(screen, PlayLevelsWrite.class);
            intent.putExtra("Levels", "Level3Write");
            startActivitySafely(screen, intent);
         } else {
            Toast.makeText(screen, screen.getResources().getString(2131820745), Toast.LENGTH_LONG).show();
         }
         break;
      case 4:
         screen = this.chooser;
         if(screen.numberOfSolvedLevels >= 3) {
            intent = new Intent(screen, PlayLevelsWrite.class);
            intent.putExtra("Levels", "Level4Write");
            startActivitySafely(screen, intent);
         } else {
            Toast.makeText(screen, screen.getResources().getString(2131820745), Toast.LENGTH_LONG).show();
         }
         break;
      case 5:
         screen = this.chooser;
         if(screen.numberOfSolvedLevels >= 4) {
            intent = new Intent(screen, PlayLevelsWrite.class);
            intent.putExtra("Levels", "Level5Write");
            startActivitySafely(screen, intent);
         } else {
            Toast.makeText(screen, screen.getResources().getString(2131820745), Toast.LENGTH_LONG).show();
         }
         break;
      case 6:
         screen = this.chooser;
         if(screen.numberOfSolvedLevels >= 5) {
            intent = new Intent(screen, PlayLevelsWrite.class);
            intent.putExtra("Levels", "Level6Write");
            startActivitySafely(screen, intent);
         } else {
            Toast.makeText(screen, screen.getResources().getString(2131820745), Toast.LENGTH_LONG).show();
         }
         break;
      case 7:
         screen = this.chooser;
         if(screen.numberOfSolvedLevels >= 6) {
            intent = new Intent(screen, PlayLevelsWrite.class);
            intent.putExtra("Levels", "Level7Write");
            startActivitySafely(screen, intent);
         } else {
            Toast.makeText(screen, screen.getResources().getString(2131820745), Toast.LENGTH_LONG).show();
         }
         break;
      case 8:
         screen = this.chooser;
         if(screen.numberOfSolvedLevels >= 7) {
            intent = new Intent(screen, PlayLevelsWrite.class);
            intent.putExtra("Levels", "Level8Write");
            startActivitySafely(screen, intent);
         } else {
            Toast.makeText(screen, screen.getResources().getString(2131820745), Toast.LENGTH_LONG).show();
         }
         break;
      default:
         // The default branch covers level 9 and every unmatched value, with a threshold of 8.
         screen = this.chooser;
         if(screen.numberOfSolvedLevels >= 8) {
            intent = new Intent(screen, PlayLevelsWrite.class);
            intent.putExtra("Levels", "Level9Write");
            startActivitySafely(screen, intent);
         } else {
            Toast.makeText(screen, screen.getResources().getString(2131820745), Toast.LENGTH_LONG).show();
         }
      }

   }
}
