/*
 * Holds the logo image and product type text looked up once from a spinner row, so later getView
 * calls can reuse them through the view's tag.
 */
package app.adapter

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.di.ViewIds

class ProductTypeViewHolder(view: View) {
    val logo: AppCompatImageView = view.findViewById(ViewIds.ivLogo)
    val typeText: TextView = view.findViewById(ViewIds.tvProductType)
}
