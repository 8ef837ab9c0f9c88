/*
 * Binds one of several item types to its view, recording in kind which constructor built it so
 * that the bind methods can cast binding and proxy to the matching type. The constructors set kind
 * to 0 for the tour sheet, 1 for screens, 2 for a frame, 3 for a button, 4 for an image button and
 * 5 for a badge. The tour sheet holder also hosts child binders and relays bus messages, and the
 * screens holder clears leftover item fragments as it is built.
 */
package app.navigation

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment
import badge.ItemProxyBadge
import button.ButtonItem
import app.binding.ImageButtonItem
import app.ui.binding.TourDetailSheetBinding
import app.ui.F
import app.ui.y
import app.ui.layout.ItemBadgeBinding
import app.richtext.ResColor
import app.ui.BaseActivity2
import app.ui.BaseItemBinder
import app.observable.DestroyAwareLifecycle
import app.observable.LifecycleOwnerWrapper
import app.observable.MessageBus
import app.observable.MessageLifecycleObserver
import ui.ItemFragment
import ui.ItemProxyFrame
import ui.ItemProxyScreens

class TourItemViewHolder : BaseItemBinder
{
   // Holds the item for most kinds, but the frame view for kind 2 and the screens set for kind 1.
   val proxy: Any

   val kind : Int

   /** The manager of the fragments that this view's screens are shown in. */
   val fragmentManager : FragmentManager
      get() = fragment?.childFragmentManager ?: activity.supportFragmentManager

   /** The views of the items inside this one. */
   fun itemBinders() : MutableList<BaseItemBinder> = children

   /** Calls the callback with each message posted on the bus while the activity is started. */
   fun observeBus(bus: MessageBus, callback: (Any?) -> Unit)
   {
      // The bus observer is tied to the activity's lifecycle even when a fragment is given.
      val owner = LifecycleOwnerWrapper(DestroyAwareLifecycle(activity.lifecycle))
      bus.observers.add(MessageLifecycleObserver(bus, owner, callback))
   }

   constructor(proxy: TopWalkingTourItemVC, activity: BaseActivity2, fragment: Fragment?, binding: TourDetailSheetBinding) : super(proxy, activity, fragment, binding)
   {
      kind = 0 ; this.proxy = proxy
   }

   constructor(proxy: ButtonItem, activity: BaseActivity2, fragment: Fragment?, binding: Button) : super(proxy, activity, fragment, binding)
   {
      kind = 3 ; this.proxy = proxy
   }

   constructor(proxy: ImageButtonItem, activity: BaseActivity2, fragment: Fragment?, binding: ImageButton) : super(proxy, activity, fragment, binding)
   {
      kind = 4 ; this.proxy = proxy
   }

   constructor(proxy: ItemProxyBadge, activity: BaseActivity2, fragment: Fragment?, binding: ItemBadgeBinding) : super(proxy, activity, fragment, binding)
   {
      kind = 5 ; this.proxy = proxy
   }

   constructor(proxy: ItemProxyFrame, activity: BaseActivity2, fragment: Fragment?, binding: FrameLayout) : super(proxy, activity, fragment, binding)
   {
      kind = 2 ; this.proxy = binding
   }

   constructor(proxy: ItemProxyScreens, activity: BaseActivity2, fragment: Fragment?, binding: FrameLayout, screens: Set<*>) : super(proxy, activity, fragment, binding)
   {
      kind = 1 ; this.proxy = screens

      // drop the item fragments the fragment manager still holds, right away
      with(fragmentManager) {
         // Only ItemFragment instances are removed, and when there are none no transaction is
         // made.
         fragments.filter { fragment ->
            fragment is ItemFragment
         }.takeIf { it.isNotEmpty() }?.let { fragments ->
            val transaction = BackStackRecord(this)
            for (fragment in fragments) transaction.m(fragment)
            // The transaction runs at once and stays off the back stack, so it throws if it is
            // already marked for the back stack.
            if (transaction.mAddToBackStack) throw IllegalStateException("This transaction is already being added to the back stack")
            transaction.mAllowAddToBackStack = false
            transaction.mManager.execSingleAction(transaction, true)
         }
      }
   }

   fun bindEnabled(value: Boolean?)
   {
      // A null value leaves the view unchanged. Kind 3 casts to Button and every other kind casts
      // to ImageButton.
      if (kind == 3) value?.let { (binding as Button).isEnabled = it }
      else           value?.let { (binding as ImageButton).isEnabled = it }
   }

   fun bindVisible(value: Boolean?)
   {
      // Both branches pass the negated value to F on the view, so true here leads to F(false).
      if (kind == 3) { value?.let { (binding as View).F(!it) } }
      else           { value?.let { (binding as View).F(!it) } }
   }

   fun bindIcon(value: ResColor)
   {
      // Kind 4 sets the image button itself, and every other kind sets the badge's icon.
      if (kind == 4) (binding as ImageButton).setImageResource(value.resId)
      else           (binding as ItemBadgeBinding).icon.setImageResource(value.resId)
   }

   fun bindOnTap(value: () -> Unit)
   {
      // The item's itemId sets the tap delay: a value of 300 gives y(value, true, 300), and null
      // gives y(value, false, 500). Badges always use true and 500.
      if (kind == 3) { val delay = (proxy as ButtonItem).itemId ; (binding as View).y(value, delay != null, delay ?: 500L) }
      else if (kind == 4) { val delay = (proxy as ImageButtonItem).itemId ; (binding as View).y(value, delay != null, delay ?: 500L) }
      else (binding as ItemBadgeBinding).root.y(value, true, 500L)
   }
}
