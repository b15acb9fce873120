/*
 * Helpers for the time widget. renderWidgetBitmap draws a percentage into a bitmap through an
 * off-screen state icon layout. pinWidget asks the launcher to pin the widget with a preview.
 * createPendingIntent opens MainActivity on a chosen tool. The JvmName exposes these top-level
 * functions to Java as static methods of WidgetUtils.
 */
@file:JvmName("WidgetUtils")

package com.aldenex.smartcleaner.presentation.screen.widget.widget_provider

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import androidx.viewbinding.ViewBindings
import com.aldenex.smartcleaner.R
import com.aldenex.smartcleaner.presentation.activity.MainActivity
import com.aldenex.smartcleaner.presentation.view.StateView
import datamanager.ToolType

fun renderWidgetBitmap(context: Context, percent: Int): Bitmap {
    // Inflated without a parent, because the view is only drawn off-screen and never attached.
    val view = LayoutInflater.from(context).inflate(R.layout.widget_state_icon, null, false)
    // Fails fast, naming the resource, if the layout lacks the state view.
    val stateView = ViewBindings.findChildViewById<StateView>(view, R.id.stateView)
        ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(R.id.stateView)
        )
    val layout = view as ConstraintLayout

    val width = 0
    val height = 0

    // UNSPECIFIED ignores the zero sizes and lets the layout take its natural size.
    layout.measure(
        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.UNSPECIFIED)
    )

    // Laying out at the origin with the measured size gives drawToBitmap a non-zero area.
    layout.layout(
        0, 0,
        layout.measuredWidth,
        layout.measuredHeight
    )

    // The percentage is applied after layout and before drawing, so the bitmap shows it.
    stateView.setState(percent, false)

    return layout.drawToBitmap()
}

/**
 * requestPinAppWidget exists only from API 26. The preview uses the pinning colours from
 * createRemoteViews.
 */
@RequiresApi(26)
fun pinWidget(context: Context) {
    val appWidgetManager = ContextCompat.getSystemService(context, AppWidgetManager::class.java)
    val componentName = ComponentName(
        context, WidgetTime::class.java
    )
    val remoteViews = WidgetTime.createRemoteViews(
        context, true
    )

    val previewBundle = Bundle().apply {
        putParcelable(AppWidgetManager.EXTRA_APPWIDGET_PREVIEW, remoteViews)
    }

    // No callback is passed. If the service lookup returned null, nothing happens.
    appWidgetManager?.requestPinAppWidget(componentName, previewBundle, null)
}

/**
 * The request code comes from type.hashCode(). Each tool therefore gets its own PendingIntent
 * instead of one shared intent whose extras would collide.
 */
fun createPendingIntent(context: Context, type: ToolType): PendingIntent {
    val intent = Intent(context, MainActivity::class.java).apply {
        // NEW_TASK is required to start an activity from a widget; CLEAR_TASK makes MainActivity
        // start in a new task that carries these extras.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        putExtra("FEATURE_TYPE", type)
        putExtra("place", "widget")
    }

    return PendingIntent.getActivity(
        context,
        type.hashCode(),
        intent,
        if (Build.VERSION.SDK_INT >= 31) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
    )
}
