/*
 * Named constant with an ordinal and a string value; KeyedConstant does all of the construction.
 */
package unnamed;

public final class ViewStateHolder extends KeyedConstant {
    public ViewStateHolder(String name, int ordinal, String value) {
        super(name, ordinal, value);
    }
}
