/*
 * Names app.pass.ImportResult and its cases under app.ticket; some names differ, as Redeemed for
 * Skipped and Failed for Unsupported.
 */
package app.ticket

typealias ImportResult = app.pass.ImportResult

typealias Success = app.pass.ImportResult.Ok

typealias Imported = app.pass.ImportResult.Duplicate

typealias Redeemed = app.pass.ImportResult.Skipped

typealias Cancelled = app.pass.ImportResult.Cancelled

typealias Expired = app.pass.ImportResult.Expired

typealias Failed = app.pass.ImportResult.Unsupported
