/*
 * Immutable snapshot of device state: battery level and velocity, proximity, orientation, and RAM
 * and disk usage. equals and hashCode both cover all six fields, so equal snapshots hash alike.
 */
package unnamed;

public final class DeviceStatus extends StatusBase {
    /**
     * Boxed and nullable; a null level is equal only to another null level and hashes as 0.
     */
    public final Double batteryLevel;
    public final int batteryVelocity;
    public final boolean proximityOn;
    public final int orientation;
    public final long ramUsed;
    public final long diskUsed;

    public DeviceStatus(Double batteryLevel, int batteryVelocity, boolean proximityOn, int orientation, long ramUsed, long diskUsed) {
        this.batteryLevel = batteryLevel;
        this.batteryVelocity = batteryVelocity;
        this.proximityOn = proximityOn;
        this.orientation = orientation;
        this.ramUsed = ramUsed;
        this.diskUsed = diskUsed;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DeviceStatus) {
            StatusBase status = (StatusBase) o;
            Double batteryLevel = this.batteryLevel;
            // Double.equals compares bit patterns, so two NaN levels count as equal while 0.0 and
            // -0.0 do not.
            if (batteryLevel == null ? ((DeviceStatus) status).batteryLevel == null : batteryLevel.equals(((DeviceStatus) status).batteryLevel)) {
                DeviceStatus other = (DeviceStatus) status;
                int batteryVelocity = other.batteryVelocity;
                if (this.batteryVelocity == batteryVelocity && proximityOn == other.proximityOn && orientation == other.orientation
                        && ramUsed == other.ramUsed && diskUsed == other.diskUsed) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Double batteryLevel = this.batteryLevel;
        // Each step XORs the next field's hash into the running value and multiplies by 1000003;
        // 0xf4243 is 1000003 in hex. Booleans hash as 1231 or 1237, as Boolean.hashCode does.
        int hash = (((((batteryLevel == null ? 0 : batteryLevel.hashCode()) ^ 0xf4243) * 1000003 ^ batteryVelocity) * 1000003
                ^ (proximityOn ? 1231 : 1237)) * 1000003 ^ orientation) * 1000003;
        long ramUsed = this.ramUsed;
        long diskUsed = this.diskUsed;
        // Longs are folded to int by XORing their high and low halves, matching Long.hashCode; for
        // example ramUsed 1L << 32 folds to 1.
        return (hash ^ (int) (ramUsed ^ ramUsed >>> 32)) * 1000003 ^ (int) (diskUsed ^ diskUsed >>> 32);
    }

    @Override
    public final String toString() {
        return "Device{batteryLevel=" + batteryLevel + ", batteryVelocity=" + batteryVelocity + ", proximityOn=" + proximityOn
                + ", orientation=" + orientation + ", ramUsed=" + ramUsed + ", diskUsed=" + diskUsed + "}";
    }
}
