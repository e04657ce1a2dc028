// Stand-in for the image editor SDK that ly.img.android.sdk.config configures (the SDK is its maker's and
// can't be had): only what the config classes call.
package ly.img.android.pesdk.assets.sticker.shapes

import ly.img.android.pesdk.ui.panels.item.ImageStickerItem
import ly.img.android.pesdk.ui.panels.item.StickerCategoryItem
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList

/** The Shapes sticker pack; each call gives new items. */
object StickerPackShapes {
    @JvmStatic
    fun getStickerPack() = DataSourceIdItemList().apply {
        for (name in listOf("circle", "heart", "star")) add(ImageStickerItem("imgly_sticker_shapes_$name", name, null))
    }

    @JvmStatic
    fun getStickerCategory() = StickerCategoryItem("imgly_sticker_category_shapes", "Shapes", null, getStickerPack())
}
