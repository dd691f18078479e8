package app.quiz.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.logo.trivia.guess.formula.quiz.PlayQuestions;

/**
 * Quit handler for the options dialog. It needs at least 5 hints to open its confirmation dialog;
 * with 4 or fewer it shows the out-of-hints dialog instead.
 */
public final class QuitDialogListener implements View.OnClickListener {
        public final OptionsDialogListener owner;

        public QuitDialogListener(OptionsDialogListener owner) {
            this.owner = owner;
        }

        @Override
        public final void onClick(View view) {
            PlayQuestions activity = owner.activity;
            int i = activity.hints;
            if (i >= 5) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setIcon(2131624125);
                builder.setTitle(2131820626);
                builder.setMessage(activity.getString(2131820746));
                builder.setNegativeButton(2131820574, null);
                builder.setPositiveButton(2131820668, new HintDialogClickListener6(28, this));
                builder.show();
            } else {
                PlayQuestions.showOutOfHintsDialog(activity);
            }

            // The options dialog is dismissed in both branches, after the new dialog has been
            // shown.
            activity.dialog.dismiss();
        }
    }
