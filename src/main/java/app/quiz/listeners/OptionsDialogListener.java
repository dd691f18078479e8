/*
 * Builds and shows the in-game options dialog for PlayQuestions on each click of the bound view,
 * wiring each area of the inflated layout to its own listener.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.logo.trivia.guess.formula.quiz.PlayQuestions;

public final class OptionsDialogListener implements View.OnClickListener {
        public final PlayQuestions activity;

        public OptionsDialogListener(PlayQuestions activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(View v) {
            PlayQuestions activity = this.activity;
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            View dialogView = activity.getLayoutInflater().inflate(2131427432, null);
            builder.setView(dialogView);
            RelativeLayout hintLayout = dialogView.findViewById(2131230812);
            RelativeLayout quitLayout = dialogView.findViewById(2131230815);
            LinearLayout optionLayout = dialogView.findViewById(2131230824);
            RelativeLayout resultLayout = dialogView.findViewById(2131230795);
            Button dialogButton = dialogView.findViewById(2131230723);
            // The child listeners take this object, not the activity, and reach the activity
            // through its activity field; ResultDialogClickListener is reused with modes 0, 1 and
            // 2.
            resultLayout.setOnClickListener(new ResultDialogClickListener(this, 0));
            hintLayout.setOnClickListener(new PlayQuestionsHintClickListener(this));
            quitLayout.setOnClickListener(new QuitDialogListener(this));
            optionLayout.setOnClickListener(new ResultDialogClickListener(this, 1));
            dialogButton.setOnClickListener(new ResultDialogClickListener(this, 2));
            // The dialog is stored in activity.dialog before it is shown, because handlers such as
            // QuitDialogListener dismiss it through that field. Each click builds a fresh dialog
            // and replaces the previous reference.
            activity.dialog = builder.create();
            androidx.activity.result.TextHelpers.setWindowBackgroundColor(activity.dialog.getWindow(), 0);
            activity.dialog.show();
        }
    }
