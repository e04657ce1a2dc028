/*
 * Checks what StickerClass.applyOn writes into a settings list: colours, option and quick option
 * lists, categories with their items, sticker assets, the personal sticker tint and, through
 * category providers, the Giphy settings. It also covers the defaults when no categories are set,
 * which differ between PESDK and VESDK, and which bad input is logged and skipped rather than
 * thrown. It runs under Robolectric, whose ShadowLog captures android.util.Log output for the log
 * checks.
 */
package ly.img.android.sdk.config

import android.net.Uri
import java.util.Locale
import ly.img.android.IMGLYProduct
import ly.img.android.pesdk.backend.model.config.ImageStickerAsset
import ly.img.android.pesdk.backend.model.state.manager.SettingsList
import ly.img.android.pesdk.giphy.model.state.GiphySettings
import ly.img.android.pesdk.ui.R
import ly.img.android.pesdk.ui.model.state.UiConfigSticker
import ly.img.android.pesdk.ui.panels.item.ColorItem
import ly.img.android.pesdk.ui.panels.item.ColorPipetteItem
import ly.img.android.pesdk.ui.panels.item.OptionItem
import ly.img.android.pesdk.ui.panels.item.PersonalStickerAddItem
import ly.img.android.pesdk.ui.panels.item.StickerCategoryItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class StickerClassTest {
    private val settingsList = SettingsList(IMGLYProduct.PESDK)
    private val model get() = settingsList.getSettingsModel(UiConfigSticker::class.java)

    /**
     * Builds a category with the given identifier, then runs config on it to set the remaining
     * fields.
     */
    private fun category(id: String?, config: StickerCategoryClass.() -> Unit = {}) =
        StickerCategoryClass().apply { identifier = id }.apply(config)

    @Test
    fun configuredStickerSettingsLandInTheStickerConfig() {
        StickerClass().apply {
            colors = arrayOf(ColorPalette().apply { name = "Red"; color = Color(0xFFFF0000.toInt()) })
            defaultPersonalStickerTintMode = TintMode.COLORIZED
            actions = arrayOf(StickerAction.COLOR, StickerAction.REMOVE_BACKGROUND)
            canvasActions = arrayOf(StickerCanvasAction.UNDO, StickerCanvasAction.ADD, StickerCanvasAction.FLIP)
            personalStickers = true
            categories = arrayOf(
                category("imgly_sticker_category_animated") { name = "Moving" },
                category("mine") {
                    items = arrayOf(
                        StickerItem().apply { identifier = "imgly_sticker_emoticons_grin"; name = "Grin" },
                        StickerItem().apply {
                            identifier = "logo"
                            stickerURI = URI("https://example.com/logo.png")
                            tintMode = TintMode.SOLID
                        },
                    )
                },
            )
        }.applyOn(settingsList)

        // The colour list opens with a pipette item, so the configured colours start at index 1.
        assertTrue(model.stickerColorList[0] is ColorPipetteItem)
        assertEquals(listOf(0xFFFF0000.toInt()), model.stickerColorList.drop(1).map { (it as ColorItem).color.value })
        // The personal sticker mode is a shared static; a COLORIZED tint maps to
        // COLORIZED_STICKER.
        assertEquals(ImageStickerAsset.OPTION_MODE.COLORIZED_STICKER, ImageStickerAsset.PERSONAL_STICKER_OPTION_MODE)
        // Two actions give three options, because COLOR is expected to bring the highlights option
        // along with it.
        assertEquals(
            listOf(R.id.featureOptionColor, R.id.featureOptionHighlights, R.id.featureOptionRemoveBackground),
            model.optionList.map { it.id },
        )
        // Fixed group order, a space between groups: add, flip, undo.
        assertEquals(
            listOf(R.id.featureOptionAdd, null, R.id.featureOptionFlipHorizontally, null, R.id.CMD_UNDO),
            model.quickOptionList.map { (it as? OptionItem)?.id },
        )

        val lists = model.stickerLists
        // personalStickers puts the add item first, so the categories start at index 1.
        assertTrue(lists[0] is PersonalStickerAddItem)
        assertEquals(listOf("imgly_sticker_category_animated", "mine"), lists.drop(1).map { it.id })
        assertEquals("Moving", lists[1].name)
        val mine = lists[2] as StickerCategoryItem
        // A pack sticker keeps its identifier and takes the name override, while "logo" needs its
        // own URI.
        assertEquals(listOf("imgly_sticker_emoticons_grin", "logo"), mine.items.map { it.id })
        assertEquals("Grin", mine.items[0].name)
        assertEquals(Uri.parse("https://example.com/logo.png"), mine.items[1].thumbnailSource?.uri)
        // The category has no thumbnailURI, so its thumbnail falls back to the
        // broken-or-missing-file drawable.
        assertEquals(ly.img.android.R.drawable.imgly_broken_or_missing_file, mine.thumbnailSource?.resourceId)
        val asset = settingsList.config.getAssetById("logo") as ImageStickerAsset
        assertEquals(Uri.parse("https://example.com/logo.png"), asset.stickerSource.uri)
        // A SOLID tint maps to SOLID_STICKER.
        assertEquals(ImageStickerAsset.OPTION_MODE.SOLID_STICKER, asset.optionMode)
    }

    @Test
    fun withoutCategoriesTheDefaultListShowsAnimatedOnlyForVideo() {
        // With personalStickers set but no categories, the image editor gets the emoticons and
        // shapes packs after the add item.
        StickerClass().apply { personalStickers = true }.applyOn(settingsList)
        assertTrue(model.stickerLists[0] is PersonalStickerAddItem)
        assertEquals(
            listOf("imgly_sticker_category_emoticons", "imgly_sticker_category_shapes"),
            model.stickerLists.drop(1).map { it.id },
        )

        // For video, the default list also has the animated category, and with personalStickers
        // unset there is no add item at its head.
        val video = SettingsList(IMGLYProduct.VESDK)
        StickerClass().applyOn(video)
        assertEquals(
            listOf("imgly_sticker_category_emoticons", "imgly_sticker_category_shapes", "imgly_sticker_category_animated"),
            video.getSettingsModel(UiConfigSticker::class.java).stickerLists.map { it.id },
        )
    }

    @Test
    fun giphyProviderSetsGiphySettingsOnlyForTheGiphyCategory() {
        StickerClass().apply {
            categories = arrayOf(
                category("imgly_sticker_category_giphy") {
                    // Only the giphy category's provider reaches GiphySettings; the emoticons
                    // provider, with "other" and "de", is ignored.
                    provider = StickerCategoryProvider().apply { apiKey = "key"; rating = "pg" }
                },
                category("imgly_sticker_category_emoticons") {
                    provider = StickerCategoryProvider().apply { apiKey = "other"; language = "de" }
                },
            )
        }.applyOn(settingsList)

        val giphy = settingsList.getSettingsModel(GiphySettings::class.java)
        // language was never set, so it falls back to the default locale's language; both
        // categories still stay in the list.
        assertEquals(listOf("key", "pg", Locale.getDefault().language), listOf(giphy.apiKey, giphy.rating, giphy.language))
        assertEquals(
            listOf("imgly_sticker_category_giphy", "imgly_sticker_category_emoticons"),
            model.stickerLists.map { it.id },
        )
    }

    @Test
    fun unknownCategoryIsLoggedAndSkipped() {
        StickerClass().apply {
            categories = arrayOf(category("nope"), category("imgly_sticker_category_shapes"))
        }.applyOn(settingsList)

        assertEquals(listOf("imgly_sticker_category_shapes"), model.stickerLists.map { it.id })
        // The unknown id appears in a message logged under the ConfigLoader tag.
        assertTrue(ShadowLog.getLogsForTag("ConfigLoader").any { "nope" in it.msg })
    }

    @Test
    fun missingIdentifiersStickerUriOrColorValueThrow() {
        // Local functions take precedence over the standard apply on the test class receiver, so
        // each apply { } below builds a new StickerClass and applies it on the shared
        // settingsList.
        fun apply(config: StickerClass.() -> Unit) = StickerClass().apply(config).applyOn(settingsList)

        // A category without an identifier throws.
        assertThrows(RuntimeException::class.java) { apply { categories = arrayOf(category(null)) } }
        assertThrows(RuntimeException::class.java) {
            // A sticker item without an identifier throws.
            apply { categories = arrayOf(category("mine") { items = arrayOf(StickerItem()) }) }
        }
        assertThrows(RuntimeException::class.java) {
            // An unknown sticker identifier without a stickerURI throws, whereas an unknown
            // category without items is only logged.
            apply { categories = arrayOf(category("mine") { items = arrayOf(StickerItem().apply { identifier = "new" }) }) }
        }
        // A palette entry without a colour throws.
        assertThrows(RuntimeException::class.java) { apply { colors = arrayOf(ColorPalette()) } }
    }
}
