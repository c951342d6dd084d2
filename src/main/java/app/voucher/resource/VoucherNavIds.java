/*
 * Its one constant differs from the field of the same name in VoucherViewIds.
 */
package app.voucher.resource;

public abstract class VoucherNavIds {
    public static int nav_graph_detail_voucher = 2131820560;
}
