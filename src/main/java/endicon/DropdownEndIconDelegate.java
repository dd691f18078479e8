/*
 * Drives an exposed-dropdown end icon over an AutoCompleteTextView, opening and closing its popup
 * from icon clicks, touches and accessibility events. setUpDelegate requires an
 * AutoCompleteTextView and wires its touch and dismiss listeners. createAnimators builds the arrow
 * fade animators and fetches the AccessibilityManager, which refreshIconState,
 * onAccessibilityEvent and, for non-editable fields, setUpDelegate read. It must therefore run
 * first. toggleDropdown flips the recorded popup state, while dropdownTouched and lastTouchTime
 * let it skip a second toggle within 300 ms of one already handled.
 */
package endicon;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import animators.AnimatorEndCallback;
import edit.EditTextChecks;
import interpolation.Interpolators;
import motion.MotionResolver;
import tasks.DelegateTask;

/** A {@link EndIconDelegate} that handles displaying a dropdown menu end icon. */
public final class DropdownEndIconDelegate extends EndIconDelegate {

  /**
   * Window in milliseconds during which a toggle that follows a recorded touch is consumed instead
   * of acted on.
   */
  private static final int TEXT_INPUT_LAYOUT_DROP_DOWN_TOUCH_EPSILON = 300;

  private static final int ANIMATION_FADE_IN_DURATION = 67;
  private static final int ANIMATION_FADE_OUT_DURATION = 50;

  public final int showDuration;
  public final int hideDuration;
  public final TimeInterpolator interpolator;

  @Nullable public ValueAnimator showAnimator;
  @Nullable public ValueAnimator hideAnimator;

  @Nullable public AccessibilityManager accessibilityManager;
  @Nullable public AutoCompleteTextView dropdown;
  public boolean dropdownTouched;
  /**
   * Starts at Long.MAX_VALUE, so the first elapsed-time check in toggleDropdown is negative and
   * counts as expired.
   */
  public long lastTouchTime = Long.MAX_VALUE;
  public boolean dropdownArrowEnabled;
  public boolean dropdownPopupShowing;

  public final View.OnClickListener clickListener = new com.applovin.mediation.nativeAds.EndIconClickListener(3, this);
  public final View.OnFocusChangeListener focusListener = new FocusChangeListener(this, 1);
  public final AccessibilityManagerCompat.TouchExplorationStateChangeListener touchExplorationListener =
      new androidx.core.view.inputmethod.DropdownArrowTouchExplorationListener(4, this);

  public DropdownEndIconDelegate(EndLayout layout) {
    super(layout);
    showDuration = MotionResolver.resolveDuration(layout.getContext(), 2130903814, ANIMATION_FADE_IN_DURATION);
    hideDuration = MotionResolver.resolveDuration(layout.getContext(), 2130903814, ANIMATION_FADE_OUT_DURATION);
    interpolator =
        MotionResolver.resolveInterpolator(
            layout.getContext(), 2130903823, Interpolators.FADE_INTERPOLATOR);
  }

  @Override
  public final void refreshIconState() {
    // With touch exploration on, an editable field whose icon lacks focus has its popup dismissed
    // before the posted task runs.
    if (accessibilityManager.isTouchExplorationEnabled()
        && EditTextChecks.isEditable(dropdown)
        && !endIconView.hasFocus()) {
      dropdown.dismissDropDown();
    }

    dropdown.post(
        new DelegateTask(17, this));
  }

  @Override
  public final int getContentDescriptionRes() {
    return 2131820927;
  }

  @Override
  public final int getDimenResId() {
    return 2131165462;
  }

  @NonNull
  @Override
  public final View.OnFocusChangeListener getFocusListener() {
    return focusListener;
  }

  @NonNull
  @Override
  public final View.OnClickListener getNavigationClickListener() {
    return clickListener;
  }

  @NonNull
  @Override
  public final AccessibilityManagerCompat.TouchExplorationStateChangeListener getTouchExplorationListener() {
    return touchExplorationListener;
  }

  @Override
  public final boolean isIconCompatible(int suffixType) {
    // Any suffix type other than 0 is accepted.
    return suffixType != 0;
  }

  @Override
  public final boolean isDropdownArrowEnabled() {
    return dropdownArrowEnabled;
  }

  @Override
  public final boolean isPopupShowing() {
    return dropdownPopupShowing;
  }

  @Override
  public final void setUpDelegate(@NonNull EditText editText) {
    // Fails fast with a RuntimeException for any other EditText, because the popup, threshold and
    // dismiss calls exist only on AutoCompleteTextView.
    if (!(editText instanceof AutoCompleteTextView)) {
      throw new RuntimeException("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
    }

    dropdown = (AutoCompleteTextView) editText;
    dropdown.setOnTouchListener(
        new DropdownTouchListener(this));
    dropdown.setOnDismissListener(new DropdownDismissListener(this));
    dropdown.setThreshold(0);

    textInputLayout.setErrorIconDrawable(null);

    // A non-editable dropdown hides the end icon from accessibility while touch exploration is on.
    if (!EditTextChecks.isEditable(editText)
        && accessibilityManager.isTouchExplorationEnabled()) {
      endIconView.setImportantForAccessibility(
          View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    textInputLayout.setEndIconVisible(true);
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfoCompat info) {
    // A non-editable dropdown is reported with the Spinner class name, so accessibility services
    // treat it as a spinner. Hint text is cleared when the node reports it is showing the hint.
    if (!EditTextChecks.isEditable(dropdown)) {
      info.setClassName(Spinner.class.getName());
    }

    AccessibilityNodeInfo nodeInfo = info.unwrap();
    if (nodeInfo.isShowingHintText()) {
      nodeInfo.setHintText(null);
    }
  }

  @Override
  public final void onAccessibilityEvent(AccessibilityEvent event) {
    // Only non-editable dropdowns react here, and only while accessibility is enabled.
    if (!accessibilityManager.isEnabled() || EditTextChecks.isEditable(dropdown)) {
      return;
    }

    // A focus event arriving while the recorded state says the popup is open but the view reports
    // it closed. Toggling then brings the recorded state back in line.
    final boolean invalidState =
        (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED
            || event.getEventType() == AccessibilityEvent.TYPE_VIEW_FOCUSED)
            && dropdownPopupShowing
            && !dropdown.isPopupShowing();

    // After toggling, it records a touch with the current time, so a further toggleDropdown within
    // 300 ms only clears the flag.
    if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_CLICKED || invalidState) {
      toggleDropdown();
      dropdownTouched = true;
      lastTouchTime = System.currentTimeMillis();
    }
  }

  @Override
  public final void createAnimators() {
    showAnimator = ValueAnimator.ofFloat(0F, 1F);
    showAnimator.setInterpolator(interpolator);
    showAnimator.setDuration(showDuration);
    showAnimator.addUpdateListener(new androidx.core.view.DropdownArrowFadeListener(this));

    hideAnimator = ValueAnimator.ofFloat(1F, 0F);
    hideAnimator.setInterpolator(interpolator);
    hideAnimator.setDuration(hideDuration);
    hideAnimator.addUpdateListener(new androidx.core.view.DropdownArrowFadeListener(this));
    hideAnimator.addListener(new AnimatorEndCallback(1, this));

    // Fetched here rather than in the constructor, so the other methods that read it depend on
    // this having run.
    accessibilityManager =
        (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
  }

  @Override
  public final void onPostDetach() {
    if (dropdown != null) {
      dropdown.setOnTouchListener(null);
      dropdown.setOnDismissListener(null);
    }
  }

  /**
   * Acts only on a real transition: it stores the new value, cancels the show animator and starts
   * the hide animator. A call with the unchanged value does nothing.
   */
  public final void setPopupShowing(boolean dropdownPopupShowing) {
    if (this.dropdownPopupShowing != dropdownPopupShowing) {
      this.dropdownPopupShowing = dropdownPopupShowing;
      showAnimator.cancel();
      hideAnimator.start();
    }
  }

  public final void toggleDropdown() {
    if (dropdown == null) {
      return;
    }

    // Example: with lastTouchTime still at Long.MAX_VALUE, the difference is negative and the
    // touch is expired. A touch recorded 120 ms ago is still live, while one 400 ms ago has
    // expired. A negative difference also covers a wall clock moved backwards.
    long sinceLastTouch = System.currentTimeMillis() - lastTouchTime;
    boolean touchExpired =
        sinceLastTouch < 0 || sinceLastTouch > TEXT_INPUT_LAYOUT_DROP_DOWN_TOUCH_EPSILON;
    if (touchExpired) {
      dropdownTouched = false;
    }

    // With no live touch, the recorded state flips and the view is focused and opened, or closed,
    // to match. With a live touch, this call is consumed and the flag reset, so two toggles in
    // quick succession act only once.
    if (!dropdownTouched) {
      setPopupShowing(!dropdownPopupShowing);
      if (dropdownPopupShowing) {
        dropdown.requestFocus();
        dropdown.showDropDown();
      } else {
        dropdown.dismissDropDown();
      }
    } else {
      dropdownTouched = false;
    }
  }

}
