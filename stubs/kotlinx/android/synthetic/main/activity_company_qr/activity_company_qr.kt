// Stand-in for the kotlin-android-extensions compiler plugin's synthetic properties of layout activity_company_qr
// (the plugin can't run at any Kotlin served here): the view properties CompanyQRActivity reads, each a
// findViewById of that id, as the plugin's output did. Each property has the most general view type
// the calls on it need.
package kotlinx.android.synthetic.main.activity_company_qr

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorvotia.store_partner.R

val Activity.btn_back: View get() = findViewById(R.id.btn_back)
val Activity.imv_code: ImageView get() = findViewById(R.id.imv_code)
val Activity.ll_code: View get() = findViewById(R.id.ll_code)
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
val Activity.root: View get() = findViewById(R.id.root)
