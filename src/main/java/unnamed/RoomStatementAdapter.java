/*
 * Maps Room entities onto SQLite statements. createQuery picks the SQL text and bind fills its
 * positional parameters; both switch on the same kind, so one instance pairs one statement with
 * one binder. Kinds come in threes per table: a delete by key, an UPDATE OR ABORT and a plain
 * UPDATE. They start with allow_pattern at 0 and end with read_it_later at 27 and above. execute
 * forwards a connection and one entity to the inherited handle.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;
import jp.prideto.berrybrowser.search.model.SearchQuery;

public class RoomStatementAdapter extends EntityDeleteOrUpdateAdapter {
	/**
	 * Selects both the SQL and the bindings. Values 0 to 28 pick explicit cases, and every other
	 * byte value, negatives included, falls to the read_it_later plain UPDATE in both switches, so
	 * the two methods never disagree.
	 */
	public final byte kind;

	/**
	 * Both constructors only fix kind. The kind must suit the entity type later given to bind,
	 * because each case casts value without checking, and a mismatch throws ClassCastException.
	 */
	public RoomStatementAdapter(BinderArgs args, byte kind) {
		super();
		this.kind = kind;
	}
	
	public RoomStatementAdapter(byte kind) {
		super();
		this.kind = kind;
	}
	/**
	 * Parameter indices are 1-based and follow the placeholder order of createQuery for the same
	 * kind. Adding or reordering a column in one switch without the other shifts every later value
	 * into the wrong column.
	 */
	@Override
	public final void bind(SQLiteStatement statement, Object value) {
		switch(kind) {
		case 0:
			// Delete kinds bind only the key, matching the single placeholder in the WHERE clause.
			AllowPattern obj = (AllowPattern) value;
			statement.bindLong(1, obj.id);
			break;
		case 1:
			AllowPattern entity = (AllowPattern) value;
			// The id is read once and bound twice, at 1 for SET id and at 6 for WHERE id, so the
			// row keeps its key and the update targets the row with the entity's current id.
			long l = entity.id;
			statement.bindLong(1, l);
			statement.bindLong(2, entity.createdAt);
			// Booleans are stored as integers, true as 1 and false as 0.
			statement.bindLong(3, entity.enabled ? 1 : 0);
			statement.bindText(4, entity.pattern);
			statement.bindLong(5, entity.handcrafted ? 1 : 0);
			statement.bindLong(6, l);
			break;
		case 2:
			// Same bindings as case 1; only the SQL differs, a plain UPDATE instead of UPDATE OR
			// ABORT.
			AllowPattern entity2 = (AllowPattern) value;
			long l2 = entity2.id;
			statement.bindLong(1, l2);
			statement.bindLong(2, entity2.createdAt);
			statement.bindLong(3, entity2.enabled ? 1 : 0);
			statement.bindText(4, entity2.pattern);
			statement.bindLong(5, entity2.handcrafted ? 1 : 0);
			statement.bindLong(6, l2);
			break;
		case 3:
			// Bitmap rows are deleted by their numeric id.
			BitmapEntity obj3 = (BitmapEntity) value;
			statement.bindLong(1, obj3.id);
			break;
		case 4:
			BitmapEntity entity3 = (BitmapEntity) value;
			long l3 = entity3.id;
			statement.bindLong(1, l3);
			// imageData is bound as a blob at parameter 2, matching image_data.
			statement.bindBlob(2, entity3.imageData);
			statement.bindLong(3, entity3.imageHash);
			statement.bindLong(4, entity3.width);
			statement.bindLong(5, entity3.height);
			statement.bindLong(6, entity3.lastRequestedAt);
			// Seven parameters: six SET columns plus the id again for WHERE.
			statement.bindLong(7, l3);
			break;
		case 5:
			// Identical to case 4, paired with the plain UPDATE text.
			BitmapEntity entity4 = (BitmapEntity) value;
			long l4 = entity4.id;
			statement.bindLong(1, l4);
			statement.bindBlob(2, entity4.imageData);
			statement.bindLong(3, entity4.imageHash);
			statement.bindLong(4, entity4.width);
			statement.bindLong(5, entity4.height);
			statement.bindLong(6, entity4.lastRequestedAt);
			statement.bindLong(7, l4);
			break;
		case 6:
			// Block patterns are deleted by id, like allow patterns.
			BlockPattern obj5 = (BlockPattern) value;
			statement.bindLong(1, obj5.id);
			break;
		case 7:
			BlockPattern entity5 = (BlockPattern) value;
			long l5 = entity5.id;
			statement.bindLong(1, l5);
			statement.bindLong(2, entity5.createdAt);
			statement.bindLong(3, entity5.enabled ? 1 : 0);
			statement.bindText(4, entity5.pattern);
			// block_pattern has no handcrafted column, so the WHERE key moves up to index 5.
			statement.bindLong(5, l5);
			break;
		case 8:
			BlockPattern entity6 = (BlockPattern) value;
			long l6 = entity6.id;
			statement.bindLong(1, l6);
			statement.bindLong(2, entity6.createdAt);
			statement.bindLong(3, entity6.enabled ? 1 : 0);
			statement.bindText(4, entity6.pattern);
			statement.bindLong(5, l6);
			break;
		case 9:
			DomainRuleEntity obj7 = (DomainRuleEntity) value;
			// domain_rule is keyed by its text domain rather than a numeric id.
			statement.bindText(1, obj7.domain);
			break;
		case 10:
			DomainRuleEntity entity7 = (DomainRuleEntity) value;
			String domain = entity7.domain;
			statement.bindText(1, domain);
			statement.bindLong(2, entity7.createdAt);
			statement.bindLong(3, entity7.updatedAt);
			// The four domain collections become text through DomainRuleCodec.encode in the order
			// noop, block, allow, disabled, which must match columns 4 to 7.
			statement.bindText(4, DomainRuleCodec.encode(entity7.noopDomains));
			statement.bindText(5, DomainRuleCodec.encode(entity7.blockDomains));
			statement.bindText(6, DomainRuleCodec.encode(entity7.allowDomains));
			statement.bindText(7, DomainRuleCodec.encode(entity7.disabledDomains));
			// The domain bound at 1 is bound again at 8 for the WHERE clause.
			statement.bindText(8, domain);
			break;
		case 11:
			DomainRuleEntity entity8 = (DomainRuleEntity) value;
			String domain2 = entity8.domain;
			statement.bindText(1, domain2);
			statement.bindLong(2, entity8.createdAt);
			statement.bindLong(3, entity8.updatedAt);
			statement.bindText(4, DomainRuleCodec.encode(entity8.noopDomains));
			statement.bindText(5, DomainRuleCodec.encode(entity8.blockDomains));
			statement.bindText(6, DomainRuleCodec.encode(entity8.allowDomains));
			statement.bindText(7, DomainRuleCodec.encode(entity8.disabledDomains));
			statement.bindText(8, domain2);
			break;
		case 12:
			// Downloads are deleted by numeric id.
			DownloadEntity obj9 = (DownloadEntity) value;
			statement.bindLong(1, obj9.id);
			break;
		case 13:
			DownloadEntity entity9 = (DownloadEntity) value;
			long l7 = entity9.id;
			statement.bindLong(1, l7);
			statement.bindLong(2, entity9.createdAt);
			statement.bindText(3, entity9.url);
			statement.bindText(4, entity9.userAgent);
			// Nullable fields bind SQL NULL when they are null instead of a value; referrer,
			// reason, systemId, fileUri, remainingTime and jobId all follow this pattern.
			String rx = entity9.referrer;
			if(rx == null) {
				statement.bindNull(5);
			} else {
				statement.bindText(5, rx);
			}
			statement.bindText(6, entity9.mimeType);
			statement.bindText(7, entity9.name);
			statement.bindText(8, entity9.destination);
			// status is stored as the text DownloadStatusCodec.encode returns for it.
			statement.bindText(9, DownloadStatusCodec.encode(entity9.status));
			String rx2 = entity9.reason;
			if(rx2 == null) {
				statement.bindNull(10);
			} else {
				statement.bindText(10, rx2);
			}
			// systemId is a Long wrapper, unboxed only when present.
			Long id = entity9.systemId;
			if(id == null) {
				statement.bindNull(11);
			} else {
				statement.bindLong(11, id.longValue());
			}
			statement.bindLong(12, entity9.receivedBytes);
			statement.bindLong(13, entity9.totalBytes);
			statement.bindLong(14, entity9.startTime);
			statement.bindLong(15, entity9.endTime);
			String fileUri5 = entity9.fileUri;
			if(fileUri5 == null) {
				statement.bindNull(16);
			} else {
				statement.bindText(16, fileUri5);
			}
			statement.bindLong(17, entity9.paused ? 1 : 0);
			statement.bindLong(18, entity9.deleted ? 1 : 0);
			statement.bindLong(19, entity9.fileNotFound ? 1 : 0);
			statement.bindLong(20, entity9.duration);
			Long id8 = entity9.remainingTime;
			if(id8 == null) {
				statement.bindNull(21);
			} else {
				statement.bindLong(21, id8.longValue());
			}
			Integer id16 = entity9.jobId;
			if(id16 == null) {
				statement.bindNull(22);
			} else {
				// jobId is an Integer, and intValue widens to the long that bindLong takes.
				statement.bindLong(22, id16.intValue());
			}
			statement.bindLong(23, entity9.incognito ? 1 : 0);
			// Index 24 is the WHERE id: 23 SET columns plus the key.
			statement.bindLong(24, l7);
			break;
		case 14:
			// Same 24 bindings as case 13, for the plain UPDATE.
			DownloadEntity entity10 = (DownloadEntity) value;
			long l8 = entity10.id;
			statement.bindLong(1, l8);
			statement.bindLong(2, entity10.createdAt);
			statement.bindText(3, entity10.url);
			statement.bindText(4, entity10.userAgent);
			String rx3 = entity10.referrer;
			if(rx3 == null) {
				statement.bindNull(5);
			} else {
				statement.bindText(5, rx3);
			}
			statement.bindText(6, entity10.mimeType);
			statement.bindText(7, entity10.name);
			statement.bindText(8, entity10.destination);
			statement.bindText(9, DownloadStatusCodec.encode(entity10.status));
			String rx4 = entity10.reason;
			if(rx4 == null) {
				statement.bindNull(10);
			} else {
				statement.bindText(10, rx4);
			}
			Long id2 = entity10.systemId;
			if(id2 == null) {
				statement.bindNull(11);
			} else {
				statement.bindLong(11, id2.longValue());
			}
			statement.bindLong(12, entity10.receivedBytes);
			statement.bindLong(13, entity10.totalBytes);
			statement.bindLong(14, entity10.startTime);
			statement.bindLong(15, entity10.endTime);
			String fileUri6 = entity10.fileUri;
			if(fileUri6 == null) {
				statement.bindNull(16);
			} else {
				statement.bindText(16, fileUri6);
			}
			statement.bindLong(17, entity10.paused ? 1 : 0);
			statement.bindLong(18, entity10.deleted ? 1 : 0);
			statement.bindLong(19, entity10.fileNotFound ? 1 : 0);
			statement.bindLong(20, entity10.duration);
			Long id9 = entity10.remainingTime;
			if(id9 == null) {
				statement.bindNull(21);
			} else {
				statement.bindLong(21, id9.longValue());
			}
			Integer id10 = entity10.jobId;
			if(id10 == null) {
				statement.bindNull(22);
			} else {
				statement.bindLong(22, id10.intValue());
			}
			statement.bindLong(23, entity10.incognito ? 1 : 0);
			statement.bindLong(24, l8);
			break;
		case 15:
			// Filter lists are deleted by numeric id from ad_block_entity.
			FilterListEntity obj11 = (FilterListEntity) value;
			statement.bindLong(1, obj11.id);
			break;
		case 16:
			FilterListEntity entity11 = (FilterListEntity) value;
			long l9 = entity11.id;
			statement.bindLong(1, l9);
			statement.bindLong(2, entity11.createdAt);
			statement.bindLong(3, entity11.enabled ? 1 : 0);
			statement.bindText(4, entity11.url);
			statement.bindText(5, entity11.title);
			statement.bindLong(6, entity11.lastUpdate);
			// status is stored by its ordinal, so the stored number depends on the enum constant's
			// position, and moving a constant changes the value written for it.
			statement.bindLong(7, entity11.status.ordinal());
			// expireHours and the later Integer and Long fields bind NULL when they are null.
			Integer id3 = entity11.expireHours;
			if(id3 == null) {
				statement.bindNull(8);
			} else {
				statement.bindLong(8, id3.intValue());
			}
			String rx5 = entity11.redirectUrl;
			if(rx5 == null) {
				statement.bindNull(9);
			} else {
				statement.bindText(9, rx5);
			}
			// The four rule counts are nullable Integers at indices 10 to 13, each bound as NULL
			// when it is null.
			Integer id11 = entity11.networkRuleSize;
			if(id11 == null) {
				statement.bindNull(10);
			} else {
				statement.bindLong(10, id11.intValue());
			}
			Integer id12 = entity11.cosmeticRuleSize;
			if(id12 == null) {
				statement.bindNull(11);
			} else {
				statement.bindLong(11, id12.intValue());
			}
			Integer id13 = entity11.scriptRuleSize;
			if(id13 == null) {
				statement.bindNull(12);
			} else {
				statement.bindLong(12, id13.intValue());
			}
			Integer id14 = entity11.invalidRuleSize;
			if(id14 == null) {
				statement.bindNull(13);
			} else {
				statement.bindLong(13, id14.intValue());
			}
			statement.bindLong(14, entity11.trusted ? 1 : 0);
			String rx6 = entity11.source;
			if(rx6 == null) {
				statement.bindNull(15);
			} else {
				statement.bindText(15, rx6);
			}
			Long id15 = entity11.updateInterval;
			if(id15 == null) {
				statement.bindNull(16);
			} else {
				statement.bindLong(16, id15.longValue());
			}
			String rx7 = entity11.metadataJson;
			if(rx7 == null) {
				statement.bindNull(17);
			} else {
				statement.bindText(17, rx7);
			}
			// 18 parameters: 17 SET columns and the id for WHERE.
			statement.bindLong(18, l9);
			break;
		case 17:
			// Same bindings as case 16, for the plain UPDATE.
			FilterListEntity entity12 = (FilterListEntity) value;
			long l10 = entity12.id;
			statement.bindLong(1, l10);
			statement.bindLong(2, entity12.createdAt);
			statement.bindLong(3, entity12.enabled ? 1 : 0);
			statement.bindText(4, entity12.url);
			statement.bindText(5, entity12.title);
			statement.bindLong(6, entity12.lastUpdate);
			statement.bindLong(7, entity12.status.ordinal());
			Integer id4 = entity12.expireHours;
			if(id4 == null) {
				statement.bindNull(8);
			} else {
				statement.bindLong(8, id4.intValue());
			}
			String rx8 = entity12.redirectUrl;
			if(rx8 == null) {
				statement.bindNull(9);
			} else {
				statement.bindText(9, rx8);
			}
			Integer id17 = entity12.networkRuleSize;
			if(id17 == null) {
				statement.bindNull(10);
			} else {
				statement.bindLong(10, id17.intValue());
			}
			Integer id18 = entity12.cosmeticRuleSize;
			if(id18 == null) {
				statement.bindNull(11);
			} else {
				statement.bindLong(11, id18.intValue());
			}
			Integer id19 = entity12.scriptRuleSize;
			if(id19 == null) {
				statement.bindNull(12);
			} else {
				statement.bindLong(12, id19.intValue());
			}
			Integer id20 = entity12.invalidRuleSize;
			if(id20 == null) {
				statement.bindNull(13);
			} else {
				statement.bindLong(13, id20.intValue());
			}
			statement.bindLong(14, entity12.trusted ? 1 : 0);
			String rx9 = entity12.source;
			if(rx9 == null) {
				statement.bindNull(15);
			} else {
				statement.bindText(15, rx9);
			}
			Long id21 = entity12.updateInterval;
			if(id21 == null) {
				statement.bindNull(16);
			} else {
				statement.bindLong(16, id21.longValue());
			}
			String rx10 = entity12.metadataJson;
			if(rx10 == null) {
				statement.bindNull(17);
			} else {
				statement.bindText(17, rx10);
			}
			statement.bindLong(18, l10);
			break;
		case 18:
			// History rows are deleted by numeric id.
			HistoryEntity obj13 = (HistoryEntity) value;
			statement.bindLong(1, obj13.id);
			break;
		case 19:
			HistoryEntity entity13 = (HistoryEntity) value;
			long l11 = entity13.id;
			statement.bindLong(1, l11);
			statement.bindLong(2, entity13.createdAt);
			// title is nullable and so is normalizedTitle, while url is bound directly as text.
			String title = entity13.title;
			if(title == null) {
				statement.bindNull(3);
			} else {
				statement.bindText(3, title);
			}
			statement.bindText(4, entity13.url);
			statement.bindLong(5, entity13.time);
			String normalizedTitle5 = entity13.normalizedTitle;
			if(normalizedTitle5 == null) {
				statement.bindNull(6);
			} else {
				statement.bindText(6, normalizedTitle5);
			}
			// Seven parameters: six SET columns and the id again.
			statement.bindLong(7, l11);
			break;
		case 20:
			HistoryEntity entity14 = (HistoryEntity) value;
			long l12 = entity14.id;
			statement.bindLong(1, l12);
			statement.bindLong(2, entity14.createdAt);
			String title2 = entity14.title;
			if(title2 == null) {
				statement.bindNull(3);
			} else {
				statement.bindText(3, title2);
			}
			statement.bindText(4, entity14.url);
			statement.bindLong(5, entity14.time);
			String normalizedTitle52 = entity14.normalizedTitle;
			if(normalizedTitle52 == null) {
				statement.bindNull(6);
			} else {
				statement.bindText(6, normalizedTitle52);
			}
			statement.bindLong(7, l12);
			break;
		case 21:
			FaviconMapping obj15 = (FaviconMapping) value;
			// FaviconMapping's key is mappingId, which is bound to the table's id column.
			statement.bindLong(1, obj15.mappingId);
			break;
		case 22:
			FaviconMapping entity15 = (FaviconMapping) value;
			long l13 = entity15.mappingId;
			statement.bindLong(1, l13);
			statement.bindText(2, entity15.pageHost);
			statement.bindText(3, entity15.pagePath);
			// bitmapId is stored as a plain long in bitmap_id.
			statement.bindLong(4, entity15.bitmapId);
			statement.bindLong(5, entity15.lastRequestedAt);
			// mappingId goes in again at 6 for WHERE id.
			statement.bindLong(6, l13);
			break;
		case 23:
			FaviconMapping entity16 = (FaviconMapping) value;
			long l14 = entity16.mappingId;
			statement.bindLong(1, l14);
			statement.bindText(2, entity16.pageHost);
			statement.bindText(3, entity16.pagePath);
			statement.bindLong(4, entity16.bitmapId);
			statement.bindLong(5, entity16.lastRequestedAt);
			statement.bindLong(6, l14);
			break;
		case 24:
			SearchQuery obj17 = (SearchQuery) value;
			// search_query rows are keyed by their query text.
			statement.bindText(1, obj17.query);
			break;
		case 25:
			SearchQuery entity17 = (SearchQuery) value;
			String query5 = entity17.query;
			statement.bindText(1, query5);
			statement.bindLong(2, entity17.createdAt);
			// The query bound at 1 is repeated at 3 for the WHERE clause, with created_at between
			// them.
			statement.bindText(3, query5);
			break;
		case 26:
			SearchQuery entity18 = (SearchQuery) value;
			String query6 = entity18.query;
			statement.bindText(1, query6);
			statement.bindLong(2, entity18.createdAt);
			statement.bindText(3, query6);
			break;
		case 27:
			// Kind 27 deletes by id; kind 28 and the default bind the same six values.
			ReadingItem obj19 = (ReadingItem) value;
			statement.bindLong(1, obj19.id);
			break;
		case 28:
			ReadingItem entity19 = (ReadingItem) value;
			long l15 = entity19.id;
			statement.bindLong(1, l15);
			statement.bindLong(2, entity19.createdAt);
			statement.bindText(3, entity19.url);
			statement.bindText(4, entity19.title);
			statement.bindLong(5, entity19.isRead ? 1 : 0);
			statement.bindLong(6, l15);
			break;
		default:
			// Reached for kind 29 and any byte outside 0 to 28, and binds a ReadingItem to match
			// the default SQL in createQuery.
			ReadingItem entity20 = (ReadingItem) value;
			long l16 = entity20.id;
			statement.bindLong(1, l16);
			statement.bindLong(2, entity20.createdAt);
			statement.bindText(3, entity20.url);
			statement.bindText(4, entity20.title);
			statement.bindLong(5, entity20.isRead ? 1 : 0);
			statement.bindLong(6, l16);
			break;
		}
		return;
	}
	/**
	 * Returns a constant string per kind. Its placeholders fix the indices bind uses, and in every
	 * update the key column comes last.
	 */
	@Override
	public final String createQuery() {
		switch(kind) {
		case 0:
			return "DELETE FROM `allow_pattern` WHERE `id` = ?";
		case 1:
			// OR ABORT names SQLite's ABORT conflict resolution: a constraint violation backs out
			// this statement's changes and fails it, while earlier statements in the transaction
			// remain.
			return "UPDATE OR ABORT `allow_pattern` SET `id` = ?,`created_at` = ?,`is_enabled` = ?,`pattern` = ?,`is_handcrafted` = ? WHERE `id` = ?";
		case 2:
			// Without an OR clause, the conflict algorithm falls back to the one declared on the
			// violated constraint, which is ABORT when none is declared.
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
			// Deleting by domain matches case 9, which binds the domain text.
			return "DELETE FROM `domain_rule` WHERE `domain` = ?";
		case 10:
			return "UPDATE OR ABORT `domain_rule` SET `domain` = ?,`created_at` = ?,`updated_at` = ?,`noop_domains` = ?,`block_domains` = ?,`allow_domains` = ?,`disabled_domains` = ? WHERE `domain` = ?";
		case 11:
			return "UPDATE `domain_rule` SET `domain` = ?,`created_at` = ?,`updated_at` = ?,`noop_domains` = ?,`block_domains` = ?,`allow_domains` = ?,`disabled_domains` = ? WHERE `domain` = ?";
		case 12:
			return "DELETE FROM `downloads` WHERE `id` = ?";
		case 13:
			// 24 placeholders, matching the 24 bindings in case 13.
			return "UPDATE OR ABORT `downloads` SET `id` = ?,`created_at` = ?,`url` = ?,`user_agent` = ?,`referrer` = ?,`mime_type` = ?,`name` = ?,`destination` = ?,`status` = ?,`reason` = ?,`system_id` = ?,`received_bytes` = ?,`total_bytes` = ?,`start_time` = ?,`end_time` = ?,`file_uri` = ?,`paused` = ?,`deleted` = ?,`file_not_found` = ?,`duration` = ?,`remaining_time` = ?,`job_id` = ?,`incognito` = ? WHERE `id` = ?";
		case 14:
			return "UPDATE `downloads` SET `id` = ?,`created_at` = ?,`url` = ?,`user_agent` = ?,`referrer` = ?,`mime_type` = ?,`name` = ?,`destination` = ?,`status` = ?,`reason` = ?,`system_id` = ?,`received_bytes` = ?,`total_bytes` = ?,`start_time` = ?,`end_time` = ?,`file_uri` = ?,`paused` = ?,`deleted` = ?,`file_not_found` = ?,`duration` = ?,`remaining_time` = ?,`job_id` = ?,`incognito` = ? WHERE `id` = ?";
		case 15:
			// FilterListEntity rows live in ad_block_entity, and kinds 15 to 17 all use this
			// table.
			return "DELETE FROM `ad_block_entity` WHERE `id` = ?";
		case 16:
			return "UPDATE OR ABORT `ad_block_entity` SET `id` = ?,`created_at` = ?,`is_enabled` = ?,`url` = ?,`title` = ?,`last_update` = ?,`status` = ?,`expire_hours` = ?,`redirect_url` = ?,`network_rule_size` = ?,`cosmetic_rule_size` = ?,`script_rule_size` = ?,`invalid_rule_size` = ?,`trusted` = ?,`source` = ?,`update_interval` = ?,`metadata_json` = ? WHERE `id` = ?";
		case 17:
			return "UPDATE `ad_block_entity` SET `id` = ?,`created_at` = ?,`is_enabled` = ?,`url` = ?,`title` = ?,`last_update` = ?,`status` = ?,`expire_hours` = ?,`redirect_url` = ?,`network_rule_size` = ?,`cosmetic_rule_size` = ?,`script_rule_size` = ?,`invalid_rule_size` = ?,`trusted` = ?,`source` = ?,`update_interval` = ?,`metadata_json` = ? WHERE `id` = ?";
		case 18:
			return "DELETE FROM `history` WHERE `id` = ?";
		case 19:
			return "UPDATE OR ABORT `history` SET `id` = ?,`created_at` = ?,`title` = ?,`url` = ?,`time` = ?,`normalized_title` = ? WHERE `id` = ?";
		case 20:
			return "UPDATE `history` SET `id` = ?,`created_at` = ?,`title` = ?,`url` = ?,`time` = ?,`normalized_title` = ? WHERE `id` = ?";
		case 21:
			// The mapping table's id column holds FaviconMapping.mappingId.
			return "DELETE FROM `mapping` WHERE `id` = ?";
		case 22:
			return "UPDATE OR ABORT `mapping` SET `id` = ?,`page_host` = ?,`page_path` = ?,`bitmap_id` = ?,`last_requested_at` = ? WHERE `id` = ?";
		case 23:
			return "UPDATE `mapping` SET `id` = ?,`page_host` = ?,`page_path` = ?,`bitmap_id` = ?,`last_requested_at` = ? WHERE `id` = ?";
		case 24:
			// search_query rows are matched by their query text.
			return "DELETE FROM `search_query` WHERE `query` = ?";
		case 25:
			return "UPDATE OR ABORT `search_query` SET `query` = ?,`created_at` = ? WHERE `query` = ?";
		case 26:
			return "UPDATE `search_query` SET `query` = ?,`created_at` = ? WHERE `query` = ?";
		case 27:
			return "DELETE FROM `read_it_later` WHERE `id` = ?";
		case 28:
			return "UPDATE OR ABORT `read_it_later` SET `id` = ?,`created_at` = ?,`url` = ?,`title` = ?,`is_read` = ? WHERE `id` = ?";
		// Shared with bind's default, so any kind above 28, or a negative one, still pairs
		// read_it_later SQL with ReadingItem bindings.
		default:
			return "UPDATE `read_it_later` SET `id` = ?,`created_at` = ?,`url` = ?,`title` = ?,`is_read` = ? WHERE `id` = ?";
		}
	}

	/** handle (one row's delete or update) under the name SuspendingStore's blocks call (LongDelayCoroutine). */
	public final void execute(androidx.sqlite.SQLiteConnection connection, Object entity) {
		handle(connection, entity);
	}
}
