package pe.quadeto.gestiona.common.component;

import androidx.recyclerview.widget.RecyclerView;

import pe.quadeto.gestiona.common.ktx.RecyclerViewExtensionsKt;

/**
 * Scroll task used by {@link ComponentDateType}, {@link ComponentYearAndMonth} and
 * {@link RecyclerViewExtensionsKt#centerChildAt}. Calls the static method selected by {@code kind}.
 */
public final class ScrollRunnable implements Runnable {

    public final RecyclerView view;
    public final int position;
    /**
     * Any value other than 0 or 1 runs centerChildAt, not only 2.
     */
    public final int kind; // 0 ComponentDateType.scrollListToPosition,
    // 1 ComponentYearAndMonth.scrollListToPosition, 2 centerChildAt

    public ScrollRunnable(RecyclerView view, int position, int kind) {
        this.kind = kind;
        this.view = view;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: ComponentDateType.scrollListToPosition(view, position); break;
            case 1: ComponentYearAndMonth.scrollListToPosition(view, position); break;
            default: RecyclerViewExtensionsKt.centerChildAt(view, position);
        }
    }
}
