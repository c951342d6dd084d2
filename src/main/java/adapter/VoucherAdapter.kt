package adapter

// The vouchers list's adapter: DetailAdapter's list 5 (RvVoucherAdapter), under the name the
// screen imports it by.
typealias VoucherAdapter = app.adapter3.DetailAdapter
