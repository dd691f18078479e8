/*
 * Sends each button of the UnlimitedWrite screen to one static UnlimitedWrite call, picked by the
 * action code given at construction. Codes 0 to 22 call writeLetter and every other code calls
 * pressButton. The instance keeps no state besides the code and the activity, so it can handle any
 * number of clicks.
 */
package app.quiz.listeners;

import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.UnlimitedWrite;

/**
 * Maps button actions to writeLetter (slot) and pressButton (key) codes. The mapping is not
 * sequential, so adding or moving a button means checking the whole table.
 */
public final class UnlimitedWriteClickListener implements View.OnClickListener
{
    /**
     * Fixed per instance; values 0 to 28 choose a specific call and anything else falls to the
     * default key.
     */
    public final int action;
    public final UnlimitedWrite write;

    public UnlimitedWriteClickListener(UnlimitedWrite write, int action)
	{
        this.action = action;
        this.write = write;
    }

    @Override
    public final void onClick(View v) 
	{
        UnlimitedWrite wr = write;
        switch (action)
		{
            // Actions 0 to 9 send action plus 10, so action 3 sends 13.
            case 0:
                UnlimitedWrite.writeLetter(wr, 10);
                break;
            case 1:
                UnlimitedWrite.writeLetter(wr, 11);
                break;
            case 2:
                UnlimitedWrite.writeLetter(wr, 12);
                break;
            case 3:
                UnlimitedWrite.writeLetter(wr, 13);
                break;
            case 4:
                UnlimitedWrite.writeLetter(wr, 14);
                break;
            case 5:
                UnlimitedWrite.writeLetter(wr, 15);
                break;
            case 6:
                UnlimitedWrite.writeLetter(wr, 16);
                break;
            case 7:
                UnlimitedWrite.writeLetter(wr, 17);
                break;
            case 8:
                UnlimitedWrite.writeLetter(wr, 18);
                break;
            case 9:
                UnlimitedWrite.writeLetter(wr, 19);
                break;
            // Action 10 breaks the run and sends 1.
            case 10:
                UnlimitedWrite.writeLetter(wr, 1);
                break;
            // Actions 11 to 20 send action plus 9, so 11 sends 20 and 20 sends 29.
            case 11:
                UnlimitedWrite.writeLetter(wr, 20);
                break;
            case 12:
                UnlimitedWrite.writeLetter(wr, 21);
                break;
            case 13:
                UnlimitedWrite.writeLetter(wr, 22);
                break;
            case 14:
                UnlimitedWrite.writeLetter(wr, 23);
                break;
            case 15:
                UnlimitedWrite.writeLetter(wr, 24);
                break;
            case 16:
                UnlimitedWrite.writeLetter(wr, 25);
                break;
            case 17:
                UnlimitedWrite.writeLetter(wr, 26);
                break;
            case 18:
                UnlimitedWrite.writeLetter(wr, 27);
                break;
            case 19:
                UnlimitedWrite.writeLetter(wr, 28);
                break;
            case 20:
                UnlimitedWrite.writeLetter(wr, 29);
                break;
            // Action 21 breaks the run again and sends 2.
            case 21:
                UnlimitedWrite.writeLetter(wr, 2);
                break;
            // Action 22 sends 30, so across actions 0 to 22 the values 1, 2 and 10 to 30 each go
            // out exactly once, and 3 to 9 are never sent.
            case 22:
                UnlimitedWrite.writeLetter(wr, 30);
                break;
            case 23:
                // Actions 23-28 press keys 1-6.
                UnlimitedWrite.pressButton(wr, 1);
                break;
            case 24:
                UnlimitedWrite.pressButton(wr, 2);
                break;
            case 25:
                UnlimitedWrite.pressButton(wr, 3);
                break;
            case 26:
                UnlimitedWrite.pressButton(wr, 4);
                break;
            case 27:
                UnlimitedWrite.pressButton(wr, 5);
                break;
            case 28:
                UnlimitedWrite.pressButton(wr, 6);
                break;
            // Every other action presses key 7, including 29, negatives and any value above 29.
            default:
                UnlimitedWrite.pressButton(wr, 7);
                break;
        }
    }
}
