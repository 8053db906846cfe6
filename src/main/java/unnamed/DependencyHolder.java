package unnamed;

/**
 * Plain holder; each dependency is set once in the constructor.
 */
public final class DependencyHolder {
    public final EventSink bus;
    public final FileLogger settings;
    public final LocalStore repository;
    public final FileSaver navigator;

    public DependencyHolder(EventSink bus, FileLogger settings, LocalStore repository, FileSaver navigator) {
        this.bus = bus;
        this.settings = settings;
        this.repository = repository;
        this.navigator = navigator;
    }

    // Named only by CanvasStrokeHelper's default get() kind that no file creates; a field no file sets.
    public Object dependency;

    // Named only by FilterListLoader2, which records its load figures there (its own collector; no file hands one in).
    public Object statsCollector = new StatsCollector();
}
