/*
 * Lets code refer to logging.Log2 under the name app.sync.Log2.
 */
package app.sync

typealias Log2 = logging.Log2
