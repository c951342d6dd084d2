package bundles

import android.os.Bundle
import android.view.View
import app.di.BundleUtils

/** The new, empty Bundle a calendar dialog gets for the box that was clicked. */
fun createBundle(view: View): Bundle = BundleUtils.createBundle(view)
