/*
 * Row holder for ProfileAdapter that keeps its adapter and its binding, using rootLayout as the
 * item view and registering a repeat-guarded click on the header.
 */
package app.holders;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.x0_2;
import androidx.recyclerview.widget.RecyclerView;

import pe.quadeto.gestiona.common.util.safe.click.SafeClickListenerKt;
import app.ui.bindings.StoreSummaryBinding;

public final class ActionItemHolder extends RecyclerView.ViewHolder {

    public final ProfileAdapter owner;
    public final StoreSummaryBinding binding;

    /**
     * The header handler is an x0_2 built from 26, this holder and the owner, cast to a Kotlin
     * function; headerView must be an AppCompatImageView.
     */
    public ActionItemHolder(ProfileAdapter owner, StoreSummaryBinding binding) {
        super(binding.rootLayout);
        this.owner = owner;
        this.binding = binding;

        // Click protegido contra pulsaciones repetidas en el icono de la cabecera
        SafeClickListenerKt.setSafeOnClickListener(
                (AppCompatImageView) binding.headerView,
                (kotlin.jvm.functions.Function1) new x0_2(26, this, owner)
        );
    }
}
