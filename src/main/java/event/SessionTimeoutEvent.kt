package event

/**
 * EventBus message: action names what happened ("session_time_out", "login_out", "wxpay_back", ...),
 * data carries an optional payload (e.g. the order id for "quotation_order_price").
 * EventBus delivers by class, so every such message is posted as this one class.
 */
class SessionTimeoutEvent @JvmOverloads constructor(val action: String, val data: Any? = null)
