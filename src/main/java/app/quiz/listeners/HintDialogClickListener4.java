/*
 * Handles a tap on the hint option of the PlayLevels menu. With at least two hints it opens a
 * confirmation alert whose positive button runs HintDialogClickListener6 with code 23; with fewer,
 * it shows the reset dialog instead.
 */
package app.quiz.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.logo.trivia.guess.formula.quiz.PlayLevels;

public final class HintDialogClickListener4 implements View.OnClickListener {
   public final LevelsMenuClickListener2 host;

   public HintDialogClickListener4(LevelsMenuClickListener2 host) {
      this.host = host;
   }

   @Override
   public final void onClick(View view) {
      PlayLevels levels = this.host.levels;
      if(levels.hints >= 2) {
         AlertDialog.Builder builder = new AlertDialog.Builder(levels);
         builder.setIcon(2131624125);
         builder.setTitle(2131820626);
         builder.setMessage(levels.getString(2131820746));
         builder.setNegativeButton(2131820574, null);
         builder.setPositiveButton(2131820668, new HintDialogClickListener6(23, this));
         builder.show();
      } else {
         PlayLevels.showResetDialog(levels);
      }

      // The menu dialog held in alertDialog is dismissed in both branches, after the next dialog
      // has already been shown.
      levels.alertDialog.dismiss();
   }
}
