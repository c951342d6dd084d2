/*
 * Inflates the quote-to-voucher conversion layout and builds its view binding, checking that every
 * expected child view exists before the binding is created. The lookups are nested so each runs
 * only after the previous one succeeded. A local id records which view is being sought, and if any
 * lookup fails the chain falls through to a single exception naming that id. A shared instance in
 * the companion serves callers that need an inflater function of this shape.
 */
package app.invoicing.convertquote

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_quotes.databinding.FragmentConvertInvoicingQuoteToVoucherBinding

/**
 * Implements the three-argument function shape (inflater, parent, attach flag) so it can be passed
 * wherever a binding factory lambda of that type is expected.
 */
class FragmentConvertQuoteBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentConvertInvoicingQuoteToVoucherBinding {
    /**
     * Either returns a fully built binding or throws; there is no null result.
     */
    override fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): FragmentConvertInvoicingQuoteToVoucherBinding {
        // Inflating with attachToRoot false lets the parent supply layout parameters without
        // adding the view; attachment is handled separately below.
        val root = inflater.inflate(
            R.layout.fragment_convert_invoicing_quote_to_voucher,
            viewGroup,
            false
        )

        // When attachment is requested the parent must be non-null, or the !! throws
        // NullPointerException. The root is added before any child lookup, so it is already
        // attached if a later lookup throws.
        if (attachToParent) viewGroup!!.addView(root)

        // currentId is reassigned just before each lookup, so when the chain stops it still holds
        // the id that was not found. For example, if btnGenerate and clActions exist but clCart is
        // missing, the chain ends with currentId equal to R.id.clCart.
        var currentId = R.id.btnGenerate
        // findChildViewById searches the root's descendants for the id and returns null when it is
        // absent, which ends this let and skips every lookup nested inside it.
        ViewBindings.findChildViewById<AppCompatButton>(root, currentId)?.let { btnGenerate ->
            currentId = R.id.clActions
            ViewBindings.findChildViewById<ConstraintLayout>(root, currentId)?.let { clActions ->
                currentId = R.id.clCart
                // Once clCart is found, the root itself is cast to ConstraintLayout, so a layout
                // whose root is another view type fails there with a ClassCastException rather
                // than with the missing-view message.
                ViewBindings.findChildViewById<ConstraintLayout>(root, currentId)?.let { clCart ->
                    val rootLayout = root as ConstraintLayout
                    currentId = R.id.clEmpty
                    // From here on the same pattern repeats: each id must resolve to a view of the
                    // stated widget class, in this fixed order, for construction to go on.
                    ViewBindings.findChildViewById<ConstraintLayout>(root, currentId)?.let { clEmpty ->
                        currentId = R.id.clHeader
                        ViewBindings.findChildViewById<ConstraintLayout>(root, currentId)?.let { clHeader ->
                            currentId = R.id.clInitLoading
                            ViewBindings.findChildViewById<ConstraintLayout>(root, currentId)?.let { clInitLoading ->
                                currentId = R.id.clLoading
                                ViewBindings.findChildViewById<ConstraintLayout>(root, currentId)?.let { clLoading ->
                                    currentId = R.id.clSearch
                                    ViewBindings.findChildViewById<ConstraintLayout>(root, currentId)?.let { clSearch ->
                                        currentId = R.id.ivAdd
                                        ViewBindings.findChildViewById<AppCompatImageView>(root, currentId)?.let { ivAdd ->
                                            currentId = R.id.ivBack
                                            ViewBindings.findChildViewById<AppCompatImageView>(root, currentId)?.let { ivBack ->
                                                currentId = R.id.ivBox
                                                ViewBindings.findChildViewById<AppCompatImageView>(root, currentId)?.let { ivBox ->
                                                    currentId = R.id.ivCart
                                                    ViewBindings.findChildViewById<AppCompatImageView>(root, currentId)?.let { ivCart ->
                                                        currentId = R.id.ivEmptyCart
                                                        ViewBindings.findChildViewById<AppCompatImageView>(root, currentId)?.let { ivEmptyCart ->
                                                            currentId = R.id.ivTrash
                                                            ViewBindings.findChildViewById<AppCompatImageView>(root, currentId)?.let { ivTrash ->
                                                                currentId = R.id.pbInitLoading
                                                                // Both loading indicators are looked up as
                                                                // ProgressBar, so the layout must declare them with
                                                                // that type or a subclass.
                                                                ViewBindings.findChildViewById<ProgressBar>(root, currentId)?.let { pbInitLoading ->
                                                                    currentId = R.id.pbLoading
                                                                    ViewBindings.findChildViewById<ProgressBar>(root, currentId)?.let { pbLoading ->
                                                                        currentId = R.id.rvSelmeTo
                                                                        ViewBindings.findChildViewById<RecyclerView>(root, currentId)?.let { rvSelmeTo ->
                                                                            currentId = R.id.tvAddFreeProduct
                                                                            ViewBindings.findChildViewById<AppCompatTextView>(root, currentId)?.let { tvAddFreeProduct ->
                                                                                currentId = R.id.tvNumber
                                                                                ViewBindings.findChildViewById<AppCompatTextView>(root, currentId)?.let { tvNumber ->
                                                                                    currentId = R.id.tvSubTitleEmptyCart
                                                                                    ViewBindings.findChildViewById<AppCompatTextView>(root, currentId)?.let { tvSubTitleEmptyCart ->
                                                                                        currentId = R.id.tvTitle
                                                                                        ViewBindings.findChildViewById<AppCompatTextView>(root, currentId)?.let { tvTitle ->
                                                                                            currentId = R.id.tvTitleEmptyCart
                                                                                            ViewBindings.findChildViewById<AppCompatTextView>(root, currentId)?.let { tvTitleEmptyCart ->
                                                                                                currentId = R.id.tvTitleShoppingCart
                                                                                                ViewBindings.findChildViewById<AppCompatTextView>(root, currentId)?.let { tvTitleShoppingCart ->
                                                                                                    currentId = R.id.tvTotalProducts
                                                                                                    ViewBindings.findChildViewById<AppCompatTextView>(root, currentId)?.let { tvTotalProducts ->
                                                                                                        currentId = R.id.vLine
                                                                                                        // Reached only when all 25 lookups succeeded. The
                                                                                                        // binding receives the root and thirteen of the
                                                                                                        // found views as positional arguments, so their
                                                                                                        // order must match the binding constructor's
                                                                                                        // parameters.
                                                                                                        ViewBindings.findChildViewById<View>(root, currentId)?.let { vLine ->
                                                                                                            return FragmentConvertInvoicingQuoteToVoucherBinding(
                                                                                                                rootLayout, btnGenerate, clActions,
                                                                                                                clCart, clEmpty, clInitLoading, clLoading, clSearch, ivBack,
                                                                                                                ivTrash,
                                                                                                                rvSelmeTo,
                                                                                                                tvAddFreeProduct, tvNumber, tvTotalProducts
                                                                                                            )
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
        // Reached only when some lookup returned null. getResourceName turns currentId into its
        // full resource name (package:type/entry) for the message, and itself throws
        // Resources.NotFoundException if the id is unknown.
        throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(currentId)}")
    }

    companion object {
        /**
         * Holds no state between calls, since currentId is local to invoke, so one instance can be
         * reused by every caller.
         */
        val INFLATER = FragmentConvertQuoteBindingInflater()
    }
}
