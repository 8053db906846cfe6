package unnamed;

/**
 * Type the Koin graph binds NoOpImpl under; its callers use no member of it.
 */
public interface NoOpContract extends ScreenObserver {
}
