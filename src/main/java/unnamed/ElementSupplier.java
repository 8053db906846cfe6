// Named only by BrowserModuleInstaller kind(s) 8 that no file creates; members from those calls.
package unnamed;

public final class ElementSupplier {
    public final byte variant;

    public ElementSupplier(byte variant) {
        this.variant = variant;
    }
}
