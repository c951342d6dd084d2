package app.quote.free

import android.app.Activity
import android.content.Intent
import app.support2.CommonHelpers
import pe.quadeto.gestiona.common.ktx.hideKeyboard
import pe.quadeto.gestiona.notebook_new_quote.free.TelneRelFreeProductActivity

// Single-argument callbacks of the free product screen, chosen by kind: kind 0 shows or hides the
// loading layout, kind 1 finishes with RESULT_OK when its argument is true, the others clear the
// focus and hide the keyboard.
internal class FreeProductResultHandler(
    private val activity: TelneRelFreeProductActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> with(activity) {
                // A null argument passes this cast and goes on to setVisibilityFromBoolean
                // unchanged.
                val visibility = arg as Boolean?
                with(binding) { CommonHelpers.setVisibilityFromBoolean(visibility, goneOnFalse = false, thirdLayout) }
            }
            1 -> with(activity) {
                // This is a non-null cast, so a null or non-Boolean argument throws here. False
                // leaves the screen open.
                val shouldCloseFragment = arg as Boolean
                if (shouldCloseFragment) {
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                }
            }
            2 -> with(activity) {
                // Kind 2 and every other kind behave the same.
                clearFocus()
                hideKeyboard(true)
            }
            else -> with(activity) {
                clearFocus()
                hideKeyboard(true)
            }
        }
    }
}
