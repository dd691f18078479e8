/*
 * Waits one short interval and then moves a PlayLevelsWrite game to its next level. The mode given
 * at construction only sets the wait; onFinish does the same work in every mode. It bumps
 * levelIndex, clears the typed answer and feedback image, then loads the next level and updates
 * the progress label. Once the index passes the last level, it ends the run instead.
 */
package app.quiz.listeners;

import android.os.CountDownTimer;

import com.soldemex.logo.trivia.guess.formula.quiz.PlayLevelsWrite;
import com.soldemex.logo.trivia.guess.formula.quiz.R;

public final class LevelCountdownTimer extends CountDownTimer
{
    /**
     * Changes only the duration; both onFinish branches and onTick treat every mode the same.
     */
    public final int mode;
    public final PlayLevelsWrite game;

    public LevelCountdownTimer(PlayLevelsWrite game, int switchVal)
	{
           // mode 1 runs for 500 ms, every other mode for 1000 ms, each with a single tick
           super(switchVal == 1 ? 500 : 1000, switchVal == 1 ? 500 : 1000);
		   mode = switchVal;
           this.game = game;
    }
	private final void ignoreStartTick(long unused) {}
	private final void ignoreRestartTick(long unused) {}

	@Override
	public final void onFinish()
	{
    switch (mode)
	{
        case 0:
            {
                PlayLevelsWrite g = game;
				
                // Raised before the bounds check, so with 10 levels index 9 becomes 10 and goes to
                // finishLevels instead of loading.
                g.levelIndex++;
                g.currentAnswer = "";
                g.setFeedback(R.drawable.blank);
				
                if (g.levelIndex < g.levels.size()) 
				{
                    PlayLevelsWrite.prepareLevel(g);
                    g.resetOptions();
                    g.loadLevel();
					
                    // Progress is one-based: index 2 of 10 levels reads "3 / 10".
                    g.progressView.setText((g.levelIndex + 1) + " / " + g.levels.size());
                } 
				else
				{
                    PlayLevelsWrite.finishLevels(g);
                }
            }
            break;
        default:
            {
                PlayLevelsWrite g2 = game;
                g2.levelIndex++;
                g2.currentAnswer = "";
                g2.setFeedback(R.drawable.blank);

                if (g2.levelIndex < g2.levels.size())
				{
                    PlayLevelsWrite.prepareLevel(g2);
                    g2.resetOptions();
                    g2.loadLevel();
					
                    g2.progressView.setText((g2.levelIndex + 1) + " / " + g2.levels.size());
                }
				else 
				{
                    PlayLevelsWrite.finishLevels(g2);
                }
            }
            break;
        }
    }

   @Override
   public final void onTick(long millisUntilFinished) 
   {
    // Ticks do nothing in any mode; all work happens in onFinish.
    switch (mode) 
	{
        case 0:
            break;
        default:
            break;
        }
    }
}
