package app.quote.free

import android.app.Activity
import android.content.Intent
import pe.quadeto.gestiona.notebook_new_quote.free.TelneRelFreeProductActivity

// No-argument callbacks of the free product screen, chosen by kind: the view model providers,
// closing the screen, and resetting the form boxes. Each returns a different type, so `invoke`
// returns Any.
internal class FreeProductActivityLambda(
    private val activity: TelneRelFreeProductActivity,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            // Kinds 0 to 2 return the activity's own view model factory, store and creation
            // extras.
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            2 -> activity.defaultViewModelCreationExtras
            // Returns Unit either way. The screen closes only when the database is not loading.
            3 -> with(activity) {
                if (!viewModel.isDBLoading()) {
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
                // Unit is written out so this branch yields a value for the Any return.
                Unit
            }
        }
}
