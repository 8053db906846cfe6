/*
 * Supplies equality and hashing strategies selected by the kind byte; kind 0 (EQUALS) uses equals
 * and hashCode, while any other kind, such as IDENTITY, hashes with System.identityHashCode.
 */
package unnamed;

import java.io.Serializable;

public final class DefaultEquivalence extends ViewFinder implements Serializable {

	public final byte kind;

	public static final DefaultEquivalence EQUALS = new DefaultEquivalence((byte) 0);

	public static final DefaultEquivalence IDENTITY = new DefaultEquivalence((byte) 1);

	public DefaultEquivalence(byte kind) {
		super(0);
		this.kind = kind;
	}
	
	@Override
	public final boolean doEquivalent(Object a, Object b) {
		int kind = this.kind;
		switch (kind) {
		case 0:
			// equals is called on a, so a null first argument throws here.
			return a.equals(b);
		default:
			return false;
		}
	}

	@Override
	public final int doHash(Object t) {
		int kind = this.kind;
		switch (kind) {
		case 0:
			return t.hashCode();
		default:
			return System.identityHashCode(t);
		}
	}
	
}
