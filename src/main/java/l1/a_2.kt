package l1

import androidx.lifecycle.viewmodel.CreationExtras

/** androidx.lifecycle.viewmodel.CreationExtras.Empty under the name the code uses (b = INSTANCE). */
object a_2 {
    @JvmField
    val b: CreationExtras = CreationExtras.Empty
}
