package base

import androidx.viewbinding.ViewBinding
import app.injection.InjectedFragment

/**
 * The binding fragments' base for screens that observe a view model's total error: it shows that
 * message as an error snackbar.
 */
abstract class BaseVMBindingFragment<T : ViewBinding>(
    inflate: (android.view.LayoutInflater, android.view.ViewGroup?, Boolean) -> T
) : InjectedFragment<T>(inflate) {

    fun showNonSuccessMessages(message: String?) {
        showMessageError(message)
    }
}
