package com.lorvotia.store_partner.ui.workorder

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the work-order screens. The steps of creating a work order register themselves with
 * addActivity, and the last step calls cleanActivity to close them all once the order is created.
 */
open class WorkOrderBaseActivity : AppCompatActivity() {

    companion object {
        /**
         * Shared by every screen of the flow; a screen leaves it when it is destroyed.
         */
        private val flowActivities = mutableListOf<Activity>()
    }

    fun addActivity(activity: Activity) {
        if (!flowActivities.contains(activity)) {
            flowActivities.add(activity)
        }
    }

    /**
     * Finishes every registered screen, this one included when it registered itself.
     */
    fun cleanActivity() {
        val activities = flowActivities.toList()
        flowActivities.clear()
        activities.forEach { it.finish() }
    }

    override fun onDestroy() {
        flowActivities.remove(this)
        super.onDestroy()
    }
}
