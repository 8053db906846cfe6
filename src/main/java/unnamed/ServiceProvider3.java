/*
 * Creator that resolves a service from the Koin scope of a BottomWebDialog each time create is
 * called. kind picks the type: kind 1 and any kind other than 0 and 2 give UserAgentSource, while
 * kinds 0 and 2 give ServicePreferences, with case 0 reaching its lookup after the switch.
 */
package unnamed;

public final class ServiceProvider3
extends AbstractCreator
implements Supplier2 {
    public final byte kind;
    public final BottomWebDialog owner;

    public ServiceProvider3(BottomWebDialog bottomWebDialog, byte kind) {
        super(0);
        this.kind = kind;
        this.owner = bottomWebDialog;
    }

    @Override
    public final Object create() {
        BottomWebDialog dialog = this.owner;
        switch (this.kind) {
            default: {
                return ViewUtils.getKoinScope(dialog).get(ReflectionHelper.createClass(UserAgentSource.class), null, null);
            }
            case 2: {
                return ViewUtils.getKoinScope(dialog).get(ReflectionHelper.createClass(ServicePreferences.class), null, null);
            }
            case 1: {
                return ViewUtils.getKoinScope(dialog).get(ReflectionHelper.createClass(UserAgentSource.class), null, null);
            }
            case 0: 
        }
        return ViewUtils.getKoinScope(dialog).get(ReflectionHelper.createClass(ServicePreferences.class), null, null);
    }
}
