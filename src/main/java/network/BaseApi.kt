package network

/**
 * The common type of the app's Retrofit service interfaces.
 */
interface BaseApi
