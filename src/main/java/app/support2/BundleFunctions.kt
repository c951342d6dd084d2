package app.support2

import android.os.Bundle

/** A Bundle holding one string, as CommonHelpers.newStringBundle. */
fun newStringBundle(key: String, value: String?): Bundle = Bundle().apply { putString(key, value) }
