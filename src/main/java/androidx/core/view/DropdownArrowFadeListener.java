package androidx.core.view;

import android.animation.ValueAnimator;

import endicon.DropdownEndIconDelegate;

/** The app's own listener (kept in this package by the original build): fades the dropdown arrow. */
public final class DropdownArrowFadeListener implements ValueAnimator.AnimatorUpdateListener {
  public final DropdownEndIconDelegate delegate;

  public DropdownArrowFadeListener(DropdownEndIconDelegate delegate) {
    this.delegate = delegate;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    delegate.endIconView.setAlpha((Float) animation.getAnimatedValue());
  }
}
