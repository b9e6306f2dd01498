/*
 * Compound view that inflates a layout holding a title, a profile image, an optional info heading
 * and a key-value list. Its setters push values into those child views. Each setter also records
 * its value in a Params instance kept by the view. XML attributes are applied once, at
 * construction, through the same setters, so a missing attribute gets the same null handling as a
 * null passed to a setter.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import al.com.bkt.mobile.uicomponents.profileimageview.setUser

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.seldalia.uicomponents.list.KeyValueList

class InformationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val params = Params()

    private val titleView: TextView
    private val profileImageView: ProfileImageView
    private val infoTitleView: TextView
    private val keyValueList: KeyValueList

    init {
        // The child lookups below only work after this inflation has attached the layout to this
        // view.
        View.inflate(context, R.layout.view_information, this)

        titleView = findViewById(R.id.txt_title)
        profileImageView = findViewById(R.id.img_info_image)
        infoTitleView = findViewById(R.id.txt_info_title)
        keyValueList = findViewById(R.id.kvl_info)

        attrs?.let { applyAttributes(attrs) }
    }

    private fun applyAttributes(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.InformationView).run {
            setTitle(getString(R.styleable.InformationView_informationViewTitle))
            setImageUrl(getString(R.styleable.InformationView_informationViewImageUrl))
            setInfoTitle(getString(R.styleable.InformationView_informationViewInfoTitle))

            // The TypedArray must be recycled only after all three reads are done, because it
            // cannot be read once recycled.
            recycle()
        }
    }

    fun getProfileIconView() = profileImageView

    fun appendSpannableInfoValue(position: Int, info: SpannableString) {
        // The position indexes the list filled by setInfo. If getLabelAt returns null for that
        // position, the call does nothing.
        keyValueList.getLabelAt(position)?.setValueText(info)
    }

    fun setImageDrawable(drawable: Drawable) {
        profileImageView.setImageDrawable(drawable)
    }

    fun setImageUrl(url: String?) {
        // A null URL leaves both params and the shown image untouched instead of clearing them.
        url?.also {
            params.imageUrl = it
            profileImageView.setUser(
                ProfileImageView.User("", it, ProfileImageView.Gender.UNDEFINED)
            )
        }
    }

    fun setImageUrlWithDefault(url: String?, name: String) {
        url?.also {
            params.imageUrl = it
            profileImageView.setUser(
                ProfileImageView.User(name, it, ProfileImageView.Gender.UNDEFINED)
            )
        }
    }

    fun setInfo(items: List<Pair<String, String>>) {
        params.info = items
        keyValueList.setValues(items)
    }

    fun setInfoTitle(title: String?) {
        params.infoTitle = title
        // Both null and an empty string hide the heading with gone(), so it takes no layout space.
        // Any other text shows it.
        if (title.isNullOrEmpty()) {
            infoTitleView.gone()
        } else {
            infoTitleView.text = title
            infoTitleView.visible()
        }
    }

    fun setTitle(title: String?) {
        title?.also {
            params.title = it
            titleView.text = it
        }
    }

    data class Params(
        var title: String? = null,
        var imageUrl: String? = null,
        var infoTitle: String? = null,
        var info: List<Pair<String, String>> = emptyList()
    )
}
