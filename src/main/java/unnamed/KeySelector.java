package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Sort keys for lists. Kind 19 (DomainRuleDialog's domain list): a domain's labels in reverse
 * order ("www.example.com" -> "com.example.www"), so that a site's subdomains sort together.
 */
public final class KeySelector implements Function1 {
    public final byte kind;

    public KeySelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        String domain = String.valueOf(value);
        String[] labels = domain.split("\\.", -1);
        StringBuilder key = new StringBuilder(domain.length());
        for (int i = labels.length - 1; i >= 0; i--) {
            key.append(labels[i]);
            if (i > 0) {
                key.append('.');
            }
        }
        return key.toString();
    }
}
