/*
 * Goal row for the constraint solver. The first size entries of rows hold the variables in the
 * goal, and each variable carries a nine-slot strength vector compared from index 8 down, so
 * higher slots win. addError seeds a variable with 1 at its own strength slot. updateFromRow
 * substitutes a solved row into the goal by scaling that row's variable vector into each variable
 * of the row. getPivotCandidate then picks the entering variable by these vectors. A single
 * RowCursor is shared by all these methods and by toString as a current-variable pointer.
 */
package app.solver;

import java.util.Arrays;
import java.util.Comparator;
import androidx.constraintlayout.core.ArrayRow;
import androidx.constraintlayout.core.SolverVariable;
import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.Cache;

public class GoalSolver extends ArrayRow {

	/**
	 * Grown by doubling when full; scratchRows is the buffer used for sorting by id.
	 */
	public SolverVariable[] rows = new SolverVariable[128];
	public SolverVariable[] scratchRows = new SolverVariable[128];
	public int size = 0;

	public RowCursor cursor = new RowCursor(this);

	// Picks the row whose strengths, scanned from the highest index down, are negative and smallest
	@Override
	public SolverVariable getPivotCandidate(LinearSystem system, boolean[] ignoreVariables) {
		int pivotIndex = -1;
		for (int i = 0; i < size; i++) {
			SolverVariable pivotCandidate = rows[i];
			if (ignoreVariables[pivotCandidate.id]) {
				continue;
			}
			cursor.row = pivotCandidate;
			// The first eligible candidate is taken only if its highest nonzero slot is negative,
			// and an all-zero vector is rejected. Example: [8]=0 with [7]=-1 is taken, but [8]=2
			// with [3]=-5 is not.
			if (pivotIndex == -1) {
				boolean validNegative = false;
				for (int j = 8; j >= 0; j--) {
					float strength = cursor.row.goalStrengthVector[j];
					if (strength > 0) {
						validNegative = false;
						break;
					} else if (strength < 0) {
						validNegative = true;
						break;
					}
				}
				if (validNegative) {
					pivotIndex = i;
				}
			} else {
				// A later candidate replaces the current pick when, at the first slot from 8 down
				// where the two differ, its value is smaller; equal vectors keep the earlier pick.
				// Example: current [8]=-1 against candidate [8]=-3 switches to the candidate.
				boolean validNegative = false;
				SolverVariable pivotActual = rows[pivotIndex];
				for (int j = 8; j >= 0; j--) {
					float enterActual = pivotActual.goalStrengthVector[j];
					float enterCandidate = cursor.row.goalStrengthVector[j];
					if (enterCandidate == enterActual) {
						continue;
					}
					validNegative = enterCandidate < enterActual;
					break;
				}
				if (validNegative) {
					pivotIndex = i;
				}
			}
		}
		// No variable qualified, so there is no pivot.
		if (pivotIndex == -1) {
			return null;
		}
		return rows[pivotIndex];
	}

	@Override
	public void addError(SolverVariable variable) {
		cursor.row = variable;
		Arrays.fill(variable.goalStrengthVector, 0);
		// The strength is used as an index, so it must lie in 0..8.
		variable.goalStrengthVector[variable.strength] = 1;
		addVariable(variable);
	}

	@Override
	public void updateFromRow(LinearSystem system, ArrayRow row, boolean removeGoal) {
		SolverVariable goalVariable = row.variable;
		// A row without a pivot variable has nothing to substitute, so the goal is left unchanged.
		if (goalVariable == null) {
			return;
		}
		ArrayRowVariables variables = row.variables;
		final int count = variables.getCurrentSize();
		for (int i = 0; i < count; i++) {
			SolverVariable variable = variables.getVariable(i);
			float value = variables.getVariableValue(i);
			cursor.row = variable;
			boolean clear;
			if (variable.inGoal) {
				// Already in the goal: add the scaled values, dropping the variable once all are zero
				clear = true;
				for (int j = 0; j < 9; j++) {
					cursor.row.goalStrengthVector[j] += value * goalVariable.goalStrengthVector[j];
					// Magnitudes under 0.0001 are set to zero so rounding residue does not keep a
					// variable in the goal. Example: 0.5 plus -0.5000001 leaves about -1e-7, which
					// becomes 0.
					if (Math.abs(cursor.row.goalStrengthVector[j]) < 0.0001f) {
						cursor.row.goalStrengthVector[j] = 0;
					} else {
						clear = false;
					}
				}
				if (clear) {
					removeVariable(cursor.row);
				}
			} else {
				// Not in the goal yet: take the scaled values and add the variable
				for (int j = 0; j < 9; j++) {
					if (goalVariable.goalStrengthVector[j] != 0) {
						float v = goalVariable.goalStrengthVector[j] * value;
						if (Math.abs(v) < 0.0001f) {
							v = 0;
						}
						cursor.row.goalStrengthVector[j] = v;
					} else {
						cursor.row.goalStrengthVector[j] = 0;
					}
				}
				addVariable(variable);
			}
			constantValue += value * row.constantValue;
		}
		// The row's variable has now been replaced by its expression, so it leaves the goal.
		removeVariable(goalVariable);
	}

	@Override
	public String toString() {
		String str = "" + " goal -> (" + constantValue + ") : ";
		for (int i = 0; i < size; i++) {
			SolverVariable variable = rows[i];
			cursor.row = variable;
			str += cursor + " ";
		}
		return str;
	}

	public class RowCursor implements Comparable<SolverVariable> {

		public SolverVariable row;

		public RowCursor(GoalSolver goalSolver) {}

		@Override
		public String toString() {
			String representation = "[ ";
			if (row != null) {
				for (int i = 0; i < 9; i++) {
					representation += row.goalStrengthVector[i] + " ";
				}
			}
			representation += "] " + row;
			return representation;
		}

		@Override
		public int compareTo(SolverVariable o) {
			// Orders by id difference, which assumes the ids are small enough not to overflow when
			// subtracted.
			return row.id - o.id;
		}

	}

	public GoalSolver(Cache linearSystem) {
		super(linearSystem);
	}

	@Override
	public void clear() {
		// Resets only the count and the constant; array entries and the variables' inGoal flags
		// stay as they were.
		size = 0;
		constantValue = 0.0f;
	}

	@Override
	public boolean isEmpty() {
		return size == 0;
	}

	/**
	 * Appends the variable, marks it inGoal, and registers this row with it through addToRow.
	 */
	public final void addVariable(SolverVariable variable) {
		if (size + 1 > rows.length) {
			rows = Arrays.copyOf(rows, rows.length * 2);
			scratchRows = Arrays.copyOf(rows, rows.length * 2);
		}
		rows[size] = variable;
		size++;
		if (size > 1 && rows[size - 1].id > variable.id) {
			for (int i = 0; i < size; i++) {
				scratchRows[i] = rows[i];
			}
			Arrays.sort(scratchRows, 0, size, new Comparator<SolverVariable>() {

				@Override
				public int compare(SolverVariable solverVariable, SolverVariable solverVariable2) {
					return solverVariable.id - solverVariable2.id;
				}

			});
			for (int i = 0; i < size; i++) {
				rows[i] = scratchRows[i];
			}
		}
		variable.inGoal = true;
		variable.addToRow(this);
	}

	/**
	 * Shifts later entries left to keep their order; a variable that is not present is ignored.
	 */
	public final void removeVariable(SolverVariable variable) {
		for (int i = 0; i < size; i++) {
			if (rows[i] == variable) {
				for (int j = i; j < size - 1; j++) {
					rows[j] = rows[j + 1];
				}
				size -= 1;
				variable.inGoal = false;
				return;
			}
		}
	}

}
