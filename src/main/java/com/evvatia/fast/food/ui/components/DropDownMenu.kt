/*
 * A generic dropdown. Tapping the box opens a menu of the items, with the selected one drawn in
 * the main color. Choosing an item closes the menu first and then reports the item.
 */
package com.evvatia.fast.food.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.evvatia.fast.food.ui.theme.AppColors

@Composable
fun <T> DropDownMenu(
    modifier: Modifier = Modifier,
    leadingIcon: @Composable (tint: Color, expanded: Boolean) -> Unit,
    selectedItem: T?,
    items: List<T>,
    itemTitle: (T) -> String,
    onItemClick: (T) -> Unit,
) {
    // The open state lives only in this composable. Callers cannot open or close the menu, and the
    // state resets when the composable leaves composition.
    var expanded by remember { mutableStateOf(false) }
    Box(modifier.clickable { expanded = true }) {
        // The icon receives both the tint and the open flag, so it can, for example, turn an arrow
        // while the menu is open.
        leadingIcon(if (expanded) AppColors.main else AppColors.white, expanded)
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // Selection is compared with ==, so data classes match by value. A null selectedItem
            // highlights nothing.
            items.forEach { item ->
                DropdownMenuItem(
                    text = { Text(itemTitle(item), color = if (item == selectedItem) AppColors.main else AppColors.black) },
                    onClick = {
                        expanded = false
                        onItemClick(item)
                    }
                )
            }
        }
    }
}
