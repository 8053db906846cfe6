// Named only as the parameter or field type of ActionCallback.onAction, SelectionListener2.onSelected,
// BaseResultHolder.dispatch and VersionedPayloadParcel.header; no file makes one or reads a member of it.
package unnamed;

public interface SelectionEvent2 {
}
