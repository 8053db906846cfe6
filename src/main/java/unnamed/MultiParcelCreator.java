/*
 * One Parcelable creator serving many types, chosen by kind. Kinds 0 to 15 each map to one type
 * and any other value maps to FallbackSavedState. Both createFromParcel forms and newArray use the
 * same kind mapping, and the one-argument form behaves as the other with a null class loader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MultiParcelCreator implements Parcelable.ClassLoaderCreator {
    /**
     * Chooses which type this creator builds; it is fixed at construction.
     */
    public final byte kind;

    public MultiParcelCreator(byte b) {
        this.kind = b;
    }

    /**
     * Reads the held value and then an int policy ordinal: 0 gives STRUCTURAL, 1 REFERENTIAL and 2
     * NEVER_EQUAL, and any other value fails with that ordinal in the message. This order must
     * match the order in which the state was written.
     */
    public static ParcelableMutableState readStateFromParcel(Parcel parcel, ClassLoader classLoader) {
        ClassLoader loader;
        if (classLoader != null) {
            loader = classLoader;
        } else {
            // With no loader given, this class's own loader is used to read the value.
            loader = MultiParcelCreator.class.getClassLoader();
        }
        Object value = parcel.readValue(loader);

        StateOptions policy;
        int ordinal = parcel.readInt();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    Preconditions.fail(MessageFormatter.format("Unsupported MutableState policy ", ordinal, " was restored"));
                    return null;
                } else {
                    policy = BrushCompanion.NEVER_EQUAL;
                }
            } else {
                policy = Tag.REFERENTIAL;
            }
        } else {
            policy = CrashlyticsLogger.STRUCTURAL;
        }

        return new ParcelableMutableState(value, policy);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Same mapping as the two-argument form below, with a null loader passed at every step.
        switch (kind) {
            case 0:
                return readStateFromParcel(parcel, null);
            case 1:
                // This kind stores only an empty nested state: null maps to BaseState.EMPTY_STATE,
                // and a non-null value fails.
                SavedStateBase superState = parcel.readParcelable(null);
                if (superState == null) {
                    superState = BaseState.EMPTY_STATE;
                } else {
                    Preconditions.fail("superState must be null");
                    superState = null;
                }

                return superState;
            case 2:
                return new AutoSavedState(parcel, null);
            case 3:
                return new ScrollSavedState(parcel, null);
            case 4:
                return new RecordSavedState(parcel, null);
            case 5:
                return new TabSavedState(parcel, null);
            case 6:
                return new ViewSavedState(parcel, null);
            case 7:
                return new ToolbarSavedState(parcel, null);
            case 8:
                return new SavedState(parcel, null);
            case 9:
                return new ParcelableState(parcel, null);
            case 10:
                return new PagerSavedState(parcel, null);
            case 11:
                return new SearchSavedState(parcel, null);
            case 12:
                return new PanelSavedState(parcel, null);
            case 13:
                return new MainMenuSavedState(parcel);
            case 14:
                return new DrawerSavedState(parcel, null);
            case 15:
                return new StateHolder(parcel, null);
            default:
                // The fallback reads two ints and then a nested parcelable after its constructor;
                // changing this order would misread the parcel.
                FallbackSavedState fallback = new FallbackSavedState(parcel, null);
                fallback.primary = parcel.readInt();
                fallback.secondary = parcel.readInt();
                fallback.nestedState = parcel.readParcelable(null);
                return fallback;
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (kind) {
            case 0:
                return readStateFromParcel(parcel, classLoader);
            case 1:
                // Nested state must be null; null yields the shared EMPTY_STATE.
                SavedStateBase superState = parcel.readParcelable(classLoader);
                if (superState == null) {
                    superState = BaseState.EMPTY_STATE;
                } else {
                    Preconditions.fail("superState must be null");
                    superState = null;
                }

                return superState;
            case 2:
                return new AutoSavedState(parcel, classLoader);
            case 3:
                return new ScrollSavedState(parcel, classLoader);
            case 4:
                return new RecordSavedState(parcel, classLoader);
            case 5:
                return new TabSavedState(parcel, classLoader);
            case 6:
                return new ViewSavedState(parcel, classLoader);
            case 7:
                return new ToolbarSavedState(parcel, classLoader);
            case 8:
                return new SavedState(parcel, classLoader);
            case 9:
                return new ParcelableState(parcel, classLoader);
            case 10:
                return new PagerSavedState(parcel, classLoader);
            case 11:
                return new SearchSavedState(parcel, classLoader);
            case 12:
                return new PanelSavedState(parcel, classLoader);
            case 13:
                return new MainMenuSavedState(parcel);
            case 14:
                return new DrawerSavedState(parcel, classLoader);
            case 15:
                return new StateHolder(parcel, classLoader);
            default:
                // Reads primary, then secondary, then the nested state with the given loader, in
                // the same order as the one-argument form.
                FallbackSavedState fallback = new FallbackSavedState(parcel, classLoader);
                fallback.primary = parcel.readInt();
                fallback.secondary = parcel.readInt();
                fallback.nestedState = parcel.readParcelable(classLoader);
                return fallback;
        }
    }

    /**
     * The array element type must match the type createFromParcel builds for the same kind, for
     * example BaseState for kind 1.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (kind) {
            case 0:
                return (new ParcelableMutableState[i]);
            case 1:
                return (new BaseState[i]);
            case 2:
                return (new AutoSavedState[i]);
            case 3:
                return (new ScrollSavedState[i]);
            case 4:
                return (new RecordSavedState[i]);
            case 5:
                return (new TabSavedState[i]);
            case 6:
                return (new ViewSavedState[i]);
            case 7:
                return (new ToolbarSavedState[i]);
            case 8:
                return (new SavedState[i]);
            case 9:
                return (new ParcelableState[i]);
            case 10:
                return (new PagerSavedState[i]);
            case 11:
                return (new SearchSavedState[i]);
            case 12:
                return (new PanelSavedState[i]);
            case 13:
                return (new MainMenuSavedState[i]);
            case 14:
                return (new DrawerSavedState[i]);
            case 15:
                return (new StateHolder[i]);
            default:
                return (new FallbackSavedState[i]);
        }
    }
}
