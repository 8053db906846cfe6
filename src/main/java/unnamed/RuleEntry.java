/*
 * Leaf node that stores its attributes compactly. content holds a single String for the core key
 * until another attribute is needed; ensureBuilder then replaces it with an AttributeMap seeded
 * with that value. Reading the core value keeps the compact form, while getAttribute,
 * getAttributes and setting any other key force the change. cloneNode copies the map so clones do
 * not share it, and the node never has children and takes its name from its parent.
 */
package unnamed;

import org.jsoup.helper.Validate;
import java.util.List;

public abstract class RuleEntry extends RuleElement {
    public Object content;

    public RuleEntry(String content) {
        Validate.notNull(content);
        this.content = content;
    }

    @Override
    public final RuleContext getParent() {
        return parentNode;
    }

    public final String getOwnValue() {
        return getAttributeValue(coreKey());
    }

    // Swaps the single stored value for a full attribute map on first need.
    public final void ensureBuilder() {
        Object obj = this.content;
        if (!(obj instanceof AttributeMap)) {
            String str = (String) obj;
            AttributeMap attributes = new AttributeMap();
            this.content = attributes;
            attributes.put(coreKey(), str);
        }
    }

    @Override
    public final String getAttribute(String str) {
        ensureBuilder();
        return super.getAttribute(str);
    }

    @Override
    public final String getAttributeValue(String str) {
        Object obj = this.content;
        if (!(obj instanceof AttributeMap)) {
            // Before the change, only the core key has a value, and any other key reads as the
            // empty string.
            return coreKey().equals(str) ? (String) obj : "";
        }
        return super.getAttributeValue(str);
    }

    @Override
    public final void setAttribute(String str, String str2) {
        Object obj = this.content;
        // Setting the core key on a plain entry just replaces the String. Setting any other key
        // first turns content into a map holding both, for example the core value plus the new
        // key.
        if ((obj instanceof AttributeMap) || !str.equals(coreKey())) {
            ensureBuilder();
            super.setAttribute(str, str2);
        } else {
            this.content = str2;
        }
    }

    @Override
    public final AttributeMap getAttributes() {
        ensureBuilder();
        return (AttributeMap) this.content;
    }

    @Override
    public final String nodeName() {
        RuleContext parent = this.parentNode;
        // A detached entry has the empty name.
        return parent != null ? parent.nodeName() : "";
    }

    @Override
    public final int childNodeSize() {
        return 0;
    }

    @Override
    public final RuleElement cloneNode(RuleElement ruleElement) {
        RuleEntry entry = (RuleEntry) super.cloneNode(ruleElement);
        Object obj = this.content;
        // A plain String content is shared as-is, since strings are immutable.
        if (obj instanceof AttributeMap) {
            entry.content = ((AttributeMap) obj).clone();
        }
        return entry;
    }

    @Override
    public final List childNodes() {
        return RuleElement.EMPTY_CHILDREN;
    }

    @Override
    public final boolean hasAttributes() {
        return this.content instanceof AttributeMap;
    }

    @Override
    public final String getText() {
        return getOwnValue();
    }
}
