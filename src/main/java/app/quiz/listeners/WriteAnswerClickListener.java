package app.quiz.listeners;

import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.GuessTheDriverCountryWrite;

/**
 * Letter and slot buttons of GuessTheDriverCountryWrite. Indices 0 to 22 are letters and 23 to 28
 * are slots 1 to 6. Any other index, including a negative one, falls through to slot 7.
 */
public final class WriteAnswerClickListener implements View.OnClickListener {
    public final int index;
    public final GuessTheDriverCountryWrite activity;

    public WriteAnswerClickListener(GuessTheDriverCountryWrite guessTheDriverCountryWrite, int i) {
        this.index = i;
        this.activity = guessTheDriverCountryWrite;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The letter numbers are not in index order. Indices 0 to 9 pass 10 to 19, index 10 passes
        // 1, indices 11 to 20 pass 20 to 29, index 21 passes 2, and index 22 passes 30. For
        // example, index 5 passes 15 and index 12 passes 21. Changing a number changes what that
        // button passes.
        switch (this.index) {
            case 0:
                GuessTheDriverCountryWrite.onLetterClicked(this.activity, 10);
                return;
            case 1:
                GuessTheDriverCountryWrite.onLetterClicked(this.activity, 11);
                return;
            case 2:
                GuessTheDriverCountryWrite.onLetterClicked(this.activity, 12);
                return;
            case 3:
                GuessTheDriverCountryWrite.onLetterClicked(this.activity, 13);
                return;
            case 4:
                GuessTheDriverCountryWrite.onLetterClicked(this.activity, 14);
                return;
            case 5:
                GuessTheDriverCountryWrite.onLetterClicked(this.activity, 15);
                return;
            case 6:
                GuessTheDriverCountryWrite.onLetterClicked(this.activity, 16);
                return;
            case 7:
                GuessTheDriverCountryWrite.onLetterClicked(this.activity, 17);
                return;
            case 8:
                GuessTheDriverCountryWrite.onLetterClicked(this.activity, 18);
                return;
            case 9:
                GuessTheDriverCountryWrite.onLetterClicked(this.activity, 19);
                return;
            case 10:
                GuessTheDriverCountryWrite.onLetterClicked(this.activity, 1);
                return;
            case 11:
                GuessTheDriverCountryWrite.onLetterClicked(this.activity, 20);
                return;
            case 12:
                GuessTheDriverCountryWrite.onLetterClicked(this.activity, 21);
                return;
            case 13:
                GuessTheDriverCountryWrite.onLetterClicked(this.activity, 22);
                return;
            case 14:
                GuessTheDriverCountryWrite.onLetterClicked(this.activity, 23);
                return;
            case 15:
                GuessTheDriverCountryWrite.onLetterClicked(this.activity, 24);
                return;
            case 16:
                GuessTheDriverCountryWrite.onLetterClicked(this.activity, 25);
                return;
            case 17:
                GuessTheDriverCountryWrite.onLetterClicked(this.activity, 26);
                return;
            case 18:
                GuessTheDriverCountryWrite.onLetterClicked(this.activity, 27);
                return;
            case 19:
                GuessTheDriverCountryWrite.onLetterClicked(this.activity, 28);
                return;
            case 20:
                GuessTheDriverCountryWrite.onLetterClicked(this.activity, 29);
                return;
            case 21:
                GuessTheDriverCountryWrite.onLetterClicked(this.activity, 2);
                return;
            case 22:
                GuessTheDriverCountryWrite.onLetterClicked(this.activity, 30);
                return;
            case 23:
                // Slot numbers start at 1: index 23 passes 1 and index 28 passes 6.
                GuessTheDriverCountryWrite.onSlotClicked(this.activity, 1);
                return;
            case 24:
                GuessTheDriverCountryWrite.onSlotClicked(this.activity, 2);
                return;
            case 25:
                GuessTheDriverCountryWrite.onSlotClicked(this.activity, 3);
                return;
            case 26:
                GuessTheDriverCountryWrite.onSlotClicked(this.activity, 4);
                return;
            case 27:
                GuessTheDriverCountryWrite.onSlotClicked(this.activity, 5);
                return;
            case 28:
                GuessTheDriverCountryWrite.onSlotClicked(this.activity, 6);
                return;
            default:
                GuessTheDriverCountryWrite.onSlotClicked(this.activity, 7);
                return;
        }
    }
}
