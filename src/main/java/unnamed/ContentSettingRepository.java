/*
 * Carries out database work for site content settings by wrapping each read or write in a task
 * object and passing it to Room's DBUtil.internalPerform on the source database. Reads (execute,
 * query) turn a RoomRawQuery into a DispatchWrapper and run with the read-only flag set and no
 * transaction. Every write runs writable inside a transaction. Single-entity writes share
 * EntityWriteTask, and list writes use ListWriteTask or SuspendTaskImpl; calls on the same class
 * differ only by a byte tag. Two static helpers convert between the integer setting type and the
 * names DEFAULT, BLOCK and ALLOW.
 */
package unnamed;

import androidx.room.RoomRawQuery;
import androidx.room.util.DBUtil;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ContentSettingRepository implements BinderArgs {
	/**
	 * Database given to every internalPerform call in this class.
	 */
	public final cz4 source;
	public final DaoInsertAdapter fetchFunction;
	public final FunctionRef mapFunction;
	public final FunctionRef countFunction;
	public final PagingFlow settingsFlow;

	public ContentSettingRepository(cz4 source) {
		this.source = source;
		this.fetchFunction = new DaoInsertAdapter((byte) 24);
		this.mapFunction = new FunctionRef((byte) 3);
		this.countFunction = new FunctionRef(this, (byte) 4);
		// Built once per repository from a fresh adapter and a function that holds this
		// repository.
		this.settingsFlow = new PagingFlow(new DaoInsertAdapter((byte) 25), new FunctionRef(this, (byte) 5), (byte) 12, false);
	}
		
	/**
	 * Switches on the value FileUtils2.ordinal returns: positions 0, 1 and 2 give DEFAULT, BLOCK
	 * and ALLOW. Any other position goes to InsetsHandler.throwNoWhenBranch, and null is returned
	 * only if that call comes back.
	 */
	public static String toSettingName(int type) {
		switch (FileUtils2.ordinal(type)) {
			case 0: return "DEFAULT";
			case 1: return "BLOCK";
			case 2: return "ALLOW";
			default: InsetsHandler.throwNoWhenBranch(); return null;
		}
	}
		
	/**
	 * Exact, case-sensitive match: "DEFAULT" gives 1, "BLOCK" 2 and "ALLOW" 3, while "allow" falls
	 * to the default branch. A null name throws NullPointerException at the switch.
	 */
	public static int fromSettingName(String name) {
		switch (name) {
			case "DEFAULT": return 1;
			case "BLOCK": return 2;
			case "ALLOW": return 3;
			default: {
				// The rejected name goes into the message; 0 is returned only if this call does
				// not throw.
				Preconditions.throwIllegalArgument("Can't convert value to enum, unknown value: " + name);
				return 0;
			}
		}
	}
	
	/**
	 * The SQL and its binding function are wrapped in a DispatchWrapper, whose target is handed to
	 * the task as a String. The flags true, false mean read-only with no transaction.
	 */
	@Override
	public final Object execute(RoomRawQuery raw, Continuation continuation) {
		DispatchWrapper query = new DispatchWrapper(raw.getSql(), raw.getBindingFunction());
		String domain = (String) query.target;
		return DBUtil.internalPerform(source, true, false, new QueryContinuation(domain, query, null, (byte) 22), continuation);
	}

	/**
	 * The whole list is written in one transaction through ListWriteTask tag 1; deleteAll uses the
	 * same class with tag 0.
	 */
	@Override
	public final Object updateAll(List collection, Continuation continuation) {
		return DBUtil.internalPerform(source, false, true, new ListWriteTask(this, collection, null, (byte) 1), continuation);
	}

	/**
	 * Collection writes go through SuspendTaskImpl, tag 8 here and 9 in upsertAll.
	 */
	@Override
	public final Object insertAll(Collection collection, Continuation continuation) {
		return DBUtil.internalPerform(source, false, true, new SuspendTaskImpl(this, collection, null, (byte) 8), continuation);
	}

	/**
	 * The value must be a SiteSettings, or the cast fails before any database work.
	 * EntityWriteTask tags are 0 for delete, 1 for update, 2 for upsert and 3 for insert.
	 */
	@Override
	public final Object insert(Object value, Continuation continuation) {
		SiteSettings settings = (SiteSettings) value;
		return DBUtil.internalPerform(source, false, true, new EntityWriteTask(this, settings, null, (byte) 3), continuation);
	}

	/**
	 * Same path as execute; only the task tag differs, 23 instead of 22.
	 */
	@Override
	public final Object query(RoomRawQuery raw, Continuation continuation) {
		DispatchWrapper query = new DispatchWrapper(raw.getSql(), raw.getBindingFunction());
		String domain = (String) query.target;
		return DBUtil.internalPerform(source, true, false, new QueryContinuation(domain, query, null, (byte) 23), continuation);
	}

	@Override
	public final Object delete(Object value, Continuation continuation) {
		SiteSettings settings = (SiteSettings) value;
		Object result = DBUtil.internalPerform(source, false, true, new EntityWriteTask(this, settings, null, (byte) 0), continuation);
		// A suspended task returns the marker so the coroutine resumes later. Otherwise the task's
		// result is dropped and Unit returned, unlike insert and update, which pass the result
		// through.
		if(result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
		return Unit.INSTANCE;
	}

	@Override
	public final Object upsertAll(ArrayList list, Continuation continuation) {
		Object result = DBUtil.internalPerform(source, false, true, new SuspendTaskImpl(this, list, null, (byte) 9), continuation);
		if(result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
		return Unit.INSTANCE;
	}

	@Override
	public final Object update(Object value, Continuation continuation) {
		SiteSettings settings = (SiteSettings) value;
		return DBUtil.internalPerform(source, false, true, new EntityWriteTask(this, settings, null, (byte) 1), continuation);
	}

	@Override
	public final Object deleteAll(ArrayList collection, Continuation continuation) {
		Object result = DBUtil.internalPerform(source, false, true, new ListWriteTask(this, collection, null, (byte) 0), continuation);
		if(result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
		return Unit.INSTANCE;
	}

	@Override
	public final Object upsert(Object value, Continuation continuation) {
		SiteSettings settings = (SiteSettings) value;
		Object result = DBUtil.internalPerform(source, false, true, new EntityWriteTask(this, settings, null, (byte) 2), continuation);
		if(result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
		return Unit.INSTANCE;
	}
}
