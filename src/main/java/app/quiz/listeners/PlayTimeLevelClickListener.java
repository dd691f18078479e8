package app.quiz.listeners;

import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.PlayTimeWrite;

/**
 * Maps a button index to a key or slot call. Actions 0–9 send keys 10–19, 10 sends 1, 11–20 send
 * 20–29, 21 sends 2, and 22 sends 30.
 */
public final class PlayTimeLevelClickListener implements View.OnClickListener {
    public final PlayTimeWrite writer;
    public final int action;

    public PlayTimeLevelClickListener(PlayTimeWrite writer, int action) {
        this.action = action;
        this.writer = writer;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: PlayTimeWrite.onKeyClick(this.writer, 10);
                break;
            case 1: PlayTimeWrite.onKeyClick(this.writer, 11);
                break;
            case 2: PlayTimeWrite.onKeyClick(this.writer, 12);
                break;
            case 3: PlayTimeWrite.onKeyClick(this.writer, 13);
                break;
            case 4: PlayTimeWrite.onKeyClick(this.writer, 14);
                break;
            case 5: PlayTimeWrite.onKeyClick(this.writer, 15);
                break;
            case 6: PlayTimeWrite.onKeyClick(this.writer, 16);
                break;
            case 7: PlayTimeWrite.onKeyClick(this.writer, 17);
                break;
            case 8: PlayTimeWrite.onKeyClick(this.writer, 18);
                break;
            case 9: PlayTimeWrite.onKeyClick(this.writer, 19);
                break;
            case 10: PlayTimeWrite.onKeyClick(this.writer, 1);
                break;
            case 11: PlayTimeWrite.onKeyClick(this.writer, 20);
                break;
            case 12: PlayTimeWrite.onKeyClick(this.writer, 21);
                break;
            case 13: PlayTimeWrite.onKeyClick(this.writer, 22);
                break;
            case 14: PlayTimeWrite.onKeyClick(this.writer, 23);
                break;
            case 15: PlayTimeWrite.onKeyClick(this.writer, 24);
                break;
            case 16: PlayTimeWrite.onKeyClick(this.writer, 25);
                break;
            case 17: PlayTimeWrite.onKeyClick(this.writer, 26);
                break;
            case 18: PlayTimeWrite.onKeyClick(this.writer, 27);
                break;
            case 19: PlayTimeWrite.onKeyClick(this.writer, 28);
                break;
            case 20: PlayTimeWrite.onKeyClick(this.writer, 29);
                break;
            case 21: PlayTimeWrite.onKeyClick(this.writer, 2);
                break;
            case 22: PlayTimeWrite.onKeyClick(this.writer, 30);
                break;
            // Actions 23–28 select slots 1–6.
            case 23: PlayTimeWrite.onSlotClick(this.writer, 1);
                break;
            case 24: PlayTimeWrite.onSlotClick(this.writer, 2);
                break;
            case 25: PlayTimeWrite.onSlotClick(this.writer, 3);
                break;
            case 26: PlayTimeWrite.onSlotClick(this.writer, 4);
                break;
            case 27: PlayTimeWrite.onSlotClick(this.writer, 5);
                break;
            case 28: PlayTimeWrite.onSlotClick(this.writer, 6);
                break;
            // Every other action, including negative ones, selects slot 7.
            default:
                PlayTimeWrite.onSlotClick(this.writer, 7);
                break;

        }
    }
}
