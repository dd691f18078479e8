/*
 * Drives the level screens under Robolectric the way the app's menus reach them: from ChooseMode
 * through the answer or write menu to the level pickers, into the quiz screens and on to Result.
 * Building Result is what records a solved level. The Screen rows give, by public field, where
 * each choice screen keeps its buttons, correct index, score and hint count, and which menu rows
 * it offers, so finishRound and hintMenuAndBackKey treat all four alike. Time advances only
 * through idle, and tap hands back the activity a click started or null when none, which is how
 * locked levels show up.
 */
package com.soldemex.logo.trivia.guess.formula.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Level pickers, PlayLevels and its write twin, team drivers and Formula 2: each reached the way the
 * program reaches it, a round each to Result, and on each quiz screen the hint menu rows and the
 * back-key quit dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelsTest {

    /** One multiple-choice screen: its answer fields, its hint menu and the rows of that menu. */
    static final class Screen {
        /**
         * Field names read by reflection: the four options in option order, the correct option
         * index, the score and the on-screen hint count, which hintMenuAndBackKey checks against
         * the stored count.
         */
        final Class<? extends Activity> cls; final String[] buttons; final String correct, score, hints;
        final int menu; final int[] rows; // 2-hint, 5-hint, GetHints, wiki (0: none), video offer, close

        /**
         * menu is the id of the view that opens the hint menu; rows must hold six ids in the order
         * given on the field, with 0 in the wiki place for a menu without that row.
         */
        Screen(Class<? extends Activity> cls, String buttons, String correct, String score, String hints, int menu, int... rows) {
            this.cls = cls; this.buttons = buttons.split(","); this.correct = correct; this.score = score;
            this.hints = hints; this.menu = menu; this.rows = rows;
        }
    }

    /**
     * Same row ids as FreePlayTest's TWO_HINTS, REVEAL, SHOP, WIKI, VIDEO and CLOSE. MENU_32 only
     * lacks the wiki row, so hintMenuAndBackKey skips the wiki step and its 4-hint charge for it.
     */
    static final int[] MENU_29 = {2131230812, 2131230815, 2131230795, 2131230822, 2131230824, 2131230723};
    static final int[] MENU_32 = {2131230812, 2131230815, 2131230795, 0, 2131230824, 2131230723};

    /**
     * PL and F2C use the menu with a wiki row, TD and F2T the one without; each screen opens its
     * menu from a different view id.
     */
    static final Screen PL = new Screen(PlayLevels.class, "optionOneButton,optionTwoButton,optionThreeButton,optionFourButton",
            "correctSlot", "correctAnswers", "hints", R.id.hintsOneButton, MENU_29);
    static final Screen TD = new Screen(PlayTeamDrivers.class, "firstOption,secondOption,thirdOption,fourthOption",
            "correctOption", "correctCount", "hintsLeft", R.id.helpButton, MENU_32);
    static final Screen F2T = new Screen(PlayFormula2TeamDrivers.class, "option1Button,option2Button,option3Button,option4Button",
            "correctIndex", "score", "hints", R.id.informationIcon, MENU_32);
    static final Screen F2C = new Screen(PlayFormula2Champions.class, "optionButtonA,optionButtonB,optionButtonC,optionButtonD",
            "correctIndex", "score", "hints", R.id.sound_onoff, MENU_29);

    @Test
    public void chooseLevelOpensAnUnlockedLevelAndToastsOnALockedOne() {
        // Walks the real path ChooseMode, answer menu, level picker, handing on each intent a
        // click started.
        Intent answers = tap(Robolectric.buildActivity(ChooseMode.class).setup().get(), R.id.mode_choose_answer);
        Intent levels = tap(Robolectric.buildActivity(ChooseAnswer.class, answers).setup().get(), R.id.answer_levels);
        ActivityController<ChooseLevel> controller = Robolectric.buildActivity(ChooseLevel.class, levels).setup();
        ChooseLevel choose = controller.get();
        // No level is solved yet in fresh preferences.
        assertEquals("0 / 10", choose.scoreText.getText().toString());

        // With none solved, level 2 starts nothing and shows a toast from a string resource, while
        // level 1 opens and passes Level1 in the Levels extra.
        assertNull(tap(choose, R.id.layoutLevel2));
        assertEquals(choose.getString(2131820745), ShadowToast.getTextOfLatestToast());
        assertEquals("Level1", tap(choose, R.id.layoutLevel1).getStringExtra("Levels"));

        // A solved count of 1 unlocks level 2 but not level 3. The pause and resume make the
        // picker read the count again, updating the score text and level 2's background.
        prefs(choose).edit().putInt("numberOfSolvedLevels", 1).commit();
        controller.pause().resume();
        assertEquals("1 / 10", choose.scoreText.getText().toString());
        assertEquals(R.drawable.layout_background4, shadowOf(choose.findViewById(R.id.layoutLevel2).getBackground()).getCreatedFromResId());
        Intent level2 = tap(choose, R.id.layoutLevel2);
        assertEquals(PlayLevels.class.getName(), level2.getComponent().getClassName());
        assertEquals("Level2", level2.getStringExtra("Levels"));
        assertNull(tap(choose, R.id.layoutLevel3));
    }

    @Test
    public void playLevelsMarksRightAndWrongAnswersAndEndsInResult() {
        // Level3 is passed directly in the Levels extra instead of through the picker.
        PlayLevels play = Robolectric.buildActivity(PlayLevels.class, new Intent().putExtra("Levels", "Level3")).setup().get();
        int right = play.correctSlot;
        View wrongButton = (View) get(play, PL.buttons[(right + 1) % 4]);
        // A wrong click leaves the score at 0, marks the clicked button as chosen and the right
        // one as correct.
        wrongButton.performClick();
        assertEquals(0, play.correctAnswers);
        assertEquals(R.drawable.button_chosen, shadowOf(wrongButton.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.button_correct, shadowOf(((View) get(play, PL.buttons[right])).getBackground()).getCreatedFromResId());
        // After the 1100 ms delay the next question shows, with the progress text at 2 / 10.
        idle(1100);
        assertEquals("2 / 10", play.answerListView.getText().toString());
        ((View) get(play, PL.buttons[play.correctSlot])).performClick();
        assertEquals(1, play.correctAnswers);
        idle(1100);

        // Question 1 was wrong and question 2 right, so 8 more right answers finish the 10
        // questions with 9 correct. The round end adds 9 / 4 = 2 hints to the default 20.
        Intent result = finishRound(play, PL, 8);
        assertEquals("Level3", result.getStringExtra("league"));
        assertEquals(9, result.getIntExtra("corect answers", -1));
        assertEquals(10, result.getIntExtra("total answers", -1));
        assertEquals(20 + 9 / 4, prefs(play).getInt("hints", -1));
        assertTrue(prefs(play).contains("playLevelsTime"));
    }

    @Test
    public void aPerfectLevelRoundUnlocksTheNextLevel() {
        PlayLevels play = Robolectric.buildActivity(PlayLevels.class, new Intent().putExtra("Levels", "Level1")).setup().get();
        Intent result = finishRound(play, PL, 10);
        assertEquals(10, result.getIntExtra("corect answers", -1));
        // Building Result with the round's intent stores the solved level count, which a 10 of 10
        // round takes from 0 to 1.
        Robolectric.buildActivity(Result.class, result).setup();
        assertEquals(1, prefs(play).getInt("numberOfSolvedLevels", -1));

        // A new picker built afterwards reads that count and opens level 2.
        ChooseLevel choose = Robolectric.buildActivity(ChooseLevel.class).setup().get();
        assertEquals("Level2", tap(choose, R.id.layoutLevel2).getStringExtra("Levels"));
    }

    @Test
    public void chooseLevelWriteOpensOnlyUnlockedLevels() {
        // The write path: ChooseMode, the write answer menu, then the write level picker.
        Intent write = tap(Robolectric.buildActivity(ChooseMode.class).setup().get(), R.id.mode_write_answer);
        Intent levels = tap(Robolectric.buildActivity(ChooseWriteAnswer.class, write).setup().get(), R.id.write_levels);
        ActivityController<ChooseLevelWrite> controller = Robolectric.buildActivity(ChooseLevelWrite.class, levels).setup();
        ChooseLevelWrite choose = controller.get();
        // layoutLevel0 is the tenth level, passing Level10Write; it stays locked until 9 write
        // levels are solved under its own key, numberOfSolvedLevelsWrite.
        assertNull(tap(choose, R.id.layoutLevel0));
        assertEquals(choose.getString(2131820745), ShadowToast.getTextOfLatestToast());

        prefs(choose).edit().putInt("numberOfSolvedLevelsWrite", 9).commit();
        controller.pause().resume();
        assertEquals("9 / 10", choose.scoreText.getText().toString());
        Intent level10 = tap(choose, R.id.layoutLevel0);
        assertEquals(PlayLevelsWrite.class.getName(), level10.getComponent().getClassName());
        assertEquals("Level10Write", level10.getStringExtra("Levels"));
    }

    @Test
    public void playLevelsWriteScoresTypedNamesAndEndsInResult() {
        // Starts from the picker's level 1, so the league comes from the intent the picker sends.
        Intent start = tap(Robolectric.buildActivity(ChooseLevelWrite.class).setup().get(), R.id.layoutLevel1);
        PlayLevelsWrite w = Robolectric.buildActivity(PlayLevelsWrite.class, start).setup().get();
        assertEquals("Level1Write", w.league);
        // The answer length is the level's first name with spaces removed, so a two-word name has
        // no slot for the space.
        assertEquals(w.levels.get(0).replace(" ", "").length(), w.answerLength);

        // A tapped slot gives its letter back to its key.
        int first = w.answerButtons.get(0);
        // answerButtons holds 1-based key numbers while letterButtons is a 0-based array, hence
        // the - 1.
        w.letterButtons[first - 1].performClick();
        assertEquals(View.INVISIBLE, w.letterButtons[first - 1].getVisibility());
        w.letterSlots[0].performClick();
        assertEquals("", w.letterSlots[0].getText().toString());
        assertEquals(View.VISIBLE, w.letterButtons[first - 1].getVisibility());

        // The name typed in reverse is wrong; typed in order it is right.
        List<Integer> reversed = new ArrayList<>(w.answerButtons);
        Collections.reverse(reversed);
        type(w, reversed);
        // Reversed order scores nothing and marks the first slot as chosen. After 1100 ms the next
        // question shows 2 / 10 and the slot has its input background again.
        assertEquals(0, w.score);
        assertEquals(R.drawable.button_chosen, shadowOf(w.letterSlots[0].getBackground()).getCreatedFromResId());
        idle(1100);
        assertEquals("2 / 10", w.progressView.getText().toString());
        assertEquals(R.drawable.write_input_background, shadowOf(w.letterSlots[0].getBackground()).getCreatedFromResId());
        // The other nine questions are typed right, each first checked to be waiting for an
        // answer, so the round ends 9 of 10; 600 ms is enough between questions on this screen.
        for (int q = 1; q < 10; q++) {
            assertTrue(w.answerPending);
            type(w, w.answerButtons);
            assertEquals(q, w.score);
            idle(600);
        }
        // Runs work still due so the Result start has happened.
        idle(0);
        Intent result = shadowOf(w).getNextStartedActivity();
        assertEquals(Result.class.getName(), result.getComponent().getClassName());
        assertEquals("Level1Write", result.getStringExtra("league"));
        assertEquals(9, result.getIntExtra("corect answers", -1));
        assertEquals(10, result.getIntExtra("total answers", -1));
        // Same hint bonus as the choice level: 20 + 9 / 4 = 22.
        assertEquals(20 + 9 / 4, prefs(w).getInt("hints", -1));
        assertTrue(prefs(w).contains("playLevelsTimeWrite"));
        assertTrue(w.isFinishing());
    }

    @Test
    public void teamDriversMenuLeadsToARoundInResult() {
        Intent choose = tap(Robolectric.buildActivity(ChooseMode.class).setup().get(), R.id.mode_team_drivers);
        ActivityController<ChooseTeamDrivers> controller = Robolectric.buildActivity(ChooseTeamDrivers.class, choose).setup();
        // TeamDriversLev17 passes Level2024_F1.
        Intent level = tap(controller.get(), R.id.TeamDriversLev17);
        assertEquals("Level2024_F1", level.getStringExtra("Levels"));
        PlayTeamDrivers play = Robolectric.buildActivity(PlayTeamDrivers.class, level).setup().get();
        // The round has one question per team, so all answers right give a score of
        // teamNames.size().
        int total = play.teamNames.size();
        Intent result = finishRound(play, TD, total);
        assertEquals("Level2024_F1", result.getStringExtra("league"));
        assertEquals(total, result.getIntExtra("corect answers", -1));
        assertTrue(prefs(play).contains("playF1TeamDriversTime"));

        // The season that opens after one solved season shows the open icon in its own card.
        Robolectric.buildActivity(Result.class, result).setup();
        // Resuming makes the season list read the solved count that building Result stored.
        controller.pause().resume();
        ViewGroup season2023 = controller.get().findViewById(R.id.TeamDriversLev16);
        // Child 1 of the card holds its status icon; the 2023 card, just below the solved 2024
        // one, now opens with Level2023_F1.
        assertEquals(R.drawable.ok, shadowOf(((ImageView) season2023.getChildAt(1)).getDrawable()).getCreatedFromResId());
        assertEquals("Level2023_F1", tap(controller.get(), R.id.TeamDriversLev16).getStringExtra("Levels"));
    }

    @Test
    public void formula2MenuLeadsToTheChampionsAndTeamDriversRounds() {
        Intent f2 = tap(Robolectric.buildActivity(ChooseMode.class).setup().get(), R.id.mode_formula2);
        Activity menu = Robolectric.buildActivity(ChooseFormula2.class, f2).setup().get();

        // The champions row passes a league extra instead of Levels.
        Intent champions = tap(menu, R.id.formula2Champions);
        assertEquals("Champions", champions.getStringExtra("league"));
        PlayFormula2Champions c = Robolectric.buildActivity(PlayFormula2Champions.class, champions).setup().get();
        // Six right answers, then wrong ones to the round's end; the champions record key must
        // hold 6.
        Intent result = finishRound(c, F2C, 6);
        assertEquals("Champions", result.getStringExtra("league"));
        assertEquals(6, prefs(c).getInt("f2ChampionsRecordAnswer", -1));
        // Cleared so the team drivers list starts with no solved season.
        prefs(c).edit().clear().commit();

        Intent list = tap(menu, R.id.formula2TeamDrivers);
        ActivityController<ChooseFormula2TeamDrivers> controller = Robolectric.buildActivity(ChooseFormula2TeamDrivers.class, list).setup();
        ChooseFormula2TeamDrivers choose = controller.get();
        // Seven Formula 2 seasons with none solved, so the second is locked and tap gives null.
        assertEquals("0 / 7", choose.solvedCountText.getText().toString());
        assertNull(tap(choose, R.id.Formula2Lev2));
        PlayFormula2TeamDrivers t = Robolectric.buildActivity(PlayFormula2TeamDrivers.class, tap(choose, R.id.Formula2Lev1)).setup().get();
        int total = t.teamNames.size();
        // All answers right; building Result then stores the solved season, so the resumed list
        // shows 1 / 7 and opens season 2.
        result = finishRound(t, F2T, total);
        assertEquals("Level1_F2", result.getStringExtra("league"));
        Robolectric.buildActivity(Result.class, result).setup();
        controller.pause().resume();
        assertEquals("1 / 7", choose.solvedCountText.getText().toString());
        assertEquals("Level2_F2", tap(choose, R.id.Formula2Lev2).getStringExtra("Levels"));
    }

    @Test
    public void hintMenuRowsAndBackKeyWorkOnEachChoiceScreen() {
        // The champions screen takes its league from a league extra and the others from Levels;
        // each round's league must come back on the Result intent.
        hintMenuAndBackKey(PL, new Intent().putExtra("Levels", "Level1"), "Level1");
        hintMenuAndBackKey(TD, new Intent().putExtra("Levels", "Level2024_F1"), "Level2024_F1");
        hintMenuAndBackKey(F2T, new Intent().putExtra("Levels", "Level1_F2"), "Level1_F2");
        hintMenuAndBackKey(F2C, new Intent().putExtra("league", "Champions"), "Champions");
    }

    @Test
    public void writeHintMenuRowsAndBackKey() {
        ActivityController<PlayLevelsWrite> controller =
                Robolectric.buildActivity(PlayLevelsWrite.class, new Intent().putExtra("Levels", "Level4Write")).setup();
        PlayLevelsWrite w = controller.get();
        SharedPreferences p = prefs(w);
        // With 0 hints the one-letter row must show the dialog without a negative button and leave
        // currentAnswer empty.
        p.edit().putInt("hints", 0).commit();
        controller.pause().resume();
        // 2131230801 is FreePlayTest's ONE_LETTER row id, as 2131230819 is THREE_LETTERS,
        // 2131230811 REMOVE_LETTERS, 2131230815 REVEAL, 2131230822 WIKI, 2131230795 SHOP,
        // 2131230723 CLOSE and 2131230824 VIDEO.
        writeMenu(w, 2131230801);
        assertEquals(View.GONE, ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertEquals("", w.currentAnswer);
        p.edit().putInt("hints", 20).commit();
        controller.pause().resume();

        // currentAnswer is compared with the first name in upper case without spaces.
        String name = w.levels.get(0).replace(" ", "").toUpperCase();
        writeMenu(w, 2131230801);
        assertEquals(name.substring(0, 1), w.currentAnswer);
        assertEquals(19, p.getInt("hints", -1));
        // Three letters set currentAnswer to the answer's first three letters for 3 hints (19 to
        // 16).
        writeMenu(w, 2131230819);
        assertEquals(name.substring(0, 3), w.currentAnswer);
        // Remove letters costs 4 (16 to 12) and leaves visible exactly as many keys as the answer
        // has letters.
        writeMenu(w, 2131230811);
        int shown = 0;
        for (View key : w.letterButtons) shown += key.getVisibility() == View.VISIBLE ? 1 : 0;
        assertEquals(w.answerLength, shown);
        // Reveal scores the question for 5 hints (12 to 7).
        writeMenu(w, 2131230815);
        assertEquals(1, w.score);
        assertEquals(7, p.getInt("hints", -1));
        // 600 ms moves on to the second name, so the wiki row then opens the page titled
        // levels.get(1) for 4 hints (7 to 3).
        idle(600);

        writeMenu(w, 2131230822);
        Intent wiki = shadowOf(w).getNextStartedActivity();
        assertEquals(OpenWikipedia.class.getName(), wiki.getComponent().getClassName());
        assertEquals(w.levels.get(1), wiki.getStringExtra("title"));
        assertEquals(3, p.getInt("hints", -1));
        writeMenu(w, 2131230795);
        assertEquals(GetHints.class.getName(), shadowOf(w).getNextStartedActivity().getComponent().getClassName());
        // writeMenu returns the dialog after clicking the close row, so it must no longer be
        // showing.
        Dialog menu = writeMenu(w, 2131230723);
        assertFalse(menu.isShowing());

        // The video row leads to the rewarded-video offer, which pays 10 hints; back asks first,
        // then saves and opens Result.
        writeMenu(w, 2131230824);
        clickPositive();
        // The video reward takes 3 to 13.
        assertEquals(13, p.getInt("hints", -1));
        w.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        clickPositive();
        Intent result = shadowOf(w).getNextStartedActivity();
        assertEquals("Level4Write", result.getStringExtra("league"));
        assertEquals(1, result.getIntExtra("corect answers", -1));
        assertTrue(p.contains("playLevelsTimeWrite"));
        assertTrue(w.isFinishing());
    }

    /** Answers the next `right` questions right and the rest wrong until the round ends; returns Result's intent. */
    private static Intent finishRound(Activity a, Screen s, int right) {
        // Loops until the screen finishes, which happens when its round end opens Result. asked
        // counts from this call, so right covers the next right questions, not the round's first
        // ones.
        for (int asked = 0; !a.isFinishing(); asked++) {
            // Fails once 40 questions pass without the screen finishing, instead of looping
            // forever.
            assertTrue(s.cls.getSimpleName(), asked < 40);
            // Wrong answers click the option after the correct one, round the four.
            int slot = (int) get(a, s.correct);
            ((View) get(a, s.buttons[asked < right ? slot : (slot + 1) % 4])).performClick();
            // 1100 ms lets the next question or the round end run; the extra idle(0) runs work
            // those tasks posted for the same moment.
            idle(1100);
            idle(0);
        }
        Intent result = shadowOf(a).getNextStartedActivity();
        assertEquals(Result.class.getName(), result.getComponent().getClassName());
        return result;
    }

    /**
     * Shared by the four choice screens; start is the intent the screen is built with and league
     * the value the Result intent must carry.
     */
    private static void hintMenuAndBackKey(Screen s, Intent start, String league) {
        String name = s.cls.getSimpleName();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(s.cls, start).setup();
        Activity a = controller.get();
        SharedPreferences p = prefs(a);

        // Too few hints: the 2-hint row opens the not-enough-hints dialog (no "no" button).
        p.edit().putInt("hints", 1).commit();
        // The pause and resume make the screen read the hint count just written.
        controller.pause().resume();
        openMenu(a, s).findViewById(s.rows[0]).performClick();
        idle(0);
        AlertDialog noHints = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(name, View.GONE, noHints.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        noHints.dismiss();
        p.edit().putInt("hints", 20).commit();
        controller.pause().resume();

        // The 2-hint step hides one wrong answer and the 5-hint reveal answers; both spends are saved.
        openMenu(a, s).findViewById(s.rows[0]).performClick();
        clickPositive();
        // At 20 hints, hiding a wrong option costs 2 (18), and the reveal below costs 5 (13) and
        // scores the question.
        assertEquals(name, 18, p.getInt("hints", -1));
        int hidden = 0;
        for (String b : s.buttons) hidden += ((View) get(a, b)).getVisibility() == View.VISIBLE ? 0 : 1;
        assertEquals(name, 1, hidden);
        openMenu(a, s).findViewById(s.rows[1]).performClick();
        clickPositive();
        assertEquals(name, 13, p.getInt("hints", -1));
        assertEquals(name, 1, get(a, s.score));
        idle(1100);

        // left tracks the expected count: 13 after the reveal, or 9 where a wiki row charged 4.
        int left = 13;
        if (s.rows[3] != 0) {
            openMenu(a, s).findViewById(s.rows[3]).performClick();
            Intent wiki = shadowOf(a).getNextStartedActivity();
            assertEquals(name, OpenWikipedia.class.getName(), wiki.getComponent().getClassName());
            assertNotNull(name, wiki.getStringExtra("link"));
            left = 9;
            assertEquals(name, left, p.getInt("hints", -1));
        }
        openMenu(a, s).findViewById(s.rows[2]).performClick();
        assertEquals(name, GetHints.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // The video row leads to the rewarded-video offer, which pays 10 hints.
        openMenu(a, s).findViewById(s.rows[4]).performClick();
        clickPositive();
        left += 10;
        assertEquals(name, left, p.getInt("hints", -1));
        // Both the stored count and the screen's own hint field must show the reward.
        assertEquals(name, left, get(a, s.hints));

        Dialog menu = openMenu(a, s);
        menu.findViewById(s.rows[5]).performClick();
        idle(0);
        assertFalse(name, menu.isShowing());

        // Back key asks first; "yes" saves and opens Result with the round's league.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The quit keeps the hint count as it was and sends the one right answer to Result.
        clickPositive();
        Intent result = shadowOf(a).getNextStartedActivity();
        assertEquals(name, Result.class.getName(), result.getComponent().getClassName());
        assertEquals(name, league, result.getStringExtra("league"));
        assertEquals(name, 1, result.getIntExtra("corect answers", -1));
        assertEquals(name, left, p.getInt("hints", -1));
        assertTrue(name, a.isFinishing());
        // Clears the shared file so the next screen starts from the default count.
        p.edit().clear().commit();
    }

    /**
     * Clicks keys by 1-based number into the 0-based letterButtons array.
     */
    private static void type(PlayLevelsWrite w, List<Integer> keys) {
        for (int key : keys) {
            w.letterButtons[key - 1].performClick();
        }
    }

    /**
     * Opens the write hint menu from hintsOneButton, clicks a row by id and runs queued work,
     * returning the menu so callers can check it closed.
     */
    private static Dialog writeMenu(PlayLevelsWrite w, int row) {
        w.findViewById(R.id.hintsOneButton).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(row).performClick();
        idle(0);
        return menu;
    }

    /**
     * Returns the activity the click started, or null when it started none, as on a locked level.
     */
    private static Intent tap(Activity a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Unlike the FreePlayTest helper, it does not idle before taking the latest dialog.
     */
    private static Dialog openMenu(Activity a, Screen s) {
        a.findViewById(s.menu).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Idles before clicking so the dialog is the latest one, and after so the button's posted work
     * has run.
     */
    private static void clickPositive() {
        idle(0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
    }

    /**
     * Must name the same file, in mode 0, that the screens write.
     */
    private static SharedPreferences prefs(Activity a) {
        return a.getSharedPreferences("gfrghtd", 0);
    }

    /**
     * Advances the main looper's clock by ms and runs each task due by then.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Reads a public field by name; a missing one fails the test with an AssertionError naming it.
     */
    private static Object get(Object o, String field) {
        try {
            return o.getClass().getField(field).get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(field, e);
        }
    }
}
