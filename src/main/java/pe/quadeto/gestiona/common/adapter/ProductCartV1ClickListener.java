/*
 * Routes clicks on a cart product row to one of four static handlers of the V1 cart adapter's
 * product view holder, passing the adapter, the holder and the clicked view. One instance serves
 * one button, with kind fixed when the listener is built.
 */
package pe.quadeto.gestiona.common.adapter;

import android.view.View;

public final class ProductCartV1ClickListener implements View.OnClickListener {

    public final int kind; // 0 onMinusClick, 1 onPlusClick, 2 onDeleteClick, 3 onEditClick
    public final RvOrderProductCartV1Adapter adapter;
    public final RvOrderProductCartV1Adapter.ProductViewHolder holder;

    public ProductCartV1ClickListener(RvOrderProductCartV1Adapter adapter,
                                      RvOrderProductCartV1Adapter.ProductViewHolder holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // Only 0 to 2 are matched by case; 3 and every other value run the edit handler.
        switch (kind) {
            case 0:
                RvOrderProductCartV1Adapter.ProductViewHolder.onMinusClick(adapter, holder, v);
                break;
            case 1:
                RvOrderProductCartV1Adapter.ProductViewHolder.onPlusClick(adapter, holder, v);
                break;
            case 2:
                RvOrderProductCartV1Adapter.ProductViewHolder.onDeleteClick(adapter, holder, v);
                break;
            default:
                RvOrderProductCartV1Adapter.ProductViewHolder.onEditClick(adapter, holder, v);
        }
    }
}
