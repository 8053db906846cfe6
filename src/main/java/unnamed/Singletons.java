/*
 * Holds one SessionRunner, created when the class is first initialized.
 */
package unnamed;

public abstract class Singletons
{
    public static final SessionRunner INSTANCE;

    static {
        SessionRunner runner = new SessionRunner();
        INSTANCE = runner;
    }
}
