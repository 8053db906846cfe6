package unnamed;

import java.util.HashMap;

/** Holds the collaborators and the pending entries used to track delayed work. */
public final class DelayedWorkTracker {

  public final AlarmManagerWrapper alarmManager;
  public final TaggedDelegate clock;
  public final HashMap pendingWork;

  /** Creates a new work tracker; the label is accepted but not kept. */
  public DelayedWorkTracker(AlarmManagerWrapper alarmManager, TaggedDelegate clock, MarkerValue label) {
    this.alarmManager = alarmManager;
    this.clock = clock;
    this.pendingWork = new HashMap();
  }

  public static final String TAG = Logger2.truncateTag("DelayedWorkTracker");
}
