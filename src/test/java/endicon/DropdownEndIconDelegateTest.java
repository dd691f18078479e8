/*
 * Places an AutoCompleteTextView with a three-item adapter in an EndLayout with
 * DropdownEndIconDelegate. It checks that the arrow shows at once, with no text or focus, and that
 * taps on it toggle the popup and the icon's activated state together.
 */
package endicon;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DropdownEndIconDelegateTest {

  @Test
  public void arrowOpensAndClosesThePopup() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    EndLayout layout = new EndLayout(activity);
    AutoCompleteTextView field = new AutoCompleteTextView(activity);
    field.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
        new String[] {"Monza", "Spa", "Suzuka"}));
    layout.addView(field);
    layout.setEndIconDelegate(new DropdownEndIconDelegate(layout));
    activity.setContentView(layout);
    assertTrue(layout.isEndIconVisible());

    // The first tap opens the popup and marks the icon activated, and idling lets that shown state
    // settle before the checks.
    layout.endIconView.performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertTrue(field.isPopupShowing());
    assertTrue(layout.endIconView.isActivated());

    // A second tap on the same icon closes the popup and clears the activated state.
    layout.endIconView.performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertFalse(field.isPopupShowing());
    assertFalse(layout.endIconView.isActivated());
  }
}
