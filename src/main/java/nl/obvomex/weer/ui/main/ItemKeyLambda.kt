/*
 * Turns an index into its item's key through the wrapped key function.
 */
package nl.obvomex.weer.ui.main

class ItemKeyLambda(
    private val key: (Any?) -> Any,
    private val items: List<*>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
