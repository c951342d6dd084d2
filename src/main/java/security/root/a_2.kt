package security.root

/**
 * RootBeer's Const under its obfuscated name: a = knownRootAppsPackages, b = knownDangerousAppsPackages,
 * d = pathsThatShouldNotBeWritable, a() = the su folders (SuPaths.paths, its getPaths). The library keeps
 * these package-private, so its lists stand here as it has them.
 */
@Suppress("ClassName")
object a_2 {
    @JvmField
    val a = arrayOf(
        "com.noshufou.android.su", "com.noshufou.android.su.elite", "eu.chainfire.supersu",
        "com.koushikdutta.superuser", "com.thirdparty.superuser", "com.yellowes.su", "com.topjohnwu.magisk",
        "com.kingroot.kinguser", "com.kingo.root", "com.smedialink.oneclickroot", "com.zhiqupk.root.global",
        "com.alephzain.framaroot"
    )

    @JvmField
    val b = arrayOf(
        "com.koushikdutta.rommanager", "com.koushikdutta.rommanager.license", "com.dimonvideo.luckypatcher",
        "com.chelpus.lackypatch", "com.ramdroid.appquarantine", "com.ramdroid.appquarantinepro",
        "com.android.vending.billing.InAppBillingService.COIN", "com.android.vending.billing.InAppBillingService.LUCK",
        "com.chelpus.luckypatcher", "com.blackmartalpha", "org.blackmart.market", "com.allinone.free",
        "com.repodroid.app", "org.creeplays.hack", "com.baseappfull.fwd", "com.zmapp", "com.dv.marketmod.installer",
        "org.mobilism.android", "com.android.wp.net.log", "com.android.camera.update", "cc.madkite.freedom",
        "com.solohsu.android.edxp.manager", "org.meowcat.edxposed.manager", "com.xmodgame", "com.cih.game_cih",
        "com.charles.lpoqasert", "catch_.me_.if_.you_.can_"
    )

    @JvmField
    val d = arrayOf("/system", "/system/bin", "/system/sbin", "/system/xbin", "/vendor/bin", "/sbin", "/etc")

    fun a(): Array<String> = SuPaths.paths()
}
