/*
 * Checks what OverlayClass.applyOn writes into a PESDK settings list: the overlay list of
 * UiConfigOverlay, the overlay assets in its config, and the blend mode list with its labels.
 * JUnit creates a new instance for each test, so each test starts from a fresh SettingsList. model
 * is a getter, so each read fetches the model again.
 */
package ly.img.android.sdk.config

import android.net.Uri
import ly.img.android.IMGLYProduct
import ly.img.android.pesdk.assets.overlay.basic.OverlayPackBasic
import ly.img.android.pesdk.backend.model.config.OverlayAsset
import ly.img.android.pesdk.backend.model.state.manager.SettingsList
import ly.img.android.pesdk.ui.model.state.UiConfigOverlay
import ly.img.android.pesdk.ui.overlay.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class OverlayClassTest {
    private val settingsList = SettingsList(IMGLYProduct.PESDK)
    private val model get() = settingsList.getSettingsModel(UiConfigOverlay::class.java)

    @Test
    fun itemsAndBlendModesLandInTheOverlayConfig() {
        OverlayClass().apply {
            items = arrayOf(
                OverlayItem().apply { identifier = "imgly_overlay_rain"; name = "Rain" },
                OverlayItem().apply {
                    identifier = "paper"
                    overlayURI = URI("https://example.com/paper.jpg")
                    thumbnailURI = URI("https://example.com/paper_thumb.jpg")
                    defaultBlendMode = BlendMode.SCREEN
                },
            )
            blendModes = BlendMode.values()
        }.applyOn(settingsList)

        assertEquals(listOf("imgly_overlay_rain", "paper"), model.overlayList.map { it.id })
        assertEquals("Rain", model.overlayList[0].name)
        // The pack overlay has no overlayURI, so no asset is added for it; only its id and name go
        // into the list.
        assertNull(settingsList.config.getAssetById("imgly_overlay_rain"))
        assertEquals(Uri.parse("https://example.com/paper_thumb.jpg"), model.overlayList[1].thumbnailSource?.uri)
        val asset = settingsList.config.getAssetById("paper") as OverlayAsset
        assertEquals(Uri.parse("https://example.com/paper.jpg"), asset.overlaySource?.uri)
        // The item's defaultBlendMode reaches the asset as its native mode.
        assertEquals(BlendMode.SCREEN.native, asset.blendMode)

        assertEquals(BlendMode.values().map { it.native }, model.blendModeList.map { it.blendMode })
        val labels = model.blendModeList.map { it.nameRes }
        // blendModes is values() in declaration order, so each mode's ordinal is its index in the
        // label list; HARDLIGHT sits at index 2.
        assertEquals(R.string.pesdk_overlay_button_blendModeHardLight, labels[BlendMode.HARDLIGHT.ordinal])
        assertNotEquals(R.string.pesdk_overlay_button_blendModeDarken, labels[BlendMode.HARDLIGHT.ordinal])
        // No two blend modes share a label.
        assertEquals(labels.size, labels.toSet().size)
    }

    @Test
    fun withoutItemsThePackIsShownAndAnItemWithoutIdentifierThrows() {
        OverlayClass().applyOn(settingsList)
        // With items unset, the list falls back to the basic pack, in the pack's order.
        assertEquals(OverlayPackBasic.getOverlayPack().map { it.id }, model.overlayList.map { it.id })

        // An item without an identifier makes applyOn throw.
        assertThrows(RuntimeException::class.java) {
            OverlayClass().apply { items = arrayOf(OverlayItem()) }.applyOn(settingsList)
        }
    }
}
