package androidx.recyclerview.widget;

import android.view.View;

/** androidx.recyclerview.widget.RecyclerView.ViewHolder under its obfuscated name. */
public abstract class b2_2 extends RecyclerView.ViewHolder {
    public b2_2(View itemView) {
        super(itemView);
    }
}
