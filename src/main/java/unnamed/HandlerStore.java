// UrlHandlerRegistry.entries: the per-site URL-handler entries UrlHandler walks.
package unnamed;

import java.util.ArrayList;

public class HandlerStore extends ArrayList<Object> {
}
