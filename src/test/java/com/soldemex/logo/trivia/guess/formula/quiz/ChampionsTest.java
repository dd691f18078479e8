/*
 * Robolectric tests that walk from ChooseMode through the champions, circuits and 24-hours pickers
 * to seven play screens. Each screen plays a full round, and the test checks the Result intent and
 * saved records, then exercises its hint menu and back-key quit. Screen holds each screen's field
 * names, menu button id and six menu row ids. The helpers read those fields by public-field
 * reflection through get(). Each run clears the shared preferences at its end, so records and hint
 * counts do not carry over to the next screen.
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

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Champions, circuits and 24-hours screens: reached from the mode menu, a round each (one wrong answer,
 * the rest right) to Result, and on each screen the hint menu rows and the back-key quit dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class ChampionsTest {

    /** What the tests need to know of one play screen: its fields, its menu and its record keys. */
    static final class Screen {
        /**
         * The names in buttons, correct and score are read by reflection, so they must match
         * public fields of cls exactly.
         */
        final Class<? extends Activity> cls; final String league; final int total;
        final String[] buttons; final String correct, score, recordKey, bestKey;
        final int menu; final int[] rows; // 2-hint, 5-hint, GetHints, wiki (0: none), video, close

        /**
         * buttons is a comma-separated string, split into the four answer-button field names in
         * slot order 0 to 3.
         */
        Screen(Class<? extends Activity> cls, String league, int total, String buttons, String correct, String score,
               String recordKey, String bestKey, int menu, int... rows) {
            this.cls = cls; this.league = league; this.total = total; this.buttons = buttons.split(",");
            this.correct = correct; this.score = score; this.recordKey = recordKey; this.bestKey = bestKey;
            this.menu = menu; this.rows = rows;
        }
    }

    /**
     * Row tables shared by several screens; MENU_32 differs only by the 0 in the wiki slot, which
     * hintMenuAndBackKey reads as no wiki row.
     */
    static final int[] MENU_29 = {2131230812, 2131230815, 2131230795, 2131230822, 2131230824, 2131230723};
    static final int[] MENU_32 = {2131230812, 2131230815, 2131230795, 0, 2131230824, 2131230723};

    /**
     * total is the number of questions in one round; it must match what the screen asks before it
     * opens Result.
     */
    static final Screen CY = new Screen(PlayChampionsYears.class, "Champions", 34,
            "choiceButtonA,choiceButtonB,choiceButtonC,choiceButtonD", "correctSlot", "score",
            "f1ChampionsYearsRecordAnswer", "f1ChampionsYearsBestTime", R.id.threeDots,
            R.id.help_box, R.id.back_to_menu, R.id.report, R.id.feedback, R.id.help_layout, R.id.close);
    static final Screen CN = new Screen(PlayChampionsNumbers.class, "Champions", 34,
            "optionButton1,optionButton2,optionButton3,optionButton4", "correctOptionIndex", "correctCount",
            "f1ChampionsNumbersRecordAnswer", "f1ChampionsNumbersBestTime", R.id.menu, MENU_29);
    static final Screen PC = new Screen(PLayCircuits.class, "Circuits", 24,
            "firstButton,secondButton,thirdButton,fourthButton", "correctIndex", "score",
            "f1CircuitRecordAnswer", "f1CircuitBestTime", R.id.button_back, MENU_29);
    static final Screen H24CN = new Screen(Play24HoursChampionsNumbers.class, "Champions", 23,
            "firstButton,secondButton,thirdButton,fourthButton", "correctSlot", "correctCount",
            "leMansRecordAnswer", "leMansBestTime", R.id.hints_image, MENU_29);
    static final Screen H24CY = new Screen(Play24HoursChampionsYears.class, "Champions", 23,
            "firstButton,secondButton,thirdButton,fourthButton", "correctAnswerSlot", "score",
            "leMansRecordAnswer", "leMansBestTime", R.id.backArrow,
            R.id.not_premium_hint_button, R.id.not_premium_reveal_word_button, R.id.not_premium_buy_full_layout,
            R.id.not_premium_cross_back_layout, R.id.not_premium_play_back_button, R.id.not_premium_close_button);
    static final Screen H24M = new Screen(Play24HoursManufacturer.class, "Manufacturer", 25,
            "firstButton,secondButton,thirdButton,fourthButton", "correctIndex", "correctCount",
            "leMansRecordAnswer", "leMansBestTime", R.id.trophyButton, MENU_32);
    static final Screen H24N = new Screen(Play24HoursNationality.class, "Nationality", 20,
            "firstOption,secondOption,thirdOption,fourthOption", "correctSlot", "correctCount",
            "leMansRecordAnswer", "leMansBestTime", R.id.quit_play24hours, MENU_32);

    @Test
    public void modeMenuLeadsToTheChampionsQuizzesAndEachPlaysARound() {
        // tap returns the intent the click started, so each step checks the target and then builds
        // the next screen from that same intent.
        Intent chooser = tap(Robolectric.buildActivity(ChooseMode.class).setup().get(), R.id.mode_champions);
        assertEquals(ChooseChampions.class.getName(), chooser.getComponent().getClassName());
        assertEquals("Champions", chooser.getStringExtra("league"));
        Activity choose = Robolectric.buildActivity(ChooseChampions.class, chooser).setup().get();
        // started checks the class and league extra and passes the intent on, so playRound opens
        // the screen as the picker would.
        playRound(started(tap(choose, R.id.layoutChampionsNumbers), CN), CN);
        playRound(started(tap(choose, R.id.layoutChampionsYears), CY), CY);
    }

    @Test
    public void modeMenuLeadsToTheCircuitsQuizAndItPlaysARound() {
        Intent circuits = tap(Robolectric.buildActivity(ChooseMode.class).setup().get(), R.id.mode_circuits);
        playRound(started(circuits, PC), PC);
    }

    @Test
    public void leMansMenusLeadToTheFourQuizzesAndEachPlaysARound() {
        Intent leMans = tap(Robolectric.buildActivity(ChooseMode.class).setup().get(), R.id.mode_le_mans);
        assertEquals(Choose24HoursLeMans.class.getName(), leMans.getComponent().getClassName());
        Activity menu = Robolectric.buildActivity(Choose24HoursLeMans.class, leMans).setup().get();
        Intent champions = tap(menu, R.id.layoutLeMansChampions);
        assertEquals(Choose24HoursChampions.class.getName(), champions.getComponent().getClassName());
        Activity choose = Robolectric.buildActivity(Choose24HoursChampions.class, champions).setup().get();
        playRound(started(tap(choose, R.id.layoutLeMansChampionsNumbers), H24CN), H24CN);
        playRound(started(tap(choose, R.id.layoutLeMansChampionsYears), H24CY), H24CY);
        // Manufacturer and nationality are reached straight from the 24-hours menu, not from the
        // champions picker.
        playRound(started(tap(menu, R.id.layoutLeMansManufacturer), H24M), H24M);
        playRound(started(tap(menu, R.id.layoutLeMansNationality), H24N), H24N);
    }

    @Test
    public void hintMenuRowsAndBackKeyWorkOnEachScreen() {
        // The screens run in turn within one test, so the first failure stops the loop; messages
        // carry the class name to show which screen failed.
        for (Screen s : new Screen[] {CY, CN, PC, H24CN, H24CY, H24M, H24N}) {
            hintMenuAndBackKey(s);
        }
    }

    /** Plays a whole round through the answer buttons: the first answer wrong, all others right. */
    private static void playRound(Intent start, Screen s) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(s.cls, start).setup();
        Activity a = controller.get();
        for (int q = 0; q < s.total; q++) {
            // The right slot is read afresh for each question, since it can change from one
            // question to the next.
            int right = (int) get(a, s.correct);
            int scoreBefore = (int) get(a, s.score);
            ((View) get(a, s.buttons[q == 0 ? (right + 1) % 4 : right])).performClick();
            // Question 0 clicks slot (right + 1) % 4, which is wrong and leaves the score alone;
            // for example, right 3 clicks slot 0. Every later click must add exactly one.
            assertEquals(s.cls.getSimpleName() + " q" + q, scoreBefore + (q == 0 ? 0 : 1), get(a, s.score));
            // 1100 ms lets the delay before the next question, or before Result, pass.
            idle(1100);
        }
        Intent result = shadowOf(a).getNextStartedActivity();
        assertEquals(Result.class.getName(), result.getComponent().getClassName());
        // One wrong answer: CN, with a total of 34, expects 33 correct.
        assertEquals(s.total - 1, result.getIntExtra("corect answers", -1));
        assertEquals(s.total, result.getIntExtra("total answers", -1));
        assertEquals(s.league, result.getStringExtra("league"));
        assertTrue(a.isFinishing());
        SharedPreferences p = prefs(a);
        assertEquals(s.total - 1, p.getInt(s.recordKey, -1));
        assertTrue(s.bestKey, p.contains(s.bestKey));
        // Hints are expected to rise from 20 by one per 16 correct answers: CN gives 20 + 33/16 =
        // 22, and H24N gives 20 + 19/16 = 21.
        assertEquals(20 + (s.total - 1) / 16, p.getInt("hints", -1));
        // Clearing keeps this screen's records and hints out of the next screen's checks.
        p.edit().clear().commit();
    }

    private static void hintMenuAndBackKey(Screen s) {
        String name = s.cls.getSimpleName();
        // Starts with only the league extra, unlike playRound, which uses the picker's intent.
        Intent start = new Intent().putExtra("league", s.league);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(s.cls, start).setup();
        Activity a = controller.get();
        SharedPreferences p = prefs(a);

        // Too few hints: the 2-hint row opens the not-enough-hints dialog (no "no" button) and spends nothing.
        p.edit().putInt("hints", 1).commit();
        // The pause and resume cycle is how the test makes the screen see the hint count just
        // written.
        controller.pause().resume();
        openMenu(a, s).findViewById(s.rows[0]).performClick();
        idle(0);
        AlertDialog noHints = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(name, View.GONE, noHints.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        noHints.dismiss();
        // hidden counts answer buttons that are not VISIBLE; 0 means the refused 2-hint step hid
        // nothing.
        assertEquals(0, hidden(a, s));
        p.edit().putInt("hints", 20).commit();
        controller.pause().resume();

        // 2-hint step hides one wrong answer, 5-hint reveal answers; both costs are kept.
        openMenu(a, s).findViewById(s.rows[0]).performClick();
        clickPositive();
        // From 20, the 2-hint row costs 2, leaving 18, and hides exactly one wrong button.
        assertEquals(name, 18, p.getInt("hints", -1));
        assertEquals(name, 1, hidden(a, s));
        openMenu(a, s).findViewById(s.rows[1]).performClick();
        clickPositive();
        // The 5-hint reveal costs 5 more, taking 18 to 13, and answers the question, so score
        // becomes 1.
        assertEquals(name, 13, p.getInt("hints", -1));
        assertEquals(name, 1, get(a, s.score));
        // Lets the question advance before the menu is used again.
        idle(1100);

        int left = 13;
        // A 0 in the wiki slot means the screen has no wiki row, so left stays 13.
        if (s.rows[3] != 0) {
            openMenu(a, s).findViewById(s.rows[3]).performClick();
            Intent wiki = shadowOf(a).getNextStartedActivity();
            assertEquals(OpenWikipedia.class.getName(), wiki.getComponent().getClassName());
            assertNotNull(name, wiki.getStringExtra("link"));
            assertNotNull(name, wiki.getStringExtra("title"));
            // The wiki row costs 4 hints, taking 13 to 9.
            left = 9;
            assertEquals(name, left, p.getInt("hints", -1));
        }
        // The GetHints row only opens GetHints; the video check below would fail if this row spent
        // hints.
        openMenu(a, s).findViewById(s.rows[2]).performClick();
        assertEquals(name, GetHints.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // Video row offers the rewarded video; watching it adds 10 hints that are kept.
        openMenu(a, s).findViewById(s.rows[4]).performClick();
        clickPositive();
        // The rewarded video adds 10: 13 becomes 23, or 9 becomes 19 on screens with a wiki row.
        left += 10;
        assertEquals(name, left, p.getInt("hints", -1));

        Dialog menu = openMenu(a, s);
        menu.findViewById(s.rows[5]).performClick();
        idle(0);
        // The close row must dismiss the menu dialog itself.
        assertFalse(name, menu.isShowing());

        // Back key asks first; "yes" saves the quit bonus and the record and opens Result.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The positive button confirms the quit asked by the back key.
        clickPositive();
        Intent result = shadowOf(a).getNextStartedActivity();
        assertEquals(name, Result.class.getName(), result.getComponent().getClassName());
        assertEquals(s.league, result.getStringExtra("league"));
        // The single right answer, from the 5-hint reveal, is what Result and the record receive.
        assertEquals(1, result.getIntExtra("corect answers", -1));
        assertEquals(name, 1, p.getInt(s.recordKey, -1));
        // Quitting leaves the hint count where the video step left it.
        assertEquals(name, left, p.getInt("hints", -1));
        assertTrue(a.isFinishing());
        p.edit().clear().commit();
    }

    private static Intent tap(Activity a, int id) {
        a.findViewById(id).performClick();
        // getNextStartedActivity removes the intent it returns, so each start is read once; it
        // gives null when the click started nothing.
        return shadowOf(a).getNextStartedActivity();
    }

    private static Intent started(Intent intent, Screen s) {
        assertEquals(s.cls.getName(), intent.getComponent().getClassName());
        assertEquals(s.league, intent.getStringExtra("league"));
        return intent;
    }

    private static Dialog openMenu(Activity a, Screen s) {
        a.findViewById(s.menu).performClick();
        // Takes the latest dialog as the menu, so the click must open the menu and no other
        // dialog.
        return ShadowDialog.getLatestDialog();
    }

    private static void clickPositive() {
        // Idling first lets a posted dialog show so its buttons exist; idling after runs work the
        // click posts.
        idle(0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
    }

    private static int hidden(Activity a, Screen s) {
        int n = 0;
        for (String b : s.buttons) {
            if (((View) get(a, b)).getVisibility() != View.VISIBLE) n++;
        }
        return n;
    }

    private static SharedPreferences prefs(Activity a) {
        return a.getSharedPreferences("gfrghtd", 0);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static Object get(Object o, String field) {
        try {
            // getField finds only public fields, inherited ones included; a missing or non-public
            // field fails the test with its name.
            return o.getClass().getField(field).get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(field, e);
        }
    }
}
