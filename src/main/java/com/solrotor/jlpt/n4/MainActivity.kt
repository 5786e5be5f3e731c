/*
 * Builds the single activity: toolbar, bottom navigation bound to the nav graph, and the
 * activity-scoped SharedViewModel. onCreate then subscribes to the view model's database LiveData.
 * Each posted list is copied into the view model, and settings and purchases also trigger a
 * recompute. Last, it requests consent information, which may show a consent form. Ads start at
 * once if consent already allows them, and the shared mobileAdsStarted flag keeps
 * MobileAds.initialize from running twice.
 */
package com.solrotor.jlpt.n4

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.listeners.ConsentUpdateListener
import app.listeners.FavSentenceObserver
import app.listeners.MainActivityListObserver
import app.listeners.NavDestinationListener
import app.listeners.PurchaseObserver
import app.listeners.TestDetailObserver
import app.listeners.FallbackNavigateUpListener
import app.viewmodel.SharedViewModel
import com.google.android.gms.ads.MobileAds
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The start: the five tabs under one action bar, the activity-scoped SharedViewModel fed by the
 * database observers, and the consent request that starts Mobile Ads once.
 */
class MainActivity : AppCompatActivity() {
    lateinit var viewModel: SharedViewModel
    lateinit var consentInformation: ConsentInformation
    /**
     * getAndSet returns the old value, so only the first caller to find it false goes on to
     * initialize Mobile Ads.
     */
    @JvmField
    val mobileAdsStarted = AtomicBoolean(false)
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setSupportActionBar(findViewById(R.id.toolbar))
        viewModel = ViewModelProvider(this).get(SharedViewModel::class.java)

        val navView = findViewById<BottomNavigationView>(R.id.nav_view)!!
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // These five destinations count as top level, so no Up arrow is shown on them. The
        // fallback listener answers false when the graph cannot handle Up.
        appBarConfiguration = AppBarConfiguration.Builder(R.id.bt_start_h01, R.id.bt_start_h02, R.id.bt_start_h03,
                R.id.bt_start_h04, R.id.bt_start_h05).setFallbackOnNavigateUpListener(FallbackNavigateUpListener(AlwaysFalseProvider))
            .build()
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
        NavigationUI.setupWithNavController(navView, navController)
        navController.addOnDestinationChangedListener(NavDestinationListener(this, navView))

        // The list is stored before loadSettings runs, so the load reads the newly posted
        // settings.
        viewModel.settingsLiveData.observe(this) {
            viewModel.settingsList = it
            viewModel.loadSettings()
        }
        // updateFavoriteLimit runs after purchaseRecords is replaced, so it reads the current
        // purchases.
        viewModel.purchaseRecordsLiveData.observe(this) {
            viewModel.purchaseRecords = it
            viewModel.updateFavoriteLimit()
        }
        viewModel.dateRecordsLiveData.observe(this, TestDetailObserver(this, 0))
        viewModel.hp0102RecordsLiveData.observe(this, MainActivityListObserver(this))
        viewModel.hp0104RecordsLiveData.observe(this, FavSentenceObserver(this, 0))
        viewModel.hp0105RecordsLiveData.observe(this, PurchaseObserver(this))
        viewModel.hp0106RecordsLiveData.observe(this) { viewModel.hp0106Records = it }

        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        consentInformation.requestConsentInfoUpdate(this, ConsentRequestParameters.Builder().build(),
            { UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, ConsentUpdateListener(this)) },
            { Log.w("ContentValues", String.format("%s: %s", it.errorCode, it.message)) })
        // This check uses whatever consent is already known; the request above completes later and
        // its form is handled by ConsentUpdateListener.
        if (consentInformation.canRequestAds() && !mobileAdsStarted.getAndSet(true)) {
            MobileAds.initialize(this)
        }
    }

    /**
     * If the nav graph cannot go up, the activity's own up handling is tried.
     */
    override fun onSupportNavigateUp(): Boolean =
        NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp()

    /** Never handles an up navigation that the navigation graph does not handle. */
    object AlwaysFalseProvider : () -> Boolean {
        override fun invoke() = false
    }
}
