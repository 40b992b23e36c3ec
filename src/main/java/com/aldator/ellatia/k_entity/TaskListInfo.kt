/*
 * Holds both task lists; day_task starts empty, newbie_task may be null.
 */
package com.aldator.ellatia.k_entity

/**
 * The welfare tasks: the daily ones and those for new users.
 */
class TaskListInfo {
    var day_task: List<WelfareInfo> = ArrayList()
    var newbie_task: List<WelfareInfo>? = null
}
