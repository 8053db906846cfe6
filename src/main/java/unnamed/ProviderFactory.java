/*
 * A provider whose constructor argument order sets what get builds. Owner-first (kind 0) combines
 * the owner's Context with the inner provider's IdentityStore into a ProcessIdentityProvider.
 * Provider-first (kind 1) combines the inner provider's DataLoader with the owner's ResourceSource
 * into a ResourceLoader.
 */
package unnamed;

import android.content.Context;

public final class ProviderFactory implements ValueProvider {
    public final ValueProvider provider;
    public final InstanceHolder owner;
    public final byte kind;

    public ProviderFactory(InstanceHolder owner, ValueProvider provider) {
        this.kind = (byte) 0;
        this.owner = owner;
        this.provider = provider;
    }

    public ProviderFactory(ValueProvider provider, InstanceHolder owner) {
        this.kind = (byte) 1;
        this.provider = provider;
        this.owner = owner;
    }

    /** ValueProvider's getValue() under the name this class writes. */
    public final Object getValue() {
        return get();
    }

    @Override // unnamed.ValueProvider
    public final Object get() {
        byte kind = this.kind;
        InstanceHolder owner = this.owner;
        ValueProvider provider = this.provider;
        switch (kind) {
            case 0:
                Context context = (Context) owner.instance;
                // Each get call asks the inner provider again and creates a new object; nothing is
                // cached here.
                Object obj = provider.get();
                return new ProcessIdentityProvider(context, (IdentityStore) obj);
            default:
                Object loader = provider.get();
                ResourceSource source = (ResourceSource) owner.instance;
                return new ResourceLoader((DataLoader) loader, source);
        }
    }
}
