package app.quiz.listeners;

import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.soldemex.logo.trivia.guess.formula.quiz.PlayChampionsYears;
import com.soldemex.logo.trivia.guess.formula.quiz.R;

/**
 * Click handler for the back_to_menu entry of the options dialog built by
 * ChampionsOptionsClickListener.
 */
public final class ChampionsHintClickListener implements View.OnClickListener {
    public final ChampionsOptionsClickListener owner;

    public ChampionsHintClickListener(ChampionsOptionsClickListener championsOptionsClickListener) {
        this.owner = championsOptionsClickListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PlayChampionsYears playChampionsYears = this.owner.activity;
        // Confirmation is asked only when there are at least 5 hints. With fewer, the no-hints
        // dialog is shown instead.
        if (playChampionsYears.hints >= 5) {
            AlertDialog.Builder builder = new AlertDialog.Builder(playChampionsYears);
            AlertController.AlertParams alertParams = builder.a;
            alertParams.c = 2131624125;
            builder.d(R.string.nice);
            alertParams.g = playChampionsYears.getString(R.string.use_a_hint);
            builder.b(R.string.no, null);
            builder.c(R.string.yes, new HintDialogClickListener6(18, this));
            builder.e();
        } else {
            PlayChampionsYears.showNoHintsDialog(playChampionsYears);
        }
        // The options dialog is dismissed on both paths, after the next dialog has been opened.
        playChampionsYears.dialog.dismiss();
    }
}
