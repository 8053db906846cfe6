/*
 * Immutable bundle of a logging level, a set of categories and a keyed formatter table, stored as
 * the constructor receives them.
 */
package unnamed;

import java.util.Set;
import java.util.logging.Level;

import unnamed.libjoins.KeyedDispatchTable;

public final class LogConfig {
   public final Level level;
   public final Set categories;
   public final KeyedDispatchTable formatter;

   public LogConfig(Level level, Set categories, KeyedDispatchTable formatter) {
      this.level = level;
      this.categories = categories;
      this.formatter = formatter;
   }
}
