package app.ui.adapter

/** The five-text product row (MultiTypeAdapter type 10) under the name the adapter uses. */
typealias ItemViewHolderX = ViewTypeTextViewHolder
