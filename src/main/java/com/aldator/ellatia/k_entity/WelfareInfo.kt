/*
 * Holds one welfare task's progress and sends the user to where the task is done, by switching the
 * main screen's tab and closing the current screen.
 */
package com.aldator.ellatia.k_entity

import android.app.Activity
import android.content.Context
import com.aldator.ellatia.MainActivity

/**
 * A welfare task. task_status 1 means its reward waits to be claimed. A task done several times
 * shows speed out of times; a reading task (task_identify 9) shows read_time out of unit_num.
 */
class WelfareInfo {
    var id: Int = 0
    var task_identify: Int = 0
    var task_status: Int = 0
    var times: Int = 0
    var speed: Int = 0
    var read_time: Int = 0
    var unit_num: Int = 0
    var title_en: String = ""
    var title_tw: String = ""

    /**
     * Takes the user to where the task is done: the video tab for watching (3) and following (5),
     * the book city for the others; signing in (1) is done on the welfare screen itself.
     */
    fun goTask(context: Context?) {
        // Sign-in returns here, so the current screen also stays open.
        if (task_identify == 1) return
        // Picks tab 1 for 3 or 5 and tab 2 for everything else, so 9 gives 2; with no MainActivity
        // instance no tab changes, but an Activity context is still finished.
        MainActivity.getInstance()?.selectTabIcon(if (task_identify == 3 || task_identify == 5) 1 else 2)
        (context as? Activity)?.finish()
    }
}
