/*
 * Walks the app's screens breadth first, the way a user tapping through would, and checks that the
 * screens reached are exactly the declared ones minus the excluded ones. A queue holds intents
 * still to open, and a sorted set holds the class names already queued. Each dequeued intent is
 * built into a live activity. Only menu screens have their controls clicked, so a play or shop
 * screen ends its branch, and the intents each click starts feed the queue.
 */
package com.soldemex.logo.trivia.guess.formula.quiz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * A new user's walk: from the launcher through every menu control, each screen reached opens. Result and
 * OpenWikipedia open from play screens (their tests); nothing leads to the MotoGP screens.
 */
@RunWith(RobolectricTestRunner.class)
public class MenusTest {

    @Test
    public void everyMenuScreenAndPlayScreenIsReachedFromTheMainMenuAndOpens() throws Exception {
        // The main screen is marked up front so that a click leading back to it does not queue it
        // again.
        Set<String> reached = new TreeSet<>();
        Deque<Intent> toOpen = new ArrayDeque<>();
        toOpen.add(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        reached.add(MainActivity.class.getName());
        while (!toOpen.isEmpty()) {
            Intent intent = toOpen.poll();
            // The class comes from the intent's component name, so only explicit intents get here;
            // setup() runs create, start and resume before the controls are read.
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            ShadowLooper.idleMainLooper();
            // Only menu screens are expanded. A play screen still counts as reached, because it
            // was added to reached when it was queued.
            if (!activity.getLocalClassName().startsWith("Choose") && !(activity instanceof MainActivity)
                    && !(activity instanceof Settings)) {
                continue; // a play or shop screen: its own tests drive it
            }
            List<View> controls = new ArrayList<>();
            collectControls(activity.getWindow().getDecorView(), controls);
            for (View control : controls) {
                control.performClick();
                ShadowLooper.idleMainLooper();
                // Drains every intent the click started, so none is left over and credited to a
                // later click.
                for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                    // Intents without a component are skipped. Because add returns false for a
                    // name already seen, each screen is opened once.
                    if (next.getComponent() != null && reached.add(next.getComponent().getClassName())) {
                        toOpen.add(next);
                    }
                }
            }
        }
        Set<String> declared = new TreeSet<>();
        for (ActivityInfo info : RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(),
                        PackageManager.GET_ACTIVITIES).activities) {
            if (!info.name.contains("MotoGP") && !info.name.endsWith(".Result")
                    && !info.name.endsWith(".OpenWikipedia")) {
                declared.add(info.name);
            }
        }
        // Equality fails both ways: on a declared screen that no menu leads to, and on a reached
        // screen outside the declared list.
        assertEquals(declared, reached);
    }

    /**
     * Searches depth first. A view is taken when it has a click listener and is itself visible,
     * and its children are searched either way.
     */
    private static void collectControls(View view, List<View> out) {
        if (view.hasOnClickListeners() && view.getVisibility() == View.VISIBLE) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectControls(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
