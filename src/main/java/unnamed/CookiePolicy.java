package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The third-party cookie setting that ThirdPartyCookiesActivity offers, stored as its value in PrivacyPrefs'
 * third_party_cookies: 2 allows them, 1 allows them except in incognito tabs, 0 blocks them (as TabManagerBridge
 * applies the stored mode to each tab).
 */
public enum CookiePolicy {
    ALLOW(2),
    BLOCK_IN_INCOGNITO(1),
    BLOCK(0);

    public static final EnumEntries<CookiePolicy> ENTRIES = EnumEntriesKt.enumEntries(values());
    public final int value;

    CookiePolicy(int value) {
        this.value = value;
    }
}
