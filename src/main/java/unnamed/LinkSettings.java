// Named only by UrlHandler (ServiceFactory type 17, which no file creates): the link settings the handler
// is built with; the browser window is handed in as them, and no file calls a member through the type.
package unnamed;

public interface LinkSettings {
}
