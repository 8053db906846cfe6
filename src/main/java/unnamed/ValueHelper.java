// The companion that ValueWrapper holds in its static HELPER field (the shape of kotlinx.coroutines' ChannelResult
// companion, whose constructor is private); no file calls a member of it, so it has none.
package unnamed;

public final class ValueHelper {
}
