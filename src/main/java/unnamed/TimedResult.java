package unnamed;

public interface TimedResult extends NamedHandler {
    ParseStatus getResult();
    long getDuration();
    long getSize();
    @Override
    default void onChanged(EventBuilder builder) {
        builder.putString("result", getResult().toString());
        // putValue takes the value first and the key second, unlike putString.
        builder.putValue(getSize(), "size");
        builder.putValue(DurationUtils.toMillis(getDuration()), "duration");
    }
}
