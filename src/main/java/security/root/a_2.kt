package security.root

/**
 * com.scottyab.rootbeer.Const under its obfuscated name (a = knownRootAppsPackages,
 * b = knownDangerousAppsPackages, d = pathsThatShouldNotBeWritable, a() = getPaths()). The library
 * keeps that class package-private, so its values (rootbeer-lib 0.1.0) are written out here;
 * getPaths is SuPaths.
 */
object a_2 {
    @JvmField
    val a = arrayOf(
        "com.noshufou.android.su", "com.noshufou.android.su.elite", "eu.chainfire.supersu",
        "com.koushikdutta.superuser", "com.thirdparty.superuser", "com.yellowes.su",
        "com.topjohnwu.magisk", "com.kingroot.kinguser", "com.kingo.root",
        "com.smedialink.oneclickroot", "com.zhiqupk.root.global", "com.alephzain.framaroot"
    )

    @JvmField
    val b = arrayOf(
        "com.koushikdutta.rommanager", "com.koushikdutta.rommanager.license",
        "com.dimonvideo.luckypatcher", "com.chelpus.lackypatch", "com.ramdroid.appquarantine",
        "com.ramdroid.appquarantinepro", "com.android.vending.billing.InAppBillingService.COIN",
        "com.android.vending.billing.InAppBillingService.LUCK", "com.chelpus.luckypatcher",
        "com.blackmartalpha", "org.blackmart.market", "com.allinone.free", "com.repodroid.app",
        "org.creeplays.hack", "com.baseappfull.fwd", "com.zmapp", "com.dv.marketmod.installer",
        "org.mobilism.android", "com.android.wp.net.log", "com.android.camera.update",
        "cc.madkite.freedom", "com.solohsu.android.edxp.manager", "org.meowcat.edxposed.manager",
        "com.xmodgame", "com.cih.game_cih", "com.charles.lpoqasert", "catch_.me_.if_.you_.can_"
    )

    @JvmField
    val d = arrayOf("/system", "/system/bin", "/system/sbin", "/system/xbin", "/vendor/bin", "/sbin", "/etc")

    /** The su paths followed by each PATH folder not already listed (SuPaths). */
    @JvmStatic
    fun a(): Array<String> = SuPaths.paths()
}
