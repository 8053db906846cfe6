/*
 * Writes RequestLogEntity rows into request_log through a Room insert adapter. kind 0 uses INSERT
 * OR ABORT and any other kind plain INSERT. SQLite's default conflict rule is ABORT, so both fail
 * the same way on a constraint clash. The bind code is the same for both kinds. It binds eleven
 * columns in the order the query lists them, and it maps enum-like fields to text through the
 * store's converters.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.internal.Intrinsics;

public final class RequestLogInsertAdapter extends EntityInsertAdapter {
	public final int kind;
	/**
	 * Used only to reach the requestTypeName and buttonTypeName converters during binding.
	 */
	public final RequestStateStore database;

	public RequestLogInsertAdapter(RequestStateStore requestStateStore, int kind) {
		this.kind = kind;
		this.database = requestStateStore;
	}
	@Override
	public final String createQuery() {
		switch (kind) {
			case 0:
				// nullif(?, 0) turns an id of 0 into NULL so the table can assign a key. For
				// example, id 0 is stored as NULL and so gets a new key, while id 7 is inserted as
				// 7.
				return "INSERT OR ABORT INTO `request_log` (`id`,`created_at`,`entry_type`,`network_type`,`duration`,`line1`,`line2`,`line1_style`,`line2_style`,`page_url`,`source`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
			default:
				return "INSERT INTO `request_log` (`id`,`created_at`,`entry_type`,`network_type`,`duration`,`line1`,`line2`,`line1_style`,`line2_style`,`page_url`,`source`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
		}
	}

	@Override
	public final void bind(SQLiteStatement statement, Object obj) {
		switch (kind) {
			case 0:
				RequestLogEntity requestLogEntity = (RequestLogEntity) obj;
				Intrinsics.checkNotNullParameter(statement, "statement");
				Intrinsics.checkNotNullParameter(requestLogEntity, "entity");
				// Indices are 1-based and must follow the column list in createQuery: 1 id, 2
				// created_at, and so on up to 11 source.
				statement.bindLong(1, requestLogEntity.id);
				statement.bindLong(2, requestLogEntity.createdAt);
				// Stores the entry type as its text name, not as an ordinal.
				statement.bindText(3, RequestStateStore.requestTypeName(this.database, requestLogEntity.entryType));
				String networkType = requestLogEntity.networkType;
				// networkType, line2 and source are the nullable columns and bind SQL NULL when
				// absent; line1 and pageUrl are bound as text with no null check.
				if (networkType == null) {
					statement.bindNull(4);
				} else {
					statement.bindText(4, networkType);
				}
				statement.bindLong(5, requestLogEntity.duration);
				statement.bindText(6, requestLogEntity.line1);
				String line2Text = requestLogEntity.line2;
				if (line2Text == null) {
					statement.bindNull(7);
				} else {
					statement.bindText(7, line2Text);
				}
				// Both style columns go through the same button-type converter.
				statement.bindText(8, RequestStateStore.buttonTypeName(this.database, requestLogEntity.line1Style));
				statement.bindText(9, RequestStateStore.buttonTypeName(this.database, requestLogEntity.line2Style));
				statement.bindText(10, requestLogEntity.pageUrl);
				String sourceText = requestLogEntity.source;
				if (sourceText == null) {
					statement.bindNull(11);
					return;
				} else {
					statement.bindText(11, sourceText);
					return;
				}
			default:
				RequestLogEntity requestLogEntity2 = (RequestLogEntity) obj;
				Intrinsics.checkNotNullParameter(statement, "statement");
				Intrinsics.checkNotNullParameter(requestLogEntity2, "entity");
				statement.bindLong(1, requestLogEntity2.id);
				statement.bindLong(2, requestLogEntity2.createdAt);
				statement.bindText(3, RequestStateStore.requestTypeName(this.database, requestLogEntity2.entryType));
				String networkType2 = requestLogEntity2.networkType;
				if (networkType2 == null) {
					statement.bindNull(4);
				} else {
					statement.bindText(4, networkType2);
				}
				statement.bindLong(5, requestLogEntity2.duration);
				statement.bindText(6, requestLogEntity2.line1);
				String line2Text2 = requestLogEntity2.line2;
				if (line2Text2 == null) {
					statement.bindNull(7);
				} else {
					statement.bindText(7, line2Text2);
				}
				statement.bindText(8, RequestStateStore.buttonTypeName(this.database, requestLogEntity2.line1Style));
				statement.bindText(9, RequestStateStore.buttonTypeName(this.database, requestLogEntity2.line2Style));
				statement.bindText(10, requestLogEntity2.pageUrl);
				String sourceText2 = requestLogEntity2.source;
				if (sourceText2 == null) {
					statement.bindNull(11);
					return;
				} else {
					statement.bindText(11, sourceText2);
					return;
				}
		}
	}
}
