/*
 * Supplies the fragment itself as owner and sends a back press through the same goBack as the back
 * click.
 */
package bravafen.summary.tasks

import pe.quadeto.gestiona.notebook_products.bravaFen.summary.SummaryBravaFenFragment

private fun SummaryBravaFenFragment.ownerProducer(): SummaryBravaFenFragment = this

private fun SummaryBravaFenFragment.onBackPressedAction() {
    goBack()
}
