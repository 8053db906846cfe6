/*
 * Turns one row object into the bound parameters of a single SQL INSERT, for many tables from one
 * class. The variant chosen at construction picks both the entity type that bind casts to and the
 * statement text that createQuery returns. Room's EntityInsertAdapter prepares the createQuery
 * text and calls bind for each entity, so the two switches must stay in step, and each variant's
 * parameter positions in bind must follow its column list exactly. Most tables come as a pair: an
 * INSERT OR ABORT variant and a plain INSERT variant. A few tables use REPLACE or IGNORE instead.
 * Any variant outside 0 to 28 maps to the WorkName insert.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;
import androidx.work.impl.model.Dependency;
import androidx.work.impl.model.SystemIdInfo;
import jp.prideto.berrybrowser.search.model.SearchQuery;
import kotlin.jvm.internal.Intrinsics;

public final class TableInsertAdapter extends EntityInsertAdapter {
    // Selects the entity type and the conflict strategy of the insert.
    public final int variant;

    public TableInsertAdapter(int variant) {
        this.variant = variant;
    }

    /**
     * The database argument is accepted but not kept, so this builds the same adapter as the
     * one-argument constructor.
     */
    public TableInsertAdapter(RoomDatabase database, int variant) {
        this.variant = variant;
    }

    /**
     * Binds by 1-based parameter index. Boolean fields go in as 1 or 0, and nullable fields bind
     * SQL NULL when absent; fields with no null branch are bound directly.
     */
    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        switch (this.variant) {
            // Variants 0 and 1 bind an AllowPattern to the five allow_pattern columns: id,
            // creation time, the enabled flag, the pattern text and the handcrafted flag.
            case 0: {
                // The cast throws ClassCastException if the entity does not match the variant, so
                // callers must pair each variant with its entity class.
                AllowPattern allowPattern = (AllowPattern) entity;
                // A null entity passes the cast, so this check is where it is rejected, before any
                // parameter is bound.
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(allowPattern, "entity");
                // The query wraps this placeholder in nullif(?, 0), so an id of 0 is written as
                // NULL, while an id of 12 is written as 12.
                statement.bindLong(1, allowPattern.id);
                statement.bindLong(2, allowPattern.createdAt);
                statement.bindLong(3, allowPattern.enabled ? 1L : 0L);
                statement.bindText(4, allowPattern.pattern);
                statement.bindLong(5, allowPattern.handcrafted ? 1L : 0L);
                return;
            }
            // Binds exactly as variant 0. Only the query differs: a plain INSERT, which uses
            // SQLite's default ABORT conflict resolution.
            case 1: {
                AllowPattern allowPattern = (AllowPattern) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(allowPattern, "entity");
                statement.bindLong(1, allowPattern.id);
                statement.bindLong(2, allowPattern.createdAt);
                statement.bindLong(3, allowPattern.enabled ? 1L : 0L);
                statement.bindText(4, allowPattern.pattern);
                statement.bindLong(5, allowPattern.handcrafted ? 1L : 0L);
                return;
            }
            // Variants 2 and 3 bind a BitmapEntity to the six bitmap columns: id, the image bytes,
            // their hash, the width, the height and the last request time.
            case 2: {
                BitmapEntity bitmapEntity = (BitmapEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(bitmapEntity, "entity");
                statement.bindLong(1, bitmapEntity.id);
                // The image bytes have no null branch, unlike the favicon bytes of variants 24 and
                // 25.
                statement.bindBlob(2, bitmapEntity.imageData);
                statement.bindLong(3, bitmapEntity.imageHash);
                statement.bindLong(4, bitmapEntity.width);
                statement.bindLong(5, bitmapEntity.height);
                statement.bindLong(6, bitmapEntity.lastRequestedAt);
                return;
            }
            // Binds exactly as variant 2 and differs only in using a plain INSERT.
            case 3: {
                BitmapEntity bitmapEntity = (BitmapEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(bitmapEntity, "entity");
                statement.bindLong(1, bitmapEntity.id);
                statement.bindBlob(2, bitmapEntity.imageData);
                statement.bindLong(3, bitmapEntity.imageHash);
                statement.bindLong(4, bitmapEntity.width);
                statement.bindLong(5, bitmapEntity.height);
                statement.bindLong(6, bitmapEntity.lastRequestedAt);
                return;
            }
            // Variants 4 and 5 bind a BlockPattern to block_pattern with the same first four
            // columns as an AllowPattern, but without the handcrafted flag.
            case 4: {
                BlockPattern blockPattern = (BlockPattern) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(blockPattern, "entity");
                statement.bindLong(1, blockPattern.id);
                statement.bindLong(2, blockPattern.createdAt);
                statement.bindLong(3, blockPattern.enabled ? 1L : 0L);
                statement.bindText(4, blockPattern.pattern);
                return;
            }
            // Binds exactly as variant 4 and pairs with the plain INSERT into block_pattern.
            case 5: {
                BlockPattern blockPattern = (BlockPattern) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(blockPattern, "entity");
                statement.bindLong(1, blockPattern.id);
                statement.bindLong(2, blockPattern.createdAt);
                statement.bindLong(3, blockPattern.enabled ? 1L : 0L);
                statement.bindText(4, blockPattern.pattern);
                return;
            }
            // Binds a Dependency's two work ids as text. Its query has no nullif, and it uses OR
            // IGNORE, so a row that breaks a constraint is silently skipped instead of raising an
            // error.
            case 6: {
                Dependency dependencyEntity = (Dependency) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(dependencyEntity, "entity");
                statement.bindText(1, dependencyEntity.getWorkSpecId());
                statement.bindText(2, dependencyEntity.getPrerequisiteId());
                return;
            }
            // Variants 7 and 8 bind a DomainRuleEntity keyed by its domain text, so there is no
            // nullif on the first placeholder. The four domain collections each become one text
            // column.
            case 7: {
                DomainRuleEntity domainRuleEntity = (DomainRuleEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(domainRuleEntity, "entity");
                statement.bindText(1, domainRuleEntity.domain);
                statement.bindLong(2, domainRuleEntity.createdAt);
                statement.bindLong(3, domainRuleEntity.updatedAt);
                // DomainRuleCodec.encode turns each collection into one string, and the columns
                // are filled in the order noop, block, allow, disabled to match the query.
                statement.bindText(4, DomainRuleCodec.encode(domainRuleEntity.noopDomains));
                statement.bindText(5, DomainRuleCodec.encode(domainRuleEntity.blockDomains));
                statement.bindText(6, DomainRuleCodec.encode(domainRuleEntity.allowDomains));
                statement.bindText(7, DomainRuleCodec.encode(domainRuleEntity.disabledDomains));
                return;
            }
            // Binds exactly as variant 7 and pairs with the plain INSERT into domain_rule.
            case 8: {
                DomainRuleEntity domainRuleEntity = (DomainRuleEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(domainRuleEntity, "entity");
                statement.bindText(1, domainRuleEntity.domain);
                statement.bindLong(2, domainRuleEntity.createdAt);
                statement.bindLong(3, domainRuleEntity.updatedAt);
                statement.bindText(4, DomainRuleCodec.encode(domainRuleEntity.noopDomains));
                statement.bindText(5, DomainRuleCodec.encode(domainRuleEntity.blockDomains));
                statement.bindText(6, DomainRuleCodec.encode(domainRuleEntity.allowDomains));
                statement.bindText(7, DomainRuleCodec.encode(domainRuleEntity.disabledDomains));
                return;
            }
            // Variants 9 and 10 bind a FilterListEntity to the 16 ad_block_entity columns. The
            // first six columns are fixed, and the rest mix nullable counts and strings with the
            // trusted flag.
            case 9: {
                FilterListEntity adBlockEntity = (FilterListEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(adBlockEntity, "entity");
                statement.bindLong(1, adBlockEntity.id);
                statement.bindLong(2, adBlockEntity.createdAt);
                statement.bindLong(3, adBlockEntity.enabled ? 1L : 0L);
                statement.bindText(4, adBlockEntity.url);
                statement.bindText(5, adBlockEntity.title);
                statement.bindLong(6, adBlockEntity.lastUpdate);
                // The status enum is stored by its ordinal.
                FilterListStatus status = adBlockEntity.status;
                // A null status stops the insert at this point, after columns 1 to 6 have been
                // bound and before column 7.
                Intrinsics.checkNotNullParameter(status, "value");
                // Because the ordinal is stored, adding a constant ahead of an existing one
                // changes the number later rows are written with for that existing constant.
                statement.bindLong(7, status.ordinal());
                // From column 8 onward, each nullable Integer, Long or String binds SQL NULL when
                // absent. Integer counts widen to long through intValue.
                Integer expireHours = adBlockEntity.expireHours;
                if (expireHours == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, expireHours.intValue());
                }
                String redirectUrl = adBlockEntity.redirectUrl;
                if (redirectUrl == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, redirectUrl);
                }
                Integer networkRuleSize = adBlockEntity.networkRuleSize;
                if (networkRuleSize == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, networkRuleSize.intValue());
                }
                Integer cosmeticRuleSize = adBlockEntity.cosmeticRuleSize;
                if (cosmeticRuleSize == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, cosmeticRuleSize.intValue());
                }
                Integer scriptRuleSize = adBlockEntity.scriptRuleSize;
                if (scriptRuleSize == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, scriptRuleSize.intValue());
                }
                Integer invalidRuleSize = adBlockEntity.invalidRuleSize;
                if (invalidRuleSize == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, invalidRuleSize.intValue());
                }
                // Trusted is the only non-null column among the optional ones, and it is written
                // as 1 or 0.
                statement.bindLong(14, adBlockEntity.trusted ? 1L : 0L);
                String source = adBlockEntity.source;
                if (source == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, source);
                }
                // Column 16 is the last one, so both branches return right after binding it.
                Long updateInterval = adBlockEntity.updateInterval;
                if (updateInterval == null) {
                    statement.bindNull(16);
                    return;
                } else {
                    statement.bindLong(16, updateInterval.longValue());
                    return;
                }
            }
            // Binds exactly as variant 9 and pairs with the plain INSERT into ad_block_entity.
            case 10: {
                FilterListEntity adBlockEntity = (FilterListEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(adBlockEntity, "entity");
                statement.bindLong(1, adBlockEntity.id);
                statement.bindLong(2, adBlockEntity.createdAt);
                statement.bindLong(3, adBlockEntity.enabled ? 1L : 0L);
                statement.bindText(4, adBlockEntity.url);
                statement.bindText(5, adBlockEntity.title);
                statement.bindLong(6, adBlockEntity.lastUpdate);
                // The status enum is stored by its ordinal.
                FilterListStatus status = adBlockEntity.status;
                Intrinsics.checkNotNullParameter(status, "value");
                statement.bindLong(7, status.ordinal());
                Integer expireHours = adBlockEntity.expireHours;
                if (expireHours == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, expireHours.intValue());
                }
                String redirectUrl = adBlockEntity.redirectUrl;
                if (redirectUrl == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, redirectUrl);
                }
                Integer networkRuleSize = adBlockEntity.networkRuleSize;
                if (networkRuleSize == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, networkRuleSize.intValue());
                }
                Integer cosmeticRuleSize = adBlockEntity.cosmeticRuleSize;
                if (cosmeticRuleSize == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, cosmeticRuleSize.intValue());
                }
                Integer scriptRuleSize = adBlockEntity.scriptRuleSize;
                if (scriptRuleSize == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, scriptRuleSize.intValue());
                }
                Integer invalidRuleSize = adBlockEntity.invalidRuleSize;
                if (invalidRuleSize == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, invalidRuleSize.intValue());
                }
                statement.bindLong(14, adBlockEntity.trusted ? 1L : 0L);
                String source = adBlockEntity.source;
                if (source == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, source);
                }
                Long updateInterval = adBlockEntity.updateInterval;
                if (updateInterval == null) {
                    statement.bindNull(16);
                    return;
                } else {
                    statement.bindLong(16, updateInterval.longValue());
                    return;
                }
            }
            // Variants 11 and 12 bind a HistoryEntity to history. Title and normalized title may
            // be NULL, while the URL and the two timestamps are always bound as values.
            case 11: {
                HistoryEntity historyEntity = (HistoryEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(historyEntity, "entity");
                statement.bindLong(1, historyEntity.id);
                statement.bindLong(2, historyEntity.createdAt);
                String title = historyEntity.title;
                if (title == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, title);
                }
                statement.bindText(4, historyEntity.url);
                statement.bindLong(5, historyEntity.time);
                String normalizedTitle = historyEntity.normalizedTitle;
                if (normalizedTitle == null) {
                    statement.bindNull(6);
                    return;
                } else {
                    statement.bindText(6, normalizedTitle);
                    return;
                }
            }
            // Binds exactly as variant 11 and pairs with the plain INSERT into history.
            case 12: {
                HistoryEntity historyEntity = (HistoryEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(historyEntity, "entity");
                statement.bindLong(1, historyEntity.id);
                statement.bindLong(2, historyEntity.createdAt);
                String title = historyEntity.title;
                if (title == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, title);
                }
                statement.bindText(4, historyEntity.url);
                statement.bindLong(5, historyEntity.time);
                String normalizedTitle = historyEntity.normalizedTitle;
                if (normalizedTitle == null) {
                    statement.bindNull(6);
                    return;
                } else {
                    statement.bindText(6, normalizedTitle);
                    return;
                }
            }
            // Variants 13 to 16 bind a FaviconMapping identically: mappingId goes to the id
            // column, followed by the page host, the page path, the bitmap id and the last request
            // time. The four variants differ only in the query's conflict clause.
            case 13: {
                FaviconMapping faviconMapping = (FaviconMapping) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(faviconMapping, "entity");
                statement.bindLong(1, faviconMapping.mappingId);
                statement.bindText(2, faviconMapping.pageHost);
                statement.bindText(3, faviconMapping.pagePath);
                statement.bindLong(4, faviconMapping.bitmapId);
                statement.bindLong(5, faviconMapping.lastRequestedAt);
                return;
            }
            // Pairs with INSERT OR REPLACE: a conflicting existing row is removed and this one is
            // written in its place.
            case 14: {
                FaviconMapping faviconMapping = (FaviconMapping) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(faviconMapping, "entity");
                statement.bindLong(1, faviconMapping.mappingId);
                statement.bindText(2, faviconMapping.pageHost);
                statement.bindText(3, faviconMapping.pagePath);
                statement.bindLong(4, faviconMapping.bitmapId);
                statement.bindLong(5, faviconMapping.lastRequestedAt);
                return;
            }
            // Pairs with INSERT OR IGNORE: on a conflict this row is dropped and the existing row
            // is kept.
            case 15: {
                FaviconMapping faviconMapping = (FaviconMapping) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(faviconMapping, "entity");
                statement.bindLong(1, faviconMapping.mappingId);
                statement.bindText(2, faviconMapping.pageHost);
                statement.bindText(3, faviconMapping.pagePath);
                statement.bindLong(4, faviconMapping.bitmapId);
                statement.bindLong(5, faviconMapping.lastRequestedAt);
                return;
            }
            // Pairs with a plain INSERT into mapping, which aborts on a conflict like variant 13.
            case 16: {
                FaviconMapping faviconMapping = (FaviconMapping) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(faviconMapping, "entity");
                statement.bindLong(1, faviconMapping.mappingId);
                statement.bindText(2, faviconMapping.pageHost);
                statement.bindText(3, faviconMapping.pagePath);
                statement.bindLong(4, faviconMapping.bitmapId);
                statement.bindLong(5, faviconMapping.lastRequestedAt);
                return;
            }
            // Binds a Preference2 as a key and a long value. This is the only preference variant,
            // and it uses INSERT OR REPLACE, so writing a row that conflicts, for example on its
            // key, overwrites the old row.
            case 17: {
                Preference2 preference = (Preference2) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(preference, "entity");
                statement.bindText(1, preference.key);
                statement.bindLong(2, preference.value);
                return;
            }
            // Variants 18 and 19 bind a SearchQuery as the query text plus its creation time.
            // There is no numeric id, so no nullif is used.
            case 18: {
                SearchQuery searchQueryEntity = (SearchQuery) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(searchQueryEntity, "entity");
                statement.bindText(1, searchQueryEntity.query);
                statement.bindLong(2, searchQueryEntity.createdAt);
                return;
            }
            // Binds exactly as variant 18 and pairs with the plain INSERT into search_query.
            case 19: {
                SearchQuery searchQueryEntity = (SearchQuery) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(searchQueryEntity, "entity");
                statement.bindText(1, searchQueryEntity.query);
                statement.bindLong(2, searchQueryEntity.createdAt);
                return;
            }
            // Variants 20 and 21 bind a ReadingItem to read_it_later, with the read flag stored as
            // 1 or 0.
            case 20: {
                ReadingItem readingItem = (ReadingItem) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(readingItem, "entity");
                statement.bindLong(1, readingItem.id);
                statement.bindLong(2, readingItem.createdAt);
                statement.bindText(3, readingItem.url);
                statement.bindText(4, readingItem.title);
                statement.bindLong(5, readingItem.isRead ? 1L : 0L);
                return;
            }
            // Binds exactly as variant 20 and pairs with the plain INSERT into read_it_later.
            case 21: {
                ReadingItem readingItem = (ReadingItem) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(readingItem, "entity");
                statement.bindLong(1, readingItem.id);
                statement.bindLong(2, readingItem.createdAt);
                statement.bindText(3, readingItem.url);
                statement.bindText(4, readingItem.title);
                statement.bindLong(5, readingItem.isRead ? 1L : 0L);
                return;
            }
            // Variants 22 and 23 bind a SiteZoomEntry keyed by host text, followed by its creation
            // time and text zoom level.
            case 22: {
                SiteZoomEntry siteZoomEntry = (SiteZoomEntry) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(siteZoomEntry, "entity");
                statement.bindText(1, siteZoomEntry.host);
                statement.bindLong(2, siteZoomEntry.createdAt);
                statement.bindLong(3, siteZoomEntry.textZoom);
                return;
            }
            // Binds exactly as variant 22 and pairs with the plain INSERT into zoom.
            case 23: {
                SiteZoomEntry siteZoomEntry = (SiteZoomEntry) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(siteZoomEntry, "entity");
                statement.bindText(1, siteZoomEntry.host);
                statement.bindLong(2, siteZoomEntry.createdAt);
                statement.bindLong(3, siteZoomEntry.textZoom);
                return;
            }
            // Variants 24 and 25 bind a SavedPage to speed_dial: the favicon bytes go to icon_data
            // and the position goes to rank.
            case 24: {
                SavedPage savedPage = (SavedPage) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(savedPage, "entity");
                statement.bindLong(1, savedPage.id);
                statement.bindLong(2, savedPage.createdAt);
                statement.bindText(3, savedPage.url);
                statement.bindText(4, savedPage.title);
                // The favicon is optional: NULL is bound when there are no bytes, and otherwise
                // the array is bound as a blob.
                byte[] faviconBytes = savedPage.faviconBytes;
                if (faviconBytes == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindBlob(5, faviconBytes);
                }
                statement.bindLong(6, savedPage.position);
                return;
            }
            // Binds exactly as variant 24 and pairs with the plain INSERT into speed_dial.
            case 25: {
                SavedPage savedPage = (SavedPage) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(savedPage, "entity");
                statement.bindLong(1, savedPage.id);
                statement.bindLong(2, savedPage.createdAt);
                statement.bindText(3, savedPage.url);
                statement.bindText(4, savedPage.title);
                byte[] faviconBytes = savedPage.faviconBytes;
                if (faviconBytes == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindBlob(5, faviconBytes);
                }
                statement.bindLong(6, savedPage.position);
                return;
            }
            // Binds a SystemIdInfo as its work id text, generation and system id. It uses INSERT
            // OR REPLACE, so a conflicting row is replaced rather than causing an error.
            case 26: {
                SystemIdInfo systemIdInfoEntity = (SystemIdInfo) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(systemIdInfoEntity, "entity");
                statement.bindText(1, systemIdInfoEntity.workSpecId);
                statement.bindLong(2, systemIdInfoEntity.getGeneration());
                statement.bindLong(3, systemIdInfoEntity.systemId);
                return;
            }
            // Variants 27 and 28 bind a UserScriptEntity to user_script: the script text, the
            // enabled flag as 1 or 0, and its rank.
            case 27: {
                UserScriptEntity menuEntry = (UserScriptEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(menuEntry, "entity");
                statement.bindLong(1, menuEntry.id);
                statement.bindText(2, menuEntry.script);
                statement.bindLong(3, menuEntry.isEnabled ? 1L : 0L);
                statement.bindLong(4, menuEntry.rank);
                return;
            }
            // Binds exactly as variant 27 and pairs with the plain INSERT into user_script.
            case 28: {
                UserScriptEntity menuEntry = (UserScriptEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(menuEntry, "entity");
                statement.bindLong(1, menuEntry.id);
                statement.bindText(2, menuEntry.script);
                statement.bindLong(3, menuEntry.isEnabled ? 1L : 0L);
                statement.bindLong(4, menuEntry.rank);
                return;
            }
            // Every variant not matched above, including negative values, binds a NamedPair: name
            // goes to the name column and value goes to work_spec_id, under INSERT OR IGNORE.
            default: {
                NamedPair namedPair = (NamedPair) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(namedPair, "entity");
                statement.bindText(1, namedPair.name);
                statement.bindText(2, namedPair.value);
                return;
            }
        }
    }

    /**
     * Returns the statement for the same variant bind uses. Every query whose first column is a
     * numeric id wraps that placeholder in nullif(?, 0), and its placeholder count equals the
     * number of values bind writes.
     */
    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                // Variants using OR ABORT cancel this statement and raise an error when a
                // constraint fails.
                return "INSERT OR ABORT INTO `allow_pattern` (`id`,`created_at`,`is_enabled`,`pattern`,`is_handcrafted`) VALUES (nullif(?, 0),?,?,?,?)";
            case 1:
                // A plain INSERT falls back to SQLite's default conflict handling, which is ABORT.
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
                // OR IGNORE skips the row without error when it breaks a constraint.
                return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
            case 7:
                return "INSERT OR ABORT INTO `domain_rule` (`domain`,`created_at`,`updated_at`,`noop_domains`,`block_domains`,`allow_domains`,`disabled_domains`) VALUES (?,?,?,?,?,?,?)";
            case 8:
                return "INSERT INTO `domain_rule` (`domain`,`created_at`,`updated_at`,`noop_domains`,`block_domains`,`allow_domains`,`disabled_domains`) VALUES (?,?,?,?,?,?,?)";
            case 9:
                return "INSERT OR ABORT INTO `ad_block_entity` (`id`,`created_at`,`is_enabled`,`url`,`title`,`last_update`,`status`,`expire_hours`,`redirect_url`,`network_rule_size`,`cosmetic_rule_size`,`script_rule_size`,`invalid_rule_size`,`trusted`,`source`,`update_interval`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 10:
                return "INSERT INTO `ad_block_entity` (`id`,`created_at`,`is_enabled`,`url`,`title`,`last_update`,`status`,`expire_hours`,`redirect_url`,`network_rule_size`,`cosmetic_rule_size`,`script_rule_size`,`invalid_rule_size`,`trusted`,`source`,`update_interval`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 11:
                return "INSERT OR ABORT INTO `history` (`id`,`created_at`,`title`,`url`,`time`,`normalized_title`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 12:
                return "INSERT INTO `history` (`id`,`created_at`,`title`,`url`,`time`,`normalized_title`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 13:
                return "INSERT OR ABORT INTO `mapping` (`id`,`page_host`,`page_path`,`bitmap_id`,`last_requested_at`) VALUES (nullif(?, 0),?,?,?,?)";
            case 14:
                // OR REPLACE deletes any row that conflicts with the new one and then inserts it.
                return "INSERT OR REPLACE INTO `mapping` (`id`,`page_host`,`page_path`,`bitmap_id`,`last_requested_at`) VALUES (nullif(?, 0),?,?,?,?)";
            case 15:
                return "INSERT OR IGNORE INTO `mapping` (`id`,`page_host`,`page_path`,`bitmap_id`,`last_requested_at`) VALUES (nullif(?, 0),?,?,?,?)";
            case 16:
                return "INSERT INTO `mapping` (`id`,`page_host`,`page_path`,`bitmap_id`,`last_requested_at`) VALUES (nullif(?, 0),?,?,?,?)";
            case 17:
                // OR REPLACE here means saving a preference again updates it rather than failing.
                return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
            case 18:
                return "INSERT OR ABORT INTO `search_query` (`query`,`created_at`) VALUES (?,?)";
            case 19:
                return "INSERT INTO `search_query` (`query`,`created_at`) VALUES (?,?)";
            case 20:
                return "INSERT OR ABORT INTO `read_it_later` (`id`,`created_at`,`url`,`title`,`is_read`) VALUES (nullif(?, 0),?,?,?,?)";
            case 21:
                return "INSERT INTO `read_it_later` (`id`,`created_at`,`url`,`title`,`is_read`) VALUES (nullif(?, 0),?,?,?,?)";
            case 22:
                return "INSERT OR ABORT INTO `zoom` (`host`,`created_at`,`text_zoom`) VALUES (?,?,?)";
            case 23:
                return "INSERT INTO `zoom` (`host`,`created_at`,`text_zoom`) VALUES (?,?,?)";
            case 24:
                return "INSERT OR ABORT INTO `speed_dial` (`id`,`created_at`,`url`,`title`,`icon_data`,`rank`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 25:
                return "INSERT INTO `speed_dial` (`id`,`created_at`,`url`,`title`,`icon_data`,`rank`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 26:
                // SystemIdInfo rows are also written with OR REPLACE, so a conflicting row is
                // overwritten.
                return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)";
            case 27:
                return "INSERT OR ABORT INTO `user_script` (`id`,`script`,`is_enabled`,`rank`) VALUES (nullif(?, 0),?,?,?)";
            case 28:
                return "INSERT INTO `user_script` (`id`,`script`,`is_enabled`,`rank`) VALUES (nullif(?, 0),?,?,?)";
            default:
                // Reached for any variant outside 0 to 28, matching the default branch of bind.
                return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
        }
    }
}
