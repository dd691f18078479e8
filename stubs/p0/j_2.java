// Stand-in for the Google Play Billing library (an outside service, not rebuilt here).
// p0.j_2 is the library's immutable list over an array.
package p0;

public final class j_2 extends g_2 {
    private final Object[] items;

    public j_2(Object[] items) {
        this.items = items.clone();
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
