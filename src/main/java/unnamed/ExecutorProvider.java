package unnamed;

/** Hands out the executor that a dependency container holds (Tag's executor kind). */
public interface ExecutorProvider {
    Object provideExecutor(DependencyContainer container);
}
