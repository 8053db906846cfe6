// IntentType under the name DiagnosticsCollector uses (one thing under two names): VIEW_BROWSABLE.getValue() is the browsable VIEW intent.
package unnamed;

public final class IntentCategoryType {
    public static final IntentType VIEW_BROWSABLE = IntentType.VIEW_BROWSABLE;

    private IntentCategoryType() {
    }
}
