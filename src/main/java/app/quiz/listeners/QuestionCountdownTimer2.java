/*
 * A one-shot countdown that moves an UnlimitedWrite game on to its next question when it runs out.
 * The constructor sets the delay from the mode. onFinish advances questionIndex, clears the typed
 * answer and resets the input background. It then either prepares, shows and refreshes the next
 * question or ends the game.
 */
package app.quiz.listeners;

import android.os.CountDownTimer;

import com.soldemex.logo.trivia.guess.formula.quiz.UnlimitedWrite;

public final class QuestionCountdownTimer2 extends CountDownTimer {
    public final int mode;
    public final UnlimitedWrite game;

    public QuestionCountdownTimer2(UnlimitedWrite game, int mode) {
        // Length and interval are equal, so the timer finishes after a single period: 500 ms for
        // mode 1 and 1000 ms for every other mode.
        super(mode == 1 ? 500L : 1000L, mode == 1 ? 500L : 1000L);
        this.mode = mode;
        this.game = game;
    }


    private void onTickStart(long millisUntilFinished) {

    }


    private void onTickEnd(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        // Mode 0 and every other mode take the same steps here.
        switch (this.mode) {
            case 0: {
                UnlimitedWrite unlimitedWrite = this.game;
                ++unlimitedWrite.questionIndex;
                // Emptied before the next question appears so letters typed for the previous one
                // do not carry over.
                unlimitedWrite.typedAnswer = "";
                unlimitedWrite.setInputBackground(2131165504);
                // Checked after the increment: with 10 questions, finishing on index 9 makes it
                // 10, which ends the game instead of reading past the list.
                if (this.game.questionIndex < this.game.questions.size()) {
                    UnlimitedWrite.prepareNextQuestion(this.game);
                    this.game.showQuestion();
                    this.game.refreshViews();
                } else {
                    UnlimitedWrite.finishGame(this.game);
                }
                return;
            }
            default: {
                UnlimitedWrite game = this.game;
                ++game.questionIndex;
                game.typedAnswer = "";
                game.setInputBackground(2131165504);
                if (this.game.questionIndex < this.game.questions.size()) {
                    UnlimitedWrite.prepareNextQuestion(this.game);
                    this.game.showQuestion();
                    this.game.refreshViews();
                } else {
                    UnlimitedWrite.finishGame(this.game);
                }
            }

        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        switch (this.mode) {
            case 0:
            default:
                return;
            case 1:
        }

    }
}
