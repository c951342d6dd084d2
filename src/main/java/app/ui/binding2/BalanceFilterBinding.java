/*
 * Inflates the balance filter layout and gathers its views into one immutable holder. inflate
 * looks up each required child id in a fixed order and builds the binding only when every lookup
 * succeeds. The first missing id ends the chain and is reported by resource name in a
 * NullPointerException. Several views must exist for inflate to succeed but are not kept, so the
 * binding exposes fewer views than inflate checks. getRoot returns the root cast from the inflated
 * view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

import res.R;

public final class BalanceFilterBinding implements ViewBinding {
    /** Itzulitako bistaren erro kontrolagailua. */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatButton btnFilter;

    @NonNull
    public final ComponentBoxGeneric cbgDate;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final FrameLayout flFreeSignUp;

    @NonNull
    public final FrameLayout flSubscription;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatTextView tvClean;

    @NonNull
    public final AppCompatTextView tvCleanFilters;

    public BalanceFilterBinding(
        @NonNull ConstraintLayout root,
        @NonNull AppCompatButton btnFilter,
        @NonNull ComponentBoxGeneric cbgDate,
        @NonNull ConstraintLayout clHeader,
        @NonNull FrameLayout flFreeSignUp,
        @NonNull FrameLayout flSubscription,
        @NonNull AppCompatImageView ivClose,
        @NonNull AppCompatTextView tvClean,
        @NonNull AppCompatTextView tvCleanFilters) {
        this.root = root;
        this.btnFilter = btnFilter;
        this.cbgDate = cbgDate;
        this.clHeader = clHeader;
        this.flFreeSignUp = flFreeSignUp;
        this.flSubscription = flSubscription;
        this.ivClose = ivClose;
        this.tvClean = tvClean;
        this.tvCleanFilters = tvCleanFilters;
    }

    @NonNull
    public static BalanceFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root comes back detached and its layout parameters are not
        // resolved against a container; the caller has to attach it.
        View rootView = inflater.inflate(R.layout.activity_notebook_balance_filter, null, false);
        // id is reassigned just before every lookup so that, when a lookup fails, it still holds
        // the id that was not found.
        int id = R.id.btnFilter;
        AppCompatButton btnFilter = ViewBindings.findChildViewById(rootView, id);
        if (btnFilter != null) {
            id = R.id.cbgDate;
            ComponentBoxGeneric cbgDate = ViewBindings.findChildViewById(rootView, id);
            if (cbgDate != null) {
                // The root is cast, not looked up; a layout whose top element is not a
                // ConstraintLayout throws ClassCastException here instead of the missing-view
                // exception.
                ConstraintLayout root = (ConstraintLayout) rootView;

                id = R.id.clHeader;
                ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
                if (clHeader != null) {
                    // clLoading must be present for inflate to succeed, yet it is not passed to
                    // the constructor and is dropped after this check.
                    id = R.id.clLoading;
                    ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
                    if (clLoading != null) {
                        id = R.id.flFreeSignUp;
                        FrameLayout flFreeSignUp = ViewBindings.findChildViewById(rootView, id);
                        if (flFreeSignUp != null) {
                            id = R.id.flSubscription;
                            FrameLayout flSubscription = ViewBindings.findChildViewById(rootView, id);
                            if (flSubscription != null) {
                                id = R.id.ivClose;
                                AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
                                if (ivClose != null) {
                                    // pbLoading, tvTitleFilter, tvTitleRanges and vFirstLine are
                                    // likewise checked only for presence and are not kept in the
                                    // binding.
                                    id = R.id.pbLoading;
                                    ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
                                    if (pbLoading != null) {
                                        id = R.id.tvClean;
                                        AppCompatTextView tvClean = ViewBindings.findChildViewById(rootView, id);
                                        if (tvClean != null) {
                                            id = R.id.tvCleanFilters;
                                            AppCompatTextView tvCleanFilters = ViewBindings.findChildViewById(rootView, id);
                                            if (tvCleanFilters != null) {
                                                id = R.id.tvTitleFilter;
                                                AppCompatTextView tvTitleFilter = ViewBindings.findChildViewById(rootView, id);
                                                if (tvTitleFilter != null) {
                                                    id = R.id.tvTitleRanges;
                                                    AppCompatTextView tvTitleRanges = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvTitleRanges != null) {
                                                        id = R.id.vFirstLine;
                                                        View vFirstLine = ViewBindings.findChildViewById(rootView, id);
                                                        if (vFirstLine != null) {
                                                            // Reached only when all thirteen lookups returned
                                                            // non-null views; the constructor receives the root
                                                            // plus eight of them.
                                                            return new BalanceFilterBinding(
                                                                    root,
                                                                    btnFilter,
                                                                    cbgDate,
                                                                    clHeader,
                                                                    flFreeSignUp,
                                                                    flSubscription,
                                                                    ivClose,
                                                                    tvClean,
                                                                    tvCleanFilters
                                                            );
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if btnFilter and cbgDate are found but clHeader is not, id still equals
        // R.id.clHeader and the message ends with that view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the same ConstraintLayout that inflate cast from the inflated view.
        return root;
    }
}
