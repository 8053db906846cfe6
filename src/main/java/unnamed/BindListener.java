/*
 * Callback pair notified when an ItemActionListener2 is bound or unbound.
 */
package unnamed;

public interface BindListener {

    public void onBound(ItemActionListener2 itemActionListener2);

    public void onUnbound(ItemActionListener2 itemActionListener2);
}
