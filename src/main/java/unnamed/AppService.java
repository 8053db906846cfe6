// Named only by DependencyProvider kinds 1 and default (the project's own lookups, which no file creates); no file
// shows more of it.
package unnamed;

public class AppService {
}
