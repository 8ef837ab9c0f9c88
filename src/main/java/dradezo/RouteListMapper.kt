/*
 * Bundles unrelated one-argument conversions selected by kind, where limit and captured change
 * meaning per branch. limit serves as a length cap for descriptions, a value handed to each list
 * item, an addend to a POI id, or a SQLite parameter index. Description branches append truncated
 * text and a clickable link to a SpanBuilder. The list branch turns routes into decorated items
 * for a HomeViewModel. All branches return Unit except kind 3.
 */
package dradezo

import androidx.sqlite.db.SupportSQLiteProgram
import app.common.DefaultActions
import app.home.GuideStartAction
import app.home.HomeViewModel
import app.poi.DescriptionTapLambda
import app.richtext.SpanBuilder
import dradezo.GuideResources as ServiceLocator
import app.text.decorateList
import app.ui.ItemListAdapter
import com.eltadex.esight.R
import com.eltadex.esight.model.models.routes.POI
import com.eltadex.esight.model.models.routes.Route

class RouteListMapper(
    private val limit: Int,
    private val kind: Int,
    private val captured: Any?,
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        when (kind) {
            // Truncates the description and appends a clickable "see more".
            0 -> {
                input as SpanBuilder
                val holder = captured as LoaderBinding
                // The end index is limit minus the see-more label length minus 4; e.g. limit 120
                // and an 8-character label give substring(0, 108), so the trimmed description must
                // be at least that long.
                val truncated = holder.description.trim().toString()
                    .substring(0, limit - ServiceLocator.strings.get(R.string.generic_seeMore).length - 4)
                input.addText("$truncated... ")
                input.clickable(ServiceLocator.styles.link, DescriptionSpanLambda(holder, 3))
            }
            // Route list → list items.
            1 -> {
                val list = input as List<Route>
                val holder = captured as HomeViewModel
                // An empty list only hides the walking tours and submits nothing, so the adapter
                // keeps its previous items.
                if (list.isEmpty()) {
                    holder.ui.walkingToursVisible = false
                } else {
                    holder.ui.walkingToursVisible = true
                    // Each route needs at least one start POI; sorted items are decorated and
                    // submitted to the presenter's view, which must be an ItemListAdapter.
                    val items = list.sortedWith(androidx.coordinatorlayout.widget.i_2(7)).map { route ->
                        val coordinates = route.startPois.first().GPS
                        // Null coordinates give position (0.0, 0.0).
                        val position = Pair(
                            coordinates?.first()?.latitude ?: 0.0,
                            coordinates?.first()?.longitude ?: 0.0,
                        )
                        // A null length becomes 0L and a null image URL an empty string; limit is
                        // passed through unchanged.
                        SerialIndex(
                            position,
                            route.length ?: 0L,
                            route.duration,
                            route.imageUrl ?: "",
                            GuideStartAction(route, holder),
                            route.name,
                            route.listCategory.map { it.name },
                            limit,
                        )
                    }
                    (holder.presenter.view as ItemListAdapter).submit(decorateList(items, DefaultActions.listDecoration))
                }
            }
            // Same truncation for another description owner.
            2 -> {
                input as SpanBuilder
                val owner = captured as DescriptionOwner
                // Same cut as kind 0, but the link tap goes to DescriptionTapLambda for the owner.
                val truncated = owner.description.trim().toString()
                    .substring(0, limit - ServiceLocator.strings.get(R.string.generic_seeMore).length - 4)
                input.addText("$truncated... ")
                input.clickable(ServiceLocator.styles.link, DescriptionTapLambda(owner, 3))
            }
            3 -> {
                input as Boolean
                // The only branch with a result other than Unit; the input must still be a Boolean
                // for the cast.
                return (captured as POI).id + limit
            }
            // Nullable statement bindings (Long / String).
            4 -> {
                // limit is the 1-based parameter index; a null captured value binds SQL NULL.
                val statement = input as SupportSQLiteProgram
                val value = captured as Long?
                if (value == null) statement.bindNull(limit) else statement.bindLong(limit, value)
            }
            else -> {
                val statement = input as SupportSQLiteProgram
                val value = captured as String?
                if (value == null) statement.bindNull(limit) else statement.bindString(limit, value)
            }
        }
        return Unit
    }
}
