// UrlHandlerRegistry.rules: the stored URL-pattern entries (OpenPatternEntry, RedirectPatternEntry, BlockPatternEntry).
package unnamed;

import java.util.ArrayList;

public class RuleList extends ArrayList<Object> {
}
