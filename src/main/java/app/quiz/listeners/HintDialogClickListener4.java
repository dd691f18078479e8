package app.quiz.listeners;

import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.soldemex.logo.trivia.guess.formula.quiz.PlayLevels;

/**
 * Offers a 2-hint action through a confirmation dialog. With fewer than 2 hints, the reset dialog
 * opens instead.
 */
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
         AlertController.AlertParams params = builder.a;
         params.c = 2131624125;
         builder.d(2131820626);
         params.g = levels.getString(2131820746);
         builder.b(2131820574, null);
         builder.c(2131820668, new HintDialogClickListener6(23, this));
         builder.e();
      } else {
         PlayLevels.showResetDialog(levels);
      }

      // The menu dialog is dismissed on both paths.
      levels.alertDialog.dismiss();
   }
}
