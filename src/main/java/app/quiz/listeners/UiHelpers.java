package app.quiz.listeners;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.widget.Button;
import android.widget.Chronometer;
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

/**
 * Small static helpers shared by the quiz screens.
 */
public abstract class UiHelpers {
    /**
     * The output starts with separator, then first, suffix, and second. For example, (3, "Score:
     * ", 10, "/") gives "Score: 3/10".
     */
    public static String joinValues(int first, String separator, int second, String suffix) {
        return new StringBuilder(separator).append(first).append(suffix).append(second).toString();
    }

    /**
     * The string is appended after the number, so (5, " hints") shows "5 hints".
     */
    public static void setPrefixedText(int value, String prefix, TextView textView) {
        textView.setText(value + prefix);
    }

    /**
     * Makes the chronometer show baseTime as already elapsed. For example, 90000 starts the
     * display at 01:30.
     */
    public static void setChronoBase(long baseTime, Chronometer chronometer) {
        chronometer.setBase(SystemClock.elapsedRealtime() - baseTime);
    }

    /**
     * apply() updates the in-memory value at once and writes to disk in the background.
     */
    public static void putIntPref(SharedPreferences prefs, String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public static void putLongPref(SharedPreferences prefs, String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    /**
     * The background helpers below all have the same body and differ only in the activity type
     * they accept.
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
     * Appends the resolved string for stringRes to questions.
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
}
