package unnamed;

public interface ContinuationCallback {
    Object invoke(Object value, EventChannel channel);
}
