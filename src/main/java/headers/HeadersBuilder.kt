/*
 * Collects header name/value pairs in one flat list, with each name at an even index and its value
 * right after it. add validates both before addLenient appends them and trims the value. build
 * hands the list to Headers as a String array.
 */
package headers

import android.graphics.Path
import http.Headers
import paths.PathTrimmer
import validation.HeaderValidator

class HeadersBuilder {

    val namesAndValues: ArrayList<Any?>

    constructor() {
        namesAndValues = ArrayList(20)
    }

    // Every kind starts from an empty list.
    constructor(kind: Int) {
        namesAndValues = if (kind != 1) ArrayList() else ArrayList()
    }

    fun add(name: String, value: String) {
        HeaderValidator.checkName(name)
        HeaderValidator.checkValue(value, name)
        addLenient(name, value)
    }

    fun addLenient(name: String, value: String) {
        namesAndValues.add(name)
        namesAndValues.add(value.trim())
    }

    /**
     * Applies every trim path in the list that is not hidden to [path], last one first.
     */
    fun applyTrimPaths(path: Path) {
        for (index in namesAndValues.size - 1 downTo 0) {
            val trimPath = namesAndValues[index] as? TrimPath
            if (trimPath != null && !trimPath.hidden) {
                PathTrimmer.applyTrimPath(
                    path,
                    trimPath.start.floatValue() / 100.0f,
                    trimPath.end.floatValue() / 100.0f,
                    trimPath.offset.floatValue() / 360.0f
                )
            }
        }
    }

    /**
     * Removes all headers named [name].
     */
    fun removeAll(name: String) {
        var index = 0
        while (index < namesAndValues.size) {
            if (name.equals(namesAndValues[index] as String?, ignoreCase = true)) {
                namesAndValues.removeAt(index) // name
                namesAndValues.removeAt(index) // value
                // Removing a pair shifts the next pair into this index, and stepping back 2
                // cancels the increment so that pair is checked too. For [A, 1, B, 2] and name a:
                // index 0 matches, goes to -2 and then back to 0, and B is checked next.
                index -= 2
            }
            index += 2
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun build(): Headers {
        return Headers((namesAndValues as List<String>).toTypedArray())
    }

}
