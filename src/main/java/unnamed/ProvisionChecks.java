// dagger.internal.Preconditions (Dagger 2.61) under the name CanvasStrokeHelper's generated provider kind 17 calls: a thin join.
package unnamed;

public final class ProvisionChecks {
    private ProvisionChecks() {
    }

    /** A @Provides method returned null: Dagger's own check throws its NullPointerException with that message. */
    public static void reportNullValue(String message) {
        dagger.internal.Preconditions.checkNotNullFromProvides(null);
    }
}
