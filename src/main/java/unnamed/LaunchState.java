package unnamed;

/**
 * Flags that BaseActivity.onStart acts on: the kill switch (copied from the stored preference once
 * per start-up) and a pending apply of the start-up delegate.
 */
public final class LaunchState {
    public static boolean killSwitchEnabled;
    public static boolean pendingApply;
}
