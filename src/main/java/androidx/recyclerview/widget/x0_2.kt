package androidx.recyclerview.widget

typealias x0_2<T> = androidx.recyclerview.widget.RecyclerView.Adapter<T>
