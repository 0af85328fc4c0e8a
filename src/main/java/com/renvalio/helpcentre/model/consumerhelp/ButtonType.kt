/*
 * Names the button kinds an Action can carry, read from JSON by Gson through each SerializedName.
 * styleId resolves each kind to an Android style resource.
 */
package com.renvalio.helpcentre.model.consumerhelp

import com.google.gson.annotations.SerializedName
import com.renvalio.helpcentre.R

enum class ButtonType(val value: String) {
    @SerializedName("CloseButton")
    CLOSE_BUTTON("CloseButton"),

    @SerializedName("FoodSafety")
    FOOD_SAFETY("FoodSafety"),

    @SerializedName("Option")
    OPTION("Option"),

    @SerializedName("OptionExtra")
    OPTION_EXTRA("OptionExtra"),

    @SerializedName("Primary")
    PRIMARY("Primary"),

    @SerializedName("Secondary")
    SECONDARY("Secondary"),

    @SerializedName("TextOnly")
    TEXT_ONLY("TextOnly");

    /**
     * styleId is recomputed on every access by a when expression with no else branch, so a new
     * constant needs its own branch. OPTION_EXTRA and CLOSE_BUTTON both map to Button_Secondary.
     */
    val styleId: Int
        get() {
            return when (this) {
                OPTION -> R.style.Button_Tertiary_Small
                TEXT_ONLY -> R.style.Button_Tertiary_Help
                OPTION_EXTRA -> R.style.Button_Secondary
                PRIMARY -> R.style.Button_Primary
                FOOD_SAFETY -> R.style.Button_FoodSafety
                SECONDARY -> R.style.Button_Secondary_OnWhite
                CLOSE_BUTTON -> R.style.Button_Secondary
            }
        }
}
