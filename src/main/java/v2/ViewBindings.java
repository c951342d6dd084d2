package v2;

import android.view.View;

/** androidx.viewbinding.ViewBindings under the name the code uses (and kotlin.ResultKt.throwOnFailure, merged into it). */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
