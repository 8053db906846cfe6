/*
 * Continuation frame for BrowserSettingsLoader.load. Resuming stores the result, flags the label,
 * and calls load again with null, null, 0 and this frame.
 */
package unnamed;

public final class SuspendedBinding extends gp0 {
    public Object result;
    public int label;
    public final BrowserSettingsLoader settings;

    public SuspendedBinding(BrowserSettingsLoader browserSettings, gp0 completion) {
        super(completion);
        settings = browserSettings;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return settings.load(null, null, 0, this);
    }
}
