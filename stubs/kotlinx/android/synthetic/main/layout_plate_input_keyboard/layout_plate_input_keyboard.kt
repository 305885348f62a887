// Stand-in for the kotlin-android-extensions compiler plugin's synthetic properties of layout layout_plate_input_keyboard
// (the plugin can't run at any Kotlin served here): the view properties PlateInputKeyboardFragment (com.lorvotia.common.custom.carnum) reads, each a
// findViewById of that id on the fragment's view, as the plugin's output did. Each property has the most general view type
// the calls on it need.
package kotlinx.android.synthetic.main.layout_plate_input_keyboard

import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lorvotia.common.R
import com.lorvotia.common.custom.carnum.SingleWordEditText

val Fragment.bt_cancel: View get() = view!!.findViewById(R.id.bt_cancel)
val Fragment.bt_complete: View get() = view!!.findViewById(R.id.bt_complete)
val Fragment.bt_delete: View get() = view!!.findViewById(R.id.bt_delete)
val Fragment.et_input_city_letter: TextView get() = view!!.findViewById(R.id.et_input_city_letter)
val Fragment.et_input_province_name: TextView get() = view!!.findViewById(R.id.et_input_province_name)
val Fragment.plate_input: SingleWordEditText get() = view!!.findViewById(R.id.plate_input)
val Fragment.recyclerView: RecyclerView get() = view!!.findViewById(R.id.recyclerView)
val Fragment.rg_plate_type: RadioGroup get() = view!!.findViewById(R.id.rg_plate_type)
