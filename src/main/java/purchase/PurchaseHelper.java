package purchase;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;

/**
 * Hears the answer to the remove-ads acknowledgement. The screen already changed when the
 * purchase was verified, so the answer is only logged.
 */
public final class PurchaseHelper implements AcknowledgePurchaseResponseListener {
    @Override
    public final void onAcknowledgePurchaseResponse(d.g_2 result) {
        Log.e("test", "onAcknowledgePurchaseResponse " + result.a);
    }
}
