/*
 * Value type describing a foreign key: the referenced table, the on-delete and on-update actions,
 * and the local and referenced column lists. equals and hashCode cover all five fields. toString
 * prints the column lists sorted inside an indented block.
 */
package unnamed;

import java.util.List;

public final class ForeignKey {
    public final List columnNames;
    public final String onDelete;
    public final String onUpdate;
    public final List referenceColumnNames;
    public final String referenceTable;

    public ForeignKey(String referenceTable, String onDelete, String onUpdate, List columnNames, List referenceColumnNames) {
        this.referenceTable = referenceTable;
        this.onDelete = onDelete;
        this.onUpdate = onUpdate;
        this.columnNames = columnNames;
        this.referenceColumnNames = referenceColumnNames;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ForeignKey)) return false;
        ForeignKey that = (ForeignKey) o;
        // The lists are compared with List.equals, so column order counts for equality even though
        // toString sorts the columns.
        return CommonUtils.areEqual(referenceTable, that.referenceTable) && CommonUtils.areEqual(onDelete, that.onDelete) && CommonUtils.areEqual(onUpdate, that.onUpdate) && columnNames.equals(that.columnNames) && referenceColumnNames.equals(that.referenceColumnNames);
    }

    @Override
    public int hashCode() {
        // referenceTable and both column lists are dereferenced directly here, so they must be
        // non-null; each step multiplies the running result by 31 before folding in the next
        // field.
        int result = referenceTable.hashCode() * 31;
        result = HashUtils.combineHash(result, onDelete, 31);
        result = HashUtils.combineHash(result, onUpdate, 31);
        result = (columnNames.hashCode() + result) * 31;
        return referenceColumnNames.hashCode() + result;
    }

    @Override
    public String toString() {
        // Sorted copies make the printed order independent of the stored order, without changing
        // the stored lists.
        String columnsStr = ArrayUtilsKt.formatColumnList(CollectionUtils.sortedCopy(columnNames));
        String refColumnsStr = ArrayUtilsKt.formatLastColumnList(CollectionUtils.sortedCopy(referenceColumnNames));
        StringBuilder sb = new StringBuilder();
        sb.append(TextFormatUtils.trimMargin("\n                |ForeignKey {\n                |   referenceTable = '" + referenceTable + "',\n                |   onDelete = '" + onDelete + "',\n                |   onUpdate = '" + onUpdate + "',\n                |   columnNames = {" + columnsStr + "\n                |   referenceColumnNames = {" + refColumnsStr + "\n                |}\n            "));
        String result = sb.toString();
        // The trimmed block is indented by four spaces before it is returned.
        return TextFormatUtils.prependIndent(result, "    ");
    }
}
