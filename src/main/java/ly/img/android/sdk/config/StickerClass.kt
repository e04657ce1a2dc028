/*
 * Builds the sticker tool's UI configuration from a deserialized settings object and writes it
 * into the editor's SettingsList. applyOn first collects the built-in sticker categories and
 * stickers whose classes load, then conditionally replaces the color palette, the personal-sticker
 * tint mode, the sticker option bar, the canvas quick options and the category list. Each nullable
 * field left null keeps the existing setting. Configured categories and stickers are matched by
 * identifier against the built-in packs, reused when found, and otherwise created from their URIs
 * and registered as assets.
 */
package ly.img.android.sdk.config

import android.util.Log
import ly.img.android.IMGLYProduct
import ly.img.android.pesdk.assets.sticker.animated.StickerPackAnimated
import ly.img.android.pesdk.assets.sticker.emoticons.StickerPackEmoticons
import ly.img.android.pesdk.assets.sticker.shapes.StickerPackShapes
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.config.ColorAsset
import ly.img.android.pesdk.backend.model.config.ImageStickerAsset
import ly.img.android.pesdk.backend.model.state.manager.SettingsList
import ly.img.android.pesdk.giphy.panels.items.GiphyStickerCategoryItem
import ly.img.android.pesdk.ui.R
import ly.img.android.pesdk.ui.model.state.UiConfigSticker
import ly.img.android.pesdk.ui.panels.item.AbstractIdItem
import ly.img.android.pesdk.ui.panels.item.ActivatableOption
import ly.img.android.pesdk.ui.panels.item.ColorItem
import ly.img.android.pesdk.ui.panels.item.ColorPipetteItem
import ly.img.android.pesdk.ui.panels.item.HistoryOption
import ly.img.android.pesdk.ui.panels.item.ImageStickerItem
import ly.img.android.pesdk.ui.panels.item.PersonalStickerAddItem
import ly.img.android.pesdk.ui.panels.item.QuickOptionItem
import ly.img.android.pesdk.ui.panels.item.SpaceItem
import ly.img.android.pesdk.ui.panels.item.StickerCategoryItem
import ly.img.android.pesdk.ui.panels.item.StickerColorOption
import ly.img.android.pesdk.ui.panels.item.StickerOption
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList

class StickerClass {

    // <editor-fold defaultstate="collapsed" desc="Sticker JsonData Class">
    var categories: Array<StickerCategoryClass>? = null

    /**
     * When set, replaces the whole sticker option bar, with entries added in array order.
     */
    var actions: Array<StickerAction>? = null

    /**
     * When set, rebuilds the quick-option row; only the actions present in the array appear.
     */
    var canvasActions: Array<StickerCanvasAction>? = null

    /**
     * When set, replaces the color list, which then always starts with a pipette entry.
     */
    var colors: Array<ColorPalette>? = null

    /**
     * Only the value true adds the personal-sticker add item as the first category; null and false
     * both leave it out.
     */
    var personalStickers: Boolean? = null

    /**
     * Applied to a static field of ImageStickerAsset, so it affects personal stickers globally
     * rather than per settings list.
     */
    var defaultPersonalStickerTintMode: TintMode? = null
    // </editor-fold>

    fun applyOn(settingsList: SettingsList) {
        // Any NoClassDefFoundError that escapes the inner guards ends the method silently, leaving
        // every step after it unapplied.
        try {
            // The static list holds every built-in category that loads and is used only for
            // lookups by id. The result list is the default shown when no categories are
            // configured.
            val staticStickerCategories = DataSourceIdItemList()
            val resultStickerCategories = DataSourceIdItemList()
            try {
                staticStickerCategories.add(StickerPackEmoticons.getStickerCategory())
                resultStickerCategories.add(StickerPackEmoticons.getStickerCategory())
            } catch (e: NoClassDefFoundError) {
            }
            try {
                staticStickerCategories.add(StickerPackShapes.getStickerCategory())
                resultStickerCategories.add(StickerPackShapes.getStickerCategory())
            } catch (e: NoClassDefFoundError) {
            }
            // The animated pack is always available for lookup by id, but it is part of the
            // default list only for the VESDK product.
            try {
                staticStickerCategories.add(StickerPackAnimated.getStickerCategory())
                if (settingsList.product == IMGLYProduct.VESDK) {
                    resultStickerCategories.add(StickerPackAnimated.getStickerCategory())
                }
            } catch (e: NoClassDefFoundError) {
            }
            // Giphy is never in the default list; it appears only when a configured category names
            // its identifier.
            try {
                staticStickerCategories.add(GiphyStickerCategoryItem())
            } catch (e: NoClassDefFoundError) {
            }

            // Flat pool of all built-in stickers, searched by sticker identifier when configured
            // items are resolved.
            val staticStickers = DataSourceIdItemList()

            try {
                staticStickers.addAll(StickerPackEmoticons.getStickerPack())
            } catch (e: NoClassDefFoundError) {
            }
            try {
                staticStickers.addAll(StickerPackShapes.getStickerPack())
            } catch (e: NoClassDefFoundError) {
            }
            try {
                staticStickers.addAll(StickerPackAnimated.getStickerPack())
            } catch (e: NoClassDefFoundError) {
            }

            val configSticker = settingsList.getSettingsModel(UiConfigSticker::class.java)

            colors?.also { colorArray ->
                configSticker.stickerColorList.clear()
                // The pipette entry is added before the configured colors, so it stays at index 0.
                configSticker.stickerColorList.add(ColorPipetteItem(R.string.pesdk_common_title_pipettableColor))
                for (color in colorArray) {
                    // A palette entry without a color aborts the whole method with a
                    // RuntimeException, after the list has already been cleared.
                    configSticker.stickerColorList.add(ColorItem(color.name, ColorAsset((color.color
                            ?: throw(RuntimeException("Sticker color value is not defined"))).value)))
                }
            }

            defaultPersonalStickerTintMode?.also { tintMode ->
                ImageStickerAsset.PERSONAL_STICKER_OPTION_MODE = when (tintMode) {
                    TintMode.NONE -> ImageStickerAsset.OPTION_MODE.NO_OPTIONS
                    TintMode.SOLID -> ImageStickerAsset.OPTION_MODE.TINT_STICKER
                    TintMode.COLORIZED -> ImageStickerAsset.OPTION_MODE.INK_STICKER
                    TintMode.ADJUSTMENTS -> ImageStickerAsset.OPTION_MODE.ADJUSTMENT_OPTIONS
                }
            }

            actions?.also { actionArray ->
                val optionList = configSticker.optionList
                optionList.clear()
                for (action in actionArray) {
                    when (action) {
                        StickerAction.BRIGHTNESS -> optionList.add(StickerOption(R.id.featureOptionBrightness))
                        StickerAction.COLOR -> {
                            // COLOR produces two options, color and highlights, so an actions
                            // array of [COLOR, OPACITY] yields three entries.
                            optionList.add(StickerColorOption(R.id.featureOptionColor, 0))
                            optionList.add(StickerColorOption(R.id.featureOptionHighlights, 0))
                        }
                        StickerAction.CONTRAST -> optionList.add(StickerOption(R.id.featureOptionContrast))
                        StickerAction.OPACITY -> optionList.add(StickerOption(R.id.featureOptionOpacity))
                        StickerAction.REPLACE -> optionList.add(StickerOption(R.id.featureOptionReplaceSticker))
                        StickerAction.SATURATION -> optionList.add(StickerOption(R.id.featureOptionSaturation))
                        StickerAction.STRAIGHTEN -> optionList.add(StickerOption(R.id.featureOptionStraighten))
                        StickerAction.REMOVE_BACKGROUND -> optionList.add(ActivatableOption(
                                R.id.featureOptionRemoveBackground,
                                ly.img.android.pesdk.ui.sticker.R.string.pesdk_sticker_button_remove_bg, R.drawable.imgly_icon_option_bgremoval))

                        StickerAction.DURATION -> optionList.add(StickerOption(R.id.featureOptionDuration))
                    }

                }
            }

            canvasActions?.also { actionArray ->
                SpaceItem.fillListSpacedByGroups(
                        list = configSticker.quickOptionList,
                        groups = listOf(
                                listOf(
                                        QuickOptionItem(R.id.featureOptionAdd,
                                                ly.img.android.pesdk.ui.sticker.R.string.pesdk_sticker_button_add,
                                                ImageSource.create(R.drawable.imgly_icon_add)).takeIf { StickerCanvasAction.ADD in actionArray },
                                        QuickOptionItem(R.id.featureOptionDelete,
                                                ly.img.android.pesdk.ui.sticker.R.string.pesdk_sticker_button_delete,
                                                ImageSource.create(R.drawable.imgly_icon_delete)).takeIf { StickerCanvasAction.DELETE in actionArray }
                                ), listOf(
                                QuickOptionItem(R.id.featureOptionFlipHorizontally,
                                        ly.img.android.pesdk.ui.sticker.R.string.pesdk_sticker_button_flipH,
                                        ImageSource.create(R.drawable.imgly_icon_horizontal_flip)).takeIf { StickerCanvasAction.FLIP in actionArray },
                                QuickOptionItem(R.id.featureOptionBringToFront,
                                        ly.img.android.pesdk.ui.sticker.R.string.pesdk_sticker_button_bringToFront,
                                        ImageSource.create(R.drawable.imgly_icon_to_front)).takeIf { StickerCanvasAction.BRINGTOFRONT in actionArray }
                        ), listOf(
                                HistoryOption(R.id.CMD_UNDO, R.drawable.imgly_icon_undo, false).takeIf { StickerCanvasAction.UNDO in actionArray },
                                HistoryOption(R.id.CMD_REDO, R.drawable.imgly_icon_redo, false).takeIf { StickerCanvasAction.REDO in actionArray }
                        )))
            }

            categories.let { categoryData ->
                if (categoryData == null) {
                    // No Config was set!
                    // Keep the default.
                    configSticker.stickerLists = ArrayList(resultStickerCategories).apply {
                        if (personalStickers == true) {
                            add(0, PersonalStickerAddItem())
                        }
                    }
                } else {
                    val assetConfig = settingsList.config
                    val resultList = configSticker.stickerLists
                    // The existing category list is cleared in place, so only the configured
                    // categories remain, in config order.
                    resultList.clear()
                    if (personalStickers == true) {
                        resultList.add(PersonalStickerAddItem())
                    }

                    for (categoryConfig in categoryData) {
                        val packId = categoryConfig.identifier
                                ?: throw(RuntimeException("Sticker category must have an identifier"))
                        // The container may be null when the id matches no built-in category; the
                        // later code handles both cases.
                        val packContainer = staticStickerCategories.findById(packId, true)
                        // The provider is called for every category, including those whose
                        // container lookup returned null.
                        categoryConfig.provider?.applyOn(settingsList, packContainer)

                        // With items, a new category is built from exactly those items; without
                        // items, the built-in category is reused as a whole.
                        categoryConfig.items?.also { stickerItems ->
                            val packList: MutableList<AbstractIdItem> = ArrayList(stickerItems.size)
                            for (stickerConfig in stickerItems) {
                                val stickerId = stickerConfig.identifier
                                        ?: throw(RuntimeException("Sticker item must have an identifier"))
                                // Only existing image stickers are reused, anything else is created from the config
                                val stickerItem = staticStickers.findById(stickerId)?.apply {

                                    stickerConfig.name?.also {
                                        name = it
                                    }
                                    stickerConfig.thumbnailURI?.uri?.also {
                                        thumbnailSource = ImageSource.create(it)
                                    }
                                } as? ImageStickerItem ?: run {
                                    val stickerSource = stickerConfig.stickerURI?.uri?.let { ImageSource.create(it) }
                                            ?: throw(RuntimeException("Sticker stickerURI is missing"))

                                    // The asset is registered under the sticker id so that the
                                    // item created below can resolve it.
                                    assetConfig.addAsset(true, ImageStickerAsset(stickerId,
                                            stickerSource,
                                            when (stickerConfig.tintMode) {
                                                null, TintMode.NONE -> ImageStickerAsset.OPTION_MODE.NO_OPTIONS
                                                TintMode.SOLID -> ImageStickerAsset.OPTION_MODE.SOLID_STICKER
                                                TintMode.COLORIZED -> ImageStickerAsset.OPTION_MODE.COLORIZED_STICKER
                                                TintMode.ADJUSTMENTS -> ImageStickerAsset.OPTION_MODE.ADJUSTMENT_OPTIONS
                                            }))

                                    // The thumbnail falls back to the sticker image itself when no
                                    // thumbnailURI is given.
                                    val thumbnail = stickerConfig.thumbnailURI?.uri?.let { ImageSource.create(it) }
                                            ?: stickerConfig.stickerURI?.uri?.let { ImageSource.create(it) }

                                    ImageStickerItem(stickerId, stickerConfig.name, thumbnail)
                                }
                                packList.add(stickerItem)
                            }

                            // Thumbnail order: the category's own URI, then the built-in pack
                            // thumbnail, then the first item that has a thumbnail URI, then the
                            // broken-file drawable. For example, a new category whose second item
                            // alone has a thumbnail uses that image.
                            val thumbSource = categoryConfig.thumbnailURI?.uri?.let {
                                ImageSource.create(it)
                            } ?: packContainer?.thumbnailSource
                            ?: ImageSource.create(categoryConfig.items
                                    ?.firstNotNullOfOrNull { it.thumbnailURI?.uri })
                                    ?: ImageSource.create(ly.img.android.R.drawable.imgly_broken_or_missing_file)

                            // The configured name wins; a new category with no name and no
                            // matching pack gets a null name.
                            resultList.add(StickerCategoryItem(packId, categoryConfig.name
                                    ?: packContainer?.name, thumbSource, packList))

                        } ?: run {
                            // An unknown id without items is only logged and skipped; it does not
                            // throw.
                            if (packContainer == null) {
                                Log.i("ConfigLoader", "Does not found sticker category with id $packId")
                            } else {
                                // The name and thumbnail overrides are written into the shared
                                // built-in category object.
                                packContainer.also { pack ->
                                    categoryConfig.thumbnailURI?.uri?.also {
                                        pack.thumbnailSource = ImageSource.create(it)
                                    }

                                    categoryConfig.name?.also {
                                        pack.name = it
                                    }
                                }
                                resultList.add(packContainer)
                            }
                        }
                    }
                }
            }
        } catch (ignored: NoClassDefFoundError) {
        }
    }
}
