package interpolation;

import android.animation.TimeInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

/** Default easings of the end-icon animations. */
public final class Interpolators {
  public static final TimeInterpolator FADE_INTERPOLATOR = new LinearInterpolator();
  /** Fast start, slow end. */
  public static final TimeInterpolator SCALE_INTERPOLATOR = new PathInterpolator(0f, 0f, 0.2f, 1f);

  private Interpolators() {}
}
