// Stand-in for the Google Play Billing library (an outside service, not rebuilt here).
// d.d_2 is its BillingClientStateListener: b(result) when setup is finished, c() when the service is lost.
package d;

public interface d_2 {
    void b(g_2 result);

    void c();
}
