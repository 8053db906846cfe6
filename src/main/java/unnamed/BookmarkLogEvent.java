/*
 * Supplies a default onChanged that records an implementer's result as text and its duration
 * passed through Durations.toMillis.
 */
package unnamed;

public interface BookmarkLogEvent extends NamedHandler {
    FetchStatus getResult();

    long getDuration();

    @Override
    default void onChanged(EventBuilder eventBuilder) {
        eventBuilder.putString("result", getResult().toString());
        eventBuilder.putValue(Durations.toMillis(getDuration()), "duration");
    }
}
