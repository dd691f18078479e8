package androidx.activity.result;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import java.util.List;

/** The app's own text and window helpers (kept in this package by the original build). */
public final class TextHelpers {

  private TextHelpers() {}

  /** Appends i + add and then sep. */
  public static void appendSumAndSeparator(int i, int add, String sep, StringBuilder builder) {
    builder.append(i + add);
    builder.append(sep);
  }

  /** Appends the list's size and shows the text, e.g. "5 / 20". */
  public static void appendSizeAndShow(List<?> list, StringBuilder builder, TextView view) {
    builder.append(list.size());
    view.setText(builder.toString());
  }

  /** Gives the window a plain colour background (0 = transparent). */
  public static void setWindowBackgroundColor(Window window, int color) {
    window.setBackgroundDrawable(new ColorDrawable(color));
  }

  /** Shows value followed by suffix. */
  public static void appendWithSuffixAndShow(StringBuilder builder, int value, String suffix, TextView view) {
    builder.append(value);
    builder.append(suffix);
    view.setText(builder.toString());
  }

  /** Shows value. */
  public static void appendAndShow(StringBuilder builder, int value, TextView view) {
    builder.append(value);
    view.setText(builder.toString());
  }

  /** text followed by n. */
  public static String textWithNumber(int n, String text) {
    return text + n;
  }
}
