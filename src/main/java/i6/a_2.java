package i6;

import android.database.Cursor;
import android.view.View;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.viewbinding.ViewBindings;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Kotlin's Intrinsics merged with small view and collection helpers, and the base of the audio
 * guide's play state (PlayList).
 */
public abstract class a_2 {

    /** Whether the user paused a track of this state. */
    public abstract boolean B0();

    /** Whether a track of this state has started. */
    public abstract boolean C0();

    /** The state's (POI, track) pairs. */
    public abstract List H0();

    /** The route that the state plays. */
    public abstract com.eltadex.esight.model.models.routes.Route J0();

    /** Marks that the user paused a track. */
    public abstract void x1();

    /** Marks that a track has started. */
    public abstract void y1();

    /** Intrinsics.checkNotNullParameter. */
    public static void Z(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Intrinsics.checkNotNullExpressionValue. */
    public static void Y(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.checkNotNull. */
    public static void J(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Intrinsics.areEqual. */
    public static boolean o(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Throws for a lateinit property read before it was set. */
    public static void M1(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Throws for a null where a value was required. */
    public static void K1() {
        Intrinsics.throwNpe();
    }

    /** lazy. */
    public static <T> Lazy<T> V0(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** listOf. */
    public static <T> List<T> X0(T[] elements) {
        return ArraysKt.asList(elements);
    }

    /** listOf. */
    public static <T> List<T> W0(T element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf. */
    public static <T> List<T> Y0(T element) {
        return CollectionsKt.listOf(element);
    }

    /** until: the ints from start to end, end left out. */
    public static IntRange Y1(int start, int end) {
        return RangesKt.until(start, end);
    }

    /** Finds a descendant of root with the given id, or null. */
    public static <T extends View> T w0(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    /** Room's DBUtil.query: runs a query on the database, without copying the cursor. */
    public static Cursor l1(RoomDatabase database, SupportSQLiteQuery query) {
        return DBUtil.query(database, query, false, null);
    }

    /** A duration in minutes as text: 135 gives "2h15", 120 gives "2h", 45 gives "45 min". */
    public static String v1(int minutes) {
        if (minutes < 60) {
            return minutes + " min";
        }
        int hours = minutes / 60;
        int rest = minutes % 60;
        return rest > 0 ? hours + "h" + rest : hours + "h";
    }

    /** The POI's map pin and selected pin in the city. */
    public static kotlin.Pair<app.richtext.ResColor, app.richtext.ResColor> D0(String cityId, com.eltadex.esight.model.models.routes.POI poi) {
        return app.navigation.PoiPins.icons(cityId, poi);
    }
}
