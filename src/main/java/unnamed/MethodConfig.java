package unnamed;

/**
 * One option of a network filter rule (its "$..." part): a method list, a redirect, or one of the
 * request-type, frame and party checks that FilterRule tests.
 */
public interface MethodConfig {
}
