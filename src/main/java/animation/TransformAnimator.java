/*
 * Turns one parsed transform description into per-property keyframes (anchor, position, scale,
 * rotation, skew, skew axis and the opacities) and combines their current values into one Android
 * Matrix. The constructor fills each property that the description has. setValueCallback can later
 * attach callbacks, and it creates fixed-value keyframes for a missing anchor, position, scale,
 * rotation or opacity. addAnimations and addListener hand the keyframes to a container and a
 * listener, and getMatrix or getMatrixForProgress then read them. Both matrix methods reset and
 * return the same matrix field, so the next call overwrites a result.
 */
package animation;

import android.graphics.Matrix;
import android.graphics.PointF;

import androidx.appcompat.app.e_2;

import layer.AnimatableContainer;
import app.animation.TransformAnimation;
import properties.AnimProperty;
import values.KeyframeValue;
import values.ScaleValue;

import java.util.Collections;

/**
 * Convenience object to parse and interpolate a {@link TransformAnimation} as a single animation.
 */
public final class TransformAnimator {
  public BaseKeyframe anchor;
  public BaseKeyframe position;
  public BaseKeyframe scale;
  public BaseKeyframe rotation;
  public KeyframeList skew;
  public KeyframeList skewAxis;
  public BaseKeyframe opacity;

  /**
   * These two opacities are optional and stay null when the description has no start or end value.
   */
  public BaseKeyframe startOpacity;
  public BaseKeyframe endOpacity;

  /**
   * This matrix is reused by every call and never reallocated, and each matrix method starts by
   * resetting it.
   */
  public final Matrix matrix = new Matrix();
  /**
   * The three skew matrices and the 9-value buffer are non-null exactly when skew was present at
   * construction. getMatrix uses them whenever skew is set, so skew must not be given a value
   * later while they are null.
   */
  public final Matrix        skewRotationMatrix;
  public final Matrix        skewMatrix;
  public final Matrix        skewResultMatrix;
  public final float[] matrixValues;

  /**
   * Anchor and position come from evaluate() and the other properties from
   * createAnimatableValue(). Skew and skew angle are cast to KeyframeList, so their descriptions
   * must produce that type.
   */
  public TransformAnimator(TransformAnimation animationProvider) {
    this.anchor = animationProvider.anchorPoint == null ? null : animationProvider.anchorPoint.evaluate();
    this.position =  animationProvider.position == null ? null : animationProvider.position.evaluate();
    this.scale = animationProvider.scale == null ? null : animationProvider.scale.createAnimatableValue();
    this.rotation = animationProvider.rotation == null ? null : animationProvider.rotation.createAnimatableValue();
    this.skew = animationProvider.skew == null ? null: (KeyframeList) animationProvider.skew.createAnimatableValue();
    // The skew matrices are only needed when a skew animation exists.
    if (skew != null) {
        skewRotationMatrix = new  Matrix();
        skewMatrix = new Matrix();
        skewResultMatrix  = new Matrix();
        matrixValues = new float[9];
    } else {
      skewRotationMatrix = null;
      skewMatrix = null;
      skewResultMatrix = null;
      matrixValues = null;
    }
    this.skewAxis =  animationProvider.skewAngle == null ? null :  (KeyframeList)animationProvider.skewAngle.createAnimatableValue();
    // Opacity has no else branch because the field already starts as null.
    if (animationProvider.opacity != null) {
      this.opacity = animationProvider.opacity.createAnimatableValue();
    }

    if (animationProvider.startValue  != null) {
      this.startOpacity =animationProvider.startValue.createAnimatableValue();
    } else {
      this.startOpacity = null;
    }
    if (animationProvider.endValue != null) {
      this.endOpacity =  animationProvider.endValue.createAnimatableValue();
    } else {
      endOpacity = null;
    }

  }



  /**
   * Attaches valueCallback to the keyframe picked by the property key, which is compared by
   * identity, and returns true if the key was handled. For anchor, position, scale, rotation and
   * opacity, a missing keyframe is replaced by a fixed-value one with a default: the origin point,
   * a default ScaleValue, 0 degrees or 100. POSITION_X and POSITION_Y apply only to a split
   * position. START_OPACITY, END_OPACITY, SKEW and SKEW_ANGLE apply only when that keyframe
   * already exists. In every other case it returns false and changes nothing.
   */
  @SuppressWarnings("SuspiciousMethodCalls")
  public boolean setValueCallback(e_2 valueCallback, Object callback) {
    if (callback == AnimProperty.ANCHOR_POINT) {
      if (anchor == null)  {
        anchor = new StaticValueKeyframe(valueCallback,new PointF());
      } else {
        anchor.setValueCallback(valueCallback);
      }
    } else if (callback == AnimProperty.POSITION) {
      if (position == null)  {
        position = new StaticValueKeyframe(valueCallback,new PointF());
      } else {
        position.setValueCallback(valueCallback);
      }
    } else if (callback == AnimProperty.POSITION_X && position instanceof SplitPositionKeyframe) {
      // The c field of the previous x callback is cleared before that callback is replaced, and
      // the new callback's c is set to the split keyframe, so a replaced callback no longer refers
      // to this keyframe.
      SplitPositionKeyframe splitPosition = (SplitPositionKeyframe) position;
      if (splitPosition.xValueCallback != null) {
        splitPosition.xValueCallback.c = null;
      }
      splitPosition.xValueCallback = valueCallback;
      if (valueCallback != null) {
        valueCallback.c = splitPosition;
      }
    } else if (callback == AnimProperty.POSITION_Y && position instanceof SplitPositionKeyframe) {
      SplitPositionKeyframe splitPosition = (SplitPositionKeyframe) position;
      if (splitPosition.yValueCallback != null) {
        splitPosition.yValueCallback.c = null;
      }
      splitPosition.yValueCallback = valueCallback;
      if (valueCallback != null) {
        valueCallback.c = splitPosition;
      }
    } else if (callback == AnimProperty.SCALE) {
      if (scale == null)  {
        scale = new StaticValueKeyframe(valueCallback,new ScaleValue());
      } else {
        scale.setValueCallback(valueCallback);
      }
    } else if (callback == AnimProperty.ROTATION) {
      if (rotation == null) {
        rotation = new StaticValueKeyframe(valueCallback, 0f);
      } else {
        rotation.setValueCallback(valueCallback);
      }
    }  else if (callback == AnimProperty.OPACITY) {
      if (opacity == null) {
        opacity = new StaticValueKeyframe(valueCallback, 100);
      } else {
        opacity.setValueCallback(valueCallback);
      }
    } else if (callback == AnimProperty.START_OPACITY && startOpacity != null) {
      if (startOpacity == null) {
        startOpacity = new StaticValueKeyframe(valueCallback, 100);
      } else{
        startOpacity.setValueCallback(valueCallback);

      }
    } else if (callback == AnimProperty.END_OPACITY && endOpacity != null) {
      if (endOpacity == null) {
        endOpacity = new StaticValueKeyframe(valueCallback, 100);
      } else{
        endOpacity.setValueCallback(valueCallback);

      }
    } else if (callback == AnimProperty.SKEW &&  skew != null) {
      if (skew == null) {
        skew = new KeyframeList( Collections.singletonList(new KeyframeValue(0f)));
      }
      skew.setValueCallback(valueCallback);
    } else if (callback == AnimProperty.SKEW_ANGLE && skewAxis != null) {
      if (skewAxis == null) {
        skewAxis = new KeyframeList(Collections.singletonList(new KeyframeValue(0f)));
      }
      skewAxis.setValueCallback(valueCallback);
    } else {
      return false;
    }
    return true;
  }

  /**
   * Builds the current transform from the keyframe values. Every step is a pre-operation, so a
   * point goes through them in reverse order: it is shifted by minus the anchor, then scaled,
   * skewed and rotated, and finally moved by the position. Steps with identity values (a zero
   * offset, zero rotation or a scale of 1) are skipped.
   */
  public Matrix getMatrix() {
    matrix.reset();
    if (position != null) {
      PointF position = (PointF) this.position.getValue();
      if (position.x != 0 || position.y != 0) {
        matrix.preTranslate(position.x, position.y);
      }
    }


    if (rotation != null) {
      float   rotation;

        // A fixed-value rotation is read through its callback, and any other rotation keyframe is
        // read as a KeyframeList.
        if (this.rotation instanceof StaticValueKeyframe) {
          rotation = (float)this.rotation.getValue();
        }
        else {
          rotation = ((KeyframeList)this.rotation).getFloatValue();
        }

      if (rotation != 0) {
        matrix.preRotate(rotation);
      }
    }

    // Skews along an axis in three steps: rotate by the axis angle, shear, then rotate back. The
    // angle used is 90 minus the axis value, so with no skew axis the cos 0 and sin 1 match an
    // axis value of 0. Example: an axis of 0 with a skew of 45 gives cos 0, sin 1 and tan 1.
    if (skew != null) {
      float angle =skewAxis== null? 0f: (float)Math.cos(Math.toRadians(90+ -skewAxis.getFloatValue())),
              sin = skewAxis== null? 1f: (float)Math.sin(Math.toRadians(90+ -skewAxis.getFloatValue()));

      float mCos = angle;
      float mSin = sin;
      float aTan = (float)Math.tan(Math.toRadians(skew.getFloatValue()));
      float scaleX = 1f;
      float scaleY = 1f;
      // The buffer is cleared before each fill so that entries from the previous matrix don't
      // carry over. In Android's row-major layout, index 3 of the shear matrix puts tan(skew) in
      // the second row, first column.
      for (int i = 0; i < 9; i++) {
        matrixValues[i] = 0.0f;
      }
      matrixValues[0] =  mCos;
      matrixValues[1] = mSin;
      matrixValues[3] = -mSin;
      matrixValues[4] = mCos;
      matrixValues[8] = 1.0f;
      skewRotationMatrix.setValues(matrixValues);
      for (int i = 0; i < 9; i++) {
        matrixValues[i] = 0.0f;
      }
      matrixValues[0] = scaleX;
      matrixValues[3] = aTan;
      matrixValues[4] = scaleY ;
      matrixValues[8] = 1.0f;

      skewMatrix.setValues(matrixValues);

      for (int i = 0; i < 9; i++) {
        matrixValues[i] = 0.0f;
      }
      matrixValues[0] = mCos;
      matrixValues[1] = -mSin;
      matrixValues[3] = mSin;
      matrixValues[4] = mCos;
      matrixValues[8] = 1.0f;
      skewResultMatrix.setValues(matrixValues);

      // The products are skewMatrix = shear × axisRotation, then skewResultMatrix =
      // reverseRotation × shear × axisRotation, and this result is prepended to the transform.
      skewMatrix.preConcat(skewRotationMatrix);
      skewResultMatrix.preConcat(skewMatrix);
      matrix.preConcat(skewResultMatrix);
    }
    if (scale != null) {
      ScaleValue scale = (ScaleValue) this.scale.getValue();
      if (scale.scaleX != 1f || scale.scaleY != 1f) {
        matrix.preScale(scale.scaleX, scale.scaleY);
      }
    }
    if (anchor != null) {
      PointF anchor = (PointF) this.anchor.getValue();
      if (anchor.x != 0f || anchor.y != 0f) {
        matrix.preTranslate(-anchor.x, -anchor.y);
      }
    }


    return matrix;
  }


  /**
   * Gives the transform at a fraction of its full effect. Position is multiplied by progress, each
   * scale factor is raised to the power of progress, and rotation is multiplied by progress and
   * turns about the anchor point, or the origin if there is none. Example: scale 4 at progress 0.5
   * gives 4^0.5 = 2, and a rotation of 90 gives 45 degrees. At progress 0 the result is the
   * identity. Skew and the anchor offset are not applied here.
   */
  public Matrix getMatrixForProgress(float progress) {

    PointF position = null;
    ScaleValue scale = null;
    position = this.position == null ? null : (PointF) this.position.getValue();
    scale = this.scale == null ? null : (ScaleValue) this.scale.getValue();


    matrix.reset();

    if (position != null) {
      matrix.preTranslate(position.x * progress, position.y * progress);
    }


    if (scale != null) {
      double x = Math.pow(scale.scaleX, progress);
      double y = Math.pow(scale.scaleY, progress);
      matrix.preScale((float) x, (float) y);
    }

    if (rotation != null) {
      float rotation =  (float)this.rotation.getValue();
      PointF anchor = this.anchor == null ? null : (PointF) this.anchor.getValue();
      float px = anchor == null ? 0 : anchor.x;
      float py = anchor == null ? 0 : anchor.y;
      matrix.preRotate((float) (rotation * progress), px, py);
    }

    return matrix;
  }

  /**
   * Registers all nine keyframes with the container in a fixed order, passing on any that are
   * null.
   */
  public void addAnimations(AnimatableContainer baseLayer) {
    baseLayer.add(opacity);
    baseLayer.add(startOpacity);
    baseLayer.add(endOpacity);
    baseLayer.add(anchor);
    baseLayer.add(position);
    baseLayer.add(scale);
    baseLayer.add(rotation);
    baseLayer.add(skew);
    baseLayer.add(skewAxis);
  }

  /**
   * Adds the same listener to each keyframe that exists, so a change in any property reaches it.
   */
  public void addListener(final KeyframeListener listener) {
    if (opacity != null) {
      opacity.addUpdateListener(listener);
    }
    if (startOpacity != null) {
      startOpacity.addUpdateListener(listener);
    }
    if (endOpacity != null) {
      endOpacity.addUpdateListener(listener);
    }
    if (anchor != null) {
      anchor.addUpdateListener(listener);
    }
    if (position != null) {
      position.addUpdateListener(listener);
    }
    if (scale != null) {
      scale.addUpdateListener(listener);
    }
    if (rotation != null) {
      rotation.addUpdateListener(listener);
    }
    if (skew != null) {
      skew.addUpdateListener(listener);
    }
    if (skewAxis != null) {
      skewAxis.addUpdateListener(listener);
    }
  }
}
