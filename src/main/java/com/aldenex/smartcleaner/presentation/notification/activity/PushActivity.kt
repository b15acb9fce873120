/*
 * Shows a prompt as a small window at the center or bottom of the screen, filled from
 * PushUiConfig's current optimizeMode. onCreate raises PredictionFeatures.isPushShowing and builds
 * the content. It wires the close view and a title tap that restarts MainActivity with the mode's
 * extras. onStart places the window and animates it in after a delay, and onStop clears the flag
 * and finishes.
 */
package com.aldenex.smartcleaner.presentation.notification.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import com.aldenex.smartcleaner.R
import com.aldenex.smartcleaner.presentation.activity.MainActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.notify.WidgetDataRefresher
import prediction.PredictionFeatures
import app.push.ActivityBackCallback
import app.push.BasePushActivity
import app.push.FillAfterAnimationListener
import push.PushClickListener
import app.push.PushEntryAnimator
import app.feature.model.Alignment as PushPosition
import app.push.PushUiConfig

class PushActivity : BasePushActivity() {

    /**
     * The first access must follow setContentView, because the lazy caches whatever findViewById
     * returns at that moment.
     */
    val container by lazy { findViewById<ViewGroup>(R.id.container) }
    val root: View get() = container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PredictionFeatures.isPushShowing = true
        supportActionBar?.hide()
        onBackPressedDispatcher.addCallback(this, onBackPressed = ActivityBackCallback.INSTANCE as OnBackPressedCallback.() -> Unit)
        WidgetDataRefresher(application).refresh()
        setContentView(R.layout.activity_push)

        // Inflating against container with attachToRoot false gives the view container's layout
        // params without attaching it, so addView attaches it exactly once.
        val view = LayoutInflater.from(this).inflate(PushUiConfig.layoutTop, container, false)
        container.addView(view)

        // These lookups run on first access, by which point the inflated layout is already in the
        // hierarchy.
        val pushClose by lazy { findViewById<View>(R.id.pushClose) }
        val pushTitle by lazy { findViewById<TextView>(R.id.pushTitle) }
        val pushIcon by lazy { findViewById<ImageView>(R.id.pushIcon) }
        val pushMessage by lazy { findViewById<TextView>(R.id.pushMessage) }
        val pushDetail by lazy { findViewById<TextView>(R.id.pushDetail) }

        pushClose.setOnClickListener(PushEntryAnimator(this))

        // NEW_TASK with CLEAR_TASK clears any existing task, so MainActivity starts as the root of
        // a fresh one. FEATURE_TYPE and push_open both carry the mode's kind.
        val intent = Intent(
            this, MainActivity::class.java
        ).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra("FEATURE_TYPE", PushUiConfig.optimizeMode.kind)
            putExtra("NOTIFICATION_ID", PushUiConfig.optimizeMode.iconRes)
            putExtra("place", "push")
            putExtra("push_open", PushUiConfig.optimizeMode.kind)
        }

        pushTitle.text = getString(PushUiConfig.optimizeMode.titleRes)
        pushTitle.setOnClickListener(PushClickListener(this, intent))
        // iconRes serves both as the icon resource here and as the NOTIFICATION_ID extra
        // above.
        pushIcon.setImageResource(PushUiConfig.optimizeMode.iconRes)
        pushMessage.text = getString(PushUiConfig.optimizeMode.descriptionRes)
        pushDetail.text = getString(PushUiConfig.optimizeMode.labelRes)
    }

    override fun onStart() {
        window.apply {
            attributes.apply {
                // This when is an expression with no else branch, so a new Alignment value will
                // not compile until it is mapped here.
                gravity = when (PushUiConfig.position) {
                    PushPosition.Center -> Gravity.CENTER
                    PushPosition.Bottom -> Gravity.BOTTOM
                }
            }
            // NOT_TOUCH_MODAL passes touches outside this window to the windows behind it, and
            // NO_LIMITS lets the window extend past the screen edges. With full width and wrapped
            // height, the prompt is a strip rather than a full page.
            addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }

        // Runs in lifecycleScope, so the delayed animation is cancelled if the activity is
        // destroyed first.
        lifecycleScope.launch {
            delay(200L)
            val id = when (PushUiConfig.position) {
                PushPosition.Center -> R.anim.push_fade_in
                PushPosition.Bottom -> R.anim.push_slide_in_bottom
            }
            container.apply {
                startAnimation(
                    AnimationUtils
                        .loadAnimation(this@PushActivity, id)
                        .apply { setAnimationListener(FillAfterAnimationListener()) })
            }
        }

        super.onStart()
    }

    override fun onStop() {
        PredictionFeatures.isPushShowing = false
        // Finishing on stop means that leaving the screen, for example by pressing Home, dismisses
        // the prompt rather than keeping it in the back stack.
        finish()
        super.onStop()
    }

    // Activity transitions are always disabled
    override fun overridePendingTransition(enterAnim: Int, exitAnim: Int) {
        super.overridePendingTransition(0, 0)
    }
}
