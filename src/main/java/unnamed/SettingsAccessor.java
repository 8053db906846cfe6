// Named only by TabWebView as the owner class of its WebSettings.userAgentString reference
// (SettingsPropertyReference); no file calls a member of it.
package unnamed;

public interface SettingsAccessor {
}
