/*
 * Runs one of two deferred jobs, chosen by the id its constructor sets: 0 predicts the app event
 * for a clicked card view, and 1 forwards four values to k50.b. Each constructor packs its
 * arguments into params in a fixed order, and run casts them back by index, so both orders must
 * match. The click path turns view data and button text into features, runs the model, stores the
 * first predicted label under the path id and passes any label other than "other" to
 * CardClickListener.
 */
package app.events

import app.ml.ModelInference
import app.report.ErrorReporter
import app.sdk.SdkConfig
import com.facebook.internal.d0_2
import com.yandex.mobile.ads.impl.af1
import com.yandex.mobile.ads.impl.g2_2
import com.yandex.mobile.ads.impl.k50
import com.yandex.mobile.ads.impl.ve1
import org.json.JSONObject
import java.util.Locale

class DispatchTask : Runnable {
    val id: Int
    /**
     * Holds the constructor arguments by position. run reads them back with `as` casts that sit
     * outside any try for id 0, so a mismatched order throws ClassCastException on the executing
     * thread.
     */
    val params: Array<out Any?>

    constructor(viewData: JSONObject, buttonText: String, listener: CardClickListener, pathId: String) {
        this.id = 0
        this.params = arrayOf(viewData, buttonText, listener, pathId)
    }

    constructor(owner: k50, adResponse: af1, listener: ve1, adConfiguration: g2_2) {
        this.id = 1
        this.params = arrayOf(owner, adResponse, listener, adConfiguration)
    }

    override fun run() {
        when (id) {
            0 -> {
                val viewData = params[0] as JSONObject
                val buttonText = params[1] as String
                val listener = params[2] as CardClickListener
                val pathId = params[3] as String
                // The whole click path is skipped while ErrorReporter marks CardClickListener as
                // disabled. Throwables that are not Exceptions, and so pass the inner handler, are
                // reported against that class.
                if (!ErrorReporter.isDisabled(CardClickListener::class.java)) {
                    try {
                        try {
                            // Predicts the app event of the clicked view and records it
                            val appName = (d0_2.m(SdkConfig.getApplicationContext()) as String)
                                .lowercase(Locale.getDefault())
                            val dense = PredictionFeatures.getDenseFeatures(viewData, appName)
                            val textFeature = PredictionFeatures.getTextFeature(buttonText, listener.screenName, appName)
                            // Without dense features no inference runs and nothing is stored; the
                            // text feature alone is not used.
                            if (dense != null) {
                                val predicted = ModelInference.predict(
                                    ModelInference.Task.MTML_APP_EVENT_PREDICTION,
                                    arrayOf(dense),
                                    arrayOf(textFeature)
                                )
                                if (predicted != null) {
                                    val event = predicted[0]
                                    PredictionStore.add(pathId, event)
                                    if (event != "other") {
                                        CardClickListener.handlePrediction(event, buttonText, dense)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // prediction failures are ignored
                        }
                    } catch (e: Throwable) {
                        ErrorReporter.report(e, CardClickListener::class.java)
                    }
                }
            }
            else -> k50.b(params[0] as k50, params[1] as af1, params[2] as ve1, params[3] as g2_2)
        }
    }
}
