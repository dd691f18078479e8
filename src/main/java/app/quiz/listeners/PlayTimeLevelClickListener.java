/*
 * Click listener for the PlayTimeWrite screen. It forwards each click to selectSlot or
 * pressLetterButton on the writer, using only the action code fixed at construction.
 */
package app.quiz.listeners;

import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.PlayTimeWrite;

/**
 * Maps a button index to a slot or letter-button call. Actions 0–9 select slots 10–19, 10 slot 1,
 * 11–20 slots 20–29, 21 slot 2, and 22 slot 30.
 */
public final class PlayTimeLevelClickListener implements View.OnClickListener {
    public final PlayTimeWrite writer;
    /**
     * Not range-checked; any code outside 0–28 ends up in the default branch.
     */
    public final int action;

    /**
     * Both fields are final, so a listener's behavior never changes after it is created.
     */
    public PlayTimeLevelClickListener(PlayTimeWrite writer, int action) {
        this.action = action;
        this.writer = writer;
    }

    /**
     * The clicked view is ignored; only the stored action decides which call is made.
     */
    @Override
    public void onClick(View v) {
        // The switch covers 0–28 explicitly: 23 slot cases and 6 letter cases.
        switch (action) {
            // Actions 0 to 9 use slot = action + 10, so action 4 selects slot 14.
            case 0: PlayTimeWrite.selectSlot(this.writer, 10);
                break;
            case 1: PlayTimeWrite.selectSlot(this.writer, 11);
                break;
            case 2: PlayTimeWrite.selectSlot(this.writer, 12);
                break;
            case 3: PlayTimeWrite.selectSlot(this.writer, 13);
                break;
            case 4: PlayTimeWrite.selectSlot(this.writer, 14);
                break;
            case 5: PlayTimeWrite.selectSlot(this.writer, 15);
                break;
            case 6: PlayTimeWrite.selectSlot(this.writer, 16);
                break;
            case 7: PlayTimeWrite.selectSlot(this.writer, 17);
                break;
            case 8: PlayTimeWrite.selectSlot(this.writer, 18);
                break;
            case 9: PlayTimeWrite.selectSlot(this.writer, 19);
                break;
            // Action 10 breaks the run, so action + 10 no longer holds from here on.
            case 10: PlayTimeWrite.selectSlot(this.writer, 1);
                break;
            // Actions 11 to 20 use slot = action + 9, so action 15 selects slot 24.
            case 11: PlayTimeWrite.selectSlot(this.writer, 20);
                break;
            case 12: PlayTimeWrite.selectSlot(this.writer, 21);
                break;
            case 13: PlayTimeWrite.selectSlot(this.writer, 22);
                break;
            case 14: PlayTimeWrite.selectSlot(this.writer, 23);
                break;
            case 15: PlayTimeWrite.selectSlot(this.writer, 24);
                break;
            case 16: PlayTimeWrite.selectSlot(this.writer, 25);
                break;
            case 17: PlayTimeWrite.selectSlot(this.writer, 26);
                break;
            case 18: PlayTimeWrite.selectSlot(this.writer, 27);
                break;
            case 19: PlayTimeWrite.selectSlot(this.writer, 28);
                break;
            case 20: PlayTimeWrite.selectSlot(this.writer, 29);
                break;
            // No action reaches slot 0 or slots 3 to 9; slots 1 and 2 come only from actions 10
            // and 21.
            case 21: PlayTimeWrite.selectSlot(this.writer, 2);
                break;
            // Action 22 continues the run of the twenties to slot 30, one past action 20's slot
            // 29.
            case 22: PlayTimeWrite.selectSlot(this.writer, 30);
                break;
            // Actions 23–28 press letter buttons 1–6.
            case 23: PlayTimeWrite.pressLetterButton(this.writer, 1);
                break;
            case 24: PlayTimeWrite.pressLetterButton(this.writer, 2);
                break;
            case 25: PlayTimeWrite.pressLetterButton(this.writer, 3);
                break;
            case 26: PlayTimeWrite.pressLetterButton(this.writer, 4);
                break;
            case 27: PlayTimeWrite.pressLetterButton(this.writer, 5);
                break;
            case 28: PlayTimeWrite.pressLetterButton(this.writer, 6);
                break;
            // Every other action, including negative ones, presses letter button 7.
            default:
                PlayTimeWrite.pressLetterButton(this.writer, 7);
                break;

        }
    }
}
