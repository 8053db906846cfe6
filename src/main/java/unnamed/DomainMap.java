// Named only by DomainRuleDialog's three-argument constructor (the request / blocked domains of a page, kept and read
// back as a Map; no file calls that constructor); no file shows more of it.
package unnamed;

import java.util.Map;

public interface DomainMap extends Map<String, Object> {
}
