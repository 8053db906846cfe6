/*
 * Mutable record of one filter list, holding its URL, title, update timing, status, rule counts,
 * flags, source and free-form metadata. It can be built in full, from a 16-column row without
 * metadataJson, or through a mask constructor. The mask constructor starts a new list with id 0,
 * the current time as createdAt, lastUpdate 0, status NONE and every count null. copy duplicates
 * the 17 constructor fields and takes enabled from a mask. equals, hashCode and toString all cover
 * those same 17 fields; version is left out of all three.
 */
package unnamed;

public final class FilterListEntity {
    /**
     * Final, like createdAt, scriptRuleSize, invalidRuleSize and trusted; every other field may be
     * reassigned after construction.
     */
    public final int id;

    public final long createdAt;

    public boolean enabled;
    public String url;
    public String title;
    public long lastUpdate;
    /**
     * Compared by reference in equals and hashed without a null check, so it must be non-null when
     * hashCode is called.
     */
    public FilterListStatus status;

    public Integer expireHours;

    public String redirectUrl;

    public Integer networkRuleSize;

    public Integer cosmeticRuleSize;

    public final Integer scriptRuleSize;

    public final Integer invalidRuleSize;
    public final boolean trusted;
    public String source;

    public Long updateInterval;

    public String metadataJson;

    /** Named only by SettingsSyncer (the value it hands the updater after an update); no file sets it. */
    public Long version;

    /**
     * The masks used by the mask constructor and by copy follow this parameter order, where bit
     * 1<<k stands for parameter k counted from 0. So enabled (k=2) is 4, url is 8, title is 0x10,
     * trusted (k=13) is 0x2000 and source is 0x4000.
     */
    public FilterListEntity(int id, long createdAt, boolean enabled, String url, String title,
            long lastUpdate, FilterListStatus status, Integer expireHours,
            String redirectUrl, Integer networkRuleSize, Integer cosmeticRuleSize, Integer scriptRuleSize,
            Integer invalidRuleSize, boolean trusted, String source, Long updateInterval, String metadataJson) {
        this.id = id;
        this.createdAt = createdAt;
        this.enabled = enabled;
        this.url = url;
        this.title = title;
        this.lastUpdate = lastUpdate;
        this.status = status;
        this.expireHours = expireHours;
        this.redirectUrl = redirectUrl;
        this.networkRuleSize = networkRuleSize;
        this.cosmeticRuleSize = cosmeticRuleSize;
        this.scriptRuleSize = scriptRuleSize;
        this.invalidRuleSize = invalidRuleSize;
        this.trusted = trusted;
        this.source = source;
        this.updateInterval = updateInterval;
        this.metadataJson = metadataJson;
    }

    /**
     * A row read with the 16 columns of the schema before metadata_json (the ad_block_entity DAO
     * code that names this class AdBlockEntity): metadataJson stays null.
     */
    public FilterListEntity(int id, long createdAt, boolean enabled, String url, String title,
            long lastUpdate, FilterListStatus status, Integer expireHours,
            String redirectUrl, Integer networkRuleSize, Integer cosmeticRuleSize, Integer scriptRuleSize,
            Integer invalidRuleSize, boolean trusted, String source, Long updateInterval) {
        this(id, createdAt, enabled, url, title, lastUpdate, status, expireHours, redirectUrl, networkRuleSize,
                cosmeticRuleSize, scriptRuleSize, invalidRuleSize, trusted, source, updateInterval, null);
    }

    // Bits in mask select the default value of the matching parameter
    public FilterListEntity(int mask, String url, String title, String source, boolean enabled,
            boolean trusted) {
        // A set bit replaces its argument: enabled becomes true, url and title become empty
        // strings, trusted becomes false and source becomes null. For example, mask 0x4008 keeps
        // title, enabled and trusted but drops url and source. createdAt is read from the clock on
        // each call, so entities built in different milliseconds never compare equal.
        this(0, System.currentTimeMillis(), (mask & 4) != 0 ? true : enabled, (mask & 8) != 0 ? "" : url,
                (mask & 0x10) != 0 ? "" : title, 0L, FilterListStatus.NONE, null, null, null,
                null, null, null, (mask & 0x2000) != 0 ? false : trusted,
                (mask & 0x4000) != 0 ? null : source, null, null);
    }

    // Copies the entity; enabled is kept only when bit 4 of mask is set, otherwise it becomes false
    public static FilterListEntity copy(FilterListEntity entity, int mask) {
        // All 17 fields are read into locals and passed to the full constructor; version is not
        // carried over. For example, copy(e, 0) returns a disabled entity even when e is enabled,
        // and that copy is then unequal to e.
        int id = entity.id;
        long createdAt = entity.createdAt;
        boolean enabled = (mask & 4) != 0 ? entity.enabled : false;
        String url = entity.url;
        String title = entity.title;
        long lastUpdate = entity.lastUpdate;
        FilterListStatus status = entity.status;
        Integer expireHours = entity.expireHours;
        String redirectUrl = entity.redirectUrl;
        Integer networkRuleSize = entity.networkRuleSize;
        Integer cosmeticRuleSize = entity.cosmeticRuleSize;
        Integer scriptRuleSize = entity.scriptRuleSize;
        Integer invalidRuleSize = entity.invalidRuleSize;
        boolean trusted = entity.trusted;
        String source = entity.source;
        Long updateInterval = entity.updateInterval;
        String metadataJson = entity.metadataJson;
        return new FilterListEntity(id, createdAt, enabled, url, title, lastUpdate, status, expireHours,
                redirectUrl, networkRuleSize, cosmeticRuleSize, scriptRuleSize, invalidRuleSize, trusted,
                source, updateInterval, metadataJson);
    }

    @Override
    public final boolean equals(Object o) {
        // Fast path for the same instance; otherwise every one of the 17 fields must match.
        if (this == o) {
            return true;
        }
        if (!(o instanceof FilterListEntity)) {
            return false;
        }
        FilterListEntity other = (FilterListEntity) o;
        if (id != other.id) {
            return false;
        }
        if (createdAt != other.createdAt) {
            return false;
        }
        if (enabled != other.enabled) {
            return false;
        }
        // Nullable objects are compared through CoreUtils.areEqual, while primitives and status
        // use ==.
        if (!CoreUtils.areEqual(url, other.url)) {
            return false;
        }
        if (!CoreUtils.areEqual(title, other.title)) {
            return false;
        }
        if (lastUpdate != other.lastUpdate) {
            return false;
        }
        if (status != other.status) {
            return false;
        }
        if (!CoreUtils.areEqual(expireHours, other.expireHours)) {
            return false;
        }
        if (!CoreUtils.areEqual(redirectUrl, other.redirectUrl)) {
            return false;
        }
        if (!CoreUtils.areEqual(networkRuleSize, other.networkRuleSize)) {
            return false;
        }
        if (!CoreUtils.areEqual(cosmeticRuleSize, other.cosmeticRuleSize)) {
            return false;
        }
        if (!CoreUtils.areEqual(scriptRuleSize, other.scriptRuleSize)) {
            return false;
        }
        if (!CoreUtils.areEqual(invalidRuleSize, other.invalidRuleSize)) {
            return false;
        }
        if (trusted != other.trusted) {
            return false;
        }
        if (!CoreUtils.areEqual(source, other.source)) {
            return false;
        }
        if (!CoreUtils.areEqual(updateInterval, other.updateInterval)) {
            return false;
        }
        if (!CoreUtils.areEqual(metadataJson, other.metadataJson)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain over the fields equals compares, so equal entities hash
        // alike. Each step adds the next field's hash in constructor order and then multiplies by
        // 31.
        int idHash = Integer.hashCode(id) * 31;
        // url and title are hashed directly, so both must be non-null here; the nullable fields
        // below contribute 0 when null.
        int titleHash = (((((idHash + Long.hashCode(createdAt)) * 31 + Boolean.hashCode(enabled)) * 31)
                + url.hashCode()) * 31 + this.title.hashCode()) * 31;
        int lastUpdateHash = (titleHash + Long.hashCode(lastUpdate)) * 31;
        int statusHash = (status.hashCode() + lastUpdateHash) * 31;
        Integer expireHours = this.expireHours;
        int nullHash = 0;
        int expireHoursHash = (statusHash + (expireHours == null ? 0 : expireHours.hashCode())) * 31;
        String redirectUrl = this.redirectUrl;
        int redirectUrlHash = (expireHoursHash + (redirectUrl == null ? 0 : redirectUrl.hashCode())) * 31;
        Integer networkRuleSize = this.networkRuleSize;
        int networkHash = (redirectUrlHash + (networkRuleSize == null ? 0 : networkRuleSize.hashCode())) * 31;
        Integer cosmeticRuleSize = this.cosmeticRuleSize;
        int cosmeticHash = (networkHash + (cosmeticRuleSize == null ? 0 : cosmeticRuleSize.hashCode())) * 31;
        Integer scriptRuleSize = this.scriptRuleSize;
        int scriptHash = (cosmeticHash + (scriptRuleSize == null ? 0 : scriptRuleSize.hashCode())) * 31;
        Integer invalidRuleSize = this.invalidRuleSize;
        // invalidRuleSize and trusted are folded into one expression, but the order still follows
        // the constructor.
        int trustedHash = ((scriptHash + (invalidRuleSize == null ? 0 : invalidRuleSize.hashCode())) * 31
                + Boolean.hashCode(trusted)) * 31;
        String source = this.source;
        int sourceHash = (trustedHash + (source == null ? 0 : source.hashCode())) * 31;
        Long updateInterval = this.updateInterval;
        int intervalHash = (sourceHash + (updateInterval == null ? 0 : updateInterval.hashCode())) * 31;
        String metadataJson = this.metadataJson;
        // The last field is added without a trailing multiply.
        return intervalHash + (metadataJson != null ? metadataJson.hashCode() : nullHash);
    }

    @Override
    public final String toString() {
        boolean enabled = this.enabled;
        String url = this.url;
        String title = this.title;
        long lastUpdate = this.lastUpdate;
        FilterListStatus status = this.status;
        Integer expireHours = this.expireHours;
        String redirectUrl = this.redirectUrl;
        Integer networkRuleSize = this.networkRuleSize;
        Integer cosmeticRuleSize = this.cosmeticRuleSize;
        String source = this.source;
        Long updateInterval = this.updateInterval;
        String metadataJson = this.metadataJson;
        // Prints all 17 fields in constructor order; version is omitted.
        StringBuilder builder = new StringBuilder("FilterListEntity(id=");
        builder.append(id);
        builder.append(", createdAt=");
        builder.append(createdAt);
        builder.append(", enabled=");
        builder.append(enabled);
        builder.append(", url=");
        builder.append(url);
        builder.append(", title=").append(title).append(", lastUpdate=");
        return builder.append(lastUpdate).append(", status=").append(status).append(", expireHours=")
                .append(expireHours).append(", redirectUrl=").append(redirectUrl).append(", networkRuleSize=")
                .append(networkRuleSize).append(", cosmeticRuleSize=").append(cosmeticRuleSize)
                .append(", scriptRuleSize=").append(scriptRuleSize).append(", invalidRuleSize=")
                .append(invalidRuleSize).append(", trusted=").append(trusted).append(", source=").append(source)
                .append(", updateInterval=").append(updateInterval).append(", metadataJson=").append(metadataJson)
                .append(")").toString();
    }
}
