/*
 * A node that has an id, a title and a parent group that can be set and read.
 */
package unnamed;

public interface TitledNode extends HasId {
    void setParent(GroupMatch parent);
    GroupMatch getParent();
    String getTitle();
}
