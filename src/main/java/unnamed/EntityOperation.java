package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * RequestStateStore's one-row writes, run on a connection that the database hands out: 0 delete, 1 update,
 * 2 upsert (the row id), 3 insert (the new row id).
 */
public final class EntityOperation implements Function1 {
	public final RequestStateStore dao;
	public final RequestLogEntity entity;
	public final int kind;

	public EntityOperation(RequestStateStore dao, RequestLogEntity entity, int kind) {
		this.dao = dao;
		this.entity = entity;
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object value) {
		SQLiteConnection connection = (SQLiteConnection) value;
		switch (kind) {
			case 0:
				this.dao.registry.handle(connection, this.entity);
				return Unit.INSTANCE;
			case 1:
				this.dao.injectionHandler.handle(connection, this.entity);
				return Unit.INSTANCE;
			case 2:
				return this.dao.dispatcher.upsertAndReturnId(connection, this.entity);
			default:
				return this.dao.requestHandler.insertAndReturnId(connection, this.entity);
		}
	}
}
