package i0;

import com.android.billingclient.api.ConsumeResponseListener;

/**
 * Hears the answer to consuming a hint pack. The hints were added and saved before the request,
 * so the answer changes nothing.
 */
public final class ConsumeAnswerListener implements ConsumeResponseListener {
    @Override
    public final void onConsumeResponse(d.g_2 result, String purchaseToken) {
    }
}
