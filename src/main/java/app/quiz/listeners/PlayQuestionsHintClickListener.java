package app.quiz.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.logo.trivia.guess.formula.quiz.PlayQuestions;

/** Shows a confirmation dialog from the options dialog when at least two hints are available. */
public final class PlayQuestionsHintClickListener implements View.OnClickListener {

    public final OptionsDialogListener dialogHolder;

    public PlayQuestionsHintClickListener(OptionsDialogListener dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void onClick(View v) {
        PlayQuestions ctx = this.dialogHolder.activity;
        // At least two hints are required. With fewer, the out-of-hints dialog appears instead of
        // the confirmation.
        if (ctx.hints >= 2) {
            AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
            builder.setIcon(2131624125);
            builder.setTitle(2131820626);
            builder.setMessage(ctx.getString(2131820746));
            builder.setNegativeButton(2131820574, null);
            // Code 27 selects what the positive button does.
            builder.setPositiveButton(2131820668,
                new HintDialogClickListener6(27, this));
            builder.show();
        } else {
            PlayQuestions.showOutOfHintsDialog(ctx);
        }
        // The options dialog is dismissed on both paths.
        ctx.dialog.dismiss();
    }
}
