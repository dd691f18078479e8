// Stand-in for the Google Play Billing library (an outside service, not rebuilt here).
// p0.k_2 is the library's immutable list of one item.
package p0;

public final class k_2 extends g_2 {
    private final Object item;

    public k_2(Object item) {
        this.item = item;
    }

    @Override
    public Object get(int index) {
        if (index != 0) {
            throw new IndexOutOfBoundsException("index " + index);
        }
        return item;
    }

    @Override
    public int size() {
        return 1;
    }
}
