package app.extras

import android.os.Bundle

/** BundleExtractors.extractNewInventoryProduct in the receiver form the product detail's popup piece imports. */
fun Bundle.newInventoryProduct(): Any? = BundleExtractors.extractNewInventoryProduct(this)
