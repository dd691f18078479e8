/*
 * Waits one second, then moves the free-play screen to its next question, or ends the round when
 * the list is used up. Both action codes run the same steps in onFinish.
 */
package app.quiz.listeners;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.soldemex.logo.trivia.guess.formula.quiz.FreePlayWrite;

/** Moves to the next question, or ends the round, once the one-second delay is over. */
public final class FreePlayWriteTimer extends CountDownTimer {

    public final int action;

    public final FreePlayWrite quiz;

    public FreePlayWriteTimer(FreePlayWrite quiz, int action) {
        // One 1000 ms interval with a 1000 ms tick, so onFinish fires about a second after the
        // timer is started.
        super(1000L, 1000L);
        this.action = action;
        this.quiz = quiz;
    }

    private final void pulseTick(long l) {
    }

    private final void tickDelay(long l) {
    }

    @Override
    public final void onFinish() {
        FreePlayWrite quiz = this.quiz;
        switch (this.action) {
            case 0:
                // The index is incremented before the bound check. With 10 questions, index 9
                // becomes 10, the check fails and finishRound runs.
                quiz.questionIndex++;
                // The answer text and the background are reset on both paths, including after the
                // last question.
                quiz.answerText = "";
                quiz.setBackground(2131165504);
                if (quiz.questionIndex < quiz.questions.size()) {
                    // prepareQuestion, loadQuestion and showOptions run in this order for the new
                    // index, and only then is the counter text rebuilt and shown in counterView.
                    FreePlayWrite.prepareQuestion(quiz);
                    quiz.loadQuestion();
                    quiz.showOptions();
                    TextView textView = quiz.counterView;
                    StringBuilder sb = new StringBuilder();
                    androidx.activity.result.TextHelpers.appendSumAndSeparator(quiz.questionIndex, 1, " / ", sb);
                    androidx.activity.result.TextHelpers.appendSizeAndShow(quiz.questions, sb, textView);
                } else {
                    FreePlayWrite.finishRound(quiz);
                }
                return;
            default:
                quiz.questionIndex++;
                quiz.answerText = "";
                quiz.setBackground(2131165504);
                if (quiz.questionIndex < quiz.questions.size()) {
                    FreePlayWrite.prepareQuestion(quiz);
                    quiz.loadQuestion();
                    quiz.showOptions();
                    TextView textView = quiz.counterView;
                    StringBuilder sb = new StringBuilder();
                    androidx.activity.result.TextHelpers.appendSumAndSeparator(quiz.questionIndex, 1, " / ", sb);
                    androidx.activity.result.TextHelpers.appendSizeAndShow(quiz.questions, sb, textView);
                } else {
                    FreePlayWrite.finishRound(quiz);
                }
                return;
        }
    }

    @Override
    public final void onTick(long j) {
        int action = this.action;
    }
}
