/*
 * Builds and shows the hint menu dialog on the PLayCircuits screen. onClick inflates a layout,
 * wires six of its views to listeners that each receive this object, and stores the created dialog
 * in circuits.dialog. It then sets the window background through a helper and shows the dialog
 * through that field.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.logo.trivia.guess.formula.quiz.PLayCircuits;

public final class MenuDialogClickListener implements View.OnClickListener {
   public final PLayCircuits activity;

   public MenuDialogClickListener(PLayCircuits activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      PLayCircuits circuits = this.activity;
      AlertDialog.Builder builder = new AlertDialog.Builder(circuits);
      View dialogView = circuits.getLayoutInflater().inflate(2131427429, null);
      builder.setView(dialogView);
      RelativeLayout promptLayout = dialogView.findViewById(2131230812);
      RelativeLayout extraPromptLayout = dialogView.findViewById(2131230815);
      LinearLayout hintRow = dialogView.findViewById(2131230824);
      RelativeLayout hintLayout = dialogView.findViewById(2131230795);
      RelativeLayout secondHintLayout = dialogView.findViewById(2131230822);
      Button button = dialogView.findViewById(2131230723);
      // Four views share CircuitsHintClickListener and are told apart only by the index 0 to 3
      // passed in. Changing an index changes which action that view runs.
      hintLayout.setOnClickListener(new CircuitsHintClickListener(this, 0));
      promptLayout.setOnClickListener(new CircuitsHintPromptListener(this));
      extraPromptLayout.setOnClickListener(new CircuitsExtraHintPromptListener(this));
      secondHintLayout.setOnClickListener(new CircuitsHintClickListener(this, 1));
      hintRow.setOnClickListener(new CircuitsHintClickListener(this, 2));
      button.setOnClickListener(new CircuitsHintClickListener(this, 3));
      AlertDialog dialog = builder.create();
      // The field is assigned before show, and show is called through it, so circuits.dialog
      // refers to the dialog now on screen.
      circuits.dialog = dialog;
      androidx.activity.result.TextHelpers.setWindowBackgroundColor(dialog.getWindow(), 0);
      circuits.dialog.show();
   }
}
