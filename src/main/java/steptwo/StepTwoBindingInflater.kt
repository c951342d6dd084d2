package steptwo

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding6.FragmentStepTwoRegisterProductBinding

object StepTwoBindingInflater {
    /**
     * The function reference lets callers pass inflation as a lambda; this object holds no state.
     */
    val INFLATER: (LayoutInflater, ViewGroup?, Boolean) -> FragmentStepTwoRegisterProductBinding =
        ::inflate
    private fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentStepTwoRegisterProductBinding {
        // The generated binding throws if a required view is missing from the layout
        return FragmentStepTwoRegisterProductBinding.inflate(inflater, parent, attachToParent)
    }
}
