/*
 * Gives the presenter holder type a second name.
 */
package dradezo

typealias AudioLanguagePresenter = PresenterHolder
