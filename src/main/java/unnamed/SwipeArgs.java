package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * A swipe gesture: its id, the moves that make it up and the action it runs. Stored as
 * "jp.prideto.berrybrowser.swipe.model.ActionSwipe" by ActionSwipeSerializer and read back from a
 * Parcel by ParcelCreatorDispatcher case 1 (id, move count, move names, action).
 */
@Serializable
public final class SwipeArgs implements Parcelable {
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<SwipeArgs> CREATOR = new SwipeArgsCreator();
    // Slot 1 is the moves serializer, a list of Direction.
    public static final LazyValue[] lazySerializers = {null,
        new LazyValue(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer((KSerializer) Direction.$cachedSerializer$delegate.getValue())), null};
    public int id;
    public List<Direction> moves;
    public Action action;

    public SwipeArgs(int id, List<Direction> moves, Action action) {
        this.id = id;
        this.moves = moves;
        this.action = action;
    }

    // Elements whose bit (1 id, 2 moves, 4 action) is clear in seen take their defaults.
    public SwipeArgs(int seen, int id, List<Direction> moves, Action action) {
        this((seen & 1) != 0 ? id : Random.Default.nextInt(1, 16777216),
            (seen & 2) != 0 ? moves : CollectionsKt.emptyList(),
            (seen & 4) != 0 ? action : Action.Companion.create(0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.moves.size());
        for (Direction move : this.moves) dest.writeString(move.name());
        dest.writeParcelable(this.action, flags);
    }

    public static final class Companion {
        public final KSerializer<SwipeArgs> serializer() {
            return ActionSwipeSerializer.INSTANCE;
        }
    }
}
