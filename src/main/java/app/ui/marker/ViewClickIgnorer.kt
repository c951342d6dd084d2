/*
 * Function value that accepts a view and does nothing with it.
 */
package app.ui.marker

import android.view.View

val VIEW_IGNORER: (View) -> Unit = { _: View -> }
