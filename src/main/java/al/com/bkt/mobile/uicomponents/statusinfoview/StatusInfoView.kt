/*
 * Shows a status box with a title, a description and an icon, all styled to match a status. The
 * three constructors come from @JvmOverloads, and the shared init block inflates the layout and
 * binds the views before any setter runs. setData is the only way to apply a status, since
 * setStatus is private; the title and description can also be set on their own.
 */
package al.com.bkt.mobile.uicomponents.statusinfoview

import al.com.bkt.mobile.uicomponents.R
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import com.google.android.material.textview.MaterialTextView
import kotlin.jvm.JvmOverloads

class StatusInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
) {
    private lateinit var tvTitle: MaterialTextView

    private lateinit var tvText: MaterialTextView
    private lateinit var ivStatus: ImageView
    private lateinit var clRoot: ConstraintLayout


    init {
        View.inflate(context, R.layout.view_status_info, this)
        tvTitle = findViewById(R.id.tv_title)
        clRoot = findViewById(R.id.cl_root)
        tvText = findViewById(R.id.tv_text)
        ivStatus = findViewById(R.id.iv_status)
    }

    fun setTitle(title: String) {
        tvTitle.text = title
    }

    /**
     * Colours the title, swaps the icon and sets the background on the inner root view rather than
     * on this view itself.
     */
    private fun setStatus(status: Status) {
        // A status not named in the branches below reaches the empty else branch, which keeps the
        // previous colour, icon and background.
        when (status) {
            Status.Success -> {
                tvTitle.setTextColor(getColor(context, R.color.mossy_green))
                ivStatus.setImageDrawable(
                    getDrawable(
                        context, R.drawable.ic_status_info_accepted
                    )
                )
                clRoot.background = (getDrawable(context, R.drawable.bg_status_info_accepted))
            }

            Status.Failed -> {
                tvTitle.setTextColor(getColor(context, R.color.lipstick))
                ivStatus.setImageDrawable(
                    getDrawable(
                        context, R.drawable.ic_status_info_rejected
                    )
                )
                clRoot.background =
                    (getDrawable(context, R.drawable.bg_status_info_rejected))
            }

            // Initialized and Processing share one look.
            Status.Initialized, Status.Processing -> {
                tvTitle.setTextColor(getColor(context, R.color.dark_indigo))
                ivStatus.setImageDrawable(
                    getDrawable(
                        context, R.drawable.ic_status_info_processing
                    )
                )
                clRoot.background =
                    (getDrawable(context, R.drawable.bg_status_info_processing))
            }
            else -> {


            }
        }
    }

    fun setDescription(text: String) {
        tvText.text = text
    }

    /**
     * setStatus changes only colour, icon and background, so it does not disturb the title and
     * description set just before it.
     */
    fun setData(data: StatusInfoModel) {
        setTitle(data.title)
        setDescription(data.text) //TEXT AND DESCRIPTION
        setStatus(data.type)
    }


}
