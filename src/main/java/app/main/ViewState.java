/*
 * Four shared instances serve as fixed screen states; the class adds no fields of its own.
 */
package app.main;

public final class ViewState extends ItemProxy {
    public static final ViewState loading = new ViewState();
    public static final ViewState ready = new ViewState();
    public static final ViewState error = new ViewState();
    public static final ViewState empty = new ViewState();
}
