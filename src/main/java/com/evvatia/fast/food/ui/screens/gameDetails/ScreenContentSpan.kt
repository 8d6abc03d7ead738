/*
 * A reusable span function that makes a grid item fill its whole line, shared by every full-width
 * item on the game screen.
 */
package com.evvatia.fast.food.ui.screens.gameDetails

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal object ScreenContentSpan : (LazyGridItemSpanScope) -> GridItemSpan {
    /**
     * Spans the full row whatever the column count, e.g. 3 of 3.
     */
    override fun invoke(itemScope: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(itemScope.maxLineSpan)
    }

}
