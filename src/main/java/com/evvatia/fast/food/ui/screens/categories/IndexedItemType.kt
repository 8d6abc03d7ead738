package com.evvatia.fast.food.ui.screens.categories

class IndexedItemType(
    private val items: List<*>
) : (Int) -> Any? {

    /**
     * The lookup still throws on an out-of-range index, even though null is returned.
     */
    override fun invoke(i: Int): Any? {
        // No content type is used; the item is only looked up
        items[i]
        return null
    }
}
