package app.purchase.edit

import android.view.View
import app.support2.CommonHelpers

/**
 * The call form with isVisible, isInvisible and view names that the dialog's event-handler piece
 * uses; the same as the three-argument setVisibilityFromBoolean (isInvisible keeps the space).
 */
internal fun CommonHelpers.setVisibilityFromBoolean(isVisible: Boolean?, isInvisible: Boolean, view: View) =
    setVisibilityFromBoolean(isVisible, isInvisible, view)
