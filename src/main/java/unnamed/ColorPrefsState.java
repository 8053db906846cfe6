/*
 * Holds one serializable, parcelable action record made of an integer id, an optional name, a
 * disabled flag and two enum choices, one for the last tab and one for external tabs. Three
 * constructors fill the same five fields. One fills defaults from a bit mask, one rejects null
 * enums, and one is the deserializing constructor, which checks a bit set of fields that were
 * present. Equality, hashing, the string form and the parcel all cover the same five fields.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlin.Lazy;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

@Serializable
public final class ColorPrefsState extends BaseAction
{
	public static final SerializerHolder6 Companion = new SerializerHolder6();
	public static final Parcelable.Creator<ColorPrefsState> CREATOR = new ParcelableCreator( 13 );

	/**
	 * Entries line up with the five serialized properties in declaration order. Only the two enum
	 * properties get serializers, each created lazily. PUBLICATION mode lets concurrent first
	 * reads race but keeps a single published value.
	 */
	public static final Lazy[] serializers =
		{
			null, null, null,
			LazyKt.lazy( LazyThreadSafetyMode.PUBLICATION, new DefinitionFactory2( 14 ) ),
			LazyKt.lazy( LazyThreadSafetyMode.PUBLICATION, new DefinitionFactory2( 15 ) ),
		};

	public final int id;
	public String name;
	public boolean disabled;
	public CloseTabKind onLastTab;
	public ExternalTabKind onExternalTab;

	// bits 8 and 16 of the mask select the defaults for onLastTab and onExternalTab
	public ColorPrefsState( final int id, CloseTabKind onLastTab, ExternalTabKind onExternalTab, int mask )
    {
		// Example: mask 8 gives onLastTab NEW_TAB but keeps the passed onExternalTab. Name starts
		// null and disabled false. A passed enum may be null when its bit is set, since only the
		// chosen values reach the null checks.
		this( id, null, false, ( mask & 8 ) != 0 ? CloseTabKind.NEW_TAB : onLastTab, ( mask & 16 ) != 0 ? ExternalTabKind.NONE : onExternalTab );
	}

	public ColorPrefsState( int id, String name, boolean disabled, CloseTabKind onLastTab, ExternalTabKind onExternalTab )
    {
		Intrinsics.checkNotNullParameter(  onLastTab, "onLastTab" );
		Intrinsics.checkNotNullParameter(  onExternalTab, "onExternalTab" );
		
		this.id = id;
		this.name = name;
		this.disabled = disabled;
		this.onLastTab = onLastTab;
		this.onExternalTab = onExternalTab;
	}

	public ColorPrefsState( int seen, int id, String name, boolean disabled, CloseTabKind onLastTab, ExternalTabKind onExternalTab )
    {
		// Bit 1 marks id as read. It has no default, so a missing id raises the serializer's
		// missing-field error, and the throw null closes the path for the compiler.
		if ( 1 != ( seen & 1 ) ) {
			kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException( seen, 1, Companion.serializer().getDescriptor() );
			throw null;
		} else {
			this.id = id;
			// Bits 2, 4, 8 and 16 cover name, disabled, onLastTab and onExternalTab. For example,
			// seen 3 keeps id and name and takes false, NEW_TAB and NONE for the rest, the same
			// defaults the masked constructor uses.
			if ( ( seen & 2 ) == 0 ) {
				this.name = null;
			} else {
				this.name = name;
			}

			if ( ( seen & 4 ) == 0 ) {
				this.disabled = false;
			} else {
				this.disabled = disabled;
			}

			if ( ( seen & 8 ) == 0 ) {
				this.onLastTab = CloseTabKind.NEW_TAB;
			} else {
				this.onLastTab = onLastTab;
			}

			if ( ( seen & 16 ) == 0 ) {
				this.onExternalTab = ExternalTabKind.NONE;
			} else {
				this.onExternalTab = onExternalTab;
			}
		}
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final boolean equals( final Object other )
    {
		if ( this == other ) {
			return true;
		} else if ( !( other instanceof ColorPrefsState ) ) {
			return false;
		} else {
			// Enums compare by identity and the name through a null-safe check, so two null names
			// count as equal.
			ColorPrefsState state = ( ColorPrefsState ) other;
			if ( this.id != state.id ) {
				return false;
			} else if ( !Intrinsics.areEqual(  this.name, state.name ) ) {
				return false;
			} else if ( this.disabled != state.disabled ) {
				return false;
			} else if ( this.onLastTab != state.onLastTab ) {
				return false;
			} else {
				return this.onExternalTab == state.onExternalTab;
			}
		}
	}

	@Override
	public final void setName( final String name ) {
		this.name = name;
	}

	@Override
	public final int getId() {
		return this.id;
	}

	@Override
	public final String getName() {
		return this.name;
	}

	@Override
	public final int hashCode()
    {
		// A null name hashes to 0, which keeps the hash consistent with equals over the same five
		// fields.
		int result = Integer.hashCode( this.id ) * 31;
		String name = this.name;
		int nameHash;
		if ( name == null ) {
			nameHash = 0;
		} else {
			nameHash = name.hashCode();
		}
		
		result = Helpers.hashWithBoolean( ( result + nameHash ) * 31, 31, this.disabled );
		result = ( this.onLastTab.hashCode() + result ) * 31;
		result += this.onExternalTab.hashCode();
		return result;
	}

	@Override
	public final boolean isDisabled() {
		return this.disabled;
	}

	@Override
	public final void setDisabled( final boolean disabled ) {
		this.disabled = disabled;
	}

	@Override
	public final String toString()
    {
		String name = this.name;
		boolean disabled = this.disabled;
		CloseTabKind onLastTab = this.onLastTab;
		ExternalTabKind onExternalTab = this.onExternalTab;
		int id = this.id;
		StringBuilder builder = new StringBuilder(  );
		builder.append( "CloseTabAction(id=" ).append( id ).append( ", name=" ).append( name ).append( ", disabled=" ).append( disabled ).append( ", onLastTab=" ).append( onLastTab ).append( ", onExternalTab=" ).append( onExternalTab ).append( ")" );
		return builder.toString();
	}

	@Override
	public final void writeToParcel( Parcel dest, int flags )
    {
		Intrinsics.checkNotNullParameter(  dest, "dest" );
		dest.writeInt( this.id );
		dest.writeString( this.name );
		// Values go out in a fixed order, with disabled as 1 or 0 and the enums as their constant
		// names, so the reading side must use the same order and names.
		dest.writeInt(!this.disabled ? 0 : 1 );
		dest.writeString( this.onLastTab.name() );
		dest.writeString( this.onExternalTab.name() );
	}
}
