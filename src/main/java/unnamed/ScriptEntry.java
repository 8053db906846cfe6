package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ScriptEntry {

  public final int index;
  public final String script;

  /**
   * The script is passed to Intrinsics.checkNotNullParameter under its parameter name before any field is set.
   */
  public ScriptEntry(int index, String script) {
    Intrinsics.checkNotNullParameter(script, "script");

    this.index = index;

    this.script = script;
  }

}
