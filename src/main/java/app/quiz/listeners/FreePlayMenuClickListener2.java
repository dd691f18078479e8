/*
 * Builds and shows the free-play menu dialog each time its view is tapped. Every entry gets a
 * listener that holds this object, and through it the FreePlay activity. Each entry's handler can
 * therefore read the activity's state and close the menu through freePlay.dialog. A fresh dialog
 * is built on every tap and replaces the one stored before.
 */
package app.quiz.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.logo.trivia.guess.formula.quiz.FreePlay;

public final class FreePlayMenuClickListener2 implements View.OnClickListener {

    /**
     * The activity the menu belongs to; the entry listeners reach it through this field.
     */
    public final FreePlay freePlay;

    public FreePlayMenuClickListener2(FreePlay freePlay) {
        this.freePlay = freePlay;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(freePlay);
        // No parent is passed, so the inflated root is not attached anywhere here; setView hands
        // it to the dialog instead.
        View dialogView = freePlay.getLayoutInflater().inflate(2131427429, (ViewGroup) null);
        builder.setView(dialogView);
        RelativeLayout revealLayout = dialogView.findViewById(2131230812);
        RelativeLayout hintLayout = dialogView.findViewById(2131230815);
        LinearLayout action2Layout = dialogView.findViewById(2131230824);
        RelativeLayout action0Layout = dialogView.findViewById(2131230795);
        RelativeLayout action1Layout = dialogView.findViewById(2131230822);
        Button action3Button = dialogView.findViewById(2131230723);
        // Codes 0-3 pick the FreePlayClickListener3 action. Reveal and hint have their own
        // listeners, which hold this object so they can reach freePlay.
        action0Layout.setOnClickListener(new FreePlayClickListener3(this, 0));
        revealLayout.setOnClickListener(new FreePlayRevealClickListener(this));
        hintLayout.setOnClickListener(new FreePlayHintClickListener(this));
        action1Layout.setOnClickListener(new FreePlayClickListener3(this, 1));
        action2Layout.setOnClickListener(new FreePlayClickListener3(this, 2));
        action3Button.setOnClickListener(new FreePlayClickListener3(this, 3));
        AlertDialog dialog = builder.create();
        // Stored before show so the entry listeners, which run later, dismiss this same dialog
        // instance.
        this.freePlay.dialog = dialog;
        androidx.activity.result.TextHelpers.setWindowBackgroundColor(dialog.getWindow(), 0);
        this.freePlay.dialog.show();
    }
}
