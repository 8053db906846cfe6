/*
 * Reports warm-up timings as one event string per entry. The constructor fixes baseTime at the
 * current clock, and onChanged later walks the list, writing under each entry's name a value built
 * from its converted duration and its offset from baseTime. equals and hashCode include baseTime,
 * so two instances over equal lists but built in different milliseconds are unequal.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ApplicationWarmup implements NamedHandler {

  public final List entries;
  public final long baseTime;

  public ApplicationWarmup(List list) {
    long now = System.currentTimeMillis();
    this.entries = list;
    this.baseTime = now;
  }

  @Override
  public final void onChanged(EventBuilder event) {
    Iterator iterator = this.entries.iterator();
    while (iterator.hasNext()) {
      // Every element must be a WarmupEntry; any other element fails this cast and stops the loop
      // part-way, leaving earlier entries already written to the event.
      WarmupEntry entry = (WarmupEntry) iterator.next();
      String name = entry.name;
      long duration = DurationUtils.toMillis(entry.duration);
      StringBuilder str = new StringBuilder("duration=");
      str.append(duration);
      str.append("");

      // Example: a baseTime of 10000 and a startTime of 9400 give 600, which is appended after
      // "duration=" and the converted duration.
      long since = this.baseTime - entry.startTime;
      String value = DialogUtils.appendAndBuild(str, since, "");

      event.putString(name, value);
    }
  }

  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    } else if (object instanceof ApplicationWarmup == false) {
      return false;
    } else {
      ApplicationWarmup object2 = (ApplicationWarmup) object;
      return this.entries.equals(object2.entries) && this.baseTime == object2.baseTime;
    }
  }

  public final String getName() {
    return "application_warmup";
  }

  public final int hashCode() {
    return Long.hashCode(this.baseTime) + (this.entries.hashCode() * 31);
  }

  public final String toString() {
    StringBuilder sb = new StringBuilder("ApplicationWarmup(entries=");
    sb.append(this.entries);
    sb.append(", baseTime=");
    sb.append(this.baseTime);
    sb.append(")");
    return sb.toString();
  }
}
