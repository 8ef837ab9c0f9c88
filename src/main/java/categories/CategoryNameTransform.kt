package categories

import com.eltadex.esight.model.models.routes.Category

/** A route category as its name, for joining a route's categories into one line. */
object CategoryNameTransform : (Any?) -> CharSequence {
    override fun invoke(category: Any?): CharSequence = (category as Category).name
}
