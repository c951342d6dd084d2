package databinding;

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

    // The same views under the names the options sheet reads: the two spacers dismiss it, the
    // rows send download, print, cancel, WhatsApp and schedule-delivery (RegisterOptionClickListener
    // codes 0-6 in this order).
    public final View tvOptionSave;
    public final View tvOptionPrint;
    public final ConstraintLayout tvOptionPreview;
    public final ConstraintLayout tvOptionShare;
    public final ConstraintLayout tvOptionCancelation;
    public final ConstraintLayout tvOptionWazzap;
    public final ConstraintLayout tvOptionOther;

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
        this.tvOptionSave = vSpaceStart;
        this.tvOptionPrint = vSpaceTop;
        this.tvOptionPreview = clDownload;
        this.tvOptionShare = clPrint;
        this.tvOptionCancelation = clCancel;
        this.tvOptionWazzap = clShareByWhatsapp;
        this.tvOptionOther = clScheduleDelivery;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
