/*
 * One-shot CountDownTimer that moves a GuessTheDriverCountryWrite game to its next question when
 * it runs out. The action picks the length: 500 ms for 1 and 1000 ms otherwise. Both branches of
 * onFinish do the same work: advance the index, clear the typed input and apply a fixed
 * background. They then either show the next question with an updated counter or end the round.
 */
package app.quiz.listeners;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.soldemex.logo.trivia.guess.formula.quiz.GuessTheDriverCountryWrite;

public final class QuestionCountdownTimer  extends CountDownTimer {
    public final GuessTheDriverCountryWrite game;
    public final int action;

    public QuestionCountdownTimer(GuessTheDriverCountryWrite game, int action) {
        // The interval equals the duration and onTick is empty, so only the finish matters.
        super(action == 1 ? 500 : 1000, action == 1 ? 500 : 1000);
        this.action = action;
        this.game = game;
    }

    private final void skipTick(long millisUntilFinished) {
    }

    @Override
    public void onTick(long millisUntilFinished) {
        int i = action;
    }

    private final void ignoreTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        switch (action) {
            case 0:
                // Incremented first, so the bound check below tests the new index.
                this.game.currentQuestion++;
                this.game.currentInput = "";
                this.game.applyBackground(2131165504);

                // With 10 questions, finishing at index 9 raises it to 10 and ends the round
                // through onQuestionsFinished.
                if (this.game.currentQuestion < this.game.questions.size()) {
                    GuessTheDriverCountryWrite.nextQuestion(this.game);
                    this.game.showQuestion();
                    this.game.refreshViews();

                    // Shows the question counter
                    TextView progressView = this.game.progressText;
                    StringBuilder progress = new StringBuilder();
                    // The counter is built from currentQuestion, the constant 1 and the " / "
                    // separator, followed by the size of the question list.
                    androidx.activity.result.TextHelpers.appendSumAndSeparator(this.game.currentQuestion, 1, " / ", progress);
                    androidx.activity.result.TextHelpers.appendSizeAndShow(this.game.questions, progress, progressView);
                } else {
                    GuessTheDriverCountryWrite.onQuestionsFinished(this.game);
                }
                break;
            default:
                this.game.currentQuestion++;
                this.game.currentInput = "";
                this.game.applyBackground(2131165504);

                if (game.currentQuestion < game.questions.size()) {
                    GuessTheDriverCountryWrite.nextQuestion(game);
                    game.showQuestion();
                    game.refreshViews();


                    TextView progressView = game.progressText;
                    StringBuilder progress = new StringBuilder();
                    androidx.activity.result.TextHelpers.appendSumAndSeparator(game.currentQuestion, 1, " / ", progress);
                    androidx.activity.result.TextHelpers.appendSizeAndShow(game.questions, progress, progressView);
                } else {
                    GuessTheDriverCountryWrite.onQuestionsFinished(game);
                }
        }
    }
}
