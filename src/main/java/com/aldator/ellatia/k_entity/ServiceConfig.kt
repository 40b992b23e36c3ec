package com.aldator.ellatia.k_entity

/**
 * Settings the server hands the app at start.
 */
class ServiceConfig {
    var home_popup_frequency: Int = 0
}
