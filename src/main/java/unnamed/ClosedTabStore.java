// Named only by ServiceDefinitions2 kind 24 that no file creates, as a Koin look-up type; no call shows a member.
package unnamed;

public interface ClosedTabStore {
}
