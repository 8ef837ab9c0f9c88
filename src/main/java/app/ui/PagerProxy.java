package app.ui;

/** A pager's view proxy; index is the page the user selected last. */
public abstract class PagerProxy extends BaseItem {
    public int index;
}
