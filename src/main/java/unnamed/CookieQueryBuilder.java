package unnamed;

import android.database.sqlite.SQLiteQueryBuilder;

/** Queries over the cookies table of CookieDatabase. */
public final class CookieQueryBuilder {
    private CookieQueryBuilder() {
    }

    /**
     * SELECT columns FROM cookies GROUP BY groupBy. defaults is the call's default-argument mask:
     * every other clause is left at its default, none.
     */
    public static String buildCookieQuery(String[] columns, String groupBy, int defaults) {
        return SQLiteQueryBuilder.buildQueryString(false, "cookies", columns, null, groupBy, null, null, null);
    }
}
