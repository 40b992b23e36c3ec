package com.aldator.ellatia.k_entity

/**
 * A row of the task-reward history. No caller reads a field of it yet.
 */
class TaskRecordInfo
