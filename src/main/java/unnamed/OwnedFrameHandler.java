/*
 * Base for handlers tied to a Context3. The owner's baseContext goes to ExtensionLoader, and
 * getCurrent passes the owner's state through Context3.requireReady before returning it.
 */
package unnamed;

public abstract class OwnedFrameHandler extends ExtensionLoader
{
    public final Context3 owner;

    public OwnedFrameHandler(final Context3 owner) {
        super(owner.baseContext);
        this.owner = owner;
    }

    public final ServiceState getCurrent() {
        final Context3 context = this.owner;
        final ServiceState state = context.state;
        Context3.requireReady(state);
        return state;
    }
}
