// The host patterns CrashlyticsLogger.normalizeUrl tries on input typed without a scheme: a dotted IPv4 address or a
// bracketed IPv6 address, each with an optional port and path ("192.168.0.1:8080/a", "[::1]/").
package unnamed;

public final class HostPatterns {
    public static final LazyValue IPV4 = new LazyValue(() -> new RegexHolder("\\d{1,3}(\\.\\d{1,3}){3}(:\\d{1,5})?([/?#].*)?"));
    public static final LazyValue IPV6 = new LazyValue(() -> new RegexHolder("\\[[0-9A-Fa-f:.]+\\](:\\d{1,5})?([/?#].*)?"));
}
