package unnamed;

public final class ErrorMessageHolder extends CloseableStore {
    public String message = "";
}
