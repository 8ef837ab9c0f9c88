package app.common

import app.ui.ViewModelBase

/** Closes a presenter's screen when its page asks to go back. */
fun releasePresenter(presenter: ViewModelBase) {
    presenter.close()
}
