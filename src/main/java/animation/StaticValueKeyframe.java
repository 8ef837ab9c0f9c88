/*
 * Holds one fixed value with no keyframe list and returns it through a value callback on every
 * read, so a change of progress never changes what it returns.
 */
package animation;

import androidx.appcompat.app.e_2;

import values.KeyframeValue;

import java.util.Collections;

public final class StaticValueKeyframe extends BaseKeyframe {
  public final Object value;

  public StaticValueKeyframe(e_2 valueCallback, Object value) {
    super(Collections.emptyList());
    setValueCallback(valueCallback);
    this.value = value;
  }

  @Override
  public void setProgress(float progress) {
   this.progress = progress;
  }

  @Override
  public float getEndProgress() {
    return 1f;
  }

  /**
   * Both arguments are ignored, and the result comes from getValue.
   */
  @Override
  public Object getValueAtProgress(KeyframeValue keyframe, float progress) {
    return getValue();
  }

  @Override
  public void release() {
    if (valueCallback != null) {
      super.release();
    }
  }

  @Override
  public Object getValue() {
    // The stored value is passed to the callback's s method as both of its arguments.
    return valueCallback.s(value, value);
  }
}
