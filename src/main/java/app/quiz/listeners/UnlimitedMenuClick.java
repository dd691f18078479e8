/*
 * Builds and shows the premium popup for the Unlimited screen each time its view is clicked. It
 * inflates the popup layout, gives each of its buttons a listener, and stores the created dialog
 * in activity.dialog. The child listeners close the popup through that field. They receive this
 * instance, not the activity, and reach the screen through its public activity field.
 */
package app.quiz.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.soldemex.logo.trivia.guess.formula.quiz.R;
import com.soldemex.logo.trivia.guess.formula.quiz.Unlimited;

public final class UnlimitedMenuClick implements View.OnClickListener
{
    /**
     * The child listeners read this as menuListener.activity.
     */
    public final Unlimited activity;

    public UnlimitedMenuClick(Unlimited activity)
	{
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
	{
        Unlimited activity = this.activity;
        androidx.appcompat.app.AlertDialog.Builder builder = 
		new androidx.appcompat.app.AlertDialog
			.Builder(activity);
		
        LayoutInflater inflater = activity.getLayoutInflater();
        
        // Inflated with no parent; builder.setView then places the view inside the dialog.
        View dialogView = inflater.inflate(R.layout.premium_quiz_popup, null);
        builder.setView(dialogView);

        // Access views directly from the inflated root view (no findViewById on dialog)
        RelativeLayout hintButton = dialogView.findViewById(R.id.not_premium_hint_button);
        RelativeLayout revealButton = dialogView.findViewById(R.id.not_premium_reveal_word_button);
        LinearLayout backButton = dialogView.findViewById(R.id.not_premium_play_back_button);
        RelativeLayout buyFullButton = dialogView.findViewById(R.id.not_premium_buy_full_layout);
        RelativeLayout crossBackButton = dialogView.findViewById(R.id.not_premium_cross_back_layout);
        Button closeButton = dialogView.findViewById(R.id.not_premium_close_button);

        // Codes 0 to 3 pick each plain button's behaviour inside UnlimitedMenuClickListener.
        buyFullButton.setOnClickListener(new UnlimitedMenuClickListener(this, 0));
        hintButton.setOnClickListener(new UnlimitedHintConfirmClick(this));
        revealButton.setOnClickListener(new UnlimitedRevealConfirmClick(this));
        crossBackButton.setOnClickListener(new UnlimitedMenuClickListener(this, 1));
        backButton.setOnClickListener(new UnlimitedMenuClickListener(this, 2));
        closeButton.setOnClickListener(new UnlimitedMenuClickListener(this, 3));
        // Each click replaces activity.dialog, so children dismiss the most recently built popup.
        activity.dialog = builder.create();
        // Passes 0, the ARGB value for fully transparent, as the window background color.
        androidx.activity.result.TextHelpers.setWindowBackgroundColor(activity.dialog.getWindow(), 0);
        activity.dialog.show();
    }
}
