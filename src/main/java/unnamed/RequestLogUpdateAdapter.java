/*
 * Builds and binds Room's update statement for one request_log row. createQuery picks the conflict
 * clause from kind, and bind fills its twelve placeholders from a RequestLogEntity. The enum
 * fields become stored names through the store, and the three nullable strings become SQL NULL
 * when absent.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * RequestStateStore's update statements for the request_log table: kind 0 updates or aborts (update/updateAll),
 * kind 1 is the plain update half of the store's upsert. Columns as RequestLogInsertAdapter binds them, then the id.
 */
public final class RequestLogUpdateAdapter extends EntityDeleteOrUpdateAdapter {
	public final RequestStateStore database;
	public final int kind;

	public RequestLogUpdateAdapter(RequestStateStore database, int kind) {
		this.database = database;
		this.kind = kind;
	}

	@Override
	public final String createQuery() {
		String set = "`request_log` SET `id` = ?,`created_at` = ?,`entry_type` = ?,`network_type` = ?,`duration` = ?,`line1` = ?,`line2` = ?,`line1_style` = ?,`line2_style` = ?,`page_url` = ?,`source` = ? WHERE `id` = ?";
		// Kind 0 gets UPDATE OR ABORT; any other kind, not only 1, gets a plain UPDATE.
		return kind == 0 ? "UPDATE OR ABORT " + set : "UPDATE " + set;
	}

	@Override
	public final void bind(SQLiteStatement statement, Object obj) {
		// Any other object type fails here with a ClassCastException.
		RequestLogEntity entity = (RequestLogEntity) obj;
		statement.bindLong(1, entity.id);
		statement.bindLong(2, entity.createdAt);
		statement.bindText(3, RequestStateStore.requestTypeName(this.database, entity.entryType));
		bindNullable(statement, 4, entity.networkType);
		statement.bindLong(5, entity.duration);
		statement.bindText(6, entity.line1);
		bindNullable(statement, 7, entity.line2);
		statement.bindText(8, RequestStateStore.buttonTypeName(this.database, entity.line1Style));
		statement.bindText(9, RequestStateStore.buttonTypeName(this.database, entity.line2Style));
		statement.bindText(10, entity.pageUrl);
		bindNullable(statement, 11, entity.source);
		// Placeholder 12 is the WHERE id, so the row is found by the same id written to column 1.
		statement.bindLong(12, entity.id);
	}

	private static void bindNullable(SQLiteStatement statement, int index, String value) {
		if (value == null) {
			statement.bindNull(index);
		} else {
			statement.bindText(index, value);
		}
	}
}
