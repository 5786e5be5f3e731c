package app.data.entity

/**
 * The one settings row (table H03, DH03): the purchase keys k1..k7, the player and display
 * settings and the two key parts pd1/pd2. The constructor takes the columns in table order (see
 * RecordDaoImpl). The defaults are the view model's starting values, so a row that a save job
 * creates for one setting leaves the others as they were.
 */
data class SettingsEntry(
    @JvmField var id: Int = 0,
    @JvmField var iapK1: String = "",
    @JvmField var iapK2: String = "",
    @JvmField var iapK3: String = "",
    @JvmField var iapK4: String = "",
    @JvmField var iapK5: String = "",
    @JvmField var iapK6: String = "",
    @JvmField var iapK7: String = "",
    @JvmField var txHour: String = "",
    @JvmField var txMinute: String = "",
    @JvmField var txOn: Boolean = false,
    @JvmField var txFirstLoad: Boolean = false,
    @JvmField var screenLight: Boolean = false,
    @JvmField var wgDisp: Int = 0,
    @JvmField var spdChangeMode: Int = 0,
    @JvmField var bgCanPlay: Boolean = true,
    @JvmField var lxDefaultDisp: Int = 1,
    @JvmField var jxDisp: Boolean = true,
    @JvmField var jzColorDisp: Boolean = true,
    @JvmField var jzAutoScroll: Boolean = true,
    @JvmField var jzColor: Int = 1,
    @JvmField var fontSize: Float = 14f,
    @JvmField var spdChanged: Float = 1.0f,
    @JvmField var loopMode: Int = 0,
    @JvmField var fwBkDisp: Boolean = false,
    @JvmField var fw: Long = 2000L,
    @JvmField var bk: Long = 2000L,
    @JvmField var updatedAt: String = "",
    @JvmField var bk01: String = "",
    @JvmField var bk02: String = "",
    @JvmField var bk03: String = "",
    @JvmField var bk04: String = "",
    @JvmField var bk05: Boolean = false,
    @JvmField var bk06: Boolean = false,
    @JvmField var bk07: Boolean = false,
    @JvmField var bk08: Boolean = false,
    @JvmField var bk09: Int = 0,
    @JvmField var bk10: Int = 0,
    @JvmField var bk11: Int = 0,
    @JvmField var bk12: Int = 0,
    @JvmField var pd1: String = "",
    @JvmField var pd2: String = ""
)

/** The name the purchase and settings jobs use for the same row. */
typealias AppSettings = SettingsEntry
