/*
 * Counts app starts through the root state's launch gate: one launch through
 * RootActivityTest.launch, then two more by replacing the navigator stack. After each start it
 * checks the first-launch, batch-prompt and third-launch answers.
 */
package app.data

import androidx.lifecycle.q0_2
import app.booking.CitySelectionViewModel
import app.city.CityViewModel
import app.citystate.RootState
import app.startup2.ServiceLocator
import app.ui.BaseActivity2
import com.eltadex.esight.android.RootActivityTest.launch
import com.eltadex.esight.android.RootActivityTest.waitForScreen
import context.AppContexts
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LaunchCounterTest {

    /**
     * Simulates another start by resetting the stack to a city screen and waiting until city
     * selection shows.
     */
    private fun start() {
        BaseActivity2.navigator.replaceAll(q0_2.u.invoke(AppContexts.INSTANCE) as CityViewModel)
        waitForScreen(CitySelectionViewModel::class.java)
    }

    @Test
    fun eachStartCountsALaunchAndTheLaunchRulesFollowTheCount() = runBlocking {
        launch()
        waitForScreen(CitySelectionViewModel::class.java)
        // The gate is read once and kept. Its answers change after each start, so it reflects the
        // current count rather than a snapshot.
        val gate = (ServiceLocator.pendingClient as RootState).mapState
        assertEquals(listOf(true, false, false), listOf(gate.isFirstLaunch(), gate.shouldShowBatch(), gate.isThirdLaunch()))

        start()
        // shouldShowBatch is asked twice to show that on the second launch it keeps answering
        // true.
        assertEquals(listOf(false, true, true), listOf(gate.isFirstLaunch(), gate.shouldShowBatch(), gate.shouldShowBatch()))

        start()
        // Past two launches the prompt shows once only.
        assertEquals(listOf(true, true, false), listOf(gate.isThirdLaunch(), gate.shouldShowBatch(), gate.shouldShowBatch()))
    }
}
