/*
 * A function object with the (LayoutInflater, ViewGroup?, Boolean) shape a binding-taking base
 * expects.
 */
package steponeregisterproduct

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding6.RegisterProductStepOneBinding

/**
 * Inflates RegisterProductStepOneBinding for the merged Hilt base.
 */
object StepOneRegisterProductBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> RegisterProductStepOneBinding {
    /**
     * Passes all three arguments straight to the binding's inflate, adding nothing of its own.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RegisterProductStepOneBinding =
        RegisterProductStepOneBinding.inflate(inflater, parent, attachToParent)
}
