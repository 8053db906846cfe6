package unnamed;

/**
 * Declares no members of its own. Whatever it provides comes from Marker.
 */
public final class NoOpImpl implements Marker {
}
