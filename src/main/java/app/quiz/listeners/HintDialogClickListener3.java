/*
 * Turns a tap in the hints dialog into one action on the play screen, chosen by the fixed action
 * code. Every paid code follows the same path. It checks the hint balance, subtracts the price and
 * adds it to hintsUsed. It then shows and stores the new balance under "hints" in preferences, and
 * only then works on the board through the activity's slot and letter-button helpers. A balance
 * below the price calls showNotEnoughHints and changes nothing else. All state lives on
 * holder.activity (hint counts, the slot cursor, the answer and letter-button lists), so this
 * listener keeps only its two final fields.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.GetHints;
import com.soldemex.logo.trivia.guess.formula.quiz.OpenWikipedia;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayTimeWrite;
import com.safedk.android.utils.Logger;

/**
 * Handles the buttons of the hints dialog on the PlayTimeWrite screen reached through holder. Code
 * 0 opens the hints shop and code 1 closes the dialog. Code 2 costs 1 hint, code 3 costs 3, codes
 * 4 and 6 cost 4, and code 5 costs 5. Any other code opens the rewarded-video offer at no cost.
 */
public final class HintDialogClickListener3 implements View.OnClickListener {
    /**
     * Set at construction and never changed, so one instance always performs the same dialog
     * action; onClick reads it on every tap.
     */
    public final int action;
    /**
     * Gives access to the play screen through its activity field; every branch reads and writes
     * that activity's state, never state of its own.
     */
    public final PlayTimeWriteClickListener2 holder;

    public HintDialogClickListener3(PlayTimeWriteClickListener2 holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    // Logs the call and starts the activity unless the intent is null.
    public static void startActivityLogged(Context context, Intent intent) {
        // The log line is written before the null check, so it appears even when no activity is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is never read; only action decides the branch. Codes 0 and 1 cost
        // nothing.
        switch (action) {
            case 0 -> {
                // The hints dialog is not dismissed here, so it is still open when the shop screen
                // starts.
                Intent intent = new Intent(holder.activity, GetHints.class);
                startActivityLogged(holder.activity, intent);
            }
            // Closes the dialog without charging or storing anything.
            case 1 -> holder.activity.hintsDialog.dismiss();
            case 2 -> {
                // The test is >=, so a balance equal to the price is enough: 1 hint buys this and
                // leaves 0.
                if (holder.activity.hints >= 1) {
                    holder.activity.hints--;
                    holder.activity.hintsUsed++;
                    holder.activity.hintsText.setText(holder.activity.hints + "");
                    // apply() writes in the background but updates the in-memory preferences at
                    // once, so the getInt on the next line returns the value just stored, not
                    // defaultHints; e.g. 5 hints become 4, 4 is stored and 4 is read back.
                    holder.activity.prefs.edit().putInt("hints", holder.activity.hints).apply();
                    holder.activity.hints = holder.activity.prefs.getInt("hints", holder.activity.defaultHints);

                    // The dialog is closed only on success and before the board is touched; on a
                    // short balance it stays open behind the notice.
                    holder.activity.hintsDialog.dismiss();

                    // The cursor is moved back to firstSlot so the press below acts from the first
                    // slot, not from wherever the player left it.
                    holder.activity.currentSlot = holder.activity.firstSlot;
                    PlayTimeWrite.selectSlot(holder.activity, holder.activity.currentSlot);

                    // Presses the button named by the first answerButtons entry; an empty list
                    // would make get(0) throw IndexOutOfBoundsException after the hint was already
                    // charged.
                    PlayTimeWrite.pressLetterButton(holder.activity, holder.activity.answerButtons.get(0));

                } else {
                    // Codes 2 to 6 all end here when hints is below their price, with the balance
                    // untouched.
                    PlayTimeWrite.showNotEnoughHints(holder.activity);
                }
            }
            case 3 -> {
                // Three hints buy three presses: the first three answerButtons entries are pressed
                // below.
                if (holder.activity.hints >= 3) {
                    holder.activity.hints = holder.activity.hints - 3;
                    holder.activity.hintsUsed = holder.activity.hintsUsed + 3;
                    holder.activity.hintsText.setText(holder.activity.hints + "");
                    holder.activity.prefs.edit().putInt("hints", holder.activity.hints).apply();
                    holder.activity.hints = holder.activity.prefs.getInt("hints", holder.activity.defaultHints);

                    holder.activity.hintsDialog.dismiss();

                    // Together with the two advanceSlot(false) steps, these three selectSlot calls
                    // walk the cursor over the first three slots in order before any letter is
                    // pressed.
                    holder.activity.currentSlot = holder.activity.firstSlot;
                    PlayTimeWrite.selectSlot(holder.activity, holder.activity.currentSlot);

                    holder.activity.advanceSlot(false);
                    PlayTimeWrite.selectSlot(holder.activity, holder.activity.currentSlot);

                    holder.activity.advanceSlot(false);
                    PlayTimeWrite.selectSlot(holder.activity, holder.activity.currentSlot);

                    // The cursor is reset after the walk so the three presses start from firstSlot
                    // again; without it they would start from the slot the walk ended on.
                    holder.activity.currentSlot = holder.activity.firstSlot;
                    PlayTimeWrite.pressLetterButton(holder.activity, holder.activity.answerButtons.get(0));
                    PlayTimeWrite.pressLetterButton(holder.activity, holder.activity.answerButtons.get(1));
                    // answerButtons must hold at least three entries here, or get(2) throws
                    // IndexOutOfBoundsException after the hints were taken.
                    PlayTimeWrite.pressLetterButton(holder.activity, holder.activity.answerButtons.get(2));
                } else {
                    PlayTimeWrite.showNotEnoughHints(holder.activity);
                }
            }
            case 4 -> {
                // Code 4 presses no answer button; it hides the letter buttons that are not needed
                // for the answer.
                if (holder.activity.hints >= 4) {
                    holder.activity.hints = holder.activity.hints - 4;
                    holder.activity.hintsUsed = holder.activity.hintsUsed + 4;
                    holder.activity.hintsText.setText(holder.activity.hints + "");
                    holder.activity.prefs.edit().putInt("hints", holder.activity.hints).apply();
                    holder.activity.hints = holder.activity.prefs.getInt("hints", holder.activity.defaultHints);

                    // keep only the letter buttons that are not part of the answer
                    for (int i = 0; i < holder.activity.answerButtons.size(); i++) {
                        // Each answer entry removes at most one matching letterButtons entry
                        // because of the break, and removing at index j is safe since the inner
                        // loop stops right after it. The list on the activity itself is changed.
                        // Example: letterButtons [1,2,3,4,5,6] and answerButtons [2,5] leave
                        // [1,3,4,6].
                        for (int j = 0; j < holder.activity.letterButtons.size(); j++) {
                            if (holder.activity.answerButtons.get(i) == holder.activity.letterButtons.get(j)) {
                                holder.activity.letterButtons.remove(j);
                                break;
                            }
                        }
                    }

                    // Each remaining value from 1 to 21 hides the letterButton field of that
                    // number; in the example above buttons 1, 3, 4 and 6 become INVISIBLE but keep
                    // their layout space. Values outside 1–21 are skipped.
                    for (int i = 0; i < holder.activity.letterButtons.size(); i++) {
                        if (holder.activity.letterButtons.get(i) == 1) {
                            holder.activity.letterButton1.setVisibility(View.INVISIBLE);
                        } else if (holder.activity.letterButtons.get(i) == 2) {
                            holder.activity.letterButton2.setVisibility(View.INVISIBLE);
                        } else if (holder.activity.letterButtons.get(i) == 3) {
                            holder.activity.letterButton3.setVisibility(View.INVISIBLE);
                        } else if (holder.activity.letterButtons.get(i) == 4) {
                            holder.activity.letterButton4.setVisibility(View.INVISIBLE);
                        } else if (holder.activity.letterButtons.get(i) == 5) {
                            holder.activity.letterButton5.setVisibility(View.INVISIBLE);
                        } else if (holder.activity.letterButtons.get(i) == 6) {
                            holder.activity.letterButton6.setVisibility(View.INVISIBLE);
                        } else if (holder.activity.letterButtons.get(i) == 7) {
                            holder.activity.letterButton7.setVisibility(View.INVISIBLE);
                        } else if (holder.activity.letterButtons.get(i) == 8) {
                            holder.activity.letterButton8.setVisibility(View.INVISIBLE);
                        } else if (holder.activity.letterButtons.get(i) == 9) {
                            holder.activity.letterButton9.setVisibility(View.INVISIBLE);
                        } else if (holder.activity.letterButtons.get(i) == 10) {
                            holder.activity.letterButton10.setVisibility(View.INVISIBLE);
                        } else if (holder.activity.letterButtons.get(i) == 11) {
                            holder.activity.letterButton11.setVisibility(View.INVISIBLE);
                        } else if (holder.activity.letterButtons.get(i) == 12) {
                            holder.activity.letterButton12.setVisibility(View.INVISIBLE);
                        } else if (holder.activity.letterButtons.get(i) == 13) {
                            holder.activity.letterButton13.setVisibility(View.INVISIBLE);
                        } else if (holder.activity.letterButtons.get(i) == 14) {
                            holder.activity.letterButton14.setVisibility(View.INVISIBLE);
                        } else if (holder.activity.letterButtons.get(i) == 15) {
                            holder.activity.letterButton15.setVisibility(View.INVISIBLE);
                        } else if (holder.activity.letterButtons.get(i) == 16) {
                            holder.activity.letterButton16.setVisibility(View.INVISIBLE);
                        } else if (holder.activity.letterButtons.get(i) == 17) {
                            holder.activity.letterButton17.setVisibility(View.INVISIBLE);
                        } else if (holder.activity.letterButtons.get(i) == 18) {
                            holder.activity.letterButton18.setVisibility(View.INVISIBLE);
                        } else if (holder.activity.letterButtons.get(i) == 19) {
                            holder.activity.letterButton19.setVisibility(View.INVISIBLE);
                        } else if (holder.activity.letterButtons.get(i) == 20) {
                            holder.activity.letterButton20.setVisibility(View.INVISIBLE);
                        } else if (holder.activity.letterButtons.get(i) == 21) {
                            holder.activity.letterButton21.setVisibility(View.INVISIBLE);
                        }
                    }

                    // Unlike codes 2 and 3, the dialog is closed only after the buttons have been
                    // hidden.
                    holder.activity.hintsDialog.dismiss();
                } else {
                    PlayTimeWrite.showNotEnoughHints(holder.activity);
                }
            }
            case 5 -> {
                // The highest price writes the whole answer straight into the slots.
                if (holder.activity.hints >= 5) {
                    holder.activity.hints = holder.activity.hints - 5;
                    holder.activity.hintsUsed = holder.activity.hintsUsed + 5;
                    holder.activity.hintsText.setText(holder.activity.hints + "");
                    holder.activity.prefs.edit().putInt("hints", holder.activity.hints).apply();
                    holder.activity.hints = holder.activity.prefs.getInt("hints", holder.activity.defaultHints);

                    // The slots are cleared first so letters entered earlier do not mix with the
                    // answer written below.
                    holder.activity.clearLetterSlots();

                    holder.activity.currentSlot = holder.activity.firstSlot;

                    // The answer text for the current question; its characters, not the button
                    // lists, decide what each slot shows.
                    String m = holder.activity.answers.get(holder.activity.questionIndex);

                    // Walks the answer one character at a time; substring(i, i + 1) yields that
                    // character as a String for setText, keeping its case.
                    for (int i = 0; i < m.length(); i++) {
                        String barbat = m.substring(i, i + 1);
                        // Spaces skip both the write and advanceSlot, so only letters use slots:
                        // "AB CD" has 5 characters but fills 4 slots and advances 4 times.
                        if (!barbat.equalsIgnoreCase(" ")) {
                            // currentSlot picks one of letterSlot1 to letterSlot30; a cursor value
                            // outside that range writes nothing but still advances below.
                            if (holder.activity.currentSlot == 1) {
                                holder.activity.letterSlot1.setText(barbat);
                            } else if (holder.activity.currentSlot == 2) {
                                holder.activity.letterSlot2.setText(barbat);
                            } else if (holder.activity.currentSlot == 3) {
                                holder.activity.letterSlot3.setText(barbat);
                            } else if (holder.activity.currentSlot == 4) {
                                holder.activity.letterSlot4.setText(barbat);
                            } else if (holder.activity.currentSlot == 5) {
                                holder.activity.letterSlot5.setText(barbat);
                            } else if (holder.activity.currentSlot == 6) {
                                holder.activity.letterSlot6.setText(barbat);
                            } else if (holder.activity.currentSlot == 7) {
                                holder.activity.letterSlot7.setText(barbat);
                            } else if (holder.activity.currentSlot == 8) {
                                holder.activity.letterSlot8.setText(barbat);
                            } else if (holder.activity.currentSlot == 9) {
                                holder.activity.letterSlot9.setText(barbat);
                            } else if (holder.activity.currentSlot == 10) {
                                holder.activity.letterSlot10.setText(barbat);
                            } else if (holder.activity.currentSlot == 11) {
                                holder.activity.letterSlot11.setText(barbat);
                            } else if (holder.activity.currentSlot == 12) {
                                holder.activity.letterSlot12.setText(barbat);
                            } else if (holder.activity.currentSlot == 13) {
                                holder.activity.letterSlot13.setText(barbat);
                            } else if (holder.activity.currentSlot == 14) {
                                holder.activity.letterSlot14.setText(barbat);
                            } else if (holder.activity.currentSlot == 15) {
                                holder.activity.letterSlot15.setText(barbat);
                            } else if (holder.activity.currentSlot == 16) {
                                holder.activity.letterSlot16.setText(barbat);
                            } else if (holder.activity.currentSlot == 17) {
                                holder.activity.letterSlot17.setText(barbat);
                            } else if (holder.activity.currentSlot == 18) {
                                holder.activity.letterSlot18.setText(barbat);
                            } else if (holder.activity.currentSlot == 19) {
                                holder.activity.letterSlot19.setText(barbat);
                            } else if (holder.activity.currentSlot == 20) {
                                holder.activity.letterSlot20.setText(barbat);
                            } else if (holder.activity.currentSlot == 21) {
                                holder.activity.letterSlot21.setText(barbat);
                            } else if (holder.activity.currentSlot == 22) {
                                holder.activity.letterSlot22.setText(barbat);
                            } else if (holder.activity.currentSlot == 23) {
                                holder.activity.letterSlot23.setText(barbat);
                            } else if (holder.activity.currentSlot == 24) {
                                holder.activity.letterSlot24.setText(barbat);
                            } else if (holder.activity.currentSlot == 25) {
                                holder.activity.letterSlot25.setText(barbat);
                            } else if (holder.activity.currentSlot == 26) {
                                holder.activity.letterSlot26.setText(barbat);
                            } else if (holder.activity.currentSlot == 27) {
                                holder.activity.letterSlot27.setText(barbat);
                            } else if (holder.activity.currentSlot == 28) {
                                holder.activity.letterSlot28.setText(barbat);
                            } else if (holder.activity.currentSlot == 29) {
                                holder.activity.letterSlot29.setText(barbat);
                            } else if (holder.activity.currentSlot == 30) {
                                holder.activity.letterSlot30.setText(barbat);
                            }

                            // As in code 4, an answerButtons value n hides letterButton n, the
                            // button that carries that answer letter. Values outside 1–21 hide
                            // nothing.
                            for (int x = 0; x < holder.activity.answerButtons.size(); x++) {
                                if (holder.activity.answerButtons.get(x) == 1) {
                                    holder.activity.letterButton1.setVisibility(View.INVISIBLE);
                                } else if (holder.activity.answerButtons.get(x) == 2) {
                                    holder.activity.letterButton2.setVisibility(View.INVISIBLE);
                                } else if (holder.activity.answerButtons.get(x) == 3) {
                                    holder.activity.letterButton3.setVisibility(View.INVISIBLE);
                                } else if (holder.activity.answerButtons.get(x) == 4) {
                                    holder.activity.letterButton4.setVisibility(View.INVISIBLE);
                                } else if (holder.activity.answerButtons.get(x) == 5) {
                                    holder.activity.letterButton5.setVisibility(View.INVISIBLE);
                                } else if (holder.activity.answerButtons.get(x) == 6) {
                                    holder.activity.letterButton6.setVisibility(View.INVISIBLE);
                                } else if (holder.activity.answerButtons.get(x) == 7) {
                                    holder.activity.letterButton7.setVisibility(View.INVISIBLE);
                                } else if (holder.activity.answerButtons.get(x) == 8) {
                                    holder.activity.letterButton8.setVisibility(View.INVISIBLE);
                                } else if (holder.activity.answerButtons.get(x) == 9) {
                                    holder.activity.letterButton9.setVisibility(View.INVISIBLE);
                                } else if (holder.activity.answerButtons.get(x) == 10) {
                                    holder.activity.letterButton10.setVisibility(View.INVISIBLE);
                                } else if (holder.activity.answerButtons.get(x) == 11) {
                                    holder.activity.letterButton11.setVisibility(View.INVISIBLE);
                                } else if (holder.activity.answerButtons.get(x) == 12) {
                                    holder.activity.letterButton12.setVisibility(View.INVISIBLE);
                                } else if (holder.activity.answerButtons.get(x) == 13) {
                                    holder.activity.letterButton13.setVisibility(View.INVISIBLE);
                                } else if (holder.activity.answerButtons.get(x) == 14) {
                                    holder.activity.letterButton14.setVisibility(View.INVISIBLE);
                                } else if (holder.activity.answerButtons.get(x) == 15) {
                                    holder.activity.letterButton15.setVisibility(View.INVISIBLE);
                                } else if (holder.activity.answerButtons.get(x) == 16) {
                                    holder.activity.letterButton16.setVisibility(View.INVISIBLE);
                                } else if (holder.activity.answerButtons.get(x) == 17) {
                                    holder.activity.letterButton17.setVisibility(View.INVISIBLE);
                                } else if (holder.activity.answerButtons.get(x) == 18) {
                                    holder.activity.letterButton18.setVisibility(View.INVISIBLE);
                                } else if (holder.activity.answerButtons.get(x) == 19) {
                                    holder.activity.letterButton19.setVisibility(View.INVISIBLE);
                                } else if (holder.activity.answerButtons.get(x) == 20) {
                                    holder.activity.letterButton20.setVisibility(View.INVISIBLE);
                                } else if (holder.activity.answerButtons.get(x) == 21) {
                                    holder.activity.letterButton21.setVisibility(View.INVISIBLE);
                                }
                            }

                            // advanceSlot(true) moves the cursor on after each written letter, so
                            // the next character meets a new slot number. The hiding loop above
                            // runs again for every letter but hides the same buttons each time.
                            holder.activity.advanceSlot(true);
                        }
                    }

                    // The dialog closes only after every character has been handled.
                    holder.activity.hintsDialog.dismiss();
                } else {
                    PlayTimeWrite.showNotEnoughHints(holder.activity);
                }
            }
            case 6 -> {
                // Same price as code 4, but nothing on the board changes; the question's link and
                // answer go to OpenWikipedia instead.
                if (holder.activity.hints >= 4) {
                    holder.activity.hints = holder.activity.hints - 4;
                    holder.activity.hintsUsed = holder.activity.hintsUsed + 4;
                    holder.activity.hintsText.setText(holder.activity.hints + "");
                    holder.activity.prefs.edit().putInt("hints", holder.activity.hints).apply();
                    holder.activity.hints = holder.activity.prefs.getInt("hints", holder.activity.defaultHints);

                    // Dismissed before the new screen starts, so the dialog is already closed when
                    // it opens.
                    holder.activity.hintsDialog.dismiss();

                    Intent i = new Intent(holder.activity, OpenWikipedia.class);
                    // links and answers are read at the same questionIndex, so the two lists must
                    // stay in step; an index missing from either throws after the hints were
                    // charged.
                    i.putExtra("link", holder.activity.links.get(holder.activity.questionIndex));
                    i.putExtra("title", holder.activity.answers.get(holder.activity.questionIndex));
                    startActivityLogged(holder.activity, i);
                } else {
                    PlayTimeWrite.showNotEnoughHints(holder.activity);
                }
            }
            // The video offer (skipQuestion) charges no hints, and the dialog is closed after it.
            default -> {
                PlayTimeWrite.skipQuestion(holder.activity);
                holder.activity.hintsDialog.dismiss();
            }
        }
    }
}
