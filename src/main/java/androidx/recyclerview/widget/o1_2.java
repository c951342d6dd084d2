package androidx.recyclerview.widget;

/** androidx.recyclerview.widget.RecyclerView.RecycledViewPool under its obfuscated name. */
public class o1_2 extends RecyclerView.RecycledViewPool {
}
