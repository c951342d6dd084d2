package v2;

import android.view.View;

/** R8-merged holder: l = androidx.viewbinding.ViewBindings.findChildViewById, P = kotlin.ResultKt.throwOnFailure. */
public final class d_2 {
    private d_2() {
    }

    public static <T extends View> T l(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    public static void P(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
