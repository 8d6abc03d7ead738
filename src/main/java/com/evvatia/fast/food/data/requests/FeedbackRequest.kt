/*
 * Feedback body serialized by Gson as request_text and disable_ad, with disable_ad defaulting to
 * 1.
 */
package com.evvatia.fast.food.data.requests

import com.google.gson.annotations.SerializedName

data class FeedbackRequest(
    @SerializedName("request_text") val text: String,
    @SerializedName("disable_ad") val disableAd: Int = 1 //True
)
