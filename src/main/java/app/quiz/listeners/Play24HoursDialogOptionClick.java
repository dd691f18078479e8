/*
 * Handles the plain buttons of the premium popup that Play24HoursMenuClick builds for
 * Play24HoursChampionsYears, reaching the activity through that owner. Code 0 opens GetHints. Code
 * 1 spends four hints to open the wiki page of the current entry. Code 2 shows the quit dialog and
 * closes the popup, and any other code just closes it.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.GetHints;
import com.soldemex.logo.trivia.guess.formula.quiz.OpenWikipedia;
import com.soldemex.logo.trivia.guess.formula.quiz.Play24HoursChampionsYears;

public final class Play24HoursDialogOptionClick implements View.OnClickListener
{
    public final int action;
    /**
     * The owner's activity field is the only route to the game screen and its popup dialog.
     */
    public final Play24HoursMenuClick owner;

    public Play24HoursDialogOptionClick(Play24HoursMenuClick owner, int action)
	{
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
	{
        switch (this.action) 
		{
            case 0:
                Intent hintIntent = new Intent(owner.activity, 	GetHints.class);
                owner.activity.startActivity(hintIntent);
                return;
            case 1:
                Play24HoursChampionsYears disc = owner.activity;
                // At least 4 hints are needed: 4 drops to 0 and opens the page, while 3 shows the
                // no-hints dialog and leaves the popup open.
                if (disc.hints >= 4) {
                    disc.hints = disc.hints - 4;
                    disc.hintsUsed += 4;
                    disc.hintsLabel.setText(disc.hints + "");
                    disc.preferences.edit().putInt("hints", disc.hints).apply();
                    // Read back right after apply, which updates the in-memory preferences at
                    // once, so this returns the value just written.
                    disc.hints = disc.preferences.getInt("hints", disc.defaultHints);
                    disc.dialog.dismiss();

                    Intent wikiIntent = new Intent(disc, OpenWikipedia.class);
                    // Link and title both use currentIndex, so wikiUrls and driverNames must stay
                    // aligned by entry.
                    wikiIntent.putExtra("link", disc.wikiUrls.get(disc.currentIndex));
                    wikiIntent.putExtra("title", disc.driverNames.get(disc.currentIndex));
                    disc.startActivity(wikiIntent);
                } else {
                    Play24HoursChampionsYears.showNoHintsDialog(disc);
                }
                return;
            case 2:
                // The quit dialog is shown first and the popup is dismissed after it.
                Play24HoursChampionsYears.showQuitDialog(owner.activity);
                owner.activity.dialog.dismiss();
                return;
            default:
                owner.activity.dialog.dismiss();
                return;
        }
    }
}
