/*
 * Dialog button listener that dismisses the clicked dialog for every action code except 0, which
 * turns the click into a no-op.
 */
package app.quiz.listeners;

import android.content.DialogInterface;

public final class DialogDismissClickListener implements DialogInterface.OnClickListener {
    public final int action;

    public DialogDismissClickListener(int action) {
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        switch (action) {
            // Code 0 serves the neutral button in MainDialogClickListener.
            case 0:
                break;
            default:
                dialog.dismiss();
                break;
        }
    }

    private final void handleDismiss(DialogInterface dialog, int which) {
    }
}
