// Stand-in for the kotlin-android-extensions compiler plugin's synthetic properties of layout activity_add_workorder
// (the plugin can't run at any Kotlin served here): the view properties AddWorkOrderActivity reads, each a
// findViewById of that id, as the plugin's output did. Each property has the most general view type
// the calls on it need.
package kotlinx.android.synthetic.main.activity_add_workorder

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvotia.store_partner.R

val Activity.bt_look_work_order_list: View get() = findViewById(R.id.bt_look_work_order_list)
val Activity.btn_next: View get() = findViewById(R.id.btn_next)
val Activity.et_phone: TextView get() = findViewById(R.id.et_phone)
val Activity.et_plate_number: TextView get() = findViewById(R.id.et_plate_number)
val Activity.et_username: TextView get() = findViewById(R.id.et_username)
val Activity.iv_back: View get() = findViewById(R.id.iv_back)
val Activity.ll_plate_recognition: View get() = findViewById(R.id.ll_plate_recognition)
val Activity.rv_service_program_level1: RecyclerView get() = findViewById(R.id.rv_service_program_level1)
val Activity.rv_service_program_selected: RecyclerView get() = findViewById(R.id.rv_service_program_selected)
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
