/*
 * Supplies a value chosen by kind: 0 and 1 give Unit, and any other kind returns true after
 * touching the owner's session.
 */
package unnamed;

import kotlin.Unit;

public final class ValueSupplier5 implements Supplier2 {
    public final byte kind;
    public final SessionHost owner;

    public ValueSupplier5(SessionHost sessionHost, byte b) {
        this.kind = b;
        this.owner = sessionHost;
    }

    @Override
    public final Object getValue() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
            case 1:
                return unit;
            default:
                // getClass here throws NullPointerException when the session is null, before true
                // is returned.
                this.owner.session.getClass();
                return Boolean.TRUE;
        }
    }
}
