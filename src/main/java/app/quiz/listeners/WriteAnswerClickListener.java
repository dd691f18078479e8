/*
 * Forwards taps on the letter and slot buttons of GuessTheDriverCountryWrite to its static
 * handlers. Each button gets its own instance with a fixed index. onClick turns that index into a
 * number and calls onSlotClick or onLetterClick with the activity. The listener keeps nothing
 * between taps.
 */
package app.quiz.listeners;

import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.GuessTheDriverCountryWrite;

/**
 * Letter and slot buttons of GuessTheDriverCountryWrite. Indices 0 to 22 are slots and 23 to 28
 * are letter buttons 1 to 6. Any other index, including a negative one, falls through to letter
 * button 7.
 */
public final class WriteAnswerClickListener implements View.OnClickListener {
    /**
     * Set once by the caller. It alone picks the handler and the number passed.
     */
    public final int index;
    /**
     * Passed as the first argument of every handler call.
     */
    public final GuessTheDriverCountryWrite activity;

    /**
     * The index is stored as given with no range check; the default branch takes every value
     * outside 0 to 28.
     */
    public WriteAnswerClickListener(GuessTheDriverCountryWrite guessTheDriverCountryWrite, int i) {
        this.index = i;
        this.activity = guessTheDriverCountryWrite;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The slot numbers are not in index order. Indices 0 to 9 pass 10 to 19, index 10 passes
        // 1, indices 11 to 20 pass 20 to 29, index 21 passes 2, and index 22 passes 30. For
        // example, index 5 passes 15 and index 12 passes 21. Changing a number changes what that
        // button passes.
        switch (this.index) {
            case 0:
                // From index 0 to 9 the number passed is the index plus 10. The slot numbers
                // passed are all distinct: 1, 2 and 10 to 30. The numbers 3 to 9 are never passed.
                GuessTheDriverCountryWrite.onSlotClick(this.activity, 10);
                return;
            case 1:
                GuessTheDriverCountryWrite.onSlotClick(this.activity, 11);
                return;
            case 2:
                GuessTheDriverCountryWrite.onSlotClick(this.activity, 12);
                return;
            case 3:
                GuessTheDriverCountryWrite.onSlotClick(this.activity, 13);
                return;
            case 4:
                GuessTheDriverCountryWrite.onSlotClick(this.activity, 14);
                return;
            case 5:
                GuessTheDriverCountryWrite.onSlotClick(this.activity, 15);
                return;
            case 6:
                GuessTheDriverCountryWrite.onSlotClick(this.activity, 16);
                return;
            case 7:
                GuessTheDriverCountryWrite.onSlotClick(this.activity, 17);
                return;
            case 8:
                GuessTheDriverCountryWrite.onSlotClick(this.activity, 18);
                return;
            case 9:
                GuessTheDriverCountryWrite.onSlotClick(this.activity, 19);
                return;
            case 10:
                GuessTheDriverCountryWrite.onSlotClick(this.activity, 1);
                return;
            case 11:
                // From index 11 to 20 the number passed is the index plus 9; for example, index 15
                // passes 24.
                GuessTheDriverCountryWrite.onSlotClick(this.activity, 20);
                return;
            case 12:
                GuessTheDriverCountryWrite.onSlotClick(this.activity, 21);
                return;
            case 13:
                GuessTheDriverCountryWrite.onSlotClick(this.activity, 22);
                return;
            case 14:
                GuessTheDriverCountryWrite.onSlotClick(this.activity, 23);
                return;
            case 15:
                GuessTheDriverCountryWrite.onSlotClick(this.activity, 24);
                return;
            case 16:
                GuessTheDriverCountryWrite.onSlotClick(this.activity, 25);
                return;
            case 17:
                GuessTheDriverCountryWrite.onSlotClick(this.activity, 26);
                return;
            case 18:
                GuessTheDriverCountryWrite.onSlotClick(this.activity, 27);
                return;
            case 19:
                GuessTheDriverCountryWrite.onSlotClick(this.activity, 28);
                return;
            case 20:
                GuessTheDriverCountryWrite.onSlotClick(this.activity, 29);
                return;
            case 21:
                GuessTheDriverCountryWrite.onSlotClick(this.activity, 2);
                return;
            case 22:
                // The last slot index passes the highest slot number, 30.
                GuessTheDriverCountryWrite.onSlotClick(this.activity, 30);
                return;
            case 23:
                // Letter-button numbers start at 1: index 23 passes 1 and index 28 passes 6.
                GuessTheDriverCountryWrite.onLetterClick(this.activity, 1);
                return;
            case 24:
                // Each letter index passes the index minus 22, so index 24 passes 2.
                GuessTheDriverCountryWrite.onLetterClick(this.activity, 2);
                return;
            case 25:
                GuessTheDriverCountryWrite.onLetterClick(this.activity, 3);
                return;
            case 26:
                GuessTheDriverCountryWrite.onLetterClick(this.activity, 4);
                return;
            case 27:
                GuessTheDriverCountryWrite.onLetterClick(this.activity, 5);
                return;
            case 28:
                GuessTheDriverCountryWrite.onLetterClick(this.activity, 6);
                return;
            default:
                // For example, index 29 and index -1 both pass 7.
                GuessTheDriverCountryWrite.onLetterClick(this.activity, 7);
                return;
        }
    }
}
