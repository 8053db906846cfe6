/*
 * Represents one variable of an equation system, tracking the equation rows that reference it
 * along with its value, id, priority and weight arrays. Rows register through addRow and leave
 * through removeRow. setValue and replaceWithRow push an update into every registered row and then
 * drop all of them. reset returns the object to a blank state so it can be reused.
 */
package unnamed;

import java.util.Arrays;

public final class SolverVariable implements Comparable {
  public boolean marked;
  public float value;
  public int id = -1;
  public int definitionIndex = -1;
  public int priority = 0;
  public boolean fixed = false;
  public final float[] weights = new float[9];
  public final float[] pendingWeights = new float[9];
  /**
   * Starts with room for 16 rows. Only the first rowCount slots are in use.
   */
  public EquationRow[] rows = new EquationRow[16];
  public int rowCount = 0;
  public int usageCount = 0;
  public int type;

  public SolverVariable(int type) {
    this.type = type;
  }

  /** Adds the row unless it is already registered, growing the array when full. */
  public final void addRow(EquationRow row) {
    int i = 0;
    int count;
    EquationRow[] rows;
    while (true) {
      count = this.rowCount;
      rows = this.rows;
      if (i >= count) {
        break;
      }
      if (rows[i] == row) {
        return;
      }
      i++;
    }
    // The array doubles when full. For example, adding a 17th row to 16 slots copies it into 32
    // slots.
    if (count >= rows.length) {
      rows = Arrays.copyOf(rows, rows.length << 1);
      this.rows = rows;
    }
    int last = this.rowCount;
    rows[last] = row;
    this.rowCount = last + 1;
  }

  public final void removeRow(EquationRow row) {
    int count = this.rowCount;
    for (int i = 0; i < count; i++) {
      if (this.rows[i] == row) {
        int next;
        // Later rows shift one place left, which keeps the order of the rest. A row that is not
        // registered leaves the list unchanged.
        for (; i < count - 1; i = next) {
          EquationRow[] rows = this.rows;
          next = i + 1;
          rows[i] = rows[next];
        }
        this.rowCount--;
        return;
      }
    }
  }

  public final void reset() {
    type = 5;
    priority = 0;
    id = -1;
    definitionIndex = -1;
    value = 0.0F;
    fixed = false;
    int count = this.rowCount;
    // Only the slots in use are nulled, which releases the rows while keeping the array's
    // capacity.
    for (int i = 0; i < count; i++) {
      rows[i] = null;
    }
    this.rowCount = 0;
    usageCount = 0;
    marked = false;
    Arrays.fill(pendingWeights, 0.0F);
  }

  @Override
  public final int compareTo(Object o) {
    SolverVariable other = (SolverVariable) o;
    // Orders variables by id through subtraction. For example, ids 3 and 7 give -4, so 3 sorts
    // first.
    return id - other.id;
  }

  public final void setValue(EquationSystem system, float value) {
    this.value = value;
    fixed = true;
    int count = this.rowCount;
    // Each registered row is told about the new fixed value. rowCount is then zeroed, because the
    // variable no longer belongs to those rows.
    definitionIndex = -1;
    for (int i = 0; i < count; i++) {
      rows[i].updateFromVariable(system, this, false);
    }
    this.rowCount = 0;
  }

  public final void replaceWithRow(EquationSystem system, EquationRow row) {
    int count = this.rowCount;
    for (int i = 0; i < count; i++) {
      // Each registered row is updated with the replacement row before the registrations are
      // dropped.
      rows[i].updateFromRow(system, row, false);
    }
    this.rowCount = 0;
  }

  @Override
  public final String toString() {
    return String.valueOf(id);
  }
}
