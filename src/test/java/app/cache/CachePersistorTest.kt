/*
 * Checks that serialized root state stored through the default persistor under one key can be read
 * by a separately built DatabasePersistor on the same database. The newest store wins, and the
 * third load argument keeps entries apart.
 */
package app.cache

import com.eltadex.esight.states.CityStateInfos
import com.eltadex.esight.states.RootStateInfos
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CachePersistorTest {

    @Test
    fun rootStateIsReadBackByTheNextPersistorOnTheSameDatabase() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // The store starts empty, so the later read proves that the value came from this test's
        // writes.
        assertNull(CacheDefaults.persistor().loadSerialized(RootStateInfos.serializer(), "ROOTSTATE", null))

        CacheDefaults.persistor().storeSerialized(RootStateInfos.serializer(), "ROOTSTATE", RootStateInfos(CityStateInfos("paris")))
        CacheDefaults.persistor().storeSerialized(RootStateInfos.serializer(), "ROOTSTATE", RootStateInfos(CityStateInfos("lyon")))

        val restarted = DatabasePersistor(app, "global", false)
        assertEquals(RootStateInfos(CityStateInfos("lyon")), restarted.loadSerialized(RootStateInfos.serializer(), "ROOTSTATE", null))
        // The same key with a different third argument finds nothing.
        assertNull(restarted.loadSerialized(RootStateInfos.serializer(), "ROOTSTATE", "other"))
    }
}
