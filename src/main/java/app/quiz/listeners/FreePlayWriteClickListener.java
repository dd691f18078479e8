package app.quiz.listeners;

import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.FreePlayWrite;

/**
 * Slot and letter buttons of FreePlayWrite not served by FreePlayClickListener, with the same index
 * table as WriteAnswerClickListener: indices 0 to 9 select slots 10 to 19, 10 slot 1, 11 to 20
 * slots 20 to 29, 21 slot 2 and 22 slot 30; indices 23 to 28 press letter buttons 1 to 6, and any
 * other index letter button 7.
 */
public final class FreePlayWriteClickListener implements View.OnClickListener {
    public final int index;
    public final FreePlayWrite screen;

    public FreePlayWriteClickListener(FreePlayWrite screen, int index) {
        this.index = index;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        if (index >= 0 && index <= 9) {
            FreePlayWrite.selectMode(screen, index + 10);
        } else if (index == 10) {
            FreePlayWrite.selectMode(screen, 1);
        } else if (index >= 11 && index <= 20) {
            FreePlayWrite.selectMode(screen, index + 9);
        } else if (index == 21) {
            FreePlayWrite.selectMode(screen, 2);
        } else if (index == 22) {
            FreePlayWrite.selectMode(screen, 30);
        } else if (index >= 23 && index <= 28) {
            FreePlayWrite.selectOption(screen, index - 22);
        } else {
            FreePlayWrite.selectOption(screen, 7);
        }
    }
}
