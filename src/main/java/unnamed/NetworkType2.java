/*
 * Lists network kinds and maps integer type codes to them through BY_TYPE. Codes 0 to 17 follow
 * declaration order, while NONE is keyed by -1.
 */
package unnamed;

import android.util.SparseArray;

public enum NetworkType2 {
    MOBILE,
    WIFI,
    MOBILE_MMS,
    MOBILE_SUPL,
    MOBILE_DUN,
    MOBILE_HIPRI,
    WIMAX,
    BLUETOOTH,
    DUMMY,
    ETHERNET,
    MOBILE_FOTA,
    MOBILE_IMS,
    MOBILE_CBS,
    WIFI_P2P,
    MOBILE_IA,
    MOBILE_EMERGENCY,
    PROXY,
    VPN,
    NONE;


    /**
     * Filled once in the static block below. SparseArray.get returns null for a code with no
     * entry.
     */
    public static final SparseArray BY_TYPE = new SparseArray<>();

    static {
        BY_TYPE.put(0, MOBILE);
        BY_TYPE.put(1, WIFI);
        BY_TYPE.put(2, MOBILE_MMS);
        BY_TYPE.put(3, MOBILE_SUPL);
        BY_TYPE.put(4, MOBILE_DUN);
        BY_TYPE.put(5, MOBILE_HIPRI);
        BY_TYPE.put(6, WIMAX);
        BY_TYPE.put(7, BLUETOOTH);
        BY_TYPE.put(8, DUMMY);
        BY_TYPE.put(9, ETHERNET);
        BY_TYPE.put(10, MOBILE_FOTA);
        BY_TYPE.put(11, MOBILE_IMS);
        BY_TYPE.put(12, MOBILE_CBS);
        BY_TYPE.put(13, WIFI_P2P);
        BY_TYPE.put(14, MOBILE_IA);
        BY_TYPE.put(15, MOBILE_EMERGENCY);
        BY_TYPE.put(16, PROXY);
        BY_TYPE.put(17, VPN);
        // NONE is stored under -1, so its ordinal 18 is not a key.
        BY_TYPE.put(-1, NONE);
    }
}
