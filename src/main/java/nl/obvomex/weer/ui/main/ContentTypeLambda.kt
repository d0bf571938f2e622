/*
 * Maps a list index to its item's content type through the wrapped function.
 */
package nl.obvomex.weer.ui.main

class ContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
