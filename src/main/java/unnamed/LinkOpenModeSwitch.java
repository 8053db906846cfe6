// Kotlin's when-mapping over NavLock for TabWebViewClient's link open mode (1 new tab in the foreground, 2 in the
// background): NavLock declares no constant, so the table is empty.
package unnamed;

public final class LinkOpenModeSwitch {
    public static final int[] byOrdinal = new int[NavLock.values().length];

    private LinkOpenModeSwitch() {
    }
}
