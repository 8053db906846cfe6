/*
 * Three conditions: unmetered network, idle device and charging device, in that order.
 */
package unnamed;

public enum NetworkType {
   NETWORK_UNMETERED,
   DEVICE_IDLE,
   DEVICE_CHARGING;
}
