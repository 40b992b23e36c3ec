package com.aldator.ellatia.k_entity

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
}
