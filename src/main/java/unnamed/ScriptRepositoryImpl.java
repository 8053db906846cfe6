// Named only by BrowserTaskLambda kind 25 that no file creates (a cast of the ScriptRepository bean); no member is called.
package unnamed;

public class ScriptRepositoryImpl extends ScriptRepository {
}
