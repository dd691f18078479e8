/*
 * Runs six quiz screens under Robolectric through whole rounds, hint menus and the quit dialog.
 * Three of them answer with four option buttons and three with typed letter keys. The tests check
 * the Result intent and the counters written to one SharedPreferences file. Each Screen row gives
 * the public field names where a screen keeps its score, correct option and buttons, so get reads
 * and clicks them through reflection. start always enters through the real answer menu, and idle
 * moves time on by hand, so delayed next-question steps and the play time clock run only when a
 * test lets them.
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
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/**
 * Free play, driver country and play time, each with its Write twin (answer typed with letter
 * buttons): reached from the answer menus with the "league" they pass, a round to Result, the play
 * time clock, the hint menus and the back-key quit dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class FreePlayTest {

    /** One screen: how it is reached, answered and scored, and the keys its round end writes. */
    static final class Screen {
        /**
         * cls is the screen under test, menu the answer menu that opens it and entry the id of the
         * menu view whose click starts it; start relies on all three.
         */
        final Class<? extends Activity> cls; final Class<? extends Activity> menu; final int entry;
        final String league, score, correct; final String[] buttons; final String[] keys;
        /**
         * perHint divides the round-end hint bonus (99 right answers give 99 / perHint extra
         * hints). menuIcon is the id of the view that opens the hint menu, 0 where no menu test
         * uses it.
         */
        final int perHint; final int menuIcon;

        Screen(Class<? extends Activity> cls, Class<? extends Activity> menu, int entry, String league,
               String score, String correct, String buttons, String keys, int perHint, int menuIcon) {
            this.cls = cls; this.menu = menu; this.entry = entry; this.league = league; this.score = score;
            // A null buttons string marks a typed screen and stays null, which is what typed()
            // tests. Otherwise the comma list becomes the four option field names in option order,
            // so index i matches the correct-option index the screen stores.
            this.correct = correct; this.buttons = buttons == null ? null : buttons.split(",");
            // keys must hold exactly three names, in the order record, best time, total time,
            // because the tests read them as keys[0] to keys[2].
            this.keys = keys.split(","); this.perHint = perHint; this.menuIcon = menuIcon;
        }

        /**
         * True for the three Write screens, whose answer is typed with letter keys instead of
         * chosen from options; answer and the driver country test branch on it.
         */
        boolean typed() { return buttons == null; }
    }

    // keys: record, best time, total time
    static final Screen FP = new Screen(FreePlay.class, ChooseAnswer.class, R.id.answer_free_play, "Free Play",
            "correctCount", "correctButton", "optionButton1,optionButton2,optionButton3,optionButton4",
            "freePlayRecordAnswer,freePlayBestTime,playFreePlay", 16, R.id.selectMode);
    /**
     * GC and GCW pay one bonus hint per 4 right answers and the others one per 16. After 99 right
     * answers that is 20 + 24 = 44 hints against 20 + 6 = 26.
     */
    static final Screen GC = new Screen(GuessTheDriverCountry.class, ChooseAnswer.class, R.id.answer_driver_country,
            "Driver Country", "correctQ", "correctAnswer", "btnOptionA,btnOptionB,btnOptionC,btnOptionD",
            "countryBrandRecordAnswer,countryBrandBestTime,playCountryBrandTime", 4, R.id.quitButton);
    static final Screen PT = new Screen(PlayTime.class, ChooseAnswer.class, R.id.answer_play_time, "Play Time",
            "score", "correctSlot", "optionA,optionB,optionC,optionD",
            "playTimeRecordAnswer,playTimeBestTime,playTime", 16, R.id.icSettings);
    static final Screen FPW = new Screen(FreePlayWrite.class, ChooseWriteAnswer.class, R.id.write_free_play,
            "Free Play", "correctAnswers", null, null,
            "freePlayRecordAnswerWrite,freePlayBestTimeWrite,playFreePlayWrite", 16, R.id.freePlayWriteMenu);
    static final Screen GCW = new Screen(GuessTheDriverCountryWrite.class, ChooseWriteAnswer.class,
            R.id.write_driver_country, "Driver Country", "correctAnswers", null, null,
            "countryBrandRecordAnswerWrite,countryBrandBestTimeWrite,playCountryBrandTimeWrite", 4, 0);
    static final Screen PTW = new Screen(PlayTimeWrite.class, ChooseWriteAnswer.class, R.id.write_play_time,
            "Play Time", "score", null, null, "playTimeRecordAnswerWrite,playTimeBestTimeWrite,playTimeWrite",
            16, R.id.playTimeWriteMenu);
    /**
     * Each looping test clears the preferences after a screen, so the order here affects only
     * which screen a failure names first.
     */
    static final Screen[] ALL = {FP, GC, PT, FPW, GCW, PTW};

    // Rows of the 6-row menu (game_menu) and of the 8-row letters menu (game_menu_letters).
    static final int TWO_HINTS = 2131230812, REVEAL = 2131230815, SHOP = 2131230795, WIKI = 2131230822,
            VIDEO = 2131230824, CLOSE = 2131230723, ONE_LETTER = 2131230801, THREE_LETTERS = 2131230819,
            REMOVE_LETTERS = 2131230811;

    @Test
    public void eachScreenPlaysARoundToResultWithItsLeagueAndKeys() {
        for (Screen s : ALL) {
            Activity a = start(s).get();
            // Question 0 is answered wrong and must leave the score as it was, and the other 99
            // each add one, so Result must report 99 of 100.
            for (int q = 0; q < 100; q++) {
                int before = (int) get(a, s.score);
                answer(a, s, q != 0);
                assertEquals(s.cls.getSimpleName() + " q" + q, before + (q == 0 ? 0 : 1), get(a, s.score));
                // The next question is posted after a delay; 1100 ms of looper time lets that step
                // run before the score is read again.
                idle(1100);
            }
            // Nothing else starts an activity during the round, so the next started activity is
            // the one the round end opened.
            Intent result = shadowOf(a).getNextStartedActivity();
            assertEquals(Result.class.getName(), result.getComponent().getClassName());
            assertEquals(99, result.getIntExtra("corect answers", -1));
            assertEquals(100, result.getIntExtra("total answers", -1));
            assertEquals(s.league, result.getStringExtra("league"));
            assertTrue(a.isFinishing());
            SharedPreferences p = prefs(a);
            assertEquals(s.keys[0], 99, p.getInt(s.keys[0], -1));
            assertTrue(s.keys[1], p.contains(s.keys[1]));
            assertTrue(s.keys[2], p.contains(s.keys[2]));
            // The round end adds one hint per perHint right answers to a starting count of 20,
            // with integer division. That gives 20 + 99 / 16 = 26 on free play and play time, and
            // 20 + 99 / 4 = 44 on driver country.
            assertEquals(s.keys[0], 20 + 99 / s.perHint, p.getInt("hints", -1));
            // The preferences file outlives the activity within this test, so it is cleared before
            // the next screen to keep hints, records and times from carrying over.
            p.edit().clear().commit();
        }
    }

    @Test
    public void playTimeRoundsEndOnTheirFifteenMinuteClock() {
        for (Screen s : new Screen[] {PT, PTW}) {
            Activity a = start(s).get();
            answer(a, s, true);
            // 900000 ms is fifteen minutes of looper time; with one right answer given, the clock
            // alone must end the round and report 1.
            idle(900_000);
            Intent result = shadowOf(a).getNextStartedActivity();
            assertEquals(Result.class.getName(), result.getComponent().getClassName());
            assertEquals(1, result.getIntExtra("corect answers", -1));
            assertEquals("Play Time", result.getStringExtra("league"));
            SharedPreferences p = prefs(a);
            assertEquals(1, p.getInt(s.keys[0], -1));
            // A round ended by the clock writes a record and a total time but no best time key.
            assertFalse("no best time on the clock", p.contains(s.keys[1]));
            assertTrue(p.contains(s.keys[2]));
            p.edit().clear().commit();
        }
    }

    /** A play time screen left mid-round used to end that round on its clock later and open Result. */
    @Test
    public void playTimeLeftMidRoundOpensNoResultLater() {
        for (Screen s : new Screen[] {PT, PTW}) {
            ActivityController<? extends Activity> c = start(s);
            // The activity is torn down before its clock could run out; the test then runs the
            // full fifteen minutes and expects nothing started on it.
            c.pause().stop().destroy();
            idle(900_000);
            assertNull(s.cls.getSimpleName(), shadowOf(c.get()).getNextStartedActivity());
        }
    }

    /** John Watson's country was stored as the United States, so the right answer counted as wrong. */
    @Test
    public void driverCountryTakesTheUnitedKingdomForJohnWatson() {
        for (Screen s : new Screen[] {GC, GCW}) {
            Activity a = start(s).get();
            TextView name = (TextView) get(a, s == GC ? "textViewDriverName" : "driverNameView");
            // Answers right until the question shows the driver under test, since the order of
            // questions is not under the test's control.
            while (!name.getText().toString().equals("John Watson")) {
                answer(a, s, true);
                idle(1100);
            }
            int before = (int) get(a, s.score);
            if (s.typed()) {
                // Types the country with no space. Each letter goes to the lowest numbered key
                // that is still visible and shows that letter, ignoring case. A clicked key turns
                // invisible, so a repeated letter is taken from another key.
                for (char letter : "UnitedKingdom".toCharArray()) {
                    int n = 1;
                    while (key(a, n).getVisibility() != View.VISIBLE || !letter(a, n).equalsIgnoreCase("" + letter)) n++;
                    key(a, n).performClick();
                }
            } else {
                // On the choice screens the right option's position varies, so the option showing
                // the country name is found by its label.
                int n = 0;
                while (!((TextView) get(a, s.buttons[n])).getText().toString().equals("United Kingdom")) n++;
                ((View) get(a, s.buttons[n])).performClick();
            }
            // The country must add exactly one point.
            assertEquals(s.cls.getSimpleName(), before + 1, get(a, s.score));
        }
    }

    @Test
    public void optionHintMenusHideAnswerAndOpenPagesForTheirHints() {
        for (Screen s : new Screen[] {FP, GC, PT}) {
            String name = s.cls.getSimpleName();
            ActivityController<? extends Activity> c = start(s);
            Activity a = c.get();
            SharedPreferences p = prefs(a);
            // The test writes the hint count, then pauses and resumes the screen so it uses the
            // written count before the menu opens.
            p.edit().putInt("hints", 1).commit();
            c.pause().resume();
            openMenu(a, s).findViewById(TWO_HINTS).performClick();
            idle(0);
            // With 1 hint the 2-hint row opens a dialog whose negative button is gone, which marks
            // the not-enough-hints dialog apart from the confirm dialog.
            assertEquals(name, View.GONE, latest().getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
            latest().dismiss();
            p.edit().putInt("hints", 20).commit();
            c.pause().resume();

            openMenu(a, s).findViewById(TWO_HINTS).performClick();
            clickPositive();
            // At 20 hints the hide row costs 2 (20 to 18) and hides one option, reveal costs 5 (18
            // to 13) and scores the question, and the wiki row costs 4 (13 to 9).
            assertEquals(name, 18, p.getInt("hints", -1));
            assertEquals(name, 1, hiddenOptions(a, s));
            openMenu(a, s).findViewById(REVEAL).performClick();
            clickPositive();
            assertEquals(name, 13, p.getInt("hints", -1));
            assertEquals(name, 1, get(a, s.score));
            // Lets the revealed question give way to the next one before the wiki row is used.
            idle(1100);
            openMenu(a, s).findViewById(WIKI).performClick();
            assertWikipedia(a);
            assertEquals(name, 9, p.getInt("hints", -1));
            // commonRows reads the count itself, so here the video reward is checked against 9.
            commonRows(a, s, name);
            p.edit().clear().commit();
        }
    }

    @Test
    public void letterHintMenusTypeLettersHideOthersAndShowTheAnswer() {
        for (Screen s : new Screen[] {FPW, PTW}) {
            String name = s.cls.getSimpleName();
            ActivityController<? extends Activity> c = start(s);
            Activity a = c.get();
            SharedPreferences p = prefs(a);
            // With 0 hints the one-letter row must show the dialog without a negative button and
            // type nothing into slot 1.
            p.edit().putInt("hints", 0).commit();
            c.pause().resume();
            openMenu(a, s).findViewById(ONE_LETTER).performClick();
            idle(0);
            assertEquals(name, View.GONE, latest().getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
            latest().dismiss();
            assertEquals(name, "", slot(a, 1));
            p.edit().putInt("hints", 20).commit();
            c.pause().resume();

            // A typed letter goes to slot 1; tapping the slot gives it back to its button.
            List<Integer> answer = answerButtons(a);
            key(a, answer.get(1)).performClick();
            assertEquals(name, letter(a, answer.get(1)), slot(a, 1));
            assertEquals(name, View.INVISIBLE, key(a, answer.get(1)).getVisibility());
            a.findViewById(R.id.slot1).performClick();
            assertEquals(name, "", slot(a, 1));
            assertEquals(name, View.VISIBLE, key(a, answer.get(1)).getVisibility());

            // answer lists the key numbers that spell the answer in order; the one-letter hint
            // puts the letter of answer.get(0) in slot 1 for 1 hint (20 to 19).
            openMenu(a, s).findViewById(ONE_LETTER).performClick();
            assertEquals(name, letter(a, answer.get(0)), slot(a, 1));
            assertEquals(name, 19, p.getInt("hints", -1));
            // Three letters fill slots 1 to 3 from the first three answer keys for 3 hints (19 to
            // 16).
            openMenu(a, s).findViewById(THREE_LETTERS).performClick();
            for (int i = 0; i < 3; i++) {
                assertEquals(name, letter(a, answer.get(i)), slot(a, i + 1));
            }
            assertEquals(name, 16, p.getInt("hints", -1));
            openMenu(a, s).findViewById(REMOVE_LETTERS).performClick();
            for (int n = 1; n <= 21; n++) {
                // indexOf gives -1 for keys outside the answer and 0 to 2 for the three already
                // placed. So only keys at answer index 3 or more may stay visible after the remove
                // row, which costs 4 (16 to 12); keys run from 1 to 21.
                boolean inAnswer = answer.indexOf(n) >= 3;
                assertEquals(name + " letter " + n, inAnswer, key(a, n).getVisibility() == View.VISIBLE);
            }
            assertEquals(name, 12, p.getInt("hints", -1));
            // Reveal fills each slot with its answer letter, hides each answer key, scores the
            // question and costs 5 (12 to 7); wiki then costs 4 (7 to 3).
            openMenu(a, s).findViewById(REVEAL).performClick();
            for (int i = 0; i < answer.size(); i++) {
                assertEquals(name, letter(a, answer.get(i)), slot(a, i + 1));
                assertEquals(name, View.INVISIBLE, key(a, answer.get(i)).getVisibility());
            }
            assertEquals(name, 1, get(a, s.score));
            assertEquals(name, 7, p.getInt("hints", -1));
            idle(1100);
            openMenu(a, s).findViewById(WIKI).performClick();
            assertWikipedia(a);
            assertEquals(name, 3, p.getInt("hints", -1));
            commonRows(a, s, name);
            p.edit().clear().commit();
        }
    }

    @Test
    public void backKeyAsksThenSavesTheQuitBonusAndOpensResult() {
        for (Screen s : ALL) {
            String name = s.cls.getSimpleName();
            Activity a = start(s).get();
            // The hint count opens the video offer; its "yes" plays the video, which rewards 10 hints.
            a.findViewById(hintsViewId(s)).performClick();
            clickPositive();
            // Starting from the default of 20, one video reward gives 30.
            assertEquals(name, 30, prefs(a).getInt("hints", -1));
            for (int q = 0; q < 4; q++) {
                answer(a, s, true);
                idle(1100);
            }
            // The back key is sent to onKeyDown directly; it only opens a confirm dialog, and that
            // dialog's positive button ends the round.
            a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            clickPositive();
            Intent result = shadowOf(a).getNextStartedActivity();
            assertEquals(name, Result.class.getName(), result.getComponent().getClassName());
            assertEquals(name, 4, result.getIntExtra("corect answers", -1));
            assertEquals(name, s.league, result.getStringExtra("league"));
            SharedPreferences p = prefs(a);
            assertEquals(name, 4, p.getInt(s.keys[0], -1));
            // After four right answers the quit adds one hint on every screen, from 30 to 31,
            // whatever the screen's perHint.
            assertEquals(name, 31, p.getInt("hints", -1));
            assertTrue(name, p.contains(s.keys[2]));
            assertTrue(name, a.isFinishing());
            p.edit().clear().commit();
        }
    }

    /** Opens the screen from its answer menu, with the intent (and "league") the menu passes. */
    private static ActivityController<? extends Activity> start(Screen s) {
        // setup runs the menu through create, start and resume so its views exist before the entry
        // is clicked.
        Activity menu = Robolectric.buildActivity(s.menu).setup().get();
        menu.findViewById(s.entry).performClick();
        // The screen is built from the intent the menu really started, so the league extra it gets
        // is the one the menu sends.
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(s.cls.getName(), intent.getComponent().getClassName());
        assertEquals(s.league, intent.getStringExtra("league"));
        return Robolectric.buildActivity(s.cls, intent).setup();
    }

    /** Taps the right or a wrong option; on the twins types the answer, or it with two letters swapped. */
    private static void answer(Activity a, Screen s, boolean right) {
        if (!s.typed()) {
            // A wrong answer clicks the next option round the four, so a correct index of 3 clicks
            // index 0.
            int correct = (int) get(a, s.correct);
            ((View) get(a, s.buttons[right ? correct : (correct + 1) % 4])).performClick();
            return;
        }
        // Copies the screen's list so the swap below leaves the screen's own answer list
        // unchanged.
        List<Integer> order = new java.util.ArrayList<>(answerButtons(a));
        if (!right) {
            // For a wrong answer the first key is swapped with the first later key showing a
            // different letter, since swapping two equal letters would still spell the right word.
            // For keys showing A, A, B the swap takes index 2 and types B, A, A.
            int k = 1;
            while (letter(a, order.get(k)).equalsIgnoreCase(letter(a, order.get(0)))) k++;
            // set returns the element it replaces, so this one line moves order[0] to k and the
            // old order[k] to 0.
            order.set(0, order.set(k, order.get(0)));
        }
        // Clicking keys in list order types the word letter by letter into the slots.
        for (int button : order) {
            key(a, button).performClick();
        }
    }

    /** GetHints row, video row (the video rewards 10 hints) and close row, on either menu. */
    private static void commonRows(Activity a, Screen s, String name) {
        // The shop row opens GetHints without changing the count, which is then read as the base
        // for the video reward.
        openMenu(a, s).findViewById(SHOP).performClick();
        assertEquals(name, GetHints.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        int hints = prefs(a).getInt("hints", -1);
        openMenu(a, s).findViewById(VIDEO).performClick();
        clickPositive();
        assertEquals(name, hints + 10, prefs(a).getInt("hints", -1));
        Dialog menu = openMenu(a, s);
        // The close row must dismiss the menu dialog.
        menu.findViewById(CLOSE).performClick();
        idle(0);
        assertFalse(name, menu.isShowing());
    }

    /**
     * Checks the activity the wiki row opened: OpenWikipedia, with a link on the English Wikipedia
     * article path and a title.
     */
    private static void assertWikipedia(Activity a) {
        Intent wiki = shadowOf(a).getNextStartedActivity();
        assertEquals(OpenWikipedia.class.getName(), wiki.getComponent().getClassName());
        assertTrue(wiki.getStringExtra("link").startsWith("https://en.wikipedia.org/wiki/"));
        assertNotNull(wiki.getStringExtra("title"));
    }

    /**
     * Maps each screen to the view showing its hint count, whose click opens the video offer; a
     * screen not matched earlier gets the play time write view.
     */
    private static int hintsViewId(Screen s) {
        if (s == FP) return R.id.hints;
        if (s == GC) return R.id.textViewHint;
        if (s == PT) return R.id.textHintsCount;
        if (s == FPW) return R.id.freePlayWriteHints;
        return s == GCW ? R.id.countryWriteHints : R.id.playTimeWriteHints;
    }

    /**
     * Counts option buttons that are gone or invisible, which is what the hide row changes.
     */
    private static int hiddenOptions(Activity a, Screen s) {
        int n = 0;
        for (String b : s.buttons) {
            if (((View) get(a, b)).getVisibility() != View.VISIBLE) n++;
        }
        return n;
    }

    /**
     * answerButtons is a public field on the typed screens listing key numbers in answer order;
     * the cast is unchecked, so a wrong element type shows up only when an element is used.
     */
    @SuppressWarnings("unchecked")
    private static List<Integer> answerButtons(Activity a) {
        return (List<Integer>) get(a, "answerButtons");
    }

    private static View key(Activity a, int n) {
        // Keys are looked up by the resource name letterN, so key numbers are the numbers in their
        // layout ids.
        return a.findViewById(a.getResources().getIdentifier("letter" + n, "id", a.getPackageName()));
    }

    private static String letter(Activity a, int n) {
        return ((TextView) key(a, n)).getText().toString();
    }

    /**
     * Same lookup for answer slots named slotN; returns the slot's text.
     */
    private static String slot(Activity a, int n) {
        View v = a.findViewById(a.getResources().getIdentifier("slot" + n, "id", a.getPackageName()));
        return ((TextView) v).getText().toString();
    }

    /**
     * Clicks the screen's menu icon and runs queued work so the menu is showing before it is
     * returned as the latest dialog.
     */
    private static Dialog openMenu(Activity a, Screen s) {
        a.findViewById(s.menuIcon).performClick();
        idle(0);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Casts to the androidx AlertDialog, so it throws ClassCastException when the latest dialog is
     * of another class.
     */
    private static AlertDialog latest() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Idles before clicking so a dialog posted by the previous click is shown and is the latest
     * one. It idles after so work the button posts, such as a reward or an activity start, has
     * run.
     */
    private static void clickPositive() {
        idle(0);
        latest().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
    }

    /**
     * Must name the same file, in mode 0, that the screens write, or the test would read a
     * different file.
     */
    private static SharedPreferences prefs(Activity a) {
        return a.getSharedPreferences("gfrghtd", 0);
    }

    /**
     * Advances the main looper's clock by ms and runs each task due by then; idle(0) runs only
     * what is already due.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Reads a public field by name, since getField finds only public ones, inherited included.
     */
    private static Object get(Object o, String field) {
        try {
            return o.getClass().getField(field).get(o);
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test with an AssertionError naming it instead of an error.
            throw new AssertionError(field, e);
        }
    }
}
