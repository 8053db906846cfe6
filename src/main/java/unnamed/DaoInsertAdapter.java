/*
 * Writes browser entities into SQLite insert statements, with one adapter class covering every
 * table and conflict mode through the kind byte fixed at construction. i() returns the INSERT text
 * for that kind, and e() fills that statement's placeholders from an entity in the order the text
 * lists its columns, so the two switches must stay paired case for case. Callers reach both
 * through insertReturningId or fetch, which hand the connection and entity to the inherited
 * insertAndReturnId. Each table appears under two or more kinds that differ only in the conflict
 * clause of the SQL, never in how values are written.
 */
package unnamed;

import jp.prideto.berrybrowser.search.model.SearchQuery;

/**
 * Kinds 0 to 28 each reach a named case in both switches; every other byte value, including 29 and
 * any negative, falls to the speed_dial default in both, so e() and i() still agree for
 * out-of-range kinds.
 */
public final class DaoInsertAdapter extends g33 {
    // Selects the entity table this adapter binds and inserts into.
    public final byte kind;
    /**
     * Both constructors pass 0 to the superclass and keep only kind; kind is final, so an adapter
     * never changes table or conflict mode after it is built.
     */
    public DaoInsertAdapter(cz4 database, byte kind) {
        super(0);
        this.kind = kind;
    }

    public DaoInsertAdapter(byte kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final void e(t05 statement, Object value) {
        switch (this.kind) {
            // Kinds 0 and 1 both write allow_pattern rows and differ only in the conflict clause
            // chosen in i(). Both booleans go in as 1L or 0L, so is_enabled and is_handcrafted
            // hold integers.
            case 0: {
                AllowPattern entity = (AllowPattern) value;
                // Position 1 feeds nullif(?, 0) in the SQL: an id of 0 gives nullif(0, 0), which
                // is NULL, while an id of 42 gives 42 and is inserted as given.
                statement.f(1, entity.id);
                statement.f(2, entity.createdAt);
                statement.f(3, entity.enabled ? 1L : 0L);
                statement.I(4, entity.pattern);
                statement.f(5, entity.handcrafted ? 1L : 0L);
                return;
            }
            // Must keep the same placeholder order as kind 0, because both kinds share one column
            // list.
            case 1: {
                AllowPattern entity2 = (AllowPattern) value;
                statement.f(1, entity2.id);
                statement.f(2, entity2.createdAt);
                statement.f(3, entity2.enabled ? 1L : 0L);
                statement.I(4, entity2.pattern);
                statement.f(5, entity2.handcrafted ? 1L : 0L);
                return;
            }
            case 2: {
                BitmapEntity entity3 = (BitmapEntity) value;
                statement.f(1, entity3.id);
                statement.i(entity3.imageData, 2);
                statement.f(3, entity3.imageHash);
                statement.f(4, entity3.width);
                statement.f(5, entity3.height);
                statement.f(6, entity3.lastRequestedAt);
                return;
            }
            // Mirror of kind 2 for the plain INSERT statement.
            case 3: {
                BitmapEntity entity4 = (BitmapEntity) value;
                statement.f(1, entity4.id);
                statement.i(entity4.imageData, 2);
                statement.f(3, entity4.imageHash);
                statement.f(4, entity4.width);
                statement.f(5, entity4.height);
                statement.f(6, entity4.lastRequestedAt);
                return;
            }
            // block_pattern has four columns, one fewer than allow_pattern; with no handcrafted
            // flag, position 5 does not exist in this statement.
            case 4: {
                BlockPattern entity5 = (BlockPattern) value;
                statement.f(1, entity5.id);
                statement.f(2, entity5.createdAt);
                statement.f(3, entity5.enabled ? 1L : 0L);
                statement.I(4, entity5.pattern);
                return;
            }
            // Mirror of kind 4; the two must change together.
            case 5: {
                BlockPattern entity6 = (BlockPattern) value;
                statement.f(1, entity6.id);
                statement.f(2, entity6.createdAt);
                statement.f(3, entity6.enabled ? 1L : 0L);
                statement.I(4, entity6.pattern);
                return;
            }
            // domain_rule is keyed by the domain text, with no nullif wrapper, so position 1 is
            // the domain string. The four domain collections each pass through
            // DomainRuleCodec.encode and land at columns 4 to 7 in the order noop, block, allow,
            // disabled.
            case 6: {
                DomainRuleEntity entity7 = (DomainRuleEntity) value;
                statement.I(1, entity7.domain);
                statement.f(2, entity7.createdAt);
                statement.f(3, entity7.updatedAt);
                statement.I(4, DomainRuleCodec.encode(entity7.noopDomains));
                statement.I(5, DomainRuleCodec.encode(entity7.blockDomains));
                statement.I(6, DomainRuleCodec.encode(entity7.allowDomains));
                statement.I(7, DomainRuleCodec.encode(entity7.disabledDomains));
                return;
            }
            // Mirror of kind 6 for the plain INSERT statement.
            case 7: {
                DomainRuleEntity entity8 = (DomainRuleEntity) value;
                statement.I(1, entity8.domain);
                statement.f(2, entity8.createdAt);
                statement.f(3, entity8.updatedAt);
                statement.I(4, DomainRuleCodec.encode(entity8.noopDomains));
                statement.I(5, DomainRuleCodec.encode(entity8.blockDomains));
                statement.I(6, DomainRuleCodec.encode(entity8.allowDomains));
                statement.I(7, DomainRuleCodec.encode(entity8.disabledDomains));
                return;
            }
            // downloads fills all 23 placeholders in column order: for example, a download with a
            // null referrer and a reason of "x" sends c(5) for position 5 and I(10, "x") for
            // position 10.
            case 8: {
                DownloadEntity entity9 = (DownloadEntity) value;
                statement.f(1, entity9.id);
                statement.f(2, entity9.createdAt);
                statement.I(3, entity9.url);
                statement.I(4, entity9.userAgent);
                // The nullable fields are referrer, reason and fileUri among the strings and
                // systemId, remainingTime and jobId among the boxed numbers; unboxing a null one
                // would throw NullPointerException, so each test must stay ahead of its longValue
                // or intValue call.
                String referrer = entity9.referrer;
                if (referrer == null) {
                    statement.c(5);
                } else {
                    statement.I(5, referrer);
                }
                statement.I(6, entity9.mimeType);
                statement.I(7, entity9.name);
                statement.I(8, entity9.destination);
                // status is stored as whatever DownloadStatusCodec.encode returns for it, not as
                // an ordinal.
                statement.I(9, DownloadStatusCodec.encode(entity9.status));
                String reason = entity9.reason;
                if (reason == null) {
                    statement.c(10);
                } else {
                    statement.I(10, reason);
                }
                Long systemId = entity9.systemId;
                if (systemId == null) {
                    statement.c(11);
                } else {
                    statement.f(11, systemId.longValue());
                }
                statement.f(12, entity9.receivedBytes);
                statement.f(13, entity9.totalBytes);
                statement.f(14, entity9.startTime);
                statement.f(15, entity9.endTime);
                String fileUri = entity9.fileUri;
                if (fileUri == null) {
                    statement.c(16);
                } else {
                    statement.I(16, fileUri);
                }
                // The flags at positions 17, 18, 19 and 23 are written as 1L or 0L.
                statement.f(17, entity9.paused ? 1L : 0L);
                statement.f(18, entity9.deleted ? 1L : 0L);
                statement.f(19, entity9.fileNotFound ? 1L : 0L);
                statement.f(20, entity9.duration);
                Long remainingTime = entity9.remainingTime;
                if (remainingTime == null) {
                    statement.c(21);
                } else {
                    statement.f(21, remainingTime.longValue());
                }
                Integer jobId = entity9.jobId;
                if (jobId == null) {
                    statement.c(22);
                } else {
                    // jobId is unboxed to int here, unlike the Long fields above.
                    statement.f(22, jobId.intValue());
                }
                statement.f(23, entity9.incognito ? 1L : 0L);
                return;
            }
            // Mirror of kind 8; any column added to downloads must be bound in both cases and
            // listed in both SQL strings.
            case 9: {
                DownloadEntity entity10 = (DownloadEntity) value;
                statement.f(1, entity10.id);
                statement.f(2, entity10.createdAt);
                statement.I(3, entity10.url);
                statement.I(4, entity10.userAgent);
                String referrer = entity10.referrer;
                if (referrer == null) {
                    statement.c(5);
                } else {
                    statement.I(5, referrer);
                }
                statement.I(6, entity10.mimeType);
                statement.I(7, entity10.name);
                statement.I(8, entity10.destination);
                statement.I(9, DownloadStatusCodec.encode(entity10.status));
                String reason = entity10.reason;
                if (reason == null) {
                    statement.c(10);
                } else {
                    statement.I(10, reason);
                }
                Long systemId = entity10.systemId;
                if (systemId == null) {
                    statement.c(11);
                } else {
                    statement.f(11, systemId.longValue());
                }
                statement.f(12, entity10.receivedBytes);
                statement.f(13, entity10.totalBytes);
                statement.f(14, entity10.startTime);
                statement.f(15, entity10.endTime);
                String fileUri = entity10.fileUri;
                if (fileUri == null) {
                    statement.c(16);
                } else {
                    statement.I(16, fileUri);
                }
                statement.f(17, entity10.paused ? 1L : 0L);
                statement.f(18, entity10.deleted ? 1L : 0L);
                statement.f(19, entity10.fileNotFound ? 1L : 0L);
                statement.f(20, entity10.duration);
                Long remainingTime = entity10.remainingTime;
                if (remainingTime == null) {
                    statement.c(21);
                } else {
                    statement.f(21, remainingTime.longValue());
                }
                Integer jobId = entity10.jobId;
                if (jobId == null) {
                    statement.c(22);
                } else {
                    statement.f(22, jobId.intValue());
                }
                statement.f(23, entity10.incognito ? 1L : 0L);
                return;
            }
            // ad_block_entity rows come from a FilterListEntity and fill 17 placeholders.
            // Positions 8 to 13 and 15 to 17 are nullable and go to c(n) when null.
            case 10: {
                FilterListEntity filterListEntity = (FilterListEntity) value;
                statement.f(1, filterListEntity.id);
                statement.f(2, filterListEntity.createdAt);
                statement.f(3, filterListEntity.enabled ? 1L : 0L);
                statement.I(4, filterListEntity.url);
                statement.I(5, filterListEntity.title);
                statement.f(6, filterListEntity.lastUpdate);
                // status is stored by ordinal, so the first enum constant is written as 0 and the
                // second as 1; reordering or inserting constants would change the meaning of rows
                // already stored.
                statement.f(7, filterListEntity.status.ordinal());
                Integer expireHours = filterListEntity.expireHours;
                if (expireHours == null) {
                    statement.c(8);
                } else {
                    statement.f(8, expireHours.intValue());
                }
                String redirectUrl = filterListEntity.redirectUrl;
                if (redirectUrl == null) {
                    statement.c(9);
                } else {
                    statement.I(9, redirectUrl);
                }
                Integer networkRuleSize = filterListEntity.networkRuleSize;
                if (networkRuleSize == null) {
                    statement.c(10);
                } else {
                    statement.f(10, networkRuleSize.intValue());
                }
                Integer cosmeticRuleSize = filterListEntity.cosmeticRuleSize;
                if (cosmeticRuleSize == null) {
                    statement.c(11);
                } else {
                    statement.f(11, cosmeticRuleSize.intValue());
                }
                Integer scriptRuleSize = filterListEntity.scriptRuleSize;
                if (scriptRuleSize == null) {
                    statement.c(12);
                } else {
                    statement.f(12, scriptRuleSize.intValue());
                }
                Integer invalidRuleSize = filterListEntity.invalidRuleSize;
                if (invalidRuleSize == null) {
                    statement.c(13);
                } else {
                    statement.f(13, invalidRuleSize.intValue());
                }
                // trusted sits between the nullable blocks at position 14 and is always written as
                // 1L or 0L.
                statement.f(14, filterListEntity.trusted ? 1L : 0L);
                String source = filterListEntity.source;
                if (source == null) {
                    statement.c(15);
                } else {
                    statement.I(15, source);
                }
                Long updateInterval = filterListEntity.updateInterval;
                if (updateInterval == null) {
                    statement.c(16);
                } else {
                    statement.f(16, updateInterval.longValue());
                }
                String metadataJson = filterListEntity.metadataJson;
                if (metadataJson == null) {
                    statement.c(17);
                } else {
                    statement.I(17, metadataJson);
                }
                return;
            }
            // Mirror of kind 10, including the ordinal encoding of status.
            case 11: {
                FilterListEntity filterListEntity2 = (FilterListEntity) value;
                statement.f(1, filterListEntity2.id);
                statement.f(2, filterListEntity2.createdAt);
                statement.f(3, filterListEntity2.enabled ? 1L : 0L);
                statement.I(4, filterListEntity2.url);
                statement.I(5, filterListEntity2.title);
                statement.f(6, filterListEntity2.lastUpdate);
                statement.f(7, filterListEntity2.status.ordinal());
                Integer expireHours = filterListEntity2.expireHours;
                if (expireHours == null) {
                    statement.c(8);
                } else {
                    statement.f(8, expireHours.intValue());
                }
                String redirectUrl = filterListEntity2.redirectUrl;
                if (redirectUrl == null) {
                    statement.c(9);
                } else {
                    statement.I(9, redirectUrl);
                }
                Integer networkRuleSize = filterListEntity2.networkRuleSize;
                if (networkRuleSize == null) {
                    statement.c(10);
                } else {
                    statement.f(10, networkRuleSize.intValue());
                }
                Integer cosmeticRuleSize = filterListEntity2.cosmeticRuleSize;
                if (cosmeticRuleSize == null) {
                    statement.c(11);
                } else {
                    statement.f(11, cosmeticRuleSize.intValue());
                }
                Integer scriptRuleSize = filterListEntity2.scriptRuleSize;
                if (scriptRuleSize == null) {
                    statement.c(12);
                } else {
                    statement.f(12, scriptRuleSize.intValue());
                }
                Integer invalidRuleSize = filterListEntity2.invalidRuleSize;
                if (invalidRuleSize == null) {
                    statement.c(13);
                } else {
                    statement.f(13, invalidRuleSize.intValue());
                }
                statement.f(14, filterListEntity2.trusted ? 1L : 0L);
                String source = filterListEntity2.source;
                if (source == null) {
                    statement.c(15);
                } else {
                    statement.I(15, source);
                }
                Long updateInterval = filterListEntity2.updateInterval;
                if (updateInterval == null) {
                    statement.c(16);
                } else {
                    statement.f(16, updateInterval.longValue());
                }
                String metadataJson = filterListEntity2.metadataJson;
                if (metadataJson == null) {
                    statement.c(17);
                } else {
                    statement.I(17, metadataJson);
                }
                return;
            }
            // History rows: title at 3 and normalizedTitle at 6 may be null and go to c(3) and
            // c(6), while url at 4 and time at 5 are written without a null test.
            case 12: {
                HistoryEntity historyEntity = (HistoryEntity) value;
                statement.f(1, historyEntity.id);
                statement.f(2, historyEntity.createdAt);
                String title = historyEntity.title;
                if (title == null) {
                    statement.c(3);
                } else {
                    statement.I(3, title);
                }
                statement.I(4, historyEntity.url);
                statement.f(5, historyEntity.time);
                String normalizedTitle = historyEntity.normalizedTitle;
                if (normalizedTitle == null) {
                    statement.c(6);
                } else {
                    statement.I(6, normalizedTitle);
                }
                return;
            }
            // Mirror of kind 12 for the plain INSERT statement.
            case 13: {
                HistoryEntity historyEntity2 = (HistoryEntity) value;
                statement.f(1, historyEntity2.id);
                statement.f(2, historyEntity2.createdAt);
                String title = historyEntity2.title;
                if (title == null) {
                    statement.c(3);
                } else {
                    statement.I(3, title);
                }
                statement.I(4, historyEntity2.url);
                statement.f(5, historyEntity2.time);
                String normalizedTitle = historyEntity2.normalizedTitle;
                if (normalizedTitle == null) {
                    statement.c(6);
                } else {
                    statement.I(6, normalizedTitle);
                }
                return;
            }
            // mapping has four kinds, 14 to 17, all with this same binding; only i() separates
            // them, pairing them in turn with OR ABORT, OR REPLACE, OR IGNORE and plain INSERT.
            case 14: {
                FaviconMapping faviconMapping = (FaviconMapping) value;
                // mappingId is the value that passes through nullif(?, 0), so a mapping whose id
                // is 0 reaches the table as NULL.
                statement.f(1, faviconMapping.mappingId);
                statement.I(2, faviconMapping.pageHost);
                statement.I(3, faviconMapping.pagePath);
                statement.f(4, faviconMapping.bitmapId);
                statement.f(5, faviconMapping.lastRequestedAt);
                return;
            }
            // Kind 15, the OR REPLACE variant; the binding is identical to kind 14.
            case 15: {
                FaviconMapping faviconMapping2 = (FaviconMapping) value;
                statement.f(1, faviconMapping2.mappingId);
                statement.I(2, faviconMapping2.pageHost);
                statement.I(3, faviconMapping2.pagePath);
                statement.f(4, faviconMapping2.bitmapId);
                statement.f(5, faviconMapping2.lastRequestedAt);
                return;
            }
            // Kind 16, the OR IGNORE variant; the binding is identical to kind 14.
            case 16: {
                FaviconMapping faviconMapping3 = (FaviconMapping) value;
                statement.f(1, faviconMapping3.mappingId);
                statement.I(2, faviconMapping3.pageHost);
                statement.I(3, faviconMapping3.pagePath);
                statement.f(4, faviconMapping3.bitmapId);
                statement.f(5, faviconMapping3.lastRequestedAt);
                return;
            }
            // Kind 17, the plain INSERT variant; the binding is identical to kind 14.
            case 17: {
                FaviconMapping faviconMapping4 = (FaviconMapping) value;
                statement.f(1, faviconMapping4.mappingId);
                statement.I(2, faviconMapping4.pageHost);
                statement.I(3, faviconMapping4.pagePath);
                statement.f(4, faviconMapping4.bitmapId);
                statement.f(5, faviconMapping4.lastRequestedAt);
                return;
            }
            // search_query has only two columns, with the query text first; there is no numeric id
            // and no nullif.
            case 18: {
                SearchQuery searchQueryEntity = (SearchQuery) value;
                statement.I(1, searchQueryEntity.query);
                statement.f(2, searchQueryEntity.createdAt);
                return;
            }
            case 19: {
                SearchQuery searchQueryEntity2 = (SearchQuery) value;
                statement.I(1, searchQueryEntity2.query);
                statement.f(2, searchQueryEntity2.createdAt);
                return;
            }
            // read_it_later rows; isRead becomes 1L or 0L at position 5.
            case 20: {
                ReadingItem readItLater = (ReadingItem) value;
                statement.f(1, readItLater.id);
                statement.f(2, readItLater.createdAt);
                statement.I(3, readItLater.url);
                statement.I(4, readItLater.title);
                statement.f(5, readItLater.isRead ? 1L : 0L);
                return;
            }
            case 21: {
                ReadingItem readItLater2 = (ReadingItem) value;
                statement.f(1, readItLater2.id);
                statement.f(2, readItLater2.createdAt);
                statement.I(3, readItLater2.url);
                statement.I(4, readItLater2.title);
                statement.f(5, readItLater2.isRead ? 1L : 0L);
                return;
            }
            // request_log fills 12 placeholders. entry_type and both style columns are stored as
            // text produced by LogEntryAdapter helpers, so the stored form follows those helpers.
            // networkType, line2, source and options are the nullable columns, at positions 4, 7,
            // 11 and 12.
            case 22: {
                RequestLogEntity requestLogEntity = (RequestLogEntity) value;
                statement.f(1, requestLogEntity.id);
                statement.f(2, requestLogEntity.createdAt);
                statement.I(3, LogEntryAdapter.logEntryTypeName(requestLogEntity.entryType));
                String networkType = requestLogEntity.networkType;
                if (networkType == null) {
                    statement.c(4);
                } else {
                    statement.I(4, networkType);
                }
                statement.f(5, requestLogEntity.duration);
                statement.I(6, requestLogEntity.line1);
                String line2 = requestLogEntity.line2;
                if (line2 == null) {
                    statement.c(7);
                } else {
                    statement.I(7, line2);
                }
                statement.I(8, LogEntryAdapter.toEnumName(requestLogEntity.line1Style));
                statement.I(9, LogEntryAdapter.toEnumName(requestLogEntity.line2Style));
                statement.I(10, requestLogEntity.pageUrl);
                String source = requestLogEntity.source;
                if (source == null) {
                    statement.c(11);
                } else {
                    statement.I(11, source);
                }
                String options = requestLogEntity.options;
                if (options == null) {
                    statement.c(12);
                } else {
                    statement.I(12, options);
                }
                return;
            }
            // Mirror of kind 22; the two must stay identical.
            case 23: {
                RequestLogEntity requestLogEntity2 = (RequestLogEntity) value;
                statement.f(1, requestLogEntity2.id);
                statement.f(2, requestLogEntity2.createdAt);
                statement.I(3, LogEntryAdapter.logEntryTypeName(requestLogEntity2.entryType));
                String networkType = requestLogEntity2.networkType;
                if (networkType == null) {
                    statement.c(4);
                } else {
                    statement.I(4, networkType);
                }
                statement.f(5, requestLogEntity2.duration);
                statement.I(6, requestLogEntity2.line1);
                String line2 = requestLogEntity2.line2;
                if (line2 == null) {
                    statement.c(7);
                } else {
                    statement.I(7, line2);
                }
                statement.I(8, LogEntryAdapter.toEnumName(requestLogEntity2.line1Style));
                statement.I(9, LogEntryAdapter.toEnumName(requestLogEntity2.line2Style));
                statement.I(10, requestLogEntity2.pageUrl);
                String source = requestLogEntity2.source;
                if (source == null) {
                    statement.c(11);
                } else {
                    statement.I(11, source);
                }
                String options = requestLogEntity2.options;
                if (options == null) {
                    statement.c(12);
                } else {
                    statement.I(12, options);
                }
                return;
            }
            // settings rows are keyed by host text. Each of the seven content settings passes
            // through ContentSettingRepository.toSettingName and fills positions 4 to 10 in the
            // order geolocation, camera, microphone, javascript, image, popup, audio.
            case 24: {
                SiteSettings siteSettings = (SiteSettings) value;
                statement.I(1, siteSettings.host);
                statement.f(2, siteSettings.createdAt);
                statement.f(3, siteSettings.updatedAt);
                statement.I(4, ContentSettingRepository.toSettingName(siteSettings.geolocation));
                statement.I(5, ContentSettingRepository.toSettingName(siteSettings.camera));
                statement.I(6, ContentSettingRepository.toSettingName(siteSettings.microphone));
                statement.I(7, ContentSettingRepository.toSettingName(siteSettings.javascript));
                statement.I(8, ContentSettingRepository.toSettingName(siteSettings.image));
                statement.I(9, ContentSettingRepository.toSettingName(siteSettings.popup));
                statement.I(10, ContentSettingRepository.toSettingName(siteSettings.audio));
                return;
            }
            // Mirror of kind 24 for the plain INSERT statement.
            case 25: {
                SiteSettings siteSettings2 = (SiteSettings) value;
                statement.I(1, siteSettings2.host);
                statement.f(2, siteSettings2.createdAt);
                statement.f(3, siteSettings2.updatedAt);
                statement.I(4, ContentSettingRepository.toSettingName(siteSettings2.geolocation));
                statement.I(5, ContentSettingRepository.toSettingName(siteSettings2.camera));
                statement.I(6, ContentSettingRepository.toSettingName(siteSettings2.microphone));
                statement.I(7, ContentSettingRepository.toSettingName(siteSettings2.javascript));
                statement.I(8, ContentSettingRepository.toSettingName(siteSettings2.image));
                statement.I(9, ContentSettingRepository.toSettingName(siteSettings2.popup));
                statement.I(10, ContentSettingRepository.toSettingName(siteSettings2.audio));
                return;
            }
            // zoom rows: host, createdAt and textZoom at positions 1 to 3, with no nullable field.
            case 26: {
                SiteZoomEntry siteZoomEntry = (SiteZoomEntry) value;
                statement.I(1, siteZoomEntry.host);
                statement.f(2, siteZoomEntry.createdAt);
                statement.f(3, siteZoomEntry.textZoom);
                return;
            }
            // Mirror of kind 26.
            case 27: {
                SiteZoomEntry siteZoomEntry2 = (SiteZoomEntry) value;
                statement.I(1, siteZoomEntry2.host);
                statement.f(2, siteZoomEntry2.createdAt);
                statement.f(3, siteZoomEntry2.textZoom);
                return;
            }
            // speed_dial: iconData is optional, so a null array goes to c(5) and otherwise the
            // bytes go to i with the array first and the position second. rank takes position 6.
            case 28: {
                SpeedDialEntity speedDialEntity = (SpeedDialEntity) value;
                statement.f(1, speedDialEntity.id);
                statement.f(2, speedDialEntity.createdAt);
                statement.I(3, speedDialEntity.url);
                statement.I(4, speedDialEntity.title);
                byte[] iconData = speedDialEntity.iconData;
                if (iconData == null) {
                    statement.c(5);
                } else {
                    statement.i(iconData, 5);
                }
                statement.f(6, speedDialEntity.rank);
                return;
            }
            // Reached for kind 29 and for any unlisted value; it must stay in step with the
            // default of i(), which also targets speed_dial with a plain INSERT.
            default: {
                SpeedDialEntity speedDialEntity2 = (SpeedDialEntity) value;
                statement.f(1, speedDialEntity2.id);
                statement.f(2, speedDialEntity2.createdAt);
                statement.I(3, speedDialEntity2.url);
                statement.I(4, speedDialEntity2.title);
                byte[] iconData = speedDialEntity2.iconData;
                if (iconData == null) {
                    statement.c(5);
                } else {
                    statement.i(iconData, 5);
                }
                statement.f(6, speedDialEntity2.rank);
                return;
            }
        }
    }

    /**
     * Returns a fixed SQL string per kind, and its column list defines the positions e() fills, so
     * adding or reordering a column means changing both methods. In SQLite a plain INSERT resolves
     * conflicts as ABORT, so each even kind and its odd partner act the same on a constraint
     * clash; only kinds 15 and 16 differ.
     */
    @Override
    public final String i() {
        switch (this.kind) {
            case 0:
                // Even kinds from 0 to 28 carry an explicit OR ABORT clause, and the kind one
                // above each omits it.
                return "INSERT OR ABORT INTO `allow_pattern` (`id`,`created_at`,`is_enabled`,`pattern`,`is_handcrafted`) VALUES (nullif(?, 0),?,?,?,?)";
            case 1:
                return "INSERT INTO `allow_pattern` (`id`,`created_at`,`is_enabled`,`pattern`,`is_handcrafted`) VALUES (nullif(?, 0),?,?,?,?)";
            case 2:
                return "INSERT OR ABORT INTO `bitmap` (`id`,`image_data`,`image_hash`,`width`,`height`,`last_requested_at`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 3:
                return "INSERT INTO `bitmap` (`id`,`image_data`,`image_hash`,`width`,`height`,`last_requested_at`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 4:
                return "INSERT OR ABORT INTO `block_pattern` (`id`,`created_at`,`is_enabled`,`pattern`) VALUES (nullif(?, 0),?,?,?)";
            case 5:
                return "INSERT INTO `block_pattern` (`id`,`created_at`,`is_enabled`,`pattern`) VALUES (nullif(?, 0),?,?,?)";
            case 6:
                // No nullif here: the first column is the domain text, not a numeric id.
                return "INSERT OR ABORT INTO `domain_rule` (`domain`,`created_at`,`updated_at`,`noop_domains`,`block_domains`,`allow_domains`,`disabled_domains`) VALUES (?,?,?,?,?,?,?)";
            case 7:
                return "INSERT INTO `domain_rule` (`domain`,`created_at`,`updated_at`,`noop_domains`,`block_domains`,`allow_domains`,`disabled_domains`) VALUES (?,?,?,?,?,?,?)";
            case 8:
                // 23 columns and 23 placeholders; only the first is wrapped in nullif, so an id of
                // 0 becomes NULL.
                return "INSERT OR ABORT INTO `downloads` (`id`,`created_at`,`url`,`user_agent`,`referrer`,`mime_type`,`name`,`destination`,`status`,`reason`,`system_id`,`received_bytes`,`total_bytes`,`start_time`,`end_time`,`file_uri`,`paused`,`deleted`,`file_not_found`,`duration`,`remaining_time`,`job_id`,`incognito`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 9:
                return "INSERT INTO `downloads` (`id`,`created_at`,`url`,`user_agent`,`referrer`,`mime_type`,`name`,`destination`,`status`,`reason`,`system_id`,`received_bytes`,`total_bytes`,`start_time`,`end_time`,`file_uri`,`paused`,`deleted`,`file_not_found`,`duration`,`remaining_time`,`job_id`,`incognito`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 10:
                // 17 columns and 17 placeholders, matching the FilterListEntity binding in kinds
                // 10 and 11.
                return "INSERT OR ABORT INTO `ad_block_entity` (`id`,`created_at`,`is_enabled`,`url`,`title`,`last_update`,`status`,`expire_hours`,`redirect_url`,`network_rule_size`,`cosmetic_rule_size`,`script_rule_size`,`invalid_rule_size`,`trusted`,`source`,`update_interval`,`metadata_json`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 11:
                return "INSERT INTO `ad_block_entity` (`id`,`created_at`,`is_enabled`,`url`,`title`,`last_update`,`status`,`expire_hours`,`redirect_url`,`network_rule_size`,`cosmetic_rule_size`,`script_rule_size`,`invalid_rule_size`,`trusted`,`source`,`update_interval`,`metadata_json`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 12:
                return "INSERT OR ABORT INTO `history` (`id`,`created_at`,`title`,`url`,`time`,`normalized_title`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 13:
                return "INSERT INTO `history` (`id`,`created_at`,`title`,`url`,`time`,`normalized_title`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 14:
                return "INSERT OR ABORT INTO `mapping` (`id`,`page_host`,`page_path`,`bitmap_id`,`last_requested_at`) VALUES (nullif(?, 0),?,?,?,?)";
            case 15:
                // OR REPLACE: on a uniqueness clash SQLite deletes the existing row and inserts
                // this one in its place.
                return "INSERT OR REPLACE INTO `mapping` (`id`,`page_host`,`page_path`,`bitmap_id`,`last_requested_at`) VALUES (nullif(?, 0),?,?,?,?)";
            case 16:
                // OR IGNORE: a clashing row is skipped and the existing row stays unchanged.
                return "INSERT OR IGNORE INTO `mapping` (`id`,`page_host`,`page_path`,`bitmap_id`,`last_requested_at`) VALUES (nullif(?, 0),?,?,?,?)";
            case 17:
                return "INSERT INTO `mapping` (`id`,`page_host`,`page_path`,`bitmap_id`,`last_requested_at`) VALUES (nullif(?, 0),?,?,?,?)";
            case 18:
                // The query text is the first column, so no nullif wrapper is applied.
                return "INSERT OR ABORT INTO `search_query` (`query`,`created_at`) VALUES (?,?)";
            case 19:
                return "INSERT INTO `search_query` (`query`,`created_at`) VALUES (?,?)";
            case 20:
                return "INSERT OR ABORT INTO `read_it_later` (`id`,`created_at`,`url`,`title`,`is_read`) VALUES (nullif(?, 0),?,?,?,?)";
            case 21:
                return "INSERT INTO `read_it_later` (`id`,`created_at`,`url`,`title`,`is_read`) VALUES (nullif(?, 0),?,?,?,?)";
            case 22:
                // 12 columns and 12 placeholders, in the order kinds 22 and 23 bind them.
                return "INSERT OR ABORT INTO `request_log` (`id`,`created_at`,`entry_type`,`network_type`,`duration`,`line1`,`line2`,`line1_style`,`line2_style`,`page_url`,`source`,`options`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            case 23:
                return "INSERT INTO `request_log` (`id`,`created_at`,`entry_type`,`network_type`,`duration`,`line1`,`line2`,`line1_style`,`line2_style`,`page_url`,`source`,`options`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            case 24:
                // 10 columns, keyed by host, with the seven content settings following the
                // timestamps.
                return "INSERT OR ABORT INTO `settings` (`host`,`created_at`,`updated_at`,`geolocation`,`camera`,`microphone`,`javascript`,`image`,`popup`,`audio`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 25:
                return "INSERT INTO `settings` (`host`,`created_at`,`updated_at`,`geolocation`,`camera`,`microphone`,`javascript`,`image`,`popup`,`audio`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 26:
                return "INSERT OR ABORT INTO `zoom` (`host`,`created_at`,`text_zoom`) VALUES (?,?,?)";
            case 27:
                return "INSERT INTO `zoom` (`host`,`created_at`,`text_zoom`) VALUES (?,?,?)";
            case 28:
                return "INSERT OR ABORT INTO `speed_dial` (`id`,`created_at`,`url`,`title`,`icon_data`,`rank`) VALUES (nullif(?, 0),?,?,?,?,?)";
            // Reached for 29 and any unlisted kind, including negative bytes.
            default:
                return "INSERT INTO `speed_dial` (`id`,`created_at`,`url`,`title`,`icon_data`,`rank`) VALUES (nullif(?, 0),?,?,?,?,?)";
        }
    }

    /** insertAndReturnId under the names the DAOs' Room blocks call: PeriodicTaskLambda, PrefetchCoroutine. */
    public final long insertReturningId(androidx.sqlite.SQLiteConnection connection, Object entity) {
        // Forwards both arguments unchanged, so the result is whatever the inherited
        // insertAndReturnId returns for this kind's statement.
        return insertAndReturnId(connection, entity);
    }

    /**
     * Same call as insertReturningId; the two names behave identically.
     */
    public final long fetch(androidx.sqlite.SQLiteConnection connection, Object entity) {
        return insertAndReturnId(connection, entity);
    }
}
