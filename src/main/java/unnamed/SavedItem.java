// Named only by DialogActionListener2 kind(s) 22 that no file creates: the type of RemoveItemDialog's item; no file shows more of it.
package unnamed;

public interface SavedItem {
}
