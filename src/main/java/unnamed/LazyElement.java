// Named only by BrowserModuleInstaller kind(s) 8 that no file creates; members from those calls.
package unnamed;

public final class LazyElement {
    public final ElementSupplier supplier;

    public LazyElement(ElementSupplier supplier) {
        this.supplier = supplier;
    }
}
