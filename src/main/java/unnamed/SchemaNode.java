/*
 * Read-only queries on a schema node: children, annotations, type, name, number, enum names and
 * flags.
 */
package unnamed;

import java.util.List;

public interface SchemaNode {
    SchemaNode getChild(int i);

    List getChildren(int i);

    List getAnnotations();

    NodeType getType();

    String getName();

    int findIndex(String str);

    int getNumber();

    String getEnumName(int i);

    boolean hasChild(int i);

    boolean isRepeated();

    boolean isRequired();
}
