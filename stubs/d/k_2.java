// Stand-in for the Google Play Billing library (an outside service, not rebuilt here).
// d.k_2 is its QueryProductDetailsParams and their builder: b(products) sets the list, a() builds.
package d;

import java.util.List;

public final class k_2 {
    /** The products (d.l_2) asked for. */
    public List<l_2> a;

    public void b(List products) {
        a = products;
    }

    public k_2 a() {
        return this;
    }
}
