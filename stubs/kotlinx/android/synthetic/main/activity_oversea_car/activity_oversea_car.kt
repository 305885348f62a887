// Stand-in for the kotlin-android-extensions compiler plugin's synthetic properties of layout activity_oversea_car
// (the plugin can't run at any Kotlin served here): the view properties OverseaCarParamsActivity reads, each a
// findViewById of that id, as the plugin's output did. Each property has the most general view type
// the calls on it need.
// pv_pic: the layout holds a com.lorvotia.tormero.custom.PictureView,
// which is not built yet (build/not-built.txt); until it is, the property has its superclass
// type — make it PictureView when that class comes in.
// pv_video: the layout holds a com.lorvotia.tormero.custom.PictureView,
// which is not built yet (build/not-built.txt); until it is, the property has its superclass
// type — make it PictureView when that class comes in.
package kotlinx.android.synthetic.main.activity_oversea_car

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lorvotia.tormero.R

val Activity.btn_back: View get() = findViewById(R.id.btn_back)
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
val Activity.pv_pic: LinearLayout get() = findViewById(R.id.pv_pic)
val Activity.pv_video: LinearLayout get() = findViewById(R.id.pv_video)
