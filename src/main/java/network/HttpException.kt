package network

/**
 * A call the backend refused: [code] is the HTTP status, the message is the body it sent.
 */
class HttpException(val code: Int, message: String?) : Exception(message)
