package app.format

import com.eltadex.esight.model.models.pass.ShortDateFormatProvider
import com.eltadex.esight.model.models.pass.TimeFormatProvider
import format.DateFormatter

/** A new "dd/MM/yy" formatter on each read. */
val dateFormatter: DateFormatter get() = ShortDateFormatProvider()

/** A new "HH:mm" formatter on each read. */
val timeFormatter: DateFormatter get() = TimeFormatProvider()
