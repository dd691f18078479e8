package androidx.activity.result;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import java.util.List;

/** The app's own text and window helpers (kept in this package by the original build). */
public final class a_2 {

  private a_2() {}

  /** Appends i + add and then sep. */
  public static void m(int i, int add, String sep, StringBuilder builder) {
    builder.append(i + add);
    builder.append(sep);
  }

  /** Appends the list's size and shows the text, e.g. "5 / 20". */
  public static void B(List<?> list, StringBuilder builder, TextView view) {
    builder.append(list.size());
    view.setText(builder.toString());
  }

  /** Gives the window a plain colour background (0 = transparent). */
  public static void n(Window window, int color) {
    window.setBackgroundDrawable(new ColorDrawable(color));
  }

  /** Shows value followed by suffix. */
  public static void z(StringBuilder builder, int value, String suffix, TextView view) {
    builder.append(value);
    builder.append(suffix);
    view.setText(builder.toString());
  }

  /** Shows value. */
  public static void y(StringBuilder builder, int value, TextView view) {
    builder.append(value);
    view.setText(builder.toString());
  }

  /** text followed by n. */
  public static String d(int n, String text) {
    return text + n;
  }
}
