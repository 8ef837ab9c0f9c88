package actions;

/** A tap action of a list section (its "show all" link). */
public interface ActionCallback extends app.callback.ActionCallback {
}
