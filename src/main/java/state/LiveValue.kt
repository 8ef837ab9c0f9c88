/*
 * Names DelegatedValue LiveValue in this package; same type, no wrapper.
 */
package state

typealias LiveValue<T> = app.observable.DelegatedValue<T>
