// Stand-in for the kotlin-android-extensions compiler plugin's synthetic properties of layout layout_custom_plate_keyboard
// (the plugin can't run at any Kotlin served here): the view properties CustomPlateKeyboardFragment reads, each a
// findViewById of that id on the view, as the plugin's output did. Each property has the most general view type
// the calls on it need.
package kotlinx.android.synthetic.main.layout_custom_plate_keyboard.view

import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvotia.store_partner.R
import com.lorvotia.store_partner.ui.workorder.custom.SingleWordEditText

val View.bt_cancel: View get() = findViewById(R.id.bt_cancel)
val View.bt_complete: View get() = findViewById(R.id.bt_complete)
val View.bt_delete: View get() = findViewById(R.id.bt_delete)
val View.et_input_city_letter: TextView get() = findViewById(R.id.et_input_city_letter)
val View.et_input_province_name: TextView get() = findViewById(R.id.et_input_province_name)
val View.ll_part_one: ViewGroup get() = findViewById(R.id.ll_part_one)
val View.ll_part_two: ViewGroup get() = findViewById(R.id.ll_part_two)
val View.plate_input: SingleWordEditText get() = findViewById(R.id.plate_input)
val View.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val View.rg_plate_type: RadioGroup get() = findViewById(R.id.rg_plate_type)
