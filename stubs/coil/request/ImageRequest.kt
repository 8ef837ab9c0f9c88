// Stand-in for Coil's image request (Coil is not in the build): what to load, into which view, changed how.
package coil.request

import android.content.Context
import android.widget.ImageView
import coil.transform.Transformation

class ImageRequest private constructor(
    val context: Context,
    val data: Any?,
    val target: ImageView?,
    val transformations: List<Transformation>,
) {
    class Builder(private val context: Context) {
        private var data: Any? = null
        private var target: ImageView? = null
        private var transformations: List<Transformation> = emptyList()

        fun data(data: Any?) = apply { this.data = data }

        fun target(imageView: ImageView) = apply { this.target = imageView }

        fun transformations(vararg transformations: Transformation) = apply { this.transformations = transformations.toList() }

        fun build() = ImageRequest(context, data, target, transformations)
    }
}
