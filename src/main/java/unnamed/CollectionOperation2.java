/*
 * Runs one of RequestStateStore's bulk writes on the SQLiteConnection handed to invoke, chosen by
 * kind and given the whole collection in one call. Kinds 0 and 2 return Unit, kind 1 returns the
 * insert's id list and every other kind returns the upsert's.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import java.util.Collection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * RequestStateStore's many-row writes over one connection (CollectionOperation is the Compose
 * operation): 0 updateAll, 1 insertAll (the new ids), 2 deleteAll, 3 upsertAll (the ids).
 */
public final class CollectionOperation2 implements Function1 {
	public final RequestStateStore dao;
	public final Collection collection;
	public final int kind;

	public CollectionOperation2(RequestStateStore dao, Collection collection, int kind) {
		this.dao = dao;
		this.collection = collection;
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object value) {
		SQLiteConnection connection = (SQLiteConnection) value;
		// The kind is never range-checked: any value but 0, 1 or 2, say 5, takes the upsert
		// branch.
		switch (kind) {
			case 0:
				this.dao.injectionHandler.handleMultiple(connection, this.collection);
				return Unit.INSTANCE;
			case 1:
				return this.dao.requestHandler.insertAndReturnIdsList(connection, this.collection);
			case 2:
				this.dao.registry.handleMultiple(connection, this.collection);
				return Unit.INSTANCE;
			default:
				return this.dao.dispatcher.upsertAndReturnIdsList(connection, this.collection);
		}
	}
}
