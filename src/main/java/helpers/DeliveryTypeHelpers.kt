package helpers

import android.os.Bundle
import android.view.View
import app.support2.newStringBundle
import app.support2.setVisibilityFromBoolean

/** Shows the view for true and hides it otherwise (the invoicing delivery type screen's overlays). */
fun View.mutableShow(show: Boolean?) = setVisibilityFromBoolean(show)

/** A bundle with one string under key. */
fun stringBundleOf(key: String, value: String?): Bundle = newStringBundle(key, value)
