/*
 * Holds the dialog binding's inflate method as a function value taking an inflater, an optional
 * parent and an attach flag.
 */
package app.purchase.edit

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding2.FragmentGarvoNexEditOtherStepTwoDialogBinding

val BINDING_INFLATER: (LayoutInflater, ViewGroup?, Boolean) -> FragmentGarvoNexEditOtherStepTwoDialogBinding =
    FragmentGarvoNexEditOtherStepTwoDialogBinding::inflate
