/*
 * Drives each play screen through real clicks under Robolectric and checks the Result launch, the
 * saved records and the hints spent. start builds the activity with a "league" extra. Answers are
 * clicked or typed with typeRight and typeWrong, and idle advances the main looper so that delayed
 * steps run. assertResult then reads the next started intent and checks that the screen is
 * finishing. Hint counts are read back from one shared preferences file, so screens started within
 * one test share them and their costs add up.
 */
package com.soldemex.logo.trivia.guess.formula.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * PlayNoMistakes, Unlimited, their typed-answer twins, PlayQuestions and PlayTrueFalse, each started
 * with the "league" extra the menus pass: rounds to Result, hint menus costing hints, back-key quit.
 */
@RunWith(RobolectricTestRunner.class)
public class NoMistakesTest {

    @Test
    public void noMistakesGoesOnWhileRightAndEndsAtTheFirstWrongAnswer() {
        PlayNoMistakes a = start(PlayNoMistakes.class, "Play No Mistakes");
        Button[] options = {a.option1, a.option2, a.option3, a.option4};
        for (int q = 0; q < 3; q++) {
            // (correctAnswer + 1) % 4 further down is always a different slot from the correct
            // one, so it is a sure wrong click.
            options[a.correctAnswer].performClick();
            // 1100 ms lets the delayed move to the next question, or to Result, run before the
            // asserts.
            idle(1100);
            // The progress shows the next question's number: after the first right answer (q = 0)
            // it reads "2 / 100".
            assertEquals((q + 2) + " / 100", a.quizProgressTextView.getText().toString());
        }
        options[(a.correctAnswer + 1) % 4].performClick();
        idle(1100);
        assertResult(a, "Play No Mistakes", 3, 100);
        assertEquals(3, prefs().getInt("noMistakesRecordAnswer", -1));
        assertTrue(prefs().contains("playNoMistakes"));
        // The best time is expected only for a full run; a run ended by a wrong answer saves none.
        assertFalse(prefs().contains("noMistakesBestTime"));
    }

    @Test
    public void noMistakesWriteTakesTypedNamesAndEndsAtTheFirstWrongOne() {
        PlayNoMistakesWrite a = start(PlayNoMistakesWrite.class, "Play No Mistakes");
        // A key's letter goes into the first slot; tapping the slot gives it back.
        Button key = a.keys[a.answerKeys.get(0) - 1];
        key.performClick();
        // After the round trip below, the key is visible again, which shows that a used key is
        // hidden while its letter sits in a slot.
        assertEquals(a.answer.substring(0, 1), a.slots[0].getText().toString());
        a.slots[0].performClick();
        assertEquals("", a.slots[0].getText().toString());
        assertEquals(View.VISIBLE, key.getVisibility());

        typeRight(a.keys, a.answer);
        assertEquals(1, a.correctCount);
        idle(1100);
        assertEquals(1, a.questionIndex);
        assertEquals("2 / 100", a.progressView.getText().toString());
        typeWrong(a.keys, a.answer);
        idle(1100);
        assertResult(a, "Play No Mistakes", 1, 100);
        assertEquals(1, prefs().getInt("noMistakesRecordAnswerWrite", -1));
        assertTrue(prefs().contains("playNoMistakesWrite"));
        assertFalse(prefs().contains("noMistakesBestTimeWrite"));
    }

    @Test
    public void noMistakesWriteFullRunRecordsTheBestTime() {
        PlayNoMistakesWrite a = start(PlayNoMistakesWrite.class, "Play No Mistakes");
        // Jumping to the last question lets one right answer complete the run. The Result then
        // shows 1 correct out of 100, and the best time is saved.
        a.questionIndex = a.scores.size() - 1;
        a.showQuestion();
        typeRight(a.keys, a.answer);
        idle(1100);
        assertResult(a, "Play No Mistakes", 1, 100);
        assertTrue(prefs().contains("noMistakesBestTimeWrite"));
    }

    @Test
    public void unlimitedPlaysSeveralAnswersAndQuitsToResult() {
        Unlimited a = start(Unlimited.class, "Unlimited");
        Button[] options = {a.firstOption, a.secondOption, a.thirdOption, a.fourthOption};
        for (int q = 0; q < 5; q++) {
            // Clicks right at q = 0, 2, 3 and 4 and wrong at q = 1, so 4 of the 5 are right and
            // play goes on after the miss.
            options[q == 1 ? (a.correctOption + 1) % 4 : a.correctOption].performClick();
            idle(1100);
        }
        assertEquals(4, a.score);
        backAndConfirm(a);
        assertResult(a, "Unlimited", 4, 100);
        assertEquals(4, prefs().getInt("unlimitedRecordAnswer", -1));
        assertTrue(prefs().contains("playUnlimited"));
        // Hints are expected at 21, one above the 20 that the other tests' costs start from (e.g.
        // 20 − 2 = 18).
        assertEquals(21, prefs().getInt("hints", -1));
    }

    @Test
    public void unlimitedWritePlaysSeveralAnswersQuitsAndEndsAfterTheLastName() {
        UnlimitedWrite a = start(UnlimitedWrite.class, "Unlimited");
        for (int q = 0; q < 3; q++) {
            if (q == 1) typeWrong(a.keys, a.answer); else typeRight(a.keys, a.answer);
            idle(1100);
            // A wrong name also moves to the next question and clears the typed text.
            assertEquals(q + 1, a.questionIndex);
            assertEquals("", a.typedAnswer);
        }
        assertEquals(2, a.correctAnswers);
        backAndConfirm(a);
        assertResult(a, "Unlimited", 2, 100);
        assertEquals(2, prefs().getInt("unlimitedRecordAnswerWrite", -1));
        assertTrue(prefs().contains("playUnlimitedWrite"));

        // A second screen in the same test; one right answer on the last name ends the run with 1
        // correct.
        UnlimitedWrite last = start(UnlimitedWrite.class, "Unlimited");
        last.questionIndex = last.questions.size() - 1;
        last.showQuestion();
        typeRight(last.keys, last.answer);
        idle(1100);
        assertResult(last, "Unlimited", 1, 100);
    }

    @Test
    public void questionsPlaysARoundWithItsMenuAndQuits() {
        PlayQuestions a = start(PlayQuestions.class, "Questions");
        Button[] answers = {a.answerButton1, a.answerButton2, a.answerButton3, a.answerButton4};
        // Options menu: the 2-hint row hides a wrong answer and keeps the cost.
        a.findViewById(R.id.optionsButton).performClick();
        // Menu rows are found by raw id, and clickPositive confirms the spend: 20 − 2 = 18.
        ShadowDialog.getLatestDialog().findViewById(2131230812).performClick();
        clickPositive();
        assertEquals(18, prefs().getInt("hints", -1));
        assertEquals(View.INVISIBLE, answers[a.positionOfWrong1].getVisibility());
        // Too few hints for the reveal row: nothing is spent, the out-of-hints dialog leads to the
        // video offer, and the video adds 10.
        a.hints = 4;
        a.findViewById(R.id.optionsButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(2131230815).performClick();
        clickPositive();
        clickPositive();
        assertEquals(14, prefs().getInt("hints", -1));

        for (int q = 0; q < 46; q++) {
            // The first answer is wrong and the other 45 are right, so the round ends by itself at
            // 45 of 46.
            answers[q == 0 ? (a.correctIndex + 1) % 4 : a.correctIndex].performClick();
            idle(1100);
        }
        assertResult(a, "Questions", 45, 46);
        assertEquals(45, prefs().getInt("f1QuestionsRecordAnswer", -1));
        assertTrue(prefs().contains("f1QuestionBestTime"));

        PlayQuestions quit = start(PlayQuestions.class, "Questions");
        answers = new Button[] {quit.answerButton1, quit.answerButton2, quit.answerButton3, quit.answerButton4};
        answers[quit.correctIndex].performClick();
        idle(1100);
        backAndConfirm(quit);
        assertResult(quit, "Questions", 1, 46);
    }

    @Test
    public void trueFalsePlaysAllHundredPhotosToResultAndQuits() {
        PlayTrueFalse a = start(PlayTrueFalse.class, "True / False");
        assertEquals(a.driverNames.size(), a.photoIds.size());
        for (int q = 0; q < 100; q++) {
            boolean right = q != 0;
            (a.correctSide == 0 == right ? a.optionLeft : a.optionRight).performClick();
            idle(1100);
        }
        assertResult(a, "True / False", 99, 100);
        assertEquals(99, prefs().getInt("trueFalseRecordAnswer", -1));
        assertTrue(prefs().contains("trueFalseBestTime"));

        // A fresh screen; one right answer, then quitting with back, should yield 1 of 100.
        PlayTrueFalse quit = start(PlayTrueFalse.class, "True / False");
        (quit.correctSide == 0 ? quit.optionLeft : quit.optionRight).performClick();
        idle(1100);
        backAndConfirm(quit);
        assertResult(quit, "True / False", 1, 100);
    }

    @Test
    public void hintMenusCostTheirHints() {
        // PlayNoMistakes: 2-hint row hides a wrong answer, Wikipedia row costs 4.
        PlayNoMistakes nm = start(PlayNoMistakes.class, "Play No Mistakes");
        // Hints in this test go 20 → 18 → 14 here, then 10 and 6 on the later screens, because all
        // of them read the same preferences.
        nm.findViewById(R.id.vect2).performClick();
        ShadowDialog.getLatestDialog().findViewById(2131230812).performClick();
        clickPositive();
        assertEquals(18, prefs().getInt("hints", -1));
        Button[] options = {nm.option1, nm.option2, nm.option3, nm.option4};
        assertEquals(View.INVISIBLE, options[nm.wrongAnswerPosition1].getVisibility());
        nm.findViewById(R.id.vect2).performClick();
        ShadowDialog.getLatestDialog().findViewById(2131230822).performClick();
        Intent wiki = shadowOf(nm).getNextStartedActivity();
        assertEquals(OpenWikipedia.class.getName(), wiki.getComponent().getClassName());
        assertEquals(nm.driversName.get(nm.currentDriver), wiki.getStringExtra("title"));
        assertEquals(14, prefs().getInt("hints", -1));
        backAndConfirm(nm);
        assertResult(nm, "Play No Mistakes", 0, 100);

        // Unlimited and PlayTrueFalse: the Wikipedia rows cost 4 too.
        Unlimited u = start(Unlimited.class, "Unlimited");
        u.findViewById(R.id.cross).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.not_premium_cross_back_layout).performClick();
        // The Wikipedia row starts an intent carrying a "link" extra and spends 4: 14 − 4 = 10.
        assertNotNull(shadowOf(u).getNextStartedActivity().getStringExtra("link"));
        assertEquals(10, prefs().getInt("hints", -1));
        PlayTrueFalse tf = start(PlayTrueFalse.class, "True / False");
        tf.findViewById(R.id.quitQuiz).performClick();
        ShadowDialog.getLatestDialog().findViewById(2131230822).performClick();
        assertNotNull(shadowOf(tf).getNextStartedActivity().getStringExtra("link"));
        assertEquals(6, prefs().getInt("hints", -1));
    }

    @Test
    public void noMistakesWriteHintMenuRowsCostTheirHints() {
        PlayNoMistakesWrite a = start(PlayNoMistakesWrite.class, "Play No Mistakes");
        // Each row spends from the previous total: 20 − 1 = 19, then − 4 = 15, − 4 = 11, and − 5 =
        // 6 for the row that answers the question.
        menuRow(a, 2131230801);
        assertEquals(a.answer.substring(0, 1), a.slots[0].getText().toString());
        assertEquals(19, prefs().getInt("hints", -1));
        menuRow(a, 2131230811);
        int visible = 0;
        for (Button key : a.keys) if (key.getVisibility() == View.VISIBLE) visible++;
        // With one letter already placed, only the keys needed for the remaining letters stay
        // visible.
        assertEquals(a.answer.length() - 1, visible);
        assertEquals(15, prefs().getInt("hints", -1));
        menuRow(a, 2131230822);
        assertEquals(OpenWikipedia.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(11, prefs().getInt("hints", -1));
        menuRow(a, 2131230815);
        assertEquals(1, a.correctCount);
        assertEquals(6, prefs().getInt("hints", -1));
        // Lets the question answered by the hint row give way to the next one before the low-hint
        // case.
        idle(1100);
        // Too few hints: nothing is spent, the dialog leads to the video offer, the video adds 10.
        a.hints = 2;
        menuRow(a, 2131230819);
        clickPositive();
        clickPositive();
        assertEquals(12, prefs().getInt("hints", -1));
        menuRow(a, 2131230723);
        // This row just closes the options dialog.
        assertFalse(a.optionsDialog.isShowing());
        backAndConfirm(a);
        assertResult(a, "Play No Mistakes", 1, 100);
    }

    private static void menuRow(PlayNoMistakesWrite a, int row) {
        // Idling after each click lets the dialog show, and lets the row's effects land before the
        // asserts.
        a.findViewById(R.id.nmwMenu).performClick();
        idle(0);
        a.optionsDialog.findViewById(row).performClick();
        idle(0);
    }

    /** Types the expected name with the keys that carry its letters. */
    private static void typeRight(Button[] keys, String answer) {
        for (int i = 0; i < answer.length(); i++) {
            for (Button key : keys) {
                if (key.getVisibility() == View.VISIBLE && key.getText().toString().equals(answer.substring(i, i + 1))) {
                    key.performClick();
                    break;
                }
            }
        }
    }

    /** Starts with a letter that is not the name's first one, then fills the slots with any keys. */
    private static void typeWrong(Button[] keys, String answer) {
        for (Button key : keys) {
            if (!key.getText().toString().equalsIgnoreCase(answer.substring(0, 1))) {
                key.performClick();
                break;
            }
        }
        for (Button key : keys) if (key.getVisibility() == View.VISIBLE) key.performClick();
    }

    private static <T extends Activity> T start(Class<T> cls, String league) {
        // The extra is the value assertResult expects Result to receive back.
        return Robolectric.buildActivity(cls, new Intent().putExtra("league", league)).setup().get();
    }

    private static void backAndConfirm(Activity a) {
        // Back opens a quit dialog, and its positive button confirms ending the round.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        clickPositive();
    }

    private static void assertResult(Activity a, String league, int correct, int total) {
        // Takes the next started intent from the queue, so any earlier intents must already have
        // been read.
        Intent result = shadowOf(a).getNextStartedActivity();
        assertEquals(Result.class.getName(), result.getComponent().getClassName());
        assertEquals(league, result.getStringExtra("league"));
        assertEquals(correct, result.getIntExtra("corect answers", -1));
        assertEquals(total, result.getIntExtra("total answers", -1));
        assertTrue(a.isFinishing());
    }

    private static void clickPositive() {
        idle(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
    }

    private static SharedPreferences prefs() {
        // The file name must match the one the screens write, or every hint and record read here
        // falls back to -1.
        return RuntimeEnvironment.getApplication().getSharedPreferences("gfrghtd", 0);
    }

    private static void idle(long ms) {
        // Runs the main looper's tasks due within ms of virtual time; 0 runs only what is already
        // due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
