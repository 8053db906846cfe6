// Named only by DependencyProvider kinds 1 and default (the first commit's own lookups, which no file creates); no file
// shows more of it.
package unnamed;

public class AppService {
}
