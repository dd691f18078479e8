package androidx.core.view;

import android.animation.ValueAnimator;

import endicon.DropdownEndIconDelegate;

/** The app's own listener (kept in this package by the original build): fades the dropdown arrow. */
public final class f_2 implements ValueAnimator.AnimatorUpdateListener {
  public final DropdownEndIconDelegate delegate;

  public f_2(DropdownEndIconDelegate delegate) {
    this.delegate = delegate;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    delegate.endIconView.setAlpha((Float) animation.getAnimatedValue());
  }
}
