/*
 * Bundles several unrelated zero-argument callbacks into one class, choosing the behavior by id
 * and casting its three untyped arguments to whatever that branch expects. Branches 0 and 1 open
 * the POI detail screen, 2 saves the tapped stop and fills the card list, and 3 hands a
 * notify-alert action to a coroutine. The remaining branches work on reflection types, an input
 * stream and certificate chains. A wrong argument type for the given id fails with
 * ClassCastException when invoked.
 */
package app.busmap

import com.eltadex.esight.app.alerts.NotifyAlertAction
import com.eltadex.esight.app.core.ResourceManager
import com.eltadex.esight.app.core.launchTask
import com.eltadex.esight.app.core.openScreen
import com.eltadex.esight.app.data.City
import app.city.ServiceLocator
import app.notify.NotifyAlertViewModel
import com.eltadex.esight.app.notifyalert.notifyAlertCoroutine
import app.richtext.ResColor
import app.callback.ActionCallback
import poi.PoiDetailViewModel as ScreenModel
import app.location.ImageRef
import com.eltadex.esight.model.models.AudioLanguage
import com.eltadex.esight.model.models.routes.POI
import com.eltadex.esight.model.models.zenbus.NotifyAlertEntity
import java.io.ByteArrayInputStream
import java.lang.reflect.Type
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import o7.w1_2

class MultiActionLambda(
    private val first: Any?,
    private val id: Int,
    private val second: Any?,
    private val third: Any?,
) : ActionCallback {
    override fun invoke(): Any? {
        when (id) {
            // Same as branch 1 except that the city comes from a PoiListDelegate. The POI's pin
            // color for that city tints the image passed to the detail screen.
            0 -> {
                val resourceManager = ResourceManager.current
                val poi: POI = first as POI
                val icon: String = poi.icon ?: ""
                // "V0" is the city id used when none is selected
                val cityId: String = (second as PoiListDelegate).city?.cityId ?: "V0"
                val color = app.navigation.PoiPins.icons(cityId, poi).first
                val image = ImageRef(icon, color)
                val language: AudioLanguage = third as AudioLanguage
                openScreen(resourceManager, ScreenModel(poi, image, language))
                return Unit
            }
            1 -> {
                val resourceManager = ResourceManager.current
                val poi: POI = first as POI
                val icon: String = poi.icon ?: ""
                // Casting to City? lets a null city fall through to the default id.
                val cityId: String = ((second as PoiMapDelegate).city as City?)?.cityId ?: "V0"
                val color = app.navigation.PoiPins.icons(cityId, poi).first
                val image = ImageRef(icon, color)
                val language: AudioLanguage = third as AudioLanguage
                openScreen(resourceManager, ScreenModel(poi, image, language))
                return Unit
            }
            2 -> {
                ServiceLocator.getPreferences().saveStopId((first as BusLineStop).busStop.stopId)
                val presenter: BusLinesPresenter = second as BusLinesPresenter
                presenter.presenter.setCardsVisible(true)
                val stops = third as List<BusLineStop>
                val items = stops.map { stop ->
                    if (stop.busLine.operatorName == "Hoho") {
                        presenter.buildStopItem(stop)
                    } else {
                        presenter.buildLineItem(stop)
                    }
                }
                presenter.listCards.setItems(items)
                return Unit
            }
            3 -> {
                val viewModel = first as NotifyAlertViewModel
                val entity = second as NotifyAlertEntity
                val action = third as NotifyAlertAction
                launchTask(viewModel) {
                    notifyAlertCoroutine(viewModel, entity, action)
                }
                return Unit
            }
            4 -> {
                val classifier = (first as j9.a0_2).u0().e()
                if (classifier !is u7.g_2) {
                    throw t6.g_2("Supertype not a class: $classifier", 2)
                }
                val superClass = w1_2.j(classifier)
                    ?: throw t6.g_2("Unsupported superclass of " + (second as o7.w_2) + ": " + classifier, 2)
                val reflectedClass = (third as o7.z_2).b
                val type: Type
                // If the direct superclass matches, its generic form is returned. Otherwise the
                // matching interface's position in getInterfaces indexes getGenericInterfaces,
                // since both arrays list interfaces in declaration order.
                if (reflectedClass.superclass == superClass) {
                    type = reflectedClass.genericSuperclass
                } else {
                    val index = reflectedClass.interfaces.indexOf(superClass)
                    // Neither the superclass nor any interface matched, so no generic type can be
                    // picked.
                    if (index < 0) {
                        throw t6.g_2("No superclass of " + (second as o7.w_2) + " in Java reflection for " + classifier, 2)
                    }
                    type = reflectedClass.genericInterfaces[index]
                }
                return type
            }
            5 -> {
                val loader = first as t8.b0_2
                val stream = second as ByteArrayInputStream
                val configuration = ((third as h9.p_2).b.a as f9.n_2).p
                return (loader as t8.d_2).a(stream, configuration)
            }
            6 -> {
                val cleaner = (first as ha.i_2).b
                // If no cleaner is set or it returns null, the chain is passed on unchanged. Each
                // certificate must then be an X509Certificate, or the map throws.
                val chain = cleaner?.e0(third as String, second as List<Certificate>)
                    ?: second as List<Certificate>
                return chain.map { it as X509Certificate }
            }
            else -> {
                // Unlike branch 6, a missing cleaner here throws NullPointerException instead of
                // falling back.
                val cleaner = (first as ha.i_2).b!!
                val chain = (second as ha.r_2).a()
                return cleaner.e0((third as ha.a_2).i.d, chain)
            }
        }
    }
}
