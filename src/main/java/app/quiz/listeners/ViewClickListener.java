package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.FreePlayWrite;
import com.soldemex.logo.trivia.guess.formula.quiz.GetHints;
import com.soldemex.logo.trivia.guess.formula.quiz.OpenWikipedia;

/**
 * Rows of the FreePlayWrite hints menu, with the codes HintDialogClickListener3 uses on
 * PlayTimeWrite: 0 opens the hints shop and 1 closes the menu; 2 (1 hint) types the first letter,
 * 3 (3 hints) the first three letters, 4 (4 hints) hides the letter buttons not in the answer, 5 (5
 * hints) types the whole answer, 6 (4 hints) opens the driver's Wikipedia page; any other code opens
 * the rewarded-video offer. Too few hints open the info dialog and spend nothing.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int action;
    public final FreePlayMenuClickListener menu;

    public ViewClickListener(FreePlayMenuClickListener menu, int action) {
        this.action = action;
        this.menu = menu;
    }

    /** Spends cost hints, saving the new count, or shows the info dialog when there are too few. */
    private static boolean spend(FreePlayWrite screen, int cost) {
        if (screen.hints < cost) {
            FreePlayWrite.showInfoDialog(screen);
            return false;
        }
        screen.hints -= cost;
        screen.hintsUsed += cost;
        screen.hintsView.setText(screen.hints + "");
        screen.prefs.edit().putInt("hints", screen.hints).apply();
        screen.hints = screen.prefs.getInt("hints", screen.defaultHints);
        return true;
    }

    @Override
    public final void onClick(View view) {
        FreePlayWrite screen = menu.screen;
        switch (action) {
            case 0:
                // The menu stays open while the shop is shown.
                screen.startActivity(new Intent(screen, GetHints.class));
                break;
            case 1:
                screen.dialog.dismiss();
                break;
            case 2:
                if (spend(screen, 1)) {
                    screen.dialog.dismiss();
                    screen.currentSlot = screen.firstSlot;
                    FreePlayWrite.selectMode(screen, screen.currentSlot);
                    FreePlayWrite.selectOption(screen, screen.answerButtons.get(0));
                }
                break;
            case 3:
                if (spend(screen, 3)) {
                    screen.dialog.dismiss();
                    // The first three slots are emptied, then filled from the first slot on.
                    screen.currentSlot = screen.firstSlot;
                    FreePlayWrite.selectMode(screen, screen.currentSlot);
                    screen.advanceSlot(false);
                    FreePlayWrite.selectMode(screen, screen.currentSlot);
                    screen.advanceSlot(false);
                    FreePlayWrite.selectMode(screen, screen.currentSlot);
                    screen.currentSlot = screen.firstSlot;
                    FreePlayWrite.selectOption(screen, screen.answerButtons.get(0));
                    FreePlayWrite.selectOption(screen, screen.answerButtons.get(1));
                    FreePlayWrite.selectOption(screen, screen.answerButtons.get(2));
                }
                break;
            case 4:
                if (spend(screen, 4)) {
                    // letterButtons keeps only the buttons not in the answer, which are hidden.
                    for (Integer answerButton : screen.answerButtons) {
                        screen.letterButtons.remove(answerButton);
                    }
                    for (int button : screen.letterButtons) {
                        screen.letterButton(button).setVisibility(View.INVISIBLE);
                    }
                    screen.dialog.dismiss();
                }
                break;
            case 5:
                if (spend(screen, 5)) {
                    screen.clearLetterSlots();
                    for (int button : screen.answerButtons) {
                        screen.letterButton(button).setVisibility(View.INVISIBLE);
                    }
                    // Spaces take no slot; the last letter completes the answer, which is checked.
                    screen.currentSlot = screen.firstSlot;
                    String answer = screen.questions.get(screen.questionIndex);
                    for (int i = 0; i < answer.length(); i++) {
                        String letter = answer.substring(i, i + 1);
                        if (!letter.equals(" ")) {
                            screen.letterSlot(screen.currentSlot).setText(letter);
                            screen.advanceSlot(true);
                        }
                    }
                    screen.dialog.dismiss();
                }
                break;
            case 6:
                if (spend(screen, 4)) {
                    screen.dialog.dismiss();
                    Intent intent = new Intent(screen, OpenWikipedia.class);
                    intent.putExtra("link", screen.links.get(screen.questionIndex));
                    intent.putExtra("title", screen.questions.get(screen.questionIndex));
                    screen.startActivity(intent);
                }
                break;
            default:
                FreePlayWrite.showQuitDialog(screen);
                screen.dialog.dismiss();
                break;
        }
    }
}
