/*
 * Holds one static pg4, built at class initialisation from 27 and a converter.
 */
package unnamed;

public abstract class WebkitCompatSupport {
    public static final pg4 compatConverter = new pg4(27, gy5.a.getWebkitToCompatConverter());
}
