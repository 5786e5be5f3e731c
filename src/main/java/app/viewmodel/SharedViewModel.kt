/*
 * Holds the state shared by the study, test, favorite and shop screens. That state covers the exam
 * and question catalogs read from encrypted CSV assets, the play list and answer state, settings,
 * favorites, watch records, one ExoPlayer and a Play Billing client. Construction opens the Room
 * database, fills hp0101ListAll and hp0102ListAll, and attaches a track-ended listener that moves
 * through playList by testMode and loopMode. Screens call setPlayMode first, then playCurrentItem,
 * nextItem or previousItem, which move currentItemIndex, reload audio and write progress on the IO
 * dispatcher. Record lists such as hp0105Records and settingsList are plain fields that are read
 * here and assigned from outside.
 */
package app.viewmodel

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.util.Base64
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import app.constants.Constants
import app.data.dao.RecordDao
import app.data.dao.SettingsRepository
import app.data.entity.DateCountRecord
import app.data.entity.DateRecord
import app.data.entity.DetailedRecord
import app.data.entity.RecordWithIndex
import app.data.entity.SettingsEntry
import app.data.entity.WatchRecord
import app.data.entity.YearMonthKey
import app.listeners.PurchaseObserver
import app.model.Hp0101Model
import app.model.Hp0103Model
import app.model.Hp0106Model
import app.model.JxContentModel
import app.model.ProductItem
import app.model.QuestionItem
import app.player.EncryptedAssetDataSource
import app.util.SharedUtils
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.solrotor.jlpt.n4.R
import com.solrotor.jlpt.n4.db.JDatabase
import java.security.SecureRandom
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.random.asKotlinRandom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Extends AndroidViewModel so it can reach the Application for assets, resources and the player.
 * Property initializers and the two init blocks run in declaration order, and several initializers
 * depend on that order because they read repository.
 */
class SharedViewModel(application: Application) : AndroidViewModel(application) {
    lateinit var hp0101ListSelected: List<Hp0101Model>
    /**
     * Play-through rule read by the track-ended listener, nextItem, previousItem and
     * updateNavState. A value of 0 stops after the last item, 1 repeats the current item and 2
     * wraps from the last item to the first. It is persisted by saveLoopMode.
     */
    var loopMode = 0
    var isEditing = false
    @JvmField
    var favoriteCount = 0
    @JvmField
    var hp0103FavoriteCount = 0
    lateinit var playList: List<String>
    var loadOnly = false
    /**
     * A value of 0 is practice: picking an answer reveals the question and looping is allowed. A
     * value of 1 is test: correctness is stored, playback only moves forward, and isTestPlaying
     * turns false after the last item.
     */
    var testMode = 0
    /**
     * A value of 0 plays question audio built from itemList. A value of 1 plays sentence favorites
     * from hp0106Items and seeks to each sentence's start time.
     */
    var selectionType = 0
    @JvmField
    var currentItemIndex = 0
    var questionShown = false
    var question2Shown = false
    @JvmField
    var levelCount = 0
    lateinit var level1List: List<Hp0101Model>
    lateinit var level2List: List<Hp0101Model>
    @JvmField
    var k1Purchased = false
    @JvmField
    var k2Purchased = false
    @JvmField
    var k3Purchased = false
    @JvmField
    var k4Purchased = false
    @JvmField
    var k5Purchased = false
    @JvmField
    var k6Purchased = false
    @JvmField
    var k7Purchased = false
    @JvmField
    var playMode = 0
    @JvmField
    var wgOption = 0
    @JvmField
    var keepScreenOn = false
    lateinit var hp0102ListAll: List<QuestionItem>
    /**
     * Screen selector read by playCurrentItem and refreshAll. Modes 0–3 and 7 load subtitles and
     * explanations, modes 5 and 6 refresh only the question favorite, and modes 0 and 1 also
     * record study progress.
     */
    @JvmField
    var currentMode = 0
    /**
     * Subtitle lines of the current item, replaced on each playCurrentItem. A sentence favorite's
     * scriptIndex indexes into this list.
     */
    lateinit var hp0103List: List<Hp0103Model>
    lateinit var jxContentList: List<JxContentModel>
    @JvmField
    val vmApplication: Application = application
    private val dao: RecordDao
    val repository: SettingsRepository

    /**
     * Reuses the process-wide JDatabase instance, or builds it under a lock on
     * JDatabase.companion. The second null check inside the lock keeps two view models created at
     * the same moment from building two databases.
     */
    init {
        val database = JDatabase.instance ?: synchronized(JDatabase.companion) {
            JDatabase.instance ?: Room.databaseBuilder(application.applicationContext, JDatabase::class.java, "j_test")
                .build().also { JDatabase.instance = it }
        }
        dao = database.dao
        repository = SettingsRepository(dao)
    }

    /**
     * Must stay below the init block above: initializers run top to bottom, so repository is
     * already assigned when these LiveData fields read it.
     */
    val dateRecordsLiveData: LiveData<List<DateRecord>> = repository.dateRecordsLiveData
    @JvmField
    var hp0101Records: List<DateRecord> = emptyList()
    val hp0102RecordsLiveData: LiveData<List<RecordWithIndex>> = repository.hp0102RecordsLiveData
    /**
     * Per-year/month records of the last item index. playCurrentItem writes them and
     * markLastStudied copies them into the exam rows.
     */
    @JvmField
    var hp0102Records: List<RecordWithIndex> = emptyList()
    val hp0104RecordsLiveData: LiveData<List<DateCountRecord>> = repository.hp0104RecordsLiveData
    @JvmField
    var hp0104Records: List<DateCountRecord> = emptyList()
    @JvmField
    val hp0105RecordsLiveData: LiveData<List<DetailedRecord>> = repository.hp0105RecordsLiveData
    @JvmField
    var hp0105Records: List<DetailedRecord> = emptyList()
    val hp0106RecordsLiveData: LiveData<List<YearMonthKey>> = repository.hp0106RecordsLiveData
    var hp0106Records: List<YearMonthKey> = emptyList()
    @JvmField
    var hp0101ListAll: List<Hp0101Model> = emptyList()
    @JvmField
    var itemList: List<QuestionItem> = emptyList()
    @JvmField
    var player: ExoPlayer?

    init {
        // Runs after the properties above are set but before the ones declared below it. The calls
        // here therefore touch only earlier fields: hp0101ListAll, hp0102ListAll and the record
        // lists.
        val context: Application = getApplication()
        // Each non-empty row after the header supplies number, year, month, qty and isFree in
        // columns 0 to 4. A row with fewer than five columns throws.
        val lines = SharedUtils.readEncryptedAsset(context, "N4-HP01.cxy", "-x0817").toMutableList()
        // the first line is the header
        lines.removeAt(0)

        val list = ArrayList<Hp0101Model>()
        val subTitle = context.resources.getString(R.string.HP_SUB_TITLE_YZ)
        val lv1Title = context.resources.getString(R.string.HP_SUB_TITLE_YZ_LV_1)
        val lv2Title = context.resources.getString(R.string.HP_SUB_TITLE_YZ_LV_2)
        for (line in lines) {
            if (line.isNotEmpty()) {
                val cols = line.split(",")
                val year = cols[1].trim()
                val month = cols[2].trim()
                val qty = cols[3].trim()
                // For year y and month m the title reads "y年m月", with an extra resource text
                // appended for two particular year/month pairs.
                var title1 = "${year}年${month}月"
                if (year == "2012" && month == "06") {
                    title1 += context.resources.getString(R.string.HP_SUB_TITLE_ADD_1)
                } else if (year == "2018" && month == "06") {
                    title1 += context.resources.getString(R.string.HP_SUB_TITLE_ADD_2)
                }
                var title2 = "$subTitle "
                // A qty of "1" or "2" appends the matching level subtitle. Any other value leaves
                // only the shared subtitle followed by a space.
                if (qty == "1") title2 += lv1Title else if (qty == "2") title2 += lv2Title
                // An empty number column becomes 0; a non-numeric one throws
                // NumberFormatException.
                val no = if (cols[0].trim().isEmpty()) 0 else cols[0].trim().toInt()
                // The question table path is derived as "ym/N4-y-m.cxy". The zero, empty and false
                // arguments are placeholders that markLastStudied and updateProgress fill in
                // later.
                list.add(Hp0101Model(no, year, month, qty, "$year$month/N4-$year-$month.cxy", title1, title2,
                        cols[4].trim(), 0, 0, "", 0, 0, "", false, "", ""))
            }
        }
        hp0101ListAll = list
        // At this point the record lists are empty and every purchase flag is false. So
        // markLastStudied only sorts, and loadSubList skips exams whose isFree is "1" until
        // loadSettings reloads with the real flags.
        markLastStudied()
        loadSubList()

        val exoPlayer = ExoPlayer.Builder(application).build()
        // Only STATE_ENDED drives navigation. loadOnly is set true first, so any branch that does
        // not start a new track falls through to the reload-and-pause step.
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    val size = playList.size
                    loadOnly = true
                    if (testMode == 0) {
                        when (loopMode) {
                            // With loopMode 0 it advances while there is a next item. At the last
                            // item loadOnly stays true and the item is reloaded paused.
                            0 -> if (currentItemIndex < size - 1) {
                                currentItemIndex += 1
                                loadOnly = false
                                playCurrentItem()
                            }
                            1 -> {
                                loadOnly = false
                                playCurrentItem()
                            }
                            2 -> {
                                // Wraps around. For example, with 4 items, index 3 goes to 0 and
                                // indexes 0–2 go up by one.
                                if (currentItemIndex < size - 1) currentItemIndex += 1 else currentItemIndex = 0
                                loadOnly = false
                                playCurrentItem()
                            }
                        }
                        // Reached in practice mode when loopMode 0 ends the last item, or when
                        // loopMode has no case above. The current item, or the first one for
                        // sentence favorites, is loaded without starting, rewound to 0 and paused,
                        // and isPlayingLiveData reports stopped.
                        if (loadOnly) {
                            if (selectionType == 1) currentItemIndex = 0
                            playCurrentItem()
                            exoPlayer.seekTo(0L)
                            exoPlayer.pause()
                            isPlayingLiveData.value = false
                            loadOnly = false
                        }
                    } else if (testMode == 1) {
                        // Test mode only moves forward. After the last item it clears
                        // isTestPlaying instead of looping.
                        if (currentItemIndex < size - 1) {
                            currentItemIndex += 1
                            loadOnly = false
                            playCurrentItem()
                        } else {
                            isTestPlaying = false
                        }
                    }
                }
            }
        })
        player = exoPlayer
    }

    /**
     * Recomputed by updateNavState from loopMode, currentItemIndex and playList size.
     */
    var hasPrevious = true
    var hasNext = true
    @JvmField
    var selectedIndexLiveData: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * Published by refreshAll with the current exam list.
     */
    val navLiveData: MutableLiveData<List<Hp0101Model>> by lazy {
        MutableLiveData<List<Hp0101Model>>()
    }

    @JvmField
    var lastYear = ""
    @JvmField
    var lastMonth = ""
    @JvmField
    var hp0106Items: MutableList<Hp0106Model> = ArrayList()
    @JvmField
    var favoriteLimit = 10
    @JvmField
    var favoriteCountLiveData: MutableLiveData<Int> = MutableLiveData(10)
    @JvmField
    var favoriteCheckState = "0"
    @JvmField
    var isTestPlaying = true
    @JvmField
    var isPlayingLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField
    var currentIndexLiveData: MutableLiveData<Int> = MutableLiveData(0)
    @JvmField
    var selectedTab = 1
    @JvmField
    val purchaseRecordsLiveData: LiveData<List<WatchRecord>> = repository.purchaseRecordsLiveData
    @JvmField
    var purchaseRecords: List<WatchRecord> = emptyList()
    @JvmField
    var isFreeLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField
    var loadingLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    val settingsLiveData: LiveData<List<SettingsEntry>> = repository.settingsLiveData
    @JvmField
    var settingsList: List<SettingsEntry> = emptyList()
    /**
     * Digit strings that are joined into the AES key, so they must hold their stored values before
     * encryptKey or decryptKey runs.
     */
    var iapPrefix = ""
    var iapSuffix = ""
    @JvmField
    var scriptMode = 1
    @JvmField
    var textSize = 14f
    @JvmField
    var backgroundPlay = true
    @JvmField
    var jxEnabled = true
    @JvmField
    var autoScroll = true
    @JvmField
    var showScriptColor = true
    @JvmField
    var colorMode = 1
    @JvmField
    var forwardStep = 2000L
    @JvmField
    var backStep = 2000L
    @JvmField
    var speed = 1.0f

    val purchaseDetailsLiveData: MutableLiveData<List<ProductItem>> by lazy {
        MutableLiveData<List<ProductItem>>()
    }

    val tipDetailsLiveData: MutableLiveData<List<ProductItem>> by lazy {
        MutableLiveData<List<ProductItem>>()
    }

    /**
     * Results of purchases started by launchBillingFlow arrive at the PurchaseObserver built with
     * this view model. Pending purchases are enabled.
     */
    var billingClient: BillingClient = BillingClient.newBuilder(application)
        .setListener(PurchaseObserver(this))
        .enablePendingPurchases()
        .build()
    @JvmField
    var billingStatus: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Syncs favorite marks of the current question from hp0105Records and needs a valid
     * currentItemIndex. Mode "0" sets the question's own flag; mode "1" marks every favorited
     * sentence in hp0103List; mode "2" resets one sentence at index.
     */
    fun refreshFavorite(mode: String, index: Int = 0) {
        val item = itemList[currentItemIndex]
        when (mode) {
            "0" -> {
                // Question favorites are records with qsKbn 0, matched on year, month, problem
                // number and question number.
                val list = hp0105Records.filter {
                    it.qsKbn == 0 && it.year == item.year && it.month == item.month &&
                            it.no1 == item.problemNo && it.no2 == item.questionNo
                }
                item.isFavorite = list.isNotEmpty()
            }
            "1" -> {
                val list = hp0105Records.filter {
                    it.qsKbn == 1 && it.year == item.year && it.month == item.month &&
                            it.no1 == item.problemNo && it.no2 == item.questionNo
                }
                // Mode "1" only ever sets flags to true. That is enough right after hp0103List has
                // been freshly loaded, where every flag starts unset.
                for (record in list) {
                    hp0103List[record.scriptIndex].isFavorited = true
                }
            }
            "2" -> {
                // Mode "2" also matches scriptIndex, so the flag for index is set or cleared to
                // mirror exactly one sentence record.
                val list = hp0105Records.filter {
                    it.qsKbn == 1 && it.year == item.year && it.month == item.month &&
                            it.no1 == item.problemNo && it.no2 == item.questionNo && it.scriptIndex == index
                }
                hp0103List[index].isFavorited = list.isNotEmpty()
            }
        }
    }

    /**
     * Flips a favorite and returns its new state. Type 0 is the current question, type 1 a
     * subtitle line from hp0103 and type 2 a sentence row from hp0106; the default arguments exist
     * only so type 0 callers can omit them.
     */
    fun toggleFavorite(type: Int, hp0103: Hp0103Model = Hp0103Model(), hp0106: Hp0106Model = Hp0106Model()): Boolean {
        val now = SharedUtils.getCurrentTime()
        var result = false
        if (type == 0) {
            val item = itemList[currentItemIndex]
            val list = hp0105Records.filter {
                it.qsKbn == 0 && item.year == it.year && item.month == it.month &&
                        item.problemNo == it.no1 && item.questionNo == it.no2
            }
            // If any records match, all of them are deleted; otherwise one record with qsKbn 0 and
            // scriptIndex 0 is inserted.
            if (list.isNotEmpty()) {
                item.isFavorite = false
                // The in-memory flag flips immediately while the database write runs on IO.
                // hp0105Records itself is not changed here.
                viewModelScope.launch(Dispatchers.IO) {
                    repository.deleteFavorites(list)
                }
            } else {
                item.isFavorite = true
                viewModelScope.launch(Dispatchers.IO) {
                    repository.insertFavorite(DetailedRecord(0, 0, item.year, item.month, item.problemNo,
                            item.questionNo, 0, now))
                }
            }
            result = item.isFavorite
        } else {
            // Types 1 and 2 share one path. Only the source of year, month, numbers and sentence
            // index differs, and the record uses qsKbn 1.
            var year = ""
            var month = ""
            var problemNo = 0
            var questionNo = 0
            var index = 0
            if (type == 1) {
                year = hp0103.year
                month = hp0103.month
                problemNo = hp0103.no1
                questionNo = hp0103.no2
                index = hp0103.scripIndex
            } else if (type == 2) {
                year = hp0106.year
                month = hp0106.month
                problemNo = hp0106.no1
                questionNo = hp0106.no2
                index = hp0106.scriptIndex
            }
            val list = hp0105Records.filter {
                it.qsKbn == 1 && it.year == year && it.month == month && it.no1 == problemNo &&
                        it.no2 == questionNo && it.scriptIndex == index
            }
            if (list.isNotEmpty()) {
                if (type == 1) hp0103.isFavorited = false else if (type == 2) hp0106.isFavorited = false
                viewModelScope.launch(Dispatchers.IO) {
                    repository.deleteFavorites(list)
                }
            } else {
                if (type == 1) hp0103.isFavorited = true else if (type == 2) hp0106.isFavorited = true
                viewModelScope.launch(Dispatchers.IO) {
                    repository.insertFavorite(DetailedRecord(0, 1, year, month, problemNo, questionNo, index, now))
                }
            }
            // Returns the model's new flag; any type other than 0, 1 or 2 returns false.
            if (type == 1) result = hp0103.isFavorited else if (type == 2) result = hp0106.isFavorited
        }
        return result
    }

    /**
     * Queries the store for every id in Constants.PRODUCT_IDS under a fixed prefix. Results are
     * split into the seven k products, each paired with its purchased flag, and four tip items.
     * Both lists are published sorted by quantity.
     */
    suspend fun queryProductDetails(mode: Int) {
        val productList = ArrayList<QueryProductDetailsParams.Product>()
        for (id in Constants.PRODUCT_IDS) {
            productList.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId("cn.bwen.jlpt.n4.tl.$id")
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build())
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(productList).build()
        val result = withContext(Dispatchers.IO) {
            billingClient.queryProductDetails(params)
        }
        val products = ArrayList<ProductItem>()
        val tips = ArrayList<ProductItem>()
        val productDetailsList = result.productDetailsList
        if (productDetailsList != null) {
            for (productDetails in productDetailsList) {
                val productId = productDetails.productId
                // Matching is by substring of the product id. An id matching neither a k product
                // nor a tip is skipped through continue.
                val product = when {
                    productId.contains("k01.all01") -> ProductItem(1, productDetails, k1Purchased)
                    productId.contains("k02.qa01") -> ProductItem(2, productDetails, k2Purchased)
                    productId.contains("k03.removeads01") -> ProductItem(3, productDetails, k3Purchased)
                    productId.contains("k04.spdchange01") -> ProductItem(4, productDetails, k4Purchased)
                    productId.contains("k05.rwff01") -> ProductItem(5, productDetails, k5Purchased)
                    productId.contains("k06.favorites01") -> ProductItem(6, productDetails, k6Purchased)
                    productId.contains("k07.cpmode01") -> ProductItem(7, productDetails, k7Purchased)
                    else -> {
                        val tip = when {
                            productId.contains("tip01") -> ProductItem(1, productDetails)
                            productId.contains("tip02") -> ProductItem(2, productDetails)
                            productId.contains("tip03") -> ProductItem(3, productDetails)
                            productId.contains("tip04") -> ProductItem(4, productDetails)
                            else -> continue
                        }
                        tips.add(tip)
                        continue
                    }
                }
                products.add(product)
            }
        }
        // Mode 0 also reconciles owned purchases before publishing, so the selected marks set by
        // checkPurchased show up in the posted list.
        if (mode == 0) {
            checkPurchased(products, false, mode)
        }
        // Uses postValue because connectBilling calls this on the IO dispatcher.
        purchaseDetailsLiveData.postValue(products.sortedBy { it.quantity })
        tipDetailsLiveData.postValue(tips.sortedBy { it.quantity })
    }

    /**
     * Rebuilds level2List from copies of the unlocked exams, sorted by their "y年m月" label.
     * levelCount then holds the size of level2List.
     */
    fun refreshLevelList() {
        loadingLiveData.value = false
        val list = ArrayList<Hp0101Model>()
        for (item in hp0101ListAll) {
            if (!k1Purchased && !k2Purchased && item.isFree == "1") continue
            // Copies are used so that writing customYm below leaves hp0101ListAll untouched.
            list.add(item.copy())
        }
        list.map { it.customYm = "${it.year}年${it.month}月" }
        level2List = list.sortedBy { it.customYm }
        levelCount = level2List.size
    }

    /**
     * Prepares a play session and must run before playCurrentItem, since playList is lateinit. It
     * resets loadOnly and sets the mode, selection type and starting index.
     */
    fun setPlayMode(mode: Int, selection: Int, index: Int) {
        selectedTab = scriptMode
        loadOnly = false
        testMode = mode
        selectionType = selection
        currentItemIndex = index
        val list: MutableList<String> = ArrayList()
        if (selectionType == 0) {
            list.addAll(itemList.map { it.audioFileName })
        } else if (selectionType == 1) {
            // resFileName is the extension-less path built in buildItemList, so ".mxy" makes it
            // the audio asset. Any selection other than 0 or 1 leaves playList empty.
            list.addAll(hp0106Items.map { it.resFileName + ".mxy" })
        }
        playList = list
    }

    /**
     * Rebuilds hp0102ListAll by reading each unlocked exam's question table. Questions are
     * appended in hp0101ListAll order, then progress is recomputed from the new totals.
     */
    fun loadSubList() {
        hp0102ListAll = emptyList()
        for (item in hp0101ListAll) {
            if (!k1Purchased && !k2Purchased && item.isFree == "1") continue
            val lines = SharedUtils.readEncryptedAsset(getApplication(), item.csvName2, "-x0817").toMutableList()
            lines.removeAt(0)
            val items = ArrayList<QuestionItem>()
            for (line in lines) {
                if (line.isNotEmpty()) {
                    val cols = line.split(",")
                    // Empty columns read as 0; non-numeric text throws NumberFormatException.
                    fun toInt(value: String) = if (value.isEmpty()) 0 else value.toInt()
                    val year = cols[1].trim()
                    val month = cols[2].trim()
                    val problemNo = toInt(cols[3].trim())
                    val questionNo = toInt(cols[4].trim())
                    val flag = cols[15].trim()
                    // Problems 3 and 4 are never available, and problem 5 only when column 15 is
                    // "1". For example, problem 5 with flag "0" gives false and problem 2 gives
                    // true.
                    val available = problemNo != 3 && problemNo != 4 && (problemNo != 5 || flag == "1")
                    // Audio, script and explanation names use a two-digit question number. For
                    // example, problem 2, question 5 gives "ym/N4-y-m-2-05.mxy".
                    val paddedNo = String.format(Locale.ROOT, "%02d", questionNo)
                    val fileKey = "$year-$month-$problemNo-$paddedNo"
                    val imageKey = "$year-$month-$problemNo-$questionNo"
                    val audioFileName = "$year$month/N4-$fileKey.mxy"
                    val scriptFileName = "$year$month/N4-$fileKey.lxy"
                    val jxFileName = "$year$month/N4-JX-$fileKey.cxy"
                    val hasImage = cols[6].trim()
                    // Image names use the unpadded number, for example "IMG/N4-IMG-y-m-2-5.png".
                    // They are only built when column 6 is "1".
                    val imageFileName = if (hasImage == "1") "IMG/N4-IMG-$imageKey.png" else ""
                    // Reads columns 0 to 27, so any non-empty row shorter than 28 columns throws.
                    items.add(QuestionItem(toInt(cols[0].trim()), cols[1].trim(), cols[2].trim(), problemNo,
                            questionNo, cols[5].trim(), hasImage, imageFileName, cols[8].trim(),
                            toInt(cols[9].trim()), toInt(cols[10].trim()), cols[11].trim(), cols[12].trim(),
                            cols[13].trim(), cols[14].trim(), flag, cols[16].trim(), cols[17].trim(),
                            cols[18].trim(), cols[19].trim(), toInt(cols[20].trim()), toInt(cols[21].trim()),
                            cols[22].trim(), cols[23].trim(), cols[24].trim(), cols[25].trim(), cols[26].trim(),
                            cols[27].trim(), available, audioFileName, scriptFileName, jxFileName,
                            title = "${year}年${month}月 問題$problemNo-${questionNo}番"))
                }
            }
            hp0102ListAll = hp0102ListAll + items
        }
        updateProgress()
    }

    /**
     * Applies the first settings row to the purchase flags and preferences. With no row, it
     * inserts one with fresh random digits. Either way it then recomputes the favorite limit and
     * reloads the question list.
     */
    fun loadSettings() {
        if (settingsList.isNotEmpty()) {
            val entry = settingsList.first()
            // Prefix and suffix are set before the decrypt calls below because both go into the
            // key. An empty stored value falls back to a fixed default.
            iapPrefix = if (entry.pd1.isEmpty()) "22443" else entry.pd1
            iapSuffix = if (entry.pd2.isEmpty()) "66887" else entry.pd2
            // A flag becomes true only when the stored value decrypts to its expected plaintext.
            // decryptKey returns "" on any failure, which leaves the flag false.
            k1Purchased = decryptKey(entry.iapK1) == "iap-k1"
            k2Purchased = decryptKey(entry.iapK2) == "iap-k2"
            k3Purchased = decryptKey(entry.iapK3) == "iap-k3"
            k4Purchased = decryptKey(entry.iapK4) == "iap-k4"
            k5Purchased = decryptKey(entry.iapK5) == "iap-k5"
            k6Purchased = decryptKey(entry.iapK6) == "iap-k6"
            k7Purchased = decryptKey(entry.iapK7) == "iap-k7"
            playMode = entry.spdChangeMode
            wgOption = entry.wgDisp
            scriptMode = entry.lxDefaultDisp
            keepScreenOn = entry.screenLight
            textSize = entry.fontSize
            backgroundPlay = entry.bgCanPlay
            jxEnabled = entry.jxDisp
            autoScroll = entry.jzAutoScroll
            showScriptColor = entry.jzColorDisp
            colorMode = entry.jzColor
            forwardStep = entry.fw
            backStep = entry.bk
            speed = entry.spdChanged
            loopMode = entry.loopMode
        } else {
            // The new row gets two strings of five decimal digits each, leading zeros kept.
            // iapPrefix and iapSuffix in memory are not updated by this branch.
            viewModelScope.launch(Dispatchers.IO) {
                val now = SharedUtils.getCurrentTime()
                // key material for the purchase flags
                val random = SecureRandom().asKotlinRandom()
                var prefix = ""
                for (i in 0 until 5) {
                    prefix += (0..9).random(random)
                }
                var suffix = ""
                for (i in 0 until 5) {
                    suffix += (0..9).random(random)
                }
                repository.insertSettings(SettingsEntry(id = 0, updatedAt = now, pd1 = prefix,
                        pd2 = suffix))
            }
        }
        // Runs in both branches: the limit depends on the flags just read, and loadSubList picks
        // up exams those flags unlock.
        updateFavoriteLimit()
        loadSubList()
    }

    /**
     * Completes each product in a purchase through the billing library. Ids containing ".tl.k0"
     * are acknowledged once, and ids containing ".tl.tip0" are consumed so the tip can be bought
     * again.
     */
    suspend fun notifyPurchaseConfirm(purchase: Purchase) {
        for (productId in purchase.products) {
            if (productId.contains(".tl.k0")) {
                if (!purchase.isAcknowledged) {
                    val params = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                    withContext(Dispatchers.IO) {
                        billingClient.acknowledgePurchase(params)
                    }
                }
            } else if (productId.contains(".tl.tip0")) {
                val params = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                withContext(Dispatchers.IO) {
                    billingClient.consumePurchase(params)
                }
            }
        }
    }

    /**
     * Re-checks owned purchases against the published list: type 0 uses the k products and type 1
     * the tips. It returns early when that list is null or empty, and for any other type.
     */
    fun processPendingTransactions(type: Int) {
        if (type != 0) {
            if (type != 1) {
                return
            }
            val list = tipDetailsLiveData.value
            if (list == null || list.isEmpty()) {
                return
            }
            viewModelScope.launch(Dispatchers.IO) {
                checkPurchased(list, true, type)
            }
        } else {
            val list = purchaseDetailsLiveData.value
            if (list == null || list.isEmpty()) {
                return
            }
            viewModelScope.launch(Dispatchers.IO) {
                checkPurchased(list, true, type)
            }
        }
    }

    /**
     * Opens the store purchase sheet for one product. The outcome is delivered to the
     * PurchaseObserver, not returned here.
     */
    fun launchBillingFlow(activity: Activity, productDetails: ProductDetails) {
        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .build()
        )
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .setIsOfferPersonalized(true)
            .build()
        billingClient.launchBillingFlow(activity, billingFlowParams)
    }

    /**
     * Sets isDone on each item in itemList when a watch-count record exists for its year, month,
     * problem and question.
     */
    fun updateWatchedMarks() {
        itemList.map { item ->
            val list = hp0104Records.filter {
                item.year == it.year && item.month == it.month && item.problemNo == it.no1 &&
                        item.questionNo == it.no2
            }
            item.isDone = list.isNotEmpty()
        }
    }

    /**
     * Stores the loop mode. The cached first settings entry is changed before the async write so
     * settingsList matches what is saved; with no row, a new one holding only the loop mode and
     * time is inserted.
     */
    fun saveLoopMode(mode: Int) {
        loopMode = mode
        val now = SharedUtils.getCurrentTime()
        if (settingsList.isNotEmpty()) {
            val entry = settingsList.first()
            entry.loopMode = loopMode
            entry.updatedAt = now
            viewModelScope.launch(Dispatchers.IO) {
                repository.updateSettings(entry)
            }
        } else {
            viewModelScope.launch(Dispatchers.IO) {
                repository.insertSettings(SettingsEntry(id = 0, loopMode = loopMode, updatedAt = now))
            }
        }
    }

    /**
     * Tapping the chosen answer again clears it to 0; any other answer replaces it. For example,
     * slot1 3 plus a tap on 3 gives 0, and a tap on 2 gives 2.
     */
    fun chooseAnswer1(answer: Int) {
        val item = itemList[currentItemIndex]
        if (item.slot1 == answer) {
            item.slot1 = 0
        } else {
            item.slot1 = answer
        }
        // In practice mode the question is revealed whenever an answer is chosen. In test mode it
        // stays hidden and isCorrect1 records whether slot1 equals answer1.
        if (testMode == 0) {
            questionShown = itemList[currentItemIndex].slot1 != 0
        } else {
            questionShown = false
            itemList[currentItemIndex].isCorrect1 =
                itemList[currentItemIndex].slot1 == itemList[currentItemIndex].answer1
        }
    }

    fun chooseAnswer2(answer: Int) {
        val item = itemList[currentItemIndex]
        if (item.slot2 == answer) {
            item.slot2 = 0
        } else {
            item.slot2 = answer
        }
        if (testMode == 0) {
            question2Shown = itemList[currentItemIndex].slot2 != 0
        } else {
            question2Shown = false
            itemList[currentItemIndex].isCorrect2 =
                itemList[currentItemIndex].slot2 == itemList[currentItemIndex].answer2
        }
    }

    /**
     * Loads playList[currentItemIndex] and restores the answer-reveal state. Unless loadOnly is
     * set, it also starts playback, loads subtitles, favorites and explanations for the screen in
     * currentMode, and records progress for modes 0 and 1.
     */
    fun playCurrentItem() {
        val exoPlayer = player
        if (exoPlayer != null) {
            // Audio lives in app assets and is read through EncryptedAssetDataSource. The
            // extractor works on the bytes that data source returns.
            val uri = Uri.parse("asset:///" + playList[currentItemIndex])
            val mediaSource = ProgressiveMediaSource.Factory(EncryptedAssetDataSource.Factory(vmApplication),
                    DefaultExtractorsFactory()).createMediaSource(MediaItem.fromUri(uri))
            exoPlayer.setMediaSource(mediaSource)
            if (selectionType == 0) {
                exoPlayer.seekTo(0L)
            } else if (selectionType == 1) {
                // Sentence favorites start at the stored start time of their line, not at the
                // beginning of the track.
                exoPlayer.seekTo(hp0106Items[currentItemIndex].scriptRowStartTime)
            }
        }
        selectedIndexLiveData.value = 0
        questionShown = false
        question2Shown = false
        // In modes 0–3 the reveal flags are restored from the saved answers, so returning to an
        // answered item shows it again.
        if (currentMode == 0 || currentMode == 1 || currentMode == 2 || currentMode == 3) {
            questionShown = itemList[currentItemIndex].slot1 != 0
            question2Shown = itemList[currentItemIndex].slot2 != 0
        }
        updateNavState()
        // Skipped when loadOnly is true, which the track-ended listener uses to load an item
        // without playing or recording it.
        if (!loadOnly) {
            player?.playWhenReady = true
            player?.prepare()
            isPlayingLiveData.value = true
            val page = currentMode
            // Modes 0–3 and 7 load the full detail. Modes 5 and 6 only refresh the question
            // favorite, and other modes do neither.
            if (page != 0 && page != 1 && page != 2 && page != 3 && page != 7) {
                if (page == 5 || page == 6) {
                    refreshFavorite("0")
                }
            } else {
                refreshFavorite("0")
                // hp0103List must be replaced before refreshFavorite("1") marks its lines.
                hp0103List = SharedUtils.loadSubtitleItems(itemList[currentItemIndex], getApplication(), "-x0817")
                refreshFavorite("1")
                val context: Application = getApplication()
                val lines = SharedUtils.readEncryptedAsset(context, itemList[currentItemIndex].jxFileName, "-x0817")
                val contents = ArrayList<JxContentModel>()
                // A line equal to "NO DATA" replaces the whole explanation with one placeholder
                // line.
                if (lines.contains("NO DATA")) {
                    contents.add(JxContentModel(false, context.resources.getString(R.string.HP_1_DETAIL_NO_JX)))
                } else {
                    for (line in lines) {
                        var text = line.trim()
                        val isHeader: Boolean
                        // The four bracketed section markers become localized headers flagged
                        // true. Every other trimmed line is body text.
                        when (text) {
                            "[重点]" -> {
                                text = context.resources.getString(R.string.HP_1_DETAIL_JX_1)
                                isHeader = true
                            }
                            "[关键句]" -> {
                                text = context.resources.getString(R.string.HP_1_DETAIL_JX_3)
                                isHeader = true
                            }
                            "[关键词]" -> {
                                text = context.resources.getString(R.string.HP_1_DETAIL_JX_2)
                                isHeader = true
                            }
                            "[文章大意]" -> {
                                text = context.resources.getString(R.string.HP_1_DETAIL_JX_4)
                                isHeader = true
                            }
                            else -> isHeader = false
                        }
                        contents.add(JxContentModel(isHeader, text))
                    }
                }
                jxContentList = contents
            }
            // Progress is recorded only in modes 0 and 1: the single last-studied record, the
            // per-year/month index record, and a watch count for the item.
            if (currentMode == 0 || currentMode == 1) {
                val now = SharedUtils.getCurrentTime()
                val year = itemList[currentItemIndex].year
                val month = itemList[currentItemIndex].month
                val dates = hp0101Records
                if (dates.isNotEmpty()) {
                    val record = dates.first()
                    record.year = year
                    record.month = month
                    record.date = now
                    viewModelScope.launch(Dispatchers.IO) {
                        repository.updateDateRecord(record)
                    }
                } else {
                    viewModelScope.launch(Dispatchers.IO) {
                        repository.insertDateRecord(DateRecord(0, year, month, now))
                    }
                }
                // The index record for this year/month is updated in place or inserted, so
                // markLastStudied can later restore currentIndex.
                val records = hp0102Records.filter { it.year == year && it.month == month }
                if (records.isNotEmpty()) {
                    val record = records.first()
                    record.year = year
                    record.month = month
                    record.currentIndex = currentItemIndex
                    record.date = now
                    viewModelScope.launch(Dispatchers.IO) {
                        repository.updateIndexRecord(record)
                    }
                } else {
                    viewModelScope.launch(Dispatchers.IO) {
                        repository.insertIndexRecord(RecordWithIndex(0, year, month, currentItemIndex, now))
                    }
                }
                updateM01(true, currentItemIndex)
            }
        }
        // Published after all state changes, so observers see the final index even on the loadOnly
        // path.
        currentIndexLiveData.value = currentItemIndex
    }

    /**
     * Removes a question favorite or adds one if under the limit. When the limit blocks an add, it
     * returns false and nothing changes.
     */
    fun toggleQuestionFavorite(): Boolean {
        checkFavoriteLimit(0, 0)
        return if (favoriteCheckState == "0") toggleFavorite(0) else false
    }

    /**
     * Same as toggleQuestionFavorite for one subtitle line, checked against the sentence-favorite
     * count.
     */
    fun toggleSentenceFavorite(hp0103: Hp0103Model): Boolean {
        checkFavoriteLimit(1, hp0103.scripIndex)
        return if (favoriteCheckState == "0") toggleFavorite(1, hp0103) else false
    }

    /**
     * Marks the exam matching the first last-studied record with studying 1 and all others with 0.
     * It copies saved indexes from hp0102Records. With no last-studied record, studying is left as
     * it was.
     */
    fun markLastStudied() {
        val dates = hp0101Records
        hp0101ListAll.map { item ->
            if (dates.isNotEmpty()) {
                val last = dates.first()
                if (item.year == last.year && item.month == last.month) {
                    item.studying = 1
                } else {
                    item.studying = 0
                }
            }
            val records = hp0102Records.filter { item.year == it.year && item.month == it.month }
            if (records.isNotEmpty()) {
                item.currentIndex = records.first().currentIndex
            }
        }
        // Sorts by year, then month, as strings.
        hp0101ListAll = hp0101ListAll.sortedWith(compareBy<Hp0101Model>(Hp0101Model::year, Hp0101Model::month))
            .toMutableList()
    }

    /**
     * With add true, the question is marked watched: an existing count record gets the current
     * time, or a new record with count 1 is saved. With add false and an existing record, that
     * record is deleted and isDone is cleared.
     */
    fun updateM01(add: Boolean, index: Int) {
        val now = SharedUtils.getCurrentTime()
        val item = itemList[index]
        val list = hp0104Records.filter {
            item.year == it.year && item.month == it.month && item.problemNo == it.no1 &&
                    item.questionNo == it.no2
        }
        if (list.isNotEmpty()) {
            if (add) {
                item.isDone = true
                viewModelScope.launch(Dispatchers.IO) {
                    val record = list.first()
                    record.date = now
                    repository.dao.updateCount(record)
                }
            } else {
                item.isDone = false
                viewModelScope.launch(Dispatchers.IO) {
                    repository.dao.deleteCount(list.first())
                }
            }
        } else {
            item.isDone = true
            viewModelScope.launch(Dispatchers.IO) {
                repository.dao.saveCount(DateCountRecord(0, item.year, item.month, item.problemNo,
                        item.questionNo, 1, now))
            }
        }
    }

    /**
     * doneQ counts watch records and totalQ counts loaded questions for the same year/month; the
     * percentage is truncated. For example, 7 of 12 gives 58.33, shown as "58%". A totalQ of 0
     * shows "0%".
     */
    fun updateProgress() {
        hp0101ListAll.map { item ->
            item.doneQ = hp0104Records.filter { item.year == it.year && item.month == it.month }.size
            item.totalQ = hp0102ListAll.filter { item.year == it.year && item.month == it.month }.size
            item.progressDisp = if (item.totalQ == 0) {
                "0%"
            } else {
                "${(item.doneQ.toDouble() / item.totalQ * 100).toInt()}%"
            }
        }
    }

    /**
     * Records a newly owned product once: the flag is set and its encrypted marker is stored in
     * the first settings row, or in a new row. A product whose flag is already true is ignored,
     * and matching is by substring.
     */
    fun onProductPurchased(productId: String) {
        if (productId.contains("k01.all01") && !k1Purchased) {
            // levelCount is reset to 0 only for the two products that unlock exams.
            levelCount = 0
            k1Purchased = true
            val key = encryptKey("iap-k1")
            val now = SharedUtils.getCurrentTime()
            if (settingsList.isNotEmpty()) {
                val entry = settingsList.first()
                entry.iapK1 = key
                entry.updatedAt = now
                viewModelScope.launch(Dispatchers.IO) { repository.updateSettings(entry) }
            } else {
                viewModelScope.launch(Dispatchers.IO) {
                    repository.insertSettings(SettingsEntry(id = 0, iapK1 = key, updatedAt = now))
                }
            }
        } else if (productId.contains("k02.qa01") && !k2Purchased) {
            levelCount = 0
            k2Purchased = true
            val key = encryptKey("iap-k2")
            val now = SharedUtils.getCurrentTime()
            if (settingsList.isNotEmpty()) {
                val entry = settingsList.first()
                entry.iapK2 = key
                entry.updatedAt = now
                viewModelScope.launch(Dispatchers.IO) { repository.updateSettings(entry) }
            } else {
                viewModelScope.launch(Dispatchers.IO) {
                    repository.insertSettings(SettingsEntry(id = 0, iapK2 = key, updatedAt = now))
                }
            }
        } else if (productId.contains("k03.removeads01") && !k3Purchased) {
            k3Purchased = true
            val key = encryptKey("iap-k3")
            val now = SharedUtils.getCurrentTime()
            if (settingsList.isNotEmpty()) {
                val entry = settingsList.first()
                entry.iapK3 = key
                entry.updatedAt = now
                viewModelScope.launch(Dispatchers.IO) { repository.updateSettings(entry) }
            } else {
                viewModelScope.launch(Dispatchers.IO) {
                    repository.insertSettings(SettingsEntry(id = 0, iapK3 = key, updatedAt = now))
                }
            }
        } else if (productId.contains("k04.spdchange01") && !k4Purchased) {
            k4Purchased = true
            val key = encryptKey("iap-k4")
            val now = SharedUtils.getCurrentTime()
            if (settingsList.isNotEmpty()) {
                val entry = settingsList.first()
                entry.iapK4 = key
                entry.updatedAt = now
                viewModelScope.launch(Dispatchers.IO) { repository.updateSettings(entry) }
            } else {
                viewModelScope.launch(Dispatchers.IO) {
                    repository.insertSettings(SettingsEntry(id = 0, iapK4 = key, updatedAt = now))
                }
            }
        } else if (productId.contains("k05.rwff01") && !k5Purchased) {
            k5Purchased = true
            val key = encryptKey("iap-k5")
            val now = SharedUtils.getCurrentTime()
            if (settingsList.isNotEmpty()) {
                val entry = settingsList.first()
                entry.iapK5 = key
                entry.updatedAt = now
                viewModelScope.launch(Dispatchers.IO) { repository.updateSettings(entry) }
            } else {
                viewModelScope.launch(Dispatchers.IO) {
                    repository.insertSettings(SettingsEntry(id = 0, iapK5 = key, updatedAt = now))
                }
            }
        } else if (productId.contains("k06.favorites01") && !k6Purchased) {
            k6Purchased = true
            val key = encryptKey("iap-k6")
            val now = SharedUtils.getCurrentTime()
            if (settingsList.isNotEmpty()) {
                val entry = settingsList.first()
                entry.iapK6 = key
                entry.updatedAt = now
                viewModelScope.launch(Dispatchers.IO) { repository.updateSettings(entry) }
            } else {
                viewModelScope.launch(Dispatchers.IO) {
                    repository.insertSettings(SettingsEntry(id = 0, iapK6 = key, updatedAt = now))
                }
            }
        } else if (productId.contains("k07.cpmode01") && !k7Purchased) {
            k7Purchased = true
            val key = encryptKey("iap-k7")
            val now = SharedUtils.getCurrentTime()
            if (settingsList.isNotEmpty()) {
                val entry = settingsList.first()
                entry.iapK7 = key
                entry.updatedAt = now
                viewModelScope.launch(Dispatchers.IO) { repository.updateSettings(entry) }
            } else {
                viewModelScope.launch(Dispatchers.IO) {
                    repository.insertSettings(SettingsEntry(id = 0, iapK7 = key, updatedAt = now))
                }
            }
        }
    }

    /**
     * Sets favoriteCheckState to "1" when the toggle would add a favorite while the count is
     * already at favoriteLimit. For example, limit 10, count 10 and an unfavorited item give "1".
     * Removals always pass, and type 2 is never limited.
     */
    fun checkFavoriteLimit(type: Int, index: Int) {
        favoriteCheckState = "0"
        countFavorites(type)
        val limitReached = if (type != 0) {
            type == 1 && !hp0103List[index].isFavorited && hp0103FavoriteCount >= favoriteLimit
        } else {
            !itemList[currentItemIndex].isFavorite && favoriteCount >= favoriteLimit
        }
        if (limitReached) {
            favoriteCheckState = "1"
        }
    }

    /**
     * Lists owned in-app purchases and handles the ones in PURCHASED state. For type 0, matching
     * unselected products are marked selected and passed to onProductPurchased. Every purchased
     * item is then acknowledged or consumed.
     */
    suspend fun checkPurchased(products: List<ProductItem>, post: Boolean, type: Int) {
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        val purchasesResult = withContext(Dispatchers.IO) {
            billingClient.queryPurchasesAsync(params)
        }
        for (purchase in purchasesResult.purchasesList) {
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                if (type == 0) {
                    for (productId in purchase.products) {
                        products.map {
                            // The selected check makes each product go through onProductPurchased
                            // at most once per list.
                            if (productId == it.productDetails.productId && !it.selected) {
                                it.selected = true
                                onProductPurchased(productId)
                            }
                        }
                    }
                    // When post is true, the updated list is posted once for each purchased item.
                    if (post) {
                        purchaseDetailsLiveData.postValue(products)
                    }
                }
                notifyPurchaseConfirm(purchase)
            }
        }
    }

    /**
     * Clears both answer slots of every item in itemList.
     */
    fun clearAnswers() {
        itemList.map {
            it.slot1 = 0
            it.slot2 = 0
        }
    }

    /**
     * Deletes all favorites of one kind, 0 for questions and 1 for sentences, and zeroes the
     * matching counter. Other types only delete.
     */
    fun deleteAllFavorites(type: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.dao.deleteByQsKbn(type)
        }
        if (type != 0) {
            if (type == 1) {
                hp0103FavoriteCount = 0
            }
        } else {
            favoriteCount = 0
        }
    }

    /**
     * Clears both product lists, then connects the billing client. On success it queries product
     * details with the same mode, and on disconnect it starts over. It uses setValue, so it must
     * be called on the main thread.
     */
    fun connectBilling(mode: Int) {
        purchaseDetailsLiveData.value = emptyList()
        tipDetailsLiveData.value = emptyList()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    viewModelScope.launch(Dispatchers.IO) {
                        queryProductDetails(mode)
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
                connectBilling(mode)
            }
        })
    }

    /**
     * Fills itemList with copies of one exam's questions sorted by no, then marks watched ones.
     * Copies keep answer slots and marks off hp0102ListAll.
     */
    fun loadByYearMonth(year: String, month: String) {
        itemList = emptyList()
        val list = hp0102ListAll.filter { it.year == year && it.month == month }.map { it.copy() }
        itemList = list
        itemList = list.sortedBy { it.no }
        updateWatchedMarks()
    }

    /**
     * Type 0 fills itemList with copies of favorited questions in favorite order. Type 1 rebuilds
     * hp0106Items from sentence favorites, grouped by the year/months in hp0106Records and
     * skipping locked exams.
     */
    fun buildItemList(type: Int) {
        var index = 0
        if (type != 0) {
            if (type == 1) {
                // A year/month is hidden when a matching exam has isFree "1" and neither k1 nor k2
                // is owned.
                val yearMonths = hp0106Records.filter { key ->
                    var visible = true
                    hp0101ListAll.map {
                        if (!k1Purchased && !k2Purchased && it.isFree == "1" && it.year == key.year &&
                                it.month == key.month) {
                            visible = false
                        }
                    }
                    visible
                }
                val favorites = hp0105Records.filter { it.qsKbn == type }
                hp0106Items.clear()
                var no = 0
                for (key in yearMonths) {
                    val records = favorites.filter { key.year == it.year && key.month == it.month }
                    var count = 0
                    for (record in records) {
                        val year = record.year
                        val month = record.month
                        val problemNo = record.no1
                        val questionNo = record.no2
                        // Path without extension, for example "ym/N4-y-m-2-05" for problem 2,
                        // question 5. setPlayMode appends ".mxy" and ".lxy" is added here for the
                        // script.
                        val paddedNo = String.format(Locale.ROOT, "%02d", questionNo)
                        val fileName = "$year$month/N4-$year-$month-$problemNo-$paddedNo"
                        val item = QuestionItem(scriptFileName = "$fileName.lxy")
                        val lines = SharedUtils.loadSubtitleItems(item, getApplication(), "-x0817")
                        if (record.scriptIndex < lines.size) {
                            index = record.scriptIndex
                        }
                        val line = lines[index]
                        val title = "${year}年${month}月"
                        // count == 0 flags the first row of each year/month group, and no runs
                        // across all groups.
                        hp0106Items.add(Hp0106Model(no, count == 0, year, month, problemNo, questionNo, fileName,
                                index, line.lrcContent, line.lrcStartTime, line.lrcEndTime, true, 0.0, "", 0.0, title, 8192))
                        count++
                        no++
                        index = 0
                    }
                }
            }
        } else {
            // Every question matching a favorite record is added, so itemList follows the order of
            // hp0105Records.
            val list = ArrayList<QuestionItem>()
            val favorites = hp0105Records.filter { it.qsKbn == type }
            favorites.map { record ->
                list.addAll(hp0102ListAll.filter {
                    it.year == record.year && it.month == record.month && it.problemNo == record.no1 &&
                            it.questionNo == record.no2
                }.map { it.copy() })
            }
            itemList = list
        }
    }

    /**
     * Stores the number of favorite records of the given kind in favoriteCount or
     * hp0103FavoriteCount; any other type changes nothing.
     */
    fun countFavorites(type: Int) {
        val list = hp0105Records.filter { it.qsKbn == type }
        if (type != 0) {
            if (type == 1) {
                hp0103FavoriteCount = list.size
            }
        } else {
            favoriteCount = list.size
        }
    }

    /**
     * Starts from 10. With k1 or k6 the limit is 999; otherwise it is currentMax of the first
     * purchase record when one exists. The limit is then published.
     */
    fun updateFavoriteLimit() {
        favoriteLimit = 10
        if (!k1Purchased && !k6Purchased) {
            if (purchaseRecords.isNotEmpty()) {
                favoriteLimit = purchaseRecords.first().currentMax
            }
        } else {
            favoriteLimit = 999
        }
        favoriteCountLiveData.value = favoriteLimit
    }

    /**
     * Mode 0 loads copies of one exam's questions. Mode 1 loads copies of count distinct random
     * questions from all loaded exams. Both clear the reveal flags, and any other mode leaves
     * itemList empty.
     */
    fun loadSubset(count: Int, mode: Int, year: String, month: String) {
        questionShown = false
        question2Shown = false
        itemList = emptyList()
        if (mode != 0) {
            if (mode == 1) {
                val indexes = ArrayList<Int>()
                while (indexes.size < count) {
                    // Draws repeat until count distinct indexes are collected, so the result has
                    // no duplicates.
                    val index = (0..hp0102ListAll.size - 1).random()
                    if (!indexes.contains(index)) {
                        indexes.add(index)
                    }
                }
                val list: MutableList<QuestionItem> = ArrayList()
                for (index in indexes) {
                    list.add(hp0102ListAll[index].copy())
                }
                itemList = list
            }
        } else {
            itemList = hp0102ListAll.filter { it.year == year && it.month == month }.map { it.copy() }
        }
    }

    /**
     * Only loopMode 0 disables buttons: the first item has no previous and, if alone, no next; the
     * last item has no next. For example, with size 3, index 0 gives false/true, index 1 gives
     * true/true and index 2 gives true/false.
     */
    fun updateNavState() {
        val size = playList.size
        var next = true
        if (loopMode == 0) {
            if (currentItemIndex == 0) {
                hasPrevious = false
                if (size <= 1) {
                    next = false
                }
            } else {
                if (currentItemIndex == size - 1) {
                    hasPrevious = size > 1
                    hasNext = false
                    return
                }
                hasPrevious = true
            }
        } else {
            hasPrevious = true
        }
        hasNext = next
    }

    /**
     * In practice mode, advances or wraps to 0 when loopMode is 1 or 2. In test mode, advances
     * only before the last item. Otherwise it returns without reloading.
     */
    fun nextItem() {
        val next: Int
        if (testMode == 0) {
            if (currentItemIndex >= playList.size - 1) {
                if (loopMode != 1 && loopMode != 2) {
                    return
                }
                next = 0
            } else {
                next = currentItemIndex + 1
            }
        } else {
            if (testMode != 1 || currentItemIndex >= playList.size - 1) {
                return
            }
            next = currentItemIndex + 1
        }
        currentItemIndex = next
        playCurrentItem()
    }

    /**
     * At index 0 with loopMode 1 or 2 it wraps to the last item, for example size 5 gives index 4.
     * Otherwise it stays put.
     */
    fun previousItem() {
        var index = currentItemIndex
        if (index <= 0) {
            if (loopMode != 1 && loopMode != 2) {
                return
            }
            index = playList.size
        }
        currentItemIndex = index - 1
        playCurrentItem()
    }

    /**
     * Modes 0 and 1 refresh study marks, progress and watched flags before the exam list is
     * published.
     */
    fun refreshAll() {
        if (currentMode == 0 || currentMode == 1) {
            markLastStudied()
            updateProgress()
            updateWatchedMarks()
        }
        navLiveData.value = hp0101ListAll
    }

    /**
     * Unselected rows use the row background. Selected rows are ok or ng in practice mode, and one
     * neutral color in test mode so correctness stays hidden.
     */
    fun getRowColor(selected: Boolean, correct: Boolean): Int {
        var color = vmApplication.resources.getColor(R.color.row_bg_color, vmApplication.theme)
        if (selected) {
            color = if (testMode == 0) {
                vmApplication.resources.getColor(if (correct) R.color.opt_ok else R.color.opt_ng, vmApplication.theme)
            } else {
                vmApplication.resources.getColor(R.color.opt_test_mode, vmApplication.theme)
            }
        }
        return color
    }

    /**
     * Maps shop entries 1–7 to their colors; any other index returns 0.
     */
    fun getShopColor(index: Int): Int {
        val colorId = when (index) {
            1 -> R.color.shop_color_001
            2 -> R.color.shop_color_002
            3 -> R.color.shop_color_003
            4 -> R.color.shop_color_004
            5 -> R.color.shop_color_005
            6 -> R.color.shop_color_006
            7 -> R.color.shop_color_007
            else -> return 0
        }
        return vmApplication.resources.getColor(colorId, vmApplication.theme)
    }

    /**
     * Uses the default text color unless script coloring is on or force is set. colorMode 1–4 then
     * picks a script color, and any other value keeps the default.
     */
    fun getTextColor(force: Boolean = false): Int {
        var color = vmApplication.resources.getColor(R.color.black_to_white, vmApplication.theme)
        if (showScriptColor || force) {
            val colorId = when (colorMode) {
                1 -> R.color.script_fg_color_001
                2 -> R.color.script_fg_color_002
                3 -> R.color.script_fg_color_003
                4 -> R.color.script_fg_color_004
                else -> return color
            }
            color = vmApplication.resources.getColor(colorId, vmApplication.theme)
        }
        return color
    }

    /**
     * Steps 0 to 1 to 2 and back to 0, saving each step. Other values are left unchanged, and the
     * buttons are recomputed either way.
     */
    fun cycleLoopMode() {
        when (loopMode) {
            0 -> saveLoopMode(1)
            1 -> saveLoopMode(2)
            2 -> saveLoopMode(0)
        }
        updateNavState()
    }

    /**
     * Fraction of itemList judged correct by SharedUtils.isCorrect; for example, 3 of 10 gives
     * 0.3.
     */
    fun computeCorrectRatio(): Float {
        val size = itemList.size
        var count = 0
        for (item in itemList) {
            if (SharedUtils.isCorrect(item)) {
                count++
            }
        }
        return count.toFloat() / size
    }

    /**
     * Clamps the ratio into 0.2–0.8 but lets exactly 0 and 1 through. For example, 0.1 gives 0.2,
     * 0.9 gives 0.8, and 0 stays 0.
     */
    fun correctWeight(): Float {
        var rate = computeCorrectRatio()
        if (rate != 0f && rate <= 0.2f) {
            rate = 0.2f
        } else if (rate != 1.0f && rate >= 0.8f) {
            rate = 0.8f
        }
        return rate
    }

    /**
     * Inverse of encryptKey under the same iapPrefix and iapSuffix. A Base64 or decryption failure
     * returns "" instead of throwing.
     */
    fun decryptKey(value: String): String {
        val key = "iapk-$iapPrefix-$iapSuffix"
        // a key that is empty or not ours reads as not purchased
        val decoded = runCatching { Base64.decode(value.toByteArray(Charsets.UTF_8), Base64.NO_WRAP) }.getOrElse { return "" }
        // The key string is "iapk-" plus five digits, "-" and five digits, 16 bytes in all, and
        // the same bytes serve as key and IV.
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        val keyBytes = key.toByteArray(Charsets.UTF_8)
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(keyBytes, "AES"), IvParameterSpec(keyBytes))
        val original = runCatching { cipher.doFinal(decoded) }.getOrElse { return "" }
        return String(original, Charsets.UTF_8)
    }

    /**
     * Encrypts the purchase marker with the key built from iapPrefix and iapSuffix and returns
     * Base64 without line breaks, the form loadSettings decrypts.
     */
    fun encryptKey(value: String): String {
        val key = "iapk-$iapPrefix-$iapSuffix"
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        val keyBytes = key.toByteArray(Charsets.UTF_8)
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(keyBytes, "AES"), IvParameterSpec(keyBytes))
        val encrypted = cipher.doFinal(value.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(encrypted, Base64.NO_WRAP)
    }

    /** The speed panel of the player strip is open. */
    @JvmField
    var showPopup = false

    /** The "all" checkboxes of the custom practice screen: every question type, every year/month. */
    @JvmField
    val selectAllTypeLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField
    val selectAllYmLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    /** The player is shared by the screens, so it lives as long as the view model. */
    override fun onCleared() {
        player?.release()
    }
}

/** A copy of an exam row (Hp0101Model is a Java class without Kotlin's copy). */
private fun Hp0101Model.copy() = Hp0101Model(no, year, month, qty, csvName2, title1, title2, isFree, studying,
        currentIndex, errorInfo, doneQ, totalQ, progressDisp, isChecked, customType, customYm)
