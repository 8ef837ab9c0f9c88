package assets

import app.richtext.ResColor
import com.eltadex.esight.R

/** The six city pictures, in the order of the cities' names. */
object Images {
    @JvmField val first = ResColor(R.drawable.bath_visu)
    @JvmField val second = ResColor(R.drawable.bristol_visu)
    @JvmField val third = ResColor(R.drawable.brussels_visu)
    @JvmField val fourth = ResColor(R.drawable.cardiff_visu)
    @JvmField val fifth = ResColor(R.drawable.london_visu)
    @JvmField val sixth = ResColor(R.drawable.paris_visu)
}
