package unnamed;

public final class NoOpStub implements DelegateFactoryImpl {
}
