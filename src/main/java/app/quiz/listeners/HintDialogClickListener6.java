/*
 * Handles the confirm buttons of hint dialogs for many quiz screens, with one listener class whose
 * integer action picks the screen and the kind of purchase. Each instance holds an action and a
 * holder. onClick casts the holder to the type that action expects and follows its fields to the
 * screen object, then changes that screen's hint balance, counters and option buttons directly.
 * Two-hint branches charge two hints, save the balance under the "hints" preference key, hide one
 * option button on the first and second purchase counted by a screen field, and submit the correct
 * answer from the third purchase on. Five-hint branches charge five and submit at once, and action
 * 2 shows a rewarded ad on GetHints or a toast when none is ready.
 */
package app.quiz.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.soldemex.logo.trivia.guess.formula.quiz.FreePlay;
import com.soldemex.logo.trivia.guess.formula.quiz.GetHints;
import com.soldemex.logo.trivia.guess.formula.quiz.GuessTheDriverCountry;
import com.soldemex.logo.trivia.guess.formula.quiz.PLayCircuits;
import com.soldemex.logo.trivia.guess.formula.quiz.Play24HoursChampionsNumbers;
import com.soldemex.logo.trivia.guess.formula.quiz.Play24HoursChampionsYears;
import com.soldemex.logo.trivia.guess.formula.quiz.Play24HoursManufacturer;
import com.soldemex.logo.trivia.guess.formula.quiz.Play24HoursNationality;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayChampionsNumbers;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayChampionsYears;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayFormula2Champions;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayFormula2TeamDrivers;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayLevels;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayNoMistakes;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayQuestions;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayTeamDrivers;
import com.soldemex.logo.trivia.guess.formula.quiz.R;

/**
 * Both fields are final, so an instance never changes after construction. Which code runs is fixed
 * when the dialog is built, not when it is clicked.
 */
public final class HintDialogClickListener6 implements DialogInterface.OnClickListener {
    /**
     * Branch selector read on every click. The values 0 to 28 each name a branch, and every other
     * value, negative or above 28, falls through to the default branch for PlayTeamDrivers.
     */
    public final int action;
    /**
     * Link back to the object that set up the dialog. It is typed Object so one field can serve
     * every branch, but its runtime type must match the cast in the chosen branch: action 2 needs
     * a GetHints, action 3 a CountryConfirmClick, and so on.
     */
    public final java.lang.Object holder;

    /**
     * Stores both values with no check. A holder that does not match its action goes unnoticed
     * until the first click, when the branch's cast throws ClassCastException.
     */
    public HintDialogClickListener6(int action, java.lang.Object holder) {
        this.action = action;
        this.holder = holder;
    }

    /**
     * dialog and which are never read, so the result depends only on action and holder, and
     * whichever dialog button carries this listener runs the same branch. Dialog click callbacks
     * arrive on the main thread, which is why every branch can call setText and setVisibility on
     * the screen's views directly.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Read once and cast inside each branch. Each case body is in its own braces, so locals
        // such as holder and listener can reuse a name with a different type in each branch.
        java.lang.Object obj = this.holder;
        // Actions 0 and 1 are FreePlay's two-hint and five-hint branches. From 3 to 28, each odd
        // action is a screen's two-hint step and the even action after it is that same screen's
        // five-hint reveal. The default branch is a two-hint step for PlayTeamDrivers with no
        // five-hint branch in this switch.
        switch (action) {
            case 0: {
                // The 2-hint step for FreePlay. The holder chain is FreePlayRevealClickListener, then
                // owner, then freePlay.
                FreePlayRevealClickListener holder = (FreePlayRevealClickListener) obj;
                // Each hop reads a field that is filled in elsewhere. A null owner or freePlay
                // throws NullPointerException here, before any hint is charged or any view
                // changes.
                FreePlayMenuClickListener2 listener = holder.owner;
                FreePlay freePlay = listener.freePlay;
                // Worked numbers: with hints at 10 and hintsUsed at 3, these two lines leave 8 and
                // 5. Both changes happen before attempts is read, so even the purchase that ends
                // in checkAnswer is charged the full two.
                freePlay.hints -= 2;
                freePlay.hintsUsed += 2;
                // The reduced count, for example "8" from 10, is shown and saved under "hints"
                // before the field is reloaded from it.
                freePlay.hintsView.setText(freePlay.hints + "");
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background. The getInt on the next line therefore reads back the 8 just put, and
                // the DEFAULT_HINTS fallback does not come into play on this path.
                freePlay.prefs.edit().putInt("hints", freePlay.hints).apply();
                freePlay.hints = freePlay.prefs.getInt("hints", freePlay.DEFAULT_HINTS);
                // attempts counts this screen's two-hint purchases and is compared only after the
                // increment, so the first purchase sees 1. The five-hint branch in case 1 never
                // reads or changes it.
                freePlay.attempts++;

                // Example: template1 = 2 on the first purchase hides optionButton3. A value
                // outside 0 to 3 matches none of the tests, so no button is hidden even though the
                // two hints were already taken.
                if (freePlay.attempts == 1) {
                    if (freePlay.template1 == 0)
                        freePlay.optionButton1.setVisibility(View.INVISIBLE);
                    else if (freePlay.template1 == 1)
                        freePlay.optionButton2.setVisibility(View.INVISIBLE);
                    else if (freePlay.template1 == 2)
                        freePlay.optionButton3.setVisibility(View.INVISIBLE);
                    else if (freePlay.template1 == 3)
                        freePlay.optionButton4.setVisibility(View.INVISIBLE);

                } else if (freePlay.attempts == 2) {
                    // The second step reads template2. If it holds the same slot as
                    // template1, no new button disappears.
                    if (freePlay.template2 == 0)
                        freePlay.optionButton1.setVisibility(View.INVISIBLE);
                    else if (freePlay.template2 == 1)
                        freePlay.optionButton2.setVisibility(View.INVISIBLE);
                    else if (freePlay.template2 == 2)
                        freePlay.optionButton3.setVisibility(View.INVISIBLE);
                    else if (freePlay.template2 == 3)
                        freePlay.optionButton4.setVisibility(View.INVISIBLE);
                } else {
                    // On the third and any later two-hint purchase, attempts is 3 or more. No
                    // further button is hidden, and correctButton is passed to checkAnswer as if
                    // the player had chosen it.
                    freePlay.checkAnswer(freePlay.correctButton);
                }
                // Without this break, control would run on into case 1, charge five more hints and
                // submit the answer a second time.
                break;
            }
            case 1: {
                // The 5-hint reveal for FreePlay. It reaches the same FreePlay through
                // FreePlayHintClickListener.menuListener.
                FreePlayHintClickListener holder = (FreePlayHintClickListener) obj;
                FreePlayMenuClickListener2 listener = holder.menuListener;
                FreePlay freePlay = listener.freePlay;
                // Worked numbers: hints at 10 become 5 and hintsUsed rises by 5. No attempts check
                // follows, so checkAnswer receives correctButton at once, whatever buttons the
                // two-hint step has already hidden.
                freePlay.hints -= 5;
                freePlay.hintsUsed += 5;
                freePlay.hintsView.setText(freePlay.hints + "");
                freePlay.prefs.edit().putInt("hints", freePlay.hints).apply();
                freePlay.hints = freePlay.prefs.getInt("hints", freePlay.DEFAULT_HINTS);
                freePlay.checkAnswer(freePlay.correctButton);
                break;
            }
            case 2: {
                // GetHints is the holder itself, so there is no chain of listeners to follow. This
                // branch charges no hints and changes no counter.
                GetHints activity = (GetHints) obj;
                // The null test comes first, so isReady is never called on a missing ad. Both
                // fallbacks show the same short toast.
                if (activity.rewardedAd != null) {
                    if (activity.rewardedAd.isReady()) {
                        // showAd receives the activity as its host. This branch does not itself
                        // change any hint count.
                        activity.rewardedAd.showAd(activity);
                    } else {
                        // The message text is looked up from the activity's resources each time
                        // the toast is shown.
                        Toast.makeText(activity, activity.getResources().getString(R.string.not_available), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.not_available), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 3: {
                // Chain: CountryConfirmClick.dialog is a CountryHelpDialog, and its activity is
                // the GuessTheDriverCountry screen whose fields change below.
                CountryConfirmClick confirmClick = (CountryConfirmClick) obj;
                CountryHelpDialog hintDialog = confirmClick.dialog;
                GuessTheDriverCountry guessTheDriverCountry = hintDialog.activity;
                // Worked numbers: hints at 6 become 4 and hintsUsed rises by 2. Both changes
                // happen before countTap is read.
                guessTheDriverCountry.hints -= 2;
                guessTheDriverCountry.hintsUsed += 2;
                guessTheDriverCountry.textViewHint.setText(guessTheDriverCountry.hints + "");
                guessTheDriverCountry.prefs.edit().putInt("hints", guessTheDriverCountry.hints).apply();
                // The default here is the screen's defaultHint field. The label above already
                // shows the reduced count.
                guessTheDriverCountry.hints = guessTheDriverCountry.prefs.getInt("hints", guessTheDriverCountry.defaultHint);
                // countTap is this screen's purchase counter. Example: with answerAt1 = 3 the
                // first purchase hides btnOptionD, and with answerAt2 = 0 the second hides
                // btnOptionA.
                guessTheDriverCountry.countTap++;
                if (guessTheDriverCountry.countTap == 1) {
                    if (guessTheDriverCountry.answerAt1 == 0)
                        guessTheDriverCountry.btnOptionA.setVisibility(View.INVISIBLE);
                    else if (guessTheDriverCountry.answerAt1 == 1)
                        guessTheDriverCountry.btnOptionB.setVisibility(View.INVISIBLE);
                    else if (guessTheDriverCountry.answerAt1 == 2)
                        guessTheDriverCountry.btnOptionC.setVisibility(View.INVISIBLE);
                    else if (guessTheDriverCountry.answerAt1 == 3)
                        guessTheDriverCountry.btnOptionD.setVisibility(View.INVISIBLE);

                } else if (guessTheDriverCountry.countTap == 2) {
                    // The second hidden button comes from answerAt2, not from the
                    // first slot.
                    if (guessTheDriverCountry.answerAt2 == 0)
                        guessTheDriverCountry.btnOptionA.setVisibility(View.INVISIBLE);
                    else if (guessTheDriverCountry.answerAt2 == 1)
                        guessTheDriverCountry.btnOptionB.setVisibility(View.INVISIBLE);
                    else if (guessTheDriverCountry.answerAt2 == 2)
                        guessTheDriverCountry.btnOptionC.setVisibility(View.INVISIBLE);
                    else if (guessTheDriverCountry.answerAt2 == 3)
                        guessTheDriverCountry.btnOptionD.setVisibility(View.INVISIBLE);
                } else {
                    // Submits correctAnswer through onAnswerClick, the same entry a player's
                    // tap uses on this screen.
                    guessTheDriverCountry.onAnswerClick(guessTheDriverCountry.correctAnswer);
                }
                // Ends the two-hint step so that control does not run into the five-hint reveal in
                // case 4.
                break;
            }
            case 4: {
                // Five-hint reveal for GuessTheDriverCountry, reached through
                // CountryHintClickListener.helper, a CountryHelpDialog, and then activity.
                CountryHintClickListener holder = (CountryHintClickListener) obj;
                CountryHelpDialog hintDialog = holder.helper;
                GuessTheDriverCountry guessTheDriverCountry = hintDialog.activity;
                // Charges five, for example 9 to 4, then goes straight to onAnswerClick with
                // correctAnswer. countTap is left as it was, so a later two-hint purchase on this
                // screen carries on from its current count.
                guessTheDriverCountry.hints -= 5;
                guessTheDriverCountry.hintsUsed += 5;
                guessTheDriverCountry.textViewHint.setText(guessTheDriverCountry.hints + "");
                guessTheDriverCountry.prefs.edit().putInt("hints", guessTheDriverCountry.hints).apply();
                guessTheDriverCountry.hints = guessTheDriverCountry.prefs.getInt("hints", guessTheDriverCountry.defaultHint);
                guessTheDriverCountry.onAnswerClick(guessTheDriverCountry.correctAnswer);
                break;
            }
            case 5: {
                // Chain: CircuitsHintPromptListener.holder is a MenuDialogClickListener, and its
                // activity is the PLayCircuits screen.
                CircuitsHintPromptListener holder = (CircuitsHintPromptListener) obj;
                MenuDialogClickListener listener = holder.holder;
                PLayCircuits pLayCircuits = listener.activity;
                // Worked numbers: hints at 9 become 7 and hintsUsed rises by 2. The 7 is shown in
                // hintsView, put under "hints", and read back, with defaultHints as the fallback.
                pLayCircuits.hints -= 2;
                pLayCircuits.hintsUsed += 2;
                pLayCircuits.hintsView.setText(pLayCircuits.hints + "");
                pLayCircuits.prefs.edit().putInt("hints", pLayCircuits.hints).apply();
                pLayCircuits.hints = pLayCircuits.prefs.getInt("hints", pLayCircuits.defaultHints);
                // The first purchase hides firstWrongIndex, the second hides secondWrongIndex, and
                // later ones submit correctIndex.
                pLayCircuits.idleTicks++;
                // Example: firstWrongIndex = 1 hides secondButton. Slots 0 to 3 map in order onto
                // firstButton, secondButton, thirdButton and fourthButton.
                if (pLayCircuits.idleTicks == 1) {
                    if (pLayCircuits.firstWrongIndex == 0)
                        pLayCircuits.firstButton.setVisibility(View.INVISIBLE);
                    else if (pLayCircuits.firstWrongIndex == 1)
                        pLayCircuits.secondButton.setVisibility(View.INVISIBLE);
                    else if (pLayCircuits.firstWrongIndex == 2)
                        pLayCircuits.thirdButton.setVisibility(View.INVISIBLE);
                    else if (pLayCircuits.firstWrongIndex == 3)
                        pLayCircuits.fourthButton.setVisibility(View.INVISIBLE);

                } else if (pLayCircuits.idleTicks == 2) {
                    // Same slot-to-button order, read from secondWrongIndex. If it equals
                    // firstWrongIndex, the button hidden on the first purchase is hidden again and
                    // no new one disappears.
                    if (pLayCircuits.secondWrongIndex == 0)
                        pLayCircuits.firstButton.setVisibility(View.INVISIBLE);
                    else if (pLayCircuits.secondWrongIndex == 1)
                        pLayCircuits.secondButton.setVisibility(View.INVISIBLE);
                    else if (pLayCircuits.secondWrongIndex == 2)
                        pLayCircuits.thirdButton.setVisibility(View.INVISIBLE);
                    else if (pLayCircuits.secondWrongIndex == 3)
                        pLayCircuits.fourthButton.setVisibility(View.INVISIBLE);
                } else {
                    pLayCircuits.checkAnswer(pLayCircuits.correctIndex);
                }
                break;
            }
            case 6: {
                // Five-hint reveal for PLayCircuits through
                // CircuitsExtraHintPromptListener.holder. It shares the MenuDialogClickListener
                // route with case 5.
                CircuitsExtraHintPromptListener holder = (CircuitsExtraHintPromptListener) obj;
                MenuDialogClickListener listener = holder.holder;
                PLayCircuits pLayCircuits = listener.activity;
                // Worked numbers: hints at 7 become 2. correctIndex then goes to checkAnswer
                // without reading or changing idleTicks.
                pLayCircuits.hints -= 5;
                pLayCircuits.hintsUsed += 5;
                pLayCircuits.hintsView.setText(pLayCircuits.hints + "");
                pLayCircuits.prefs.edit().putInt("hints", pLayCircuits.hints).apply();
                pLayCircuits.hints = pLayCircuits.prefs.getInt("hints", pLayCircuits.defaultHints);
                pLayCircuits.checkAnswer(pLayCircuits.correctIndex);
                break;
            }
            case 7: {
                // Chain: TwoHintsClickListener.holder is a ShowHintDialogClickListener, and its
                // activity is the Play24HoursChampionsNumbers screen.
                TwoHintsClickListener holder = (TwoHintsClickListener) obj;
                ShowHintDialogClickListener listener = holder.holder;
                Play24HoursChampionsNumbers play24HoursChampionsNumbers = listener.activity;
                // This screen keeps its balance in hintCount rather than hints and shows it in
                // hintsView. The value is still written under the same "hints" key name that every
                // branch uses.
                play24HoursChampionsNumbers.hintCount -= 2;
                play24HoursChampionsNumbers.hintsUsed += 2;
                play24HoursChampionsNumbers.hintsView.setText(play24HoursChampionsNumbers.hintCount + "");
                play24HoursChampionsNumbers.prefs.edit().putInt("hints", play24HoursChampionsNumbers.hintCount).apply();
                play24HoursChampionsNumbers.hintCount = play24HoursChampionsNumbers.prefs.getInt("hints", play24HoursChampionsNumbers.defaultHints);
                // tapCount drives the steps. The first purchase reads secondAnswerSlot and the
                // second reads thirdAnswerSlot. Example: secondAnswerSlot = 0 hides firstButton on
                // the first purchase.
                play24HoursChampionsNumbers.tapCount++;
                if (play24HoursChampionsNumbers.tapCount == 1) {
                    if (play24HoursChampionsNumbers.secondAnswerSlot == 0)
                        play24HoursChampionsNumbers.firstButton.setVisibility(View.INVISIBLE);
                    else if (play24HoursChampionsNumbers.secondAnswerSlot == 1)
                        play24HoursChampionsNumbers.secondButton.setVisibility(View.INVISIBLE);
                    else if (play24HoursChampionsNumbers.secondAnswerSlot == 2)
                        play24HoursChampionsNumbers.thirdButton.setVisibility(View.INVISIBLE);
                    else if (play24HoursChampionsNumbers.secondAnswerSlot == 3)
                        play24HoursChampionsNumbers.fourthButton.setVisibility(View.INVISIBLE);

                } else if (play24HoursChampionsNumbers.tapCount == 2) {
                    if (play24HoursChampionsNumbers.thirdAnswerSlot == 0)
                        play24HoursChampionsNumbers.firstButton.setVisibility(View.INVISIBLE);
                    else if (play24HoursChampionsNumbers.thirdAnswerSlot == 1)
                        play24HoursChampionsNumbers.secondButton.setVisibility(View.INVISIBLE);
                    else if (play24HoursChampionsNumbers.thirdAnswerSlot == 2)
                        play24HoursChampionsNumbers.thirdButton.setVisibility(View.INVISIBLE);
                    else if (play24HoursChampionsNumbers.thirdAnswerSlot == 3)
                        play24HoursChampionsNumbers.fourthButton.setVisibility(View.INVISIBLE);
                } else {
                    // From the third purchase on, correctSlot is submitted through processAnswer,
                    // which is this screen's answer entry.
                    play24HoursChampionsNumbers.processAnswer(play24HoursChampionsNumbers.correctSlot);
                }
                break;
            }
            case 8: {
                // Five-hint reveal for Play24HoursChampionsNumbers through
                // FiveHintsClickListener.holder, the same ShowHintDialogClickListener route as
                // case 7.
                FiveHintsClickListener holder = (FiveHintsClickListener) obj;
                ShowHintDialogClickListener listener = holder.holder;
                Play24HoursChampionsNumbers play24HoursChampionsNumbers = listener.activity;
                // Worked numbers: hintCount at 5 becomes 0. processAnswer then runs with
                // correctSlot, and tapCount is left untouched.
                play24HoursChampionsNumbers.hintCount -= 5;
                play24HoursChampionsNumbers.hintsUsed += 5;
                play24HoursChampionsNumbers.hintsView.setText(play24HoursChampionsNumbers.hintCount + "");
                play24HoursChampionsNumbers.prefs.edit().putInt("hints", play24HoursChampionsNumbers.hintCount).apply();
                play24HoursChampionsNumbers.hintCount = play24HoursChampionsNumbers.prefs.getInt("hints", play24HoursChampionsNumbers.defaultHints);
                play24HoursChampionsNumbers.processAnswer(play24HoursChampionsNumbers.correctSlot);
                break;
            }
            case 9: {
                // Chain: Play24HoursHintConfirmClick.owner is a Play24HoursMenuClick, and its
                // activity is the Play24HoursChampionsYears screen.
                Play24HoursHintConfirmClick confirmClick = (Play24HoursHintConfirmClick) obj;
                Play24HoursMenuClick menuClick = confirmClick.owner;
                Play24HoursChampionsYears play24HoursChampionsYears = menuClick.activity;
                // This screen shows its balance in hintsLabel and stores it through a field named
                // preferences. Example: hints at 6 become 4.
                play24HoursChampionsYears.hints -= 2;
                play24HoursChampionsYears.hintsUsed += 2;
                play24HoursChampionsYears.hintsLabel.setText(play24HoursChampionsYears.hints + "");
                play24HoursChampionsYears.preferences.edit().putInt("hints", play24HoursChampionsYears.hints).apply();
                play24HoursChampionsYears.hints = play24HoursChampionsYears.preferences.getInt("hints", play24HoursChampionsYears.defaultHints);
                // tapCount picks decoyAnswerSlot1 on the first purchase and decoyAnswerSlot2 on
                // the second. Example: values 2 then 3 hide thirdButton and then fourthButton, and
                // a third purchase calls onAnswerSelected with correctAnswerSlot.
                play24HoursChampionsYears.tapCount++;
                if (play24HoursChampionsYears.tapCount == 1) {
                    if (play24HoursChampionsYears.decoyAnswerSlot1 == 0)
                        play24HoursChampionsYears.firstButton.setVisibility(View.INVISIBLE);
                    else if (play24HoursChampionsYears.decoyAnswerSlot1 == 1)
                        play24HoursChampionsYears.secondButton.setVisibility(View.INVISIBLE);
                    else if (play24HoursChampionsYears.decoyAnswerSlot1 == 2)
                        play24HoursChampionsYears.thirdButton.setVisibility(View.INVISIBLE);
                    else if (play24HoursChampionsYears.decoyAnswerSlot1 == 3)
                        play24HoursChampionsYears.fourthButton.setVisibility(View.INVISIBLE);

                } else if (play24HoursChampionsYears.tapCount == 2) {
                    if (play24HoursChampionsYears.decoyAnswerSlot2 == 0)
                        play24HoursChampionsYears.firstButton.setVisibility(View.INVISIBLE);
                    else if (play24HoursChampionsYears.decoyAnswerSlot2 == 1)
                        play24HoursChampionsYears.secondButton.setVisibility(View.INVISIBLE);
                    else if (play24HoursChampionsYears.decoyAnswerSlot2 == 2)
                        play24HoursChampionsYears.thirdButton.setVisibility(View.INVISIBLE);
                    else if (play24HoursChampionsYears.decoyAnswerSlot2 == 3)
                        play24HoursChampionsYears.fourthButton.setVisibility(View.INVISIBLE);
                } else {
                    play24HoursChampionsYears.onAnswerSelected(play24HoursChampionsYears.correctAnswerSlot);
                }
                break;
            }
            case 10: {
                // Five-hint reveal for Play24HoursChampionsYears through
                // Play24HoursRevealConfirmClick.owner, the same Play24HoursMenuClick route as case
                // 9.
                Play24HoursRevealConfirmClick confirmClick = (Play24HoursRevealConfirmClick) obj;
                Play24HoursMenuClick menuClick = confirmClick.owner;
                Play24HoursChampionsYears play24HoursChampionsYears = menuClick.activity;
                // Worked numbers: hints at 12 become 7. onAnswerSelected then runs with
                // correctAnswerSlot, skipping the tapCount steps entirely.
                play24HoursChampionsYears.hints -= 5;
                play24HoursChampionsYears.hintsUsed += 5;
                play24HoursChampionsYears.hintsLabel.setText(play24HoursChampionsYears.hints + "");
                play24HoursChampionsYears.preferences.edit().putInt("hints", play24HoursChampionsYears.hints).apply();
                play24HoursChampionsYears.hints = play24HoursChampionsYears.preferences.getInt("hints", play24HoursChampionsYears.defaultHints);
                play24HoursChampionsYears.onAnswerSelected(play24HoursChampionsYears.correctAnswerSlot);
                break;
            }
            case 11: {
                // The 2-hint step for Play24HoursManufacturer, reached through
                // Play24HoursRevealClickListener.owner and then activity.
                Play24HoursRevealClickListener holder = (Play24HoursRevealClickListener) obj;
                TrophyButtonListener listener = holder.owner;
                Play24HoursManufacturer play24HoursManufacturer = listener.activity;
                // Worked numbers: hints at 4 become 2 and hintsUsed rises by 2. The balance is
                // saved and reloaded, with defaultHints as the fallback.
                play24HoursManufacturer.hints -= 2;
                play24HoursManufacturer.hintsUsed += 2;
                play24HoursManufacturer.hintsView.setText(play24HoursManufacturer.hints + "");
                play24HoursManufacturer.prefs.edit().putInt("hints", play24HoursManufacturer.hints).apply();
                play24HoursManufacturer.hints = play24HoursManufacturer.prefs.getInt("hints", play24HoursManufacturer.defaultHints);
                // pressCount selects correctSecondIndex on the first purchase and thirdSlot on the
                // second. Both map 0 to 3 onto firstButton through fourthButton.
                play24HoursManufacturer.pressCount++;
                if (play24HoursManufacturer.pressCount == 1) {
                    if (play24HoursManufacturer.correctSecondIndex == 0)
                        play24HoursManufacturer.firstButton.setVisibility(View.INVISIBLE);
                    else if (play24HoursManufacturer.correctSecondIndex == 1)
                        play24HoursManufacturer.secondButton.setVisibility(View.INVISIBLE);
                    else if (play24HoursManufacturer.correctSecondIndex == 2)
                        play24HoursManufacturer.thirdButton.setVisibility(View.INVISIBLE);
                    else if (play24HoursManufacturer.correctSecondIndex == 3)
                        play24HoursManufacturer.fourthButton.setVisibility(View.INVISIBLE);

                } else if (play24HoursManufacturer.pressCount == 2) {
                    if (play24HoursManufacturer.thirdSlot == 0)
                        play24HoursManufacturer.firstButton.setVisibility(View.INVISIBLE);
                    else if (play24HoursManufacturer.thirdSlot == 1)
                        play24HoursManufacturer.secondButton.setVisibility(View.INVISIBLE);
                    else if (play24HoursManufacturer.thirdSlot == 2)
                        play24HoursManufacturer.thirdButton.setVisibility(View.INVISIBLE);
                    else if (play24HoursManufacturer.thirdSlot == 3)
                        play24HoursManufacturer.fourthButton.setVisibility(View.INVISIBLE);
                } else {
                    // Once pressCount reaches 3 or more, correctIndex is submitted through
                    // onAnswerChosen.
                    play24HoursManufacturer.onAnswerChosen(play24HoursManufacturer.correctIndex);
                }
                break;
            }
            case 12: {
                // Five-hint reveal for Play24HoursManufacturer through
                // Play24HoursHintClickListener.owner, the same TrophyButtonListener route as case
                // 11.
                Play24HoursHintClickListener holder = (Play24HoursHintClickListener) obj;
                TrophyButtonListener listener = holder.owner;
                Play24HoursManufacturer play24HoursManufacturer = listener.activity;
                // Worked numbers: hints at 8 become 3. correctIndex then goes to onAnswerChosen,
                // and pressCount is not changed.
                play24HoursManufacturer.hints -= 5;
                play24HoursManufacturer.hintsUsed += 5;
                play24HoursManufacturer.hintsView.setText(play24HoursManufacturer.hints + "");
                play24HoursManufacturer.prefs.edit().putInt("hints", play24HoursManufacturer.hints).apply();
                play24HoursManufacturer.hints = play24HoursManufacturer.prefs.getInt("hints", play24HoursManufacturer.defaultHints);
                play24HoursManufacturer.onAnswerChosen(play24HoursManufacturer.correctIndex);
                break;
            }
            case 13: {
                // The 2-hint step for Play24HoursNationality, reached through
                // HintPurchaseClickListener.dialogHolder and then screen.
                HintPurchaseClickListener holder = (HintPurchaseClickListener) obj;
                Play24HoursMenuClickListener clickListener = holder.dialogHolder;
                Play24HoursNationality play24HoursNationality = clickListener.screen;
                // This screen displays the balance in hintsLabel. Example: hints at 3 become 1 and
                // hintsUsed rises by 2, before idleTicks is read.
                play24HoursNationality.hints -= 2;
                play24HoursNationality.hintsUsed += 2;
                play24HoursNationality.hintsLabel.setText(play24HoursNationality.hints + "");
                play24HoursNationality.prefs.edit().putInt("hints", play24HoursNationality.hints).apply();
                play24HoursNationality.hints = play24HoursNationality.prefs.getInt("hints", play24HoursNationality.defaultHints);
                // idleTicks selects distractorSlot1 on the first purchase and thirdOptionSlot on
                // the second. The targets are the views firstOption to fourthOption for slots 0 to
                // 3.
                play24HoursNationality.idleTicks++;
                if (play24HoursNationality.idleTicks == 1) {
                    if (play24HoursNationality.distractorSlot1 == 0)
                        play24HoursNationality.firstOption.setVisibility(View.INVISIBLE);
                    else if (play24HoursNationality.distractorSlot1 == 1)
                        play24HoursNationality.secondOption.setVisibility(View.INVISIBLE);
                    else if (play24HoursNationality.distractorSlot1 == 2)
                        play24HoursNationality.thirdOption.setVisibility(View.INVISIBLE);
                    else if (play24HoursNationality.distractorSlot1 == 3)
                        play24HoursNationality.fourthOption.setVisibility(View.INVISIBLE);

                } else if (play24HoursNationality.idleTicks == 2) {
                    if (play24HoursNationality.thirdOptionSlot == 0)
                        play24HoursNationality.firstOption.setVisibility(View.INVISIBLE);
                    else if (play24HoursNationality.thirdOptionSlot == 1)
                        play24HoursNationality.secondOption.setVisibility(View.INVISIBLE);
                    else if (play24HoursNationality.thirdOptionSlot == 2)
                        play24HoursNationality.thirdOption.setVisibility(View.INVISIBLE);
                    else if (play24HoursNationality.thirdOptionSlot == 3)
                        play24HoursNationality.fourthOption.setVisibility(View.INVISIBLE);
                } else {
                    // The third and later purchases submit correctSlot through onAnswerSelected.
                    play24HoursNationality.onAnswerSelected(play24HoursNationality.correctSlot);
                }
                break;
            }
            case 14: {
                // Five-hint reveal for Play24HoursNationality through
                // BulkHintPurchaseClickListener.dialogHolder, the same
                // Play24HoursMenuClickListener route as case 13.
                BulkHintPurchaseClickListener holder = (BulkHintPurchaseClickListener) obj;
                Play24HoursMenuClickListener clickListener = holder.dialogHolder;
                Play24HoursNationality play24HoursNationality = clickListener.screen;
                // Worked numbers: hints at 10 become 5, and onAnswerSelected receives correctSlot
                // without idleTicks being consulted.
                play24HoursNationality.hints -= 5;
                play24HoursNationality.hintsUsed += 5;
                play24HoursNationality.hintsLabel.setText(play24HoursNationality.hints + "");
                play24HoursNationality.prefs.edit().putInt("hints", play24HoursNationality.hints).apply();
                play24HoursNationality.hints = play24HoursNationality.prefs.getInt("hints", play24HoursNationality.defaultHints);
                play24HoursNationality.onAnswerSelected(play24HoursNationality.correctSlot);
                break;
            }
            case 15: {
                // Chain: ChampionsNumbersHintClick.menu is a ChampionsNumbersMenuOpener, and its
                // champions field is the PlayChampionsNumbers screen.
                ChampionsNumbersHintClick click = (ChampionsNumbersHintClick) obj;
                ChampionsNumbersMenuOpener opener = click.menu;
                PlayChampionsNumbers playChampionsNumbers = opener.champions;
                // Here the balance lives in hintsLeft and is shown in hintsText. It is stored
                // through preferences with MAX_HINTS as the reload fallback.
                playChampionsNumbers.hintsLeft -= 2;
                playChampionsNumbers.hintsUsed += 2;
                playChampionsNumbers.hintsText.setText(playChampionsNumbers.hintsLeft + "");
                playChampionsNumbers.preferences.edit().putInt("hints", playChampionsNumbers.hintsLeft).apply();
                playChampionsNumbers.hintsLeft = playChampionsNumbers.preferences.getInt("hints", playChampionsNumbers.MAX_HINTS);
                // clickCount picks correctOptionIndexA on the first purchase and
                // correctOptionIndexB on the second. Example: A = 1 hides optionButton2. The
                // answer submitted later comes from a separate field, correctOptionIndex.
                playChampionsNumbers.clickCount++;
                if (playChampionsNumbers.clickCount == 1) {
                    if (playChampionsNumbers.correctOptionIndexA == 0)
                        playChampionsNumbers.optionButton1.setVisibility(View.INVISIBLE);
                    else if (playChampionsNumbers.correctOptionIndexA == 1)
                        playChampionsNumbers.optionButton2.setVisibility(View.INVISIBLE);
                    else if (playChampionsNumbers.correctOptionIndexA == 2)
                        playChampionsNumbers.optionButton3.setVisibility(View.INVISIBLE);
                    else if (playChampionsNumbers.correctOptionIndexA == 3)
                        playChampionsNumbers.optionButton4.setVisibility(View.INVISIBLE);

                } else if (playChampionsNumbers.clickCount == 2) {
                    if (playChampionsNumbers.correctOptionIndexB == 0)
                        playChampionsNumbers.optionButton1.setVisibility(View.INVISIBLE);
                    else if (playChampionsNumbers.correctOptionIndexB == 1)
                        playChampionsNumbers.optionButton2.setVisibility(View.INVISIBLE);
                    else if (playChampionsNumbers.correctOptionIndexB == 2)
                        playChampionsNumbers.optionButton3.setVisibility(View.INVISIBLE);
                    else if (playChampionsNumbers.correctOptionIndexB == 3)
                        playChampionsNumbers.optionButton4.setVisibility(View.INVISIBLE);
                } else {
                    playChampionsNumbers.onAnswerSelected(playChampionsNumbers.correctOptionIndex);
                }
                break;
            }
            case 16: {
                // Five-hint reveal for PlayChampionsNumbers through
                // ChampionsNumbersRevealClick.menu, the same opener route as case 15.
                ChampionsNumbersRevealClick click = (ChampionsNumbersRevealClick) obj;
                ChampionsNumbersMenuOpener opener = click.menu;
                PlayChampionsNumbers playChampionsNumbers = opener.champions;
                // Worked numbers: hintsLeft at 7 becomes 2. onAnswerSelected then runs with
                // correctOptionIndex, and clickCount is unchanged.
                playChampionsNumbers.hintsLeft -= 5;
                playChampionsNumbers.hintsUsed += 5;
                playChampionsNumbers.hintsText.setText(playChampionsNumbers.hintsLeft + "");
                playChampionsNumbers.preferences.edit().putInt("hints", playChampionsNumbers.hintsLeft).apply();
                playChampionsNumbers.hintsLeft = playChampionsNumbers.preferences.getInt("hints", playChampionsNumbers.MAX_HINTS);
                playChampionsNumbers.onAnswerSelected(playChampionsNumbers.correctOptionIndex);
                break;
            }
            case 17: {
                // Chain: ChampionsYearsHintClickListener.owner is a ChampionsOptionsClickListener,
                // and its activity is the PlayChampionsYears screen.
                ChampionsYearsHintClickListener holder = (ChampionsYearsHintClickListener) obj;
                ChampionsOptionsClickListener clickListener = holder.owner;
                PlayChampionsYears playChampionsYears = clickListener.activity;
                playChampionsYears.hints -= 2;
                playChampionsYears.hintsUsed += 2;
                playChampionsYears.hintsView.setText(playChampionsYears.hints + "");
                playChampionsYears.prefs.edit().putInt("hints", playChampionsYears.hints).apply();
                playChampionsYears.hints = playChampionsYears.prefs.getInt("hints", playChampionsYears.defaultHints);
                // attempts selects slotOfSecondChoice on the first purchase and slotOfThirdChoice
                // on the second, mapping 0 to 3 onto choiceButtonA to choiceButtonD. Example:
                // slotOfSecondChoice = 2 hides choiceButtonC.
                playChampionsYears.attempts++;
                if (playChampionsYears.attempts == 1) {
                    if (playChampionsYears.slotOfSecondChoice == 0)
                        playChampionsYears.choiceButtonA.setVisibility(View.INVISIBLE);
                    else if (playChampionsYears.slotOfSecondChoice == 1)
                        playChampionsYears.choiceButtonB.setVisibility(View.INVISIBLE);
                    else if (playChampionsYears.slotOfSecondChoice == 2)
                        playChampionsYears.choiceButtonC.setVisibility(View.INVISIBLE);
                    else if (playChampionsYears.slotOfSecondChoice == 3)
                        playChampionsYears.choiceButtonD.setVisibility(View.INVISIBLE);

                } else if (playChampionsYears.attempts == 2) {
                    if (playChampionsYears.slotOfThirdChoice == 0)
                        playChampionsYears.choiceButtonA.setVisibility(View.INVISIBLE);
                    else if (playChampionsYears.slotOfThirdChoice == 1)
                        playChampionsYears.choiceButtonB.setVisibility(View.INVISIBLE);
                    else if (playChampionsYears.slotOfThirdChoice == 2)
                        playChampionsYears.choiceButtonC.setVisibility(View.INVISIBLE);
                    else if (playChampionsYears.slotOfThirdChoice == 3)
                        playChampionsYears.choiceButtonD.setVisibility(View.INVISIBLE);
                } else {
                    // The third and later purchases submit correctSlot through onAnswerSelected.
                    playChampionsYears.onAnswerSelected(playChampionsYears.correctSlot);
                }
                break;
            }
            case 18: {
                // Five-hint reveal for PlayChampionsYears through
                // ChampionsHintClickListener.owner, the same ChampionsOptionsClickListener route
                // as case 17.
                ChampionsHintClickListener holder = (ChampionsHintClickListener) obj;
                ChampionsOptionsClickListener clickListener = holder.owner;
                PlayChampionsYears playChampionsYears = clickListener.activity;
                // Worked numbers: hints at 5 become 0 and hintsUsed rises by 5. onAnswerSelected
                // follows without attempts being read.
                playChampionsYears.hints -= 5;
                playChampionsYears.hintsUsed += 5;
                playChampionsYears.hintsView.setText(playChampionsYears.hints + "");
                playChampionsYears.prefs.edit().putInt("hints", playChampionsYears.hints).apply();
                playChampionsYears.hints = playChampionsYears.prefs.getInt("hints", playChampionsYears.defaultHints);
                playChampionsYears.onAnswerSelected(playChampionsYears.correctSlot);
                break;
            }
            case 19: {
                // Chain: FormulaHintClickListener.owner is a PlayFormulaOptionsClickListener, and
                // its formula field is the PlayFormula2Champions screen.
                FormulaHintClickListener holder = (FormulaHintClickListener) obj;
                PlayFormulaOptionsClickListener clickListener = holder.owner;
                PlayFormula2Champions playFormula2Champions = clickListener.formula;
                playFormula2Champions.hints -= 2;
                playFormula2Champions.hintsUsed += 2;
                playFormula2Champions.hintsView.setText(playFormula2Champions.hints + "");
                playFormula2Champions.prefs.edit().putInt("hints", playFormula2Champions.hints).apply();
                playFormula2Champions.hints = playFormula2Champions.prefs.getInt("hints", playFormula2Champions.defaultHints);
                // tapCount selects wrongIndexA and then wrongIndexB, mapping 0 to 3 onto
                // optionButtonA to optionButtonD. Example: wrongIndexA = 3 hides optionButtonD on
                // the first purchase.
                playFormula2Champions.tapCount++;
                if (playFormula2Champions.tapCount == 1) {
                    if (playFormula2Champions.wrongIndexA == 0)
                        playFormula2Champions.optionButtonA.setVisibility(View.INVISIBLE);
                    else if (playFormula2Champions.wrongIndexA == 1)
                        playFormula2Champions.optionButtonB.setVisibility(View.INVISIBLE);
                    else if (playFormula2Champions.wrongIndexA == 2)
                        playFormula2Champions.optionButtonC.setVisibility(View.INVISIBLE);
                    else if (playFormula2Champions.wrongIndexA == 3)
                        playFormula2Champions.optionButtonD.setVisibility(View.INVISIBLE);

                } else if (playFormula2Champions.tapCount == 2) {
                    if (playFormula2Champions.wrongIndexB == 0)
                        playFormula2Champions.optionButtonA.setVisibility(View.INVISIBLE);
                    else if (playFormula2Champions.wrongIndexB == 1)
                        playFormula2Champions.optionButtonB.setVisibility(View.INVISIBLE);
                    else if (playFormula2Champions.wrongIndexB == 2)
                        playFormula2Champions.optionButtonC.setVisibility(View.INVISIBLE);
                    else if (playFormula2Champions.wrongIndexB == 3)
                        playFormula2Champions.optionButtonD.setVisibility(View.INVISIBLE);
                } else {
                    // The third and later purchases pass correctIndex to checkAnswer.
                    playFormula2Champions.checkAnswer(playFormula2Champions.correctIndex);
                }
                break;
            }
            case 20: {
                // Five-hint reveal for PlayFormula2Champions through
                // FormulaSkipClickListener.owner, the same PlayFormulaOptionsClickListener route
                // as case 19.
                FormulaSkipClickListener holder = (FormulaSkipClickListener) obj;
                PlayFormulaOptionsClickListener clickListener = holder.owner;
                PlayFormula2Champions playFormula2Champions = clickListener.formula;
                // Worked numbers: hints at 6 become 1. checkAnswer then receives correctIndex, and
                // tapCount is left alone.
                playFormula2Champions.hints -= 5;
                playFormula2Champions.hintsUsed += 5;
                playFormula2Champions.hintsView.setText(playFormula2Champions.hints + "");
                playFormula2Champions.prefs.edit().putInt("hints", playFormula2Champions.hints).apply();
                playFormula2Champions.hints = playFormula2Champions.prefs.getInt("hints", playFormula2Champions.defaultHints);
                playFormula2Champions.checkAnswer(playFormula2Champions.correctIndex);
                break;
            }
            case 21: {
                // Chain: Formula2TeamHintListener.owner is a FormulaTeamDriversDialogListener, and
                // its activity is the PlayFormula2TeamDrivers screen.
                Formula2TeamHintListener holder = (Formula2TeamHintListener) obj;
                FormulaTeamDriversDialogListener dialogListener = holder.owner;
                PlayFormula2TeamDrivers playFormula2TeamDrivers = dialogListener.activity;
                // The balance is displayed in hintsLabel and reloaded with maxHints as the
                // fallback. Example: hints at 4 become 2.
                playFormula2TeamDrivers.hints -= 2;
                playFormula2TeamDrivers.hintsUsed += 2;
                playFormula2TeamDrivers.hintsLabel.setText(playFormula2TeamDrivers.hints + "");
                playFormula2TeamDrivers.prefs.edit().putInt("hints", playFormula2TeamDrivers.hints).apply();
                playFormula2TeamDrivers.hints = playFormula2TeamDrivers.prefs.getInt("hints", playFormula2TeamDrivers.maxHints);
                // The count in clickCount selects firstDecoySlot, then secondDecoySlot, then submission of
                // correctIndex.
                playFormula2TeamDrivers.clickCount++;
                if (playFormula2TeamDrivers.clickCount == 1) {
                    // Example: firstDecoySlot = 0 hides option1Button. Slots 0 to 3 map onto
                    // option1Button to option4Button.
                    if (playFormula2TeamDrivers.firstDecoySlot == 0)
                        playFormula2TeamDrivers.option1Button.setVisibility(View.INVISIBLE);
                    else if (playFormula2TeamDrivers.firstDecoySlot == 1)
                        playFormula2TeamDrivers.option2Button.setVisibility(View.INVISIBLE);
                    else if (playFormula2TeamDrivers.firstDecoySlot == 2)
                        playFormula2TeamDrivers.option3Button.setVisibility(View.INVISIBLE);
                    else if (playFormula2TeamDrivers.firstDecoySlot == 3)
                        playFormula2TeamDrivers.option4Button.setVisibility(View.INVISIBLE);

                } else if (playFormula2TeamDrivers.clickCount == 2) {
                    if (playFormula2TeamDrivers.secondDecoySlot == 0)
                        playFormula2TeamDrivers.option1Button.setVisibility(View.INVISIBLE);
                    else if (playFormula2TeamDrivers.secondDecoySlot == 1)
                        playFormula2TeamDrivers.option2Button.setVisibility(View.INVISIBLE);
                    else if (playFormula2TeamDrivers.secondDecoySlot == 2)
                        playFormula2TeamDrivers.option3Button.setVisibility(View.INVISIBLE);
                    else if (playFormula2TeamDrivers.secondDecoySlot == 3)
                        playFormula2TeamDrivers.option4Button.setVisibility(View.INVISIBLE);
                } else {
                    playFormula2TeamDrivers.checkAnswer(playFormula2TeamDrivers.correctIndex);
                }
                break;
            }
            case 22: {
                // Five-hint reveal for PlayFormula2TeamDrivers through
                // Formula2TeamUnlockListener.owner, the same dialog listener route as case 21.
                Formula2TeamUnlockListener holder = (Formula2TeamUnlockListener) obj;
                FormulaTeamDriversDialogListener dialogListener = holder.owner;
                PlayFormula2TeamDrivers playFormula2TeamDrivers = dialogListener.activity;
                // Worked numbers: hints at 9 become 4. checkAnswer then receives correctIndex, and
                // clickCount is not touched.
                playFormula2TeamDrivers.hints -= 5;
                playFormula2TeamDrivers.hintsUsed += 5;
                playFormula2TeamDrivers.hintsLabel.setText(playFormula2TeamDrivers.hints + "");
                playFormula2TeamDrivers.prefs.edit().putInt("hints", playFormula2TeamDrivers.hints).apply();
                playFormula2TeamDrivers.hints = playFormula2TeamDrivers.prefs.getInt("hints", playFormula2TeamDrivers.maxHints);
                playFormula2TeamDrivers.checkAnswer(playFormula2TeamDrivers.correctIndex);
                break;
            }
            case 23: {
                // Chain: the holder is a HintDialogClickListener4, its host is a
                // LevelsMenuClickListener2, and that object's levels field is the PlayLevels
                // screen.
                HintDialogClickListener4 holder = (HintDialogClickListener4) obj;
                LevelsMenuClickListener2 clickListener = holder.host;
                PlayLevels playLevels = clickListener.levels;
                playLevels.hints -= 2;
                playLevels.hintsUsed += 2;
                playLevels.hintsView.setText(playLevels.hints + "");
                playLevels.prefs.edit().putInt("hints", playLevels.hints).apply();
                playLevels.hints = playLevels.prefs.getInt("hints", playLevels.defaultHints);
                // answerDelay is this screen's purchase counter. Example: answerSlotOne = 2 hides
                // optionThreeButton on the first purchase, and answerSlotTwo decides the second.
                playLevels.answerDelay++;
                if (playLevels.answerDelay == 1) {
                    if (playLevels.answerSlotOne == 0)
                        playLevels.optionOneButton.setVisibility(View.INVISIBLE);
                    else if (playLevels.answerSlotOne == 1)
                        playLevels.optionTwoButton.setVisibility(View.INVISIBLE);
                    else if (playLevels.answerSlotOne == 2)
                        playLevels.optionThreeButton.setVisibility(View.INVISIBLE);
                    else if (playLevels.answerSlotOne == 3)
                        playLevels.optionFourButton.setVisibility(View.INVISIBLE);

                } else if (playLevels.answerDelay == 2) {
                    if (playLevels.answerSlotTwo == 0)
                        playLevels.optionOneButton.setVisibility(View.INVISIBLE);
                    else if (playLevels.answerSlotTwo == 1)
                        playLevels.optionTwoButton.setVisibility(View.INVISIBLE);
                    else if (playLevels.answerSlotTwo == 2)
                        playLevels.optionThreeButton.setVisibility(View.INVISIBLE);
                    else if (playLevels.answerSlotTwo == 3)
                        playLevels.optionFourButton.setVisibility(View.INVISIBLE);
                } else {
                    // Submits correctSlot through btnOnClick.
                    playLevels.btnOnClick(playLevels.correctSlot);
                }
                break;
            }
            case 24: {
                // Five-hint reveal for PlayLevels through LevelsHintDialogListener.owner, which
                // also leads to a LevelsMenuClickListener2.
                LevelsHintDialogListener holder = (LevelsHintDialogListener) obj;
                LevelsMenuClickListener2 clickListener = holder.owner;
                PlayLevels playLevels = clickListener.levels;
                // Worked numbers: hints at 11 become 6. btnOnClick then receives correctSlot, and
                // answerDelay stays as it was.
                playLevels.hints -= 5;
                playLevels.hintsUsed += 5;
                playLevels.hintsView.setText(playLevels.hints + "");
                playLevels.prefs.edit().putInt("hints", playLevels.hints).apply();
                playLevels.hints = playLevels.prefs.getInt("hints", playLevels.defaultHints);
                playLevels.btnOnClick(playLevels.correctSlot);
                break;
            }
            case 25: {
                // The 2-hint step for PlayNoMistakes, reached through
                // NoMistakesHintClickListener.state, then a PlayNoMistakesState, then game.
                NoMistakesHintClickListener holder = (NoMistakesHintClickListener) obj;
                PlayNoMistakesState stateHolder = holder.state;
                PlayNoMistakes playNoMistakes = stateHolder.game;
                // This screen keeps its balance in hintsLeft and shows it in hintsNumberTextView.
                playNoMistakes.hintsLeft -= 2;
                // hintsUsed takes the same plus 2 as on the other screens. With hintsLeft at 8,
                // the value saved is 6, and it is reloaded with defaultHintsCount as the fallback.
                playNoMistakes.hintsUsed += 2;
                playNoMistakes.hintsNumberTextView.setText(playNoMistakes.hintsLeft + "");
                playNoMistakes.sharedPreferences.edit().putInt("hints", playNoMistakes.hintsLeft).apply();
                playNoMistakes.hintsLeft = playNoMistakes.sharedPreferences.getInt("hints", playNoMistakes.defaultHintsCount);
                // The count in attempts selects wrongAnswerPosition1, then wrongAnswerPosition2, then
                // submission of correctAnswer.
                playNoMistakes.attempts++;
                if (playNoMistakes.attempts == 1) {
                    // Example: wrongAnswerPosition1 = 1 hides option2 on the first purchase. Slots
                    // 0 to 3 map onto option1 to option4.
                    if (playNoMistakes.wrongAnswerPosition1 == 0)
                        playNoMistakes.option1.setVisibility(View.INVISIBLE);
                    else if (playNoMistakes.wrongAnswerPosition1 == 1)
                        playNoMistakes.option2.setVisibility(View.INVISIBLE);
                    else if (playNoMistakes.wrongAnswerPosition1 == 2)
                        playNoMistakes.option3.setVisibility(View.INVISIBLE);
                    else if (playNoMistakes.wrongAnswerPosition1 == 3)
                        playNoMistakes.option4.setVisibility(View.INVISIBLE);

                } else if (playNoMistakes.attempts == 2) {
                    if (playNoMistakes.wrongAnswerPosition2 == 0)
                        playNoMistakes.option1.setVisibility(View.INVISIBLE);
                    else if (playNoMistakes.wrongAnswerPosition2 == 1)
                        playNoMistakes.option2.setVisibility(View.INVISIBLE);
                    else if (playNoMistakes.wrongAnswerPosition2 == 2)
                        playNoMistakes.option3.setVisibility(View.INVISIBLE);
                    else if (playNoMistakes.wrongAnswerPosition2 == 3)
                        playNoMistakes.option4.setVisibility(View.INVISIBLE);
                } else {
                    // The third and later purchases pass correctAnswer to checkAnswer.
                    playNoMistakes.checkAnswer(playNoMistakes.correctAnswer);
                }
                break;
            }
            case 26: {
                // Five-hint reveal for PlayNoMistakes through PlayNoMistakesHint5Holder.state, the
                // same PlayNoMistakesState route as case 25.
                PlayNoMistakesHint5Holder holder = (PlayNoMistakesHint5Holder) obj;
                PlayNoMistakesState stateHolder = holder.state;
                PlayNoMistakes playNoMistakes = stateHolder.game;
                // Worked numbers: hintsLeft at 6 becomes 1. checkAnswer then runs with
                // correctAnswer, and attempts is left unchanged.
                playNoMistakes.hintsLeft -= 5;
                playNoMistakes.hintsUsed += 5;
                playNoMistakes.hintsNumberTextView.setText(playNoMistakes.hintsLeft + "");
                playNoMistakes.sharedPreferences.edit().putInt("hints", playNoMistakes.hintsLeft).apply();
                playNoMistakes.hintsLeft = playNoMistakes.sharedPreferences.getInt("hints", playNoMistakes.defaultHintsCount);
                playNoMistakes.checkAnswer(playNoMistakes.correctAnswer);
                break;
            }
            case 27: {
                // Chain: PlayQuestionsHintClickListener.dialogHolder is an OptionsDialogListener,
                // and its activity is the PlayQuestions screen.
                PlayQuestionsHintClickListener holder = (PlayQuestionsHintClickListener) obj;
                OptionsDialogListener optionsListener = holder.dialogHolder;
                PlayQuestions playQuestions = optionsListener.activity;
                // The balance is shown in hintsText. Example: hints at 2 become 0, and hintsUsed
                // rises by 2 before elapsedTicks is read.
                playQuestions.hints -= 2;
                playQuestions.hintsUsed += 2;
                playQuestions.hintsText.setText(playQuestions.hints + "");
                playQuestions.prefs.edit().putInt("hints", playQuestions.hints).apply();
                playQuestions.hints = playQuestions.prefs.getInt("hints", playQuestions.defaultHints);
                // The first purchase hides positionOfWrong1, the second hides positionOfWrong2, and later ones
                // submit correctIndex.
                playQuestions.elapsedTicks++;
                if (playQuestions.elapsedTicks == 1) {
                    // Slots 0 to 3 map to answerButton1 to answerButton4. Other values hide nothing.
                    if (playQuestions.positionOfWrong1 == 0)
                        playQuestions.answerButton1.setVisibility(View.INVISIBLE);
                    else if (playQuestions.positionOfWrong1 == 1)
                        playQuestions.answerButton2.setVisibility(View.INVISIBLE);
                    else if (playQuestions.positionOfWrong1 == 2)
                        playQuestions.answerButton3.setVisibility(View.INVISIBLE);
                    else if (playQuestions.positionOfWrong1 == 3)
                        playQuestions.answerButton4.setVisibility(View.INVISIBLE);

                } else if (playQuestions.elapsedTicks == 2) {
                    // The second purchase reads positionOfWrong2, using the same slot order as the
                    // first.
                    if (playQuestions.positionOfWrong2 == 0)
                        playQuestions.answerButton1.setVisibility(View.INVISIBLE);
                    else if (playQuestions.positionOfWrong2 == 1)
                        playQuestions.answerButton2.setVisibility(View.INVISIBLE);
                    else if (playQuestions.positionOfWrong2 == 2)
                        playQuestions.answerButton3.setVisibility(View.INVISIBLE);
                    else if (playQuestions.positionOfWrong2 == 3)
                        playQuestions.answerButton4.setVisibility(View.INVISIBLE);
                } else {
                    playQuestions.checkAnswer(playQuestions.correctIndex);
                }
                break;
            }
            case 28: {
                // Five-hint reveal for PlayQuestions through QuitDialogListener.owner, which is
                // the same OptionsDialogListener type that case 27 reaches through dialogHolder.
                QuitDialogListener holder = (QuitDialogListener) obj;
                OptionsDialogListener optionsListener = holder.owner;
                PlayQuestions playQuestions = optionsListener.activity;
                // Worked numbers: hints at 7 become 2. checkAnswer then receives correctIndex, and
                // elapsedTicks is not changed.
                playQuestions.hints -= 5;
                playQuestions.hintsUsed += 5;
                playQuestions.hintsText.setText(playQuestions.hints + "");
                playQuestions.prefs.edit().putInt("hints", playQuestions.hints).apply();
                playQuestions.hints = playQuestions.prefs.getInt("hints", playQuestions.defaultHints);
                playQuestions.checkAnswer(playQuestions.correctIndex);
                break;
            }
            default: {
                // Every action not matched above lands here, so an unmatched action paired with a
                // holder of any other type throws ClassCastException on this cast. Chain:
                // TeamDriversConfirmClick.dialog, a TeamDriversHelpDialog, and then activity.
                TeamDriversConfirmClick click = (TeamDriversConfirmClick) obj;
                TeamDriversHelpDialog helpDialog = click.dialog;
                PlayTeamDrivers playTeamDrivers = helpDialog.activity;
                // The balance lives in hintsLeft, is shown in hintsText, and is stored through
                // preferences with defaultHints as the fallback. Example: 4 becomes 2.
                playTeamDrivers.hintsLeft -= 2;
                playTeamDrivers.hintsUsed += 2;
                playTeamDrivers.hintsText.setText(playTeamDrivers.hintsLeft + "");
                playTeamDrivers.preferences.edit().putInt("hints", playTeamDrivers.hintsLeft).apply();
                playTeamDrivers.hintsLeft = playTeamDrivers.preferences.getInt("hints", playTeamDrivers.defaultHints);
                // answerStreak is this screen's purchase counter: decoyOptionA decides the first
                // purchase, decoyOptionB the second, and later purchases call onOptionSelected
                // with correctOption.
                playTeamDrivers.answerStreak++;
                if (playTeamDrivers.answerStreak == 1) {
                    if (playTeamDrivers.decoyOptionA == 0)
                        playTeamDrivers.firstOption.setVisibility(View.INVISIBLE);
                    else if (playTeamDrivers.decoyOptionA == 1)
                        playTeamDrivers.secondOption.setVisibility(View.INVISIBLE);
                    else if (playTeamDrivers.decoyOptionA == 2)
                        playTeamDrivers.thirdOption.setVisibility(View.INVISIBLE);
                    else if (playTeamDrivers.decoyOptionA == 3)
                        playTeamDrivers.fourthOption.setVisibility(View.INVISIBLE);

                } else if (playTeamDrivers.answerStreak == 2) {
                    if (playTeamDrivers.decoyOptionB == 0)
                        playTeamDrivers.firstOption.setVisibility(View.INVISIBLE);
                    else if (playTeamDrivers.decoyOptionB == 1)
                        playTeamDrivers.secondOption.setVisibility(View.INVISIBLE);
                    else if (playTeamDrivers.decoyOptionB == 2)
                        playTeamDrivers.thirdOption.setVisibility(View.INVISIBLE);
                    else if (playTeamDrivers.decoyOptionB == 3)
                        playTeamDrivers.fourthOption.setVisibility(View.INVISIBLE);
                } else {
                    // This is the last branch of the switch, so no break is needed after it.
                    playTeamDrivers.onOptionSelected(playTeamDrivers.correctOption);
                }
            }
        }
    }
}
