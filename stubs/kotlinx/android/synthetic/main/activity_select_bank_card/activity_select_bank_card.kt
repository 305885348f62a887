// Stand-in for the kotlin-android-extensions compiler plugin's synthetic properties of layout activity_select_bank_card
// (the plugin can't run at any Kotlin served here): the view properties SelectBankCardActivity reads, each a
// findViewById of that id, as the plugin's output did. Each property has the most general view type
// the calls on it need.
package kotlinx.android.synthetic.main.activity_select_bank_card

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvotia.store_partner.R

val Activity.btn_action: ImageView get() = findViewById(R.id.btn_action)
val Activity.btn_add_card: View get() = findViewById(R.id.btn_add_card)
val Activity.btn_back: View get() = findViewById(R.id.btn_back)
val Activity.rootView: View get() = findViewById(R.id.rootView)
val Activity.rv_bank_list: RecyclerView get() = findViewById(R.id.rv_bank_list)
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
