/*
 * A game list card: an image on the left, then the title, a type-and-size line and a
 * likes-and-installs line. The second overload maps a CategoryGameBusiness onto the first, which
 * takes plain values so that any source can fill it.
 */
package com.evvatia.fast.food.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.evvatia.fast.food.R
import com.evvatia.fast.food.domain.CategoryGameBusiness
import com.evvatia.fast.food.ui.theme.AppColors
import com.evvatia.fast.food.ui.theme.AppPaddings
import com.evvatia.fast.food.ui.theme.AppShapes
import com.evvatia.fast.food.ui.theme.AppTypography
import com.evvatia.fast.food.utils.box

@Composable
fun GameCardBig(
    modifier: Modifier = Modifier,
    title: String,
    category: String,
    size: String,
    appImageUrl: String,
    likesAmount: Int,
    installsAmount: Int,
    onClick: () -> Unit
) {
    // Modifier order matters here. The outer vertical padding stays outside the white rounded
    // background and the click area, while the last padding sits inside them, around the content.
    Row(
        modifier = modifier
            .padding(vertical = AppPaddings.spacing4)
            .box(backgroundColor = AppColors.white, shape = AppShapes.defaultShape4)
            .clickable(onClick = onClick)
            .padding(AppPaddings.spacing8),
        horizontalArrangement = Arrangement.spacedBy(AppPaddings.spacing12),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image is cropped into a 64dp square with the card's rounded corners. The title
        // doubles as its accessibility description.
        AsyncImage(
            model = appImageUrl,
            contentDescription = title,
            contentScale = ContentScale.Crop,
            modifier = Modifier.size(64.dp).clip(AppShapes.defaultShape4)
        )
        Column(verticalArrangement = Arrangement.spacedBy(AppPaddings.spacing4)) {
            Text(title, style = AppTypography.semiBold16.copy(color = AppColors.black))
            // The two values are joined with a middle dot, so the type title "Map" and the size
            // "12 MB" give "Map · 12 MB".
            Text("$category · $size", style = AppTypography.regular14.copy(color = AppColors.gray))
            // The string resource is formatted with the likes count first and the installs count
            // second.
            Text(
                stringResource(R.string.likes_installs, likesAmount, installsAmount),
                style = AppTypography.regular14.copy(color = AppColors.gray)
            )
        }
    }
}

@Composable
fun GameCardBig(game: CategoryGameBusiness, modifier: Modifier = Modifier, onClick: () -> Unit) = GameCardBig(
    modifier, game.title, game.type.title, game.file.size, game.links.logoUrl, game.likeAmount, game.installAmount, onClick
)
