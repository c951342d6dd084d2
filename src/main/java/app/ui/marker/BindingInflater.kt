/*
 * Exposes the register-type fragment's generated binding inflate function as a reusable function
 * value.
 */
package app.ui.marker

import android.view.LayoutInflater
import android.view.ViewGroup
import paymentbinding.FragmentRegisterTypeBinding

val INFLATER: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRegisterTypeBinding =
    FragmentRegisterTypeBinding::inflate
