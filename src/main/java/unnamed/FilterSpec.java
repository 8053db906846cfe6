package unnamed;

/**
 * The request-method and frame options of a filter rule; a null check is not set. While variant
 * is set, FilterRule skips the frame and popup checks.
 */
public final class FilterSpec {
    public final MethodsConfig methodsConfig;
    public final Object variant;
    public final ActiveCheck2 activeCheck;
    public final Checkable3 popupCheck;

    public FilterSpec(MethodsConfig methodsConfig, Object variant, ActiveCheck2 activeCheck, Checkable3 popupCheck) {
        this.methodsConfig = methodsConfig;
        this.variant = variant;
        this.activeCheck = activeCheck;
        this.popupCheck = popupCheck;
    }
}
