/*
 * Page event carrying source load states and optional mediator load states, with value equality
 * and readable text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LoadStateUpdateEvent extends SentEvent {
	public final LoadStates mediatorLoadStates;
	public final LoadStates sourceLoadStates;

	public LoadStateUpdateEvent(LoadStates loadStates, LoadStates loadStates2) {
		this.sourceLoadStates = loadStates;
		this.mediatorLoadStates = loadStates2;
	}

	@Override // java.lang.Object
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof LoadStateUpdateEvent)) {
			return false;
		}
		LoadStateUpdateEvent loadStateUpdateEvent = (LoadStateUpdateEvent) obj;
		// The source states are dereferenced directly, so they must not be null, while the
		// mediator states are compared null-safely.
		return this.sourceLoadStates.equals(loadStateUpdateEvent.sourceLoadStates) && Intrinsics.areEqual(this.mediatorLoadStates, loadStateUpdateEvent.mediatorLoadStates);
	}

	@Override // java.lang.Object
	public final int hashCode() {
		int hashCode = this.sourceLoadStates.hashCode() * 31;
		LoadStates loadStates = this.mediatorLoadStates;
		// A null mediator adds 0, so the hash is source.hashCode()*31.
		return hashCode + (loadStates == null ? 0 : loadStates.hashCode());
	}

	@Override // java.lang.Object
	public final String toString() {
		// The indented text before each pipe is removed by trimMargin. A null mediator yields two
		// lines, "PageEvent.LoadStateUpdate (" and "  sourceLoadStates: …", before ")".
		String str = "PageEvent.LoadStateUpdate (\n                    |   sourceLoadStates: " + this.sourceLoadStates + "\n                    ";
		LoadStates loadStates = this.mediatorLoadStates;
		// The mediator line appears only when mediator states exist.
		if (loadStates != null) {
			StringBuilder sb = new StringBuilder(str);
			sb.append("|   mediatorLoadStates: ");
			sb.append(loadStates);
			sb.append('\n');
			str = sb.toString();
		}
		return kotlin.text.StringsKt.trimMargin(str.concat("|)"), "|");
	}
}
