/*
 * Static helpers for the on-board screens and Mapbox style code: builders that let a callback
 * configure a Mapbox Expression or a Ktor HttpRequestBuilder, layer-property readers that log a
 * caught exception and then read the property from the style manager, string and hash steps used
 * by data-class style toString and hashCode methods, and lookups that turn small int codes into
 * labels or flags. The methods keep no state and none calls another.
 */
package dradezo;

import android.util.Log;

import com.mapbox.maps.StyleManagerInterface;
import com.mapbox.maps.extension.style.expressions.generated.Expression;
import com.mapbox.maps.extension.style.layers.generated.CircleLayer;
import com.mapbox.maps.extension.style.layers.generated.FillExtrusionLayer;
import com.mapbox.maps.extension.style.layers.generated.FillLayer;
import com.mapbox.maps.extension.style.layers.generated.LineLayer;
import com.mapbox.maps.extension.style.layers.generated.LocationIndicatorLayer;
import com.mapbox.maps.extension.style.layers.generated.RasterLayer;
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer;
import com.mapbox.maps.extension.style.layers.properties.PropertyValue;
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.HttpRequestKt;
import io.ktor.http.URLUtilsKt;
import io.ktor.http.Url;
import io.ktor.utils.io.core.StringsKt;

import app.functions.Function1Callback;
import app.richtext.Texts;
import state.AudioState;
import kotlin.jvm.internal.Intrinsics;
import text.Strings;

import java.util.List;
import java.util.Locale;

public abstract class MapUtils {
    public static androidx.fragment.app.u_2 createFragmentFactory(int i, int i2) {
        StringsKt.prematureEndOfStream(i);
        return new androidx.fragment.app.u_2(i2);
    }

    /**
     * If the array is null, the NullPointerException message names it with str; the builder for
     * operator str2 is returned unbuilt, so the caller adds arguments and calls build.
     */
    public static Expression.ExpressionBuilder newExpressionBuilder(Expression[] expressionArr, String str, String str2) {
        Intrinsics.checkNotNullParameter(expressionArr, str);
        return new Expression.ExpressionBuilder(str2);
    }

    /**
     * The callback fills the builder before build runs, so everything it adds ends up in the
     * returned Expression; str2 is the operator name.
     */
    public static Expression buildExpression(Function1Callback function1Callback, String str, String str2) {
        Intrinsics.checkNotNullParameter(function1Callback, str);
        Expression.Builder expressionBuilder = new Expression.ExpressionBuilder(str2);
        function1Callback.invoke(expressionBuilder);
        return expressionBuilder.build();
    }

    /**
     * Uppercases str2 under locale2, passes it through Strings.replace with c and c2, and looks
     * the result up in the Visibility enum; for example, with no c in the text, "visible" becomes
     * "VISIBLE" and maps to Visibility.VISIBLE, while text matching no constant makes valueOf
     * throw IllegalArgumentException.
     */
    public static Visibility toVisibility(Locale locale, String str, String str2, Locale locale2, String str3, char c, char c2) {
        Intrinsics.checkNotNullExpressionValue(locale, str);
        String upperCase = str2.toUpperCase(locale2);
        Intrinsics.checkNotNullExpressionValue(upperCase, str3);
        return Visibility.valueOf(Strings.replace(upperCase, c, c2));
    }

    /**
     * Returns the very builder the callback configured.
     */
    public static HttpRequestBuilder buildHttpRequest(Function1Callback function1Callback) {
        HttpRequestBuilder httpRequestBuilder = new HttpRequestBuilder();
        function1Callback.invoke(httpRequestBuilder);
        return httpRequestBuilder;
    }

    /**
     * The URL is applied before the callback runs, so the callback can still change or extend it.
     */
    public static HttpRequestBuilder buildUrlRequest(String str, Function1Callback function1Callback) {
        HttpRequestBuilder httpRequestBuilder = new HttpRequestBuilder();
        HttpRequestKt.url(httpRequestBuilder, str);
        function1Callback.invoke(httpRequestBuilder);
        return httpRequestBuilder;
    }

    /**
     * Appends the exception's message to the caller's StringBuilder (the text "null" if there is
     * no message), logs it at error level under tag str, then reads property str2 for this layer's
     * id from the style manager and returns its string form. The six methods below do the same for
     * the other layer types.
     */
    public static String getCircleLayerProperty(RuntimeException runtimeException, StringBuilder sb, String str, CircleLayer circleLayer, StyleManagerInterface styleManagerInterface, String str2) {
        sb.append(runtimeException.getMessage());
        Log.e(str, sb.toString());
        return styleManagerInterface.getStyleLayerProperty(circleLayer.getLayerId(), str2).toString();
    }

    public static String getFillExtrusionLayerProperty(RuntimeException runtimeException, StringBuilder sb, String str, FillExtrusionLayer fillExtrusionLayer, StyleManagerInterface styleManagerInterface, String str2) {
        sb.append(runtimeException.getMessage());
        Log.e(str, sb.toString());
        return styleManagerInterface.getStyleLayerProperty(fillExtrusionLayer.getLayerId(), str2).toString();
    }

    public static String getFillLayerProperty(RuntimeException runtimeException, StringBuilder sb, String str, FillLayer fillLayer, StyleManagerInterface styleManagerInterface, String str2) {
        sb.append(runtimeException.getMessage());
        Log.e(str, sb.toString());
        return styleManagerInterface.getStyleLayerProperty(fillLayer.getLayerId(), str2).toString();
    }

    public static String getLineLayerProperty(RuntimeException runtimeException, StringBuilder sb, String str, LineLayer lineLayer, StyleManagerInterface styleManagerInterface, String str2) {
        sb.append(runtimeException.getMessage());
        Log.e(str, sb.toString());
        return styleManagerInterface.getStyleLayerProperty(lineLayer.getLayerId(), str2).toString();
    }

    public static String getLocationIndicatorLayerProperty(RuntimeException runtimeException, StringBuilder sb, String str, LocationIndicatorLayer locationIndicatorLayer, StyleManagerInterface styleManagerInterface, String str2) {
        sb.append(runtimeException.getMessage());
        Log.e(str, sb.toString());
        return styleManagerInterface.getStyleLayerProperty(locationIndicatorLayer.getLayerId(), str2).toString();
    }

    public static String getRasterLayerProperty(RuntimeException runtimeException, StringBuilder sb, String str, RasterLayer rasterLayer, StyleManagerInterface styleManagerInterface, String str2) {
        sb.append(runtimeException.getMessage());
        Log.e(str, sb.toString());
        return styleManagerInterface.getStyleLayerProperty(rasterLayer.getLayerId(), str2).toString();
    }

    public static String getSymbolLayerProperty(RuntimeException runtimeException, StringBuilder sb, String str, SymbolLayer symbolLayer, StyleManagerInterface styleManagerInterface, String str2) {
        sb.append(runtimeException.getMessage());
        Log.e(str, sb.toString());
        return styleManagerInterface.getStyleLayerProperty(symbolLayer.getLayerId(), str2).toString();
    }

    /**
     * For example ("w=", 3, ", h=", 4) gives "w=3, h=4".
     */
    public static String concatWithInts(String str, int i, String str2, int i2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(str2);
        sb.append(i2);
        return sb.toString();
    }

    /**
     * A null obj is appended as the text "null".
     */
    public static String concatWithObject(String str, Object obj) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        return sb.toString().toString();
    }

    /**
     * The list is written through its toString, such as "[a, b]", and c ends the text;
     * OnBoardTrackState.toString uses it to close with ')'.
     */
    public static String appendListAndChar(StringBuilder sb, List list, char c) {
        sb.append(list);
        sb.append(c);
        return sb.toString();
    }

    /**
     * A zero i stands for a missing value and throws a NullPointerException reading str plus "
     * must not be null", after handing it to AudioState.sanitizeStackTrace; any other i returns
     * without effect.
     */
    public static void requireNonNullLabel(int i, String str) {
        if (i == 0) {
            NullPointerException nullPointerException = new NullPointerException(Texts.concat(str, " must not be null"));
            AudioState.sanitizeStackTrace(AudioState.class.getName(), nullPointerException);
            throw nullPointerException;
        }
    }

    /**
     * The null check covers expression under the name str, while the property set on the layer is
     * str2 with expression2.
     */
    public static void setSymbolProperty(Expression expression, String str, String str2, Expression expression2, SymbolLayer symbolLayer) {
        Intrinsics.checkNotNullParameter(expression, str);
        symbolLayer.setProperty$extension_style_release(new PropertyValue<>(str2, expression2));
    }

    /**
     * The URL goes into the first builder while the callback receives the second; the two may be
     * different objects.
     */
    public static void takeUrlFrom(HttpRequestBuilder httpRequestBuilder, Url url, Function1Callback function1Callback, HttpRequestBuilder httpRequestBuilder2) {
        URLUtilsKt.takeFrom(httpRequestBuilder.getUrl(), url);
        function1Callback.invoke(httpRequestBuilder2);
    }

    /**
     * Same contract as requireNonNullLabel, with the message built by AudioState.nullMessage.
     */
    public static void requireNonNullMessage(int i, String str) {
        if (i == 0) {
            NullPointerException nullPointerException = new NullPointerException(AudioState.nullMessage(str));
            AudioState.sanitizeStackTrace(AudioState.class.getName(), nullPointerException);
            throw nullPointerException;
        }
    }

    /**
     * Codes 1 to 3 map to labels; any other code gives the four-letter string "null", not a null
     * reference. The two describe methods below follow the same rule.
     */
    public static String describeBoundType(int i) {
        return i == 1 ? "INFLEXIBLE" : i == 2 ? "FLEXIBLE_UPPER_BOUND" : i == 3 ? "FLEXIBLE_LOWER_BOUND" : "null";
    }

    /** One step of a data class's hash: adds the value's hash to the hash so far, then multiplies. */
    public static int hashCodeStep(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String describeStatus(int i) {
        return i == 1 ? "Active" : i == 2 ? "Inactive" : i == 3 ? "Unknown" : "null";
    }

    public static String describeTypeKind(int i) {
        return i == 1 ? "SUPERTYPE" : i == 2 ? "COMMON" : "null";
    }

    /** True for 2 and 4, false for 1 and 3; any other value throws a NullPointerException. */
    public static boolean isUpperBoundFlag(int i) {
        if (i == 1) {
            return false;
        }
        if (i == 2) {
            return true;
        }
        if (i == 3) {
            return false;
        }
        if (i != 4) {
            throw null;
        }
        return true;
    }

    /** True for 3 and 4, false for 1 and 2; any other value throws a NullPointerException. */
    public static boolean isLowerBoundFlag(int i) {
        // Read with isUpperBoundFlag: 1 sets neither bound, 2 only the upper, 3 only the lower, 4
        // both.
        if (i == 1) {
            return false;
        }
        if (i == 2) {
            return false;
        }
        if (i == 3) {
            return true;
        }
        if (i != 4) {
            throw null;
        }
        return true;
    }

    /**
     * Computes (f - f2) * f3 + f4; for example (5, 1, 2, 10) gives 4 * 2 + 10 = 18.
     */
    public static float lerp(float f, float f2, float f3, float f4) {
        return (f - f2) * f3 + f4;
    }

    /**
     * One hash step seeded with i, wrapping on int overflow; a null str throws
     * NullPointerException.
     */
    public static int hashStringWithInt(String str, int i, int i2) {
        return (str.hashCode() + i) * i2;
    }

    /**
     * OnBoardTrackState.hashCode uses this with 31 as i2 to fold in its track list.
     */
    public static int hashListWithInt(List list, int i, int i2) {
        return (list.hashCode() + i) * i2;
    }

    public static void noOp() {
    }
}
