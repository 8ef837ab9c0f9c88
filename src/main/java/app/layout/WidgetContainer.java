/*
 * Holds a list of child widgets. Adding to a solver recurses through every child and its
 * descendants, and reset empties the list before resetting the widget itself.
 */
package app.layout;

import java.util.ArrayList;

import app.geofence.db.SolverSystem;

public abstract class WidgetContainer extends ConstraintWidget {
   public ArrayList children = new ArrayList();

   public abstract void layoutChildren();

   @Override
   public final void addChildrenToSolver(SolverSystem solver) {
      super.addChildrenToSolver(solver);
      // The size is read once, so children appended during the loop are not visited.
      int count = this.children.size();

      for(int i = 0; i < count; ++i) {
         ConstraintWidget child = (ConstraintWidget)this.children.get(i);
         child.addChildrenToSolver(solver);
      }

   }

   @Override
   public void reset() {
      this.children.clear();
      super.reset();
   }
}
