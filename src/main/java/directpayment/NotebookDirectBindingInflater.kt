/*
 * Function object that forwards the inflater, parent and attach flag to the generated binding's
 * inflate, so it can be passed wherever a three-argument binding factory is expected.
 */
package directpayment

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.NotebookDirectBinding as FragmentNotebookDirectBinding

internal object NotebookDirectBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentNotebookDirectBinding {
    override fun invoke(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentNotebookDirectBinding {
        return FragmentNotebookDirectBinding.inflate(inflater, root, attachToRoot)
    }
}
