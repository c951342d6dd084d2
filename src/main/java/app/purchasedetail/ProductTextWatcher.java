/*
 * Copies each edit of one product detail field into the fragment and revalidates that field's box.
 * The constructor index selects the field: 0 quantity, 1 buy price, anything else sale price. Text
 * is trimmed and a null Editable becomes the empty string. The value is stored on the fragment
 * before validateBox runs on the matching box.
 */
package app.purchasedetail;

import android.text.Editable;

import pe.quadeto.gestiona.common.base.BaseTextWatcher;

import pe.quadeto.gestiona.jalrovo.creation.detailProduct.GarvoNexDetailProductFragment;
import kotlin.text.StringsKt;

public final class ProductTextWatcher extends BaseTextWatcher {

    public final GarvoNexDetailProductFragment fragment;

    public ProductTextWatcher(GarvoNexDetailProductFragment fragment, int i) {
        super();
        this.fieldIndex = i;
        this.fragment = fragment;
    }

    /**
     * Fixed at construction; negative values and anything above 1 all choose the sale-price
     * branch.
     */
    public final int fieldIndex;

    @Override
    public final void afterTextChanged(Editable editable) {
        String obj;
        String str = null;
        switch (this.fieldIndex) {
            case 0 : {
                if (editable != null && (obj = editable.toString()) != null) {
                    str = StringsKt.trim(obj).toString();
                }
                if (str == null) {
                    str = "";
                }
                GarvoNexDetailProductFragment productFragment = this.fragment;
                productFragment.setQuantity(str);
                // The box order does not follow the index: 0 validates secondBox, 1 validates
                // firstBox, and every other index validates thirdBox.
                this.fragment.validateBox(this.fragment.getBinding().secondBox);
                return;
            }
            case 1 : {
                if (editable != null && (obj = editable.toString()) != null) {
                    str = StringsKt.trim(obj).toString();
                }
                if (str == null) {
                    str = "";
                }
                GarvoNexDetailProductFragment productFragment = this.fragment;
                productFragment.setBuyPrice(str);
                this.fragment.validateBox(this.fragment.getBinding().firstBox);
                return;
            }
            default : {
                if (editable != null && (obj = editable.toString()) != null) {
                    str = StringsKt.trim(obj).toString();
                }
                if (str == null) {
                    str = "";
                }
                GarvoNexDetailProductFragment productFragment = this.fragment;
                productFragment.setSalePrice(str);
                this.fragment.validateBox(this.fragment.getBinding().thirdBox);
                return;
            }
        }
    }
}
