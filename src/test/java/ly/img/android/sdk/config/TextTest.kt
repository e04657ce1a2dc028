/*
 * Checks what Text.applyOn writes into a PESDK settings list: options, quick options, fonts and
 * font assets, the default and palette colours, and the shared emoji flag. When fonts are unset,
 * the basic pack is used. An unknown font without a URI is logged and skipped, while a missing
 * identifier or colour throws.
 */
package ly.img.android.sdk.config

import android.net.Uri
import ly.img.android.IMGLYProduct
import ly.img.android.pesdk.assets.font.basic.FontPackBasic
import ly.img.android.pesdk.backend.layer.TextGlLayer
import ly.img.android.pesdk.backend.model.config.FontAsset
import ly.img.android.pesdk.backend.model.state.manager.SettingsList
import ly.img.android.pesdk.ui.model.state.UiConfigText
import ly.img.android.pesdk.ui.panels.item.ColorItem
import ly.img.android.pesdk.ui.panels.item.ColorPipetteItem
import ly.img.android.pesdk.ui.panels.item.OptionItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class TextTest {
    private val settingsList = SettingsList(IMGLYProduct.PESDK)
    private val model get() = settingsList.getSettingsModel(UiConfigText::class.java)

    /**
     * Builds a font element with the given identifier, then runs config on it to set the rest.
     */
    private fun font(id: String?, config: FontElement.() -> Unit = {}) = FontElement().apply { identifier = id }.apply(config)

    @Test
    fun configuredTextSettingsLandInTheTextConfig() {
        Text().apply {
            actions = arrayOf(TextAction.FONT, TextAction.ALIGNMENT)
            // The text config reuses the sticker canvas action enum.
            canvasActions = arrayOf(StickerCanvasAction.REDO, StickerCanvasAction.ADD, StickerCanvasAction.FLIP)
            fonts = arrayOf(
                font("imgly_font_text_design_blocks") { name = "Blocks" },
                font("montserrat") { fontURI = AssetURI("fonts/Montserrat-Bold_dec.ttf") },
            )
            defaultTextColor = Color(0xFF112233.toInt())
            textColors = arrayOf(ColorPalette().apply { color = Color(0xFF000000.toInt()) })
            backgroundColors = arrayOf()
            allowEmojis = true
        }.applyOn(settingsList)

        // The two actions give two option ids, in the config's order.
        assertEquals(listOf(2, 5), model.optionList.map { it.id })
        // Any entry that is not an OptionItem reads as null, so the three canvas actions give two
        // options with another item between them.
        assertEquals(listOf(0, null, 12), model.quickOptionsList.map { (it as? OptionItem)?.id })
        assertEquals(listOf("imgly_font_text_design_blocks", "montserrat"), model.fontList.map { it.id })
        assertEquals("Blocks", model.fontList[0].name)
        // The relative path has no scheme, so it gets the android_asset prefix.
        assertEquals(
            Uri.parse("file:///android_asset/fonts/Montserrat-Bold_dec.ttf"),
            (settingsList.config.getAssetById("montserrat") as FontAsset).fontUri,
        )
        assertEquals(0xFF112233.toInt(), model.defaultTextColor)
        // The pipette comes first, then the palette colours.
        assertTrue(model.textColorList[0] is ColorPipetteItem)
        assertEquals(listOf(0xFF000000.toInt()), model.textColorList.drop(1).map { (it as ColorItem).color.value })
        // An empty array still leaves one entry in the background list.
        assertEquals(1, model.textBackgroundColorList.size)
        assertTrue(TextGlLayer.ALLOW_SYSTEM_EMOJI)
    }

    @Test
    fun withoutFontsTheBasicPackIsUsed() {
        Text().applyOn(settingsList)
        assertEquals(FontPackBasic.getFontPack().map { it.id }, model.fontList.map { it.id })
        // ALLOW_SYSTEM_EMOJI is a shared static that another test sets to true, so applyOn is
        // expected to write false whenever allowEmojis is left unset.
        assertFalse(TextGlLayer.ALLOW_SYSTEM_EMOJI)
    }

    @Test
    fun unknownFontWithoutUriIsLoggedAndSkipped() {
        // Only the known pack font stays; "nope" has neither a pack match nor a URI.
        Text().apply { fonts = arrayOf(font("nope"), font("imgly_font_open_sans_bold")) }.applyOn(settingsList)

        assertEquals(listOf("imgly_font_open_sans_bold"), model.fontList.map { it.id })
        assertTrue(ShadowLog.getLogsForTag("ConfigLoader").any { "nope" in it.msg })
    }

    @Test
    fun missingFontIdentifierOrColorValueThrows() {
        // Each case applies on the same settingsList, and each must throw on its own.
        assertThrows(RuntimeException::class.java) { Text().apply { fonts = arrayOf(font(null)) }.applyOn(settingsList) }
        assertThrows(RuntimeException::class.java) {
            Text().apply { textColors = arrayOf(ColorPalette()) }.applyOn(settingsList)
        }
        assertThrows(RuntimeException::class.java) {
            Text().apply { backgroundColors = arrayOf(ColorPalette()) }.applyOn(settingsList)
        }
    }
}
