/*
 * Holds typed references to the root of fragment_detail_register and twelve of its child views,
 * including two separate SwipeRefreshLayouts and two ConstraintLayout containers. inflate produces
 * the tree and passes it to bind. bind resolves the twelve IDs one by one in a labeled block and
 * either constructs the binding or throws, naming the first ID not found. Every reference is
 * final, so a binding stays tied to the one tree it was built from.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_detail_register that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class FragmentDetailRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCreateVoucher;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * One of two SwipeRefreshLayout fields; srlRegisterDetail is looked up under its own ID, and
   * both must be present for bind to succeed.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView statusView;

  @NonNull
  public final AppCompatTextView tvRegister;

  @NonNull
  public final AppCompatTextView tvTotalAmount;

  @NonNull
  public final AppCompatButton btnConvertToVoucher;

  @NonNull
  public final ConstraintLayout clGenerate;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final SwipeRefreshLayout srlRegisterDetail;

  /**
   * Typed as AppCompatImageView; bind assigns whatever view holds R.id.tvOption to this type, so
   * any other widget class under that ID throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView tvOption;

  @NonNull
  public final AppCompatTextView tvBack;

  /**
   * Private, so only bind creates instances; every argument already has its final type, so only
   * assignment happens here, with no casts or checks.
   */
  private FragmentDetailRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnCreateVoucher, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull AppCompatTextView statusView, @NonNull AppCompatTextView tvRegister, @NonNull AppCompatTextView tvTotalAmount, @NonNull AppCompatButton btnConvertToVoucher, @NonNull ConstraintLayout clGenerate, @NonNull ConstraintLayout clLoading, @NonNull SwipeRefreshLayout srlRegisterDetail, @NonNull AppCompatImageView tvOption, @NonNull AppCompatTextView tvBack) {
    this.rootView = rootView;
    this.btnCreateVoucher = btnCreateVoucher;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
    this.tvRegister = tvRegister;
    this.tvTotalAmount = tvTotalAmount;
    this.btnConvertToVoucher = btnConvertToVoucher;
    this.clGenerate = clGenerate;
    this.clLoading = clLoading;
    this.srlRegisterDetail = srlRegisterDetail;
    this.tvOption = tvOption;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the returned root is detached, and layout_ attributes on its root
   * element yield no LayoutParams.
   */
  @NonNull
  public static FragmentDetailRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching, so it returns the inflated root rather than
    // parent; attaching happens through addView only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_detail_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailRegisterBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the throw below can name the view that was missing.
    int id;
    // Leaving this block by break means a lookup returned null; the twelve checks run in field
    // order and stop at the first failure, so with both btnCreateVoucher and tvBack absent, only
    // btnCreateVoucher is reported.
    missingId: {
      id = R.id.btnCreateVoucher;
      AppCompatButton btnCreateVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateVoucher == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.statusView;
      AppCompatTextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      AppCompatTextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      AppCompatTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }
      id = R.id.btnConvertToVoucher;
      AppCompatButton btnConvertToVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnConvertToVoucher == null) {
        break missingId;
      }
      id = R.id.clGenerate;
      ConstraintLayout clGenerate = ViewBindings.findChildViewById(rootView, id);
      if (clGenerate == null) {
        break missingId;
      }
      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }
      id = R.id.srlRegisterDetail;
      // Second SwipeRefreshLayout, checked after clLoading; if it is missing, the bind aborts like
      // it does for any other view.
      SwipeRefreshLayout srlRegisterDetail = ViewBindings.findChildViewById(rootView, id);
      if (srlRegisterDetail == null) {
        break missingId;
      }
      id = R.id.tvOption;
      AppCompatImageView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }
      id = R.id.tvBack;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }







      // Reached only when all twelve lookups succeeded; the root must be a ConstraintLayout for
      // the cast to pass.
      return new FragmentDetailRegisterBinding((ConstraintLayout) rootView, btnCreateVoucher, recyclerView, refreshLayout, statusView, tvRegister, tvTotalAmount, btnConvertToVoucher, clGenerate, clLoading, srlRegisterDetail, tvOption, tvBack);
    }
    // getResourceName turns the ID into package:type/entry text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
