package al.com.bkt.mobile.extensions

import android.os.CountDownTimer
import android.text.Editable

/**
 * Hands the text on once typing has paused for [DELAY] ms.
 */
class DelayedTextChangeTimer(
    private val afterTextChanged: (String) -> Unit,
    private val editable: Editable?
) : CountDownTimer(DELAY, DELAY) {

    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        afterTextChanged(editable?.toString().orEmpty())
    }

    companion object {
        const val DELAY = 500L
    }
}
