package lm;

import app.callbacks2.LayoutRes;

/** The module's layouts (its R.layout) under the name the code uses: the ones of app.callbacks2.LayoutRes. */
public abstract class b_2 {

    public static int item_add_product = LayoutRes.item_add_product;
}
