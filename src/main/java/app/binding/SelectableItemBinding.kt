/*
 * Names the location item binding within this package.
 */
package app.binding

typealias SelectableItemBinding = app.ui.binding.LocationItemBinding
