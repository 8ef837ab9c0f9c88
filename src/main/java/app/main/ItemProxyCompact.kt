package app.main

/** The web page presenter's actions by kind, as ViewModelAction runs them. */
class ItemProxyCompact(presenter: WebPagePresenter, kind: Int) : () -> Unit by ViewModelAction(presenter, kind)
