/*
 * Copies the Giphy API key, rating and language into the Giphy settings, but only when the given
 * sticker category is the Giphy one; any other category leaves the settings unchanged.
 */
package ly.img.android.sdk.config

import java.util.Locale

import ly.img.android.pesdk.backend.model.state.manager.SettingsList
import ly.img.android.pesdk.giphy.model.state.GiphySettings
import ly.img.android.pesdk.ui.panels.item.AbstractIdItem

class StickerCategoryProvider {
    var apiKey: String? = null
    var rating: String? = null
    var language: String? = null

    fun applyOn(settingsList: SettingsList, category: AbstractIdItem?) {
        // A null category compares as false, and a NoClassDefFoundError yields null, which the
        // elvis operator also turns into false.
        val isGiphy = try {
            category?.id == "imgly_sticker_category_giphy"
        } catch (err: NoClassDefFoundError) {
            // Treated as no Giphy category if the item classes are not available
            null
        } ?: false
        when {
            isGiphy -> {
                settingsList.getSettingsModel(GiphySettings::class.java).let {
                          it.apiKey = apiKey
                          it.rating = rating
                          // Falls back to the language code of the default locale when no language
                          // is configured.
                          it.language = language ?: Locale.getDefault().language
                }
            }
        }
    }
}
