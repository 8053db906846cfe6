// Named only by KoinProvider kind 7 that no file creates; members from those calls (none: only its class is looked up).
package unnamed;

public abstract class lc4 {
}
