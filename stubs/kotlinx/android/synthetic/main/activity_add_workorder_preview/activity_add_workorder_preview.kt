// Stand-in for the kotlin-android-extensions compiler plugin's synthetic properties of layout activity_add_workorder_preview
// (the plugin can't run at any Kotlin served here): the view properties AddWorkOrderReviewActivity reads, each a
// findViewById of that id, as the plugin's output did. Each property has the most general view type
// the calls on it need.
package kotlinx.android.synthetic.main.activity_add_workorder_preview

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvotia.store_partner.R

val Activity.btn_commit: View get() = findViewById(R.id.btn_commit)
val Activity.et_phone_number: TextView get() = findViewById(R.id.et_phone_number)
val Activity.et_plate_number: TextView get() = findViewById(R.id.et_plate_number)
val Activity.et_prompt: TextView get() = findViewById(R.id.et_prompt)
val Activity.et_remark: TextView get() = findViewById(R.id.et_remark)
val Activity.et_username: TextView get() = findViewById(R.id.et_username)
val Activity.iv_back: View get() = findViewById(R.id.iv_back)
val Activity.rv_service_program_selected: RecyclerView get() = findViewById(R.id.rv_service_program_selected)
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
val Activity.tv_total_money: TextView get() = findViewById(R.id.tv_total_money)
