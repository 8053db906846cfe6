/*
 * Immutable log event named "settings_backup" that carries a fetch status and a duration.
 * Equality, hashing and text all use both fields, and the duration is compared and formatted
 * through DurationUtils.
 */
package unnamed;

public final class SettingsBackup implements BookmarkLogEvent {
   public final FetchStatus result;
   public final long duration;

   public SettingsBackup(FetchStatus result, long duration) {
      this.result = result;
      this.duration = duration;
   }

   @Override
   public final FetchStatus getResult() {
      return this.result;
   }

   @Override
   public final long getDuration() {
      return this.duration;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof SettingsBackup)) {
         return false;
      } else {
         SettingsBackup other = (SettingsBackup)o;
         // Results are compared by reference with !=, not with equals.
         if (this.result != other.result) {
            return false;
         } else if (!DurationUtils.isEqual(this.duration, other.duration)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final String getName() {
      return "settings_backup";
   }

   @Override
   public final int hashCode() {
      int resultHash = this.result.hashCode();
      // Combines the fields as 31 * result hash + Long.hashCode(duration), where Long.hashCode
      // folds the high and low 32 bits together.
      return Long.hashCode(this.duration) + resultHash * 31;
   }

   @Override
   public final String toString() {
      // The duration is shown through DurationUtils.toString rather than as a raw long.
      String durationText = DurationUtils.toString(this.duration);
      return "SettingsBackup(result=" + this.result + ", duration=" + durationText + ")";
   }
}
