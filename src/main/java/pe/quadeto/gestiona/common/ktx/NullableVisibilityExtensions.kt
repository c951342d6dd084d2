package pe.quadeto.gestiona.common.ktx

/** A null flag shows as false (the invoicing delivery's now screen passes its loading flag as is). */
fun Boolean?.toVisibility(keepSpace: Boolean = false): Int = (this == true).toVisibility(keepSpace)
