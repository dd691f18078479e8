// Stand-in for the Google Play Billing library (an outside service, not rebuilt here).
// G.g_2 is its QueryProductDetailsParams.Product.Builder: b = product id, c = product type, e() builds.
package G;

import d.l_2;

public final class g_2 {
    public String b;
    public String c;

    /** The arguments are the shrinker's constructor tag; the builder does not use them. */
    public g_2(int tag, boolean unused) {
    }

    public l_2 e() {
        return new l_2(b, c);
    }
}
