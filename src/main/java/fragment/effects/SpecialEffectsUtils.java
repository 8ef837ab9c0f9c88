/*
 * Static helpers shared by several callers. Some convert View visibility constants to state codes
 * 1 to 4 (removed, visible, gone, invisible, as visibilityName spells them) and apply such a state
 * back to a view. Others map small int codes to separator strings and debug names, offer
 * StringBuilder concatenation shortcuts, or mix floats into a hash. effectiveVisibility reads a
 * view into a state code through visibilityToState, and applyVisibility writes a code back using
 * the same numbering. CornerRadii builds its hash with combineHash.
 */
package fragment.effects;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import enums.IntEnums;

public abstract class SpecialEffectsUtils {

    /**
     * Maps View.VISIBLE (0) to 2, View.INVISIBLE (4) to 4 and View.GONE (8) to 3. Any other value
     * throws IllegalArgumentException naming that value.
     */
    public static final int visibilityToState(int i) {
        if (i == 0) {
            return 2;
        }
        if (i == 4) {
            return 4;
        }
        if (i == 8) {
            return 3;
        }
        throw new IllegalArgumentException(concatStringInt("Unknown visibility ", i));
    }

    /**
     * Codes 1 to 8 map to the strings below. Any other code throws NullPointerException through
     * throw null.
     */
    public static final String uriSeparator(int i) {
        if (i == 1) {
            return "";
        }
        if (i == 2) {
            return "+";
        }
        if (i == 3) {
            return ".";
        }
        if (i == 4) {
            return "/";
        }
        if (i == 5) {
            return ";";
        }
        if (i == 6) {
            return "?";
        }
        if (i == 7) {
            return "&";
        }
        if (i == 8) {
            return "#";
        }
        throw null;
    }

    /**
     * Returns the first code from operatorValues whose separator equals the token ignoring case,
     * or 0 if none does; for example "/" yields 4 once code 4 is reached. "!" and "=" match no
     * separator, so they throw as soon as any code is checked. An empty token matches code 1, and
     * a null token matches nothing and yields 0.
     */
    public static final int parseOperator(String token) {
        for (int i : operatorValues()) {
            if (uriSeparator(i).equalsIgnoreCase(token)) {
                return i;
            }
            if ("!".equals(token) || "=".equals(token)) {
                throw new IllegalArgumentException(token.concat(" is not a valid operator."));
            }
        }
        return 0;
    }

    /**
     * Codes 1 to 3 map to "", ":" and "*". Other codes throw NullPointerException.
     */
    public static final String prefixSeparator(int i) {
        if (i == 1) {
            return "";
        }
        if (i == 2) {
            return ":";
        }
        if (i == 3) {
            return "*";
        }
        throw null;
    }

    public static final int[] operatorValues() {
        return IntEnums.values(8);
    }

    /**
     * capacity only sizes the builder up front. The result is first, firstValue, second and
     * secondValue joined with no separators.
     */
    public static final String buildString5(int capacity, String first, int firstValue, String second, int secondValue) {
        return new StringBuilder(capacity).append(first).append(firstValue).append(second).append(secondValue).toString();
    }

    // A fully transparent but visible view counts as invisible.
    public static final int effectiveVisibility(View view) {
        // For example, a VISIBLE view with alpha 0 yields 4, while at any other alpha a VISIBLE
        // view yields 2.
        if (view.getAlpha() == 0.0f && view.getVisibility() == 0) {
            return 4;
        }
        return visibilityToState(view.getVisibility());
    }

    /**
     * Applies a state code to the view. Code 1 removes the view from its parent, and 2, 3 and 4
     * set VISIBLE, GONE and INVISIBLE. Codes above 4 change nothing, and 0 throws
     * NullPointerException. Each change is logged at VERBOSE under the FragmentManager tag only
     * when that level is enabled.
     */
    public static final void applyVisibility(int state, View view) {
        if (state == 0) {
            throw null;
        }
        // Shifts the code down by one, so state 3 (GONE) becomes 2 and takes the GONE branch
        // below.
        state--;
        if (state != 0) {
            String tag = "FragmentManager";
            if (state != 1) {
                if (state == 2) {
                    if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                        Log.v(tag, "SpecialEffectsController: Setting view " + view + " to GONE");
                    }
                    view.setVisibility(View.GONE);
                    return;
                } else if (state == 3) {
                    if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                        Log.v(tag, "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
                    }
                    view.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    return;
                }
            } else if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                Log.v(tag, "SpecialEffectsController: Setting view " + view + " to VISIBLE");
            }
            view.setVisibility(View.VISIBLE);
            return;
        }
        // The parent is cast to ViewGroup. A view with no parent is left alone, so repeating the
        // removal does nothing.
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        if (viewGroup != null) {
            if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                Log.v("FragmentManager", "SpecialEffectsController: Removing view " + view + " from container " + viewGroup);
            }
            viewGroup.removeView(view);
        }
    }

    /**
     * The builder helpers from here to builderThreeStrings start a new StringBuilder and append
     * their arguments in order. They return the builder itself, so callers can keep appending.
     */
    public static final StringBuilder newBuilderWith(String text) {
        return new StringBuilder().append(text);
    }

    public static final StringBuilder builderIntString(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static final StringBuilder builderIntStringIntString(String prefix, int first, String middle, int second, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }

    public static final StringBuilder newBuilderTwoStrings(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static final StringBuilder builderThreeStrings(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /**
     * The concat helpers from here to concatTwoStrings build a fresh builder and return the joined
     * String.
     */
    public static final String concatStringInt(String prefix, int value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static final String concatStringIntString(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static final String concatStringLong(String prefix, long value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static final String concatStringFragmentString(String prefix, Fragment fragment, String suffix) {
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    public static final String concatTwoStrings(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    /**
     * Appends to the caller's builder, which stays modified, and returns the builder's whole
     * content, not just the appended part. The adapter, layout manager and context are read from
     * the view at call time.
     */
    public static final String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return sb.toString();
    }

    /**
     * Like the other append helpers, mutates sb in place and returns its entire contents.
     */
    public static final String appendIntChar(StringBuilder sb, int value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    public static final String appendLongString(StringBuilder sb, long value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static final String appendTwoStrings(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static final String appendThreeStrings(StringBuilder sb, String first, String second, String third) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb.toString();
    }

    public static final String appendBooleanChar(StringBuilder sb, boolean value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    /**
     * touch, prepare and touchZ have empty bodies and have no effect when called.
     */
    public static final void touch() {
    }

    public static final void prepare() {
    }

    public static final void touchZ() {
    }

    /**
     * Codes 1 to 3 give NONE, ADDING and REMOVING. Any other code gives the four-letter string
     * "null", not a null reference, and the name helpers below do the same.
     */
    public static final String operationTypeName(int i) {
        if (i == 1) {
            return "NONE";
        }
        if (i != 2) {
            return i != 3 ? "null" : "REMOVING";
        }
        return "ADDING";
    }

    /**
     * Names match visibilityToState: 2 is VISIBLE, 3 is GONE and 4 is INVISIBLE. Code 1 is
     * REMOVED, which applyVisibility handles by detaching the view from its parent.
     */
    public static final String visibilityName(int i) {
        if (i == 1) {
            return "REMOVED";
        }
        if (i == 2) {
            return "VISIBLE";
        }
        if (i == 3) {
            return "GONE";
        }
        if (i != 4) {
            return "null";
        }
        return "INVISIBLE";
    }

    public static final String backoffPolicyName(int i) {
        if (i == 1) {
            return "EXPONENTIAL";
        }
        if (i != 2) {
            return "null";
        }
        return "LINEAR";
    }

    /**
     * Throws ClassCastException whatever the argument, null included.
     */
    public static final void failCast(Object obj) {
        throw new ClassCastException();
    }

    /**
     * Passes only for null; any non-null argument throws ClassCastException.
     */
    public static final void requireNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    public static final String workRequestActionName(int i) {
        if (i == 1) {
            return "RUN_AS_NON_EXPEDITED_WORK_REQUEST";
        }
        if (i != 2) {
            return "null";
        }
        return "DROP_WORK_REQUEST";
    }

    public static final String backEventModeToString(int i) {
        if (i == 1) {
            return "NONE";
        }
        if (i != 2) {
            return i != 3 ? "null" : "EXPLODE";
        }
        return "PREFIX";
    }

    // Mixes a float into a running hash value.
    public static final int combineHash(float value, int hash, int multiplier) {
        // Adds the float's raw bits to the hash, then multiplies. For value 0.0f, hash 2 and
        // multiplier 31, the result is (2 + 0) * 31 = 62. Overflow wraps silently in int
        // arithmetic.
        return (hash + Float.floatToIntBits(value)) * multiplier;
    }
}
