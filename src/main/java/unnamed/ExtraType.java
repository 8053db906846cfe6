/*
 * Names four kinds of extra, with EMPTY declared first.
 */
package unnamed;

public enum ExtraType {
   EMPTY,
   NETWORK_OPTION,
   EXTENDED_TARGET,
   EXTENDED_TYPE;
}
