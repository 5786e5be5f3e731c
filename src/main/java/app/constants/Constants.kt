package app.constants

/**
 * The in-app products, as the suffixes of their store ids ("cn.bwen.jlpt.n4.tl." + id): the
 * unlocks k01..k07 and the tips tip01..tip04 (see SharedViewModel.queryProductDetails).
 */
object Constants {
    @JvmField
    val PRODUCT_IDS = listOf("k01.all01", "k02.qa01", "k03.removeads01", "k04.spdchange01", "k05.rwff01",
            "k06.favorites01", "k07.cpmode01", "tip01", "tip02", "tip03", "tip04")
}
