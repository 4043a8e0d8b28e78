/*
 * Concatenates this list with an optional second list into a new list, and a null second list adds
 * nothing.
 */
package util

fun <T> List<T>.combineToMutable(secondList: List<T>?): List<T> {
    val mutableList = mutableListOf<T>()
    mutableList.addAll(this)
    if (secondList != null) {
        mutableList.addAll(secondList)
    }
    return mutableList
}
