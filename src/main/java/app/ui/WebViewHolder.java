package app.ui;

/** A component that shows a web page. */
public interface WebViewHolder {
}
