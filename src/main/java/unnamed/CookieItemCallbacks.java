package unnamed;

/**
 * The listener that CookieFragment hands the host's cookie list (MultiTypeRecyclerAdapter variant 4)
 * when a host row is tapped. The adapter's variant-4 rows are in no file, so no file calls a member
 * through it: it only holds the screen.
 */
public final class CookieItemCallbacks {
    public final CookieFragment fragment;

    public CookieItemCallbacks(CookieFragment fragment) {
        this.fragment = fragment;
    }
}
