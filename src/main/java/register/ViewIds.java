package register;

import pe.quadeto.gestiona.R;

/**
 * View ids of the document rows DetailAdapter builds (register, voucher and report rows). No table
 * in the tree gives their numbers, so each is the one aapt assigns.
 */
public abstract class ViewIds {

    public static int clItemInvoice = R.id.clItemInvoice;

    public static int clItemRegister = R.id.clItemRegister;

    public static int clItemReport = R.id.clItemReport;

    public static int ivArrow = R.id.ivArrow;

    public static int ivDollar = R.id.ivDollar;

    public static int llStatus = R.id.llStatus;

    public static int tvClientName = R.id.tvClientName;

    public static int tvCode = R.id.tvCode;

    public static int tvConverted = R.id.tvConverted;

    public static int tvDate = R.id.tvDate;

    public static int tvPayment = R.id.tvPayment;

    public static int tvStatus = R.id.tvStatus;

    public static int tvTime = R.id.tvTime;

    public static int tvTimeAndDocumentType = R.id.tvTimeAndDocumentType;

    public static int tvTimeAndVoucherType = R.id.tvTimeAndVoucherType;

    public static int tvTotal = R.id.tvTotal;

    public static int tvWayPay = R.id.tvWayPay;
}
