/*
 * Routes each key on the PlayLevelsWrite screen to one of two click handlers, using an index fixed
 * when the listener is built. Indexes 0 to 22 call clickLetterButton and 23 upward call
 * clickAnswerButton, each passing a number taken from the table in the switch. The numbers do not
 * follow the index in one run, so adding or moving a key means editing the table by hand.
 */
package app.quiz.listeners;

import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.PlayLevelsWrite;

public final class LevelsWriteClickListener implements View.OnClickListener {
    public final int index;
    public final PlayLevelsWrite write;

    public LevelsWriteClickListener(PlayLevelsWrite write, int index) {
        this.index = index;
        this.write = write;
    }

    @Override
    public final void onClick(View view) {
        PlayLevelsWrite write = this.write;
        // Indexes 0 to 22 are answer slots and 23 upward are letter keys. The slot numbers are
        // not a fixed offset from the index: 0 to 9 give 10 to 19, and 11 to 20 give 20 to 29.
        switch (index) {
            // Each case only forwards a number; the listener keeps no state beyond its index and
            // screen.
            case 0:
                PlayLevelsWrite.clickLetterButton(write, 10);
                break;
            case 1:
                PlayLevelsWrite.clickLetterButton(write, 11);
                break;
            case 2:
                PlayLevelsWrite.clickLetterButton(write, 12);
                break;
            case 3:
                PlayLevelsWrite.clickLetterButton(write, 13);
                break;
            case 4:
                PlayLevelsWrite.clickLetterButton(write, 14);
                break;
            case 5:
                PlayLevelsWrite.clickLetterButton(write, 15);
                break;
            case 6:
                PlayLevelsWrite.clickLetterButton(write, 16);
                break;
            case 7:
                PlayLevelsWrite.clickLetterButton(write, 17);
                break;
            case 8:
                PlayLevelsWrite.clickLetterButton(write, 18);
                break;
            case 9:
                PlayLevelsWrite.clickLetterButton(write, 19);
                break;
            // Index 10 sits between the two runs and passes 1, a number outside both.
            case 10:
                PlayLevelsWrite.clickLetterButton(write, 1);
                break;
            case 11:
                PlayLevelsWrite.clickLetterButton(write, 20);
                break;
            case 12:
                PlayLevelsWrite.clickLetterButton(write, 21);
                break;
            case 13:
                PlayLevelsWrite.clickLetterButton(write, 22);
                break;
            case 14:
                PlayLevelsWrite.clickLetterButton(write, 23);
                break;
            // For example, index 15 passes 24: the second run starts with index 11 passing 20, so
            // each index there passes itself plus 9.
            case 15:
                PlayLevelsWrite.clickLetterButton(write, 24);
                break;
            case 16:
                PlayLevelsWrite.clickLetterButton(write, 25);
                break;
            case 17:
                PlayLevelsWrite.clickLetterButton(write, 26);
                break;
            case 18:
                PlayLevelsWrite.clickLetterButton(write, 27);
                break;
            case 19:
                PlayLevelsWrite.clickLetterButton(write, 28);
                break;
            case 20:
                PlayLevelsWrite.clickLetterButton(write, 29);
                break;
            // Index 21 passes 2 and index 22 resumes at 30, so numbers 1 and 2 come only from
            // indexes 10 and 21.
            case 21:
                PlayLevelsWrite.clickLetterButton(write, 2);
                break;
            case 22:
                PlayLevelsWrite.clickLetterButton(write, 30);
                break;
            case 23:
                // Letter keys run from index 23 (key 1) to index 28 (key 6). Index 29 and any
                // unlisted index fall to key 7.
                PlayLevelsWrite.clickAnswerButton(write, 1);
                break;
            case 24:
                PlayLevelsWrite.clickAnswerButton(write, 2);
                break;
            case 25:
                PlayLevelsWrite.clickAnswerButton(write, 3);
                break;
            // For example, index 26 passes 4, since each number in this run is the index minus 22.
            case 26:
                PlayLevelsWrite.clickAnswerButton(write, 4);
                break;
            case 27:
                PlayLevelsWrite.clickAnswerButton(write, 5);
                break;
            case 28:
                PlayLevelsWrite.clickAnswerButton(write, 6);
                break;
            // No case covers negative indexes, so they land here as well.
            default:
                PlayLevelsWrite.clickAnswerButton(write, 7);
                break;
        }
    }
}
