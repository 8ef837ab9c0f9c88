/*
 * Binds thirty different list-item layouts with one class: each constructor pairs an item type
 * with its generated view binding, passes both to the base binder and stores a fixed number in
 * `kind` (0 to 29). Every setter then switches on `kind` and casts the inherited `binding` to the
 * concrete binding class for that number before writing text, images, colors, visibility or tap
 * listeners. Because each `when` ends in an `else` that casts to one specific binding, a setter
 * works only for the kinds it lists plus the one its `else` assumes; any other kind fails the cast
 * at runtime. The only state is `kind`, fixed at construction, plus the base class's `binding` and
 * `context`.
 */
package dradezo

import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.VectorDrawable
import android.os.Build
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.ui.BaseActivity2
import app.ui.BaseItemBinder
import app.callback.ActionCallback
import app.richtext.ColorSource
import app.richtext.ResColor
import app.ui.binding.ViewOnlyBinding
import app.ui.binding.ItemDradeZoBinding
import app.ui.binding.ItemTitleBinding
import app.ui.binding.ModifyLanguageBinding
import app.ui.binding.CityHeaderBinding
import app.ui.binding.ExpandableListBinding
import app.ui.binding.FrameBinding
import app.ui.binding.SingleViewBinding
import app.ui.binding.EmptyViewBinding
import app.ui.binding.CommandBannerBinding
import app.ui.binding.AudioTicketBinding
import app.ui.binding.ItemWalkingTourBinding
import app.ui.binding.TourItemBinding
import app.ui.binding.PoiItemBinding
import app.ui.binding.BusStopBinding2
import app.ui.binding.BusStopItemBinding
import app.ui.binding.StopCardBinding
import app.ui.binding.PoiCardBinding
import app.ui.binding.BusCardBinding
import app.ui.binding.ItemNameBinding
import app.ui.binding.IconTextBinding
import app.ui.binding.LineInfoBinding
import app.ui.binding.ItemKeyValueBinding
import app.ui.binding.ItemIconCheckBinding
import app.ui.binding.TicketBinding
import app.ui.binding.KeyValueRowBinding
import app.ui.binding.ItemIconCheckRowBinding
import app.ui.binding.VersionInfoBinding
import app.ui.binding.LocationItemBinding
import app.ui.binding.ColorBarItemBinding
import app.ui.extensions.loadIcon
import app.ui.extensions.setBackgroundTint
import app.ui.extensions.setButtonTapListener
import app.ui.extensions.setTint
import app.ui.extensions.setVisible
import app.ui.horizontal.CitySelectorHeaderItem
import app.ui.horizontal.HorizontalListDelegate
import app.ui.horizontal.ListItemSeparatorItem
import app.ui.horizontal.ListLineItemSeparatorItem
import app.ui.horizontal.ListLineSeparatorItem
import app.ui.horizontal.PhotoProxy
import app.home.DradeZoItem2
import app.home.InspirationItem
import app.home.WalkingTourItem
import app.busmap.BottomCardPoiItem
import app.busmap.BusStopItem
import app.busmap.ThematicStopItem
import app.busmap.HohoCardItem
import app.busmap.PoiCard
import app.busmap.ThematicCard
import app.busmap.LineNameItem
import app.notify.NotifyEmptyScreen
import app.notify.NotifyItem
import app.booking.AudioLanguageOptionItem
import app.booking.CityListItem
import app.pass.TicketItem
import settings.AudioLanguageRow
import settings.CitySettingsItem
import settings.VersionItem
import settings.CityNameItem
import app.navigation.PoiWalkingTourItem
import coil.load
import coil.transform.RoundedCornersTransformation
import com.eltadex.esight.R

/**
 * A binder's `kind` never changes after construction, so every `when (kind)` below always picks
 * the same branch for a given instance. For example, a binder built with a `PoiCard` always has
 * kind 17, so `setAddress` writes to `PoiCardBinding.tvAddress`.
 */
class ItemBinder : BaseItemBinder {
    // Selects which item type (and binding layout) this binder serves.
    val kind: Int

    /**
     * Kind 0 only records its number; no setter below has a branch that names it.
     */
    constructor(proxy: ItemProxy, activity: BaseActivity2, fragment: Fragment?, binding: ViewOnlyBinding) : super(proxy, activity, fragment, binding) {
        kind = 0
    }

    /**
     * The underline is applied once, here, and no setter touches these paint flags again.
     */
    constructor(proxy: ItemProxyCompact, activity: BaseActivity2, fragment: Fragment?, binding: ItemDradeZoBinding) : super(proxy, activity, fragment, binding) {
        kind = 1
        binding.backToLiveText.paintFlags = binding.backToLiveText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    constructor(proxy: ItemProxyLive, activity: BaseActivity2, fragment: Fragment?, binding: ItemTitleBinding) : super(proxy, activity, fragment, binding) {
        kind = 2
    }

    constructor(proxy: ItemProxyTitle, activity: BaseActivity2, fragment: Fragment?, binding: ModifyLanguageBinding) : super(proxy, activity, fragment, binding) {
        kind = 3
    }

    constructor(proxy: CitySelectorHeaderItem, activity: BaseActivity2, fragment: Fragment?, binding: CityHeaderBinding) : super(proxy, activity, fragment, binding) {
        kind = 4
    }

    constructor(proxy: HorizontalListDelegate, activity: BaseActivity2, fragment: Fragment?, binding: ExpandableListBinding) : super(proxy, activity, fragment, binding) {
        kind = 5
    }

    constructor(proxy: ListItemSeparatorItem, activity: BaseActivity2, fragment: Fragment?, binding: FrameBinding) : super(proxy, activity, fragment, binding) {
        kind = 6
    }

    constructor(proxy: ListLineItemSeparatorItem, activity: BaseActivity2, fragment: Fragment?, binding: SingleViewBinding) : super(proxy, activity, fragment, binding) {
        kind = 7
    }

    constructor(proxy: ListLineSeparatorItem, activity: BaseActivity2, fragment: Fragment?, binding: EmptyViewBinding) : super(proxy, activity, fragment, binding) {
        kind = 8
    }

    constructor(proxy: PhotoProxy, activity: BaseActivity2, fragment: Fragment?, binding: CommandBannerBinding) : super(proxy, activity, fragment, binding) {
        kind = 9
    }

    constructor(proxy: DradeZoItem2, activity: BaseActivity2, fragment: Fragment?, binding: AudioTicketBinding) : super(proxy, activity, fragment, binding) {
        kind = 10
    }

    constructor(proxy: InspirationItem, activity: BaseActivity2, fragment: Fragment?, binding: ItemWalkingTourBinding) : super(proxy, activity, fragment, binding) {
        kind = 11
    }

    constructor(proxy: WalkingTourItem, activity: BaseActivity2, fragment: Fragment?, binding: TourItemBinding) : super(proxy, activity, fragment, binding) {
        kind = 12
    }

    constructor(proxy: BottomCardPoiItem, activity: BaseActivity2, fragment: Fragment?, binding: PoiItemBinding) : super(proxy, activity, fragment, binding) {
        kind = 13
    }

    constructor(proxy: BusStopItem, activity: BaseActivity2, fragment: Fragment?, binding: BusStopBinding2) : super(proxy, activity, fragment, binding) {
        kind = 14
    }

    constructor(proxy: ThematicStopItem, activity: BaseActivity2, fragment: Fragment?, binding: BusStopItemBinding) : super(proxy, activity, fragment, binding) {
        kind = 15
    }

    constructor(proxy: HohoCardItem, activity: BaseActivity2, fragment: Fragment?, binding: StopCardBinding) : super(proxy, activity, fragment, binding) {
        kind = 16
        // Uses `or` so the other paint flags on these text views are kept alongside the
        // underline. Kinds 17 and 18 do the same.
        binding.tvSeemore.paintFlags = binding.tvSeemore.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvDirection.paintFlags = binding.tvDirection.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    constructor(proxy: PoiCard, activity: BaseActivity2, fragment: Fragment?, binding: PoiCardBinding) : super(proxy, activity, fragment, binding) {
        kind = 17
        binding.tvSeemore.paintFlags = binding.tvSeemore.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvDirection.paintFlags = binding.tvDirection.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    constructor(proxy: ThematicCard, activity: BaseActivity2, fragment: Fragment?, binding: BusCardBinding) : super(proxy, activity, fragment, binding) {
        kind = 18
        binding.tvSeemore.paintFlags = binding.tvSeemore.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvDirection.paintFlags = binding.tvDirection.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    constructor(proxy: LineNameItem, activity: BaseActivity2, fragment: Fragment?, binding: ItemNameBinding) : super(proxy, activity, fragment, binding) {
        kind = 19
    }

    constructor(proxy: NotifyEmptyScreen, activity: BaseActivity2, fragment: Fragment?, binding: IconTextBinding) : super(proxy, activity, fragment, binding) {
        kind = 20
    }

    constructor(proxy: NotifyItem, activity: BaseActivity2, fragment: Fragment?, binding: LineInfoBinding) : super(proxy, activity, fragment, binding) {
        kind = 21
    }

    constructor(proxy: AudioLanguageOptionItem, activity: BaseActivity2, fragment: Fragment?, binding: ItemKeyValueBinding) : super(proxy, activity, fragment, binding) {
        kind = 22
    }

    constructor(proxy: CityListItem, activity: BaseActivity2, fragment: Fragment?, binding: ItemIconCheckBinding) : super(proxy, activity, fragment, binding) {
        kind = 23
    }

    constructor(proxy: TicketItem, activity: BaseActivity2, fragment: Fragment?, binding: TicketBinding) : super(proxy, activity, fragment, binding) {
        kind = 24
    }

    constructor(proxy: AudioLanguageRow, activity: BaseActivity2, fragment: Fragment?, binding: KeyValueRowBinding) : super(proxy, activity, fragment, binding) {
        kind = 25
    }

    constructor(proxy: CitySettingsItem, activity: BaseActivity2, fragment: Fragment?, binding: ItemIconCheckRowBinding) : super(proxy, activity, fragment, binding) {
        kind = 26
    }

    constructor(proxy: VersionItem, activity: BaseActivity2, fragment: Fragment?, binding: VersionInfoBinding) : super(proxy, activity, fragment, binding) {
        kind = 27
    }

    constructor(proxy: CityNameItem, activity: BaseActivity2, fragment: Fragment?, binding: LocationItemBinding) : super(proxy, activity, fragment, binding) {
        kind = 28
    }

    constructor(proxy: PoiWalkingTourItem, activity: BaseActivity2, fragment: Fragment?, binding: ColorBarItemBinding) : super(proxy, activity, fragment, binding) {
        kind = 29
    }

    /**
     * Valid only for kind 3 and kind 9 (`CommandBannerBinding`, reached through `else`); any other
     * kind fails the cast.
     */
    fun setRootVisible(visible: Boolean) {
        when (kind) {
            3 -> (binding as ModifyLanguageBinding).root.setVisible(visible)
            else -> (binding as CommandBannerBinding).root.setVisible(visible)
        }
    }

    /**
     * Kinds 16 and 17 are listed; `else` assumes kind 18 (`BusCardBinding`).
     */
    fun setAddress(address: String) {
        when (kind) {
            16 -> (binding as StopCardBinding).tvAddress.setText(address)
            17 -> (binding as PoiCardBinding).tvAddress.setText(address)
            else -> (binding as BusCardBinding).tvAddress.setText(address)
        }
    }

    /**
     * Kinds 22 and 23 use the plain checked and unchecked icons. Kind 25 and the `else` kind 26
     * use the green and gray pair instead. A given kind always gets the same icon family whatever
     * `checked` is.
     */
    fun setChecked(checked: Boolean) {
        when (kind) {
            22 -> (binding as ItemKeyValueBinding).checkBox.setImageResource(if (checked) R.drawable.icn_check_button_checked else R.drawable.icn_check_button_unchecked)
            23 -> (binding as ItemIconCheckBinding).checkBox.setImageResource(if (checked) R.drawable.icn_check_button_checked else R.drawable.icn_check_button_unchecked)
            25 -> (binding as KeyValueRowBinding).cb.setImageResource(if (checked) R.drawable.icn_check_button_checked_green else R.drawable.icn_check_button_unchecked_gray)
            else -> (binding as ItemIconCheckRowBinding).checkBox.setImageResource(if (checked) R.drawable.icn_check_button_checked_green else R.drawable.icn_check_button_unchecked_gray)
        }
    }

    /**
     * Kind 4 tints the header icon. The `else` branch assumes kind 7 and tints the background of
     * the separator's root view instead.
     */
    fun setColor(color: ColorSource) {
        when (kind) {
            4 -> (binding as CityHeaderBinding).icon.setTint(color)
            else -> (binding as SingleViewBinding).root.setBackgroundTint(color)
        }
    }

    /**
     * `Color.parseColor` accepts strings such as "#FF0000" or "#80FF0000" and throws
     * IllegalArgumentException for text it cannot parse, so a bad line color aborts the whole
     * call. Kind 15 colors two bars and a pin, kind 16 a round stop badge, and the `else` branch
     * (kind 18) only a pin.
     */
    fun setColorBusLine(colorBusLine: String) {
        val context = context

        when (kind) {
            15 -> {
                // Both bars get the same color, so the line reads as one unbroken strip above and
                // below the stop.
                val b = binding as BusStopItemBinding

                b.barColorBottom.setBackgroundColor(Color.parseColor(colorBusLine))
                b.barColorTop.setBackgroundColor(Color.parseColor(colorBusLine))

                // The cast assumes `ic_pin_empty` inflates as a VectorDrawable. SRC_IN keeps the
                // pin's shape and replaces its pixels with the line color.
                val drawablePoi = context.resources.getDrawable(R.drawable.ic_pin_empty, null) as VectorDrawable
                drawablePoi.setColorFilter(Color.parseColor(colorBusLine), PorterDuff.Mode.SRC_IN)
                b.busShape.background = drawablePoi
            }
            16 -> {
                // `mutate()` gives this drawable its own state before `setColor`, so recoloring
                // one badge does not change other drawables loaded from `R.drawable.circle`.
                val roundShape = context.resources.getDrawable(R.drawable.circle, null) as GradientDrawable
                roundShape.mutate()
                roundShape.setColor(Color.parseColor(colorBusLine))
                (binding as StopCardBinding).tvStopNumber.background = roundShape
            }
            else -> {
                // Here the included `busShape` binding's root is cast to ImageView and the pin is
                // set as its background, not its image source.
                val drawablePoi = context.resources.getDrawable(R.drawable.ic_pin_empty, null) as VectorDrawable
                drawablePoi.setColorFilter(Color.parseColor(colorBusLine), PorterDuff.Mode.SRC_IN)
                ((binding as BusCardBinding).busShape.root as ImageView).background = drawablePoi
            }
        }
    }

    /**
     * Kind 10 writes the audio ticket's duration; the `else` branch assumes kind 12.
     */
    fun setDuration(duration: String) {
        when (kind) {
            10 -> (binding as AudioTicketBinding).durationText.setText(duration)
            else -> (binding as TourItemBinding).tvTotalTime.setText(duration)
        }
    }

    /**
     * Only kind 5 accepts a null icon. It hides the view and clears the old drawable, so a reused
     * row does not keep a stale icon. Kinds 23, 26 and the `else` kind 28 use `!!`, so a null icon
     * throws NullPointerException there.
     */
    fun setIcon(icon: ResColor?) {
        when (kind) {
            5 -> (binding as ExpandableListBinding).icon.apply {
                setVisible(icon != null)
                if (icon != null) {
                    loadIcon(icon)
                } else {
                    setImageDrawable(null)
                }
            }
            23 -> (binding as ItemIconCheckBinding).iconImage.loadIcon(icon!!)
            26 -> (binding as ItemIconCheckRowBinding).iconImage.loadIcon(icon!!)
            else -> (binding as LocationItemBinding).logoImage.loadIcon(icon!!)
        }
    }

    /**
     * Null handling differs by kind. Kind 9 clears the image, kinds 10 and 11 pass the null
     * straight to Coil's `load`, and kind 12 skips the call, so the previous image stays. The
     * `else` branch (kind 13) requires non-null and maps an empty string to a default picture.
     */
    fun setImageUrl(imageUrl: String?) {
        when (kind) {
            9 -> (binding as CommandBannerBinding).ivImage.apply {
                if (imageUrl != null) {
                    load(imageUrl) {
                        // `getDimension` returns the radius already converted to pixels, which is
                        // the unit `RoundedCornersTransformation` expects.
                        transformations(RoundedCornersTransformation(context.resources.getDimension(R.dimen.miniPlayerImageRadius)))
                    }
                } else {
                    setImageDrawable(null)
                }
            }

            10 -> (binding as AudioTicketBinding).dradeZoImage.let { iv ->
                iv.load(imageUrl)
            }

            11 -> (binding as ItemWalkingTourBinding).walkingTourImage.let { iv ->
                iv.load(imageUrl)
            }

            // When `imageUrl` is null nothing is written, so whatever image the view showed before
            // stays visible.
            12 -> {
                if (imageUrl != null) (binding as TourItemBinding).imageWalkingTour.let { iv ->
                    iv.load(imageUrl)
                }
            }

            else -> {
                // `!!` throws on null before the emptiness test. An empty string such as "" takes
                // the `else` path and shows `ic_default_poi` without loading anything.
                if (imageUrl!!.isNotEmpty()) (binding as PoiItemBinding).let { iv ->
                    iv.poiImage.load(imageUrl)
                } else {
                    (binding as PoiItemBinding).poiImage.setImageDrawable(context.getDrawable(R.drawable.ic_default_poi))
                }
            }
        }
    }

    /**
     * Kind 22 is listed; `else` assumes kind 25, the other key/value layout.
     */
    fun setKey(key: String) {
        when (kind) {
            22 -> (binding as ItemKeyValueBinding).keyText.setText(key)
            else -> (binding as KeyValueRowBinding).tvKey.setText(key)
        }
    }

    /**
     * Nine kinds share this setter. Eight are listed, and `else` assumes kind 29, whose text view
     * is named `nameView` rather than `nameText`.
     */
    fun setName(name: String) {
        when (kind) {
            10 -> (binding as AudioTicketBinding).nameText.setText(name)
            12 -> (binding as TourItemBinding).tvName.setText(name)
            14 -> (binding as BusStopBinding2).tvBusStop.setText(name)
            15 -> (binding as BusStopItemBinding).tvBusStop.setText(name)
            19 -> (binding as ItemNameBinding).nameText.setText(name)
            23 -> (binding as ItemIconCheckBinding).nameText.setText(name)
            26 -> (binding as ItemIconCheckRowBinding).nameText.setText(name)
            28 -> (binding as LocationItemBinding).nameText.setText(name)
            else -> (binding as ColorBarItemBinding).nameView.setText(name)
        }
    }

    /**
     * The callback may be null and is handed to `setButtonTapListener` unchanged, with the same
     * `true` and 500L arguments as every other tap setter here.
     */
    fun setDirectionTap(directionTap: ActionCallback?) {
        when (kind) {
            16 -> (binding as StopCardBinding).tvDirection.setButtonTapListener(directionTap, true, 500L)
            17 -> (binding as PoiCardBinding).tvDirection.setButtonTapListener(directionTap, true, 500L)
            else -> (binding as BusCardBinding).tvDirection.setButtonTapListener(directionTap, true, 500L)
        }
    }

    /**
     * Kind 11 is listed; `else` assumes kind 13, the POI item.
     */
    fun setRootTap(rootTap: ActionCallback?) {
        when (kind) {
            // The listener is set on the item's own root view.
            11 -> (binding as ItemWalkingTourBinding).root.setButtonTapListener(rootTap, true, 500L)
            else -> (binding as PoiItemBinding).root.setButtonTapListener(rootTap, true, 500L)
        }
    }

    /**
     * Kinds 16 and 17 are listed; `else` assumes kind 18. All three cards underline `tvSeemore` in
     * their constructors.
     */
    fun setSeeMoreTap(seeMoreTap: ActionCallback?) {
        when (kind) {
            16 -> (binding as StopCardBinding).tvSeemore.setButtonTapListener(seeMoreTap, true, 500L)
            17 -> (binding as PoiCardBinding).tvSeemore.setButtonTapListener(seeMoreTap, true, 500L)
            else -> (binding as BusCardBinding).tvSeemore.setButtonTapListener(seeMoreTap, true, 500L)
        }
    }

    /**
     * Every kind except 21 applies `!!` to `onTap`, so passing null there throws
     * NullPointerException. The `else` branch assumes kind 28.
     */
    fun setOnTapListener(onTap: ActionCallback?) {
        when (kind) {
            4 -> (binding as CityHeaderBinding).box.setButtonTapListener(onTap!!, true, 500L)
            9 -> (binding as CommandBannerBinding).root.setButtonTapListener(onTap!!, true, 500L)
            // Kind 21 allows a null callback. With null it hides the `image` view, which suggests
            // the row is not tappable. With a callback it shows the image again.
            21 -> (binding as LineInfoBinding).let { b ->
                b.root.setButtonTapListener(onTap, true, 500L)
                b.image.setVisible(onTap != null)
                // `View.setForeground` exists only from API 23 (M), hence the version check.
                // Clearing it removes the root's foreground, such as a touch ripple, from a row
                // that has no action. When a callback is present the foreground is not restored
                // here.
                if (onTap == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    b.root.foreground = null
                }
            }
            22 -> (binding as ItemKeyValueBinding).root.setButtonTapListener(onTap!!, true, 500L)
            23 -> (binding as ItemIconCheckBinding).root.setButtonTapListener(onTap!!, true, 500L)
            25 -> (binding as KeyValueRowBinding).root.setButtonTapListener(onTap!!, true, 500L)
            26 -> (binding as ItemIconCheckRowBinding).root.setButtonTapListener(onTap!!, true, 500L)
            else -> (binding as LocationItemBinding).root.setButtonTapListener(onTap!!, true, 500L)
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the bar's space in the layout, so hiding it does not shift
     * the row's contents. Kinds 14 and 15 are listed; `else` assumes kind 29.
     */
    fun setBarBottomVisible(visible: Boolean) {
        when (kind) {
            14 -> (binding as BusStopBinding2).barColorBottom.visibility = if (visible) View.VISIBLE else View.INVISIBLE
            15 -> (binding as BusStopItemBinding).barColorBottom.visibility = if (visible) View.VISIBLE else View.INVISIBLE
            else -> (binding as ColorBarItemBinding).bottomColorBar.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * Same rule as the bottom bar: INVISIBLE keeps the layout height. Hiding the top bar on the
     * first row and the bottom bar on the last is how a caller would end a line strip.
     */
    fun setBarTopVisible(visible: Boolean) {
        when (kind) {
            14 -> (binding as BusStopBinding2).barColorTop.visibility = if (visible) View.VISIBLE else View.INVISIBLE
            15 -> (binding as BusStopItemBinding).barColorTop.visibility = if (visible) View.VISIBLE else View.INVISIBLE
            else -> (binding as ColorBarItemBinding).topColorBar.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * Kind 14 is listed; `else` assumes kind 15. Both bus-stop layouts have a `tvSubtitle` field.
     */
    fun setSubtitle(subtitle: String) {
        when (kind) {
            14 -> (binding as BusStopBinding2).tvSubtitle.setText(subtitle)
            else -> (binding as BusStopItemBinding).tvSubtitle.setText(subtitle)
        }
    }

    /**
     * Kind 9 also marks the label as selected. Android runs a marquee ellipsis only on a selected
     * TextView, so this matters if the layout sets one. Kinds 11 and 13 are listed, and `else`
     * assumes kind 21.
     */
    fun setTitle(title: String) {
        when (kind) {
            9 -> (binding as CommandBannerBinding).apply {
                tvLabel.text = title
                tvLabel.isSelected = true
            }

            11 -> (binding as ItemWalkingTourBinding).nameText.setText(title)
            13 -> (binding as PoiItemBinding).poiName.setText(title)
            else -> (binding as LineInfoBinding).tvLine.setText(title)
        }
    }

    /**
     * Only kinds 16 and 18 have a tour-name field; `else` casts to `BusCardBinding`, so kind 17
     * fails the cast here.
     */
    fun setTourName(tourName: String) {
        when (kind) {
            16 -> (binding as StopCardBinding).tvTourName.setText(tourName)
            else -> (binding as BusCardBinding).tvTourName.setText(tourName)
        }
    }

    /**
     * Kind 22 is listed; `else` assumes kind 25, pairing with `setKey` on the same two kinds.
     */
    fun setValue(value: String) {
        when (kind) {
            22 -> (binding as ItemKeyValueBinding).valueText.setText(value)
            else -> (binding as KeyValueRowBinding).tvValue.setText(value)
        }
    }

}
