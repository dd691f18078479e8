// Stand-in for the Google Play Billing library (an outside service, not rebuilt here).
// d.g_2 is its BillingResult, under the short name the app's code uses.
package d;

public final class g_2 {
    /** Response code: 0 OK, 1 user cancelled, 7 already owned, ... (the library's codes). */
    public final int a;
    /** Debug message. */
    public final String b;

    public g_2(int code, String message) {
        a = code;
        b = message;
    }
}
