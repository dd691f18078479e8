/*
 * Handles taps on the hint store screen and picks its work by an action code fixed at
 * construction. Code 0 asks for confirmation in a dialog whose positive button goes to
 * HintDialogClickListener6 with code 2. Codes 1, 2 and 3, and every other value, each map to one
 * of four purchase options. When that option's flag is set, the option's id goes into
 * selectedOption and a purchase starts with a PurchaseTask carrying 10, 12, 14 or 16 and this
 * listener. When the flag is not set, a long toast appears instead.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import billing.PurchaseTask;

import com.soldemex.logo.trivia.guess.formula.quiz.GetHints;

/**
 * Each button gets its own instance, which holds the same screen and a different code.
 */
public final class HintsMenuClickListener implements View.OnClickListener {

    public final int action;

    public final GetHints hints;

    public HintsMenuClickListener(GetHints hints, int action) {
        this.action = action;
        this.hints = hints;
    }

    @Override
    public final void onClick(View v) {
        GetHints hints = this.hints;
        switch (this.action) {
            case 0:
                hintsCheck(hints);
                return;
            case 1:
                if (hints.firstFlag) {
                    // selectedOption is set before launchPurchase, so it already names this option
                    // when the purchase flow begins.
                    hints.selectedOption = hints.optionIdOne;
                    hints.billingClient.launchPurchase(
                        new PurchaseTask(10, this)
                    );
                    return;
                } else {
                    // When the flag is false, only the toast appears and no screen state changes.
                    Toast
                        .makeText(
                            hints.getApplicationContext(),
                            hints
                                .getResources()
                                .getString(
                                    2131820590
                                ),
                            Toast.LENGTH_LONG
                        )
                        .show();
                    return;
                }
            case 2:
                if (hints.secondFlag) {
                    // Same steps as case 1, using the second option and task code 12.
                    hints.selectedOption = hints.optionIdTwo;
                    hints.billingClient.launchPurchase(
                        new PurchaseTask(12, this)
                    );
                    return;
                } else {
                    Toast
                        .makeText(
                            hints.getApplicationContext(),
                            hints
                                .getResources()
                                .getString(
                                    2131820590
                                ),
                            Toast.LENGTH_LONG
                        )
                        .show();
                    return;
                }
            case 3:
                if (hints.thirdFlag) {
                    hints.selectedOption = hints.optionIdThree;
                    hints.billingClient.launchPurchase(
                        new PurchaseTask(14, this)
                    );
                    return;
                } else {
                    Toast
                        .makeText(
                            hints.getApplicationContext(),
                            hints
                                .getResources()
                                .getString(
                                    2131820590
                                ),
                            Toast.LENGTH_LONG
                        )
                        .show();
                    return;
                }
            // Every code other than 0 to 3 lands here and buys the fourth option, so an unexpected
            // code still starts a purchase when fourthFlag is set.
            default:
                if (hints.fourthFlag) {
                    hints.selectedOption = hints.optionIdFour;
                    hints.billingClient.launchPurchase(
                        new PurchaseTask(16, this)
                    );
                    return;
                } else {
                    Toast
                        .makeText(
                            hints.getApplicationContext(),
                            hints
                                .getResources()
                                .getString(
                                    2131820590
                                ),
                            Toast.LENGTH_LONG
                        )
                        .show();
                    return;
                }
        }
    }

    /**
     * Builds the dialog and shows it at once. The positive button's handling is left to
     * HintDialogClickListener6, and the negative button has no listener, so it only closes the
     * dialog.
     */
    private final void hintsCheck(GetHints hints) {
        int i = GetHints.ZERO;
        AlertDialog.Builder builder = new AlertDialog.Builder(hints);
        builder.setIcon(2131624125);
        builder.setTitle(2131820617);
        builder.setMessage(hints.getString(2131820752));
        builder.setNegativeButton(2131820664, null);
        builder.setPositiveButton(2131820757,
            new HintDialogClickListener6(2, hints));
        builder.show();
    }
}
