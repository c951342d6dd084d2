/*
 * Each function forwards straight to FragmentResults and keeps no state of its own.
 */
package results

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * FragmentResults' calls in the function forms some screens use: the bundle as receiver, or a
 * listener that only takes the result bundle.
 */
fun sendResult(result: Bundle, fragment: Fragment, requestKey: String) =
    FragmentResults.sendResult(result, fragment, requestKey)

/**
 * Without this name, the JVM signature would clash with the Bundle extension below. An extension
 * compiles to a static method that takes its receiver first, so both would be
 * setFragmentResult(Bundle, Fragment, String).
 */
@JvmName("setFragmentResultOf")
fun setFragmentResult(result: Bundle, fragment: Fragment, requestKey: String) =
    FragmentResults.setFragmentResult(result, fragment, requestKey)

fun Bundle.setFragmentResult(fragment: Fragment, requestKey: String) =
    FragmentResults.setFragmentResult(this, fragment, requestKey)

/**
 * Goes through FragmentResults.sendFragmentResult, which also ends in setResult.
 */
fun Bundle.sendFragmentResult(fragment: Fragment, requestKey: String) =
    FragmentResults.sendFragmentResult(this, fragment, requestKey)

fun setResultListener(fragment: Fragment, requestKey: String, listener: (String, Bundle) -> Unit) =
    FragmentResults.setResultListener(fragment, requestKey, listener)

/**
 * Wraps the listener so it drops the request key, which is always the one passed here.
 */
fun Fragment.setResultListener(requestKey: String, listener: (Bundle) -> Unit) =
    FragmentResults.setResultListener(this, requestKey) { _, bundle -> listener(bundle) }

fun listen(fragment: Fragment, requestKey: String, listener: (Bundle) -> Unit) =
    FragmentResults.listen(fragment, requestKey) { _, bundle -> listener(bundle) }
