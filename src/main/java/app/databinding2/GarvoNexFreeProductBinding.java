/*
 * Holds sixteen views of the free-product form under one-letter fields, with a as the root
 * returned by getRoot. It also exposes ten more fields that point at the same ComponentBoxGeneric
 * objects under descriptive names. Nothing is looked up here: the constructor only copies
 * references, so the caller's argument order decides which view lands in which field.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

/**
 * Views of the purchase free-product form. The fields keep the short names the screen reads, in
 * the order freeproduct.callbacks.FreeProductBindingInflater passes the views: minus, plus, save;
 * the boxes buy price, category, brand, name, quantity, sale price, unit; header, product panel,
 * close, category and unit labels.
 */
public final class GarvoNexFreeProductBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout a;
    public final AppCompatImageButton b;
    public final AppCompatImageButton c;
    public final AppCompatButton d;
    public final ComponentBoxGeneric e;
    public final ComponentBoxGeneric f;
    public final ComponentBoxGeneric g;
    public final ComponentBoxGeneric h;
    public final ComponentBoxGeneric i;
    public final ComponentBoxGeneric j;
    public final ComponentBoxGeneric k;
    public final ConstraintLayout l;
    public final ConstraintLayout m;
    public final AppCompatImageView n;
    public final AppCompatTextView o;
    public final AppCompatTextView p;
    /** The same boxes under the names the free-product form's helpers read. */
    public final ComponentBoxGeneric productNameInput;
    public final ComponentBoxGeneric brandInput;
    public final ComponentBoxGeneric quantityInput;
    public final ComponentBoxGeneric buyPriceInput;
    public final ComponentBoxGeneric salePriceInput;
    public final ComponentBoxGeneric unitInput;
    public final ComponentBoxGeneric categoryInput;
    public final ComponentBoxGeneric cbgUnitProduct;
    public final ComponentBoxGeneric cbgCategory;
    public final ComponentBoxGeneric cbgQuantity;

    /**
     * Has no null checks or annotations, so a null argument is stored as is and only fails when
     * read. Several names share one box: f is both categoryInput and cbgCategory, k both unitInput
     * and cbgUnitProduct, and i both quantityInput and cbgQuantity. Text set through one name
     * therefore shows through the other.
     */
    public GarvoNexFreeProductBinding(ConstraintLayout a, AppCompatImageButton b, AppCompatImageButton c,
            AppCompatButton d, ComponentBoxGeneric e, ComponentBoxGeneric f, ComponentBoxGeneric g,
            ComponentBoxGeneric h, ComponentBoxGeneric i, ComponentBoxGeneric j, ComponentBoxGeneric k,
            ConstraintLayout l, ConstraintLayout m, AppCompatImageView n, AppCompatTextView o,
            AppCompatTextView p) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        // The aliases come from the same arguments, never from separate views. For example,
        // productNameInput and h are one object, so reordering the parameters moves both names
        // together.
        this.productNameInput = h;
        this.brandInput = g;
        this.quantityInput = i;
        this.buyPriceInput = e;
        this.salePriceInput = j;
        this.unitInput = k;
        this.categoryInput = f;
        this.cbgUnitProduct = k;
        this.cbgCategory = f;
        this.cbgQuantity = i;
    }

    @Override
    public View getRoot() {
        // Returns a; every other view is reached through the public fields.
        return a;
    }
}
