// The URL-pattern open dialog's listener type (OpenUrlPatternDialog's parentListener looks the host up by it); no member is called through it.
package unnamed;

public interface OpenUrlPatternListener {
}
