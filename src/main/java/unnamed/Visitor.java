/*
 * Abstract visitor with one operation applied to a database handle.
 */
package unnamed;

public abstract class Visitor {
    public abstract void visit(DatabaseHandle database);
}
