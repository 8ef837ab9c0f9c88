package screens

import android.net.Uri
import app.main.WebPagePresenter
import app.startup2.SwitchLambda
import app.ui.ViewModelBase
import config.AppContext
import config.ContactOrigin

typealias PassListComponent = app.main.FragmentBinder

/**
 * The contact page in a web view. The page is told where it was opened from and in which
 * language.
 */
fun ContactUsScreen(title: String, url: String, origin: ContactOrigin, language: String): ViewModelBase {
    val page = Uri.parse(url).buildUpon()
        .appendQueryParameter("origin", origin.tag)
        .appendQueryParameter("lang", language)
        .build()
        .toString()
    return WebPagePresenter(title, page, SwitchLambda.instance24, AppContext.strings.closeLabel())
}
