package androidx.core.view.inputmethod;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityManagerCompat;

import edit.EditTextChecks;
import endicon.DropdownEndIconDelegate;

/**
 * The app's own listener (kept in this package by the original build). Code 4 (the only one): for
 * a non-editable dropdown the arrow leaves accessibility while touch exploration is on, as
 * DropdownEndIconDelegate.setUpDelegate sets it, and returns when it is off.
 */
public final class DropdownArrowTouchExplorationListener implements AccessibilityManagerCompat.TouchExplorationStateChangeListener {
  public final int code;
  public final DropdownEndIconDelegate delegate;

  public DropdownArrowTouchExplorationListener(int code, DropdownEndIconDelegate delegate) {
    this.code = code;
    this.delegate = delegate;
  }

  @Override
  public void onTouchExplorationStateChanged(boolean enabled) {
    if (delegate.dropdown != null && !EditTextChecks.isEditable(delegate.dropdown)) {
      delegate.endIconView.setImportantForAccessibility(
          enabled ? View.IMPORTANT_FOR_ACCESSIBILITY_NO : View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }
  }
}
