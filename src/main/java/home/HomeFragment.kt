package home

import androidx.fragment.app.Fragment

/** The home tab's fragment. */
open class HomeFragment : Fragment()
