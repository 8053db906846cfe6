package unnamed;

public interface ExceptionCallback extends ValueSupplier {
    /**
     * Implementations may rethrow any Throwable, checked ones included, to their caller.
     */
    void onException(ResourceSource source, Throwable throwable) throws Throwable;
}
