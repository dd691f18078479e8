/*
 * Routes one tap on the no-mistakes write screen to PlayNoMistakesWrite, by a code fixed at
 * construction. It is the counterpart to NoMistakesActionListener. Codes 0 to 22 call
 * onLetterButtonClick, and code 23 and above call onAnswerButtonClick. Between the two classes,
 * every letter index from 1 to 30 and every answer index from 1 to 21 appears in exactly one
 * branch.
 */
package app.quiz.listeners;

import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.PlayNoMistakesWrite;

public final class NoMistakesButtonListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. For codes 0 to 9 the letter index is the code plus 10, so
     * code 4 gives 14.
     */
    public final int action;

    /**
     * The screen whose static handlers receive the tap.
     */
    public final PlayNoMistakesWrite activity;

    public NoMistakesButtonListener(PlayNoMistakesWrite activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PlayNoMistakesWrite.onLetterButtonClick(this.activity, 10);
                return;
            case 1:
                PlayNoMistakesWrite.onLetterButtonClick(this.activity, 11);
                return;
            case 2:
                PlayNoMistakesWrite.onLetterButtonClick(this.activity, 12);
                return;
            case 3:
                PlayNoMistakesWrite.onLetterButtonClick(this.activity, 13);
                return;
            case 4:
                PlayNoMistakesWrite.onLetterButtonClick(this.activity, 14);
                return;
            case 5:
                PlayNoMistakesWrite.onLetterButtonClick(this.activity, 15);
                return;
            case 6:
                PlayNoMistakesWrite.onLetterButtonClick(this.activity, 16);
                return;
            case 7:
                PlayNoMistakesWrite.onLetterButtonClick(this.activity, 17);
                return;
            case 8:
                PlayNoMistakesWrite.onLetterButtonClick(this.activity, 18);
                return;
            case 9:
                PlayNoMistakesWrite.onLetterButtonClick(this.activity, 19);
                return;
            // Letter index 1 sits inside the run: code 10 gives 1. Codes 11 to 20 resume at 20, so
            // there the index is the code plus 9, and code 20 gives 29.
            case 10:
                PlayNoMistakesWrite.onLetterButtonClick(this.activity, 1);
                return;
            case 11:
                PlayNoMistakesWrite.onLetterButtonClick(this.activity, 20);
                return;
            case 12:
                PlayNoMistakesWrite.onLetterButtonClick(this.activity, 21);
                return;
            case 13:
                PlayNoMistakesWrite.onLetterButtonClick(this.activity, 22);
                return;
            case 14:
                PlayNoMistakesWrite.onLetterButtonClick(this.activity, 23);
                return;
            case 15:
                PlayNoMistakesWrite.onLetterButtonClick(this.activity, 24);
                return;
            case 16:
                PlayNoMistakesWrite.onLetterButtonClick(this.activity, 25);
                return;
            case 17:
                PlayNoMistakesWrite.onLetterButtonClick(this.activity, 26);
                return;
            case 18:
                PlayNoMistakesWrite.onLetterButtonClick(this.activity, 27);
                return;
            case 19:
                PlayNoMistakesWrite.onLetterButtonClick(this.activity, 28);
                return;
            case 20:
                PlayNoMistakesWrite.onLetterButtonClick(this.activity, 29);
                return;
            // Code 21 gives letter 2 and code 22 gives letter 30, closing the letter range.
            case 21:
                PlayNoMistakesWrite.onLetterButtonClick(this.activity, 2);
                return;
            case 22:
                PlayNoMistakesWrite.onLetterButtonClick(this.activity, 30);
                return;
            // Answer indices start here, at the code minus 22: code 23 gives answer 1 and code 28
            // gives answer 6.
            case 23:
                PlayNoMistakesWrite.onAnswerButtonClick(this.activity, 1);
                return;
            case 24:
                PlayNoMistakesWrite.onAnswerButtonClick(this.activity, 2);
                return;
            case 25:
                PlayNoMistakesWrite.onAnswerButtonClick(this.activity, 3);
                return;
            case 26:
                PlayNoMistakesWrite.onAnswerButtonClick(this.activity, 4);
                return;
            case 27:
                PlayNoMistakesWrite.onAnswerButtonClick(this.activity, 5);
                return;
            case 28:
                PlayNoMistakesWrite.onAnswerButtonClick(this.activity, 6);
                return;
            // Code 29 and any code outside 0 to 28 land here and pass answer 7.
            default:
                PlayNoMistakesWrite.onAnswerButtonClick(this.activity, 7);
        }
    }
}
