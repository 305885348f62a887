// Stand-in for the kotlin-android-extensions compiler plugin's synthetic properties of layout activity_add_coupon
// (the plugin can't run at any Kotlin served here): the view properties AddCouponActivity reads, each a
// findViewById of that id, as the plugin's output did. Each property has the most general view type
// the calls on it need.
package kotlinx.android.synthetic.main.activity_add_coupon

import android.app.Activity
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import com.lorvotia.store_partner.R

val Activity.btn_commit: View get() = findViewById(R.id.btn_commit)
val Activity.iv_back: View get() = findViewById(R.id.iv_back)
val Activity.ll_service_program: View get() = findViewById(R.id.ll_service_program)
val Activity.rg_coupon_type: RadioGroup get() = findViewById(R.id.rg_coupon_type)
val Activity.rg_coupon_validate: RadioGroup get() = findViewById(R.id.rg_coupon_validate)
val Activity.rg_receive_way: RadioGroup get() = findViewById(R.id.rg_receive_way)
val Activity.rg_use_multi: RadioGroup get() = findViewById(R.id.rg_use_multi)
val Activity.rg_user_range: RadioGroup get() = findViewById(R.id.rg_user_range)
val Activity.tv_service_program: TextView get() = findViewById(R.id.tv_service_program)
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
