package motion;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;

/** Reads animation settings from the theme, falling back to the given defaults. */
public final class MotionResolver {

  private MotionResolver() {}

  /** The theme's integer at attr, else defaultDuration (ms). */
  public static int resolveDuration(Context context, int attr, int defaultDuration) {
    TypedValue value = new TypedValue();
    if (context.getTheme().resolveAttribute(attr, value, true)
        && value.type == TypedValue.TYPE_INT_DEC) {
      return value.data;
    }
    return defaultDuration;
  }

  /** The interpolator resource the theme names at attr, else defaultInterpolator. */
  public static TimeInterpolator resolveInterpolator(
      Context context, int attr, TimeInterpolator defaultInterpolator) {
    TypedValue value = new TypedValue();
    if (context.getTheme().resolveAttribute(attr, value, true) && value.resourceId != 0) {
      String type = context.getResources().getResourceTypeName(value.resourceId);
      if (type.equals("anim") || type.equals("interpolator")) {
        return AnimationUtils.loadInterpolator(context, value.resourceId);
      }
    }
    return defaultInterpolator;
  }
}
