package event

/**
 * One-shot LiveData payload: getContentIfNotHandled() hands the content out once,
 * data always.
 */
open class Resource<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /** The content, read without marking it handled (screens test it for null). */
    val data: T get() = content

    /** The content as the text a toast or dialog shows. */
    val message: String? get() = content?.toString()
}
