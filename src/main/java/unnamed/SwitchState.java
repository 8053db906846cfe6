// Named only by MultiTask kind 7 that no file creates; members from those calls.
package unnamed;

/** The three switches MultiTask kind 7 picks its two label texts from. */
public final class SwitchState {
    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;

    public SwitchState(boolean flagA, boolean flagB, boolean flagC) {
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
    }
}
