// Stand-in for the Google Play Billing library (an outside service, not rebuilt here).
// d.a_2 is its consume / acknowledge parameters: the purchase token.
package d;

public final class a_2 {
    public String a;
}
