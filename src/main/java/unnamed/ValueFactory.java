package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * HomePageView's codec for the actions a start-page entry stores in its "action:" URL: the app's Json
 * (JsonProvider), made on first use and read through xa3.
 */
public final class ValueFactory {
    public static final Lazy json = LazyKt.lazy(() -> new xa3(JsonProvider.getJson()));

    private ValueFactory() {
    }
}
