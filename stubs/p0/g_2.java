// Stand-in for the Google Play Billing library (an outside service, not rebuilt here).
// p0.g_2 is the library's internal immutable list; b is a static the app code reads and ignores.
package p0;

import java.util.AbstractList;

public abstract class g_2 extends AbstractList<Object> {
    public static int b;
}
