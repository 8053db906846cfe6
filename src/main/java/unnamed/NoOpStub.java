package unnamed;

public final class NoOpStub implements Callback2 {
}
