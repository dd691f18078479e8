package app.quiz.listeners;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.logo.trivia.guess.formula.quiz.PlayChampionsNumbers;

/**
 * Opens the hints menu over the champions-numbers screen. Each row of the inflated layout gets its
 * own listener, and the dialog is kept on the activity.
 */
public final class ChampionsNumbersMenuOpener implements View.OnClickListener {
    public final PlayChampionsNumbers champions;

    public ChampionsNumbersMenuOpener(PlayChampionsNumbers champions) {
        this.champions = champions;
    }

    @Override
    public final void onClick(View view) {
        PlayChampionsNumbers activity = this.champions;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = activity.getLayoutInflater().inflate(2131427429, null);
        builder.setView(dialogView);
        RelativeLayout hintLayout = dialogView.findViewById(2131230812);
        RelativeLayout revealLayout = dialogView.findViewById(2131230815);
        LinearLayout videoRow = dialogView.findViewById(2131230824);
        RelativeLayout getHintsLayout = dialogView.findViewById(2131230795);
        RelativeLayout wikiLayout = dialogView.findViewById(2131230822);
        Button closeButton = dialogView.findViewById(2131230723);
        // Codes follow HintsButtonListener: 0 GetHints, 1 wiki page, 2 video offer, 3 close.
        getHintsLayout.setOnClickListener(new HintsButtonListener(this, 0));
        hintLayout.setOnClickListener(new ChampionsNumbersHintClick(this));
        revealLayout.setOnClickListener(new ChampionsNumbersRevealClick(this));
        wikiLayout.setOnClickListener(new HintsButtonListener(this, 1));
        videoRow.setOnClickListener(new HintsButtonListener(this, 2));
        closeButton.setOnClickListener(new HintsButtonListener(this, 3));
        // Stored on the activity before show(), so the row listeners dismiss this dialog.
        activity.alertDialog = builder.create();
        activity.alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        activity.alertDialog.show();
    }
}
