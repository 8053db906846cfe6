package unnamed;

public interface TimedResult extends NamedHandler {
    ParseStatus getResult();
    long getDuration();
    long getSize();
    @Override
    default void onChanged(EventBuilder builder) {
        builder.putString("result", getResult().toString());
        // putLong takes the value first and the key second, unlike putString.
        builder.putLong(getSize(), "size");
        builder.putLong(DurationUtils.toMillis(getDuration()), "duration");
    }
}
