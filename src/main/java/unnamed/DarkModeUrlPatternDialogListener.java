// The dark-mode pattern dialog's listener type (its listener delegate looks the host up by it); its one caller casts on to MenuListFragment, so it declares nothing.
package unnamed;

public interface DarkModeUrlPatternDialogListener {
}
