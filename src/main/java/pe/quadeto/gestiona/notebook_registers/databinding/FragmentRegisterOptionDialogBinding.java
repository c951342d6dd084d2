package pe.quadeto.gestiona.notebook_registers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The options sheet of a register: cancel, download, print, schedule a delivery, share by WhatsApp. The views are found by RegisterOptionBindingInflater.
 */
public final class FragmentRegisterOptionDialogBinding implements ViewBinding {

    public final @NonNull
    ConstraintLayout rootLayout;

    public final @NonNull
    ConstraintLayout clCancel;

    public final @NonNull
    ConstraintLayout clDownload;

    public final @NonNull
    ConstraintLayout clPrint;

    public final @NonNull
    ConstraintLayout clScheduleDelivery;

    public final @NonNull
    ConstraintLayout clShareByWhatsapp;

    public final @NonNull
    View vSpaceStart;

    public final @NonNull
    View vSpaceTop;

    public FragmentRegisterOptionDialogBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout clCancel,
            @NonNull ConstraintLayout clDownload,
            @NonNull ConstraintLayout clPrint,
            @NonNull ConstraintLayout clScheduleDelivery,
            @NonNull ConstraintLayout clShareByWhatsapp,
            @NonNull View vSpaceStart,
            @NonNull View vSpaceTop) {
        this.rootLayout = rootLayout;
        this.clCancel = clCancel;
        this.clDownload = clDownload;
        this.clPrint = clPrint;
        this.clScheduleDelivery = clScheduleDelivery;
        this.clShareByWhatsapp = clShareByWhatsapp;
        this.vSpaceStart = vSpaceStart;
        this.vSpaceTop = vSpaceTop;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
