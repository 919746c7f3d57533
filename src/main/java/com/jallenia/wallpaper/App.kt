/*
 * Sets up the application process and answers the AppConfig and AppStatus queries. onCreate starts
 * storage, splash, download, configuration, certificate, network and settings components, then
 * registers receivers and a daily date callback. Identity values such as app ID, channel, version,
 * app key and server URL come from appDelegate. Ad decisions combine SplashManager, CertManager,
 * SQAdManager and DailyAdManager. The class also owns one application-wide ViewModelStore, keeps
 * the font scale at 1.0, and lets Glide release memory when the system asks.
 */
package com.jallenia.wallpaper

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDex
import com.bumptech.glide.Glide
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.config.AdConfig
import com.jallenia.wallpaper.config.ConfigManager
import com.jallenia.wallpaper.util.AriaDownloadManagement
import com.jallenia.wallpaper.util.CommonUtil
import com.tencent.mmkv.MMKV
import unnamed.AppConfig
import unnamed.AppDelegate
import unnamed.AppStatus
import unnamed.CertManager
import unnamed.DailyAdManager
import unnamed.LogUtils
import unnamed.NetworkInitializer
import unnamed.ReceiverRegistrar
import unnamed.SettingsLoader
import unnamed.SplashManager
import unnamed.ThirdPartyInitializer

class App : Application(), ViewModelStoreOwner, AppConfig, AppStatus {
    /**
     * Held only in memory and set by agreePrivacy, so each new process starts at false again.
     */
    private var privacyAgreed = false
    private val appDelegate = AppDelegate()

    private val certAssetPath = "com.cszswallpaper.beauty.cert.pem"

    companion object {
        /**
         * Assigned the application context at the start of onCreate; because it is lateinit,
         * reading it earlier throws UninitializedPropertyAccessException.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var globalContext: Context
    }

    override fun isAdLimited(): Boolean {
        return DailyAdManager.isLimitReached()
    }

    /**
     * Created in onCreate, so viewModelStore must not be read before onCreate has run.
     */
    private lateinit var mAppViewModelStore: ViewModelStore

    override fun agreePrivacy() {
        privacyAgreed = true
    }


    override fun getAdConfig(context: Context): AdConfig {
        return appDelegate.getAdConfig(context)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs right after super.attachBaseContext and before onCreate, so classes kept in
        // secondary dex files can be loaded once onCreate starts.
        MultiDex.install(this)
    }

    override fun getAppId(): String {
        return appDelegate.getAppId()
    }

    override fun getChannel(): String {
        return appDelegate.getChannel()
    }

    override fun getResources(): Resources {
        var res: Resources = super.getResources()
        val configuration = res.configuration
        // Undoes any system font size setting so text keeps its designed size; for example, a
        // fontScale of 1.3 is set back to 1.0 and the configuration is reapplied with the current
        // display metrics.
        if (configuration.fontScale != 1.0f) { //非默认值
            configuration.fontScale = 1.0f
            res.updateConfiguration(configuration, res.displayMetrics)
        }
        return res
    }

    override fun getVersion(): String {
        return appDelegate.getVersion()
    }

    override val viewModelStore: ViewModelStore
        get() = mAppViewModelStore

    override fun getServerUrl(): String {
        return appDelegate.getServerUrl()
    }

    override fun isDebug(): Boolean {
        return appDelegate.isDebug()
    }

    override fun isSplashEnabled(): Boolean {
        // Splash needs both the SplashManager switch and a valid certificate; if either is false,
        // splash is off.
        if (!SplashManager.instance().isSplashEnabled()) return false
        return CertManager.isCertValid()
    }

    override fun isTestMode(): Boolean {
        return false
    }

    override fun shouldShowAd(): Boolean {
        // For example, this is true when splash is off, ads are not limited to splash only, and
        // the daily limit is not reached; an enabled splash alone makes it false.
        return (!isSplashEnabled() && !SQAdManager.isOnlySplashAd()) && !isAdLimited()
    }

    override fun getAppName(): String {
        return appDelegate.getAppName()
    }

    override fun getAppKey(): String {
        return appDelegate.getAppKey()
    }

    override fun isPrivacyAgreed(): Boolean {
        return privacyAgreed
    }

    override fun onCreate() {
        super.onCreate()
        // Set before the initializers below run, so globalContext is available from here on.
        globalContext=applicationContext
        mAppViewModelStore = ViewModelStore()
        // MMKV.initialize has to run before any MMKV instance is opened.
        MMKV.initialize(this)
        SplashManager.init(this)
        AriaDownloadManagement.getInstance().apply {
            initDownload(this@App)
        }
        ConfigManager.instance().init(this)
        ThirdPartyInitializer.init(this,this)

        // Hands the certificate asset path to CertManager, whose isCertValid result takes part in
        // isSplashEnabled.
        CertManager.init(certAssetPath)

        // 1. 预先生成并保存随机数字
        CommonUtil.saveRandomNumbersToLocal()

        NetworkInitializer.instance().init(this)
        SettingsLoader.instance().loadSettings()

        ReceiverRegistrar.registerReceiver(this)

        // Each date change reported to this callback runs DailyAdManager.onDateChanged, and
        // isAdLimited reads DailyAdManager.isLimitReached.
        DailyAdManager.registerDateCallback {
            DailyAdManager.onDateChanged()
        }

    }

    /**
     * 内存低
     */
    override fun onLowMemory() {
        super.onLowMemory()
        LogUtils.d("onLowMemory")
        Glide.get(this).clearMemory()
    }

    /**
     * 内存低
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        LogUtils.d("onTrimMemory")

        // When the UI is hidden, the whole Glide memory cache is cleared; trimMemory still
        // receives every level, this one included.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory()
        }
        Glide.get(this).trimMemory(level)
    }

}
