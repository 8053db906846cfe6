/*
 * A cache map variant whose mode byte sets how resolve and closeResource behave. Listed modes
 * resolve to null without consulting the map, other modes defer to the parent, and only mode 3
 * closes a statement.
 */
package unnamed;

public final class TaggedOperation extends CacheMap {
    public final byte mode;

    /**
     * arg goes straight to the parent map, and mode stays fixed for the life of the object.
     */
    public TaggedOperation(final int arg, byte mode) {
        super(arg);
        this.mode = mode;
    }

    private void excludeAndIncludeQuery(Object arg, Object object, Object object2) {
    }

    private void includeQuery(Object arg, Object object, Object object2) {
    }

    private void reloadWithoutHistory(Object arg, Object object, Object object2) {
    }

    private void saveFullScreenshot(Object arg, Object object, Object object2) {
    }

    private void saveScreenshot(Object arg, Object object, Object object2) {
    }

    private void openKeyboard(Object arg, Object object, Object object2) {
    }

    private void startVoiceInput(Object arg, Object object, Object object2) {
    }

    private void showSaveDialog(Object arg, Object object, Object object2) {
    }

    private void skipAction(Object arg, Object object, Object object2) {
    }

    private void scrollToTop(Object arg, Object object, Object object2) {
    }

    private void ignoreAction(Object arg, Object object, Object object2) {
    }

    private void reloadPage(Object arg, Object object, Object object2) {
    }

    private void zoomIn(Object arg, Object object, Object object2) {
    }

    private void zoomOut(Object arg, Object object, Object object2) {
    }

    private void resetZoom(Object arg, Object object, Object object2) {
    }

    @Override
    public final Object resolve(Object object) {
        // Modes 3 and 11 and any value below 0 or above 16 go to the parent's resolve; for
        // example, mode 11 calls super.resolve while mode 12 returns null.
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
                break;
            default:
                return super.resolve(object);
        }
        return null;
    }

    @Override
    public final void closeResource(Object arg, Object object, Object object2) {
        try {
            // Every mode other than 3 does nothing, so only mode 3 can throw.
            switch (this.mode) {
                case 0:
                case 1:
                case 2:
                    break;
                case 3: {
                    String fieldName = (String) arg;
                    AutoCloseable autoCloseable = (SqlStatement) object;
                    SqlStatement statement = (SqlStatement) object2;
                    // A ForwardingStatement is refused through Preconditions.fail instead of being
                    // closed; any other statement is closed directly.
                    if (!(autoCloseable instanceof ForwardingStatement)) {
                        autoCloseable.close();
                        break;
                    }
                    Preconditions.fail("Check failed.");
                    break;
                }
                default:
                    return;
            }
        } catch (Throwable thrown) {
            // Any throwable, including a checked one from close, propagates with its type
            // unchanged.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions from close() without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so the original throwable object is what gets
        // thrown.
        throw (T) thrown;
    }
}
