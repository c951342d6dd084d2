/*
 * Turns fragment_summary_notebook_purchase into a typed holder of its root, a loading panel, the
 * purchase list, cancel and register buttons, and an invoicing summary switch. inflate builds the
 * tree and passes it to bind, which looks up the five views by id in a fixed order. bind then
 * returns a complete binding or throws naming the first view it could not find.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_summary_notebook_purchase that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class SummaryGarvoNexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final RecyclerView purchaseRecyclerView;

  @NonNull
  public final AppCompatButton registerGarvoNexCancelBtn;

  @NonNull
  public final SwitchCompat registerGarvoNexInvoicingSummaryToggle;

  @NonNull
  public final AppCompatButton registerGarvoNexRegisterBtn;

  /**
   * Private, so within this class only bind calls it. The references are stored as given and,
   * being final, never change.
   */
  private SummaryGarvoNexBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clLoading, @NonNull RecyclerView purchaseRecyclerView, @NonNull AppCompatButton registerGarvoNexCancelBtn, @NonNull SwitchCompat registerGarvoNexInvoicingSummaryToggle, @NonNull AppCompatButton registerGarvoNexRegisterBtn) {
    this.rootView = rootView;
    this.clLoading = clLoading;
    this.purchaseRecyclerView = purchaseRecyclerView;
    this.registerGarvoNexCancelBtn = registerGarvoNexCancelBtn;
    this.registerGarvoNexInvoicingSummaryToggle = registerGarvoNexInvoicingSummaryToggle;
    this.registerGarvoNexRegisterBtn = registerGarvoNexRegisterBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryGarvoNexBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree: with no parent, the root gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryGarvoNexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and parent is passed only for LayoutParams. The add happens by
    // hand when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_summary_notebook_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryGarvoNexBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the failed id for the message below, and
    // lookups stop at the first miss.
    missingId: {
      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.purchaseRecyclerView;
      RecyclerView purchaseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseRecyclerView == null) {
        break missingId;
      }

      id = R.id.registerGarvoNexCancelBtn;
      AppCompatButton registerGarvoNexCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerGarvoNexCancelBtn == null) {
        break missingId;
      }

      id = R.id.registerGarvoNexInvoicingSummaryToggle;
      SwitchCompat registerGarvoNexInvoicingSummaryToggle = ViewBindings.findChildViewById(rootView, id);
      if (registerGarvoNexInvoicingSummaryToggle == null) {
        break missingId;
      }

      id = R.id.registerGarvoNexRegisterBtn;
      AppCompatButton registerGarvoNexRegisterBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerGarvoNexRegisterBtn == null) {
        break missingId;
      }

      // Reached only when all five views exist. The cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new SummaryGarvoNexBinding((ConstraintLayout) rootView, clLoading, purchaseRecyclerView, registerGarvoNexCancelBtn, registerGarvoNexInvoicingSummaryToggle, registerGarvoNexRegisterBtn);
    }
    // For example, a layout lacking the switch passes clLoading, the list and the cancel button,
    // then breaks at the fourth lookup. The message then names
    // registerGarvoNexInvoicingSummaryToggle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
