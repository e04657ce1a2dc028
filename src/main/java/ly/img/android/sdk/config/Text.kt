package ly.img.android.sdk.config

import android.graphics.Paint
import android.util.Log

import ly.img.android.pesdk.assets.font.basic.FontPackBasic
import ly.img.android.pesdk.assets.font.text_design.FontPackTextDesign
import ly.img.android.pesdk.backend.layer.TextGlLayer
import ly.img.android.pesdk.backend.model.config.ColorAsset
import ly.img.android.pesdk.backend.model.config.FontAsset
import ly.img.android.pesdk.backend.model.state.manager.SettingsList
import ly.img.android.pesdk.ui.R
import ly.img.android.pesdk.ui.model.state.UiConfigText
import ly.img.android.pesdk.ui.panels.item.ColorItem
import ly.img.android.pesdk.ui.panels.item.ColorPipetteItem
import ly.img.android.pesdk.ui.panels.item.FontItem
import ly.img.android.pesdk.ui.panels.item.HistoryOption
import ly.img.android.pesdk.ui.panels.item.SpaceItem
import ly.img.android.pesdk.ui.panels.item.TextStickerAlignOption
import ly.img.android.pesdk.ui.panels.item.TextStickerColorOption
import ly.img.android.pesdk.ui.panels.item.TextStickerOption
import ly.img.android.pesdk.ui.panels.item.TextStickerQuickOption
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList

/**
 * Configuration class for SDKConfigDeserializer to load the `text` node in the
 * `config.json`.
 *
 * `"text": { "actions": [], "canvasActions": [], "fonts": [], "backgroundColors": [], "textColors": [],
 * "defaultTextColor": "#ffffff", "allowEmojis": true | false }`
 *
 *
 * ### Fields:
 *
 * #### `actions` (optional)
 * The `actions` setting permits to configure the options displayed in the *main menu* of the
 * [ly.img.android.pesdk.ui.activity.TextStickerEditorActivity]
 * for adding and editing text.
 *
 *
 * The `actions` field is an array. The options will be displayed in the order of
 * the entries.
 *
 *
 * **Example:**
 * `"actions": [ "font", "color"]`
 *
 *
 * ### Options / Entries:
 *
 * | Option                                                               | Description |
 * |----------------------------------------------------------------------|-------------|
 * | [`"alignment"`][ly.img.android.pesdk.ui.model.state.UiConfigText]    | Show alignment options                                    |
 * | [`"backgroundcolor"`][ly.img.android.pesdk.ui.model.state.UiConfigText] | Show background color options                          |
 * | [`"color"`][ly.img.android.pesdk.ui.model.state.UiConfigText]   | Show text color options                                        |
 * | [`"font"`][ly.img.android.pesdk.ui.model.state.UiConfigText]    | Show font options                                              |
 * | [`"duration"`][ly.img.android.pesdk.ui.model.state.UiConfigText] | Show options to set the duration of the text               |
 *
 *
 * #### `fonts` (optional)
 * Configure the fonts that are available in the *Font Tool* of
 * [ly.img.android.pesdk.ui.activity.TextStickerEditorActivity]. The `fonts` field is an
 * array. Each entry has the fields: `"identifier": string (required)`, `"name":
 * string (optional)`, `"fontURI": string (optional)`.
 *
 *
 * When the `fonts` field is not defined, the basic font pack will be loaded.
 *
 *
 * #### `backgroundColors` (optional)
 * Configure the background colors that are available in the *Background Color Tool*
 * of [ly.img.android.pesdk.ui.activity.TextStickerEditorActivity]. The `backgroundColors` field is an
 * array. Each entry has the following fields: `"name": string (optional)`, `"color":
 * string (required)`
 *
 *
 * #### `textColors` (optional)
 * Configure the text colors that are available in the *Text Color Tool* of
 * [ly.img.android.pesdk.ui.activity.TextStickerEditorActivity]. The `textColors` field is an
 * array. Each entry has the following fields: `"name": string (optional)`, `"color":
 * string (required)`
 *
 *
 * #### `defaultTextColor` (optional)
 * Configure the default text color used by the
 * [ly.img.android.pesdk.ui.activity.TextStickerEditorActivity].
 *
 *
 * See: [ColorAsset]
 *
 *
 * #### `allowEmojis` (optional)
 * This option control if the text input view will allow to input emojis.
 *
 *
 * ## Define a font
 *
 *
 * **`fonts` example:**
 *
 * ```json
 * "fonts": [
 * {
 * "name": "Montserrat-Bold",
 * "identifier": "imgly_font_montserrat_bold",
 * "fontURI": "fonts/Montserrat-Bold_dec.ttf"
 * }
 * ]
 * ```
 */
class Text {
    /**
     * The list of text actions, which defines the available options in the
     * *main menu* of **Text Tool**.
     *
     *
     * See: [ly.img.android.pesdk.ui.activity.TextStickerEditorActivity]
     */
    var actions: Array<TextAction>? = null

    /**
     * A definition of custom fonts
     *
     * @see FontElement
     */
    var fonts: Array<FontElement>? = null

    /**
     * A list of colors in the config which are loadable by Photo Editor SDK
     *
     * @see ColorPalette
     */
    var textColors: Array<ColorPalette>? = null

    /**
     * A list of background colors in the config which are loadable by Photo Editor SDK
     *
     * @see ColorPalette
     */
    var backgroundColors: Array<ColorPalette>? = null

    /**
     * The default color value of the edited text
     *
     * @see Color
     */
    var defaultTextColor: Color? = null

    /**
     * This option control if the text input view will allow to input emojis.
     */
    var allowEmojis = false

    var canvasActions: Array<StickerCanvasAction>? = null

    /**
     * Each section overwrites its setting only when its field is non-null, except that null
     * `fonts` falls back to the basic pack. `allowEmojis` is always written and defaults to false,
     * so omitting it disables emoji input. The static flag is shared by every text layer.
     */
    fun applyOn(settingsList: SettingsList) {
        // A NoClassDefFoundError anywhere below skips every later section silently, while earlier
        // sections stay applied.
        try {
            // Pool of pack fonts that config entries can reference by identifier alone. Fonts from
            // a pack that is not present can only be used if a `fontURI` is given.
            val allFonts = DataSourceIdItemList()

            // A missing optional pack must not abort the whole text config.
            try {
                allFonts.addAll(FontPackBasic.getFontPack())
            } catch (e: NoClassDefFoundError) {
                // Font pack is not included
            }

            try {
                allFonts.addAll(FontPackTextDesign.getFontPack())
            } catch (e: NoClassDefFoundError) {
                // Font pack is not included
            }

            val assetConfig = settingsList.config
            val uiConfigText = settingsList.getSettingsModel(UiConfigText::class.java)

            //########### actions ###########
            actions?.let {
                val textActions = uiConfigText.optionList
                // Configured actions replace the defaults. An empty array gives an empty menu, and
                // a repeated action is added twice.
                textActions.clear()
                // Menu order follows the order of the config array.
                it.forEach { action: TextAction ->
                    textActions.add(
                        when (action) {
                            TextAction.ALIGNMENT -> TextStickerAlignOption(5, Paint.Align.CENTER)
                            TextAction.BACKGROUNDCOLOR -> TextStickerColorOption(4, 0)
                            TextAction.COLOR -> TextStickerColorOption(3, 0)
                            TextAction.FONT -> TextStickerOption(2)
                            TextAction.DURATION -> TextStickerOption(13)
                        }
                    )
                }
            }

            //########### canvasActions ###########
            canvasActions?.let {
                val textActions = uiConfigText.quickOptionsList
                // Group order is fixed (add/delete, bring to front, undo/redo) no matter how
                // `canvasActions` is ordered. Actions that are not listed become null entries.
                SpaceItem.fillListSpacedByGroups(
                    list = textActions,
                    groups = listOf(
                        listOf(
                            if (it.contains(StickerCanvasAction.ADD)) TextStickerQuickOption(0) else null,
                            if (it.contains(StickerCanvasAction.DELETE)) TextStickerQuickOption(9) else null,
                        ),
                        listOf(
                            if (it.contains(StickerCanvasAction.BRINGTOFRONT)) TextStickerQuickOption(8) else null,
                        ),
                        listOf(
                            if (it.contains(StickerCanvasAction.UNDO)) HistoryOption(
                                11,
                                R.drawable.imgly_icon_undo,
                                false
                            ) else null,
                            if (it.contains(StickerCanvasAction.REDO)) HistoryOption(
                                12,
                                R.drawable.imgly_icon_redo,
                                false
                            ) else null
                        )
                    )
                )
            }

            //########### fonts ###########
            fonts?.let { fontElements ->
                val fontList = uiConfigText.fontList
                // An empty `fonts` array leaves the font list empty, because the basic-pack
                // fallback applies only when the field is null.
                fontList.clear()
                fontElements.forEach {
                    // This exception is not caught by the outer handler and leaves applyOn. Fonts
                    // earlier in the array are already in the list.
                    val id = it.identifier ?: throw RuntimeException(
                        "Font identifier needs to be not null"
                    )

                    // A known id reuses the pack item and only renames it when `name` is set, so
                    // its `fontURI` is ignored. An unknown id needs a `fontURI`, which is
                    // registered as an asset first.
                    val item = (allFonts.findById(id) as FontItem?)?.also { existing ->
                        it.name?.let { name -> existing.name = name }
                    } ?: it.fontURI?.uri?.let { fontUri ->
                        assetConfig.addAsset(true, FontAsset(id, fontUri))
                        // The name may be null here.
                        FontItem(id, it.name)
                    }

                    // An unknown id without a URI is logged and skipped, unlike a missing
                    // identifier, which throws.
                    if (item != null) {
                        fontList.add(item)
                    } else {
                        Log.e("ConfigLoader", "Cant find font with id $id")
                    }
                }
            } ?: run {
                // Only the basic pack is used here, not the text design pack. If that pack's class
                // is missing, the outer catch skips all later sections.
                uiConfigText.fontList = FontPackBasic.getFontPack()
            }

            //########### defaultTextColor ###########
            defaultTextColor?.let { uiConfigText.defaultTextColor = it.value }

            //########### textColors ###########
            textColors?.let { textColors ->
                val textColorList = uiConfigText.textColorList
                // An empty array leaves only the pipette item.
                textColorList.clear()
                // Place the pipette item at the beginning of the list
                textColorList.add(ColorPipetteItem(R.string.pesdk_common_title_pipettableColor))
                // A color without a value throws out of applyOn, leaving the list partly filled.
                textColors.forEach {
                    textColorList.add(
                        ColorItem(
                            it.name,
                            ColorAsset(
                                it.color?.value ?: throw RuntimeException(
                                    "Text color value is not defined"
                                )
                            )
                        )
                    )
                }
            }

            //########### backgroundColors ###########
            backgroundColors?.let { backgroundColors ->
                val backgroundColorList = uiConfigText.textBackgroundColorList
                // An empty array leaves only the pipette item.
                backgroundColorList.clear()
                // Place the pipette item at the beginning of the list
                backgroundColorList.add(ColorPipetteItem(R.string.pesdk_common_title_pipettableColor))
                // A color without a value throws out of applyOn, leaving the list partly filled.
                backgroundColors.forEach {
                    backgroundColorList.add(
                        ColorItem(
                            it.name,
                            ColorAsset(
                                it.color?.value ?: throw RuntimeException(
                                    "Text background color value is not defined"
                                )
                            )
                        )
                    )
                }
            }

            //########### allowEmojis ###########
            TextGlLayer.ALLOW_SYSTEM_EMOJI = allowEmojis
        } catch (e: NoClassDefFoundError) {
            // Text UI module is not included
        }
    }
}
