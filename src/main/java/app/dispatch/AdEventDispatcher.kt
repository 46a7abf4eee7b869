/*
 * Routes callbacks from ad SDK listeners, an OkHttp event-listener factory and several app UI
 * callbacks through one class, whose integer type picks the role and whose target holds the object
 * that role acts on. Each method casts target to the class its branch expects, so a dispatcher
 * must be built with a type and target that match the callbacks it will get; a mismatch ends in a
 * ClassCastException. Ad events become SparseArray messages that carry an event code under key
 * -99999987 plus payload keys, and they are passed to apply on a holder's callback or on its
 * result holder's target. Load, receive and cached callbacks create that result holder on first
 * use and store it. Later show, click and close events read the stored holder and do nothing while
 * it or its target is null.
 */
package app.dispatch

import android.app.Activity
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import app.picker.PickConfig
import app.picker.PickRequest
import app.bridge.BannerConfig
import app.bridge.BannerHolder
import app.bridge.ExpressAdHolder
import app.bridge.InitHolder
import app.bridge.SplashHolder
import adapter.entity.SectionHeaderEntity
import app.gdt.AdErrorWrapper
import app.gdt.AdResultHolder
import app.gdt.ExpressVideoHolder
import app.gdt.InterstitialAdHolder
import app.gdt.InterstitialHolder
import app.gdt.NativeAdHolder
import app.gdt.NativeEntry
import app.gdt.NativeEntryEventListener
import app.gdt.NativeItem
import app.gdt.NativeItemEventListener
import app.gdt.NativeListHolder
import app.gdt.RewardAdHolder
import app.gdt.RewardHolder
import app.gdt.RewardVideoHolder
import view.HomePermissionCallback
import app.listener.AlbumPermissionCallback
import app.listener.DiaryPermissionCallback
import app.listener.DispatchClickListener
import app.log.AdLog
import listener.FilePopupCallback
import app.splash.SplashAdLoader
import cache.CacheKeys
import app.title.TitleBarListener
import app.zoom.ZoomAttacher
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.UtilsTransActivity
import com.bumptech.glide.Glide
import com.bytedance.msdk.adapter.baidu.a_2
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.dfa.GDTAppDialogClickListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.NativeExpressMediaListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import com.stark.more.CommonMoreInfoActivity
import com.stark.picselect.activity.PictureSelectActivity
import com.stark.picselect.entity.SelectMediaEntity
import com.stark.picselect.fragment.SelectAllFragment
import com.stark.picselect.fragment.SelectPhotoFragment
import com.stark.picselect.fragment.SelectVideoFragment
import flc.ast.activity.AlbumActivity
import flc.ast.activity.DiaryActivity
import flc.ast.activity.FileActivity
import flc.ast.databinding.DialogAddNewFolderBinding
import flc.ast.dialog.AddNewFolderDialog
import flc.ast.fragment.FileFragment
import flc.ast.fragment.HomeFragment
import flc.ast.fragment.home.AlbumFragment
import flc.ast.utils.MediaUtils
import java.io.File
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.LinkedHashSet
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Route
import stark.common.basic.device.DeviceCheckUtil
import stark.common.basic.utils.TimeUtil
import stark.common.core.appconfig.AppConfigManager
import stark.common.core.splash.ADBaseSplashActivity

/**
 * One instance serves one role at a time. The branches test these type values: 1 to 6, 13, 14, 15,
 * 17, 19 and 20. Any other value falls into each method's else branch, which for most ad callbacks
 * means the target must be a BannerHolder.
 */
class AdEventDispatcher : FilePopupCallback, SplashAdLoader, TitleBarListener, NativeADUnifiedListener, UnifiedInterstitialADListener, NativeExpressMediaListener, RewardVideoADListener, NativeADEventListener, UnifiedBannerADListener, GDTAppDialogClickListener, EventListener.Factory {

    /**
     * Fixed at construction. Every when block in the class switches on it, so it cannot change
     * after the dispatcher is handed to a listener.
     */
    val type: Int
    /**
     * Untyped on purpose of the role. Each method casts it to its own expected class, and the cast
     * throws if the object does not match.
     */
    var target: Any? = null

    /**
     * Leaves target null, so the caller must set target before any callback that casts it arrives.
     */
    constructor(type: Int) {
        this.type = type
    }

    /**
     * General form: pairs a role code with the object that role's callbacks cast and use.
     */
    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    /**
     * Role 29 keeps an insertion-ordered set of OkHttp routes as the target; removeRoute works on
     * this set.
     */
    constructor() {
        type = 29
        target = LinkedHashSet<Route>()
    }

    /**
     * Role 11 keeps only the helper activity as the target, which is the object onPermissionResult
     * finishes.
     */
    constructor(impl: UtilsTransActivity.TransActivityDelegate?, activity: UtilsTransActivity?) {
        type = 11
        target = activity
    }

    /**
     * Click events go to the interstitial (14) or reward (15) result holder with code 60004, or to
     * the splash (19) or express (20) holder's own notify method. Every other type is treated as a
     * banner, and its mGMAd gets code 1009.
     */
    override fun onADClicked() {
        when (type) {
            14 -> {
                AdLog.d("onADClicked")
                val aVar = (target as InterstitialAdHolder).adHolder
                if (aVar != null) {
                    aVar.target?.let {
                        val sparseArray = SparseArray<Any?>()
                        // The array is filled by a_2.h with the code and the two reserved keys
                        // before apply sees it. Nothing is sent when the holder or its target is
                        // null.
                        a_2.h(60004, sparseArray, -99999987, -99999985, Void::class.java)
                        it.apply(sparseArray)
                    }
                }
            }
            15 -> {
                AdLog.d("onADClicked")
                val aVar2 = (target as RewardAdHolder).adHolder
                if (aVar2 != null) {
                    aVar2.target?.let {
                        val sparseArray2 = SparseArray<Any?>()
                        a_2.h(60004, sparseArray2, -99999987, -99999985, Void::class.java)
                        it.apply(sparseArray2)
                    }
                }
            }
            19 -> {
                (target as SplashHolder).notifyOnClickAd()
            }
            20 -> {
                (target as ExpressAdHolder).notifyOnClickAd()
            }
            else -> {
                // Unlike the interstitial and reward branches, the banner path does not need a
                // load step first; it only requires mGMAd to be set.
                val bVar = (target as BannerHolder)
                bVar.mGMAd?.let {
                    val sparseArray3 = SparseArray<Any?>()
                    a_2.h(1009, sparseArray3, -99999987, -99999985, Void::class.java)
                    it.apply(sparseArray3)
                }
            }
        }
    }

    override fun onVideoPageClose(p0: NativeExpressADView?) {
    }

    override fun onADStatusChanged() {
    }

    override fun onVideoStart(view: NativeExpressADView?) {
    }

    /**
     * Builds the message by hand rather than through a_2.h. The event code is 60010, the second
     * reserved key holds Void's class, and key 50006 holds the error. The error is wrapped even
     * when adError is null.
     */
    override fun onVideoError(view: NativeExpressADView?, adError: AdError?) {
        AdLog.d("onVideoError nativeExpressADView = $view adError = $adError")
        val expressVideoHolder = target as ExpressVideoHolder
        if (expressVideoHolder.target != null) {
            val sparseArray = SparseArray<Any?>()
            sparseArray.put(-99999987, 60010)
            sparseArray.put(-99999985, Void::class.java)
            sparseArray.put(50006, AdErrorWrapper(adError))
            expressVideoHolder.target.apply(sparseArray)
        }
    }

    override fun onVideoReady(view: NativeExpressADView?, duration: Long) {
    }

    override fun onRenderSuccess() {
    }

    override fun onVideoPause(p0: NativeExpressADView?) {
    }

    override fun onADError(adError: AdError?) {
    }

    /**
     * Re-sorts the file list by the chosen position. Role 6 uses the FileActivity, and any other
     * role uses a FileFragment; both pass the adapter's current data to their accessListSort.
     */
    override fun onSelect(position: Int) {
        when (type) {
            6 -> {
                val fileActivity = target as FileActivity
                FileActivity.accessListSort(fileActivity, position, FileActivity.accessFileAdapter(fileActivity).data)
            }
            else -> {
                val fileFragment = target as FileFragment
                FileFragment.accessListSort(fileFragment, position, FileFragment.accessFileAdapter(fileFragment).data)
            }
        }
    }

    /**
     * Pure delegation: the target must itself be a SplashAdLoader, so readiness comes from the
     * wrapped loader.
     */
    override fun isReady(): Boolean {
        return (target as SplashAdLoader).isReady()
    }

    override fun onADExpose() {
    }

    /**
     * Reward video close reports code 60006 to the result holder's target. Nothing is sent if
     * onADLoad or onVideoCached has not yet created the holder.
     */
    override fun onADClose() {
        AdLog.d("adn onADClose")
        val aVar = (target as RewardVideoHolder).adHolder
        if (aVar != null) {
            aVar.target?.let {
                val sparseArray = SparseArray<Any?>()
                a_2.h(60006, sparseArray, -99999987, -99999985, Void::class.java)
                it.apply(sparseArray)
            }
        }
    }

    /**
     * Uses the title bar's left button as the back button of the info screen, whatever the type.
     */
    override fun onLeftClick(view: View?) {
        (target as CommonMoreInfoActivity).onBackPressed()
    }

    override fun onVideoLoading(p0: NativeExpressADView?) {
    }

    /**
     * Show event for reward video, code 60002. It depends on adHolder being created earlier by
     * onADLoad or onVideoCached.
     */
    override fun onADShow() {
        AdLog.d("adn onADShow")
        val aVar = (target as RewardVideoHolder).adHolder
        if (aVar != null) {
            aVar.target?.let {
                val sparseArray = SparseArray<Any?>()
                a_2.h(60002, sparseArray, -99999987, -99999985, Void::class.java)
                it.apply(sparseArray)
            }
        }
    }

    /**
     * Reports a reward video load with code 60000 and the result holder under key 50005. The
     * holder is only made when a callback exists, so with no callback no later event can reach a
     * target either.
     */
    override fun onADLoad() {
        AdLog.d("adn onADLoad")
        val sVar = (target as RewardVideoHolder)
        if (sVar.callback != null) {
            // The holder is created once and reused. A second load reports the same
            // AdResultHolder, so state kept on it by the receiver survives.
            if (sVar.adHolder == null) {
                val rVar = AdResultHolder()
                rVar.ad = sVar.ad
                sVar.adHolder = rVar
            }
            val sparseArray = SparseArray<Any?>()
            sparseArray.put(-99999987, 60000)
            sparseArray.put(-99999985, null)
            sparseArray.put(50005, sVar.adHolder)
            sVar.callback.apply(sparseArray)
        }
    }

    /**
     * Interstitial (14) and reward (15) loads create their result holder if missing and report
     * code 60008 with it under key 50005. Any other type is a banner load, which is reported to
     * the banner's loader instead of a callback.
     */
    override fun onADReceive() {
        when (type) {
            14 -> {
                AdLog.d("adn onADReceive")
                val bVar = (target as InterstitialAdHolder)
                if (bVar.callback != null) {
                    if (bVar.adHolder == null) {
                        val kVar = InterstitialHolder()
                        kVar.ad = bVar.ad
                        bVar.adHolder = kVar
                    }
                    val sparseArray = SparseArray<Any?>()
                    sparseArray.put(-99999987, 60008)
                    sparseArray.put(-99999985, null)
                    sparseArray.put(50005, bVar.adHolder)
                    bVar.callback.apply(sparseArray)
                }
            }
            15 -> {
                AdLog.d("adn onADReceive")
                val qVar = (target as RewardAdHolder)
                if (qVar.callback != null) {
                    if (qVar.adHolder == null) {
                        val pVar = RewardHolder()
                        pVar.ad = qVar.ad
                        qVar.adHolder = pVar
                    }
                    val sparseArray2 = SparseArray<Any?>()
                    sparseArray2.put(-99999987, 60008)
                    sparseArray2.put(-99999985, null)
                    sparseArray2.put(50005, qVar.adHolder)
                    qVar.callback.apply(sparseArray2)
                }
            }
            else -> {
                val bVar2 = (target as BannerHolder)
                // notified is shared with the banner branch of onNoAD, so only the first of a
                // success or a failure reaches the loader; any later call is ignored.
                if (!bVar2.notified) {
                    bVar2.notified = true
                    val unifiedBannerView = bVar2.target
                    val baseAdConfig: BannerConfig = bVar2.config
                    if (unifiedBannerView != null) {
                        // With client bidding, the reported price becomes the cpm, and
                        // non-positive prices become 0.0. For example, an ECPM of 150 gives 150.0,
                        // while -1 gives 0.0. With multi-bidding, only the ECPM level is passed
                        // on.
                        if (baseAdConfig.loader.isClientBidding) {
                            val price = bVar2.target.getECPM()
                            bVar2.setCpm(if (price > 0) price.toDouble() else 0.0)
                        } else if (baseAdConfig.loader.isMultiBidding) {
                            bVar2.setCpmLevel(bVar2.target.getECPMLevel())
                        }
                    }
                    // Runs even when the banner view is null; in that case no price or level is
                    // set before success is reported.
                    baseAdConfig.loader.notifyAdSuccess(bVar2, bVar2.mGMAd)
                }
            }
        }
    }

    /**
     * Gate for splash ads: the dispatcher argument is the one whose goToMain is used when no ad is
     * wanted.
     */
    override fun onSplashLoad(activity: ADBaseSplashActivity, container: FrameLayout?, adId: String?, dispatcher: AdEventDispatcher) {
        val config = AppConfigManager.getInstance()
        // The ad is requested only when it is not blocked for this activity, splash ads are
        // switched on, and the device passes the real-user check. Otherwise dispatcher goes straight
        // to the main screen, so the splash never waits on an ad. The dispatcher's own target must
        // then be an ADBaseSplashActivity.
        if (!config.isAdBlocked(activity) && config.isSplashAdOn() && DeviceCheckUtil.isRealUserDevice()) {
            (target as SplashAdLoader).onSplashLoad(activity, container, adId, dispatcher)
        } else {
            dispatcher.goToMain()
        }
    }

    /**
     * Load failure. Native list (13), interstitial (14) and reward (15) send code 60001 with the
     * wrapped error under key 50006 to their callback. Native ad (17) hands the error to
     * NativeAdHolder.notifyError, and any other type is a banner failure.
     */
    override fun onNoAD(adError: AdError?) {
        when (type) {
            13 -> {
                AdLog.d("onNoAD adError = $adError")
                val nativeListHolder = target as NativeListHolder
                if (nativeListHolder.callback != null) {
                    val sparseArray = SparseArray<Any?>()
                    sparseArray.put(-99999987, 60001)
                    sparseArray.put(-99999985, null)
                    sparseArray.put(50006, AdErrorWrapper(adError))
                    nativeListHolder.callback.apply(sparseArray)
                }
            }
            14 -> {
                AdLog.d("adnOnError adError = $adError")
                val kVar = (target as InterstitialAdHolder)
                if (kVar.callback != null) {
                    val sparseArray2 = SparseArray<Any?>()
                    sparseArray2.put(-99999987, 60001)
                    sparseArray2.put(-99999985, null)
                    sparseArray2.put(50006, AdErrorWrapper(adError))
                    kVar.callback.apply(sparseArray2)
                }
            }
            15 -> {
                AdLog.d("adnOnError adError = $adError")
                val pVar = (target as RewardAdHolder)
                if (pVar.callback != null) {
                    val sparseArray3 = SparseArray<Any?>()
                    sparseArray3.put(-99999987, 60001)
                    sparseArray3.put(-99999985, null)
                    sparseArray3.put(50006, AdErrorWrapper(adError))
                    pVar.callback.apply(sparseArray3)
                }
            }
            17 -> {
                AdLog.d("onNoAD adError = $adError")
                NativeAdHolder.notifyError(target as NativeAdHolder, adError)
            }
            else -> {
                val bVar = (target as BannerHolder)
                if (!bVar.notified) {
                    bVar.notified = true
                    // A null error is reported as code -1 with a fixed fallback message. Otherwise
                    // the SDK's code and message pass through unchanged.
                    bVar.config.loader.notifyAdFailed(adError?.errorCode
                            ?: -1, adError?.errorMsg ?: "位置错误")
                }
            }
        }
    }

    override fun onVideoPageOpen(p0: NativeExpressADView?) {
    }

    /**
     * Handles the media picker's result. Role 4 copies into the album, role 5 sets the diary
     * picture, and every other role appends records to the home media list. obj must be the
     * picker's list of SelectMediaEntity.
     */
    fun onMediaChosen(obj: Any?) {
        when (type) {
            4 -> {
                // Each pick is copied into AlbumActivity.sFilePath under its own name (one copy
                // call for directories and plain files), and the copy is added to the adapter. When
                // the source does not resolve, the copy is skipped but the entry is still added.
                for (selectMediaEntity in obj as List<SelectMediaEntity>) {
                    val sourcePath = selectMediaEntity.path
                    val destPath = AlbumActivity.sFilePath + File.separator + selectMediaEntity.mediaName
                    val sourceFile = FileUtils.getFileByPath(sourcePath)
                    val destFile = FileUtils.getFileByPath(destPath)
                    sourceFile?.let {
                        FileUtils.copy(it, destFile)
                    }
                    AlbumActivity.getAlbumActAdapter((target as AlbumPermissionCallback).activity).addData(destFile)
                }
                AlbumFragment.isChange = true
            }
            5 -> {
                val list = obj as List<*>
                // Only the first pick is used, so the list must not be empty. The path is stored
                // on the activity first and then read back for Glide, which loads it into the
                // avatar view.
                val diaryActivity = (target as DiaryPermissionCallback).activity
                DiaryActivity.setPath(diaryActivity, (list[0] as SelectMediaEntity).path)
                Glide.with(diaryActivity.mContext).load(DiaryActivity.getPath(diaryActivity)).into(diaryActivity.mDataBinding.avatarView)
            }
            else -> {
                val list = obj as List<SelectMediaEntity>
                val homeCallback = target as HomePermissionCallback
                val mediaType = homeCallback.mode
                // CollectionUtils.isEmpty is true for both null and an empty list, so either case
                // starts a new list and saved records are never lost by this replacement.
                var records = MediaUtils.getMediaList(mediaType)
                if (CollectionUtils.isEmpty(records)) {
                    records = ArrayList()
                }
                for (entity in list) {
                    // The date is taken per entity, so every new record gets today's date as its
                    // title and the file path as its subtitle. For example, three picks add three
                    // records with the same title.
                    val date = TimeUtil.timeByPattern("yyyy-MM-dd")
                    val path = entity.path
                    val record = SectionHeaderEntity()
                    record.title = date
                    record.subtitle = path
                    records.add(record)
                }
                // The whole list, old records plus new ones, is rewritten as JSON under the mode's
                // key. The tab only sees it after loadData runs below.
                val json = GsonUtils.toJson(records)
                val key = CacheKeys.keyOf(mediaType, "media")
                SPUtils.getInstance().put(key, json)
                val fragment = homeCallback.fragment
                // Mode 0 refreshes the first home tab, and any other mode refreshes the second, so
                // only the tab that shows this mode reloads.
                if (mediaType == 0) {
                    HomeFragment.getFirstTab(fragment).loadData()
                } else {
                    HomeFragment.getSecondTab(fragment).loadData()
                }
            }
        }
    }

    // Zooms only while below the maximum scale, or when zooming out
    fun onZoom(scaleFactor: Float, focusX: Float, focusY: Float) {
        val zoomAttacher = target as ZoomAttacher
        // scaleFactor is the scale for this step, with (focusX, focusY) as the focal point;
        // checkMatrix runs after every applied step.
        if (zoomAttacher.getScale() < zoomAttacher.maxScale || scaleFactor < 1.0f) {
            // The check uses the scale before this step, so one step can pass the maximum. For
            // example, at scale 2.9 with a maximum of 3.0, a factor of 1.2 is applied, while at
            // scale 3.0 a factor of 1.1 is refused and 0.9 is applied.
            zoomAttacher.matrix.postScale(scaleFactor, scaleFactor, focusX, focusY)
            zoomAttacher.checkMatrix()
        }
    }

    fun onPermissionResult(granted: Boolean) {
        // A denial closes the helper activity. A grant does nothing here: utilcode keeps the
        // pending permission list private.
        val utilsTransActivity = target as UtilsTransActivity
        if (!granted) {
            utilsTransActivity.finish()
        }
    }

    override fun onVideoInit(p0: NativeExpressADView?) {
    }

    /**
     * Cached video: the interstitial (14) and, for any other type except 15, the reward video send
     * code 60003 with the result holder. Either path creates that holder if a load has not.
     */
    override fun onVideoCached() {
        when (type) {
            14 -> {
                AdLog.d("adn onVideoCached")
                val bVar = (target as InterstitialAdHolder)
                if (bVar.callback != null) {
                    if (bVar.adHolder == null) {
                        val kVar = InterstitialHolder()
                        kVar.ad = bVar.ad
                        bVar.adHolder = kVar
                    }
                    val sparseArray = SparseArray<Any?>()
                    sparseArray.put(-99999987, 60003)
                    sparseArray.put(-99999985, null)
                    sparseArray.put(50005, bVar.adHolder)
                    bVar.callback.apply(sparseArray)
                }
            }
            // Role 15 ignores this event; its readiness is reported through onADReceive only.
            15 -> {
            }
            else -> {
                AdLog.d("adn onVideoCached")
                val sVar = (target as RewardVideoHolder)
                if (sVar.callback != null) {
                    if (sVar.adHolder == null) {
                        val rVar = AdResultHolder()
                        rVar.ad = sVar.ad
                        sVar.adHolder = rVar
                    }
                    val sparseArray2 = SparseArray<Any?>()
                    sparseArray2.put(-99999987, 60003)
                    sparseArray2.put(-99999985, null)
                    sparseArray2.put(50005, sVar.adHolder)
                    sVar.callback.apply(sparseArray2)
                }
            }
        }
    }

    override fun onVideoCached(view: NativeExpressADView?) {
    }

    /**
     * Every call gets the same EventListener object held as target, so that listener sees the
     * events of all calls made through this factory.
     */
    override fun create(call: Call): EventListener {
        return target as EventListener
    }

    /**
     * Interstitial and reward close send code 60006 to their result holder's target, and any other
     * type sends banner code 1014 to mGMAd.
     */
    override fun onADClosed() {
        when (type) {
            14 -> {
                AdLog.d("onADClose")
                val aVar = (target as InterstitialAdHolder).adHolder
                if (aVar != null) {
                    aVar.target?.let {
                        val sparseArray = SparseArray<Any?>()
                        a_2.h(60006, sparseArray, -99999987, -99999985, Void::class.java)
                        it.apply(sparseArray)
                    }
                }
            }
            15 -> {
                AdLog.d("onADClose")
                val aVar2 = (target as RewardAdHolder).adHolder
                if (aVar2 != null) {
                    aVar2.target?.let {
                        val sparseArray2 = SparseArray<Any?>()
                        a_2.h(60006, sparseArray2, -99999987, -99999985, Void::class.java)
                        it.apply(sparseArray2)
                    }
                }
            }
            else -> {
                val bVar = (target as BannerHolder)
                bVar.mGMAd?.let {
                    val sparseArray3 = SparseArray<Any?>()
                    a_2.h(1014, sparseArray3, -99999987, -99999985, Void::class.java)
                    it.apply(sparseArray3)
                }
            }
        }
    }

    /**
     * Opens the new-folder dialog from either screen. The dialog is shown before its binding is
     * read, and its confirm button is given a DispatchClickListener that carries this dispatcher,
     * the binding and the dialog. Role 6 uses code 2 and the FileActivity; any other role uses
     * code 3 and the fragment's activity.
     */
    override fun onConfirm() {

        when (type) {
            6 -> {
                val addNewFolderDialog = AddNewFolderDialog((target as FileActivity))
                addNewFolderDialog.show()
                val binding: DialogAddNewFolderBinding = addNewFolderDialog.binding
                binding.confirmView.setOnClickListener(DispatchClickListener(2, this, binding, addNewFolderDialog))
            }
            else -> {
                val addNewFolderDialog2 = AddNewFolderDialog((target as FileFragment).mActivity)
                addNewFolderDialog2.show()
                val binding2: DialogAddNewFolderBinding = addNewFolderDialog2.binding
                binding2.confirmView.setOnClickListener(DispatchClickListener(3, this, binding2, addNewFolderDialog2))
            }
        }
    }

    override fun onReward(map: MutableMap<String, Any>?) {
        a_2.v("adn onReward map = ", map)
        val aVar = (target as RewardVideoHolder).adHolder
        if (aVar != null) {
            aVar.target?.let {
                val sparseArray = SparseArray<Any?>()
                a_2.h(60007, sparseArray, -99999987, -99999985, Void::class.java)
                // The reward map is added after a_2.h fills the array, under key 50010, and it may
                // be null.
                sparseArray.put(50010, map)
                it.apply(sparseArray)
            }
        }
    }

    /**
     * Reward video load failure, reported like the onNoAD branches: code 60001 with the wrapped
     * error under key 50006, sent only when a callback is set.
     */
    override fun onError(adError: AdError?) {
        AdLog.d("adnOnError adError = $adError")
        val sVar = (target as RewardVideoHolder)
        if (sVar.callback != null) {
            val sparseArray = SparseArray<Any?>()
            sparseArray.put(-99999987, 60001)
            sparseArray.put(-99999985, null)
            sparseArray.put(50006, AdErrorWrapper(adError))
            sVar.callback.apply(sparseArray)
        }
    }

    /**
     * Forwards the dialog button index under key 8095 with code 8212, but only if an init config
     * and its init callback both exist.
     */
    override fun onButtonClick(index: Int) {
        val holder = (target as InitHolder)
        val initConfig: MediationInitConfig? = holder.initConfig
        if (initConfig != null && initConfig.initCallback != null) {
            val sparseArray = SparseArray<Any?>()
            a_2.h(8212, sparseArray, -99999987, -99999985, Void::class.java)
            sparseArray.put(8095, index)
            holder.initConfig.initCallback.apply(sparseArray)
        }
    }

    /**
     * Locks on this dispatcher, so removals from the role-29 route set are serialized with other
     * synchronized methods of the same instance.
     */
    @Synchronized
    fun removeRoute(route: Route) {
        (target as LinkedHashSet<Route>).remove(route)
    }

    override fun onRightClick(view: View?) {
    }

    /**
     * Reward video completion: code 60005 goes to the result holder's target.
     */
    override fun onVideoComplete() {
        AdLog.d("adn onVideoComplete")
        val aVar = (target as RewardVideoHolder).adHolder
        if (aVar != null) {
            aVar.target?.let {
                val sparseArray = SparseArray<Any?>()
                a_2.h(60005, sparseArray, -99999987, -99999985, Void::class.java)
                it.apply(sparseArray)
            }
        }
    }

    /**
     * Express video completion uses the same code 60005, but sends it to the ExpressVideoHolder's
     * own target rather than to a result holder.
     */
    override fun onVideoComplete(view: NativeExpressADView?) {
        AdLog.d("onVideoComplete nativeExpressADView = $view")
        val expressVideoHolder = target as ExpressVideoHolder
        if (expressVideoHolder.target != null) {
            val sparseArray = SparseArray<Any?>()
            a_2.h(60005, sparseArray, -99999987, -99999985, Void::class.java)
            expressVideoHolder.target.apply(sparseArray)
        }
    }

    /**
     * Builds a picker request that points back at this dispatcher. The config is a process-wide
     * shared object, so each call reconfigures it, and the mode of the latest call applies to
     * every request that holds it.
     */
    fun createRequest(mode: Int): PickRequest {
        val request = PickRequest(0)
        // Double-checked creation under the class lock: if two threads race, only one PickConfig
        // is made.
        if (PickConfig.instance == null) {
            synchronized(PickConfig::class.java) {
                if (PickConfig.instance == null) {
                    PickConfig.instance = PickConfig(0)
                }
            }
        }
        val config = PickConfig.instance
        // The mode is first reset to 3 and then overwritten with the given mode, so the manager
        // ends with that mode, count 9 and no extra.
        config.mode = 3
        config.maxCount = 9
        config.extra = null
        request.config = config
        config.mode = mode
        request.dispatcher = this
        return request
    }

    override fun onTitleClick(view: View?) {
    }

    /**
     * The target must be the splash activity; onSplashLoad calls this on the dispatcher it was
     * given.
     */
    fun goToMain() {
        (target as ADBaseSplashActivity).goToMainActivity()
    }

    /**
     * Leaving the app is ignored for interstitials (14). Reward sends code 60012 to its result
     * holder's target, and any other type sends banner code 1016 to mGMAd.
     */
    override fun onADLeftApplication() {
        when (type) {
            14 -> {
            }
            15 -> {
                AdLog.d("onADLeftApplication")
                val aVar = (target as RewardAdHolder).adHolder
                if (aVar != null) {
                    aVar.target?.let {
                        val sparseArray2 = SparseArray<Any?>()
                        a_2.h(60012, sparseArray2, -99999987, -99999985, Void::class.java)
                        it.apply(sparseArray2)
                    }
                }
            }
            else -> {
                val bVar = (target as BannerHolder)
                bVar.mGMAd?.let {
                    val sparseArray3 = SparseArray<Any?>()
                    a_2.h(1016, sparseArray3, -99999987, -99999985, Void::class.java)
                    it.apply(sparseArray3)
                }
            }
        }
    }

    /**
     * Wraps each loaded native ad in a fresh entry or item, keeping the list order. Each wrapper
     * is marked not disposed and given a listener bound to that wrapper. The list goes under key
     * 50015 with code 60000.
     */
    override fun onADLoaded(list: MutableList<NativeUnifiedADData>?) {
        when (type) {
            13 -> {
                AdLog.d("onADLoaded native list = $list list.size = ${list?.size ?: 0}")
                val nativeListHolder = target as NativeListHolder
                // A null list sends nothing, while an empty list still reaches the callback with
                // an empty wrapper list. Role 13 builds NativeEntry wrappers; any other role
                // builds NativeItem wrappers.
                if (nativeListHolder.callback != null && list != null) {
                    val sparseArray = SparseArray<Any?>()
                    sparseArray.put(-99999987, 60000)
                    sparseArray.put(-99999985, null)
                    val entries = ArrayList<NativeEntry>(list.size)
                    for (nativeUnifiedADData in list) {
                        val entry = NativeEntry()
                        entry.disposed = false
                        entry.eventListener = NativeEntryEventListener(entry)
                        entry.adData = nativeUnifiedADData
                        entries.add(entry)
                    }
                    sparseArray.put(50015, entries)
                    nativeListHolder.callback.apply(sparseArray)
                }
            }
            else -> {
                AdLog.d("onADLoaded native list = " + list + " list.size = " + (if (list != null) list.size else 0))
                val nativeAdHolder = target as NativeAdHolder
                if (nativeAdHolder.callback != null && list != null) {
                    val sparseArray2 = SparseArray<Any?>()
                    val items = ArrayList<NativeItem>(list.size)
                    for (nativeUnifiedADData in list) {
                        val item = NativeItem()
                        item.disposed = false
                        item.eventListener = NativeItemEventListener(item)
                        item.adData = nativeUnifiedADData
                        items.add(item)
                    }
                    sparseArray2.put(50015, items)
                    sparseArray2.put(-99999987, 60000)
                    sparseArray2.put(-99999985, null)
                    nativeAdHolder.callback.apply(sparseArray2)
                }
            }
        }
    }

    /**
     * Reward video click: code 60004 goes to the result holder's target, the same code that
     * onADClicked uses for interstitial and reward clicks.
     */
    override fun onADClick() {
        AdLog.d("adn onADClick")
        val aVar = (target as RewardVideoHolder).adHolder
        if (aVar != null) {
            aVar.target?.let {
                val sparseArray = SparseArray<Any?>()
                a_2.h(60004, sparseArray, -99999987, -99999985, Void::class.java)
                it.apply(sparseArray)
            }
        }
    }

    /**
     * Exposure for splash (19) goes to SplashHolder, and any other type is treated as an express
     * ad.
     */
    override fun onADExposed() {
        when (type) {
            19 -> {
                (target as SplashHolder).notifyOnShowAd()
            }
            else -> {
                (target as ExpressAdHolder).notifyOnShowAd()
            }
        }
    }

    override fun onRenderFail() {
    }

    /**
     * Interstitial and reward exposure send code 60009 to their result holder's target, and any
     * other type sends banner code 1008 to mGMAd.
     */
    override fun onADExposure() {
        when (type) {
            14 -> {
                AdLog.d("onADExposure")
                val aVar = (target as InterstitialAdHolder).adHolder
                if (aVar != null) {
                    aVar.target?.let {
                        val sparseArray = SparseArray<Any?>()
                        a_2.h(60009, sparseArray, -99999987, -99999985, Void::class.java)
                        it.apply(sparseArray)
                    }
                }
            }
            15 -> {
                AdLog.d("onADExposure")
                val aVar2 = (target as RewardAdHolder).adHolder
                if (aVar2 != null) {
                    aVar2.target?.let {
                        val sparseArray2 = SparseArray<Any?>()
                        a_2.h(60009, sparseArray2, -99999987, -99999985, Void::class.java)
                        it.apply(sparseArray2)
                    }
                }
            }
            else -> {
                val bVar = (target as BannerHolder)
                bVar.mGMAd?.let {
                    val sparseArray3 = SparseArray<Any?>()
                    a_2.h(1008, sparseArray3, -99999987, -99999985, Void::class.java)
                    it.apply(sparseArray3)
                }
            }
        }
    }

    /**
     * Ignored for interstitials (14). Every other type is cast to RewardAdHolder and reports code
     * 60011.
     */
    override fun onADOpened() {
        when (type) {
            14 -> {
            }
            else -> {
                AdLog.d("onADOpened")
                val aVar = (target as RewardAdHolder).adHolder
                if (aVar != null) {
                    aVar.target?.let {
                        val sparseArray2 = SparseArray<Any?>()
                        a_2.h(60011, sparseArray2, -99999987, -99999985, Void::class.java)
                        it.apply(sparseArray2)
                    }
                }
            }
        }
    }

    /**
     * Preview taps from the picker's tabs open the preview on the host activity. The all tab
     * passes 0, the photo tab 2 and the video tab 1 with the tapped position. Any other role only
     * refreshes the activity's positions and ignores the arguments.
     */
    fun onPreviewItem(position: Int, entity: Any?) {
        when (type) {
            1 -> {
                ((target as SelectAllFragment).activity as PictureSelectActivity).goPreview(0, position)
            }
            2 -> {
                ((target as SelectPhotoFragment).activity as PictureSelectActivity).goPreview(2, position)
            }
            3 -> {
                ((target as SelectVideoFragment).activity as PictureSelectActivity).goPreview(1, position)
            }
            else -> {
                (target as PictureSelectActivity).refreshAllPosition()
            }
        }
    }

    companion object {
        /**
         * Volatile so the double-checked read in getInstance sees a fully built dispatcher from
         * any thread.
         */
        @JvmField
        @Volatile
        var instance: AdEventDispatcher? = null

        /**
         * Lazily builds the shared role-0 dispatcher under the class lock. Its target is a
         * BitmapCache sized at one eighth of the heap limit; for example, a 536,870,912-byte limit
         * gives 67,108,864.
         */
        @JvmStatic
        fun getInstance(): AdEventDispatcher {
            if (instance == null) {
                synchronized(AdEventDispatcher::class.java) {
                    if (instance == null) {
                        instance = AdEventDispatcher(0).apply {
                            target = BitmapCache((Runtime.getRuntime().maxMemory() / 8L).toInt())
                        }
                    }
                }
            }
            return instance!!
        }

        /**
         * Role 26 holds the activity through a WeakReference, so this dispatcher does not keep the
         * activity alive after it is destroyed.
         */
        @JvmStatic
        fun ofActivity(activity: Activity): AdEventDispatcher {
            return AdEventDispatcher(26).apply {
                target = WeakReference(activity)
            }
        }
    }
}
