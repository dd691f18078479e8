package androidx.core.splashscreen;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * The app's own insets listener (kept in this package by the original build). Code 21 (the only
 * one): pads the view by the system bars, as PlayQuestions does inline.
 */
public final class SystemBarsPaddingListener implements OnApplyWindowInsetsListener {
  public final int code;

  public SystemBarsPaddingListener(int code) {
    this.code = code;
  }

  @Override
  public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
    Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
    view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
    return insets;
  }
}
