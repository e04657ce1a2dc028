/*
 * Checks the string forms of two action enums. MainCanvasAction matches regardless of case and
 * ignores underscores, while TextAction accepts only its exact toValue string. Both throw
 * IOException on a string they don't accept.
 */
package ly.img.android.sdk.config

import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ActionTest {
    @Test
    fun mainCanvasActionIgnoresCaseAndUnderscores() {
        assertEquals(MainCanvasAction.UNDO, MainCanvasAction.forValue("Undo"))
        assertEquals(MainCanvasAction.PLAY_PAUSE, MainCanvasAction.forValue("PLAY_PAUSE"))
        assertEquals("removebackground", MainCanvasAction.REMOVE_BACKGROUND.toValue())
        // A hyphen is not ignored the way an underscore is, so "play-pause" fails.
        assertThrows(IOException::class.java) { MainCanvasAction.forValue("play-pause") }
    }

    @Test
    fun textActionMatchesExactly() {
        for (action in TextAction.values()) assertEquals(action, TextAction.forValue(action.toValue()))
        assertEquals("backgroundcolor", TextAction.BACKGROUNDCOLOR.toValue())
        assertThrows(IOException::class.java) { TextAction.forValue("Color") }
    }
}
