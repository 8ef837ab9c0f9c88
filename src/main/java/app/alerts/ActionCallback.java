package app.alerts;

import app.message.Action;
import kotlin.jvm.functions.Function0;

/** A dialog button: its label and what a tap on it runs (nothing but closing when null). */
public class ActionCallback extends Action {
    public ActionCallback(String label, Function0 callback) {
        super(label, callback);
    }
}
