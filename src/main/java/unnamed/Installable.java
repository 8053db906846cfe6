package unnamed;

/** A policy installed once at start (StrictModePolicyInstaller); nothing is called through the type. */
public interface Installable {
}
