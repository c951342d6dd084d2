package livedata

import androidx.lifecycle.Observer

/**
 * A LiveData observer that hands every value to [function]. [kind] is the shared-lambda case the
 * notebook dashboard passes with it (10 there: forward the value).
 */
class LambdaObserver(val kind: Int, private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
