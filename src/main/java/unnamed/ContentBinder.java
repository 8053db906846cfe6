package unnamed;

/**
 * Binds content and exposes the coroutine context it runs under.
 */
public interface ContentBinder {
    CoroutineContext2 getController();

    void bind(Object content);
}
