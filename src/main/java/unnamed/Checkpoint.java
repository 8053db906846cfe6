/*
 * A StepBase built on a ConsentService, with a mutable index field.
 */
package unnamed;

public final class Checkpoint extends StepBase {
    public Checkpoint(ConsentService service) {
        super(service);
    }

    public int index;
}
