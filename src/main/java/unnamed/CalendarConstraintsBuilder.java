/*
 * Collects a start, an end, an optional open time, a first day of week and a validator; build
 * converts the millisecond values to CalendarMonth and returns a DateConstraints.
 */
package unnamed;

import android.os.Bundle;

public final class CalendarConstraintsBuilder {
    public static final long MIN_DATE_MS = UtcDateUtils.startOfDay(CalendarMonth.of(1900, 0).timeInMillis);
    public static final long MAX_DATE_MS = UtcDateUtils.startOfDay(CalendarMonth.of(2100, 11).timeInMillis);

    public long start;
    public long end;
    public Long openAt;
    public int firstDayOfWeek;
    public DateRangeValidator validator;

    public final DateConstraints build() {
        Bundle bundle = new Bundle();
        // The validator is put into a Bundle under a fixed key, then read back and cast before
        // use; a null validator comes back as null.
        bundle.putParcelable("DEEP_COPY_VALIDATOR_KEY", validator);
        return new DateConstraints(
            CalendarMonth.ofMillis(start),
            CalendarMonth.ofMillis(end),
            (DateRangeValidator)bundle.getParcelable("DEEP_COPY_VALIDATOR_KEY"),
            openAt == null ? null : CalendarMonth.ofMillis((long)openAt),
            this.firstDayOfWeek
        );
    }
}
