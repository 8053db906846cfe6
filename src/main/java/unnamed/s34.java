// Stands for androidx.room.RoomDatabase.Builder (s34): d(context) = setQueryCoroutineContext, c() = fallbackToDestructiveMigration,
// b() = build; its list d holds the callbacks that build() gets through addCallback.
package unnamed;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.CoroutineContext;

public final class s34<T extends RoomDatabase> {
    public final RoomDatabase.Builder<T> builder;
    public final List<RoomDatabase.Callback> d = new ArrayList<>();

    public s34(RoomDatabase.Builder<T> builder) {
        this.builder = builder;
    }

    public s34<T> d(CoroutineContext context) {
        builder.setQueryCoroutineContext(context);
        return this;
    }

    public s34<T> c() {
        builder.fallbackToDestructiveMigration();
        return this;
    }

    public T b() {
        for (RoomDatabase.Callback callback : d) {
            builder.addCallback(callback);
        }
        return builder.build();
    }
}
