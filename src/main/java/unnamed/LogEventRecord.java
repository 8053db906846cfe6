/*
 * Immutable value record for one logged event. It holds two millisecond timestamps, an event code,
 * compliance and network data, experiment ids, a timezone offset and a source extension given both
 * as raw bytes and as JSON text. equals, hashCode and toString all cover the same nine fields.
 * Object fields are compared null-safely, and the byte array is compared by content, so equal
 * records hash alike.
 */
package unnamed;

import java.util.Arrays;

public final class LogEventRecord extends jv2 {
    public final long eventTimeMs;
    public final Integer eventCode;
    public final eh0 complianceData;
    public final long eventUptimeMs;
    /**
     * The array is stored as passed, with no copy. Because equals and hashCode read its contents,
     * changing it after construction changes the record's equality and hash.
     */
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;
    public final i83 networkConnectionInfo;
    public final jl1 experimentIds;

    public LogEventRecord(
            long eventTimeMs,
            Integer eventCode,
            eh0 complianceData,
            long eventUptimeMs,
            byte[] sourceExtension,
            String sourceExtensionJsonProto3,
            long timezoneOffsetSeconds,
            i83 networkConnectionInfo,
            jl1 experimentIds) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.complianceData = complianceData;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
        this.experimentIds = experimentIds;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Only jv2 instances are compared, and each is then read as a LogEventRecord. Scalar and
        // boxed fields are checked first, so the array and the remaining fields are only compared
        // when those match.
        if (other instanceof jv2) {
            jv2 otherEvent = (jv2) other;
            LogEventRecord logEventRecord = (LogEventRecord) otherEvent;
            jl1 otherExperimentIds = logEventRecord.experimentIds;
            i83 otherNetworkConnectionInfo = logEventRecord.networkConnectionInfo;
            String otherJson = logEventRecord.sourceExtensionJsonProto3;
            eh0 otherComplianceData = logEventRecord.complianceData;
            Integer otherEventCode = logEventRecord.eventCode;
            if (this.eventTimeMs == logEventRecord.eventTimeMs
                    && (this.eventCode == null ? otherEventCode == null : this.eventCode.equals(otherEventCode))
                    && (this.complianceData == null
                            ? otherComplianceData == null
                            : this.complianceData.equals(otherComplianceData))
                    && this.eventUptimeMs == logEventRecord.eventUptimeMs) {
                // Both branches read the same sourceExtension field of the other record.
                byte[] otherSourceExtension =
                        otherEvent instanceof LogEventRecord
                                ? ((LogEventRecord) otherEvent).sourceExtension
                                : logEventRecord.sourceExtension;
                // Arrays.equals compares element by element and treats two null arrays as equal,
                // which matches Arrays.hashCode in hashCode.
                if (Arrays.equals(this.sourceExtension, otherSourceExtension)
                        && (this.sourceExtensionJsonProto3 == null
                                ? otherJson == null
                                : this.sourceExtensionJsonProto3.equals(otherJson))
                        && this.timezoneOffsetSeconds == logEventRecord.timezoneOffsetSeconds
                        && (this.networkConnectionInfo == null
                                ? otherNetworkConnectionInfo == null
                                : this.networkConnectionInfo.equals(otherNetworkConnectionInfo))
                        && (this.experimentIds == null
                                ? otherExperimentIds == null
                                : this.experimentIds.equals(otherExperimentIds))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long timeMs = this.eventTimeMs;
        // Each field is XORed in and the running value multiplied by 1000003, with silent int
        // overflow. A long is folded as (int)(v ^ v >>> 32), so 0x0000000100000002 contributes 3.
        // A null field contributes 0.
        int hash = (((((int) (timeMs ^ (timeMs >>> 32))) ^ 1000003) * 1000003)
                        ^ (this.eventCode == null ? 0 : this.eventCode.hashCode()))
                * 1000003;
        eh0 compliance = this.complianceData;
        int complianceHash = compliance == null ? 0 : compliance.hashCode();
        long uptimeMs = this.eventUptimeMs;
        int hash2 = (((((hash ^ complianceHash) * 1000003) ^ ((int) (uptimeMs ^ (uptimeMs >>> 32)))) * 1000003)
                ^ Arrays.hashCode(this.sourceExtension))
                * 1000003;
        String json = this.sourceExtensionJsonProto3;
        int hash3 = (hash2 ^ (json == null ? 0 : json.hashCode())) * 1000003;
        long offsetSeconds = this.timezoneOffsetSeconds;
        int hash4 =
                (((hash3 ^ ((int) (offsetSeconds ^ (offsetSeconds >>> 32)))) * 1000003)
                                ^ (this.networkConnectionInfo == null
                                        ? 0
                                        : this.networkConnectionInfo.hashCode()))
                        * 1000003;
        jl1 experiments = this.experimentIds;
        // The experimentIds hash is XORed in last, without the trailing multiply the other fields
        // get.
        return (experiments != null ? experiments.hashCode() : 0) ^ hash4;
    }

    @Override
    public final String toString() {
        // The label reads LogEvent rather than the class name. The byte array is printed element
        // by element through Arrays.toString instead of as an array reference.
        return "LogEvent{eventTimeMs="
                + this.eventTimeMs
                + ", eventCode="
                + this.eventCode
                + ", complianceData="
                + this.complianceData
                + ", eventUptimeMs="
                + this.eventUptimeMs
                + ", sourceExtension="
                + Arrays.toString(this.sourceExtension)
                + ", sourceExtensionJsonProto3="
                + this.sourceExtensionJsonProto3
                + ", timezoneOffsetSeconds="
                + this.timezoneOffsetSeconds
                + ", networkConnectionInfo="
                + this.networkConnectionInfo
                + ", experimentIds="
                + this.experimentIds
                + "}";
    }
}
