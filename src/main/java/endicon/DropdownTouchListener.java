package endicon;

import android.view.MotionEvent;
import android.view.View;

/** A touch released on the field toggles the popup and is recorded for the 300 ms guard. */
public final class DropdownTouchListener implements View.OnTouchListener {
  public final DropdownEndIconDelegate delegate;

  public DropdownTouchListener(DropdownEndIconDelegate delegate) {
    this.delegate = delegate;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_UP) {
      delegate.toggleDropdown();
      delegate.dropdownTouched = true;
      delegate.lastTouchTime = System.currentTimeMillis();
    }
    return false;
  }
}
