package unnamed;

/**
 * Base of the device description DeviceInfo; declares no members.
 */
public abstract class DeviceModel {
}
