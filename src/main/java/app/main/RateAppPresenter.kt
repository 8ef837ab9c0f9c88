/*
 * Lets code refer to FragmentBinder under the name RateAppPresenter.
 */
package app.main

typealias RateAppPresenter = FragmentBinder
