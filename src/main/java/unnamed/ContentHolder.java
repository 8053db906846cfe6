/*
 * A mutable holder for one ContentRequest, which is null until assigned.
 */
package unnamed;

public final class ContentHolder {
   public ContentRequest content;
}
