/*
 * A chained node whose key is held only weakly and is enqueued on the given ReferenceQueue once
 * cleared. The hash and the next link are held strongly.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class WeakKeyEntry extends WeakReference implements KeyedNode {
  public final int hash;
  public final KeyedNode next;

  public WeakKeyEntry(ReferenceQueue referenceQueue, Object obj, int i, KeyedNode keyedNode) {
    super(obj, referenceQueue);
    this.hash = i;
    this.next = keyedNode;
  }

  @Override // unnamed.KeyedNode
  public final KeyedNode getParent() {
    return this.next;
  }

  @Override // unnamed.KeyedNode
  public final int getDepth() {
    return this.hash;
  }

  @Override // unnamed.KeyedNode
  public final Object getKey() {
    // Returns null once the key has been collected.
    return get();
  }
}
