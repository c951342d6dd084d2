/*
 * Routes clicks on a cart product row to one of four static handlers of the V3 cart adapter's
 * product view holder. Each call passes the adapter, the holder and the clicked view, and kind is
 * fixed once when the listener is built.
 */
package pe.quadeto.gestiona.common.adapter;

import android.view.View;

public final class ProductCartV3ClickListener implements View.OnClickListener {

    /**
     * Cases 0 to 2 are matched explicitly in onClick; 3 and any other value fall through to the
     * edit handler.
     */
    public final int kind; // 0 onMinusClicked, 1 onPlusClicked, 2 onDeleteClicked, 3 onEditClicked
    public final RvOrderProductCartV3Adapter adapter;
    public final RvOrderProductCartV3Adapter.ProductViewHolder holder;

    public ProductCartV3ClickListener(RvOrderProductCartV3Adapter adapter,
                                      RvOrderProductCartV3Adapter.ProductViewHolder holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                RvOrderProductCartV3Adapter.ProductViewHolder.onMinusClicked(adapter, holder, v);
                break;
            case 1:
                RvOrderProductCartV3Adapter.ProductViewHolder.onPlusClicked(adapter, holder, v);
                break;
            case 2:
                RvOrderProductCartV3Adapter.ProductViewHolder.onDeleteClicked(adapter, holder, v);
                break;
            default:
                RvOrderProductCartV3Adapter.ProductViewHolder.onEditClicked(adapter, holder, v);
        }
    }
}
