/*
 * Handles the hint button of the Unlimited premium popup. With at least two hints it asks for
 * confirmation, and OK passes this listener and code 4 to HintDialogClickListener; otherwise the
 * help dialog opens. The popup closes in both cases.
 */
package app.quiz.listeners;

import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.R;
import com.soldemex.logo.trivia.guess.formula.quiz.Unlimited;

public final class UnlimitedHintConfirmClick implements View.OnClickListener
{
    public final UnlimitedMenuClick menuListener;

    public UnlimitedHintConfirmClick(UnlimitedMenuClick menuListener)
    {
        this.menuListener = menuListener;
    }

    @Override
    public final void onClick(View v)
    {
        Unlimited activity = menuListener.activity;
        // Only the balance is checked here; nothing is deducted before OK.
        if (activity.hints >= 2) 
        {
            androidx.appcompat.app.AlertDialog.Builder builder = 
			new androidx.appcompat.app.AlertDialog
				.Builder(activity);
            
			builder.setIcon(2131624125);
			
			builder.setTitle(R.string.hint_title);
            builder.setMessage(activity
				.getString(R.string.hint_message));
            
			// The cancel button has no listener, so it only closes the confirmation.
			builder.setNegativeButton(R.string.hint_message_cancel, null);
            
			builder.setPositiveButton(R.string.hint_message_ok, 
				new HintDialogClickListener(this, 4));
            
            builder.show();
        } 
		else 
		{
            Unlimited.showHelpDialog(activity);
        }
        activity.dialog.dismiss();
    }
}
