package results

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener

/**
 * Fragment results under the names the screens call: a result is set on the fragment's parent
 * FragmentManager under a request key, and a listener registered there receives it while the
 * listening fragment is at least STARTED.
 */
object FragmentResults {

    @JvmStatic
    fun setResult(result: Bundle, fragment: Fragment, requestKey: String) {
        fragment.setFragmentResult(requestKey, result)
    }

    @JvmStatic
    fun sendResult(result: Bundle, fragment: Fragment, requestKey: String) = setResult(result, fragment, requestKey)

    @JvmStatic
    fun setFragmentResult(result: Bundle, fragment: Fragment, requestKey: String) = setResult(result, fragment, requestKey)

    @JvmStatic
    fun sendFragmentResult(result: Bundle, fragment: Fragment, requestKey: String) = setResult(result, fragment, requestKey)

    @JvmStatic
    fun setResultListener(fragment: Fragment, requestKey: String, listener: (String, Bundle) -> Unit) {
        fragment.setFragmentResultListener(requestKey, listener)
    }

    @JvmStatic
    fun setFragmentResultListener(fragment: Fragment, requestKey: String, listener: (String, Bundle) -> Unit) =
        setResultListener(fragment, requestKey, listener)

    @JvmStatic
    fun fragmentResultListener(fragment: Fragment, requestKey: String, listener: (String, Bundle) -> Unit) =
        setResultListener(fragment, requestKey, listener)

    @JvmStatic
    fun listen(fragment: Fragment, requestKey: String, listener: (String, Bundle) -> Unit) =
        setResultListener(fragment, requestKey, listener)
}
