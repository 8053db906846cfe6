package unnamed;

/**
 * The result is untyped, so each receiver casts it itself.
 */
public interface ResultCallback {
    void onResult(Object result);
}
