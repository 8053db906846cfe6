/*
 * Immutable value grouping app, OS and device data, where equality and hashing cover all three
 * fields.
 */
package unnamed;

public final class StaticSessionData {

  public final qq appData;
  public final sq osData;
  public final rq deviceData;
  
  public StaticSessionData(qq appData, sq osData, rq deviceData) {
    this.appData = appData;

    this.osData = osData;

    this.deviceData = deviceData;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (obj instanceof StaticSessionData) {
      StaticSessionData staticSesisonData = (StaticSessionData) obj;

      // Fields are compared in order, app then OS then device, and the first mismatch falls
      // through to false.
      if (this.appData.equals(staticSesisonData.appData)) {
        if (this.osData.equals(staticSesisonData.osData)) {
          if (this.deviceData.equals(staticSesisonData.deviceData)) {
            return true;
          }
        }
      }
    }

    return false;
  }

  @Override
  public final int hashCode() {
    int hashCode = this.appData.hashCode();

    // The hash starts from the app hash and mixes each later field in with XOR and multiplication
    // by 1000003. In full it is ((app ^ 1000003) * 1000003 ^ os) * 1000003 ^ device, with int
    // overflow wrapping silently.
    return ((hashCode ^ 1000003) * 1000003 ^ this.osData.hashCode()) * 1000003 ^ this.deviceData.hashCode();
  }

  @Override
  public final String toString() {
    // The string embeds each field's own toString output.
    return "StaticSessionData{appData=" + this.appData + ", osData=" + this.osData + ", deviceData=" + this.deviceData + "}";
  }

}
