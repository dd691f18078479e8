/*
 * Builds and shows a menu dialog for PlayLevels from an inflated layout. Each row is wired to a
 * listener that keeps this object as its owner, so it can reach the activity. The settings, rate,
 * home and ok rows share PlayActionClickListener with actions 0 to 3, while hint and
 * back-to-levels get their own listeners.
 */
package app.quiz.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.logo.trivia.guess.formula.quiz.PlayLevels;
import com.soldemex.logo.trivia.guess.formula.quiz.R;

public final class LevelsMenuClickListener2 implements View.OnClickListener {
    public final PlayLevels levels;

    public LevelsMenuClickListener2(PlayLevels levels) {
        this.levels = levels;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(levels);
        LayoutInflater inflater = levels.getLayoutInflater();
        View v1 = inflater.inflate(2131427429, null);
        builder.setView(v1);
        final RelativeLayout hint = v1.findViewById(R.id.hint);
        // This local shadows the levels field, so the activity is reached as this.levels below.
        final RelativeLayout levels = v1.findViewById(R.id.back_to_levels);
        final LinearLayout home = v1.findViewById(R.id.back_to_home);
        final RelativeLayout settings = v1.findViewById(R.id.settings);
        final RelativeLayout rate = v1.findViewById(R.id.rate);
        final Button ok = v1.findViewById(R.id.ok);
        settings.setOnClickListener(new PlayActionClickListener(this, 0));
        hint.setOnClickListener(new HintDialogClickListener4(this));
        levels.setOnClickListener(new LevelsHintDialogListener(this));
        rate.setOnClickListener(new PlayActionClickListener(this, 1));
        home.setOnClickListener(new PlayActionClickListener(this, 2));
        ok.setOnClickListener(new PlayActionClickListener(this, 3));
        // The dialog is stored on the activity so the child listeners can dismiss it; each click
        // replaces it with a new one.
        this.levels.alertDialog = builder.create();
        androidx.activity.result.TextHelpers.setWindowBackgroundColor(this.levels.alertDialog.getWindow(), 0);
        this.levels.alertDialog.show();
    }
}
