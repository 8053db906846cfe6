/*
 * Immutable value object holding device facts: architecture, model, core count, RAM, disk space,
 * simulator flag, state, manufacturer and model class. equals, hashCode and toString each cover
 * all nine fields, in the same order as the constructor takes them.
 */
package unnamed;

public final class DeviceInfo extends DeviceModel {
    public final int arch;
    public final int cores;
       
    public final long diskSpace;
       
    public final String manufacturer;
       
    public final String model;
       
    public final String modelClass;
       
    public final long ram;
      
    public final boolean simulator;
       
    public final int state;

    public DeviceInfo(int arch, String model, int cores, long ram, long diskSpace, boolean simulator, int state, String manufacturer, String modelClass) {
        this.arch = arch;
        this.model = model;
        this.cores = cores;
        this.ram = ram;
        this.diskSpace = diskSpace;
        this.simulator = simulator;
        this.state = state;
        this.manufacturer = manufacturer;
        this.modelClass = modelClass;
    }

    @Override
    public final boolean equals(Object obj) {
         if (obj == this) {
            return true;
        }
        if (!(obj instanceof DeviceModel)) {
            return false;
        }
        DeviceInfo deviceInfo = (DeviceInfo) obj;
        // Strings are compared with equals, which assumes model, manufacturer and modelClass are
        // non-null on this object.
        return this.arch == deviceInfo.arch && this.model.equals(deviceInfo.model) && this.cores == deviceInfo.cores && this.ram == deviceInfo.ram && this.diskSpace == deviceInfo.diskSpace && this.simulator == deviceInfo.simulator && this.state == deviceInfo.state && this.manufacturer.equals(deviceInfo.manufacturer) && this.modelClass.equals(deviceInfo.modelClass);
    }

    @Override
    public final int hashCode() {
         // Each step XORs in one field and then multiplies by 1000003. Long fields are folded to
         // an int by XORing their high and low halves: for example, ram = 2^32 + 5 folds to 1 ^ 5
         // = 4.
         int hashCode = (((((this.arch ^ 1000003) * 1000003) ^ this.model.hashCode()) * 1000003) ^ this.cores) * 1000003;
        long j = this.ram;
        long j2 = this.diskSpace;
        // The boolean contributes 1231 for true and 1237 for false, the same values as
        // Boolean.hashCode.
        return ((((((((((hashCode ^ ((int) (j ^ (j >>> 32)))) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ (this.simulator ? 1231 : 1237)) * 1000003) ^ this.state) * 1000003) ^ this.manufacturer.hashCode()) * 1000003) ^ this.modelClass.hashCode();
    }

    @Override
    public final String toString() {
        return Utils.appendTwo(new StringBuilder("Device{arch=").append(this.arch).append(", model=").append(this.model).append(", cores=").append(this.cores).append(", ram=").append(this.ram).append(", diskSpace=").append(this.diskSpace).append(", simulator=").append(this.simulator).append(", state=").append(this.state).append(", manufacturer=").append(this.manufacturer).append(", modelClass="), this.modelClass, "}");
    }
}
