package app.functions;

import kotlin.jvm.functions.Function0;

/** An action run on a tap or an event. */
public interface ActionCallback extends Function0<Object> {
}
