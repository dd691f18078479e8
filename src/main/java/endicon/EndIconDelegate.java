package endicon;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Behaviour of the end icon of an {@link EndLayout}. The layout calls createAnimators() and then
 * setUpDelegate() once it holds both the delegate and its EditText.
 */
public abstract class EndIconDelegate {

  public final EndLayout endLayout;
  /** The same layout; the delegates set the icon's visibility through this name. */
  public final EndLayout textInputLayout;
  public final View endIconView;
  public final Context context;

  public EndIconDelegate(@NonNull EndLayout layout) {
    endLayout = layout;
    textInputLayout = layout;
    endIconView = layout.endIconView;
    context = layout.getContext();
  }

  /** Called after each change of the field's text. */
  public abstract void refreshIconState();

  public abstract int getContentDescriptionRes();

  /** The icon's drawable id. */
  public abstract int getDimenResId();

  /** Listens to the field's focus. */
  public abstract View.OnFocusChangeListener getFocusListener();

  /** Listens to clicks on the icon. */
  public abstract View.OnClickListener getNavigationClickListener();

  /** Listens to the icon's focus once an EditText is attached; null for none. */
  @Nullable
  public View.OnFocusChangeListener getOnEditTextAttachedListener() {
    return null;
  }

  @Nullable
  public AccessibilityManagerCompat.TouchExplorationStateChangeListener getTouchExplorationListener() {
    return null;
  }

  /** Not asked by EndLayout, which has no box or suffix types. */
  public boolean isIconCompatible(int suffixType) {
    return true;
  }

  /** Not asked by EndLayout. */
  public boolean isDropdownArrowEnabled() {
    return false;
  }

  public boolean isPopupShowing() {
    return false;
  }

  public abstract void setUpDelegate(@NonNull EditText editText);

  /** Not called by EndLayout, which shows no suffix. */
  public void onSuspendChange(boolean suspended) {}

  /** Adds to the field's accessibility node info. */
  public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfoCompat info) {}

  /** Sees the field's accessibility events. */
  public void onAccessibilityEvent(AccessibilityEvent event) {}

  public abstract void createAnimators();

  /** Called when the layout drops this delegate. */
  public abstract void onPostDetach();
}
