package endicon;

import android.widget.AutoCompleteTextView;

/**
 * The popup closed by itself (item picked, touch outside): recorded as a touch, so the click that
 * may follow does not reopen it, and the arrow turns back.
 */
public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {
  public final DropdownEndIconDelegate delegate;

  public DropdownDismissListener(DropdownEndIconDelegate delegate) {
    this.delegate = delegate;
  }

  @Override
  public void onDismiss() {
    delegate.dropdownTouched = true;
    delegate.lastTouchTime = System.currentTimeMillis();
    delegate.setPopupShowing(false);
  }
}
