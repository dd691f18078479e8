package edit;

import android.text.InputType;
import android.widget.EditText;

public final class EditTextChecks {

  private EditTextChecks() {}

  /** False for a field with input type TYPE_NULL (no keyboard, e.g. a pick-only dropdown). */
  public static boolean isEditable(EditText editText) {
    return editText.getInputType() != InputType.TYPE_NULL;
  }
}
