package app.support

import android.view.View
import app.support2.setVisibilityFromBoolean

/** Shows the view for true and hides it (gone) for false, under the name the select-products observer calls. */
fun Boolean?.asVisibility(view: View) = setVisibilityFromBoolean(view)
