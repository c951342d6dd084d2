package results

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * FragmentResults.setResult in the function form the support and update dialogs use.
 */
fun sendResults(result: Bundle, fragment: Fragment, requestKey: String) =
    FragmentResults.setResult(result, fragment, requestKey)
