/*
 * A single Callable whose work is chosen by kind, which is fixed by the constructor that built it.
 * arg1 and arg2 carry that kind's inputs, and each kind reads them in a different role. Kind 0
 * comes from the no-argument constructor, which leaves both fields null, so they must be assigned
 * before call runs. The other constructors fill both fields themselves.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class InstanceIdCallable implements Callable {
    public final int kind;
    public Object arg1;
    public Object arg2;

    public InstanceIdCallable() {
        this.kind = 0;
    }

    /**
     * Kind 1 stores the string in arg1 and the target in arg2, the reverse of how kind 2 stores
     * its inputs.
     */
    public InstanceIdCallable(re6 target, String value) {
        this.kind = 1;
        this.arg1 = value;
        this.arg2 = target;
    }

    public InstanceIdCallable(re6 target, xm6 metadata) {
        this.kind = 2;
        this.arg2 = metadata;
        this.arg1 = target;
    }

    public InstanceIdCallable(tk6 client, xm6 metadata) {
        this.kind = 3;
        this.arg2 = metadata;
        // A null client fails here at construction instead of later inside call.
        Objects.requireNonNull(client);
        this.arg1 = client;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        String instanceId;
        switch (this.kind) {
            case 0:
                return vn3.a((String) this.arg1, (sn3) this.arg2);
            case 1:
                re6 target = (re6) this.arg2;
                target.c.B();
                n76 store = target.c.o;
                tk6.U(store);
                return store.w0((String) this.arg1);
            case 2:
                re6 owner = (re6) this.arg1;
                owner.c.B();
                return new d76(owner.c.p0(((xm6) this.arg2).m));
            // Every kind other than 0, 1 and 2 takes this branch, which serves kind 3.
            default:
                xm6 metadata = (xm6) this.arg2;
                String appId = metadata.m;
                t76.j(appId);
                tk6 client = (tk6) this.arg1;
                // Both ANALYTICS_STORAGE checks must pass, one for the app id and one built from
                // the metadata's E value. Otherwise the branch logs a message and the callable
                // returns null instead of an id.
                if (client.b(appId).i(af6.ANALYTICS_STORAGE) && bf6.c(100, metadata.E).i(af6.ANALYTICS_STORAGE)) {
                    instanceId = client.c0(metadata).E();
                } else {
                    client.a().z.b("Android storage consent denied. Returning null app instance id");
                    instanceId = null;
                }
                return instanceId;
        }
    }
}
