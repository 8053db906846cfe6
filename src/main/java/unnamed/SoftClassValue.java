package unnamed;

import java.lang.ref.SoftReference;

/**
 * Gives each class a new holder whose child starts as a soft reference to null.
 */
public final class SoftClassValue extends ClassValue {
  @Override
  public final Object computeValue(Class type) {
    SoftReferenceHolder holder = new SoftReferenceHolder();
    holder.child = new SoftReference<>(null);
    return holder;
  }
}
