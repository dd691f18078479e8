package tasks;

import endicon.ClearTextEndIconDelegate;
import endicon.DropdownEndIconDelegate;

/**
 * Work an end-icon delegate posts to its field. 16: the clear-text icon, dropped from its layout,
 * is shown again; 17: the dropdown arrow follows the popup's real state.
 */
public final class DelegateTask implements Runnable {
  public final int code;
  public final Object delegate;

  public DelegateTask(int code, Object delegate) {
    this.code = code;
    this.delegate = delegate;
  }

  @Override
  public void run() {
    if (code == 16) {
      ((ClearTextEndIconDelegate) delegate).animateIcon(true);
    } else {
      DropdownEndIconDelegate dropdown = (DropdownEndIconDelegate) delegate;
      boolean showing = dropdown.dropdown.isPopupShowing();
      dropdown.setPopupShowing(showing);
      dropdown.dropdownTouched = showing;
    }
  }
}
