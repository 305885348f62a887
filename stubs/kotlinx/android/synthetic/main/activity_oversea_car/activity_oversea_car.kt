// Stand-in for the kotlin-android-extensions compiler plugin's synthetic properties of layout activity_oversea_car
// (the plugin can't run at any Kotlin served here): the view properties OverseaCarParamsActivity reads, each a
// findViewById of that id, as the plugin's output did. Each property has the most general view type
// the calls on it need.
package kotlinx.android.synthetic.main.activity_oversea_car

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.lorvotia.tormero.R
import com.lorvotia.tormero.custom.PictureView

val Activity.btn_back: View get() = findViewById(R.id.btn_back)
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
val Activity.pv_pic: PictureView get() = findViewById(R.id.pv_pic)
val Activity.pv_video: PictureView get() = findViewById(R.id.pv_video)
