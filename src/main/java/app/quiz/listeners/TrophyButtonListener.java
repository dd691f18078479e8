package app.quiz.listeners;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.logo.trivia.guess.formula.quiz.Play24HoursManufacturer;

/**
 * Opens the hints menu over Play24HoursManufacturer (its trophy button). Each row of the inflated
 * layout gets its own listener, and the dialog is kept on the activity.
 */
public final class TrophyButtonListener implements View.OnClickListener {
    public final Play24HoursManufacturer activity;

    public TrophyButtonListener(Play24HoursManufacturer activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Play24HoursManufacturer screen = this.activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(screen);
        View dialogView = screen.getLayoutInflater().inflate(2131427432, null);
        builder.setView(dialogView);
        RelativeLayout stepLayout = dialogView.findViewById(2131230812);
        RelativeLayout revealLayout = dialogView.findViewById(2131230815);
        RelativeLayout getHintsLayout = dialogView.findViewById(2131230795);
        LinearLayout videoRow = dialogView.findViewById(2131230824);
        Button closeButton = dialogView.findViewById(2131230723);
        // Play24HoursRevealClickListener is the 2-hint step and Play24HoursHintClickListener the
        // 5-hint reveal. The other rows share TrophyMenuClickListener, told apart by codes 0 to 2.
        getHintsLayout.setOnClickListener(new TrophyMenuClickListener(this, 0));
        stepLayout.setOnClickListener(new Play24HoursRevealClickListener(this));
        revealLayout.setOnClickListener(new Play24HoursHintClickListener(this));
        videoRow.setOnClickListener(new TrophyMenuClickListener(this, 1));
        closeButton.setOnClickListener(new TrophyMenuClickListener(this, 2));
        // Stored on the activity before show(), so the row listeners dismiss this dialog.
        screen.dialog = builder.create();
        screen.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        screen.dialog.show();
    }
}
