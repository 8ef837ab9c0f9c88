/*
 * Lays out a guideline: a zero-thickness line inside its parent, held through one anchor. The line
 * is vertical when orientation is 1 and horizontal when it is 0. addToSolver turns guideBegin,
 * else guideEnd, else guidePercent (-1 means unset) into solver constraints. resolveSolver reads
 * the solved anchor back into x or y and stretches the line across the parent.
 */
package app.layout;

import app.solver.ArrayRow;
import app.solver.LinearSystem;
import app.solver.SolverVariable;

public final class Guideline2 extends ConstraintWidget {
   /**
    * When set and the anchor is valid, addToSolver pins the guide to the anchor's current value
    * once, then clears this flag.
    */
   public boolean positionRelaxed;
   public float guidePercent;
   public int guideBegin;
   public int guideEnd;
   public ConstraintAnchor anchor;
   public int orientation;

   @Override
   public final void resolveSolver(LinearSystem solver, boolean updateMeasure) {
      if (parent == null) {
         return;
      } else {
         ConstraintAnchor current = anchor;
         int solvedValue = LinearSystem.getObjectVariableValue(current);
         if (orientation == 1) {
            x = solvedValue;
            y = 0;
            setWidth(0);
            setHeight(parent.getHeight());
         } else {
            x = 0;
            y = solvedValue;
            setHeight(0);
            setWidth(parent.getWidth());
         }

         return;
      }
   }

   @Override
   public final void addToSolver(LinearSystem solver, boolean updateMeasure) {
      ConstraintWidgetContainer container = (ConstraintWidgetContainer)parent;
      if (container == null) {
         return;
      } else {
         ConstraintAnchor left = container.getAnchor(ConstraintAnchorType.LEFT);
         ConstraintAnchor right = container.getAnchor(ConstraintAnchorType.RIGHT);
         boolean shouldApply;
         // Bounding inequalities are added only when the parent's behaviour on this axis is 2; the
         // horizontal case below checks index 1 instead of 0.
         if (parent != null && parent.dimensionBehaviours[0] == 2) {
            shouldApply = true;
         } else {
            shouldApply = false;
         }

         if (orientation == 0) {
            left = container.getAnchor(ConstraintAnchorType.TOP);
            right = container.getAnchor(ConstraintAnchorType.BOTTOM);
            if (parent != null && parent.dimensionBehaviours[1] == 2) {
               shouldApply = true;
            } else {
               shouldApply = false;
            }
         }

         if (positionRelaxed && anchor.valid) {
            SolverVariable guide = solver.createObjectVariable(anchor);
            solver.addEquality(guide, anchor.getValue());
            // Strength 5 inequalities keep the guide no further than the far edge and, for an end
            // offset, no closer than the near edge.
            if (guideBegin != -1) {
               if (shouldApply) {
                  solver.addGreaterThan(solver.createObjectVariable(right), guide, 0, 5);
               }
            } else if (guideEnd != -1 && shouldApply) {
               SolverVariable end = solver.createObjectVariable(right);
               solver.addGreaterThan(guide, solver.createObjectVariable(left), 0, 5);
               solver.addGreaterThan(end, guide, 0, 5);
            }

            positionRelaxed = false;
         } else if (guideBegin != -1) {
            SolverVariable guide = solver.createObjectVariable(anchor);
            SolverVariable begin = solver.createObjectVariable(left);
            // Equality at strength 8: guide = near edge + guideBegin, so a begin of 16 with the
            // edge at 0 puts the guide at 16.
            solver.addEquality(guide, begin, guideBegin, 8);
            if (shouldApply) {
               solver.addGreaterThan(solver.createObjectVariable(right), guide, 0, 5);
            }
         } else if (guideEnd != -1) {
            SolverVariable guide = solver.createObjectVariable(anchor);
            SolverVariable end = solver.createObjectVariable(right);
            // guide = far edge − guideEnd; with the far edge at 360 and guideEnd 16 the guide
            // lands at 344.
            solver.addEquality(guide, end, -guideEnd, 8);
            if (shouldApply) {
               solver.addGreaterThan(guide, solver.createObjectVariable(left), 0, 5);
               solver.addGreaterThan(end, guide, 0, 5);
            }
         } else if (guidePercent != -1.0F) {
            SolverVariable guide = solver.createObjectVariable(anchor);
            SolverVariable end = solver.createObjectVariable(right);
            float percent = guidePercent;
            // The row −guide + percent × end = 0 gives guide = percent × far edge; 0.25 with the
            // edge at 400 puts the guide at 100.
            ArrayRow row = solver.createRow();
            row.variables.put(guide, -1.0F);
            row.variables.put(end, percent);
            solver.addConstraint(row);
         }

      }
   }

   @Override
   public final boolean isPositionRelaxed() {
      return positionRelaxed;
   }

   @Override
   public final boolean isFinalized() {
      return positionRelaxed;
   }

   public final void setOrientation(int orientation) {
      if (this.orientation != orientation) {
         this.orientation = orientation;
         // Only the chosen anchor remains in anchorList, and every slot of anchors is set to it,
         // so a lookup by any slot reaches the same anchor.
         anchorList.clear();
         if (this.orientation == 1) {
            anchor = leftAnchor;
         } else {
            anchor = topAnchor;
         }

         anchorList.add(anchor);
         ConstraintAnchor[] allAnchors = anchors;

         for(int i = 0; i < allAnchors.length; ++i) {
            allAnchors[i] = anchor;
         }

      }
   }

   @Override
   public final boolean isPresent() {
      return true;
   }

   @Override
   public final ConstraintAnchor getAnchor(ConstraintAnchorType type) {
      // Ordinals 1 and 3 return the anchor only for a vertical line, 2 and 4 only for a horizontal
      // one; anything else gives null.
      switch (type.ordinal()) {
         case 1:
         case 3:
            if (this.orientation == 1) {
               return this.anchor;
            }
            break;
         case 2:
         case 4:
            if (this.orientation == 0) {
               return this.anchor;
            }
            break;
         default:
            break;
      }

      return null;
   }

   public Guideline2() {
      // All three position settings start unset at -1, so no position constraint is added until
      // one is given; the line starts horizontal on the top anchor.
      this.guidePercent = -1.0F;
      this.guideBegin = -1;
      this.guideEnd = -1;
      this.anchor = this.topAnchor;
      this.orientation = 0;
      this.anchorList.clear();
      this.anchorList.add(this.anchor);

      for(int i = 0; i < this.anchors.length; ++i) {
         this.anchors[i] = this.anchor;
      }

   }
}
