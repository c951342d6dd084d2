/*
 * Exposes the generated binding's inflate method as a function taking an inflater, a parent and an
 * attach flag.
 */
package app.invoicing.summary2

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.FragmentSummaryVoucherBinding

internal val INFLATER: (LayoutInflater, ViewGroup, Boolean) -> FragmentSummaryVoucherBinding =
    (FragmentSummaryVoucherBinding::inflate)
