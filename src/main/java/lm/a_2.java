package lm;

import app.callbacks2.IdRes;

/** The module's view ids (its R.id) under the name the code uses: the ones of app.callbacks2.IdRes. */
public abstract class a_2 {

    public static int ivAdd = IdRes.ivAdd;

    public static int tvTitle = IdRes.tvTitle;
}
