package notebookfreeproduct

import android.app.Activity
import android.content.Intent
import kotlin.jvm.internal.Lambda
import pe.quadeto.gestiona.common.ktx.clearFocus
import pe.quadeto.gestiona.common.ktx.hideKeyboard
import app.support2.CommonHelpers
import pe.quadeto.gestiona.notebook_new_register.free.NotebookFreeProductActivity

// Single-argument callbacks of the free product screen, chosen by callbackIndex: 0 shows or hides
// the loading layout, 1 finishes with RESULT_OK when its argument is true, the others clear the
// focus and hide the keyboard.
class FreeProductUiCallback(
    private val activity: NotebookFreeProductActivity,
    private val callbackIndex: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (callbackIndex) {
            0 -> with(activity) {
                CommonHelpers.setVisibilityFromBoolean(arg as Boolean?, false, 1, null, binding.container3)
            }
            1 -> with(activity) {
                if (arg as Boolean) {
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                }
            }
            else -> with(activity) {
                clearFocus()
                hideKeyboard(true)
            }
        }
    }
}
