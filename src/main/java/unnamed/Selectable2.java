/*
 * Method configuration that also reports whether it is enabled.
 */
package unnamed;

public interface Selectable2 extends MethodConfig {

    boolean getEnabled();

}
