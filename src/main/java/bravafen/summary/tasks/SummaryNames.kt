package bravafen.summary.tasks

import pe.quadeto.gestiona.notebook_products.bravaFen.summary.SummaryBravaFenFragment

/** The summary's back path under the name its pieces call: the screen's finishOrShowDialog(). */
internal fun SummaryBravaFenFragment.goBack() = finishOrShowDialog()
