// Named only by ActionDispatcher3 (its constructor that selects kind 27, the per-day pruning of set preferences, and
// that kind's formatDay/DAY_KEY); the day format and the key's name are shown by no file, so only the type is written.
package unnamed;

public final class DayUtils {
}
