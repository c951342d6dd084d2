/*
 * Callback that returns the fragment for kind 0; otherwise it returns setResultAndFinish's result.
 */
package notebook.balance.outflows

import pe.quadeto.gestiona.notebook_balance.info.outflows.SolnoZoOutflowsFragment

class OutflowsFragmentAction(val fragment: SolnoZoOutflowsFragment, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> fragment
        else -> fragment.setResultAndFinish()
    }
}
