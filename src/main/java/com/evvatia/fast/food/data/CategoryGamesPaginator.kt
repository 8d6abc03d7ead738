/*
 * Loads successive pages of category games for one group, each request using a key that the
 * previous response yields. loadNextItems skips the call when the key is missing or a request is
 * running, brackets the request with onLoadUpdated(true/false) and hands each result with its next
 * key to onSuccess. resetWithGroup rewinds to the start key, and resetWithKey replaces that start
 * key.
 */
package com.evvatia.fast.food.data

import com.evvatia.fast.food.domain.CategoryGamesPageBusiness
import com.evvatia.fast.food.objects.GameGroup

class CategoryGamesPaginator(
    initialGroup: GameGroup,
    initialKey: String?,
    private val onLoadUpdated: (Boolean) -> Unit,
    private val onRequest: suspend (String, GameGroup) -> CategoryGamesPageBusiness,
    private val getNextKey: suspend (CategoryGamesPageBusiness) -> String?,
    private val onSuccess: suspend (CategoryGamesPageBusiness, String?) -> Unit
) {
    private var currentKey: String? = initialKey
    private var startKey: String? = initialKey
    private var isMakingRequest = false
    private var currentGroup: GameGroup = initialGroup

    suspend fun loadNextItems() {
        // A null or blank key ends pagination, so once getNextKey returns null, nothing loads
        // until a reset.
        if (currentKey.isNullOrBlank()) return
        if (isMakingRequest) return

        isMakingRequest = true
        onLoadUpdated(true)

        val result = try {
            onRequest(currentKey!!, currentGroup)

        } catch (e: Exception) {
            isMakingRequest = false
            onLoadUpdated(false)
            throw e
        }
        isMakingRequest = false
        currentKey = getNextKey(result)
        onSuccess(result, currentKey)

        onLoadUpdated(false)
    }

    fun resetWithGroup(group: GameGroup = GameGroup.BEST) {
        currentKey = startKey
        currentGroup = group
    }

    fun resetWithKey(key: String) {
        currentKey = key
        startKey = key
    }
}
