/*
 * Builds and shows the options dialog of PlayTeamDrivers from its own layout, and wires five views
 * to listeners that each receive this object. The dialog is stored in the activity's dialog field
 * before it is shown. TeamDriversHintClickListener closes it through that field, and
 * HintDialogClickListener reaches the activity through this object.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.logo.trivia.guess.formula.quiz.PlayTeamDrivers;

public final class TeamDriversHelpDialog implements View.OnClickListener {
    public final PlayTeamDrivers activity;

    public TeamDriversHelpDialog(PlayTeamDrivers playTeamDrivers) {
        this.activity = playTeamDrivers;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        View inflate = this.activity.getLayoutInflater().inflate(2131427432, null);
        builder.setView(inflate);
        RelativeLayout relativeLayout = inflate.findViewById(2131230812);
        RelativeLayout relativeLayout2 = inflate.findViewById(2131230815);
        LinearLayout linearLayout = inflate.findViewById(2131230824);
        RelativeLayout relativeLayout3 = inflate.findViewById(2131230795);
        Button button = inflate.findViewById(2131230723);
        // TeamDriversDialogClick takes actions 0, 1 and 2 for the three plain views; this dialog
        // has no fourth such view.
        relativeLayout3.setOnClickListener(new TeamDriversDialogClick(this, 0));
        relativeLayout.setOnClickListener(new TeamDriversConfirmClick(this));
        relativeLayout2.setOnClickListener(new TeamDriversHintClickListener(this));
        linearLayout.setOnClickListener(new TeamDriversDialogClick(this, 1));
        button.setOnClickListener(new TeamDriversDialogClick(this, 2));
        PlayTeamDrivers playTeamDrivers = this.activity;
        playTeamDrivers.dialog = builder.create();
        // The window exists once create has run, so it is configured between create and show.
        androidx.activity.result.TextHelpers.setWindowBackgroundColor(playTeamDrivers.dialog.getWindow(), 0);
        this.activity.dialog.show();
    }
}
