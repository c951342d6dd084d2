package app.callbacks2;

/** The voucher product row's layout id: the layouts of LayoutRes, under the name its binding reads. */
public abstract class VoucherLayouts extends LayoutRes {
}
