package unnamed;

/**
 * Where the start page (SpeedDialView) gets its speed-dial items: BrowserViewFactory.source,
 * which SpeedDialView reads as a DialogPresenter. No member is called through this type.
 */
public interface SpeedDialSource {
}
