// Stands for kotlin.LazyKt's lazy(...) (WebBottomSheetFragment, SharedConstants). SiteFragment and CapacityHint also name
// lambda classes LazyFactory(owner, kind) / LazyFactory(kind) whose bodies no file shows; invoke() holds them from their callers.
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.IntSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class LazyFactory implements Function0 {
    /** The lambda-class form (SiteFragment's Koin lazies, CapacityHint's child serializers): owner and kind. */
    public final Object owner;
    public final byte kind;

    private LazyFactory() {
        this(null, (byte) -1);
    }

    public LazyFactory(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public LazyFactory(byte kind) {
        this(null, kind);
    }

    /**
     * SiteFragment kinds 0/1 look up its Koin beans as its twins do (ViewModelSupplier, ThirdPartyCookiesDependencies):
     * the ShortcutRepository and the UrlGroupViewModel. SiteFragment kind 2 (navigator, read by no file) shows no
     * work: null. CapacityHint kinds 19-21 are its lists' serializers, with the elements FilterListLoader2 fills them
     * with: the list ids, each list's (network, cosmetic) rule counts, and the compiled index's sizes.
     */
    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return ViewUtils.getKoinScope((android.content.ComponentCallbacks) owner).get(ReflectionHelper.createClass(ShortcutRepository.class), null, null);
            case 1:
                return ViewUtils.getKoinScope((android.content.ComponentCallbacks) owner).get(ReflectionHelper.createClass(UrlGroupViewModel.class), null, null);
            case 19:
            case 21:
                return BuiltinSerializersKt.ListSerializer(IntSerializer.INSTANCE);
            case 20:
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.PairSerializer(IntSerializer.INSTANCE, IntSerializer.INSTANCE));
            default:
                return null;
        }
    }

    public static Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static Lazy create(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }
}
