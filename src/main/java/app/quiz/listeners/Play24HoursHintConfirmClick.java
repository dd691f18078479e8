/*
 * Handles the hint button of the Play24Hours premium popup. With at least two hints it asks for
 * confirmation, and OK passes code 9 to HintDialogClickListener6; otherwise the no-hints dialog
 * opens. The popup closes in both cases.
 */
package app.quiz.listeners;

import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.Play24HoursChampionsYears;
import com.soldemex.logo.trivia.guess.formula.quiz.R;

public final class Play24HoursHintConfirmClick implements View.OnClickListener
{
    public final Play24HoursMenuClick owner;
	
    public Play24HoursHintConfirmClick(Play24HoursMenuClick owner) 
	{
        this.owner = owner;
    }
	
    @Override
    public final void onClick(View v)
	{
        Play24HoursChampionsYears date = owner.activity;
        // Only the balance is checked here; nothing is deducted before OK.
        if (date.hints >= 2) 
		{
            androidx.appcompat.app.AlertDialog.Builder builder = 
			new androidx.appcompat.app.AlertDialog
				.Builder(date);
				
            builder.setIcon(2131624125);
            builder.setTitle(R.string.hint_title);
            builder.setMessage(date
				.getString(R.string.hint_message));
				
            // The cancel button has no listener, so it only closes the confirmation.
            builder.setNegativeButton(R.string.hint_message_cancel, 
				null);
            builder.setPositiveButton(R.string.hint_message_ok, 
				new HintDialogClickListener6(9, this));
            builder.show();
        } 
		else 
		{
            Play24HoursChampionsYears.showNoHintsDialog(date);
        }
        date.dialog.dismiss();
    }
}
