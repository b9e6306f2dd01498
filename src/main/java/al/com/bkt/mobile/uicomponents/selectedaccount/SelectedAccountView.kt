/*
 * Compound view showing an account's name, balance and circular image. Each of the four
 * constructors inflates the same layout and looks up the same three child views. Callers set
 * fields one by one or pass a SelectedAccountModel to setAccountData. The image can come from a
 * Drawable, a resource id or a URL loaded with loadCircleImage. The URL path also sets a multiply
 * colour filter from R.color.cherry that stays on the ImageView, since the drawable and resource
 * overloads never clear it. The name is always upper-cased, and its line limits can be switched
 * between single-line and multi-line.
 */
package al.com.bkt.mobile.uicomponents.selectedaccount

import al.com.bkt.mobile.extensions.loadCircleImage
import al.com.bkt.mobile.uicomponents.R

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.google.android.material.textview.MaterialTextView

import java.util.Locale

class SelectedAccountView : ConstraintLayout {

    private lateinit var accountNameView: MaterialTextView
    private lateinit var accountBalanceView: MaterialTextView
    private lateinit var accountImageView: ImageView

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.view_selected_account, this)

        accountNameView = findViewById(R.id.tv_account_name)
        accountBalanceView = findViewById(R.id.tv_account_balance)
        accountImageView = findViewById(R.id.img_account)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.view_selected_account, this)

        accountNameView = findViewById(R.id.tv_account_name)
        accountBalanceView = findViewById(R.id.tv_account_balance)
        accountImageView = findViewById(R.id.img_account)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(context, R.layout.view_selected_account, this)

        accountNameView = findViewById(R.id.tv_account_name)
        accountBalanceView = findViewById(R.id.tv_account_balance)
        accountImageView = findViewById(R.id.img_account)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        inflate(context, R.layout.view_selected_account, this)

        accountNameView = findViewById(R.id.tv_account_name)
        accountBalanceView = findViewById(R.id.tv_account_balance)
        accountImageView = findViewById(R.id.img_account)
    }

    fun setAccountName(name: String) {
        // Locale.ROOT gives the same upper-casing whatever the device language.
        accountNameView.text = name.uppercase(Locale.ROOT)
    }

    fun setSingleLine(ellipsizeStyle: TextUtils.TruncateAt) {
        accountNameView.isSingleLine = true
        accountNameView.maxLines = 1
        accountNameView.ellipsize = ellipsizeStyle
    }

    /**
     * A lineCount of 1 returns without any change, so this method cannot turn single-line back on;
     * that goes through setSingleLine. Zero or negative counts reach maxLines unchecked.
     */
    fun setMultipleLine(lineCount: Int, ellipsizeStyle: TextUtils.TruncateAt) {
        if (lineCount == 1) return
        accountNameView.isSingleLine = false
        accountNameView.maxLines = lineCount
        accountNameView.ellipsize = ellipsizeStyle
    }

    fun setAccountBalance(balanceString: String) {
        accountBalanceView.text = balanceString
    }

    fun setAccountImage(drawable: Drawable) {
        accountImageView.setImageDrawable(drawable)
    }

    fun setAccountImage(
        url: String,
        urlForError: String? = null
    ) {
        accountImageView.setColorFilter(ContextCompat.getColor(context, R.color.cherry), PorterDuff.Mode.MULTIPLY)
        // A null or empty fallback URL uses the single-argument loadCircleImage.
        if (urlForError.isNullOrEmpty()) {
            accountImageView.loadCircleImage(url)
        } else {
            accountImageView.loadCircleImage(url,urlForError)
        }
    }

    fun setAccountImage(resID: Int) {
        accountImageView.setImageDrawable(ContextCompat.getDrawable(context, resID))
    }

    fun setAccountData(selectedAccountModel: SelectedAccountModel) {
        // The URL wins whenever it is non-null, even if empty. The resource id is used only when
        // the URL is null, and with both null the current image is left unchanged.
        selectedAccountModel.accountImageUrl?.let { setAccountImage(it) }
            ?: run {
                selectedAccountModel.accountImageResId?.let { setAccountImage(it) }
            }

        setAccountName(selectedAccountModel.accountName)
        setAccountBalance(selectedAccountModel.accountBalance)
    }
}
