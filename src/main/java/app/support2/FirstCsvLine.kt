package app.support2

import android.app.Activity

/** Sets the activity's result code under the name the tooltip steps call before finishing it. */
fun Activity.firstCsvLine(resultCode: Int) = setResult(resultCode)
