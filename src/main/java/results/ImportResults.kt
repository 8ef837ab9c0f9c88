/*
 * Shorter names for ImportResult's cases; each alias is the same type, not a new one.
 */
package results

import app.pass.ImportResult

typealias ImportSuccess = ImportResult.Ok

typealias ImportAlreadyDone = ImportResult.Duplicate

typealias ImportRedeemed = ImportResult.Skipped

typealias ImportCancelled = ImportResult.Cancelled

typealias ImportExpired = ImportResult.Expired

typealias ImportFailed = ImportResult.Unsupported
