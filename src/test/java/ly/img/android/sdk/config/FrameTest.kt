/*
 * Checks how the frame config turns into native frame types. FrameImageGroup.native wraps each URI
 * in an image source and maps midMode, while the layout and tile modes round-trip through their
 * config strings and map to native enums. Strings must match exactly, so a wrongly cased or
 * unknown one throws IOException.
 */
package ly.img.android.sdk.config

import android.net.Uri
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class FrameTest {
    @Test
    fun nativeGroupIsBuiltFromTheUrisAndMidMode() {
        val group = FrameImageGroup().apply {
            startURI = URI("https://example.com/start.png")
            // The value has a scheme, so AssetURI keeps it as given and adds no android_asset
            // prefix.
            midURI = AssetURI("https://example.com/mid.png")
            midMode = FrameTileMode.STRETCH
        }.native

        assertEquals(Uri.parse("https://example.com/start.png"), group.startSource?.uri)
        assertEquals(Uri.parse("https://example.com/mid.png"), group.midSource?.uri)
        assertEquals(ly.img.android.pesdk.backend.frame.FrameTileMode.Stretch, group.midMode)
        // No endURI was set, and a null URI gives a null image source.
        assertNull(group.endSource)
    }

    @Test
    fun layoutModeReadsAndWritesTheConfigStrings() {
        // toValue returns a nullable string, hence the !!; the loop checks that every mode reads
        // back from its own string.
        for (mode in FrameLayoutMode.values()) assertEquals(mode, FrameLayoutMode.forValue(mode.toValue()!!))
        assertEquals(ly.img.android.pesdk.backend.frame.FrameLayoutMode.VerticalInside, FrameLayoutMode.forValue("vertical-inside").native)
        assertEquals(ly.img.android.pesdk.backend.frame.FrameLayoutMode.HorizontalInside, FrameLayoutMode.HORIZONTAL_INSIDE.native)
    }

    @Test
    fun tileModeReadsAndWritesTheConfigStrings() {
        for (mode in FrameTileMode.values()) assertEquals(mode, FrameTileMode.forValue(mode.toValue()!!))
        assertEquals(ly.img.android.pesdk.backend.frame.FrameTileMode.Repeat, FrameTileMode.forValue("repeat").native)
    }

    @Test
    fun unknownOrOtherwiseCasedStringsThrow() {
        // Unlike MainCanvasAction, these enums don't ignore case.
        assertThrows(IOException::class.java) { FrameLayoutMode.forValue("Horizontal-Inside") }
        assertThrows(IOException::class.java) { FrameTileMode.forValue("tile") }
    }
}
