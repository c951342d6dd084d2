/*
 * Maps names to integer view, action and navigation-host ids in public static, non-final fields.
 * Some values are read from R.id when the class loads. The rest are written numbers, which rise in
 * the same name order as the fields, with the R.id fields left out of that sequence.
 */
package notebook.expense.loading;

/**
 * View and action ids of the notebook expense screens (new expense, summary, confirmation, detail,
 * delete, filter, detail activity). Not final, like the other id holders; each number is the one the
 * other holders give the same name, the rest are the ids aapt assigns.
 */
public abstract class ConfirmExpenseIds {

    /**
     * This is the one navigation action here, from the summary to the confirmation screen, and it
     * is read from R.id.
     */
    public static int action_summaryNotebookExpenseFragment_to_confirmNotebookExpenseFragment = R.id.action_summaryNotebookExpenseFragment_to_confirmNotebookExpenseFragment;

    public static int btnFilter = 2131362121;

    public static int btnGoToExpenses = R.id.btnGoToExpenses;

    public static int btnNewExpense = R.id.btnNewExpense;

    /**
     * btnNo and btnYes carry the same names as the delete dialog binding's buttons; their numbers
     * are written, not read from R.id.
     */
    public static int btnNo = 2131362147;

    public static int btnYes = 2131362176;

    public static int cbgAmount = 2131362202;

    public static int cbgDate = 2131362241;

    public static int cbgReason = R.id.cbgReason;

    public static int clConfirmationExpense = R.id.clConfirmationExpense;

    public static int clHeader = 2131362400;

    public static int clLoading = 2131362446;

    public static int flFreeSignUp = 2131362694;

    public static int flSubscription = 2131362695;

    public static int guideline6 = 2131362724;

    public static int ivClose = 2131362816;

    public static int ivConfirmationExpense = R.id.ivConfirmationExpense;

    public static int llBodyExpenseDetail = R.id.llBodyExpenseDetail;

    /**
     * Both navigation host ids are read from R.id: one for the expense info host and one for the
     * new expense host.
     */
    public static int nav_host_fragment_notebook_expense_info = R.id.nav_host_fragment_notebook_expense_info;

    public static int nav_host_fragment_notebook_new_expense = R.id.nav_host_fragment_notebook_new_expense;

    public static int pbLoading = 2131363271;

    public static int rvWayPays = 2131363436;

    public static int tvAmount = 2131363665;

    public static int tvClean = 2131363706;

    public static int tvCleanFilters = 2131363707;

    public static int tvConfirmationExpense = R.id.tvConfirmationExpense;

    public static int tvCorrelativeCode = R.id.tvCorrelativeCode;

    public static int tvCreatedDate = R.id.tvCreatedDate;

    public static int tvDelete = 2131363741;

    public static int tvExpenseType = R.id.tvExpenseType;

    /**
     * tvNumberCode is written as a number, while tvCorrelativeCode above is read from R.id; the
     * two kinds sit side by side in name order.
     */
    public static int tvNumberCode = 2131363860;

    public static int tvReason = 2131363925;

    public static int tvSubTitle = 2131363971;

    public static int tvTitle = 2131363995;

    public static int tvTitleAmount = R.id.tvTitleAmount;

    public static int tvTitleCorrelativeCode = R.id.tvTitleCorrelativeCode;

    public static int tvTitleCreatedDate = R.id.tvTitleCreatedDate;

    public static int tvTitleDetail = 2131364037;

    public static int tvTitleFilter = 2131364048;

    public static int tvTitleRanges = 2131364108;

    public static int tvTitleReason = 2131364109;

    public static int tvTitleWayPay = R.id.tvTitleWayPay;

    public static int tvWayPay = 2131364224;

    /**
     * txtTitleWayPay uses the txt prefix, so by name it sorts after every tv field, just before
     * vFirstLine.
     */
    public static int txtTitleWayPay = R.id.txtTitleWayPay;

    public static int vFirstLine = 2131364254;
}
