/*
 * The copy constructor copies b and c, calls A on a fresh us4, and sets its n to source's d.E()
 * text. f resets b and c to -1 and calls A on d.
 */
package unnamed;

public class eb5 extends mb5 {
    public final us4 d = new us4(7, false);

    @Override
    public final void f() {
        this.b = this.c = -1;
        this.d.A();
    }

    public String toString() {
        return this.d.E();
    }

    public eb5(eb5 source) {
        super(5);
        this.b = source.b;
        this.c = source.c;

        String value = source.d.E();
        this.d.A();
        this.d.n = value;
    }

    public eb5() {
        super(5);
    }
}
