/*
 * Mutable holder of one modifier value, starting at zp2.a; copy makes a new instance that shares
 * the same modifier reference.
 */
package unnamed;

public final class EmittableSpacer implements ru1 {
    public bq2 modifier;

    public EmittableSpacer() {
        super();
        this.modifier = zp2.a;
    }

    @Override
    public final bq2 a() {
        return this.modifier;
    }

    @Override
    public final void b(bq2 value) {
        this.modifier = value;
    }

    @Override
    public final ru1 copy() {
        EmittableSpacer spacer = new EmittableSpacer();
        spacer.modifier = this.modifier;
        return spacer;
    }

    @Override
    public final String toString() {
        return "EmittableSpacer(modifier=" + this.modifier + ')';
    }
}
