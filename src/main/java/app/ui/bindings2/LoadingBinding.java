/*
 * Wraps one ConstraintLayout that was found elsewhere, and that overlay view itself serves as the
 * root. There is no inflate or bind here, so callers build it with the public constructor.
 */
package app.ui.bindings2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A screen's loading overlay, read as binding.loading.componentLoading.
 */
public final class LoadingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout componentLoading;

    public LoadingBinding(@NonNull ConstraintLayout componentLoading) {
        this.componentLoading = componentLoading;
    }

    @Override
    @NonNull
    public View getRoot() {
        return componentLoading;
    }
}
