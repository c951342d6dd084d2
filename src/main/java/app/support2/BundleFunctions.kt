package app.support2

import android.os.Bundle

/** CommonHelpers.newStringBundle under its top-level name: a Bundle holding one string. */
fun newStringBundle(key: String, value: String?): Bundle = CommonHelpers.newStringBundle(key, value)
