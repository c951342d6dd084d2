package notebookfreeproduct

import android.app.Activity
import android.content.Intent
import pe.quadeto.gestiona.notebook_new_register.free.NotebookFreeProductActivity

// No-argument actions of the free product screen, chosen by actionIndex: 3 closes the screen,
// any other index resets the form boxes.
class FreeProductLifecycleAction(
    private val activity: NotebookFreeProductActivity,
    private val actionIndex: Int,
) : () -> Unit {
    override fun invoke() {
        when (actionIndex) {
            // The screen closes only when the database is not loading.
            3 -> with(activity) {
                if (!viewModel.isDBLoadingValue) {
                    setResult(Activity.RESULT_CANCELED, Intent())
                    finish()
                }
            }
            else -> with(activity) {
                binding.apply {
                    secondBox.resetBox()
                    firstBox.resetBox()
                    fourthBox.resetBox()
                    thirdBox.resetBox()
                }
            }
        }
    }
}
