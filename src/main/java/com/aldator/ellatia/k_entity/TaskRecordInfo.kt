/*
 * Holds one reward-history row; created_at stays as text.
 */
package com.aldator.ellatia.k_entity

/**
 * A row of the task-reward history: the task's title, the coins it gave and when.
 */
class TaskRecordInfo {
    var title: String = ""
    var coins: Int = 0
    var created_at: String = ""
}
