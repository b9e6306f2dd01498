/*
 * A card-style ConstraintLayout shows a title, a description, a main image, an action image and an
 * optional description icon, and gives itself a shadow, rounded corners and a ripple. Every
 * constructor calls initViews, so the child views are inflated and bound before any setter can
 * run, and the setters only write into those children. A tap anywhere on the view goes to the
 * callback passed to setListener. Images come either from drawable resources or from a URL through
 * loadCircleImage.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.dimen
import al.com.bkt.mobile.extensions.loadCircleImage
import al.com.bkt.mobile.extensions.setShadowAndCornerRadius

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

class AppRepeatableButton : ConstraintLayout {

    private lateinit var tvTitle: TextView
    private lateinit var tvDescription: TextView
    private lateinit var ivAction: ImageView
    private lateinit var ivImage: ImageView
    private lateinit var ivDescriptionDrawable : ImageView

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        initViews()
    }

    /**
     * The layout is attached to this view as its parent, so findViewById on this finds the
     * inflated children. The lateinit fields can be used by the setters only because every
     * constructor runs this first.
     */
    private fun initViews() {
        LayoutInflater.from(context).inflate(R.layout.view_app_repeatable_action, this)
        tvTitle = findViewById(R.id.tv_title)
        tvDescription = findViewById(R.id.tv_description)
        ivImage = findViewById(R.id.iv_image)
        ivAction = findViewById(R.id.iv_action)
        ivDescriptionDrawable = findViewById(R.id.iv_description_drawable)
        setShadowAndCornerRadius(
            cornerRadius = context.dimen(R.dimen.space_xlarge),
            shadowRadius = context.dimen(R.dimen.space_medium),
            topLeftColor = context.color(R.color.white_transparent_shadow_color),
            bottomRightColor = context.color(R.color.silver_transparent_shadow_color),
            dropXY = context.dimen(R.dimen.space_small),
            backgroundColor = context.color(R.color.dusty_white),
            preNineBackgroundColor = context.color(R.color.white),
            rippleEffectColor = context.color(R.color.light_blue)
        )
    }

    fun setTitle(title: String) {
        tvTitle.text = title
    }

    /**
     * Setting a click listener replaces any listener set earlier on this view. The clicked View is
     * handed to invokeListener, but only the no-argument callback is run.
     */
    fun setListener(listener: () -> Unit) {
        this.setOnClickListener {
            invokeListener(listener, it)
        }
    }

    fun setDescription(description: String) {
        tvDescription.text = description
    }

    fun setImage(drawableResId: Int){
        ivImage.setImageDrawable(ContextCompat.getDrawable(context, drawableResId))
    }

    /**
     * The resource fallback is used only when the url is empty and a default is given. For
     * example, setImage("", R.drawable.x) shows x, while setImage("") with no default still calls
     * loadCircleImage("").
     */
    fun setImage(url: String, defaultImageResId : Int? = null){
        if (url.isEmpty() && defaultImageResId != null) {
            setImage(defaultImageResId)
        } else {
            ivImage.loadCircleImage(url)
        }
    }

    fun setActionImage(drawableResId: Int){
        ivAction.setImageDrawable(ContextCompat.getDrawable(context, drawableResId))
    }

    /**
     * The description icon is hidden or shown by the layout at first, but once this or the URL
     * overload runs it stays visible, because nothing in this class hides it again.
     */
    fun setDescriptionDrawable(drawableResId: Int){
        ivDescriptionDrawable.setImageDrawable(ContextCompat.getDrawable(context, drawableResId))
        ivDescriptionDrawable.visibility = View.VISIBLE
    }

    fun setDescriptionDrawable(url: String){
        ivDescriptionDrawable.loadCircleImage(url)
        ivDescriptionDrawable.visibility = View.VISIBLE
    }

    private fun invokeListener(listener: () -> Unit, it: View){
        listener()
    }
}
