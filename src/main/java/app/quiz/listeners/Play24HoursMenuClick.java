/*
 * Builds and shows the premium popup for Play24HoursChampionsYears each time its view is clicked.
 * It inflates the popup layout, gives each of its buttons a listener, and stores the created
 * dialog in activity.dialog. The child listeners close the popup through that field. They receive
 * this instance, not the activity, and reach the screen through its public activity field.
 */
package app.quiz.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.soldemex.logo.trivia.guess.formula.quiz.Play24HoursChampionsYears;
import com.soldemex.logo.trivia.guess.formula.quiz.R;

public final class Play24HoursMenuClick implements View.OnClickListener 
{
    /**
     * The child listeners read this as owner.activity.
     */
    public final Play24HoursChampionsYears activity;

    public Play24HoursMenuClick(Play24HoursChampionsYears activity) 
	{
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) 
	{
        Play24HoursChampionsYears activity = this.activity;
        androidx.appcompat.app.AlertDialog.Builder builder = 
		new androidx.appcompat.app.AlertDialog
			.Builder(activity);
			
        LayoutInflater inflater = activity.getLayoutInflater();
		
        // Inflated with no parent; builder.setView then places the view inside the dialog.
        View dialogView = inflater.inflate(R.layout.premium_quiz_popup, null);
        builder.setView(dialogView);

        // Access views directly from dialog root view
        RelativeLayout hintButton = dialogView.findViewById(R.id.not_premium_hint_button);
        RelativeLayout revealButton = dialogView.findViewById(R.id.not_premium_reveal_word_button);
        LinearLayout backButton = dialogView.findViewById(R.id.not_premium_play_back_button);
        RelativeLayout buyFullButton = dialogView.findViewById(R.id.not_premium_buy_full_layout);
        RelativeLayout crossBackButton = dialogView.findViewById(R.id.not_premium_cross_back_layout);
        Button closeButton = dialogView.findViewById(R.id.not_premium_close_button);

        // Codes passed here set each button's action in Play24HoursDialogOptionClick: 0 opens
        // GetHints, 1 the paid wiki page, 2 the quit dialog, 3 just closes.
        buyFullButton.setOnClickListener(new Play24HoursDialogOptionClick(this, 0));
        hintButton.setOnClickListener(new Play24HoursHintConfirmClick(this));
        revealButton.setOnClickListener(new Play24HoursRevealConfirmClick(this));
        crossBackButton.setOnClickListener(new Play24HoursDialogOptionClick(this, 1));
        backButton.setOnClickListener(new Play24HoursDialogOptionClick(this, 2));
        closeButton.setOnClickListener(new Play24HoursDialogOptionClick(this, 3));
        // Each click replaces activity.dialog, so children dismiss the most recently built popup.
        activity.dialog = builder.create();
        // Passes 0, the ARGB value for fully transparent, as the window background color.
        androidx.activity.result.TextHelpers.setWindowBackgroundColor(activity.dialog.getWindow(), 0);
        activity.dialog.show();
    }
}
