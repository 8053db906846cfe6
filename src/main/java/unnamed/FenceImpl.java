// What backs a SyncFenceCompat (named only by CompatApi.setFence, which tells the platform kind apart).
package unnamed;

public interface FenceImpl {
}
