/*
 * Opens the options dialog for a PlayTime screen, using the same layout and view IDs as the
 * PlayFormula2Champions version. Each view gets a listener tied back to this object. The built
 * dialog is stored in playTime.dialog, where those listeners find it in order to dismiss it.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.logo.trivia.guess.formula.quiz.PlayTime;

public final class PlayTimeOptionsClickListener  implements View.OnClickListener {
    public final PlayTime playTime;

    public PlayTimeOptionsClickListener(PlayTime playTime) {
        this.playTime = playTime;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder b = new AlertDialog.Builder(playTime);
        // Inflated without a parent, so the dialog takes the view through setView below.
        View myView = playTime.getLayoutInflater().inflate(2131427429, null);
        b.setView(myView);
        RelativeLayout hint = myView.findViewById(2131230812);
        RelativeLayout fifty = myView.findViewById(2131230815);

        LinearLayout stat = myView.findViewById(2131230824);
        RelativeLayout end = myView.findViewById(2131230795);
        RelativeLayout skip = myView.findViewById(2131230822);
        Button dismiss = myView.findViewById(2131230723);


        // Action codes: 0 opens GetHints, 1 the Wikipedia page, 2 the video offer, 3 closes. The
        // fifty view gets the hint-count listener.
        skip.setOnClickListener(new PlayTimeOptionActionListener(this, 1));
        hint.setOnClickListener(new PlayTimeHintHolder(this));
        fifty.setOnClickListener(new PlayTimeHintClickListener(this));
        end.setOnClickListener(new PlayTimeOptionActionListener(this, 0));
        stat.setOnClickListener(new PlayTimeOptionActionListener(this, 2));
        dismiss.setOnClickListener(new PlayTimeOptionActionListener(this, 3));

        // Assigned before show(), so any later click finds the current dialog;
        // PlayTimeHintClickListener, for one, dismisses it.
        playTime.dialog = b.create();
        androidx.activity.result.TextHelpers.setWindowBackgroundColor(playTime.dialog.getWindow(), 0);
        playTime.dialog.show();

    }
}
