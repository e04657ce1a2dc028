// Stand-in for the image editor SDK that ly.img.android.sdk.config configures (the SDK is its maker's and
// can't be had): only what the config classes call.
package ly.img.android.pesdk.ui.panels.item

import android.graphics.Paint
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.config.BlendMode
import ly.img.android.pesdk.backend.model.config.ColorAsset

/** Anything that a panel's list shows. */
abstract class AbstractItem

/** An item known by its string [id], such as a sticker, a font or a category. */
abstract class AbstractIdItem(val id: String, var name: String?, var thumbnailSource: ImageSource?) : AbstractItem()

class FontItem(id: String, name: String?) : AbstractIdItem(id, name, null)

class ImageStickerItem(id: String, name: String?, thumbnail: ImageSource?) : AbstractIdItem(id, name, thumbnail)

class OverlayItem(id: String, name: String?, thumbnail: ImageSource?) : AbstractIdItem(id, name, thumbnail)

open class StickerCategoryItem(id: String, name: String?, thumbnail: ImageSource?, val items: List<AbstractIdItem>) :
    AbstractIdItem(id, name, thumbnail)

/** The item that lets a user add a sticker from the device. */
class PersonalStickerAddItem : AbstractIdItem("imgly_sticker_personal_add", null, null)

/** An entry of a tool's menu, known by its numeric [id]. */
abstract class OptionItem(val id: Int) : AbstractItem()

class StickerOption(id: Int) : OptionItem(id)

class StickerColorOption(id: Int, val color: Int) : OptionItem(id)

class ActivatableOption(id: Int, val nameRes: Int, val iconRes: Int) : OptionItem(id)

class QuickOptionItem(id: Int, val nameRes: Int, val icon: ImageSource) : OptionItem(id)

class HistoryOption(id: Int, val iconRes: Int, val enabled: Boolean) : OptionItem(id)

class TextStickerOption(id: Int) : OptionItem(id)

class TextStickerColorOption(id: Int, val color: Int) : OptionItem(id)

class TextStickerAlignOption(id: Int, val align: Paint.Align) : OptionItem(id)

class TextStickerQuickOption(id: Int) : OptionItem(id)

class ColorItem(val name: String?, val color: ColorAsset) : AbstractItem()

/** Picks a colour from the image. */
class ColorPipetteItem(val nameRes: Int) : AbstractItem()

class BlendModeItem(val nameRes: Int, val blendMode: BlendMode) : AbstractItem()

/** A gap between two groups of a list. */
class SpaceItem : AbstractItem() {
    companion object {
        /** Fills [list] with the non-null items of [groups], a [SpaceItem] between two non-empty groups. */
        @JvmStatic
        fun fillListSpacedByGroups(list: MutableList<AbstractItem>, groups: List<List<AbstractItem?>>) {
            list.clear()
            for (group in groups.map { it.filterNotNull() }.filter { it.isNotEmpty() }) {
                if (list.isNotEmpty()) list.add(SpaceItem())
                list.addAll(group)
            }
        }
    }
}
