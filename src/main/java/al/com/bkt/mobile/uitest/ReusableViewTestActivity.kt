/*
 * Test screen that only shows the layout_test_appbutton layout from the UI components module, with
 * no further setup.
 */
package al.com.bkt.mobile.uitest

import al.com.bkt.mobile.uicomponents.R
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class ReusableViewTestActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.layout_test_appbutton)
    }
}
