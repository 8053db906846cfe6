/*
 * Marker interface adding no members to PreferenceRepository.
 */
package unnamed;

public interface ExtendedMarker extends PreferenceRepository {
}
