/*
 * Robolectric tests that start PlayLevels and PLayCircuits with the extras their pickers send,
 * then check the banner and interstitial wiring and the end-of-round hand-off to Result. start()
 * builds and sets up a screen and idles the main looper, so posted ad callbacks run before any
 * assertion. One test sets showAds to false and expects no banner child and, on PlayLevels, no
 * interstitial. The other answers the last question and expects the interstitial spent before
 * Result opens.
 */
package app.quiz.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.soldemex.logo.trivia.guess.formula.quiz.PLayCircuits;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayLevels;
import com.soldemex.logo.trivia.guess.formula.quiz.R;
import com.soldemex.logo.trivia.guess.formula.quiz.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * The shared ad listeners and round-end timer on PlayLevels (code 13) and PLayCircuits (code 4),
 * started with the extras their pickers pass. The hint dispatchers and the rewarded ad are run on
 * every play screen by LevelsTest and ChampionsTest.
 */
@RunWith(RobolectricTestRunner.class)
public class DispatchersTest {

    /**
     * This is the preferences file the screens read, so a flag written here reaches the next
     * screen started.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);
    }

    private static <T extends Activity> ActivityController<T> start(Class<T> screen, String key, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, value);
        // setup() drives the activity through create, start and resume, so layouts and listeners
        // exist before the test touches them.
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

    @Test
    public void bannerIsAddedOnlyWhileShowAdsIsOn() {
        assertTrue(((LinearLayout) levels().get().findViewById(R.id.landing_banner_container)).getChildAt(0) instanceof MaxAdView);
        assertTrue(((LinearLayout) circuits().get().findViewById(R.id.bannerAd)).getChildAt(0) instanceof MaxAdView);

        // commit writes synchronously, so the next levels() call already sees ads off; screens
        // started earlier keep their banners.
        prefs().edit().putBoolean("showAds", false).commit();
        PlayLevels levels = levels().get();
        assertEquals(0, ((LinearLayout) levels.findViewById(R.id.landing_banner_container)).getChildCount());
        assertNull(levels.interstitialAd);
        assertEquals(0, ((LinearLayout) circuits().get().findViewById(R.id.bannerAd)).getChildCount());
    }

    @Test
    public void roundEndShowsTheInterstitialThenOpensResultWithTheRoundsExtras() {
        PlayLevels levels = levels().get();
        // Moving to the last index makes the next answer end the round.
        levels.currentIndex = levels.names.size() - 1;
        levels.loadQuestion();
        // Clicks the button at correctSlot so the click scores one right answer.
        new View[]{levels.optionOneButton, levels.optionTwoButton, levels.optionThreeButton, levels.optionFourButton}[levels.correctSlot].performClick();
        // 1100 ms covers the delay before the round ends; the extra idle runs whatever that step
        // posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        idle();
        assertFalse(levels.interstitialAd.isReady());
        Intent result = shadowOf(levels).getNextStartedActivity();
        assertEquals(Result.class.getName(), result.getComponent().getClassName());
        // 1 correct because only the last question was answered; the total is still 10.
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
        // Circuits reports its whole list size as the total, where PlayLevels is checked against a
        // fixed 10.
        assertEquals(circuits.gpNames.size(), result.getIntExtra("total answers", -1));
        assertEquals("Circuits", result.getStringExtra("league"));
        assertTrue(circuits.isFinishing());
    }
}
