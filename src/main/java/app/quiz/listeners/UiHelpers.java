/*
 * Static helpers shared by the quiz activities for text, preferences, chronometers, themed button
 * backgrounds and the letter puzzle of the write screens. On those screens, dealLetters spreads
 * the answer over keys 1 to 21. placeLetter moves a tapped key's letter into a slot and hides the
 * key, and emptySlot undoes that. typedAnswer reads the slots back once all of them are filled. A
 * slot's tag holds the index of the key whose letter it shows, which ties the last three together.
 */
package app.quiz.listeners;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.soldemex.logo.trivia.guess.formula.quiz.FreePlayWrite;
import com.soldemex.logo.trivia.guess.formula.quiz.GetHints;
import com.soldemex.logo.trivia.guess.formula.quiz.GuessTheDriverCountryWrite;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayLevelsWrite;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayNoMistakesWrite;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayQuestions;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayTimeWrite;
import com.soldemex.logo.trivia.guess.formula.quiz.Result;
import com.soldemex.logo.trivia.guess.formula.quiz.UnlimitedWrite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public abstract class UiHelpers {
    /**
     * Appends separator, first, suffix and second in that order, so joinValues(3, "Q", 10, "/")
     * returns "Q3/10".
     */
    public static String joinValues(int first, String separator, int second, String suffix) {
        return new StringBuilder(separator).append(first).append(suffix).append(second).toString();
    }

    /**
     * The number comes first, so setPrefixedText(5, " hints", view) shows "5 hints".
     */
    public static void setPrefixedText(int value, String prefix, TextView textView) {
        textView.setText(value + prefix);
    }

    /**
     * Moves the base back so the chronometer already counts baseTime as elapsed: with 90000 it
     * shows 90 seconds and counts on from there.
     */
    public static void setChronoBase(long baseTime, Chronometer chronometer) {
        chronometer.setBase(SystemClock.elapsedRealtime() - baseTime);
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, with
     * no success result.
     */
    public static void putIntPref(SharedPreferences prefs, String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public static void putLongPref(SharedPreferences prefs, String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    /**
     * The theme is passed so theme attributes inside the drawable resolve. The other
     * button-background helpers below take the same steps for their own activity type.
     */
    public static void setFreePlayButtonBackground(FreePlayWrite activity, int res, Resources.Theme theme, Button button) {
        Drawable drawable = ResourcesCompat.getDrawable(activity.getResources(), res, theme);
        button.setBackground(drawable);
    }

    public static void setTextFromResource(GetHints activity, int stringRes, TextView textView) {
        textView.setText(activity.getResources().getString(stringRes));
    }

    public static void setDriverCountryButtonBackground(GuessTheDriverCountryWrite activity, int res, Resources.Theme theme, Button button) {
        Drawable drawable = ResourcesCompat.getDrawable(activity.getResources(), res, theme);
        button.setBackground(drawable);
    }

    public static void setPlayLevelsButtonBackground(PlayLevelsWrite activity, int res, Resources.Theme theme, Button button) {
        Drawable drawable = ResourcesCompat.getDrawable(activity.getResources(), res, theme);
        button.setBackground(drawable);
    }

    public static void setNoMistakesButtonBackground(PlayNoMistakesWrite activity, int res, Resources.Theme theme, Button button) {
        Drawable drawable = ResourcesCompat.getDrawable(activity.getResources(), res, theme);
        button.setBackground(drawable);
    }

    /**
     * Adds the resolved string, not the resource id, to the untyped list.
     */
    public static void addQuestionText(PlayQuestions activity, int stringRes, ArrayList questions) {
        questions.add(activity.getResources().getString(stringRes));
    }

    public static void setPlayTimeButtonBackground(PlayTimeWrite activity, int res, Resources.Theme theme, Button button) {
        Drawable drawable = ResourcesCompat.getDrawable(activity.getResources(), res, theme);
        button.setBackground(drawable);
    }

    public static void setResultText(Result activity, int stringRes, TextView textView) {
        textView.setText(activity.getResources().getString(stringRes));
    }

    public static void setUnlimitedButtonBackground(UnlimitedWrite activity, int res, Resources.Theme theme, Button button) {
        Drawable drawable = ResourcesCompat.getDrawable(activity.getResources(), res, theme);
        button.setBackground(drawable);
    }

    /**
     * Write screens: deals answer onto letter keys 1-21, each letter (spaces left out) on its own
     * random key and random letters on the rest. Returns the answer's keys in answer order.
     */
    public static ArrayList<Integer> dealLetters(String answer, Button[] keys, Random random) {
        ArrayList<Integer> order = new ArrayList<>();
        for (int n = 1; n <= 21; n++) {
            order.add(n);
        }
        // Shuffling key numbers 1 to 21 with the caller's Random decides where each letter lands;
        // the same seeded Random gives the same layout.
        Collections.shuffle(order, random);
        ArrayList<Integer> answerKeys = new ArrayList<>();
        for (int i = 0; i < answer.length(); i++) {
            String letter = answer.substring(i, i + 1);
            if (!letter.equals(" ")) {
                // The count of letters placed so far indexes the shuffled order, so spaces use no
                // key. In "RED BULL" the seven letters take the first seven shuffled keys. An
                // answer with more than 21 letters runs past the list and throws.
                int key = order.get(answerKeys.size());
                answerKeys.add(key);
                keys[key].setText(letter);
            }
        }
        // The remaining shuffled keys get lowercase letters a to z; after seven answer letters, 14
        // keys are filled here. keys must have room for index 21.
        for (int i = answerKeys.size(); i < 21; i++) {
            keys[order.get(i)].setText(String.valueOf((char) ('a' + random.nextInt(26))));
        }
        return answerKeys;
    }

    /**
     * Write screens: puts key's letter in slot current when it is one of the count slots from first
     * and empty, else in the first empty one, and hides the key; the letter leaves any other slot.
     * Returns the slot used, or -1 when all are filled.
     */
    public static int placeLetter(Button[] slots, Button[] keys, int first, int count, int current, int key) {
        // current is kept when it is an empty slot in range; otherwise the scan starts at first.
        // With first 1, count 5, slots 1 to 3 filled and slot 4 empty, current 3 yields 4.
        int target = current;
        if (!isEmptySlot(slots, first, count, target)) {
            target = first;
            while (target < first + count && !isEmptySlot(slots, first, count, target)) {
                target++;
            }
            // When every slot is filled the scan stops at first + count, which is out of range, so
            // -1 is returned with nothing changed.
            if (!isEmptySlot(slots, first, count, target)) {
                return -1;
            }
        }
        // A key's letter sits in one slot at most.
        for (int n = 1; n <= 30; n++) {
            // Slots 1 to 30 are searched whatever first and count are, so slots needs room for
            // index 30.
            if (Integer.valueOf(key).equals(slots[n].getTag())) {
                emptySlot(slots, keys, n);
            }
        }
        slots[target].setText(keys[key].getText());
        // The tag records the key index that emptySlot later uses to give the letter back.
        slots[target].setTag(key);
        // Hiding comes after the loop, so it overrides the VISIBLE that emptySlot set on this same
        // key.
        keys[key].setVisibility(View.INVISIBLE);
        return target;
    }

    private static boolean isEmptySlot(Button[] slots, int first, int count, int slot) {
        // The range test runs first, so an out-of-range slot returns false without touching the
        // array.
        return slot >= first && slot < first + count && slots[slot].length() == 0;
    }

    /** Write screens: the slot's letter goes back to its key and the slot is emptied. */
    public static void emptySlot(Button[] slots, Button[] keys, int slot) {
        Object key = slots[slot].getTag();
        // A slot that holds no key has a null tag and is only cleared.
        if (key != null) {
            keys[(Integer) key].setVisibility(View.VISIBLE);
        }
        slots[slot].setTag(null);
        slots[slot].setText("");
    }

    /** Write screens: the letters in the count slots from first, or null while one is empty. */
    public static String typedAnswer(Button[] slots, int first, int count) {
        StringBuilder typed = new StringBuilder();
        for (int n = first; n < first + count; n++) {
            if (slots[n].length() == 0) {
                // With slots holding F, 1 and an empty one, the loop returns null at the third.
                return null;
            }
            typed.append(slots[n].getText());
        }
        return typed.toString();
    }

    /** Fills a grid with plain square buttons of sizeDp, one per array entry. */
    public static void makeButtons(GridLayout grid, Button[] buttons, int sizeDp) {
        // Converts dp to pixels: 40 dp at density 2.75 gives 110 px. The margins below stay at 2
        // raw pixels, not dp.
        int size = Math.round(sizeDp * grid.getResources().getDisplayMetrics().density);
        for (int i = 0; i < buttons.length; i++) {
            Button button = new Button(grid.getContext());
            // Both the TextView and the View minimums are zeroed so that neither keeps the button
            // larger than size.
            button.setMinWidth(0);
            button.setMinimumWidth(0);
            button.setMinHeight(0);
            button.setMinimumHeight(0);
            button.setPadding(0, 0, 0, 0);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(2, 2, 2, 2);
            grid.addView(button, params);
            // Filled in order, so buttons[i] is the i-th button this call added to the grid.
            buttons[i] = button;
        }
    }
}
