/*
 * Reads the IAB TCF values a consent tool leaves in SharedPreferences and decides, per purpose,
 * whether use is allowed. The constructor reads integers, strings and per-purpose publisher
 * restrictions once and keeps them in final fields. It also fixes a seven-entry map from purpose
 * to legal basis. isPurposeAllowed checks restrictions, a purpose-one special case and the legal
 * basis, then delegates to the consent or legitimate-interest check. Along the way it records a
 * status character for four tracked purposes in purposeCodes, the only state these methods change
 * after construction.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Iterator;

public final class TcfConsentParser {

    public static final PreferenceKeys PREFERENCE_KEYS;

    static {
        KeySetSentinel sentinel = KeySets.SENTINEL;
        // Twenty-four key names, matching the count passed to both calls below.
        Object[] keys = {
            "Version", "GoogleConsent",
            "VendorConsent", "VendorLegitimateInterest", "gdprApplies",
            "EnableAdvertiserConsentMode", "PolicyVersion", "PurposeConsents",
            "PurposeOneTreatment", "Purpose1", "Purpose3", "Purpose4",
            "Purpose7", "CmpSdkID", "PublisherCC",
            "PublisherRestrictions1", "PublisherRestrictions3",
            "PublisherRestrictions4", "PublisherRestrictions7",
            "AuthorizePurpose1", "AuthorizePurpose3",
            "AuthorizePurpose4", "AuthorizePurpose7", "PurposeDiagnostics"
        };
        ArrayElements.checkNotNull(24, keys);
        PREFERENCE_KEYS = KeySets.of(24, keys);
    }

    public final FixedMap purposeBasis;
    public final FixedMap restrictions;
    public final CountryCode countryCode;
    public final String publisherCc;
    public final int policyVersion;
    public final int cmpSdkId;
    public final int gdprApplies;
    public final int purposeOneTreatment;
    public final int advertiserConsentMode;
    public final String purposeConsents;
    public final String legitimateInterests;
    public final boolean vendorConsent;
    public final boolean vendorLegitimateInterest;
    public final boolean hasConsentString;
    /**
     * Index 0 is set in the constructor; indexes 1 to 4 are the slots purposeSlot returns. A slot
     * holding '2' is never overwritten by any method.
     */
    public final char[] purposeCodes = new char[5];

    public TcfConsentParser(SharedPreferences prefs) {
        // Seven purpose/basis pairs given as alternating key and value entries.
        this.purposeBasis = FixedMap.create(7, new Object[]{
            TcfPurpose.IAB_TCF_PURPOSE_STORE_AND_ACCESS_INFORMATION_ON_A_DEVICE,
            LegalBasis.CONSENT,
            TcfPurpose.IAB_TCF_PURPOSE_SELECT_BASIC_ADS,
            LegalBasis.FLEXIBLE_LEGITIMATE_INTEREST,
            TcfPurpose.IAB_TCF_PURPOSE_CREATE_A_PERSONALISED_ADS_PROFILE,
            LegalBasis.CONSENT,
            TcfPurpose.IAB_TCF_PURPOSE_SELECT_PERSONALISED_ADS,
            LegalBasis.CONSENT,
            TcfPurpose.IAB_TCF_PURPOSE_MEASURE_AD_PERFORMANCE,
            LegalBasis.FLEXIBLE_LEGITIMATE_INTEREST,
            TcfPurpose.IAB_TCF_PURPOSE_APPLY_MARKET_RESEARCH_TO_GENERATE_AUDIENCE_INSIGHTS,
            LegalBasis.FLEXIBLE_LEGITIMATE_INTEREST,
            TcfPurpose.IAB_TCF_PURPOSE_DEVELOP_AND_IMPROVE_PRODUCTS,
            LegalBasis.FLEXIBLE_LEGITIMATE_INTEREST,
        }, null);
        int listFlags = ConstantLists.FLAGS;

        // Compared against the stored publisher country in the purpose-one check.
        this.countryCode = new CountryCode("CH");
        // True when the consent string key exists, whatever its type or content.
        this.hasConsentString = prefs.contains("IABTCF_TCString");

        int cmpSdk;
        try {
            // -1 means either absent or stored as a non-integer, since getInt throws
            // ClassCastException on a type mismatch; the same holds for the four reads below.
            cmpSdk = prefs.getInt("IABTCF_CmpSdkID", -1);
        } catch (ClassCastException e) {
            cmpSdk = -1;
        }
        this.cmpSdkId = cmpSdk;

        int policyVer;
        try {
            policyVer = prefs.getInt("IABTCF_PolicyVersion", -1);
        } catch (ClassCastException e) {
            policyVer = -1;
        }
        this.policyVersion = policyVer;

        int applies;
        try {
            applies = prefs.getInt("IABTCF_gdprApplies", -1);
        } catch (ClassCastException e) {
            applies = -1;
        }
        this.gdprApplies = applies;

        int treatment;
        try {
            treatment = prefs.getInt("IABTCF_PurposeOneTreatment", -1);
        } catch (ClassCastException e) {
            treatment = -1;
        }
        this.purposeOneTreatment = treatment;

        int advertiserMode;
        try {
            advertiserMode = prefs.getInt("IABTCF_EnableAdvertiserConsentMode", -1);
        } catch (ClassCastException e) {
            advertiserMode = -1;
        }
        this.advertiserConsentMode = advertiserMode;

        // Empty string when absent or not stored as a string.
        this.publisherCc = readStringPref(prefs, "IABTCF_PublisherCC");

        ImageViewHelper restrictionsBuilder = new ImageViewHelper(4);
        // Key set of the purpose map is created lazily and cached on the map
        MapKeySet keySet = this.purposeBasis.keySetCache;
        // Builds the key view over the map's entries in insertion order and caches it on the map
        // for later calls.
        if (keySet == null) {
            KeyListView keyList = new KeyListView(this.purposeBasis.alternatingEntries, 0, this.purposeBasis.entryCount);
            keySet = new MapKeySet(this.purposeBasis, keyList);
            this.purposeBasis.keySetCache = keySet;
        }
        // Visits the seven purposes from the basis map; each gets an entry, undefined by default.
        Iterator it = keySet.keyIterator();
        while (it.hasNext()) {
            TcfPurpose purpose = (TcfPurpose) it.next();
            int id = purpose.getId();
            String key = "IABTCF_PublisherRestrictions" + id;
            String value = readStringPref(prefs, key);
            RestrictionType type = RestrictionType.PURPOSE_RESTRICTION_UNDEFINED;
            // Only strings of at least 755 characters count, and the digit at position 754
            // decides. A digit of 1 means consent is required and 2 means legitimate interest is
            // required. Digits from 3 up to the enum's size leave it undefined. A 0, a non-digit
            // (Character.digit gives -1) or a digit above the enum's size means not allowed.
            if (!TextUtils.isEmpty(value) && value.length() >= 755) {
                int intValue = Character.digit(value.charAt(754), 10);
                if (intValue >= 0 && intValue <= RestrictionType.values().length && intValue != 0) {
                    if (intValue != 1) {
                        if (intValue == 2) {
                            type = RestrictionType.PURPOSE_RESTRICTION_REQUIRE_LEGITIMATE_INTEREST;
                        }
                    } else {
                        type = RestrictionType.PURPOSE_RESTRICTION_REQUIRE_CONSENT;
                    }
                } else {
                    type = RestrictionType.PURPOSE_RESTRICTION_NOT_ALLOWED;
                }
            }
            restrictionsBuilder.putEntry(purpose, type);
        }
        this.restrictions = restrictionsBuilder.buildMap(true);

        this.purposeConsents = readStringPref(prefs, "IABTCF_PurposeConsents");

        String vendorConsents = readStringPref(prefs, "IABTCF_VendorConsents");
        boolean consent = false;
        // True only when a string of at least 755 characters has '1' at position 754; shorter or
        // empty strings give false, as for the legitimate-interest flag below.
        if (!TextUtils.isEmpty(vendorConsents) && vendorConsents.length() >= 755) {
            consent = vendorConsents.charAt(754) == '1';
        }
        this.vendorConsent = consent;

        this.legitimateInterests = readStringPref(prefs, "IABTCF_PurposeLegitimateInterests");

        String vendorLegitInterests = readStringPref(prefs, "IABTCF_VendorLegitimateInterests");
        boolean legitInterest = false;
        if (!TextUtils.isEmpty(vendorLegitInterests) && vendorLegitInterests.length() >= 755) {
            legitInterest = vendorLegitInterests.charAt(754) == '1';
        }
        this.vendorLegitimateInterest = legitInterest;

        // Index 0 is fixed to '2' and no method writes it again.
        this.purposeCodes[0] = '2';
    }

    /**
     * Shared fallback for string keys: any missing or non-string value reads as empty.
     */
    public static String readStringPref(SharedPreferences prefs, String key) {
        try {
            return prefs.getString(key, "");
        } catch (ClassCastException e) {
            return "";
        }
    }

    /**
     * Four purposes map to slots 1 to 4; any other purpose gets -1, so no status is recorded for
     * it.
     */
    public static final int purposeSlot(TcfPurpose purpose) {
        if (purpose == TcfPurpose.IAB_TCF_PURPOSE_STORE_AND_ACCESS_INFORMATION_ON_A_DEVICE) {
            return 1;
        }
        if (purpose == TcfPurpose.IAB_TCF_PURPOSE_CREATE_A_PERSONALISED_ADS_PROFILE) {
            return 2;
        }
        if (purpose == TcfPurpose.IAB_TCF_PURPOSE_SELECT_PERSONALISED_ADS) {
            return 3;
        }
        return purpose == TcfPurpose.IAB_TCF_PURPOSE_MEASURE_AD_PERFORMANCE ? 4 : -1;
    }

    public final boolean isPurposeAllowed(TcfPurpose purpose) {
        int slot = purposeSlot(purpose);
        char[] codes = this.purposeCodes;

        // Unless both GDPR applies and advertiser consent mode equal 1, the slot is locked to '2'
        // up front. Later writes are then skipped, though the returned decision is still computed.
        if (slot > 0 && (this.gdprApplies != 1 || this.advertiserConsentMode != 1)) {
            codes[slot] = '2';
        }

        int code;

        // Stored as the character '3' when unlocked.
        if (this.getRestriction(purpose) == RestrictionType.PURPOSE_RESTRICTION_NOT_ALLOWED) {
            code = 51;
        } else if (purpose == TcfPurpose.IAB_TCF_PURPOSE_STORE_AND_ACCESS_INFORMATION_ON_A_DEVICE &&
                this.purposeOneTreatment == 1 &&
                this.countryCode.code.equals(this.publisherCc)) {
            // Needs purpose-one treatment set to 1 and a stored publisher country equal to the
            // fixed code; it returns true without checking consent.
            if (slot > 0 && codes[slot] != '2') {
                codes[slot] = '1';
            }
            return true;
        } else {
            FixedMap basisMap = this.purposeBasis;
            // A purpose outside the basis map records '0' and is not allowed.
            if (!basisMap.containsKey(purpose)) {
                code = 48;
            } else {
                LegalBasis basis = (LegalBasis) basisMap.get(purpose);
                if (basis != null) {
                    // The basis's ordinal picks the check. Two ordinals return false with '8' when
                    // a restriction demands the other basis. The other two follow the
                    // restriction's required basis, falling back to their own default check.
                    switch (basis.ordinal()) {
                        case 0:
                            if (this.getRestriction(purpose) != RestrictionType.PURPOSE_RESTRICTION_REQUIRE_LEGITIMATE_INTEREST) {
                                return this.isConsentGranted(purpose);
                            }
                            code = 56;
                            break;
                        case 1:
                            if (this.getRestriction(purpose) != RestrictionType.PURPOSE_RESTRICTION_REQUIRE_CONSENT) {
                                return this.isLegitimateInterestGranted(purpose);
                            }
                            code = 56;
                            break;
                        case 2:
                            if (this.getRestriction(purpose) == RestrictionType.PURPOSE_RESTRICTION_REQUIRE_LEGITIMATE_INTEREST) {
                                return this.isLegitimateInterestGranted(purpose);
                            }
                            return this.isConsentGranted(purpose);
                        case 3:
                            if (this.getRestriction(purpose) == RestrictionType.PURPOSE_RESTRICTION_REQUIRE_CONSENT) {
                                return this.isConsentGranted(purpose);
                            }
                            return this.isLegitimateInterestGranted(purpose);
                        default:
                            code = 48;
                    }
                } else {
                    code = 48;
                }
            }
        }

        // Reached only on a refusal; writes the chosen code character unless the slot is locked.
        if (slot > 0) {
            if (codes[slot] != '2') {
                codes[slot] = (char) code;
            }
        }
        return false;
    }

    /**
     * Returns two characters, the consent flag then the legitimate-interest flag at the purpose's
     * 1-based position. Each is "0" when its string is empty or too short. Example: id 3, consents
     * "1110", interests "01" gives "10".
     */
    public final String getPurposeStatus(TcfPurpose purpose) {
        boolean hasValidConsent = !TextUtils.isEmpty(this.purposeConsents)
                && this.purposeConsents.length() >= purpose.getId();
        String consent = hasValidConsent
                ? String.valueOf(this.purposeConsents.charAt(purpose.getId() - 1))
                : "0";

        boolean hasValidLi = !TextUtils.isEmpty(this.legitimateInterests)
                && this.legitimateInterests.length() >= purpose.getId();
        String li = hasValidLi
                ? String.valueOf(this.legitimateInterests.charAt(purpose.getId() - 1))
                : "0";

        return String.valueOf(consent).concat(String.valueOf(li));
    }

    public final boolean isConsentGranted(TcfPurpose purpose) {
        int slot = purposeSlot(purpose);
        char[] codes = this.purposeCodes;

        int code;
        // Without vendor consent the slot gets '4' and the answer is false. A consents string
        // shorter than the purpose id gives '0'. Otherwise the character at position id-1 decides,
        // recording '1' for granted or '6' for anything else.
        if (!this.vendorConsent) {
            code = 52;
        } else if (this.purposeConsents.length() < purpose.getId()) {
            code = 48;
        } else {
            char val = this.purposeConsents.charAt(purpose.getId() - 1);
            boolean result = val == '1';

            if (slot > 0 && codes[slot] != '2') {
                codes[slot] = val == '1' ? '1' : '6';
            }

            return result;
        }

        if (slot > 0 && codes[slot] != '2') {
            codes[slot] = (char) code;
        }
        return false;
    }

    public final boolean isLegitimateInterestGranted(TcfPurpose purpose) {
        int slot = purposeSlot(purpose);
        char[] codes = this.purposeCodes;

        int code;
        // Mirrors the consent check using the vendor legitimate-interest flag, recording '5', '0',
        // '1' or '7'.
        if (!this.vendorLegitimateInterest) {
            code = 53;
        } else if (this.legitimateInterests.length() < purpose.getId()) {
            code = 48;
        } else {
            char val = this.legitimateInterests.charAt(purpose.getId() - 1);
            boolean result = val == '1';

            if (slot > 0 && codes[slot] != '2') {
                codes[slot] = val == '1' ? '1' : '7';
            }

            return result;
        }

        if (slot > 0 && codes[slot] != '2') {
            codes[slot] = (char) code;
        }
        return false;
    }

    /**
     * Purposes with no stored entry read as undefined.
     */
    public final RestrictionType getRestriction(TcfPurpose purpose) {
        Object restriction = this.restrictions.get(purpose);
        if (restriction == null) {
            restriction = RestrictionType.PURPOSE_RESTRICTION_UNDEFINED;
        }
        return (RestrictionType) restriction;
    }
}
