/*
 * Controls a clear-text end icon that should be visible only while the attached EditText or the
 * icon has focus and the text is non-empty. setUpDelegate stores the EditText and sets the
 * starting visibility without animation. createAnimators builds a show set (a scale up from 0.8
 * plus a fade in) and a hide fade; animateIcon later runs one and cancels the other. Which method
 * drives the animation depends on the layout's suffix text: refreshIconState acts only when it is
 * null, onSuspendChange only when it is set.
 */
package endicon;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import interpolation.Interpolators;
import motion.MotionResolver;
import tasks.DelegateTask;

/** A {@link EndIconDelegate} that handles displaying a clear text end icon. */
public final class ClearTextEndIconDelegate extends EndIconDelegate {

  /**
   * Default durations in milliseconds passed to MotionResolver, and the starting scale of the show
   * animation.
   */
  private static final int ANIMATION_FADE_IN_DURATION = 100;
  private static final int ANIMATION_FADE_OUT_DURATION = 150;
  private static final float ANIMATION_SCALE_FROM_VALUE = 0.8f;

  public final int showDuration;
  public final int hideDuration;
  public final TimeInterpolator showInterpolator;
  public final TimeInterpolator hideInterpolator;

  @Nullable public AnimatorSet showAnimatorSet;
  @Nullable public ValueAnimator hideAnimator;

  @Nullable public EditText editText;

  public final View.OnClickListener iconClickListener = new com.applovin.mediation.nativeAds.EndIconClickListener(2, this);
  public final View.OnFocusChangeListener focusListener = new FocusChangeListener(this, 0);

  public ClearTextEndIconDelegate(@NonNull EndLayout layout) {
    super(layout);
    // Both durations are resolved against the same attribute id but with different defaults: 100
    // ms for show and 150 ms for hide.
    showDuration = MotionResolver.resolveDuration(layout.getContext(), 2130903814, ANIMATION_FADE_IN_DURATION);
    hideDuration = MotionResolver.resolveDuration(layout.getContext(), 2130903814, ANIMATION_FADE_OUT_DURATION);
    showInterpolator =
        MotionResolver.resolveInterpolator(
            layout.getContext(), 2130903823, Interpolators.FADE_INTERPOLATOR);
    hideInterpolator =
        MotionResolver.resolveInterpolator(
            layout.getContext(),
            2130903821,
            Interpolators.SCALE_INTERPOLATOR);
  }

  @Override
  public final void refreshIconState() {
    if (endLayout.suffixText != null) {
      return;
    }
    animateIcon(shouldShowIcon());
  }

  @Override
  public final int getContentDescriptionRes() {
    return 2131820905;
  }

  @Override
  public final int getDimenResId() {
    return 2131165465;
  }

  @NonNull
  @Override
  public final View.OnFocusChangeListener getFocusListener() {
    return focusListener;
  }

  @NonNull
  @Override
  public final View.OnClickListener getNavigationClickListener() {
    return iconClickListener;
  }

  @NonNull
  @Override
  public final View.OnFocusChangeListener getOnEditTextAttachedListener() {
    return focusListener;
  }

  @Override
  public final void setUpDelegate(@NonNull EditText editText) {
    this.editText = editText;
    textInputLayout.setEndIconVisible(shouldShowIcon());
  }

  /**
   * The counterpart of refreshIconState: it acts only when suffix text is set, and then targets a
   * visible icon exactly when suspended is true.
   */
  @Override
  public final void onSuspendChange(boolean suspended) {
    if (endLayout.suffixText == null) {
      return;
    }

    animateIcon(suspended);
  }

  @Override
  public final void createAnimators() {
    // The scale uses the hide interpolator and duration, while the fade in and the hide fade both
    // use the show interpolator and duration. animateIcon reads these animators, so
    // createAnimators must run before its first call.
    ValueAnimator scaleAnimator = ValueAnimator.ofFloat(ANIMATION_SCALE_FROM_VALUE, 1);
    scaleAnimator.setInterpolator(hideInterpolator);
    scaleAnimator.setDuration(hideDuration);
    scaleAnimator.addUpdateListener(
        new AnimatorUpdateListener(this, 1));

    ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0, 1);
    fadeAnimator.setInterpolator(showInterpolator);
    fadeAnimator.setDuration(showDuration);
    fadeAnimator.addUpdateListener(
        new AnimatorUpdateListener(this, 0));

    showAnimatorSet = new AnimatorSet();
    showAnimatorSet.playTogether(scaleAnimator, fadeAnimator);
    showAnimatorSet.addListener(
        new AnimatorEndListener(this, 0));

    hideAnimator = ValueAnimator.ofFloat(1, 0);
    hideAnimator.setInterpolator(showInterpolator);
    hideAnimator.setDuration(showDuration);
    hideAnimator.addUpdateListener(new AnimatorUpdateListener(this, 0));
    hideAnimator.addListener(
        new AnimatorEndListener(this, 1));
  }

  @Override
  public final void onPostDetach() {
    if (editText != null) {
      editText.post(
          new DelegateTask(16, this));
    }
  }

  /**
   * When showing, it does nothing while the show set is already running, so repeated refreshes
   * don't restart it; the hide branch has no such check and restarts the fade out on every call.
   * For example, a hidden icon with shouldShow true gets a real scale and fade in.
   */
  public final void animateIcon(boolean shouldShow) {
    // When the icon is already in the target state, the animation is jumped to its end.
    boolean shouldReverseAnimation = endLayout.isEndIconVisible() == shouldShow;
    if (shouldShow && !showAnimatorSet.isRunning()) {
      hideAnimator.cancel();
      showAnimatorSet.start();
      if (shouldReverseAnimation) {
        showAnimatorSet.end();
      }
    } else if (!shouldShow) {
      showAnimatorSet.cancel();
      hideAnimator.start();
      if (shouldReverseAnimation) {
        hideAnimator.end();
      }
    }
  }

  /**
   * Needs an attached EditText, focus on it or on the icon, and at least one character. A focused
   * but empty field returns false.
   */
  public final boolean shouldShowIcon() {
    return editText != null && (editText.hasFocus() || endIconView.hasFocus())
        && editText.getText().length() > 0;
  }

}
