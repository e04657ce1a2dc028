// Stand-in for the image editor SDK that ly.img.android.sdk.config configures (the SDK is its maker's and
// can't be had): only what the config classes call.
package ly.img.android.pesdk.assets.sticker.emoticons

import ly.img.android.pesdk.ui.panels.item.ImageStickerItem
import ly.img.android.pesdk.ui.panels.item.StickerCategoryItem
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList

/** The Emoticons sticker pack; each call gives new items. */
object StickerPackEmoticons {
    @JvmStatic
    fun getStickerPack() = DataSourceIdItemList().apply {
        for (name in listOf("grin", "laugh", "smile")) add(ImageStickerItem("imgly_sticker_emoticons_$name", name, null))
    }

    @JvmStatic
    fun getStickerCategory() = StickerCategoryItem("imgly_sticker_category_emoticons", "Emoticons", null, getStickerPack())
}
