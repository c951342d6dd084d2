/*
 * Binds the store functionalities layout's root and six children: two buttons, the list, a loading
 * container and two text views. The inflate overloads inflate the layout detached, optionally add
 * it to a parent, and call bind. bind looks up each child in turn and constructs the holder only
 * when all six exist; otherwise it throws a NullPointerException that names the first missing id.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_store_functionalities that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class FragmentStoreFunctionalitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton btnChangeStore;

  @NonNull
  public final RecyclerView rvStoreFunctionalities;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final AppCompatTextView tvOption;

  @NonNull
  public final AppCompatTextView tvTitleStores;

  /**
   * Private, so instances come only from bind, which has null-checked every argument.
   */
  private FragmentStoreFunctionalitiesBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnBack, @NonNull AppCompatButton btnChangeStore, @NonNull RecyclerView rvStoreFunctionalities, @NonNull ConstraintLayout clLoading, @NonNull AppCompatTextView tvOption, @NonNull AppCompatTextView tvTitleStores) {
    // Assignment order has no effect: each final field is set exactly once here, and nothing reads
    // them before the constructor returns.
    this.clLoading = clLoading;
    this.tvOption = tvOption;
    this.tvTitleStores = tvTitleStores;
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnChangeStore = btnChangeStore;
    this.rvStoreFunctionalities = rvStoreFunctionalities;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreFunctionalitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreFunctionalitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_store_functionalities, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the root goes in as the parent's
      // last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreFunctionalitiesBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failing lookup, and only reaching the return below avoids the
    // throw.
    missingId: {
      id = R.id.btnBack;
      AppCompatButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnChangeStore;
      AppCompatButton btnChangeStore = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeStore == null) {
        break missingId;
      }

      id = R.id.rvStoreFunctionalities;
      RecyclerView rvStoreFunctionalities = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreFunctionalities == null) {
        break missingId;
      }

      // Looked up after the list, so when both the list and this container are missing, the error
      // reports the list's id.
      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.tvOption;
      AppCompatTextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tvTitleStores;
      AppCompatTextView tvTitleStores = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStores == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new FragmentStoreFunctionalitiesBinding((ConstraintLayout) rootView, btnBack, btnChangeStore, rvStoreFunctionalities, clLoading, tvOption, tvTitleStores);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
