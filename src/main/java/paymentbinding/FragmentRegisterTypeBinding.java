/*
 * Wraps fragment_register_type: inflate builds the tree unattached and passes its root to bind.
 * bind looks up the four ComponentBoxGeneric fields txtNumberPhone, etClientName, etClientAddress
 * and txtEmail, the btnSearch image button, the btnSaveGoPayment and btnSkip buttons and the
 * lvProgress layout by id, in a fixed order, and keeps them with the root. The first absent view
 * stops the lookups and is reported by resource name.
 */
package paymentbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_register_type that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class FragmentRegisterTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComponentBoxGeneric txtNumberPhone;

  @NonNull
  public final AppCompatImageButton btnSearch;

  @NonNull
  public final AppCompatButton btnSaveGoPayment;

  @NonNull
  public final AppCompatButton btnSkip;

  @NonNull
  public final ComponentBoxGeneric etClientName;

  @NonNull
  public final ComponentBoxGeneric etClientAddress;

  @NonNull
  public final ComponentBoxGeneric txtEmail;

  /**
   * A plain ConstraintLayout looked up like the others, so its id must exist in the layout
   * whatever its visibility.
   */
  @NonNull
  public final ConstraintLayout lvProgress;

  /**
   * Four parameters are ComponentBoxGeneric and two are AppCompatButton, so reordering same-typed
   * arguments compiles silently; bind must pass them in this order.
   */
  private FragmentRegisterTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ComponentBoxGeneric txtNumberPhone, @NonNull AppCompatImageButton btnSearch, @NonNull AppCompatButton btnSaveGoPayment, @NonNull AppCompatButton btnSkip, @NonNull ComponentBoxGeneric etClientName, @NonNull ComponentBoxGeneric etClientAddress, @NonNull ComponentBoxGeneric txtEmail, @NonNull ConstraintLayout lvProgress) {
    this.rootView = rootView;
    this.txtNumberPhone = txtNumberPhone;
    this.btnSearch = btnSearch;
    this.btnSaveGoPayment = btnSaveGoPayment;
    this.btnSkip = btnSkip;
    this.etClientName = etClientName;
    this.etClientAddress = etClientAddress;
    this.txtEmail = txtEmail;
    this.lvProgress = lvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is the inflated layout's own root, which bind expects; addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.fragment_register_type, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterTypeBinding bind(@NonNull View rootView) {
    // Tracks the current lookup, so the throw after the block reports the id that broke out.
    int id;
    missingId: {
      id = R.id.txtNumberPhone;
      // The lookup is generic, so a txtNumberPhone view that is not a ComponentBoxGeneric throws
      // ClassCastException here, not the missing-view exception.
      ComponentBoxGeneric txtNumberPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberPhone == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      AppCompatImageButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnSaveGoPayment;
      // btnSaveGoPayment and btnSkip must be AppCompatButton while btnSearch is an image button;
      // each assignment casts to its own declared class.
      AppCompatButton btnSaveGoPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveGoPayment == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      AppCompatButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.etClientName;
      ComponentBoxGeneric etClientName = ViewBindings.findChildViewById(rootView, id);
      if (etClientName == null) {
        break missingId;
      }

      id = R.id.etClientAddress;
      ComponentBoxGeneric etClientAddress = ViewBindings.findChildViewById(rootView, id);
      if (etClientAddress == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      ComponentBoxGeneric txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.lvProgress;
      ConstraintLayout lvProgress = ViewBindings.findChildViewById(rootView, id);
      if (lvProgress == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new FragmentRegisterTypeBinding((ConstraintLayout) rootView, txtNumberPhone, btnSearch, btnSaveGoPayment, btnSkip, etClientName, etClientAddress, txtEmail, lvProgress);
    }
    // getResourceName gives the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
