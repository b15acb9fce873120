/*
 * A custom frame layout that inflates an icon-grid progress layout and runs its animations. One
 * part is a progress-bar animator kept in the animator field. The other part is view animations on
 * the dotted line, the gear and six image slots: three internal and three external, chosen through
 * getImageView. startProgressAnimation starts the dotted-line and gear animations, replaces the
 * progress callback, cancels any earlier animator and stores the new one. Pause, resume and detach
 * then act on that stored animator together with the root's view animations. The companion
 * functions give Java callers fixed-argument routes into the same two start methods.
 */
package com.aldenex.smartcleaner.presentation.view

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.annotation.AnimRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.animation.AnimatedView
import app.animation.EmptyAnimationListener
import app.animation.EmptyAnimationListenerAlt
import app.animation.ImageAnimationListener
import app.animation.WorkProgressAnimationEnd
import com.aldenex.smartcleaner.R
import app.ui.binding.IconGridProgressBinding
import extensions.addProgressCallback
import extensions.animateProgress
import extensions.clearAnimations
import extensions.createEaseInInterpolator
import extensions.pauseAnimations
import extensions.progressCallbacks
import extensions.resumeAnimations

/**
 * The two-argument constructor is the one the layout inflater calls when this view is declared in
 * XML.
 */
class WorkViewAnimation constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs), AnimatedView {
    lateinit var binding: IconGridProgressBinding

    init {
        // binding is assigned inside also before the root is added, so every member can read it
        // once construction ends.
        addView(
            IconGridProgressBinding
                .inflate(LayoutInflater.from(context))
                .also { binding = it }
                .root
        )
    }

    // imagePosition: 1 = internal, 2 = external; imageNumber: 1 = one, 2 = two, 3 = three
    fun getImageView(imagePosition: Int, imageNumber: Int): AppCompatImageView {
        // For example, getImageView(2, 3) returns imageThreeExternal, while (1, 4) or (3, 1)
        // throws NoWhenBranchMatchedException.
        return when (imagePosition) {
            1 -> {
                when (imageNumber) {
                    1 -> binding.imageOneInternal
                    2 -> binding.imageTwoInternal
                    3 -> binding.imageThreeInternal
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            2 -> {
                when (imageNumber) {
                    1 -> binding.imageOneExternal
                    2 -> binding.imageTwoExternal
                    3 -> binding.imageThreeExternal
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun pauseAnimation() {
        // animator is null before the first start and after detach, so only the view animations
        // are paused then.
        animator?.pause()
        binding.root.pauseAnimations()
    }

    fun resumeAnimation() {
        animator?.resume()
        binding.root.resumeAnimations()
    }

    fun startProgressAnimation(
        durationMillis: Long,
        progress: Int = binding.progressBar.progress,
        onProgress: ((Int) -> Unit)? = null,
        onEnd: (Animator) -> Unit = {},
    ) {
        val dottedLine: View = binding.dottedLine
        val dottedLineInterpolator = LinearInterpolator()
        // Both this animation and the gear's use a fixed 5000 ms linear run, whatever
        // durationMillis is passed.
        AnimationUtils.loadAnimation(dottedLine.context, R.anim.icon_anim_one)
            .apply {
                setAnimationListener(EmptyAnimationListener())
                duration = 5000L
                interpolator = dottedLineInterpolator
            }
            .also { dottedLine.startAnimation(it) }

        val gear: View = binding.gear
        val gearInterpolator = LinearInterpolator()
        AnimationUtils.loadAnimation(gear.context, R.anim.icon_anim_two)
            .apply {
                setAnimationListener(EmptyAnimationListenerAlt())
                duration = 5000L
                interpolator = gearInterpolator
            }
            .also { gear.startAnimation(it) }

        // When a callback is given, the one already registered for this progress bar is removed
        // first, so repeated starts leave a single callback; a null onProgress keeps the existing
        // one.
        onProgress?.apply {
            progressCallbacks.remove(binding.progressBar)
            binding.progressBar.addProgressCallback(onProgress)
        }

        // Listeners are stripped before cancel because Animator.cancel notifies onAnimationEnd,
        // which would otherwise run the previous onEnd.
        animator?.apply { removeAllListeners() }?.also { it.cancel() }
        // This passes progress + 250, progress and half the duration, while the end handler gets
        // the full duration and onEnd. For example, durationMillis 4000 with progress 100 passes
        // 350, 100 and 2000 ms.
        animator = binding.progressBar.animateProgress(
            progress + 250,
            progress,
            durationMillis / 2,
            createEaseInInterpolator(this),
            WorkProgressAnimationEnd(this, durationMillis, onEnd) as (Animator) -> Unit
        )
    }

    /**
     * This is exposed as a plain Java field and is the only animator reference that pause, resume
     * and detach touch.
     */
    @JvmField
    var animator: Animator? = null

    /**
     * Listeners are removed before cancel so onEnd is not delivered for a detached view, and the
     * field is nulled so later pause or resume calls skip it.
     */
    override fun onDetachedFromWindow() {
        progressCallbacks.remove(binding.progressBar)
        binding.root.clearAnimations()
        animator?.apply { removeAllListeners() }?.also { it.cancel() }
        animator = null
        super.onDetachedFromWindow()
    }

    /**
     * Invalid position or number values throw from getImageView before any image is set.
     */
    fun setImageResourceAt(@DrawableRes dw: Int, imagePosition: Int, imageNumber: Int) {
        getImageView(imagePosition, imageNumber).setImageResource(dw)
    }

    fun setImageSize(width: Int, height: Int, imagePosition: Int) {
        // Only the second image of the given position is resized. Its params are cast as
        // ConstraintLayout params for position 2 and as FrameLayout params otherwise, so a
        // differently parented view throws ClassCastException.
        val childView: View = getImageView(imagePosition, 2)

        val params = (if (imagePosition == 2) {
            childView.layoutParams as ConstraintLayout.LayoutParams
        } else {
            childView.layoutParams as FrameLayout.LayoutParams
        })
        params.width = width
        params.height = height
        // Reassigning the params makes the view request a new layout, so the new size takes
        // effect.
        childView.layoutParams = params
    }

    fun startImageAnimation(
        @AnimRes animDw: Int,
        durationMillis: Long = 0L,
        imagePosition: Int,
        imageNumber: Int,
        interpolatorAnimation: Interpolator = LinearInterpolator(),
        startOffset: Long = 0L,
        onStart: (View) -> Unit = {},
        onRepeat: (View) -> Unit = {},
        onEnd: (View) -> Unit = {},
    ) {
        val imageView = getImageView(imagePosition, imageNumber)
        // The listener is given the callbacks, the image view, the start offset, this view and
        // every start argument.
        AnimationUtils.loadAnimation(imageView.context, animDw)
            .apply {
                setAnimationListener(
                    ImageAnimationListener(
                        onStart,
                        imageView,
                        onRepeat,
                        imageView,
                        onEnd,
                        imageView,
                        startOffset,
                        this@WorkViewAnimation,
                        animDw,
                        durationMillis,
                        imagePosition,
                        imageNumber,
                        interpolatorAnimation,
                        onStart,
                        onRepeat
                    )
                )

                // A duration of zero or less, such as the default 0L, keeps the duration set in
                // the anim resource.
                if (durationMillis > 0L)
                    duration = durationMillis

                this.interpolator = interpolatorAnimation
            }
            .also { imageView.startAnimation(it) }
    }

    /**
     * This and addImage behave identically to setImageResourceAt.
     */
    fun setImage(@DrawableRes dw: Int, imagePosition: Int, imageNumber: Int) =
        setImageResourceAt(dw, imagePosition, imageNumber)

    fun addImage(@DrawableRes dw: Int, imagePosition: Int, imageNumber: Int) =
        setImageResourceAt(dw, imagePosition, imageNumber)

    /**
     * Starts from the current progress with no progress callback.
     */
    fun animateWork(durationMillis: Long, onEnd: (Animator) -> Unit) =
        startProgressAnimation(durationMillis, onEnd = onEnd)

    /**
     * Java forms of the default-argument calls. For the progress animation, bit 2 of mask starts
     * from the current progress (otherwise from 0) and onProgress stays unset. The image animation
     * runs linear with no end callback; arguments the mask marks as defaulted arrive as 0 or null.
     */
    companion object {
        // For example, mask 2 with a current progress of 40 starts from 40, while mask 0 starts
        // from 0 whatever the bar shows.
        @JvmStatic
        fun animateWork(view: WorkViewAnimation, durationMillis: Long, onEnd: (Animator) -> Unit, mask: Int) =
            view.startProgressAnimation(
                durationMillis,
                if (mask and 2 != 0) view.binding.progressBar.progress else 0,
                null,
                onEnd
            )

        // This and the next three functions pass their arguments unchanged to animateWork.
        @JvmStatic
        fun startProgressAnimation(view: WorkViewAnimation, durationMillis: Long, onEnd: (Animator) -> Unit, mask: Int) =
            animateWork(view, durationMillis, onEnd, mask)

        @JvmStatic
        fun startProgressAnimationDefault(view: WorkViewAnimation, durationMillis: Long, onEnd: (Animator) -> Unit, mask: Int) =
            animateWork(view, durationMillis, onEnd, mask)

        @JvmStatic
        fun `startProgressAnimation$default`(view: WorkViewAnimation, durationMillis: Long, onEnd: (Animator) -> Unit, mask: Int) =
            animateWork(view, durationMillis, onEnd, mask)

        @JvmStatic
        fun `startAnimation$default`(view: WorkViewAnimation, durationMillis: Long, onEnd: (Animator) -> Unit, mask: Int) =
            animateWork(view, durationMillis, onEnd, mask)

        // Null callbacks become empty lambdas, while the interpolator and onEnd keep
        // startImageAnimation's defaults.
        @JvmStatic
        fun playAnimation(
            view: WorkViewAnimation,
            @AnimRes animDw: Int,
            durationMillis: Long,
            imagePosition: Int,
            imageNumber: Int,
            startOffset: Long,
            onStart: ((View) -> Unit)?,
            onRepeat: ((View) -> Unit)?,
            mask: Int,
        ) = view.startImageAnimation(
            animDw,
            durationMillis,
            imagePosition,
            imageNumber,
            startOffset = startOffset,
            onStart = onStart ?: {},
            onRepeat = onRepeat ?: {},
        )

        // This passes every argument unchanged to playAnimation.
        @JvmStatic
        fun `startImageAnimation$default`(
            view: WorkViewAnimation,
            @AnimRes animDw: Int,
            durationMillis: Long,
            imagePosition: Int,
            imageNumber: Int,
            startOffset: Long,
            onStart: ((View) -> Unit)?,
            onRepeat: ((View) -> Unit)?,
            mask: Int,
        ) = playAnimation(view, animDw, durationMillis, imagePosition, imageNumber, startOffset, onStart, onRepeat, mask)
    }
}
