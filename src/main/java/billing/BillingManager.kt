/*
 * Tracks whether the user holds a premium subscription and publishes subscription prices for the
 * UI. Purchase updates come in through onPurchasesUpdated, and subscription lookups start from
 * queryPurchases; the premium outcome ends in setPurchaseStatus. Within this class, only
 * setPurchaseStatus writes the stored "purchaseStatus" flag, premiumLiveData, premiumStateFlow,
 * premiumStatus and purchased. Prices come from queryProductDetails or the older querySkuDetails.
 * Both post into the same subsDetailsLiveData, so the query that finishes last decides what
 * getSubsDetails shows.
 */
package billing

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.querySkuDetails
import kotlinx.coroutines.flow.Flow
import com.yandex.metrica.YandexMetrica
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import prefs.PrefsHelper
import tracking.AnalyticsTracker

class BillingManager(context: Context,purchaseListener: AnalyticsTracker) {
    /**
     * Stays null until it is assigned from outside, and queryPurchases does nothing while it is
     * null; the other query methods take their client as a parameter instead.
     */
    @JvmField var billingClient: BillingClient? = null
    /**
     * Holds the last value passed to setPurchaseStatus. isPremium and isFreePlan read this
     * in-memory flag rather than the stored preference, so it is false on a new instance until a
     * status is set.
     */
    var purchased =false
    val purchaseListener:AnalyticsTracker = purchaseListener
    private val preferencesHelper by lazy { PrefsHelper.getInstance(context) }
    /**
     * Chooses which listener queryPurchases gives to queryPurchasesAsync; both choices query
     * "subs".
     */
    @JvmField var useSubsCallbacks = true
    val skuDetailsLiveData by lazy { MutableLiveData<List<SkuDetails>>() }
    val productDetailsLiveData by lazy { MutableLiveData<List<ProductDetails>>() }
    /**
     * Private, so callers only get it read-only through getSubsDetails, prices and productState.
     */
    private val subsDetailsLiveData by lazy { MutableLiveData<List<ProductInfo>>() }
    /**
     * The same premium value is exposed as LiveData here and as a StateFlow below;
     * setPurchaseStatus updates both, so observers of either agree.
     */
    val premiumLiveData = MutableLiveData(false)
    val premiumStateFlow = MutableStateFlow(false)
    private val purchaseUpdateListener =  PurchasesUpdateListener(this)
    val billingStateListener =  CancelTimeoutListener(this)

    // Names the app's screens use for the members above.
    val premiumState: Flow<Boolean> get() = premiumStateFlow
    val isPremium: Boolean get() = purchased
    val purchasesListener: PurchasesUpdatedListener get() = purchaseUpdateListener
    val purchaseResults: LiveData<Boolean> get() = premiumLiveData
    /**
     * Returns the same LiveData as purchaseResults.
     */
    val purchaseResult: LiveData<Boolean> get() = premiumLiveData
    fun isFreePlan() = !isPremium
    /**
     * The JvmName avoids a JVM signature clash with the generated setter of the purchased
     * property, which would also be setPurchased(Boolean).
     */
    @JvmName("setPurchasedStatus") fun setPurchased(isPremium: Boolean) = setPurchaseStatus(isPremium)
    fun prefs() = getPreferences()
    /**
     * prices and productState both return the LiveData from getSubsDetails.
     */
    fun prices() = getSubsDetails()
    fun productState() = getSubsDetails()

    // Purchases may have changed while the app was away, so they are queried again.
    fun onAppResumed() = queryPurchases()



    /**
     * Only a response code of OK with a non-null list changes anything; any other result leaves
     * the premium status as it was.
     */
    fun onPurchasesUpdated(
        billingClient: BillingClient,
        result: BillingResult,
        purchases: MutableList<Purchase>?
    ) {

        purchases?.forEach {


        }
        // Обрабатываем покупки
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            if (purchases != null) {

                // Each purchase runs on its own coroutine. With several purchases, the final
                // status is whichever coroutine calls setPurchaseStatus last.
                purchases.forEach { purchase ->


                    // Launch a coroutine on the IO thread for each purchase
                    CoroutineScope(Dispatchers.IO).launch {
                        // 1 = purchased, 2 = pending
                        val purchaseState = purchase.purchaseState

                        when (purchaseState) {
                            1 -> {
                                // An unacknowledged purchase becomes premium only once
                                // acknowledgement returns OK; if acknowledgement fails, the status
                                // is left untouched.
                                if (!purchase.isAcknowledged) {
                                    // Handle purchase that hasn't been acknowledged yet
                                    val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                                        .setPurchaseToken(purchase.purchaseToken)

                                    withContext(Dispatchers.IO) {
                                        val acknowledgeResult = billingClient.acknowledgePurchase(
                                            acknowledgePurchaseParams.build()
                                        )
                                        if (acknowledgeResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                            setPurchaseStatus(true)
                                        }
                                    }
                                } else {
                                    // For an already acknowledged purchase, auto-renewal decides
                                    // the result: a purchased subscription with isAutoRenewing
                                    // false is stored as not premium.
                                    val isPremium: Boolean = purchase.isAutoRenewing
                                    setPurchaseStatus(isPremium)
                                }
                            }

                            // Pending and unknown states both clear premium, so a payment still in
                            // progress grants no access.
                            2 -> {
                                // Handle pending purchase
                                setPurchaseStatus(false)
                            }

                            else -> {
                                // Handle other purchase states (if any)
                                setPurchaseStatus(false)
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Requests details for the four subscription ids and publishes them twice, once as the raw
     * list and once as ProductInfo items for display.
     */
    suspend fun queryProductDetails( billingClient: BillingClient) {
        // Формируем запросы на детали продукта
        val products = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("premium_month")
                .setProductType("subs")
                .build(),
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("premium_quarter")
                .setProductType("subs")
                .build(),
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("premium_year")
                .setProductType("subs")
                .build(),
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("premium_week")
                .setProductType("subs")
                .build()
        )

        // Создаем параметры запроса
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(products) // Устанавливаем список продуктов
            .build()

        // Выполняем суспендируемый запрос на детали продуктов
        val productDetailsResult = withContext(Dispatchers.IO) {
            billingClient.queryProductDetails(queryProductDetailsParams)
        }
        productDetailsLiveData.postValue(productDetailsResult.productDetailsList)
        // The price is the formatted price of the first pricing phase of the first offer, and a
        // product without offer details maps to a null price. A null list from the store posts
        // null to both LiveData.
        subsDetailsLiveData.postValue(productDetailsResult.productDetailsList?.map {
            ProductInfo(
                price = it.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice,
                title = it.productId
            )
        })

    }


    /**
     * Results are delivered to the chosen listener, not returned from this method.
     */
    fun queryPurchases() {
        // Получение текущих подписок
        billingClient?.let { client ->
            if (useSubsCallbacks) {
                val purchasesUpdatedListener = SkuPurchasesListener(this, client)
                client.queryPurchasesAsync("subs", purchasesUpdatedListener)
            } else {
                val purchaseHistoryListener = ProductPurchasesListener(this, client)
                client.queryPurchasesAsync("subs", purchaseHistoryListener)
            }
        }
     }
    /**
     * Covers the same four ids through SkuDetails, and its output replaces whatever
     * queryProductDetails last posted to subsDetailsLiveData.
     */
    suspend fun querySkuDetails(billingClient: BillingClient) {

        // Убедитесь, что передаете правильный тип продукта (SUBSCRIPTION или INAPP)
        val skuList = ArrayList<String>()
        skuList.add("premium_month")
        skuList.add("premium_quarter")
        skuList.add("premium_year")
        skuList.add("premium_week")


        val getSkuDetailsParams = SkuDetailsParams.newBuilder()

            .setSkusList(skuList)
            .setType("subs")

        val skuDetailsResult = withContext(Dispatchers.IO) {
            billingClient.querySkuDetails(getSkuDetailsParams.build())
        }
        // postValue can be called from any thread, unlike setValue.
        skuDetailsLiveData.postValue(skuDetailsResult.skuDetailsList)
        subsDetailsLiveData.postValue(skuDetailsResult.skuDetailsList?.map {
            // Uses the SKU's display price and id, so the UI gets the same ProductInfo shape from
            // either query.
            ProductInfo(
                price = it.price,
                title = it.sku
            )
        })

    }
    /**
     * The stored flag is read before it is overwritten, so the event fires only on a false-to-true
     * change. For example, stored false with isPremium true reports "paywall_trial", while stored
     * true with true, or any call with false, reports nothing.
     */
    fun setPurchaseStatus(isPremium: Boolean) {
        val preferences = getPreferences()
        Log.w("SharedPrefUrils", "purchaseStatus get: ")
        // A null prefs object counts as a stored false.
        if (!(preferences.prefs?.getBoolean("purchaseStatus", false) ?: false) && isPremium) {
            // Any exception from the analytics call is swallowed, so it cannot stop the status
            // update below.
            try{
                YandexMetrica.reportEvent("paywall_trial")
            }catch ( e: Throwable) {

            }


        }
        val preferencesForWrite = getPreferences()
        Log.w("SharedPrefUrils", "purchaseStatus set: ")
        // apply writes asynchronously, and the in-memory values below change without waiting for
        // it.
        preferencesForWrite.prefs?.edit()?.putBoolean("purchaseStatus", isPremium)?.apply()
        // Posting lets this run from the IO coroutines in onPurchasesUpdated. LiveData observers
        // receive the value later on the main thread, while premiumStateFlow and purchased change
        // at once.
        premiumLiveData.postValue(isPremium)
        premiumStateFlow.value = isPremium
        premiumStatus=isPremium
        purchased =isPremium
    }

    fun getPreferences(): PrefsHelper {
        return preferencesHelper
    }

    fun getSubsDetails(): LiveData<List<ProductInfo>> {
        return subsDetailsLiveData
    }

    companion object {
        /**
         * Static for Java callers and shared by every instance, so it reflects the latest
         * setPurchaseStatus call on any BillingManager.
         */
        @JvmField var premiumStatus = false

    }





}
