package com.applovin.mediation.nativeAds;

import android.text.Editable;
import android.view.View;

import endicon.ClearTextEndIconDelegate;
import endicon.DropdownEndIconDelegate;

/**
 * The app's own click listener for the end icons (kept in this package by the original build).
 * 2: the clear-text icon empties the field; 3: the dropdown arrow opens or closes the popup.
 */
public final class EndIconClickListener implements View.OnClickListener {
  public final int code;
  public final Object delegate;

  public EndIconClickListener(int code, Object delegate) {
    this.code = code;
    this.delegate = delegate;
  }

  @Override
  public void onClick(View view) {
    if (code == 2) {
      ClearTextEndIconDelegate clearText = (ClearTextEndIconDelegate) delegate;
      if (clearText.editText == null) {
        return;
      }
      Editable text = clearText.editText.getText();
      if (text != null) {
        text.clear();
      }
      clearText.refreshIconState();
    } else {
      ((DropdownEndIconDelegate) delegate).toggleDropdown();
    }
  }
}
