/*
 * A goal row for a linear solver that keeps its variables in a growable array. It picks a pivot by
 * comparing each variable's nine coefficients from the highest index down. updateFromRow folds
 * another row's pivot into the goal: it scales coefficients, zeroes near-zero results, and adds or
 * removes variables. addToGoal and removeVariable keep size and each variable's inGoal flag in
 * step. cursor is a shared scratch holder whose first slot points at the variable being worked on.
 */
package unnamed;

import java.util.Arrays;

public final class GoalRow extends RowBase {
    /**
     * Only the first size slots hold live variables.
     */
    public SolverVariable[] items;
    public SolverVariable[] sortBuffer;
    public int size;
    public MultiRoleHolder cursor;

    @Override
    public final SolverVariable getPivotCandidate(boolean[] excluded) {
        // Index of the best candidate so far, or -1 until one qualifies.
        int best = -1;
        candidates:
        for (int index = 0; index < this.size; index++) {
            SolverVariable[] items = this.items;
            SolverVariable variable = items[index];
            // Variables whose id is marked in excluded are skipped, so excluded must be longer
            // than the largest id.
            if (!excluded[variable.id]) {
                MultiRoleHolder cursor = this.cursor;
                cursor.first = variable;
                // Coefficients are compared from index 8 down to 0, so index 8 weighs the most.
                int k = 8;
                if (best == -1) {
                    // Accept only if the highest non-zero coefficient is negative
                    while (true) {
                        if (k < 0) {
                            continue candidates;
                        }
                        float value = ((SolverVariable) cursor.first).coefficients[k];
                        if (value > 0.0F) {
                            continue candidates;
                        }
                        // Coefficients of 0 at 8 and -2 at 7 step k down to 7, and the negative
                        // value accepts the variable. All zeros run k below 0 and reject it.
                        if (value < 0.0F) {
                            break;
                        }
                        k--;
                    }
                } else {
                    // Accept only if smaller than the current best at the highest differing coefficient
                    SolverVariable current = items[best];
                    while (true) {
                        if (k >= 0) {
                            float currentValue = current.coefficients[k];
                            float value = ((SolverVariable) cursor.first).coefficients[k];
                            if (value == currentValue) {
                                k--;
                                continue;
                            }
                            // With the best at 0 and 1 and the candidate at 0 and -3 (indices 8
                            // and 7), index 8 ties and -3 < 1 at index 7, so the candidate wins. A
                            // tie on all nine keeps the earlier variable.
                            if (value < currentValue) {
                                break;
                            }
                        }
                        continue candidates;
                    }
                }
                best = index;
            }
        }
        // Null when no variable qualifies.
        if (best == -1) {
            return null;
        }
        return this.items[best];
    }

    public final void addToGoal(SolverVariable variable) {
        // The size is raised first; when it passes the array length the array doubles, so a length
        // of 4 grows to 8 on the fifth add.
        ++this.size;
        if (this.size > this.items.length) {
            this.items = Arrays.copyOf(this.items, this.items.length * 2);

            // The sort buffer is made twice as long as the grown items array
            this.sortBuffer = Arrays.copyOf(this.items, this.items.length * 2);
        }

        // Add new item
        this.items[this.size - 1] = variable;

        // Sort if array contains 2 or more items
        if (this.size > 1) {
            if (this.items[this.size - 1].id > variable.id) {
                for (int i = 0; i < this.size; ++i) {
                    this.sortBuffer[i] = this.items[i];
                }
                Arrays.sort(this.sortBuffer, 0, this.size, new VariableComparator(2));
                for (int i = 0; i < this.size; ++i) {
                    this.items[i] = this.sortBuffer[i];
                }
            }
        }

        // Both the flag and the variable's own addToGoal record the link to this row.
        variable.inGoal = true;
        variable.addToGoal(this);
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final void updateFromRow(LinearSystem system, RowBase row, boolean removeFromDefinition) {
        // A row without a pivot variable leaves the goal unchanged.
        SolverVariable rowPivot = row.constant;
        if (rowPivot == null) {
            return;
        }

        float[] rowCoefficients = rowPivot.coefficients;
        RowVariables variables = row.variables;
        int count = variables.size();

        for (int index = 0; index < count; ++index) {
            SolverVariable variable = variables.getVariable(index);
            float value = variables.getValue(index);
            this.cursor.first = variable;

            // A variable already in the goal gets the pivot coefficients times its row value
            // added. One not yet in the goal has them set fresh and is then added.
            if (variable.inGoal) {
                boolean allZero = true;

                // Nine slots, matching the nine that getPivotCandidate compares.
                for (int k = 0; k < 9; ++k) {
                    SolverVariable target = (SolverVariable) this.cursor.first;
                    target.coefficients[k] += rowCoefficients[k] * value;

                    // Magnitudes below 1e-4 are snapped to zero, so 0.00005 becomes 0 and rounding
                    // noise does not keep a variable in the goal.
                    if (Math.abs(((SolverVariable) this.cursor.first).coefficients[k]) < 1.0E-4F) {
                        ((SolverVariable) this.cursor.first).coefficients[k] = 0.0F;
                    }

                    else {
                        allZero = false;
                    }
                }

                // When all nine coefficients are zero, the variable is removed through the GoalRow
                // held in cursor's second slot.
                if (allZero) {
                    ((GoalRow) this.cursor.second).removeVariable((SolverVariable) this.cursor.first);
                }
            }

            else {
                for (int k = 0; k < 9; ++k) {
                    if (rowCoefficients[k] != 0.0F) {
                        float scaled = rowCoefficients[k] * value;

                        if (Math.abs(scaled) < 1.0E-4F) {
                            scaled = 0.0F;
                        }

                        ((SolverVariable) this.cursor.first).coefficients[k] = scaled;
                    }

                    else {
                        ((SolverVariable) this.cursor.first).coefficients[k] = 0.0F;
                    }
                }

                this.addToGoal(variable);
            }

            // The goal constant grows by the row constant times each value, so a constant of 2 and
            // a value of 3 add 6.
            this.constantValue = row.constantValue * value + this.constantValue;
        }

        // Last, the pivot itself leaves the goal, since its definition has now been folded in.
        this.removeVariable(rowPivot);
    }

    public final void removeVariable(SolverVariable variable) {
        // Linear search by identity. The tail shifts left one place to keep the order, and a
        // variable not found is ignored.
        for (int index = 0; index < this.size; ++index) {
            if (this.items[index] == variable) {
                for (int i = index; i < this.size - 1; ++i) {
                    this.items[i] = this.items[i + 1];
                }
                --this.size;
                variable.inGoal = false;
                return;
            }
        }
    }

    @Override
    public final String toString() {
        MultiRoleHolder cursor = this.cursor;
        // The constant comes first, then each variable printed through cursor with its first slot
        // set to that variable.
        String result = " goal -> (" + this.constantValue + ") : ";

        for (int i = 0; i < this.size; ++i) {
            cursor.first = this.items[i];
            result = result + cursor + " ";
        }

        return result;
    }

    public GoalRow(ComponentHolder2 cache) {
        super(cache);
    }
}
