/*
 * Exposes the generated tooltip binding's inflate method as a function taking an inflater, a
 * parent and an attach flag.
 */
package app.tooltips

import android.view.LayoutInflater
import android.view.ViewGroup
import pe.quadeto.gestiona.integrator_tooltips.databinding.FragmentIntegratorTooltipStepTwoBinding

internal val INFLATER: (LayoutInflater, ViewGroup, Boolean) -> FragmentIntegratorTooltipStepTwoBinding =
    (FragmentIntegratorTooltipStepTwoBinding::inflate)
