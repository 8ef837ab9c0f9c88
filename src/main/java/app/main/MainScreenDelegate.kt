/*
 * Describes the main screen to the screen framework. inflateBinding inflates main_screen.
 * bindScreen builds a StatusBarPresenter, attaches the bottom navigation, top bar, tabs, loader
 * and mini-player components to it, and wires the notification button. Callers push state through
 * three observables (the unread count, the region-log callback and a review trigger), and each one
 * is routed to a MainScreenCallback of its own mode. The framework overrides all lead to
 * bindScreen, inflateBinding or MainBinding.bind.
 */
package app.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.navigation.BottomNavComponent
import app.observable.DelegatedValue
import app.observable.MessageBus
import app.toolbar.TopBarComponent
import app.ui.BaseActivity2
import app.ui.BaseItemBinder
import app.ui.LoaderComponent
import app.ui.LoaderProvider
import app.ui.MapDelegate
import app.ui.MapDelegateBase
import app.ui.TabsComponent
import app.ui.VisibilityListener
import app.ui.binding.MainBinding
import app.ui.horizontal.PhotoProxy
import com.eltadex.esight.R
import com.eltadex.esight.android.BaseActivity
import app.ui.y

public class MainScreenDelegate(
    private val visibilityListener: VisibilityListener,
    private val bottomNavComponent: BottomNavComponent,
    private val topBarComponent: TopBarComponent,
    private val tabsComponent: TabsComponent,
    private val loaderComponent: LoaderProvider,
    private val miniPlayerComponent: PhotoProxy,
    notifyClickListener: NotifyClickAction
) : MapDelegate()
{
    private val notifyClickListener: () -> Any? = notifyClickListener
    /**
     * The count starts at 0. The notifyCount getter casts the stored data back to Int.
     */
    private val notifyCountState = DelegatedValue(0)
    /**
     * This starts null, which mode 1 of MainScreenCallback treats as "skip geofencing setup".
     */
    private val regionLogState = DelegatedValue(null)
    /**
     * Unlike the two values above, this is observed with observeEvent. Each requestReview call
     * posts Unit to it.
     */
    private val reviewTrigger = MessageBus(false)

    private val layoutRes = R.layout.main_screen

    /**
     * This secondary constructor wraps the loader in a LoaderProvider and the tap lambda in a
     * NotifyClickAction.
     */
    constructor(
        presenter: VisibilityListener,
        bottomNav: BottomNavComponent,
        bottomSheet: TopBarComponent,
        boxTabs: TabsComponent,
        loader: LoaderComponent,
        miniPlayer: PhotoProxy,
        onShowNotifyTapped: () -> Any?
    ) : this(presenter, bottomNav, bottomSheet, boxTabs, LoaderProvider(loader), miniPlayer, NotifyClickAction(onShowNotifyTapped))

    /** The unread alert count shown on the bell. */
    var notifyCount: Int
        get() = notifyCountState.data as Int
        set(value) = notifyCountState.setValue(value)

    /** Geofence events go to this callback; null leaves geofencing unconfigured. */
    fun setRegionLogCallback(callback: ((Any?, Any?) -> Any?)?) = regionLogState.setValue(callback)

    /** Asks for the in-app review flow. */
    fun requestReview() = reviewTrigger.post(Unit)

    public fun bindScreen(
        activity: BaseActivity2,
        fragment: Fragment?,
        binding: MainBinding
    ): StatusBarPresenter
    {
        val screenHolder = StatusBarPresenter(this, activity, fragment, binding)
        // Each component is created against its matching view in the binding, except the top bar,
        // which gets Unit. All five are added before any observer is registered.
        val component1 = bottomNavComponent.create(activity, fragment, binding.bottomNav)
        screenHolder.components().add(component1)
        val component2 = topBarComponent.create(activity, fragment, Unit)
        screenHolder.components().add(component2)
        val component3 = tabsComponent.create(activity, fragment, binding.tabsBox)
        screenHolder.components().add(component3)
        val component4 = loaderComponent.attach(activity, fragment, binding.loader.root as ConstraintLayout)
        screenHolder.components().add(component4)
        val component5 = miniPlayerComponent.create(activity, fragment, binding.miniPlayer)
        screenHolder.components().add(component5)
        val notifyButton = (screenHolder.binding as MainBinding).notifyButton
        notifyButton.y(notifyClickListener, true, 500L)
        // Each state gets its own callback mode: 0 for the count, 1 for the region-log callback,
        // and 2 for the review trigger.
        screenHolder.observe(notifyCountState, MainScreenCallback(screenHolder, 0))
        screenHolder.observe(regionLogState, MainScreenCallback(screenHolder, 1))
        screenHolder.observeEvent(reviewTrigger, MainScreenCallback(screenHolder, 2))
        return screenHolder
    }

    public fun inflateBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): MainBinding {
        // The view is always inflated unattached and then added by hand, so the binding's root is
        // the inflated view itself. root must be non-null when attachToRoot is true, or the !!
        // throws.
        val view = layoutInflater.inflate(R.layout.main_screen, root, false)
        if (attachToRoot) root!!.addView(view)
        // The root view is tagged with this delegate's hash code.
        return MainBinding.bind(view).apply { this.root.tag = this@MainScreenDelegate.hashCode() }
    }

    override fun createBinder(
        activity: BaseActivity2,
        fragment: Fragment?,
        binding: Any
    ): BaseItemBinder = bindScreen(activity, fragment, binding as MainBinding)

    override fun bindView(view: View): Any = MainBinding.bind(view)

    override fun getLayoutId(): Int? = layoutRes

    override fun inflateInto(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): Any = inflateBinding(inflater, parent, true)

    override fun release() {
        // Nothing to release.
    }

    override fun createScreenBinder(
        activity: BaseActivity2,
        fragment: Fragment?,
        binding: ViewBinding
    ): MapDelegateBase = bindScreen(activity, fragment, binding as MainBinding)

    override fun getActivityClass(): Class<*> = BaseActivity::class.java

    override fun getVisibilityListener(): VisibilityListener = visibilityListener

    /**
     * No parent is passed, so no parent layout params are generated for the root view.
     */
    override fun inflate(inflater: LayoutInflater): ViewBinding = inflateBinding(inflater, null, attachToRoot = false)
}
