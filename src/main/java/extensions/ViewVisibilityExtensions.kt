package extensions

import android.view.View

/** Shows the view for true and hides it (gone) for false or null. */
fun View.setVisibility(boolean: Boolean?) {
    visibility = if (boolean == true) View.VISIBLE else View.GONE
}
