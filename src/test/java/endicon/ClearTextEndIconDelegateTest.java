/*
 * Places an EditText in an EndLayout with ClearTextEndIconDelegate and checks the icon against the
 * field's text. It is hidden while the focused field is empty and shown after text is set. A tap
 * on the icon empties the field and hides it again.
 */
package endicon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClearTextEndIconDelegateTest {

  @Test
  public void iconShowsWhileTheFocusedFieldHasTextAndATapClearsIt() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    EndLayout layout = new EndLayout(activity);
    EditText field = new EditText(activity);
    layout.addView(field);
    layout.setEndIconDelegate(new ClearTextEndIconDelegate(layout));
    // The layout is attached before focus is requested, so the field can take focus.
    activity.setContentView(layout);
    field.requestFocus();
    assertFalse(layout.isEndIconVisible());

    field.setText("Senna");
    // Idling a second of looper time lets posted visibility changes run before the check.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertTrue(layout.isEndIconVisible());

    layout.endIconView.performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals("", field.getText().toString());
    assertFalse(layout.isEndIconVisible());
  }
}
