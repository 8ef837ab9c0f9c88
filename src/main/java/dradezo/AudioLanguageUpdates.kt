package dradezo

import app.citystate.RootState
import com.eltadex.esight.model.models.AudioLanguage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.mapNotNull

/** The audio language the user chose, now and on each change; nothing while no root state is loaded. */
object AudioLanguageUpdates {
    @JvmStatic
    fun of(root: RootState?): Flow<AudioLanguage> =
        root?.zoneState?.selectedLanguageState?.asFlow()?.mapNotNull { it?.value as? AudioLanguage } ?: emptyFlow()
}
