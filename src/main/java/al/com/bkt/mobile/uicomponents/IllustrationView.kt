/*
 * Vertical layout that shows a Lottie animation or a static drawable above a title and a
 * description, with values taken from XML attributes or from setters. init inflates the layout and
 * limits playback progress to the full 0 to 1 range. It hooks an end listener that calls
 * animationFinishedListener and a failure listener that logs the error. It then reads the
 * attributes into params and applies whichever ones are set. params keeps the last title,
 * description and drawable given through the setters, and the remaining methods control progress,
 * looping and text appearance.
 */
package al.com.bkt.mobile.uicomponents

import android.animation.Animator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import kotlin.jvm.JvmOverloads

class IllustrationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    data class Params(
        var animationFile: String? = null,
        var staticDrawable: Drawable? = null,
        var title: String? = null,
        var description: String? = null
    )

    /**
     * Holds attribute values. Fields stay null when an attribute is missing, so init leaves the
     * matching view unchanged.
     */
    private val params = Params()

    companion object {
        const val PROGRESS_MIN = 0F // 0%
        const val PROGRESS_MAX = 1F // 100%
    }

    private val animationView: LottieAnimationView
    private val titleView: TextView
    private val descriptionView: TextView
    /**
     * Defaults to a no-op and is called each time the Lottie animator reports its end.
     */
    var animationFinishedListener: () -> Unit = {}

    init {
        inflate(context, R.layout.view_illustration, this)
        animationView = findViewById(R.id.lottie_view)
        titleView = findViewById(R.id.txt_title)
        descriptionView = findViewById(R.id.txt_description)
        orientation = VERTICAL
        animationView.run {
            setMinAndMaxProgress(PROGRESS_MIN, PROGRESS_MAX)
            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    animationFinishedListener.invoke()
                }

                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            // Load failures are logged with the error message, or with an empty message when there
            // is none.
            setFailureListener { logError(it) }
        }
        // Attributes are read only when attrs is non-null.
        attrs?.applyAttributes()
        params.staticDrawable?.run {
            animationView.setImageDrawable(this)
        }
        // The animation file is set after the static drawable, so when both attributes are given
        // the animation is applied last.
        params.animationFile?.run {
            animationView.setAnimation(this)
        }
        params.title?.run {
            titleView.text = this
        }
        params.description?.run {
            descriptionView.text = this
        }
    }

    private fun logError(error: Throwable?) {
        Log.e(
            "IllustrationView",
            error?.localizedMessage ?: ""
        )
    }

    private fun AttributeSet.applyAttributes() {
        val attributes = context.obtainStyledAttributes(this, R.styleable.IllustrationView)
        params.run {
            animationFile = attributes.getString(R.styleable.IllustrationView_animationAsset)
            staticDrawable = attributes.getDrawable(R.styleable.IllustrationView_staticDrawable)
            title = attributes.getString(R.styleable.IllustrationView_illustrationTitle)
            description = attributes.getString(R.styleable.IllustrationView_illustrationDescription)
        }
        attributes.recycle()
    }

    fun setAnimationFromUrl(url: String) {
        animationView.setAnimationFromUrl(url)
    }

    fun setAnimationProgress(progress: Float, animationAsset: String?) {
        // A null asset keeps the current animation and only moves its progress.
        animationAsset?.run { animationView.setAnimation(this) }
        animationView.progress = progress
        // Playback starts only for exactly 0. Any other value, such as 0.5, leaves the animation
        // at that point without playing.
        if (progress == 0F) {
            animationView.playAnimation()
        }
    }

    fun setAnimationRepeat(value: Boolean) {
        if (value) {
            // Loops forever, reversing direction on each repeat.
            animationView.repeatMode = LottieDrawable.REVERSE
            animationView.repeatCount = LottieDrawable.INFINITE
        } else {
            // The repeat mode is left unchanged, and a count of 0 plays the animation once.
            animationView.repeatCount = 0
        }
    }

    fun setDescription(description: String) {
        params.description = description
        descriptionView.text = description
    }

    fun setDescriptionTextStyle(@StyleRes styleRes: Int) {
        TextViewCompat.setTextAppearance(descriptionView, styleRes)
    }

    fun setDrawable(res: Drawable) {
        params.staticDrawable = res
        animationView.setImageDrawable(params.staticDrawable)
    }

    fun setSingleLine(value: Boolean) {
        descriptionView.isSingleLine = value
    }

    fun setTitle(title: String) {
        params.title = title
        titleView.text = title
    }

    fun setTitleTextStyle(@StyleRes styleRes: Int) {
        TextViewCompat.setTextAppearance(titleView, styleRes)
    }
}
