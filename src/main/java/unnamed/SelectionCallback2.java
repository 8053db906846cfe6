// A role BookmarkFragment's class line names as SelectionCallback (that name is the search settings' index callback, another
// shape); no file calls through it, and which of the fragment's callbacks it declares is shown by no file.
package unnamed;

public interface SelectionCallback2 {
}
