package endicon;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Shows or hides the clear-text icon around its animations. 0: the show animation makes the icon
 * visible as it starts; 1: the hide animation hides it when it ends.
 */
public final class AnimatorEndListener extends AnimatorListenerAdapter {
  public final ClearTextEndIconDelegate delegate;
  public final int code;

  public AnimatorEndListener(ClearTextEndIconDelegate delegate, int code) {
    this.delegate = delegate;
    this.code = code;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    if (code == 0) {
      delegate.textInputLayout.setEndIconVisible(true);
    }
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    if (code == 1) {
      delegate.textInputLayout.setEndIconVisible(false);
    }
  }
}
