/*
 * Holds the step-two binding's inflate call as a function value, so it can be passed wherever a
 * three-argument inflater function is expected.
 */
package app.garvonex.stepTwo

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding2.FragmentGarvoNexDataStepTwoBinding

object FragmentBindingInflater {

    val INFLATER: (LayoutInflater, ViewGroup?, Boolean) -> FragmentGarvoNexDataStepTwoBinding = {
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        shouldAttachToParent: Boolean ->
        FragmentGarvoNexDataStepTwoBinding.inflate(layoutInflater, viewGroup, shouldAttachToParent)
    }
}
