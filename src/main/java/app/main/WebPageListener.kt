package app.main

/** The web page presenter's listeners by kind, as UriClickHandler runs them. */
class WebPageListener(presenter: WebPagePresenter, kind: Int) : (Any?) -> Any by UriClickHandler(presenter, kind)
