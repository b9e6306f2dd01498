/*
 * Compound view with a title, a name, an optional description and an icon, filled either from XML
 * attributes at construction or from a SelectedInformationModel passed to setData. Every
 * constructor funnels into initViews, which inflates the layout and binds the lateinit child
 * views, so it must run before any setter. setData prefers imageDrawable over a URL for the icon
 * and capitalizes the name with the current locale. It then rearranges the constraints depending
 * on whether a description is shown.
 */
package al.com.bkt.mobile.uicomponents.selectedInformationView

import al.com.bkt.mobile.extensions.getCurrentLocale
import al.com.bkt.mobile.extensions.toCapitalizedWords
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import al.com.bkt.mobile.uicomponents.profileimageview.setUser

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.content.ContextCompat

import com.google.android.material.textview.MaterialTextView

class SelectedInformationView : ConstraintLayout {

	private lateinit var titleView: MaterialTextView
	private lateinit var nameView: MaterialTextView
	private lateinit var descriptionView: MaterialTextView
	private lateinit var iconView: ProfileImageView
	
	constructor(context: Context) : super(context) {
		initViews(context, null)
	}

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		initViews(context, attrs)
	}

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
		context,
		attrs,
		defStyleAttr
	) {
		initViews(context, attrs)
	}

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
		context,
		attrs,
		defStyleAttr,
		defStyleRes
	) {
		initViews(context, attrs)
	}

	private fun initViews(context: Context, attrs: AttributeSet?) {
		inflate(context, R.layout.view_selected_information, this)

		titleView = findViewById(R.id.tv_title)
		nameView = findViewById(R.id.tv_name)
		descriptionView = findViewById(R.id.tv_description)
		iconView = findViewById(R.id.iv_icon)

		// Attributes are read only when the view comes from XML; programmatic construction leaves
		// the child views as the layout defines them.
		if(attrs != null){
			val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SelectedInformationView)

			try {
				val title =
					typedArray.getString(R.styleable.SelectedInformationView_informationTitle)
				val text =
					typedArray.getString(R.styleable.SelectedInformationView_informationText)
				val description =
					typedArray.getString(R.styleable.SelectedInformationView_informationDescription)
				val url =
					typedArray.getString(R.styleable.SelectedInformationView_informationUrl)
				// -1 marks a missing drawable attribute and is passed on as null rather than as a
				// resource id.
				val resId =
					typedArray.getResourceId(R.styleable.SelectedInformationView_informationDrawable, -1)

				// setData runs only if at least one attribute was set, so a bare tag does not
				// overwrite the layout defaults with an empty title and name.
				val haveAtLeastOneValue = title != null || text != null || description != null || url != null || resId != -1

				val data = SelectedInformationModel(
					url,
					if(resId != -1) resId else null,
					title ?: "",
					text ?: "",
					description
				)

                if (haveAtLeastOneValue) {
                    setData(data)
                }
			} catch (ignored: Exception) {
				ignored.printStackTrace()
			} finally {
				typedArray.recycle()
			}
		}
	}


	private fun setImage(drawable: Drawable) {
		iconView.setImageDrawable(drawable)
	}

	private fun setImage(resID: Int){
		ContextCompat.getDrawable(context, resID)?.let { iconView.setImageDrawable(it) }
	}

	private fun loadIcon(url: String, name: String?) {
		iconView.setUser(
			ProfileImageView.User(
				name ?: "",
				url,
				ProfileImageView.Gender.UNDEFINED
			)
		)
	}

	private fun setTitle(title: String?) {
		titleView.text = title
	}

	private fun setName(name: String?) {
		nameView.text = name?.toCapitalizedWords(getCurrentLocale())
	}

	private fun setDescription(description: String) {
		descriptionView.text = description
	}

	/**
	 * Clones the current constraints so the rest of the layout is kept, then re-anchors the name.
	 * With no description, the name is tied to both the top and bottom of the icon, centring it
	 * vertically against the icon. With a description, the name is tied to the icon's top and the
	 * description is placed below the name.
	 */
	private fun setConstraints(forDescription: Boolean) {
		val set = ConstraintSet()
		set.clone(this)

		if(!forDescription) {
			set.run {
				connect(nameView.id, TOP, iconView.id, TOP, 0)
				connect(nameView.id, BOTTOM, iconView.id, BOTTOM, 0)
			}
		} else {
			set.run {
				connect(nameView.id, TOP, iconView.id, TOP, 0)
				connect(descriptionView.id, TOP, nameView.id, BOTTOM)
			}
		}
		set.applyTo(this)
	}

	fun setData(data: SelectedInformationModel) {
		setTitle(data.title)

		// A non-null imageDrawable wins; otherwise the icon goes through setUser with the URL (an
		// empty string if null), the name and an undefined gender.
		data.imageDrawable?.let { setImage(it) }
			?: loadIcon(data.url ?: "", data.name)

		setName(data.name)

		// A null or empty description skips setDescription, so descriptionView keeps whatever text
		// it had, and only the constraints switch to the name-centred layout.
		if (data.description.isNullOrEmpty()) {
			setConstraints(false)
		} else {
			setDescription(data.description ?: "")
			setConstraints(true)
		}
	}
}
