/*
 * Immutable value object for one report: strings, a platform int, and an optional session, NDK
 * payload and app-exit info, all set once in the constructor. toBuilder copies every field into a
 * CrashlyticsReportBuilder, so a changed copy can be made without touching this one. equals and
 * hashCode cover the same twelve fields in the same order, so equal reports hash alike. toString
 * prints the fields under the label CrashlyticsReport.
 */
package unnamed;

public final class br extends ReportBase {
    /**
     * sdkVersion, gmpAppId, installationUuid, buildVersion and displayVersion are dereferenced
     * without null checks in equals and hashCode, so they must be non-null.
     */
    public final String sdkVersion;
    public final String gmpAppId;
    /**
     * platform is a primitive int, so it is compared with == and hashed as its own value.
     */
    public final int platform;
    public final String installationUuid;
    /**
     * firebaseInstallationId, firebaseAuthenticationToken and appQualitySessionId may be null;
     * equals and hashCode check for null explicitly on these fields.
     */
    public final String firebaseInstallationId;
    public final String firebaseAuthenticationToken;
    public final String appQualitySessionId;
    public final String buildVersion;
    public final String displayVersion;
    /**
     * session, ndkPayload and appExitInfo may also be null, and when present they are compared
     * through their own equals.
     */
    public final Session session;
    public final NdkPayload ndkPayload;
    public final AppExitInfo appExitInfo;

    /**
     * Stores references as given, with no validation, so keeping the non-null rule is up to the
     * caller.
     */
    public br(final String sdkVersion, final String gmpAppId, final int platform, final String installationUuid, final String firebaseInstallationId, final String firebaseAuthenticationToken, final String appQualitySessionId, final String buildVersion, final String displayVersion, final Session session, final NdkPayload ndkPayload, final AppExitInfo appExitInfo) {
        this.sdkVersion = sdkVersion;
        this.gmpAppId = gmpAppId;
        this.platform = platform;
        this.installationUuid = installationUuid;
        this.firebaseInstallationId = firebaseInstallationId;
        this.firebaseAuthenticationToken = firebaseAuthenticationToken;
        this.appQualitySessionId = appQualitySessionId;
        this.buildVersion = buildVersion;
        this.displayVersion = displayVersion;
        this.session = session;
        this.ndkPayload = ndkPayload;
        this.appExitInfo = appExitInfo;
    }

    /**
     * Each field is copied by reference, so the builder shares the session, payload and exit-info
     * objects with this report.
     */
    public final CrashlyticsReportBuilder toBuilder() {
        final CrashlyticsReportBuilder builder = new CrashlyticsReportBuilder();
        builder.sdkVersion = this.sdkVersion;
        builder.gmpAppId = this.gmpAppId;
        builder.platform = this.platform;
        builder.installationUuid = this.installationUuid;
        builder.firebaseInstallationId = this.firebaseInstallationId;
        builder.firebaseAuthenticationToken = this.firebaseAuthenticationToken;
        builder.appQualitySessionId = this.appQualitySessionId;
        builder.buildVersion = this.buildVersion;
        builder.displayVersion = this.displayVersion;
        builder.session = this.session;
        builder.ndkPayload = this.ndkPayload;
        builder.appExitInfo = this.appExitInfo;
        builder.bitField = 1;
        return builder;
    }

    @Override
    public final boolean equals(final Object o) {
        // Identity check before any field comparison.
        if (o == this) {
            return true;
        }
        if (o instanceof ReportBase) {
            final br other = (br)(ReportBase)o;
            final String sdkVersion = other.sdkVersion;
            // The four leading required fields are compared first with plain equals; a mismatch in
            // any of them returns false at once.
            if (!(this.sdkVersion.equals(sdkVersion) && this.gmpAppId.equals(other.gmpAppId) && this.platform == other.platform && this.installationUuid.equals(other.installationUuid))) {
                return false;
            }
            final String firebaseInstallationId = other.firebaseInstallationId;
            final String firebaseInstallationId2 = this.firebaseInstallationId;
            // Null-aware comparison: two nulls count as equal, but null against a value does not.
            // The same pattern repeats for each optional field.
            if (firebaseInstallationId2 == null) {
                if (firebaseInstallationId != null) {
                    return false;
                }
            }
            else if (!firebaseInstallationId2.equals(firebaseInstallationId)) {
                return false;
            }
            final String firebaseAuthenticationToken = other.firebaseAuthenticationToken;
            final String firebaseAuthenticationToken2 = this.firebaseAuthenticationToken;
            if (firebaseAuthenticationToken2 == null) {
                if (firebaseAuthenticationToken != null) {
                    return false;
                }
            }
            else if (!firebaseAuthenticationToken2.equals(firebaseAuthenticationToken)) {
                return false;
            }
            final String appQualitySessionId = other.appQualitySessionId;
            final String appQualitySessionId2 = this.appQualitySessionId;
            if (appQualitySessionId2 == null) {
                if (appQualitySessionId != null) {
                    return false;
                }
            }
            else if (!appQualitySessionId2.equals(appQualitySessionId)) {
                return false;
            }
            // buildVersion and displayVersion are required, so they use plain equals; a mismatch
            // falls through to the final return false.
            if (this.buildVersion.equals(other.buildVersion) && this.displayVersion.equals(other.displayVersion)) {
                final Session session = other.session;
                final Session session2 = this.session;
                if (session2 == null) {
                    if (session != null) {
                        return false;
                    }
                }
                else if (!session2.equals(session)) {
                    return false;
                }
                final NdkPayload ndkPayload = other.ndkPayload;
                final NdkPayload ndkPayload2 = this.ndkPayload;
                if (ndkPayload2 == null) {
                    if (ndkPayload != null) {
                        return false;
                    }
                }
                else if (!ndkPayload2.equals(ndkPayload)) {
                    return false;
                }
                final AppExitInfo appExitInfo = other.appExitInfo;
                final AppExitInfo appExitInfo2 = this.appExitInfo;
                // appExitInfo is the last field, so a match here returns true directly.
                if (appExitInfo2 == null) {
                    if (appExitInfo == null) {
                        return true;
                    }
                }
                else if (appExitInfo2.equals(appExitInfo)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 1000003 and XORs in the next field's hash, in field order.
        // 0xF4243 is 1000003 in hex, so the first step equals 1 × 1000003 XOR the hash of
        // sdkVersion. int overflow wraps modulo 2^32.
        final int hashCode = ((((this.sdkVersion.hashCode() ^ 0xF4243) * 1000003 ^ this.gmpAppId.hashCode()) * 1000003 ^ this.platform) * 1000003 ^ this.installationUuid.hashCode()) * 1000003;
        final int n = 0;
        final String firebaseInstallationId = this.firebaseInstallationId;
        int hashCode2;
        // A null optional field contributes 0; e.g. with no firebaseInstallationId, this step is
        // just hashCode ^ 0.
        if (firebaseInstallationId == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = firebaseInstallationId.hashCode();
        }
        final int hashCode3 = (hashCode ^ hashCode2) * 1000003;
        final String firebaseAuthenticationToken = this.firebaseAuthenticationToken;
        int hashCode4;
        if (firebaseAuthenticationToken == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = firebaseAuthenticationToken.hashCode();
        }
        final int n2 = (hashCode3 ^ hashCode4) * 1000003;
        final String appQualitySessionId = this.appQualitySessionId;
        int hashCode5;
        if (appQualitySessionId == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = appQualitySessionId.hashCode();
        }
        // buildVersion is XORed in after the multiply, and the next line multiplies again before
        // displayVersion, so there is one multiply between each pair of fields.
        final int n3 = (n2 ^ hashCode5) * 1000003 ^ this.buildVersion.hashCode();
        final String displayVersion = this.displayVersion;
        final Session session = this.session;
        int hashCode6;
        if (session == null) {
            hashCode6 = 0;
        }
        else {
            hashCode6 = session.hashCode();
        }
        // After displayVersion, the session hash (0 if null) is XORed in and the total is
        // multiplied once more, ready for ndkPayload.
        final int n4 = ((n3 * 1000003 ^ displayVersion.hashCode()) * 1000003 ^ hashCode6) * 1000003;
        final NdkPayload ndkPayload = this.ndkPayload;
        int hashCode7;
        if (ndkPayload == null) {
            hashCode7 = 0;
        }
        else {
            hashCode7 = ndkPayload.hashCode();
        }
        final int n5 = (n4 ^ hashCode7) * 1000003;
        final AppExitInfo appExitInfo = this.appExitInfo;
        // hashCode8 starts at n, which is 0, so a null appExitInfo adds nothing to the final XOR.
        int hashCode8 = n;
        if (appExitInfo != null) {
            hashCode8 = appExitInfo.hashCode();
        }
        return n5 ^ hashCode8;
    }

    @Override
    public final String toString() {
        // Fields print in declaration order; null fields appear as the text null through
        // StringBuilder.append.
        final StringBuilder sb = new StringBuilder();
        sb.append("CrashlyticsReport{sdkVersion=");
        sb.append(this.sdkVersion);
        sb.append(", gmpAppId=");
        sb.append(this.gmpAppId);
        sb.append(", platform=");
        sb.append(this.platform);
        sb.append(", installationUuid=");
        sb.append(this.installationUuid);
        sb.append(", firebaseInstallationId=");
        sb.append(this.firebaseInstallationId);
        sb.append(", firebaseAuthenticationToken=");
        sb.append(this.firebaseAuthenticationToken);
        sb.append(", appQualitySessionId=");
        sb.append(this.appQualitySessionId);
        sb.append(", buildVersion=");
        sb.append(this.buildVersion);
        sb.append(", displayVersion=");
        sb.append(this.displayVersion);
        sb.append(", session=");
        sb.append(this.session);
        sb.append(", ndkPayload=");
        sb.append(this.ndkPayload);
        sb.append(", appExitInfo=");
        sb.append(this.appExitInfo);
        sb.append("}");
        return sb.toString();
    }
}
