/*
 * A delegate bound to an owner that also holds a shared empty AppHelper.
 */
package unnamed;

public final class TooltipStateHolder extends OpenDelegate {
    public static final AppHelper EMPTY_STATE = new AppHelper();

    public TooltipStateHolder(DelegateOwner owner) {
        super(owner);
    }
}
