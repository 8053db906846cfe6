/*
 * Mutable holder for a Session and a SessionConfig; both stay null until assigned.
 */
package unnamed;

public final class SessionHolder {
    public Session session;
    public SessionConfig config;
}
