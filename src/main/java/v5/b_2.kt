/*
 * Gives SQLDelight's SqlCursor, which steps through a query's result rows, the name b_2.
 */
package v5

typealias b_2 = app.cash.sqldelight.db.SqlCursor
