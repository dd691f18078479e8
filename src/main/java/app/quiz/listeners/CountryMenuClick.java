package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.GetHints;
import com.soldemex.logo.trivia.guess.formula.quiz.GuessTheDriverCountry;

/**
 * Routes GuessTheDriverCountry buttons: 0-3 answer with that option, 4 and 5 both open the
 * rewarded-video offer, 6 opens a music app, and any other value opens GetHints.
 */
public final class CountryMenuClick implements View.OnClickListener {

    public final int action;
    public final GuessTheDriverCountry activity;

    public CountryMenuClick(GuessTheDriverCountry activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
            case 1:
            case 2:
            case 3:
                activity.onAnswerClick(action);
                break;
            case 4:
            case 5:
                GuessTheDriverCountry.showExitDialog(activity);
                break;
            case 6:
                // No music app installed makes the start throw; the tap then does nothing.
                try {
                    Intent musicIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN,
                            Intent.CATEGORY_APP_MUSIC);
                    musicIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(musicIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                activity.startActivity(new Intent(activity, GetHints.class));
                break;
        }
    }
}
