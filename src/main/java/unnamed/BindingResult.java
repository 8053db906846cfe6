// ComponentRegistry.register's entry (the project's Koin module registry; no file calls register): the registered
// definition (only the member read).
package unnamed;

public final class BindingResult {
    public final ComponentDefinition definition;

    public BindingResult(ComponentDefinition definition) {
        this.definition = definition;
    }
}
