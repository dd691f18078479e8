package listeners;

import android.content.Intent;
import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.GetHints;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayTrueFalse;

/**
 * Routes PlayTrueFalse controls: 0 and 1 answer with that side, 2 and 3 open the video offer, 4
 * opens a music app, and any other value opens GetHints.
 */
public final class TrueFalseOptionListener implements View.OnClickListener {
    public final int action;
    public final PlayTrueFalse game;

    public TrueFalseOptionListener(PlayTrueFalse game, int action) {
        this.action = action;
        this.game = game;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                PlayTrueFalse.checkAnswer(game, 0);
                break;
            case 1:
                PlayTrueFalse.checkAnswer(game, 1);
                break;
            case 2:
            case 3:
                PlayTrueFalse.showQuitDialog(game);
                break;
            case 4:
                try {
                    Intent musicIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MUSIC);
                    musicIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    game.startActivity(musicIntent);
                } catch (Exception e) {
                    // No music app: the tap has no effect.
                    e.printStackTrace();
                }
                break;
            default:
                game.startActivity(new Intent(game, GetHints.class));
                break;
        }
    }
}
