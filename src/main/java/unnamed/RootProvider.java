package unnamed;

/**
 * The settings tree's root provider behind RootHolder (SettingsActivity checks the value is one);
 * no file calls a member of it.
 */
public class RootProvider implements RootHolder {
}
