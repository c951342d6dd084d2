/*
 * Public static int fields, each a view id that the guide rows use to look up views. Because the
 * fields are not final, Java code reads each value at run time instead of inlining it, and the
 * values cannot serve as switch case labels. The fields are listed in alphabetical name order, and
 * their numbers rise in that same order.
 */
package solsarex;

/**
 * View ids of the remission guide list and detail rows that DetailAdapter inflates. Not final, like the
 * other id holders; each number is the one the other holders give the same name.
 */
public abstract class GuideIds {
    /**
     * No two fields share a value, since the numbers strictly rise from field to field, so a
     * lookup by one field's id never finds the view named by another.
     */
    public static int clAddressee = 2131362325;
    public static int clArrow = 2131362329;
    public static int clItemSolsaRex = 2131362438;
    public static int clSolsaRexData = 2131362491;
    public static int clTransferData = 2131362535;
    public static int clTransportData = 2131362536;
    public static int ivArrow = 2131362796;
    public static int ivDollar = 2131362825;
    public static int llBodyAddressee = 2131362939;
    public static int llBodySolsaRex = 2131362961;
    public static int llBodyTransferData = 2131362963;
    public static int llBodyTransport = 2131362964;
    public static int llOptionalData = 2131362982;
    public static int llStatus = 2131362985;
    public static int rvProducts = 2131363392;
    /**
     * tvAddress (2131363660) has the smallest number of the tv-prefixed fields, which run up to
     * tvTransportWithM1orL (2131364201).
     */
    public static int tvAddress = 2131363660;
    /**
     * This field and the next are consecutive numbers (2131363672, 2131363673), like the two
     * start-point fields further down.
     */
    public static int tvArrivalPointAddress = 2131363672;
    public static int tvArrivalPointUbigeo = 2131363673;
    public static int tvAuthorizationCode = 2131363678;
    public static int tvAuthorizationNumber = 2131363679;
    public static int tvClientName = 2131363709;
    public static int tvCode = 2131363711;
    public static int tvCorrelative = 2131363722;
    public static int tvDate = 2131363735;
    public static int tvDateOfIssue = 2131363736;
    public static int tvDocument = 2131363761;
    public static int tvDocumentCode = 2131363762;
    public static int tvDocumentNumber = 2131363764;
    public static int tvGrossWeightAndMeasurement = 2131363789;
    public static int tvLicenceDrive = 2131363826;
    public static int tvLicencePlate = 2131363827;
    public static int tvMaximumVehicle = 2131363834;
    public static int tvNames = 2131363850;
    public static int tvPhone = 2131363892;
    public static int tvReasonTransfer = 2131363926;
    public static int tvRegistryNumber = 2131363932;
    public static int tvStartPointAddress = 2131363959;
    public static int tvStartPointUbigeo = 2131363960;
    public static int tvStatus = 2131363962;
    public static int tvTimeAndTransferReason = 2131363993;
    /**
     * tvTitle is an id of its own, apart from every longer tvTitle-prefixed name. For example, it
     * is 2131363995 while tvTitleAddress is 2131363998.
     */
    public static int tvTitle = 2131363995;
    public static int tvTitleAddress = 2131363998;
    public static int tvTitleAddressee = 2131363999;
    public static int tvTitleArrivalPoint = 2131364006;
    public static int tvTitleAuthorizationCode = 2131364007;
    public static int tvTitleAuthorizationNumber = 2131364008;
    public static int tvTitleCorrelative = 2131364023;
    public static int tvTitleDateOfIssue = 2131364031;
    public static int tvTitleDocument = 2131364039;
    public static int tvTitleDocumentType = 2131364041;
    public static int tvTitleLicenceDrive = 2131364066;
    public static int tvTitleLicencePlate = 2131364067;
    public static int tvTitleMaximumVehicle = 2131364068;
    public static int tvTitleNames = 2131364072;
    public static int tvTitlePhone = 2131364089;
    public static int tvTitleReasonTransfer = 2131364110;
    public static int tvTitleRegistryNumber = 2131364117;
    public static int tvTitleSolsaRex = 2131364118;
    public static int tvTitleStartPoint = 2131364129;
    public static int tvTitleTransferData = 2131364159;
    public static int tvTitleTransferDate = 2131364160;
    public static int tvTitleTransferModality = 2131364161;
    public static int tvTitleTransport = 2131364162;
    /**
     * This name and tvTransportWithM1orL differ only by the Title part, yet they are separate ids
     * (2131364163 and 2131364201).
     */
    public static int tvTitleTransportWithM1orL = 2131364163;
    public static int tvTransferDate = 2131364196;
    public static int tvTransferModality = 2131364197;
    public static int tvTransportType = 2131364199;
    public static int tvTransportWithM1orL = 2131364201;
}
