/*
 * View binding for the fragment_settings_fast_guide layout. inflate builds the tree, bind finds
 * the close image and three switches by id, and the constructor stores them. Each switch can be
 * reached through two fields. A missing view aborts binding with a NullPointerException naming its
 * id.
 */
package ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import pe.quadeto.gestiona.common.R;

public final class SwitchesBinding implements ViewBinding {
    public final AppCompatImageView image;
    public final Switch radio4;
    public final Switch radio6;
    public final Switch radioQrReader;
    public final ConstraintLayout rootView;
    /**
     * firstSwitch, secondSwitch and thirdSwitch are set from radio4, radio6 and radioQrReader, so
     * they refer to the same switches rather than separate views.
     */
    public final Switch firstSwitch;
    public final Switch secondSwitch;
    public final Switch thirdSwitch;

    public SwitchesBinding(ConstraintLayout rootView, AppCompatImageView image, Switch radio4, Switch radio6, Switch radioQrReader) {
        this.rootView = rootView;
        this.image = image;
        this.radio4 = radio4;
        this.radio6 = radio6;
        this.radioQrReader = radioQrReader;
        this.firstSwitch = radio4;
        this.secondSwitch = radio6;
        this.thirdSwitch = radioQrReader;
    }

    public static SwitchesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false, then added by hand when attachToParent is true.
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_settings_fast_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SwitchesBinding bind(View rootView) {
        int id;
        // Lookups run in the order ivClose, swIntegrator, swInvoicing, swNotebook. id is updated
        // before each one, so a break leaves the first missing id in it.
        missingId: {
            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.swIntegrator;
            Switch swIntegrator = ViewBindings.findChildViewById(rootView, id);
            if (swIntegrator == null) {
                break missingId;
            }
            id = R.id.swInvoicing;
            Switch swInvoicing = ViewBindings.findChildViewById(rootView, id);
            if (swInvoicing == null) {
                break missingId;
            }
            id = R.id.swNotebook;
            Switch swNotebook = ViewBindings.findChildViewById(rootView, id);
            if (swNotebook == null) {
                break missingId;
            }
            // swIntegrator becomes radio4 and firstSwitch, swInvoicing becomes radio6 and
            // secondSwitch, and swNotebook becomes radioQrReader and thirdSwitch. The root must be
            // a ConstraintLayout or the cast throws.
            return new SwitchesBinding((ConstraintLayout) rootView, ivClose, swIntegrator, swInvoicing, swNotebook);
        }
        // The failing id is turned into its full resource name, which the exception message then
        // carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
