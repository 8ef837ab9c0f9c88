package e6;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.tracing.Trace;

import kotlin.ResultKt;

/** R8-merged static helpers. */
public class b_2 {

    /** Trace.isEnabled. */
    public static boolean a1() {
        return Trace.isEnabled();
    }

    /** ResultKt.throwOnFailure: rethrows the failure a coroutine resumed with. */
    public static void C1(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Room's CursorUtil.getColumnIndexOrThrow. */
    public static int z0(String name, Cursor cursor) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
