/*
 * Lets code name app.home.ScreenPresenter as ImportPassComponent.
 */
package controllers

typealias ImportPassComponent = app.home.ScreenPresenter
