package unnamed;

/** The helper ResourceHolder keeps beside its references; no file calls a member on it. */
public interface ResourceHelper {
}
