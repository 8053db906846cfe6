package unnamed;

public final class EntityStatementBinder extends ns0 {
  // Selects which entity and statement this instance handles.
  public final int kind;

  public EntityStatementBinder(int kind) {
    super(10);
    this.kind = kind;
  }

  public EntityStatementBinder(z41 database, int kind) {
    super(10);
    this.kind = kind;
  }

  @Override
  public final void e(
      r54 statement,
      Object entity) {
    switch (this.kind) {
      case 0: {
        AllowPattern allowPattern = (AllowPattern) entity;
        xi2.S(statement, "statement");
        xi2.S(allowPattern, "entity");
        statement.g(1, allowPattern.id);
        return;
      }
      case 1: {
        AllowPattern allowPattern = (AllowPattern) entity;
        xi2.S(statement, "statement");
        xi2.S(allowPattern, "entity");
        long id = allowPattern.id;
        statement.g(1, id);
        statement.g(2, allowPattern.createdAt);
        statement.g(3, allowPattern.enabled ? 1L : 0L);
        statement.K(4, allowPattern.pattern);
        statement.g(5, allowPattern.handcrafted ? 1L : 0L);
        statement.g(6, id);
        return;
      }
      case 2: {
        AllowPattern allowPattern = (AllowPattern) entity;
        xi2.S(statement, "statement");
        xi2.S(allowPattern, "entity");
        long id = allowPattern.id;
        statement.g(1, id);
        statement.g(2, allowPattern.createdAt);
        statement.g(3, allowPattern.enabled ? 1L : 0L);
        statement.K(4, allowPattern.pattern);
        statement.g(5, allowPattern.handcrafted ? 1L : 0L);
        statement.g(6, id);
        return;
      }
      case 3: {
        BitmapEntity bitmapEntity = (BitmapEntity) entity;
        xi2.S(statement, "statement");
        xi2.S(bitmapEntity, "entity");
        statement.g(1, bitmapEntity.id);
        return;
      }
      case 4: {
        BitmapEntity bitmapEntity = (BitmapEntity) entity;
        xi2.S(statement, "statement");
        xi2.S(bitmapEntity, "entity");
        long id = bitmapEntity.id;
        statement.g(1, id);
        statement.i(2, bitmapEntity.imageData);
        statement.g(3, bitmapEntity.imageHash);
        statement.g(4, bitmapEntity.width);
        statement.g(5, bitmapEntity.height);
        statement.g(6, bitmapEntity.lastRequestedAt);
        statement.g(7, id);
        return;
      }
      case 5: {
        BitmapEntity bitmapEntity = (BitmapEntity) entity;
        xi2.S(statement, "statement");
        xi2.S(bitmapEntity, "entity");
        long id = bitmapEntity.id;
        statement.g(1, id);
        statement.i(2, bitmapEntity.imageData);
        statement.g(3, bitmapEntity.imageHash);
        statement.g(4, bitmapEntity.width);
        statement.g(5, bitmapEntity.height);
        statement.g(6, bitmapEntity.lastRequestedAt);
        statement.g(7, id);
        return;
      }
      case 6: {
        BlockPattern blockPattern = (BlockPattern) entity;
        xi2.S(statement, "statement");
        xi2.S(blockPattern, "entity");
        statement.g(1, blockPattern.id);
        return;
      }
      case 7: {
        BlockPattern blockPattern = (BlockPattern) entity;
        xi2.S(statement, "statement");
        xi2.S(blockPattern, "entity");
        long id = blockPattern.id;
        statement.g(1, id);
        statement.g(2, blockPattern.createdAt);
        statement.g(3, blockPattern.enabled ? 1L : 0L);
        statement.K(4, blockPattern.pattern);
        statement.g(5, id);
        return;
      }
      case 8: {
        BlockPattern blockPattern = (BlockPattern) entity;
        xi2.S(statement, "statement");
        xi2.S(blockPattern, "entity");
        long id = blockPattern.id;
        statement.g(1, id);
        statement.g(2, blockPattern.createdAt);
        statement.g(3, blockPattern.enabled ? 1L : 0L);
        statement.K(4, blockPattern.pattern);
        statement.g(5, id);
        return;
      }
      case 9: {
        DomainRuleEntity domainRuleEntity = (DomainRuleEntity) entity;
        xi2.S(statement, "statement");
        xi2.S(domainRuleEntity, "entity");
        statement.K(1, domainRuleEntity.domain);
        return;
      }
      case 10: {
        DomainRuleEntity domainRuleEntity = (DomainRuleEntity) entity;
        xi2.S(statement, "statement");
        xi2.S(domainRuleEntity, "entity");
        String domain = domainRuleEntity.domain;
        statement.K(1, domain);
        statement.g(2, domainRuleEntity.createdAt);
        statement.g(3, domainRuleEntity.updatedAt);
        statement.K(4, ProfileInstallerHelper.joinProtocols(domainRuleEntity.noopDomains));
        statement.K(5, ProfileInstallerHelper.joinProtocols(domainRuleEntity.blockDomains));
        statement.K(6, ProfileInstallerHelper.joinProtocols(domainRuleEntity.allowDomains));
        statement.K(7, ProfileInstallerHelper.joinProtocols(domainRuleEntity.disabledDomains));
        statement.K(8, domain);
        return;
      }
      case 11: {
        DomainRuleEntity domainRuleEntity = (DomainRuleEntity) entity;
        xi2.S(statement, "statement");
        xi2.S(domainRuleEntity, "entity");
        String domain = domainRuleEntity.domain;
        statement.K(1, domain);
        statement.g(2, domainRuleEntity.createdAt);
        statement.g(3, domainRuleEntity.updatedAt);
        statement.K(4, ProfileInstallerHelper.joinProtocols(domainRuleEntity.noopDomains));
        statement.K(5, ProfileInstallerHelper.joinProtocols(domainRuleEntity.blockDomains));
        statement.K(6, ProfileInstallerHelper.joinProtocols(domainRuleEntity.allowDomains));
        statement.K(7, ProfileInstallerHelper.joinProtocols(domainRuleEntity.disabledDomains));
        statement.K(8, domain);
        return;
      }
      case 12: {
        DownloadEntity downloadEntity = (DownloadEntity) entity;
        xi2.S(statement, "statement");
        xi2.S(downloadEntity, "entity");
        statement.g(1, downloadEntity.id);
        return;
      }
      case 13: {
        AdBlockEntity adBlockEntity = (AdBlockEntity) entity;
        xi2.S(statement, "statement");
        xi2.S(adBlockEntity, "entity");
        statement.g(1, adBlockEntity.id);
        return;
      }
      case 14: {
        AdBlockEntity adBlockEntity = (AdBlockEntity) entity;
        xi2.S(statement, "statement");
        xi2.S(adBlockEntity, "entity");
        long id = adBlockEntity.id;
        statement.g(1, id);
        statement.g(2, adBlockEntity.createdAt);
        statement.g(3, adBlockEntity.enabled ? 1L : 0L);
        statement.K(4, adBlockEntity.url);
        statement.K(5, adBlockEntity.title);
        statement.g(6, adBlockEntity.lastUpdate);
        AdBlockStatus adBlockStatus = adBlockEntity.status;
        xi2.S(adBlockStatus, "value");
        statement.g(7, adBlockStatus.ordinal());
        Integer expireHours = adBlockEntity.expireHours;
        if (expireHours == null) {
          statement.b(8);
        } else {
          statement.g(8, expireHours.intValue());
        }
        String redirectUrl = adBlockEntity.redirectUrl;
        if (redirectUrl == null) {
          statement.b(9);
        } else {
          statement.K(9, redirectUrl);
        }
        Integer networkRuleSize = adBlockEntity.networkRuleSize;
        if (networkRuleSize == null) {
          statement.b(10);
        } else {
          statement.g(10, networkRuleSize.intValue());
        }
        Integer cosmeticRuleSize = adBlockEntity.cosmeticRuleSize;
        if (cosmeticRuleSize == null) {
          statement.b(11);
        } else {
          statement.g(11, cosmeticRuleSize.intValue());
        }
        Integer scriptRuleSize = adBlockEntity.scriptRuleSize;
        if (scriptRuleSize == null) {
          statement.b(12);
        } else {
          statement.g(12, scriptRuleSize.intValue());
        }
        Integer invalidRuleSize = adBlockEntity.invalidRuleSize;
        if (invalidRuleSize == null) {
          statement.b(13);
        } else {
          statement.g(13, invalidRuleSize.intValue());
        }
        statement.g(14, adBlockEntity.trusted ? 1L : 0L);
        String source = adBlockEntity.source;
        if (source == null) {
          statement.b(15);
        } else {
          statement.K(15, source);
        }
        Long updateInterval = adBlockEntity.updateInterval;
        if (updateInterval == null) {
          statement.b(16);
        } else {
          statement.g(16, updateInterval.longValue());
        }
        statement.g(17, id);
        return;
      }
      case 15: {
        AdBlockEntity adBlockEntity = (AdBlockEntity) entity;
        xi2.S(statement, "statement");
        xi2.S(adBlockEntity, "entity");
        long id = adBlockEntity.id;
        statement.g(1, id);
        statement.g(2, adBlockEntity.createdAt);
        statement.g(3, adBlockEntity.enabled ? 1L : 0L);
        statement.K(4, adBlockEntity.url);
        statement.K(5, adBlockEntity.title);
        statement.g(6, adBlockEntity.lastUpdate);
        AdBlockStatus adBlockStatus = adBlockEntity.status;
        xi2.S(adBlockStatus, "value");
        statement.g(7, adBlockStatus.ordinal());
        Integer expireHours = adBlockEntity.expireHours;
        if (expireHours == null) {
          statement.b(8);
        } else {
          statement.g(8, expireHours.intValue());
        }
        String redirectUrl = adBlockEntity.redirectUrl;
        if (redirectUrl == null) {
          statement.b(9);
        } else {
          statement.K(9, redirectUrl);
        }
        Integer networkRuleSize = adBlockEntity.networkRuleSize;
        if (networkRuleSize == null) {
          statement.b(10);
        } else {
          statement.g(10, networkRuleSize.intValue());
        }
        Integer cosmeticRuleSize = adBlockEntity.cosmeticRuleSize;
        if (cosmeticRuleSize == null) {
          statement.b(11);
        } else {
          statement.g(11, cosmeticRuleSize.intValue());
        }
        Integer scriptRuleSize = adBlockEntity.scriptRuleSize;
        if (scriptRuleSize == null) {
          statement.b(12);
        } else {
          statement.g(12, scriptRuleSize.intValue());
        }
        Integer invalidRuleSize = adBlockEntity.invalidRuleSize;
        if (invalidRuleSize == null) {
          statement.b(13);
        } else {
          statement.g(13, invalidRuleSize.intValue());
        }
        statement.g(14, adBlockEntity.trusted ? 1L : 0L);
        String source = adBlockEntity.source;
        if (source == null) {
          statement.b(15);
        } else {
          statement.K(15, source);
        }
        Long updateInterval = adBlockEntity.updateInterval;
        if (updateInterval == null) {
          statement.b(16);
        } else {
          statement.g(16, updateInterval.longValue());
        }
        statement.g(17, id);
        return;
      }
      case 16: {
        HistoryEntity historyEntity = (HistoryEntity) entity;
        xi2.S(statement, "statement");
        xi2.S(historyEntity, "entity");
        statement.g(1, historyEntity.id);
        return;
      }
      case 17: {
        HistoryEntity historyEntity = (HistoryEntity) entity;
        xi2.S(statement, "statement");
        xi2.S(historyEntity, "entity");
        long id = historyEntity.id;
        statement.g(1, id);
        statement.g(2, historyEntity.createdAt);
        String title = historyEntity.title;
        if (title == null) {
          statement.b(3);
        } else {
          statement.K(3, title);
        }
        statement.K(4, historyEntity.url);
        statement.g(5, historyEntity.time);
        String normalizedTitle = historyEntity.normalizedTitle;
        if (normalizedTitle == null) {
          statement.b(6);
        } else {
          statement.K(6, normalizedTitle);
        }
        statement.g(7, id);
        return;
      }
      case 18: {
        HistoryEntity historyEntity = (HistoryEntity) entity;
        xi2.S(statement, "statement");
        xi2.S(historyEntity, "entity");
        long id = historyEntity.id;
        statement.g(1, id);
        statement.g(2, historyEntity.createdAt);
        String title = historyEntity.title;
        if (title == null) {
          statement.b(3);
        } else {
          statement.K(3, title);
        }
        statement.K(4, historyEntity.url);
        statement.g(5, historyEntity.time);
        String normalizedTitle = historyEntity.normalizedTitle;
        if (normalizedTitle == null) {
          statement.b(6);
        } else {
          statement.K(6, normalizedTitle);
        }
        statement.g(7, id);
        return;
      }
      case 19: {
        FaviconMapping faviconMapping = (FaviconMapping) entity;
        xi2.S(statement, "statement");
        xi2.S(faviconMapping, "entity");
        statement.g(1, faviconMapping.id);
        return;
      }
      case 20: {
        FaviconMapping faviconMapping = (FaviconMapping) entity;
        xi2.S(statement, "statement");
        xi2.S(faviconMapping, "entity");
        long id = faviconMapping.id;
        statement.g(1, id);
        statement.K(2, faviconMapping.pageHost);
        statement.K(3, faviconMapping.pagePath);
        statement.g(4, faviconMapping.bitmapId);
        statement.g(5, faviconMapping.lastRequestedAt);
        statement.g(6, id);
        return;
      }
      case 21: {
        FaviconMapping faviconMapping = (FaviconMapping) entity;
        xi2.S(statement, "statement");
        xi2.S(faviconMapping, "entity");
        long id = faviconMapping.id;
        statement.g(1, id);
        statement.K(2, faviconMapping.pageHost);
        statement.K(3, faviconMapping.pagePath);
        statement.g(4, faviconMapping.bitmapId);
        statement.g(5, faviconMapping.lastRequestedAt);
        statement.g(6, id);
        return;
      }
      case 22: {
        SearchQueryEntity searchQueryEntity = (SearchQueryEntity) entity;
        xi2.S(statement, "statement");
        xi2.S(searchQueryEntity, "entity");
        statement.K(1, searchQueryEntity.query);
        return;
      }
      case 23: {
        SearchQueryEntity searchQueryEntity = (SearchQueryEntity) entity;
        xi2.S(statement, "statement");
        xi2.S(searchQueryEntity, "entity");
        String query = searchQueryEntity.query;
        statement.K(1, query);
        statement.g(2, searchQueryEntity.createdAt);
        statement.K(3, query);
        return;
      }
      case 24: {
        SearchQueryEntity searchQueryEntity = (SearchQueryEntity) entity;
        xi2.S(statement, "statement");
        xi2.S(searchQueryEntity, "entity");
        String query = searchQueryEntity.query;
        statement.K(1, query);
        statement.g(2, searchQueryEntity.createdAt);
        statement.K(3, query);
        return;
      }
      case 25: {
        ReadingItem readingItem = (ReadingItem) entity;
        xi2.S(statement, "statement");
        xi2.S(readingItem, "entity");
        statement.g(1, readingItem.id);
        return;
      }
      case 26: {
        ReadingItem readingItem = (ReadingItem) entity;
        xi2.S(statement, "statement");
        xi2.S(readingItem, "entity");
        long id = readingItem.id;
        statement.g(1, id);
        statement.g(2, readingItem.createdAt);
        statement.K(3, readingItem.url);
        statement.K(4, readingItem.title);
        statement.g(5, readingItem.isRead ? 1L : 0L);
        statement.g(6, id);
        return;
      }
      case 27: {
        ReadingItem readingItem = (ReadingItem) entity;
        xi2.S(statement, "statement");
        xi2.S(readingItem, "entity");
        long id = readingItem.id;
        statement.g(1, id);
        statement.g(2, readingItem.createdAt);
        statement.K(3, readingItem.url);
        statement.K(4, readingItem.title);
        statement.g(5, readingItem.isRead ? 1L : 0L);
        statement.g(6, id);
        return;
      }
      case 28: {
        RequestLogEntity requestLogEntity = (RequestLogEntity) entity;
        xi2.S(statement, "statement");
        xi2.S(requestLogEntity, "entity");
        statement.g(1, requestLogEntity.id);
        return;
      }
      default: {
        SiteSettingsEntry siteSettingsEntry = (SiteSettingsEntry) entity;
        xi2.S(statement, "statement");
        xi2.S(siteSettingsEntry, "entity");
        statement.K(1, siteSettingsEntry.host);
        return;
      }
    }
  }

  @Override
  public final String k() {
    switch (this.kind) {
      case 0:
        return "DELETE FROM `allow_pattern` WHERE `id` = ?";
      case 1:
        return "UPDATE OR ABORT `allow_pattern` SET `id` = ?,`created_at` = ?,`is_enabled` = ?,`pattern` = ?,`is_handcrafted` = ? WHERE `id` = ?";
      case 2:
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
        return "DELETE FROM `domain_rule` WHERE `domain` = ?";
      case 10:
        return "UPDATE OR ABORT `domain_rule` SET `domain` = ?,`created_at` = ?,`updated_at` = ?,`noop_domains` = ?,`block_domains` = ?,`allow_domains` = ?,`disabled_domains` = ? WHERE `domain` = ?";
      case 11:
        return "UPDATE `domain_rule` SET `domain` = ?,`created_at` = ?,`updated_at` = ?,`noop_domains` = ?,`block_domains` = ?,`allow_domains` = ?,`disabled_domains` = ? WHERE `domain` = ?";
      case 12:
        return "DELETE FROM `downloads` WHERE `id` = ?";
      case 13:
        return "DELETE FROM `ad_block_entity` WHERE `id` = ?";
      case 14:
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
        return "DELETE FROM `mapping` WHERE `id` = ?";
      case 20:
        return "UPDATE OR ABORT `mapping` SET `id` = ?,`page_host` = ?,`page_path` = ?,`bitmap_id` = ?,`last_requested_at` = ? WHERE `id` = ?";
      case 21:
        return "UPDATE `mapping` SET `id` = ?,`page_host` = ?,`page_path` = ?,`bitmap_id` = ?,`last_requested_at` = ? WHERE `id` = ?";
      case 22:
        return "DELETE FROM `search_query` WHERE `query` = ?";
      case 23:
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
      default:
        return "DELETE FROM `settings` WHERE `host` = ?";
    }
  }
}
