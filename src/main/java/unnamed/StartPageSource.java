// Named only by HomePageView (no file creates it): its start-page model; HomePageView reads it as a StartPageRepository.
package unnamed;

/**
 * Where HomePageView gets its speed-dial entries (HomePageView keeps its own classes).
 * No member is called through this type.
 */
public interface StartPageSource {
}
