package app.callbacks2;

/** The voucher product row's view ids: the ids of IdRes, under the name its binding reads. */
public abstract class VoucherIds extends IdRes {
}
