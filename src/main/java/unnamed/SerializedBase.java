/*
 * Abstract base whose kotlinx serialization goes through SerializedBaseSerializer; Companion is
 * one shared instance.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable(with = SerializedBaseSerializer.class)
public abstract class SerializedBase {
    public static final SerializedBaseCompanion Companion = new SerializedBaseCompanion();
}
