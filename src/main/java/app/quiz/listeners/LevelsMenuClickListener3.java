/*
 * Opens a menu dialog each time the bound view is clicked. It inflates the menu layout, wires
 * eight of its views to LevelsMenuOptionClickListener instances numbered 0 to 7, stores the built
 * dialog on the activity and shows it. The option listeners receive this object rather than the
 * activity, and they reach the activity through its public field.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.logo.trivia.guess.formula.quiz.PlayLevelsWrite;

public final class LevelsMenuClickListener3 implements View.OnClickListener {
    public final PlayLevelsWrite activity;

    public LevelsMenuClickListener3(PlayLevelsWrite playLevelsWrite) {
        this.activity = playLevelsWrite;
    }

    @Override
    public final void onClick(View view) {
        // The layout is inflated with a null parent, so no container supplies layout parameters
        // for its root; the dialog builder hosts the view instead.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        View inflate = this.activity.getLayoutInflater().inflate(2131427431, null);
        builder.setView(inflate);
        RelativeLayout relativeLayout = inflate.findViewById(2131230801);
        RelativeLayout relativeLayout2 = inflate.findViewById(2131230819);
        RelativeLayout relativeLayout3 = inflate.findViewById(2131230811);
        RelativeLayout relativeLayout4 = inflate.findViewById(2131230815);
        RelativeLayout relativeLayout5 = inflate.findViewById(2131230822);
        LinearLayout linearLayout = inflate.findViewById(2131230824);
        RelativeLayout relativeLayout6 = inflate.findViewById(2131230795);
        Button button = inflate.findViewById(2131230723);
        // The number given to each option listener selects its action, so the pairing between each
        // view and its number must stay as written. Each findViewById here must find its view;
        // otherwise setOnClickListener throws a NullPointerException.
        relativeLayout6.setOnClickListener(new LevelsMenuOptionClickListener(this, 0));
        button.setOnClickListener(new LevelsMenuOptionClickListener(this, 1));
        relativeLayout.setOnClickListener(new LevelsMenuOptionClickListener(this, 2));
        relativeLayout2.setOnClickListener(new LevelsMenuOptionClickListener(this, 3));
        relativeLayout3.setOnClickListener(new LevelsMenuOptionClickListener(this, 4));
        relativeLayout4.setOnClickListener(new LevelsMenuOptionClickListener(this, 5));
        relativeLayout5.setOnClickListener(new LevelsMenuOptionClickListener(this, 6));
        linearLayout.setOnClickListener(new LevelsMenuOptionClickListener(this, 7));
        // The dialog is stored on the activity before it is shown. This replaces any earlier
        // reference without dismissing that earlier dialog, so code reading the activity's dialog
        // field afterwards gets this one.
        this.activity.dialog = builder.create();
        androidx.activity.result.TextHelpers.setWindowBackgroundColor(this.activity.dialog.getWindow(), 0);
        this.activity.dialog.show();
    }
}
