/*
 * Carries one uid, kept as text.
 */
package com.aldator.ellatia.k_entity

/**
 * The uid the server gave the device.
 */
class UidReturn {
    var uid: String = ""
}
