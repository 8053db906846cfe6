package unnamed;

// Named only by the Koin definitions of ImageSearcher (FactoryDefinitionB) and JobController (FactoryDefinitionA kind 25) and their constructors, which keep it and call nothing on it; no file shows more of it.
public interface Cleaner {
}
