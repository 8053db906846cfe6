package unnamed;

/**
 * Implements Marker with no members of its own.
 */
public final class MarkerImpl implements Marker {
}
