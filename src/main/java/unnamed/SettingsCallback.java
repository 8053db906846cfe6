// Named only by MenuListFragment's implements; no file calls anything through it, so it declares nothing.
package unnamed;

public interface SettingsCallback {
}
