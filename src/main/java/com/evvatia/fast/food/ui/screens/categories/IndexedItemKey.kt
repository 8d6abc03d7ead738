/*
 * Turns an index-and-item key function into an index-only key lookup over the list.
 */
package com.evvatia.fast.food.ui.screens.categories

class IndexedItemKey(
    private val key: ((index: Int, item: Any?) -> Any),
    private val items: List<*>
) : (Int) -> Any {

    override fun invoke(i: Int): Any {
        return key.invoke(i, items[i])
    }
}
