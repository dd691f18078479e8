package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.GetHints;
import com.soldemex.logo.trivia.guess.formula.quiz.OpenWikipedia;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayTime;

/**
 * Rows of the PlayTime options dialog: 0 opens GetHints, 1 spends 4 hints on the driver's Wikipedia
 * page, 2 opens the rewarded-video offer, any other value closes the dialog.
 */
public final class PlayTimeOptionActionListener implements View.OnClickListener {
    public final int action;
    public final PlayTimeOptionsClickListener owner;

    public PlayTimeOptionActionListener(PlayTimeOptionsClickListener owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        PlayTime playTime = owner.playTime;
        switch (action) {
            case 0:
                playTime.startActivity(new Intent(playTime, GetHints.class));
                break;
            case 1:
                // With fewer than 4 hints the finish dialog opens and nothing is spent.
                if (playTime.hints >= 4) {
                    playTime.hints -= 4;
                    playTime.hintsUsed += 4;
                    playTime.hintsLabel.setText(playTime.hints + "");
                    playTime.prefs.edit().putInt("hints", playTime.hints).apply();
                    playTime.hints = playTime.prefs.getInt("hints", playTime.HINTS_DEFAULT);
                    playTime.dialog.dismiss();
                    Intent wikiIntent = new Intent(playTime, OpenWikipedia.class);
                    wikiIntent.putExtra("link", (String) playTime.urls.get(playTime.questionIndex));
                    wikiIntent.putExtra("title", (String) playTime.names.get(playTime.questionIndex));
                    playTime.startActivity(wikiIntent);
                } else {
                    PlayTime.showFinishDialog(playTime);
                }
                break;
            case 2:
                PlayTime.showQuitDialog(playTime);
                playTime.dialog.dismiss();
                break;
            default:
                playTime.dialog.dismiss();
                break;
        }
    }
}
