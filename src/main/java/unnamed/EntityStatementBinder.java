/*
 * Binds entity fields to the numbered parameters of delete and update statements, with one SQL
 * text and one binding branch for each kind value. createQuery returns the SQL for the kind fixed
 * at construction, and bind fills that SQL's question marks from an entity, so the two switches
 * must agree, case by case, on table, placeholder count and placeholder order. Most tables take
 * three kinds in a row: a delete by key, an UPDATE OR ABORT and a plain UPDATE, where the last two
 * share the same binding. execute passes a connection and an entity to the inherited handle, which
 * in Room prepares createQuery's text and calls bind.
 */
package unnamed;

import jp.prideto.berrybrowser.search.model.SearchQuery;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.internal.Intrinsics;

/**
 * The entity arrives as Object and each branch casts it to the type its kind expects. An entity of
 * the wrong type throws ClassCastException before any parameter is bound.
 */
public final class EntityStatementBinder extends EntityDeleteOrUpdateAdapter {
  // Selects which entity and statement this instance handles.
  public final int kind;

  /**
   * Kinds 0 to 31 have explicit cases in both switches. Any other value, negatives included, falls
   * to the default in both switches, which is the delete on settings.
   */
  public EntityStatementBinder(int kind) {
    super();
    this.kind = kind;
  }

  /**
   * Only kind is stored; the database argument is not kept, so this form behaves like the
   * one-argument constructor.
   */
  public EntityStatementBinder(RoomDatabase database, int kind) {
    super();
    this.kind = kind;
  }

  /**
   * Parameters are written by 1-based index, in the order of createQuery's placeholders for the
   * same kind. Every update binds its key twice: first as the SET value, then as the WHERE value,
   * so the matched row keeps its key. For example, kind 7 binds id to 1, createdAt to 2, enabled
   * to 3, pattern to 4 and id again to 5, which fills the five question marks of its SQL.
   */
  @Override
  public final void bind(
      SQLiteStatement statement,
      Object entity) {
    switch (this.kind) {
      case 0: {
        // The cast runs before the null check, and a null passes a cast, so a null entity is
        // caught by checkNotNullParameter rather than by the cast.
        AllowPattern allowPattern = (AllowPattern) entity;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(allowPattern, "entity");
        // A delete binds only the key column named in its WHERE clause, which is placeholder 1.
        statement.bindLong(1, allowPattern.id);
        return;
      }
      case 1: {
        AllowPattern allowPattern = (AllowPattern) entity;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(allowPattern, "entity");
        // Kinds 1 and 2 bind identically and differ only in the conflict clause of their SQL. id
        // is read once and reused for placeholders 1 and 6.
        long id = allowPattern.id;
        statement.bindLong(1, id);
        statement.bindLong(2, allowPattern.createdAt);
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the same mapping is
        // used for handcrafted below.
        statement.bindLong(3, allowPattern.enabled ? 1L : 0L);
        statement.bindText(4, allowPattern.pattern);
        statement.bindLong(5, allowPattern.handcrafted ? 1L : 0L);
        // The WHERE key closes the statement as placeholder 6 of 6.
        statement.bindLong(6, id);
        return;
      }
      case 2: {
        AllowPattern allowPattern = (AllowPattern) entity;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(allowPattern, "entity");
        // Same binding as case 1; only the plain UPDATE text chosen in createQuery differs.
        long id = allowPattern.id;
        statement.bindLong(1, id);
        statement.bindLong(2, allowPattern.createdAt);
        statement.bindLong(3, allowPattern.enabled ? 1L : 0L);
        statement.bindText(4, allowPattern.pattern);
        statement.bindLong(5, allowPattern.handcrafted ? 1L : 0L);
        statement.bindLong(6, id);
        return;
      }
      case 3: {
        BitmapEntity bitmapEntity = (BitmapEntity) entity;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(bitmapEntity, "entity");
        // The bitmap delete is keyed by the numeric id.
        statement.bindLong(1, bitmapEntity.id);
        return;
      }
      case 4: {
        BitmapEntity bitmapEntity = (BitmapEntity) entity;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(bitmapEntity, "entity");
        long id = bitmapEntity.id;
        statement.bindLong(1, id);
        // imageData is bound as a blob. The hash, the dimensions and the request time are bound as
        // integers.
        statement.bindBlob(2, bitmapEntity.imageData);
        statement.bindLong(3, bitmapEntity.imageHash);
        statement.bindLong(4, bitmapEntity.width);
        statement.bindLong(5, bitmapEntity.height);
        statement.bindLong(6, bitmapEntity.lastRequestedAt);
        // Seven placeholders in all: six SET values, then the id for WHERE.
        statement.bindLong(7, id);
        return;
      }
      case 5: {
        BitmapEntity bitmapEntity = (BitmapEntity) entity;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(bitmapEntity, "entity");
        // Same binding as case 4, paired with the plain UPDATE.
        long id = bitmapEntity.id;
        statement.bindLong(1, id);
        statement.bindBlob(2, bitmapEntity.imageData);
        statement.bindLong(3, bitmapEntity.imageHash);
        statement.bindLong(4, bitmapEntity.width);
        statement.bindLong(5, bitmapEntity.height);
        statement.bindLong(6, bitmapEntity.lastRequestedAt);
        statement.bindLong(7, id);
        return;
      }
      case 6: {
        BlockPattern blockPattern = (BlockPattern) entity;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(blockPattern, "entity");
        // The block-pattern delete binds only id.
        statement.bindLong(1, blockPattern.id);
        return;
      }
      case 7: {
        BlockPattern blockPattern = (BlockPattern) entity;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(blockPattern, "entity");
        // Block patterns have no handcrafted column, so the WHERE key is placeholder 5 here, not 6
        // as it is for allow patterns.
        long id = blockPattern.id;
        statement.bindLong(1, id);
        statement.bindLong(2, blockPattern.createdAt);
        statement.bindLong(3, blockPattern.enabled ? 1L : 0L);
        statement.bindText(4, blockPattern.pattern);
        statement.bindLong(5, id);
        return;
      }
      case 8: {
        BlockPattern blockPattern = (BlockPattern) entity;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(blockPattern, "entity");
        long id = blockPattern.id;
        statement.bindLong(1, id);
        statement.bindLong(2, blockPattern.createdAt);
        statement.bindLong(3, blockPattern.enabled ? 1L : 0L);
        statement.bindText(4, blockPattern.pattern);
        statement.bindLong(5, id);
        return;
      }
      case 9: {
        DomainRuleEntity domainRuleEntity = (DomainRuleEntity) entity;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(domainRuleEntity, "entity");
        // domain_rule is keyed by its domain text, not by a numeric id.
        statement.bindText(1, domainRuleEntity.domain);
        return;
      }
      case 10: {
        DomainRuleEntity domainRuleEntity = (DomainRuleEntity) entity;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(domainRuleEntity, "entity");
        String domain = domainRuleEntity.domain;
        statement.bindText(1, domain);
        statement.bindLong(2, domainRuleEntity.createdAt);
        statement.bindLong(3, domainRuleEntity.updatedAt);
        // Each domain collection is turned into text by DomainRuleCodec.encode before binding.
        // Columns 4 to 7 take the noop, block, allow and disabled collections, in the order of the
        // SET list.
        statement.bindText(4, DomainRuleCodec.encode(domainRuleEntity.noopDomains));
        statement.bindText(5, DomainRuleCodec.encode(domainRuleEntity.blockDomains));
        statement.bindText(6, DomainRuleCodec.encode(domainRuleEntity.allowDomains));
        statement.bindText(7, DomainRuleCodec.encode(domainRuleEntity.disabledDomains));
        // Because domain fills both the SET and WHERE slots, this update rewrites the other
        // columns of the matched row but leaves its domain as it was.
        statement.bindText(8, domain);
        return;
      }
      case 11: {
        DomainRuleEntity domainRuleEntity = (DomainRuleEntity) entity;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(domainRuleEntity, "entity");
        // Same binding as case 10, paired with the plain UPDATE.
        String domain = domainRuleEntity.domain;
        statement.bindText(1, domain);
        statement.bindLong(2, domainRuleEntity.createdAt);
        statement.bindLong(3, domainRuleEntity.updatedAt);
        statement.bindText(4, DomainRuleCodec.encode(domainRuleEntity.noopDomains));
        statement.bindText(5, DomainRuleCodec.encode(domainRuleEntity.blockDomains));
        statement.bindText(6, DomainRuleCodec.encode(domainRuleEntity.allowDomains));
        statement.bindText(7, DomainRuleCodec.encode(domainRuleEntity.disabledDomains));
        statement.bindText(8, domain);
        return;
      }
      case 12: {
        DownloadEntity downloadEntity = (DownloadEntity) entity;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(downloadEntity, "entity");
        // Downloads have only this delete kind here; no update kind binds a download entity.
        statement.bindLong(1, downloadEntity.id);
        return;
      }
      case 13: {
        FilterListEntity adBlockEntity = (FilterListEntity) entity;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(adBlockEntity, "entity");
        // The filter-list delete targets ad_block_entity by id.
        statement.bindLong(1, adBlockEntity.id);
        return;
      }
      case 14: {
        FilterListEntity adBlockEntity = (FilterListEntity) entity;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(adBlockEntity, "entity");
        // The filter-list update fills 17 placeholders: 16 SET columns and the id again for WHERE.
        long id = adBlockEntity.id;
        statement.bindLong(1, id);
        statement.bindLong(2, adBlockEntity.createdAt);
        statement.bindLong(3, adBlockEntity.enabled ? 1L : 0L);
        statement.bindText(4, adBlockEntity.url);
        statement.bindText(5, adBlockEntity.title);
        statement.bindLong(6, adBlockEntity.lastUpdate);
        FilterListStatus adBlockStatus = adBlockEntity.status;
        // status must not be null. A null status throws here, after columns 1 to 6 are bound and
        // before any later column is.
        Intrinsics.checkNotNullParameter(adBlockStatus, "value");
        // The stored integer is the constant's position in its enum, so the first constant stores
        // 0. Reordering the constants or inserting new ones changes the meaning of rows already
        // stored.
        statement.bindLong(7, adBlockStatus.ordinal());
        Integer expireHours = adBlockEntity.expireHours;
        // Each nullable field binds SQL NULL at its fixed index, so later indexes never shift. A
        // non-null Integer is bound as its int value, widened to long.
        if (expireHours == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, expireHours.intValue());
        }
        String redirectUrl = adBlockEntity.redirectUrl;
        // redirectUrl is optional and is stored as text only when it is present.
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
        // trusted is a primitive boolean, so it is always bound as 1 or 0, never NULL.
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
        } else {
          // updateInterval is a Long, so it is bound without narrowing.
          statement.bindLong(16, updateInterval.longValue());
        }
        // Placeholder 17 is the WHERE id.
        statement.bindLong(17, id);
        return;
      }
      case 15: {
        FilterListEntity adBlockEntity = (FilterListEntity) entity;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(adBlockEntity, "entity");
        // Same 17-placeholder binding as case 14, paired with the plain UPDATE.
        long id = adBlockEntity.id;
        statement.bindLong(1, id);
        statement.bindLong(2, adBlockEntity.createdAt);
        statement.bindLong(3, adBlockEntity.enabled ? 1L : 0L);
        statement.bindText(4, adBlockEntity.url);
        statement.bindText(5, adBlockEntity.title);
        statement.bindLong(6, adBlockEntity.lastUpdate);
        FilterListStatus adBlockStatus = adBlockEntity.status;
        Intrinsics.checkNotNullParameter(adBlockStatus, "value");
        statement.bindLong(7, adBlockStatus.ordinal());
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
        } else {
          statement.bindLong(16, updateInterval.longValue());
        }
        statement.bindLong(17, id);
        return;
      }
      case 16: {
        HistoryEntity historyEntity = (HistoryEntity) entity;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(historyEntity, "entity");
        // The history delete is keyed by the numeric id.
        statement.bindLong(1, historyEntity.id);
        return;
      }
      case 17: {
        HistoryEntity historyEntity = (HistoryEntity) entity;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(historyEntity, "entity");
        long id = historyEntity.id;
        statement.bindLong(1, id);
        statement.bindLong(2, historyEntity.createdAt);
        // title may be null and is then stored as NULL. url, at index 4, is bound directly.
        String title = historyEntity.title;
        if (title == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, title);
        }
        statement.bindText(4, historyEntity.url);
        // time is a separate integer column from created_at and is bound at index 5.
        statement.bindLong(5, historyEntity.time);
        // normalizedTitle follows the same NULL rule as title, at index 6.
        String normalizedTitle = historyEntity.normalizedTitle;
        if (normalizedTitle == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, normalizedTitle);
        }
        // The id bound at index 7 fills the WHERE slot.
        statement.bindLong(7, id);
        return;
      }
      case 18: {
        HistoryEntity historyEntity = (HistoryEntity) entity;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(historyEntity, "entity");
        // Same binding as case 17, paired with the plain UPDATE.
        long id = historyEntity.id;
        statement.bindLong(1, id);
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
        } else {
          statement.bindText(6, normalizedTitle);
        }
        statement.bindLong(7, id);
        return;
      }
      case 19: {
        FaviconMapping faviconMapping = (FaviconMapping) entity;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(faviconMapping, "entity");
        // mappingId is the value for the mapping table's id column.
        statement.bindLong(1, faviconMapping.mappingId);
        return;
      }
      case 20: {
        FaviconMapping faviconMapping = (FaviconMapping) entity;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(faviconMapping, "entity");
        long id = faviconMapping.mappingId;
        statement.bindLong(1, id);
        // pageHost and pagePath are bound as text. bitmapId goes to the bitmap_id column at index
        // 4.
        statement.bindText(2, faviconMapping.pageHost);
        statement.bindText(3, faviconMapping.pagePath);
        statement.bindLong(4, faviconMapping.bitmapId);
        statement.bindLong(5, faviconMapping.lastRequestedAt);
        // The same mappingId is the WHERE key, as placeholder 6.
        statement.bindLong(6, id);
        return;
      }
      case 21: {
        FaviconMapping faviconMapping = (FaviconMapping) entity;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(faviconMapping, "entity");
        long id = faviconMapping.mappingId;
        // Same binding as case 20, paired with the plain UPDATE.
        statement.bindLong(1, id);
        statement.bindText(2, faviconMapping.pageHost);
        statement.bindText(3, faviconMapping.pagePath);
        statement.bindLong(4, faviconMapping.bitmapId);
        statement.bindLong(5, faviconMapping.lastRequestedAt);
        statement.bindLong(6, id);
        return;
      }
      case 22: {
        SearchQuery searchQueryEntity = (SearchQuery) entity;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(searchQueryEntity, "entity");
        // search_query is keyed by the query text itself.
        statement.bindText(1, searchQueryEntity.query);
        return;
      }
      case 23: {
        SearchQuery searchQueryEntity = (SearchQuery) entity;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(searchQueryEntity, "entity");
        String query = searchQueryEntity.query;
        // query fills both SET and WHERE, so for the matched row only created_at can change.
        statement.bindText(1, query);
        statement.bindLong(2, searchQueryEntity.createdAt);
        statement.bindText(3, query);
        return;
      }
      case 24: {
        SearchQuery searchQueryEntity = (SearchQuery) entity;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(searchQueryEntity, "entity");
        String query = searchQueryEntity.query;
        // Same binding as case 23, paired with the plain UPDATE.
        statement.bindText(1, query);
        statement.bindLong(2, searchQueryEntity.createdAt);
        statement.bindText(3, query);
        return;
      }
      case 25: {
        ReadingItem readingItem = (ReadingItem) entity;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(readingItem, "entity");
        // read_it_later rows are deleted by numeric id.
        statement.bindLong(1, readingItem.id);
        return;
      }
      case 26: {
        ReadingItem readingItem = (ReadingItem) entity;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(readingItem, "entity");
        long id = readingItem.id;
        statement.bindLong(1, id);
        statement.bindLong(2, readingItem.createdAt);
        statement.bindText(3, readingItem.url);
        statement.bindText(4, readingItem.title);
        // isRead is stored as 1 or 0.
        statement.bindLong(5, readingItem.isRead ? 1L : 0L);
        // id closes the six placeholders as the WHERE key.
        statement.bindLong(6, id);
        return;
      }
      case 27: {
        ReadingItem readingItem = (ReadingItem) entity;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(readingItem, "entity");
        long id = readingItem.id;
        // Same binding as case 26, paired with the plain UPDATE.
        statement.bindLong(1, id);
        statement.bindLong(2, readingItem.createdAt);
        statement.bindText(3, readingItem.url);
        statement.bindText(4, readingItem.title);
        statement.bindLong(5, readingItem.isRead ? 1L : 0L);
        statement.bindLong(6, id);
        return;
      }
      case 28: {
        RequestLogEntity requestLogEntity = (RequestLogEntity) entity;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(requestLogEntity, "entity");
        // Request logs have only this delete kind.
        statement.bindLong(1, requestLogEntity.id);
        return;
      }
      // 29-31: PreferenceRepositoryImpl's site zoom adapters (delete, update or abort, upsert's update).
      case 29: {
        // No parameter checks run here, so a null entity fails with NullPointerException at this
        // field read instead of at a named check.
        statement.bindText(1, ((SiteZoomEntry) entity).host);
        return;
      }
      case 30:
      case 31: {
        // Kinds 30 and 31 share one binding. host is written at index 1 and again at index 4 as
        // the WHERE key, and textZoom is bound as an integer at index 3.
        SiteZoomEntry siteZoomEntry = (SiteZoomEntry) entity;
        statement.bindText(1, siteZoomEntry.host);
        statement.bindLong(2, siteZoomEntry.createdAt);
        statement.bindLong(3, siteZoomEntry.textZoom);
        statement.bindText(4, siteZoomEntry.host);
        return;
      }
      default: {
        // Every kind outside 0 to 31 casts to SiteSettingsEntry and binds only its host, which
        // matches the single placeholder of the settings delete.
        SiteSettingsEntry siteSettingsEntry = (SiteSettingsEntry) entity;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(siteSettingsEntry, "entity");
        statement.bindText(1, siteSettingsEntry.host);
        return;
      }
    }
  }

  /**
   * Returns fixed SQL text for the kind. Backticks quote the table and column names, and each
   * question mark is filled by bind at the same 1-based position.
   */
  @Override
  public final String createQuery() {
    switch (this.kind) {
      case 0:
        return "DELETE FROM `allow_pattern` WHERE `id` = ?";
      case 1:
        // OR ABORT applies the abort rule to a constraint conflict in this statement; the plain
        // UPDATE in the next kind leaves the table's own conflict rule in effect.
        return "UPDATE OR ABORT `allow_pattern` SET `id` = ?,`created_at` = ?,`is_enabled` = ?,`pattern` = ?,`is_handcrafted` = ? WHERE `id` = ?";
      case 2:
        // The plain form, with the same SET list and WHERE key as kind 1.
        return "UPDATE `allow_pattern` SET `id` = ?,`created_at` = ?,`is_enabled` = ?,`pattern` = ?,`is_handcrafted` = ? WHERE `id` = ?";
      case 3:
        return "DELETE FROM `bitmap` WHERE `id` = ?";
      case 4:
        return "UPDATE OR ABORT `bitmap` SET `id` = ?,`image_data` = ?,`image_hash` = ?,`width` = ?,`height` = ?,`last_requested_at` = ? WHERE `id` = ?";
      case 5:
        return "UPDATE `bitmap` SET `id` = ?,`image_data` = ?,`image_hash` = ?,`width` = ?,`height` = ?,`last_requested_at` = ? WHERE `id` = ?";
      case 6:
        return "DELETE FROM `block_pattern` WHERE `id` = ?";
      case 7:
        return "UPDATE OR ABORT `block_pattern` SET `id` = ?,`created_at` = ?,`is_enabled` = ?,`pattern` = ? WHERE `id` = ?";
      case 8:
        return "UPDATE `block_pattern` SET `id` = ?,`created_at` = ?,`is_enabled` = ?,`pattern` = ? WHERE `id` = ?";
      case 9:
        // Deleted by domain text, which matches bind's single bindText in case 9.
        return "DELETE FROM `domain_rule` WHERE `domain` = ?";
      case 10:
        return "UPDATE OR ABORT `domain_rule` SET `domain` = ?,`created_at` = ?,`updated_at` = ?,`noop_domains` = ?,`block_domains` = ?,`allow_domains` = ?,`disabled_domains` = ? WHERE `domain` = ?";
      case 11:
        return "UPDATE `domain_rule` SET `domain` = ?,`created_at` = ?,`updated_at` = ?,`noop_domains` = ?,`block_domains` = ?,`allow_domains` = ?,`disabled_domains` = ? WHERE `domain` = ?";
      case 12:
        // Only a delete is defined for downloads.
        return "DELETE FROM `downloads` WHERE `id` = ?";
      case 13:
        return "DELETE FROM `ad_block_entity` WHERE `id` = ?";
      case 14:
        // Seventeen placeholders; status is stored as the enum ordinal and the nullable counters
        // as NULL or an integer.
        return "UPDATE OR ABORT `ad_block_entity` SET `id` = ?,`created_at` = ?,`is_enabled` = ?,`url` = ?,`title` = ?,`last_update` = ?,`status` = ?,`expire_hours` = ?,`redirect_url` = ?,`network_rule_size` = ?,`cosmetic_rule_size` = ?,`script_rule_size` = ?,`invalid_rule_size` = ?,`trusted` = ?,`source` = ?,`update_interval` = ? WHERE `id` = ?";
      case 15:
        return "UPDATE `ad_block_entity` SET `id` = ?,`created_at` = ?,`is_enabled` = ?,`url` = ?,`title` = ?,`last_update` = ?,`status` = ?,`expire_hours` = ?,`redirect_url` = ?,`network_rule_size` = ?,`cosmetic_rule_size` = ?,`script_rule_size` = ?,`invalid_rule_size` = ?,`trusted` = ?,`source` = ?,`update_interval` = ? WHERE `id` = ?";
      case 16:
        return "DELETE FROM `history` WHERE `id` = ?";
      case 17:
        return "UPDATE OR ABORT `history` SET `id` = ?,`created_at` = ?,`title` = ?,`url` = ?,`time` = ?,`normalized_title` = ? WHERE `id` = ?";
      case 18:
        return "UPDATE `history` SET `id` = ?,`created_at` = ?,`title` = ?,`url` = ?,`time` = ?,`normalized_title` = ? WHERE `id` = ?";
      case 19:
        // The mapping table's key column is id, which bind fills from mappingId.
        return "DELETE FROM `mapping` WHERE `id` = ?";
      case 20:
        return "UPDATE OR ABORT `mapping` SET `id` = ?,`page_host` = ?,`page_path` = ?,`bitmap_id` = ?,`last_requested_at` = ? WHERE `id` = ?";
      case 21:
        return "UPDATE `mapping` SET `id` = ?,`page_host` = ?,`page_path` = ?,`bitmap_id` = ?,`last_requested_at` = ? WHERE `id` = ?";
      case 22:
        return "DELETE FROM `search_query` WHERE `query` = ?";
      case 23:
        // Three placeholders, with query repeated as the WHERE key.
        return "UPDATE OR ABORT `search_query` SET `query` = ?,`created_at` = ? WHERE `query` = ?";
      case 24:
        return "UPDATE `search_query` SET `query` = ?,`created_at` = ? WHERE `query` = ?";
      case 25:
        return "DELETE FROM `read_it_later` WHERE `id` = ?";
      case 26:
        return "UPDATE OR ABORT `read_it_later` SET `id` = ?,`created_at` = ?,`url` = ?,`title` = ?,`is_read` = ? WHERE `id` = ?";
      case 27:
        return "UPDATE `read_it_later` SET `id` = ?,`created_at` = ?,`url` = ?,`title` = ?,`is_read` = ? WHERE `id` = ?";
      case 28:
        return "DELETE FROM `request_log` WHERE `id` = ?";
      case 29:
        // zoom rows are keyed by host.
        return "DELETE FROM `zoom` WHERE `host` = ?";
      case 30:
        return "UPDATE OR ABORT `zoom` SET `host` = ?,`created_at` = ?,`text_zoom` = ? WHERE `host` = ?";
      case 31:
        return "UPDATE `zoom` SET `host` = ?,`created_at` = ?,`text_zoom` = ? WHERE `host` = ?";
      default:
        // Reached by every kind outside 0 to 31, in step with bind's default branch.
        return "DELETE FROM `settings` WHERE `host` = ?";
    }
  }

  /** handle(connection, entity) under the name TaskDao's callers use (ConnectionAction2 kinds 0 and 1). */
  public final void execute(androidx.sqlite.SQLiteConnection connection, Object entity) {
    // Any result that handle returns is not passed on to the caller.
    handle(connection, entity);
  }
}
