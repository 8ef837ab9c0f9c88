/*
 * Represents one ticket row: it inflates the ticket layout, wraps the binding in a
 * TicketItemComponent, and fills that component from nb_ticket and ticket_type through a private
 * init extension.
 */
package app.pass

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.eltadex.esight.R

import components.TicketItemComponent
import app.ui.binding.TicketBinding as TicketItemBinding
import tickets.TicketType
import app.ui.BaseActivity2
import app.ui.BaseItem
import app.ui.BaseItemBinder
import app.ui.v

class TicketItem(val nb_ticket: String, val ticket_type: TicketType) : BaseItem(), TicketEntry {
    private val layoutId: Int = R.layout.ticket_item

    override fun getLayoutId(): Int? = layoutId

    override fun createBinder(activity: BaseActivity2, fragment: Fragment?, binding: Any): BaseItemBinder {
        val binding = binding as TicketItemBinding
        val holder = TicketItemComponent(this, activity, fragment, binding)

        // init runs before the holder is returned, so the ticket number text is already set when
        // the caller receives the component.
        holder.init(nb_ticket, ticket_type)

        return holder
    }

    override fun bindView(view: View): TicketItemBinding {
        return TicketItemBinding.bind(view)
    }

    /**
     * Unlike the screens' inflateBinding, this always adds the new view to the given container;
     * the root is then tagged with the item's hash code.
     */
    override fun inflateInto(layoutInflater: LayoutInflater, container: ViewGroup): TicketItemBinding {
        val rootView = layoutInflater.inflate(layoutId, container, false)

        container.addView(rootView)

        val binding = TicketItemBinding.bind(rootView)
        binding.root.tag = hashCode()
        return binding
    }

    private fun TicketItemComponent.init(nb_ticket: String, ticket_type: TicketType) {
        // The component's binding is cast back to a ticket binding, so it must be the binding that
        // createBinder passed in, or the cast throws.
        val binding = this.binding as TicketItemBinding

        binding.tvNbTicket.text = nb_ticket
        // Sets the icon matching the ticket type
        binding.imageIconTicket.v(ticket_type)
    }
}
