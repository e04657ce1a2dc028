/*
 * Builds sticker, text and overlay configs by hand, as a deserializer would, applies each one on a
 * single PESDK SettingsList, then reads the sticker, text and overlay UI models and the asset
 * config back and prints them. Every applyOn runs before the reads, so the printed lists show what
 * the config classes wrote. The frame group follows its own path: its native form is built
 * directly and printed, and it never touches the SettingsList.
 */
package ly.img.android.sdk.config.example

import ly.img.android.IMGLYProduct
import ly.img.android.pesdk.backend.layer.TextGlLayer
import ly.img.android.pesdk.backend.model.state.manager.SettingsList
import ly.img.android.pesdk.ui.model.state.UiConfigOverlay
import ly.img.android.pesdk.ui.model.state.UiConfigSticker
import ly.img.android.pesdk.ui.model.state.UiConfigText
import ly.img.android.pesdk.ui.panels.item.AbstractIdItem
import ly.img.android.pesdk.ui.panels.item.StickerCategoryItem
import ly.img.android.sdk.config.AssetURI
import ly.img.android.sdk.config.BlendMode
import ly.img.android.sdk.config.Color
import ly.img.android.sdk.config.ColorPalette
import ly.img.android.sdk.config.FontElement
import ly.img.android.sdk.config.FrameImageGroup
import ly.img.android.sdk.config.FrameTileMode
import ly.img.android.sdk.config.OverlayClass
import ly.img.android.sdk.config.OverlayItem
import ly.img.android.sdk.config.StickerAction
import ly.img.android.sdk.config.StickerCanvasAction
import ly.img.android.sdk.config.StickerCategoryClass
import ly.img.android.sdk.config.StickerClass
import ly.img.android.sdk.config.StickerItem
import ly.img.android.sdk.config.Text
import ly.img.android.sdk.config.TextAction
import ly.img.android.sdk.config.TintMode
import ly.img.android.sdk.config.URI

/**
 * A caller's part: fills the config classes, as a deserializer would from a config file, applies
 * them on a SettingsList and prints what landed there.
 */
fun main() {
    // This one settings list takes all three configs, and every print call below reads from this
    // same instance.
    val settingsList = SettingsList(IMGLYProduct.PESDK)

    StickerClass().apply {
        colors = arrayOf(ColorPalette().apply { name = "Red"; color = Color(0xFFFF0000.toInt()) })
        actions = arrayOf(StickerAction.BRIGHTNESS, StickerAction.COLOR)
        canvasActions = arrayOf(StickerCanvasAction.DELETE, StickerCanvasAction.UNDO, StickerCanvasAction.REDO)
        categories = arrayOf(
            StickerCategoryClass().apply { identifier = "imgly_sticker_category_shapes" },
            StickerCategoryClass().apply {
                identifier = "my_stickers"
                name = "Mine"
                // A sticker with its own URI becomes an asset in the settings list's config, so
                // the loop near the end can find it again by id.
                items = arrayOf(StickerItem().apply {
                    identifier = "my_logo"
                    stickerURI = URI("https://example.com/logo.png")
                    tintMode = TintMode.SOLID
                })
            },
        )
    }.applyOn(settingsList)

    Text().apply {
        actions = arrayOf(TextAction.FONT, TextAction.COLOR)
        fonts = arrayOf(
            FontElement().apply { identifier = "imgly_font_open_sans_bold" },
            FontElement().apply {
                identifier = "imgly_font_montserrat_bold"
                fontURI = AssetURI("fonts/Montserrat-Bold_dec.ttf")
            },
        )
        defaultTextColor = Color(0xFF00FF00.toInt())
        textColors = arrayOf(ColorPalette().apply { name = "Black"; color = Color(0xFF000000.toInt()) })
        // This ends up in the shared static TextGlLayer.ALLOW_SYSTEM_EMOJI, which the fonts line
        // below prints.
        allowEmojis = true
    }.applyOn(settingsList)

    OverlayClass().apply {
        items = arrayOf(
            OverlayItem().apply { identifier = "imgly_overlay_golden" },
            OverlayItem().apply {
                identifier = "my_paper"
                overlayURI = URI("https://example.com/paper.jpg")
                thumbnailURI = URI("https://example.com/paper_thumb.jpg")
                defaultBlendMode = BlendMode.MULTIPLY
            },
        )
        // The blend mode list keeps this order, mapped to native modes: NORMAL, then HARD_LIGHT.
        blendModes = arrayOf(BlendMode.NORMAL, BlendMode.HARDLIGHT)
    }.applyOn(settingsList)

    // No endURI is set, so the native group's endSource is null and the last print shows "null" in
    // its place.
    val frame = FrameImageGroup().apply {
        startURI = URI("https://example.com/frame_start.png")
        // The relative path gets the android_asset prefix; a full URL with a scheme would stay as
        // given.
        midURI = AssetURI("frames/frame_mid.png")
        midMode = FrameTileMode.STRETCH
    }.native

    val sticker = settingsList.getSettingsModel(UiConfigSticker::class.java)
    // Each category prints its id and the ids of its items; personalStickers stays unset here, so
    // every entry is expected to be a category for the cast.
    println("sticker categories: " + sticker.stickerLists.joinToString {
        "${it.id} ${(it as StickerCategoryItem).items.map(AbstractIdItem::id)}"
    })
    println("sticker options: " + sticker.optionList.map { it.javaClass.simpleName })
    println("sticker quick options: " + sticker.quickOptionList.map { it.javaClass.simpleName })
    // Per the sticker tests, the colour list starts with a pipette item, followed by one ColorItem
    // for the Red entry.
    println("sticker colors: " + sticker.stickerColorList.map { it.javaClass.simpleName })
    val text = settingsList.getSettingsModel(UiConfigText::class.java)
    println("fonts: " + text.fontList.map { it.id } + ", emojis: " + TextGlLayer.ALLOW_SYSTEM_EMOJI)
    // toHexString of 0xFF00FF00 prints "ff00ff00"; it adds no padding, so a value with a leading
    // zero digit would print shorter.
    println("default text color: " + Integer.toHexString(text.defaultTextColor))
    val overlay = settingsList.getSettingsModel(UiConfigOverlay::class.java)
    println("overlays: " + overlay.overlayList.map { it.id } + ", blend modes: " + overlay.blendModeList.map { it.blendMode })
    // Each of these three ids had a URI in its config, so each should print an asset class; an id
    // without an asset would print "null" through the safe calls.
    for (id in listOf("my_logo", "imgly_font_montserrat_bold", "my_paper")) {
        println("asset $id: " + settingsList.config.getAssetById(id)?.javaClass?.simpleName)
    }
    // A null source prints as "null" in the template instead of throwing.
    println("frame: ${frame.startSource?.uri} | ${frame.midSource?.uri} (${frame.midMode}) | ${frame.endSource?.uri}")
}
