package endicon;

import android.view.View;

/** Focus of the field (and of the clear-text icon). 0: clear-text icon, 1: dropdown arrow. */
public final class FocusChangeListener implements View.OnFocusChangeListener {
  public final EndIconDelegate delegate;
  public final int code;

  public FocusChangeListener(EndIconDelegate delegate, int code) {
    this.delegate = delegate;
    this.code = code;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    if (code == 0) {
      ClearTextEndIconDelegate clearText = (ClearTextEndIconDelegate) delegate;
      clearText.animateIcon(clearText.shouldShowIcon());
    } else {
      delegate.refreshIconState();
    }
  }
}
