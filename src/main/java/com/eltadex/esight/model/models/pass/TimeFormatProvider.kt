/*
 * Provides an "HH:mm" DateFormatter, building a new one on each call.
 */
package com.eltadex.esight.model.models.pass

import format.DateFormatter

internal object TimeFormatProvider : () -> DateFormatter {
    override fun invoke(): DateFormatter =
        DateFormatter("HH:mm")
}
