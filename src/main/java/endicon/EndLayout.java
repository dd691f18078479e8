/*
 * Hosts one EditText and an end icon in a horizontal row and hands the icon's behaviour to
 * whichever EndIconDelegate is set. Adding the EditText and setting a delegate both lead into
 * attachDelegate, which acts only once both exist, so either can come first. The field's text
 * watcher and accessibility delegate forward to the current delegate. Touch-exploration listening
 * is added or removed as the delegate changes and as the layout enters or leaves a window.
 */
package endicon;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * A row holding a text field and its end icon. Add the EditText as a child and set an
 * {@link EndIconDelegate}, in either order; the delegate then drives the icon.
 */
public class EndLayout extends LinearLayout {

  /** Read by the delegates; this layout shows no suffix, so it stays null unless set. */
  @Nullable public CharSequence suffixText;
  /**
   * Created in the constructor and starts GONE; only setEndIconVisible changes its visibility
   * here.
   */
  public final ImageView endIconView;
  @Nullable public EditText editText;
  @Nullable public EndIconDelegate delegate;

  /**
   * Refreshes the icon after every edit; with no delegate set, edits leave the icon alone.
   */
  private final TextWatcher textWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
      if (delegate != null) {
        delegate.refreshIconState();
      }
    }
  };

  /**
   * The delegate adds to the field's node info and events only after the default handling has run.
   */
  private final AccessibilityDelegateCompat accessibilityDelegate = new AccessibilityDelegateCompat() {
    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
      super.onInitializeAccessibilityNodeInfo(host, info);
      if (delegate != null) {
        delegate.onInitializeAccessibilityNodeInfo(info);
      }
    }

    @Override
    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
      super.onPopulateAccessibilityEvent(host, event);
      if (delegate != null) {
        delegate.onAccessibilityEvent(event);
      }
    }
  };

  public EndLayout(Context context) {
    super(context);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
    endIconView = new ImageView(context);
    endIconView.setVisibility(GONE);
    // super.addView skips this class's override, so the icon is never taken for the field; index
    // -1 appends it.
    super.addView(endIconView, -1, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
  }

  /** An EditText goes before the icon and takes the free width. */
  @Override
  public void addView(View child, int index, ViewGroup.LayoutParams params) {
    if (!(child instanceof EditText)) {
      super.addView(child, index, params);
      return;
    }
    // Index 0 with width 0 and weight 1 puts the field before the icon and gives it all width the
    // icon does not use; the caller's index and params are ignored.
    super.addView(child, 0, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    editText = (EditText) child;
    editText.addTextChangedListener(textWatcher);
    ViewCompat.setAccessibilityDelegate(editText, accessibilityDelegate);
    // If a delegate was set earlier, it is set up now against this field.
    attachDelegate();
  }

  /** Replaces the current delegate, which gets onPostDetach(). */
  public void setEndIconDelegate(EndIconDelegate newDelegate) {
    if (delegate != null) {
      // The old delegate's touch-exploration listener is removed before it detaches, since the new
      // delegate's is added below.
      listenToTouchExploration(false);
      delegate.onPostDetach();
    }
    delegate = newDelegate;
    endIconView.setImageResource(newDelegate.getDimenResId());
    endIconView.setContentDescription(getResources().getText(newDelegate.getContentDescriptionRes()));
    endIconView.setOnClickListener(newDelegate.getNavigationClickListener());
    attachDelegate();
    listenToTouchExploration(true);
  }

  private void attachDelegate() {
    if (delegate == null || editText == null) {
      return;
    }
    // createAnimators runs before setUpDelegate, the order EndIconDelegate documents.
    delegate.createAnimators();
    delegate.setUpDelegate(editText);
    editText.setOnFocusChangeListener(delegate.getFocusListener());
    // A null listener here clears any icon focus listener an earlier delegate left.
    endIconView.setOnFocusChangeListener(delegate.getOnEditTextAttachedListener());
  }

  private void listenToTouchExploration(boolean listen) {
    // Does nothing when off-window; onAttachedToWindow adds the listener later.
    if (delegate == null || delegate.getTouchExplorationListener() == null || !isAttachedToWindow()) {
      return;
    }
    AccessibilityManager manager =
        (AccessibilityManager) getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    if (listen) {
      AccessibilityManagerCompat.addTouchExplorationStateChangeListener(manager, delegate.getTouchExplorationListener());
    } else {
      AccessibilityManagerCompat.removeTouchExplorationStateChangeListener(manager, delegate.getTouchExplorationListener());
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    listenToTouchExploration(true);
  }

  @Override
  protected void onDetachedFromWindow() {
    // Removed before super so the listener does not outlive the window attachment.
    listenToTouchExploration(false);
    super.onDetachedFromWindow();
  }

  public void setEndIconVisible(boolean visible) {
    endIconView.setVisibility(visible ? VISIBLE : GONE);
  }

  public boolean isEndIconVisible() {
    return endIconView.getVisibility() == VISIBLE;
  }

  /** This layout shows no error of its own: the icon goes to the field's current error. */
  public void setErrorIconDrawable(@Nullable Drawable icon) {
    if (editText != null) {
      // Passes the field's current error text back in, so only the error icon changes.
      editText.setError(editText.getError(), icon);
    }
  }
}
