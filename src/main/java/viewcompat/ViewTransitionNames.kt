package viewcompat

import android.view.View
import java.util.WeakHashMap

/** The view-compat table of views to their transition names (KindComparator's z-order branch reads it first). */
object ViewTransitionNames {
    @JvmField val map = WeakHashMap<View, String>()
}
