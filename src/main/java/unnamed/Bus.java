// The type ModuleLoader binds BusFactory under (NetworkBeanFactory kind 12) and TimedJobScheduler holds; no file calls a member through it.
package unnamed;

public interface Bus {
}
