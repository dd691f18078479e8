/*
 * Opens the options dialog for PlayChampionsYears when tapped. It inflates the options layout and
 * gives each of its six clickable parts a listener that keeps a reference back to this object. The
 * created dialog is stored in the activity's dialog field, where listeners such as
 * ChampionsHintClickListener read it to dismiss the dialog.
 */
package app.quiz.listeners;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.logo.trivia.guess.formula.quiz.PlayChampionsYears;
import com.soldemex.logo.trivia.guess.formula.quiz.R;

public final class ChampionsOptionsClickListener implements View.OnClickListener {
    public final PlayChampionsYears activity;

    public ChampionsOptionsClickListener(PlayChampionsYears playChampionsYears) {
        this.activity = playChampionsYears;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PlayChampionsYears playChampionsYears = this.activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(playChampionsYears);
        View inflate = playChampionsYears.getLayoutInflater().inflate(R.layout.options_dialog, null);
        builder.setView(inflate);
        RelativeLayout relativeLayout = inflate.findViewById(R.id.help_box);
        RelativeLayout relativeLayout2 = inflate.findViewById(R.id.back_to_menu);
        LinearLayout linearLayout = inflate.findViewById(R.id.help_layout);
        RelativeLayout relativeLayout3 = inflate.findViewById(R.id.report);
        RelativeLayout relativeLayout4 = inflate.findViewById(R.id.feedback);
        Button button = inflate.findViewById(R.id.close);
        // The integer picks which action ChampionsYearsClickListener performs; codes 0 to 3 go to
        // the report, feedback, help layout and close button in that order.
        relativeLayout3.setOnClickListener(new ChampionsYearsClickListener(this, 0));
        relativeLayout.setOnClickListener(new ChampionsYearsHintClickListener(this));
        relativeLayout2.setOnClickListener(new ChampionsHintClickListener(this));
        relativeLayout4.setOnClickListener(new ChampionsYearsClickListener(this, 1));
        linearLayout.setOnClickListener(new ChampionsYearsClickListener(this, 2));
        button.setOnClickListener(new ChampionsYearsClickListener(this, 3));
        AlertDialog dialog = builder.create();
        // Stored before showing so the child listeners, which reach the dialog only through
        // activity.dialog, dismiss this same instance.
        playChampionsYears.dialog = dialog;
        // Color 0 is fully transparent, so the window behind the inflated layout draws nothing.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        playChampionsYears.dialog.show();
    }
}
