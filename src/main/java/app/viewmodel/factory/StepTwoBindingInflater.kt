package app.viewmodel.factory

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.forms.FragmentGalbeTraStepTwoBinding

/**
 * Binding inflater para el fragmento Step Two
 * Referencia a `FragmentGalbeTraStepTwoBinding::inflate`
 */
internal object StepTwoBindingInflater {
    /**
     * Matches inflate(inflater, parent, attachToParent), so it can stand wherever a three-argument
     * inflater function is expected.
     */
    val INFLATER: (LayoutInflater, ViewGroup?, Boolean) -> FragmentGalbeTraStepTwoBinding =
        FragmentGalbeTraStepTwoBinding::inflate
}
