package bundles

import android.os.Bundle
import android.view.View
import app.di.BundleUtils

/** The calendar dialog's arguments for the box that was clicked (the invoicing delivery's now screen). */
object ComponentBoxBundles {
    fun createBundle(view: View): Bundle = BundleUtils.createBundle(view)
}
