// Named only by CrashlyticsLogger's header; member from its describe(key, value).
package unnamed;

/** Describes a keyed value as text. */
public interface Describable {
    String describe(String key, Object value);
}
