package app.functions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A callback that gets one value. */
public interface Function1Callback extends Function1<Object, Unit> {
}
