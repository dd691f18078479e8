package app.quiz.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.applovin.mediation.ads.MaxAdView;
import com.soldemex.logo.trivia.guess.formula.quiz.PLayCircuits;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayChampionsNumbers;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayLevels;
import com.soldemex.logo.trivia.guess.formula.quiz.R;
import com.soldemex.logo.trivia.guess.formula.quiz.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The shared dispatchers (ad listeners, round-end timer, hint dialogs) on PlayLevels (code 13) and
 * PLayCircuits (code 4), started with the extras their pickers pass.
 */
@RunWith(RobolectricTestRunner.class)
public class DispatchersTest {

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);
    }

    private static <T extends Activity> ActivityController<T> start(Class<T> screen, String key, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, value);
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        idle(); // the stand-in ads report loaded
        return controller;
    }

    private static ActivityController<PlayLevels> levels() {
        return start(PlayLevels.class, "Levels", "Level1");
    }

    private static ActivityController<PLayCircuits> circuits() {
        return start(PLayCircuits.class, "league", "Circuits");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void pressPositive() {
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static int invisibleCount(View... buttons) {
        int n = 0;
        for (View b : buttons) {
            if (b.getVisibility() == View.INVISIBLE) n++;
        }
        return n;
    }

    @Test
    public void bannerIsAddedOnlyWhileShowAdsIsOn() {
        assertTrue(((LinearLayout) levels().get().findViewById(R.id.landing_banner_container)).getChildAt(0) instanceof MaxAdView);
        assertTrue(((LinearLayout) circuits().get().findViewById(R.id.bannerAd)).getChildAt(0) instanceof MaxAdView);

        prefs().edit().putBoolean("showAds", false).commit();
        PlayLevels levels = levels().get();
        assertEquals(0, ((LinearLayout) levels.findViewById(R.id.landing_banner_container)).getChildCount());
        assertNull(levels.interstitialAd);
        assertEquals(0, ((LinearLayout) circuits().get().findViewById(R.id.bannerAd)).getChildCount());
    }

    @Test
    public void roundEndShowsTheInterstitialThenOpensResultWithTheRoundsExtras() {
        PlayLevels levels = levels().get();
        levels.currentIndex = levels.names.size() - 1;
        levels.loadQuestion();
        new View[]{levels.optionOneButton, levels.optionTwoButton, levels.optionThreeButton, levels.optionFourButton}[levels.correctSlot].performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        idle();
        assertFalse(levels.interstitialAd.isReady());
        Intent result = shadowOf(levels).getNextStartedActivity();
        assertEquals(Result.class.getName(), result.getComponent().getClassName());
        assertEquals(1, result.getIntExtra("corect answers", -1));
        assertEquals(10, result.getIntExtra("total answers", -1));
        assertEquals("Level1", result.getStringExtra("league"));
        assertTrue(levels.isFinishing());

        PLayCircuits circuits = circuits().get();
        circuits.currentIndex = circuits.gpNames.size() - 1;
        circuits.nextQuestion();
        circuits.checkAnswer(circuits.correctIndex);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        idle();
        assertFalse(circuits.interstitialAd.isReady());
        result = shadowOf(circuits).getNextStartedActivity();
        assertEquals(Result.class.getName(), result.getComponent().getClassName());
        assertEquals(circuits.gpNames.size(), result.getIntExtra("total answers", -1));
        assertEquals("Circuits", result.getStringExtra("league"));
        assertTrue(circuits.isFinishing());
    }

    @Test
    public void rewardedAdAddsTenHintsThatStayAfterReopening() {
        ActivityController<PlayLevels> levels = levels();
        levels.get().findViewById(R.id.hintsTwoButton).performClick(); // "watch a video" dialog
        pressPositive();
        assertEquals("30", levels.get().hintsView.getText().toString());
        levels.pause().stop().destroy();
        assertEquals(30, levels().get().hints);

        ActivityController<PLayCircuits> circuits = circuits();
        circuits.get().findViewById(R.id.button_info).performClick();
        pressPositive();
        circuits.pause().stop().destroy();
        assertEquals("40", ((TextView) circuits().get().findViewById(R.id.hintsNumber)).getText().toString());
    }

    @Test
    public void twoHintStepHidesAWrongAnswerAndFiveHintRevealAnswersBothPaidForGood() {
        PlayLevels levels = levels().get();
        View[] options = {levels.optionOneButton, levels.optionTwoButton, levels.optionThreeButton, levels.optionFourButton};
        levels.findViewById(R.id.hintsOneButton).performClick();
        levels.alertDialog.findViewById(R.id.hint).performClick();
        pressPositive();
        assertEquals(1, invisibleCount(options));
        assertEquals(View.VISIBLE, options[levels.correctSlot].getVisibility());
        levels.findViewById(R.id.hintsOneButton).performClick();
        levels.alertDialog.findViewById(R.id.back_to_levels).performClick();
        pressPositive();
        assertEquals(1, levels.correctAnswers);
        assertEquals(13, prefs().getInt("hints", -1));

        PLayCircuits circuits = circuits().get();
        assertEquals(13, circuits.hints);
        View[] buttons = {circuits.firstButton, circuits.secondButton, circuits.thirdButton, circuits.fourthButton};
        circuits.findViewById(R.id.button_back).performClick();
        circuits.dialog.findViewById(2131230812).performClick();
        pressPositive();
        assertEquals(1, invisibleCount(buttons));
        assertEquals(View.VISIBLE, buttons[circuits.correctIndex].getVisibility());
        circuits.findViewById(R.id.button_back).performClick();
        circuits.dialog.findViewById(2131230815).performClick();
        pressPositive();
        assertEquals(1, circuits.score);
        assertEquals(6, prefs().getInt("hints", -1));
    }

    @Test
    public void tooFewHintsOpenTheScreensNotEnoughHintsDialog() {
        prefs().edit().putInt("hints", 1).commit();
        PlayLevels levels = levels().get();
        levels.findViewById(R.id.hintsOneButton).performClick();
        levels.alertDialog.findViewById(R.id.hint).performClick();
        assertEquals(levels.getString(R.string.resetDialog), message(latestDialog()));
        assertEquals(1, levels.hints);

        PLayCircuits circuits = circuits().get();
        circuits.findViewById(R.id.button_back).performClick();
        circuits.dialog.findViewById(2131230815).performClick();
        assertEquals(circuits.getString(R.string.OkClicked), message(latestDialog()));
        assertEquals(1, circuits.hints);
    }

    @Test
    public void championsNumbersBestTimeIsSavedUnderTheKeyTheRecordsScreenReads() {
        PlayChampionsNumbers champions = start(PlayChampionsNumbers.class, "league", "Champions").get();
        champions.questionIndex = champions.titleCounts.size() - 1;
        champions.showNextQuestion();
        champions.onAnswerSelected(champions.correctOptionIndex);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        idle();
        assertTrue(prefs().getLong("f1ChampionsNumbersBestTime", -1) >= 0);
        assertEquals(Result.class.getName(), shadowOf(champions).getNextStartedActivity().getComponent().getClassName());
    }
}
