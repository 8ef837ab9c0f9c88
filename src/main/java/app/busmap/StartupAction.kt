package app.busmap

import app.analytics.AnalyticsSink
import app.config.OptionDefaults
import context.AppContexts
import app.main.MainViewModel
import app.main.ViewState
import app.navigation.AudioPlaybackReset
import app.serialization.DefaultSerializer
import app.serialization.LineSerializer
import app.serialization.PoiSerializer
import app.serialization.StopSerializer
import app.serialization.TourSerializer
import settings.AudioLanguageViewModel
import settings.CitySelectionViewModel
import app.ui.BaseActivity2
import app.richtext.resolveInstance
import dradezo.ScreenOptions
import com.eltadex.esight.states.RootStateSaveCoroutine
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Parameterless callbacks sharing one class; [id] selects the behaviour.
 */
class StartupAction(val id: Int) : Lambda<Any?>(0), () -> Any? {

    /**
     * Ids 0–23 and 25–29 have fixed instances. No instance uses 24, which invoke would send to the
     * default descriptor.
     */
    companion object {
        @JvmField val EMPTY_ACTION = StartupAction(0)
        @JvmField val SHOW_LOADING = StartupAction(1)
        @JvmField val OPTIONS_OF_FOUR = StartupAction(2)
        @JvmField val SKIP_ACTION = StartupAction(3)
        @JvmField val PRESET_OPTIONS = StartupAction(4)
        @JvmField val ANALYTICS_SINK = StartupAction(5)
        @JvmField val IDLE_ACTION = StartupAction(6)
        @JvmField val START_LOADING = StartupAction(7)
        @JvmField val DEFAULT_OPTIONS = StartupAction(8)
        @JvmField val PASS_ACTION = StartupAction(9)
        @JvmField val BEGIN_LOADING = StartupAction(10)
        @JvmField val OPEN_CITY_SELECTION = StartupAction(11)
        @JvmField val OPEN_AUDIO_LANGUAGE = StartupAction(12)
        @JvmField val VOID_ACTION = StartupAction(13)
        @JvmField val NOTHING_ACTION = StartupAction(14)
        @JvmField val RESET_PLAYER = StartupAction(15)
        @JvmField val SHOW_AUDIO_LANGUAGE = StartupAction(16)
        @JvmField val LAUNCH_AUDIO_LANGUAGE = StartupAction(17)
        @JvmField val INERT_ACTION = StartupAction(18)
        @JvmField val BLANK_ACTION = StartupAction(19)
        @JvmField val QUIET_ACTION = StartupAction(20)
        @JvmField val STILL_ACTION = StartupAction(21)
        @JvmField val SAVE_ROOT_STATE = StartupAction(22)
        @JvmField val OBJECT_CLASS = StartupAction(23)
        @JvmField val POI_DESCRIPTOR = StartupAction(25)
        @JvmField val LINE_DESCRIPTOR = StartupAction(26)
        @JvmField val STOP_DESCRIPTOR = StartupAction(27)
        @JvmField val TOUR_DESCRIPTOR = StartupAction(28)
        @JvmField val DEFAULT_DESCRIPTOR = StartupAction(29)

        /** Run when the root state's city changes: saves the root state. */
        @JvmField val DEFAULT = SAVE_ROOT_STATE

        /** The route preview's start marker: a tap on it does nothing. */
        @JvmField val START_POINT = StartupAction(3)

        /** A route preview's POI marker: a tap on it does nothing, its selection shows the POI. */
        @JvmField val TOUR_POI = StartupAction(6)

        /** Run once the route's dialog opens: nothing more to do. */
        @JvmField val OPEN_ROUTE = StartupAction(9)

        /** Run once the close-route dialog opens: nothing more to do. */
        @JvmField val CLOSE_ROUTE = StartupAction(13)

        /** Run with the permissions' answer: the tour goes on through the action given with it. */
        @JvmField val REQUEST_PERMISSIONS = StartupAction(14)

        /** The running screen's quit tap while no listener is set: does nothing. */
        @JvmField val QUIT: () -> Unit = { STILL_ACTION.runAction() }

        /** A route preview's extra POI marker: like a tour POI, a tap on it does nothing. */
        @JvmField val EXTRA_POI = StartupAction(6)
    }

    /**
     * Id 2 gives ScreenOptions(4) and id 4 the current OptionDefaults value. Id 8 and every other
     * id get the no-argument options.
     */
    fun createOptions(): ScreenOptions = when (id) {
        2 -> ScreenOptions(4)
        4 -> ScreenOptions(OptionDefaults.current.value)
        else -> ScreenOptions()
    }

    /**
     * Ids outside 25–28, including 29, fall back to DefaultSerializer's descriptor.
     */
    fun descriptor(): SerialDescriptor = when (id) {
        25 -> PoiSerializer.descriptor
        26 -> LineSerializer.descriptor
        27 -> StopSerializer.descriptor
        28 -> TourSerializer.descriptor
        else -> DefaultSerializer.descriptor
    }

    /**
     * Action ids run runAction and return Unit. Ids 2, 4 and 8 return ScreenOptions, 5 the
     * AnalyticsSink from the root container, and 23 Any's class. Every other id returns a serial
     * descriptor.
     */
    override fun invoke(): Any? = when (id) {
        0, 1, 3, 6, 7, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22 -> {
            runAction()
            Unit
        }
        2, 4, 8 -> createOptions()
        5 -> resolveInstance(AppContexts.INSTANCE, AnalyticsSink::class.java) as AnalyticsSink
        23 -> Any::class.java
        25, 26, 27, 28 -> descriptor()
        else -> descriptor()
    }

    /**
     * Among the ids invoke routes here, only 22 reaches the else branch. It starts
     * RootStateSaveCoroutine on a new Default-dispatcher scope without waiting for it. Ids not
     * listed below also end there if runAction is called directly.
     */
    fun runAction() {
        when (id) {
            0 -> Unit
            // Ids 1, 7 and 10 all post the loading state. Ids 12, 16 and 17 all launch the
            // audio-language screen.
            1 -> MainViewModel.ioScope.post(ViewState.loading)
            7 -> MainViewModel.ioScope.post(ViewState.loading)
            3, 6 -> Unit
            10 -> MainViewModel.ioScope.post(ViewState.loading)
            9 -> Unit
            11 -> BaseActivity2.navigator.push(CitySelectionViewModel())
            12 -> BaseActivity2.navigator.push(AudioLanguageViewModel())
            15 -> AudioPlaybackReset.resetPlayer()
            13, 14 -> Unit
            16 -> BaseActivity2.navigator.push(AudioLanguageViewModel())
            17 -> BaseActivity2.navigator.push(AudioLanguageViewModel())
            18, 19, 20, 21 -> Unit
            else -> CoroutineScope(Dispatchers.Default).launch(block = RootStateSaveCoroutine())
        }
    }
}
