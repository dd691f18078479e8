package app.quiz.listeners;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.logo.trivia.guess.formula.quiz.Play24HoursChampionsNumbers;

/**
 * Opens the hints menu over Play24HoursChampionsNumbers. Each row of the inflated layout gets its
 * own listener, and the dialog is kept on the activity.
 */
public final class ShowHintDialogClickListener implements View.OnClickListener {
    public final Play24HoursChampionsNumbers activity;

    public ShowHintDialogClickListener(Play24HoursChampionsNumbers activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Play24HoursChampionsNumbers screen = this.activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(screen);
        View dialogView = screen.getLayoutInflater().inflate(2131427429, null);
        builder.setView(dialogView);
        RelativeLayout twoHintsLayout = dialogView.findViewById(2131230812);
        RelativeLayout fiveHintsLayout = dialogView.findViewById(2131230815);
        LinearLayout videoRow = dialogView.findViewById(2131230824);
        RelativeLayout getHintsLayout = dialogView.findViewById(2131230795);
        RelativeLayout wikiLayout = dialogView.findViewById(2131230822);
        Button closeButton = dialogView.findViewById(2131230723);
        // Codes follow DialogActionClickListener: 0 GetHints, 1 wiki page, 2 video offer, 3 close.
        getHintsLayout.setOnClickListener(new DialogActionClickListener(this, 0));
        twoHintsLayout.setOnClickListener(new TwoHintsClickListener(this));
        fiveHintsLayout.setOnClickListener(new FiveHintsClickListener(this));
        wikiLayout.setOnClickListener(new DialogActionClickListener(this, 1));
        videoRow.setOnClickListener(new DialogActionClickListener(this, 2));
        closeButton.setOnClickListener(new DialogActionClickListener(this, 3));
        // Stored on the activity before show(), so the row listeners dismiss this dialog.
        screen.dialog = builder.create();
        screen.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        screen.dialog.show();
    }
}
