// Named only by ServiceDefinitions2 kind 3 that no file creates; members from that call.
package unnamed;

public final class ItemCache {
    public final ItemRepository2 repository;

    public ItemCache(ItemRepository2 repository) {
        this.repository = repository;
    }
}
