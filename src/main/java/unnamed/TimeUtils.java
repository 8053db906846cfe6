package unnamed;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import android.icu.text.RelativeDateTimeFormatter;

import java.time.Clock;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public final class TimeUtils {
  public static final int ZERO_UNIT = 0;
  // The companion access DialogActionListener3's date dialog reads first.
  public static final int companionState = 0;
  /**
   * Unit lengths in milliseconds, computed once at class load from duration helpers.
   */
  public static final long SECOND_MILLIS;
  public static final long MINUTE_MILLIS;
  public static final long HOUR_MILLIS;
  public static final long DAY_MILLIS;

  static {
    kotlin.time.Duration.Companion codec = kotlin.time.Duration.Companion;
    SECOND_MILLIS = DurationUtils.toMillis(DurationKt.toDuration(1, DurationUnit.SECONDS));
    MINUTE_MILLIS = DurationUtils.toMillis(DurationKt.toDuration(1, DurationUnit.MINUTES));
    HOUR_MILLIS = DurationUtils.toMillis(DurationKt.toDuration(1, DurationUnit.HOURS));
    DAY_MILLIS = DurationUtils.toMillis(DurationKt.toDuration(1, DurationUnit.DAYS));
  }

  public static String formatTime(long millis, String pattern) {
    // Uses the system default time zone, so the same millis format differently on devices in
    // different zones.
    return DateTimeFormatter.ofPattern(pattern).format(LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), Clock.systemDefaultZone().getZone()));
  }

  /** formatTime with the pattern first, as FaviconHistoryAdapter calls it. */
  public static String format(String pattern, long millis) {
    return formatTime(millis, pattern);
  }

  public static String formatIsoDateTime(long millis) {
    return DateTimeFormatter.ISO_DATE_TIME.format(LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), Clock.systemDefaultZone().getZone()));
  }

  public static String formatNow() {
    return TimeUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd-HHmmss");
  }

  /** SaveScreenshotTask's name for formatNow (the screenshot file name's time). */
  public static String formatCurrentTime() {
    return formatNow();
  }

  /**
   * Picks the smallest unit where both |abs| and baseTime are below the next unit; baseTime is
   * compared without abs. The amount is truncated toward zero. Example: abs = -90000, baseTime 0
   * gives 1 minute, direction LAST.
   */
  public static String formatRelativeTime(long abs, long baseTime, Locale locale) {
    RelativeDateTimeFormatter.Direction direction;
    RelativeDateTimeFormatter.RelativeUnit unit;
    long amount;
    if (Math.abs(abs) < MINUTE_MILLIS && baseTime < MINUTE_MILLIS) {
      amount = Math.abs(abs) / SECOND_MILLIS;
      unit = RelativeDateTimeFormatter.RelativeUnit.SECONDS;
    } else if (Math.abs(abs) < HOUR_MILLIS && baseTime < HOUR_MILLIS) {
      amount = Math.abs(abs) / MINUTE_MILLIS;
      unit = RelativeDateTimeFormatter.RelativeUnit.MINUTES;
    } else if (Math.abs(abs) < DAY_MILLIS && baseTime < DAY_MILLIS) {
      amount = Math.abs(abs) / HOUR_MILLIS;
      unit = RelativeDateTimeFormatter.RelativeUnit.HOURS;
    } else {
      amount = Math.abs(abs) / DAY_MILLIS;
      unit = RelativeDateTimeFormatter.RelativeUnit.DAYS;
    }

    RelativeDateTimeFormatter formatter;
    if (abs < 0L) {
      direction = RelativeDateTimeFormatter.Direction.LAST;
    } else {
      direction = RelativeDateTimeFormatter.Direction.NEXT;
    }

    // A null locale falls back to the formatter's default locale.
    if (locale != null) {
      formatter = RelativeDateTimeFormatter.getInstance(locale);
    } else {
      formatter = RelativeDateTimeFormatter.getInstance();
    }

    return formatter.format((double) amount, direction, unit);
  }

  /** formatTime with the pattern first, the order its callers pass. */
  public static String formatWithPattern(String pattern, long millis) {
    return formatTime(millis, pattern);
  }

  // Named by ListSubmitter's row binds and FileEditorInfoLoader (class-initialising reads, as R8 leaves them); members
  // from those calls.
  /** The Compose stability marker the row binds read before formatting (0, as ItemViewHolder.$stable). */
  public static final int $stable = 0;
  /** The relative-time style those binds pass: the default one, whose base unit is the second. */
  public static final int DEFAULT_STYLE = 0;

  /**
   * A row's "time ago" text in the default style: formatRelativeTime with seconds as the base, as the cookie and
   * history rows format theirs (BrowserListAdapter).
   */
  public static String formatRelative(long offset, int style, Locale locale) {
    return formatRelativeTime(offset, SECOND_MILLIS, locale);
  }
}
