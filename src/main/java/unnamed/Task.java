/*
 * Unit of work; each subclass defines what run performs.
 */
package unnamed;

public abstract class Task {
    public abstract void run();
}
