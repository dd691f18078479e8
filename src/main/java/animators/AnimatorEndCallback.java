package animators;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import endicon.DropdownEndIconDelegate;

/**
 * Code 1 (the only one): when the dropdown arrow has faded out, it turns to the popup's state
 * (activated = open) and fades back in.
 */
public final class AnimatorEndCallback extends AnimatorListenerAdapter {
  public final int code;
  public final DropdownEndIconDelegate delegate;

  public AnimatorEndCallback(int code, DropdownEndIconDelegate delegate) {
    this.code = code;
    this.delegate = delegate;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    delegate.endIconView.setActivated(delegate.isPopupShowing());
    delegate.showAnimator.start();
  }
}
