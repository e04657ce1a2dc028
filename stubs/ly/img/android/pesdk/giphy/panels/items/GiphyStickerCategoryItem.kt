// Stand-in for the image editor SDK that ly.img.android.sdk.config configures (the SDK is its maker's and
// can't be had): only what the config classes call.
package ly.img.android.pesdk.giphy.panels.items

import ly.img.android.pesdk.ui.panels.item.StickerCategoryItem

/** The sticker category whose stickers come from Giphy's service, so it lists none itself. */
class GiphyStickerCategoryItem : StickerCategoryItem("imgly_sticker_category_giphy", "GIPHY", null, emptyList())
