/*
 * Exposes FragmentSolnoZoIncomeBinding.inflate as a function object, usable wherever a
 * (LayoutInflater, ViewGroup?, Boolean) inflater is expected.
 */
package income.balance.load

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding2.FragmentSolnoZoIncomeBinding

/**
 * Inflates FragmentSolnoZoIncomeBinding for the merged Hilt base.
 */
object SolnoZoIncomeBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSolnoZoIncomeBinding {
    /**
     * All three arguments pass through unchanged, in the same order.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentSolnoZoIncomeBinding =
        FragmentSolnoZoIncomeBinding.inflate(inflater, parent, attachToParent)
}
