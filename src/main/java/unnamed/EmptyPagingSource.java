/*
 * Source with no items: getItem always returns null, and indexOf casts its argument to Number and
 * always returns -1.
 */
package unnamed;

public final class EmptyPagingSource extends of6 {
    @Override
    public final Object getItem(int n) {
        return null;
    }

    @Override
    public final int indexOf(Object object) {
        ((Number) object).longValue();
        return -1;
    }
}
