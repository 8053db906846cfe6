/*
 * Combines value and element decoding with access to a HostHandle and FormatInstance.
 */
package unnamed;

public interface Navigable extends ValueDecoder, ElementDecoder {

  HostHandle getHost();

  FormatInstance getRouter();
}
