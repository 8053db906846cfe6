package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Sort keys for lists. Kind 19 (DomainRuleDialog's domain list): a domain's labels in reverse
 * order ("www.example.com" -> "com.example.www"), so that a site's subdomains sort together. Kind 10 (a bookmark
 * folder's sort): 0 for a folder, 1 for a site.
 */
public final class KeySelector implements Function1 {
    public final byte kind;

    public KeySelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 10) {
            // Kind 10 (DialogActionListener2 kind 5's bookmark sort): folders before sites.
            return value instanceof BookmarkFolder ? 0 : 1;
        }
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
