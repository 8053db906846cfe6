// Named only by TabAdapter2's group property (Tab.getGroup/setGroup) and EntryPayload.group; no member of it is called.
package unnamed;

/**
 * A group that tabs can be filed under. The tab lists only hand the group on; nothing reads its contents.
 */
public final class TabGroup {
}
