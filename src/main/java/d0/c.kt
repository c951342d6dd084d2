package d0

import android.content.Context
import androidx.core.content.ContextCompat

/** androidx.core.content.ContextCompat under its obfuscated name (c = getColor). */
@Suppress("ClassName")
object c {
    fun c(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
}
