/*
 * Builds a label from the current locale's uppercased language code.
 */
package app.data

import app.cache.LocaleProvider

class LabelSupplier(
    val owner: TourRepository,
    val index: Int
) : () -> String {
    override fun invoke(): String = when (index) {
        // Here the route value follows the code: English with route value 7 gives "EN7".
        0, 3, 4 -> LocaleProvider.currentLocale().language.uppercase() + owner.rootState.zoneState.routeState.currentValue()?.value
        else -> LocaleProvider.currentLocale().language.uppercase()
    }
}
