// Stand-in for the image editor SDK that ly.img.android.sdk.config configures (the SDK is its maker's and
// can't be had): only what the config classes call.
package ly.img.android.pesdk.ui.utils

import ly.img.android.pesdk.ui.panels.item.AbstractIdItem

class DataSourceIdItemList : ArrayList<AbstractIdItem>() {
    /** The item with that [id], or null. The stand-in keeps no index, so [useIndex] changes nothing. */
    fun findById(id: String?, useIndex: Boolean = false): AbstractIdItem? = firstOrNull { it.id == id }
}
