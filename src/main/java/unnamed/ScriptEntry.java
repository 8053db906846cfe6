package unnamed;

public final class ScriptEntry {

  public final int index;
  public final String script;

  /**
   * The script is passed to xi2.S under its parameter name before any field is set.
   */
  public ScriptEntry(int index, String script) {
    xi2.S(script, "script");

    this.index = index;

    this.script = script;
  }

}
