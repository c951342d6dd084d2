package app.di

import android.os.Bundle
import android.view.View

/**
 * The calendar dialogs' starting Bundle for the clicked box, in the extension form the screens
 * call.
 */
fun View.toBundle(): Bundle = BundleUtils.toBundle(this)
