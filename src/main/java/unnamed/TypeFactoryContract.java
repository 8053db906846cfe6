// Named only by TypeFactory's implements clause and in no file; no file calls through it.
package unnamed;

/** The action editor's factory of new actions with default settings (TypeFactory). */
public interface TypeFactoryContract {
}
