/*
 * Report body serialized by Gson as report_text and minecraft_version. Both fields are required.
 */
package com.evvatia.fast.food.data.requests

import com.google.gson.annotations.SerializedName

data class NotWorkRequest(
    @SerializedName("report_text") val text: String,
    @SerializedName("minecraft_version") val minecraftVersion: String,
)
