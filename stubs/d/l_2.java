// Stand-in for the Google Play Billing library (an outside service, not rebuilt here).
// d.l_2 is its QueryProductDetailsParams.Product, built by G.g_2.e().
package d;

public final class l_2 {
    /** Product id. */
    public final String a;
    /** Product type ("inapp"). */
    public final String b;

    public l_2(String productId, String productType) {
        a = productId;
        b = productType;
    }
}
