package unnamed;

// Named only by the Java start path's Koin modules (FactoryDefinitionD kind 17, AppComponents) and AppComponents' constructor; no file shows more of it.
public interface Clock {
}
