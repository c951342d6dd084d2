package pe.quadeto.gestiona.invoicing_tooltips.steps.stepTwo

import android.content.Context

/** A step text is shown only when it has content. */
fun String?.isVisible(): Boolean = !isNullOrEmpty()

/** The text of a step field; a missing one reads as empty. */
fun String?.getString(context: Context): String = orEmpty()
