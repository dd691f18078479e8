/*
 * Copies each frame's animated float from a clear-text icon animator onto the delegate's end icon
 * view, with code choosing whether it drives opacity or size.
 */
package endicon;

import android.animation.ValueAnimator;

/** Applies a clear-text animation value to the icon. 0: alpha, 1: scale. */
public final class AnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final ClearTextEndIconDelegate delegate;
  public final int code;

  public AnimatorUpdateListener(ClearTextEndIconDelegate delegate, int code) {
    this.delegate = delegate;
    this.code = code;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // The animator must produce Float values; any other value type fails this cast.
    float value = (Float) animation.getAnimatedValue();
    if (code == 0) {
      delegate.endIconView.setAlpha(value);
    } else {
      // Every code other than 0 scales both axes by the same value, so the icon keeps its shape.
      delegate.endIconView.setScaleX(value);
      delegate.endIconView.setScaleY(value);
    }
  }
}
