// The bookmark site dialog's listener type (its listener delegate looks the host up by it); its one caller casts on to BookmarkFragment, so it declares nothing.
package unnamed;

public interface FolderFragmentRef {
}
