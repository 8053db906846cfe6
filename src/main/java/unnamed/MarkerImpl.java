/*
 * Implements the Marker annotation type directly and reports Marker.class as its annotation type.
 */
package unnamed;

public final class MarkerImpl implements Marker {
    @Override
    public final Class<Marker> annotationType() {
        return Marker.class;
    }
}
