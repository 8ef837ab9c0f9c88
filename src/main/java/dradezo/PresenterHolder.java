/*
 * Wraps one UI item of many kinds behind a single view-model type, using an int kind tag that the
 * chosen constructor sets. Each constructor builds its specific item from plain values, fills in
 * defaults for missing text and colors, and records the kind. getItem casts content back to the
 * screen interface for that kind, so kind and content type must agree. showMessage and setSelected
 * reach into a specific content type, Presenter or SwitchItem, and work only on holders built with
 * it.
 */
package dradezo;

import com.eltadex.esight.model.models.buslines.BusLineEntity;
import com.eltadex.esight.model.models.zenbus.NotifyAlertEntity;

import java.util.ArrayList;
import java.util.List;

import app.ui.BaseItem;
import app.ui.LocationCallback;
import app.ui.LocationItem;
import app.ui.LocationProxy;
import app.ui.LocationScreen;
import app.ui.ViewModelBase;
import app.ui.ViewState;

import app.busmap.BottomCardPoiItem;
import app.busmap.BusLineEndpoint;
import app.busmap.BusMapScreen;
import app.busmap.BusStopAction;
import app.busmap.BusStopItem;
import app.busmap.BusStopTimesEndpoint;
import app.busmap.BusStopsEndpoint;
import app.busmap.HohoCardItem;
import app.busmap.MultiActionLambda;
import app.busmap.PoiCard;
import app.busmap.PoiClickAction;
import app.busmap.PoiEndpoint;
import app.busmap.SpannedTextBuilder;
import app.busmap.StopPoiEndpoint;
import app.busmap.ThematicCard;
import app.busmap.ThematicStopItem;

import app.ui.horizontal.ListItemSeparator;
import app.ui.horizontal.ListItemSeparatorItem;
import app.ui.horizontal.ListLineItemSeparator;
import app.ui.horizontal.ListLineItemSeparatorItem;
import app.ui.horizontal.ListLineSeparator;
import app.ui.horizontal.ListLineSeparatorItem;
import app.ui.horizontal.LiveIndicator;
import app.ui.horizontal.LiveIndicatorItem;

import app.home.GetLastLocationData;
import app.home.GuideStartAction;
import app.home.HomeCard;
import app.home.HomeSection;
import app.home.InspirationItem;
import app.home.WalkingTourItem;

import app.notify.AlertHeaderContract;
import app.notify.EmptyNotifyContract;
import app.notify.NotifyEmptyScreen;
import app.notify.NotifyItem;

import app.pass.BookingContract;
import app.pass.TicketItem;

import app.navigation.PoiWalkingTourItem;
import app.navigation.TourScreen;

import app.location.LocationPermissions;

import app.richtext.ColorHex;
import app.richtext.ColorSource;
import permission.Permission;
import app.richtext.ResColor;

import app.startup2.AuthService;
import app.startup2.ServiceLocator;

import app.di.Injector;
import context.AppContexts;

import app.binding.ImageButtonItem;
import app.binding.ItemHost;
import app.binding.SwitchItem;
import app.binding.SwitchItemInterface;

import app.bridge.SwitchLambda;
import app.dispatch.DispatchLambda;

import settings.AudioLanguageAction;
import settings.CityNameItem;
import settings.CityRow;
import settings.SettingsRow;
import settings.VersionItem;

import app.message.Action;
import app.message.MessageData;
import app.message.Presenter;
import app.message.ScreenHolder;

import app.functions.ActionCallback;

import app.collections.ListUtils;

public final class PresenterHolder extends ViewModelBase {
    /**
     * Chooses the cast in getItem. It is not final, but changing it without replacing content
     * makes getItem throw ClassCastException.
     */
    public int kind;
    /**
     * The wrapped item, fixed at construction. Its runtime type is decided by the constructor that
     * was called.
     */
    public final BaseItem content;

    public PresenterHolder() {
        // Passes that service's defaultColor value through the int constructor as the kind.
        this(ServiceLocator.networkService.defaultColor);
    }

    /**
     * Each bit of mask replaces one argument: 1 drops the title, 4 forces flag to false, 16 puts
     * in an "Ok" primary action with a null second argument, and 32 drops the secondary action.
     * For example, mask 17 shows the message with no title and an "Ok" button.
     */
    public static void showMessage(PresenterHolder holder, String title, String message, boolean flag, Action primaryAction, Action secondaryAction, int mask) {
        title = (mask & 1) != 0 ? null : title;
        flag = (mask & 4) != 0 ? false : flag;
        if ((mask & 16) != 0) {
            primaryAction = new Action("Ok", null);
        }
        if ((mask & 32) != 0) {
            secondaryAction = null;
        }
        MessageData msgData = new MessageData(title, message, flag, false, primaryAction, secondaryAction, null);
        // The holder must wrap a Presenter (kind 23 from the int constructor), or these casts
        // throw ClassCastException.
        ScreenHolder screenHolder = (ScreenHolder) holder.content;
        Presenter presenter = (Presenter) screenHolder;
        presenter.getClass();
        kotlin.reflect.KProperty property = Presenter.delegatedProperties[0];
        // Setting the delegated message property is what shows the message; the property is looked
        // up by index 0 in Presenter.delegatedProperties.
        presenter.messageProperty.setValue(property, msgData);
    }

    @Override
    public final ViewState getItem() {
        // Casts content to the interface for the kind. For example, kind 2 returns its
        // ListItemSeparatorItem as a ListItemSeparator. Kind 23 and any other unlisted kind fall
        // to the ScreenHolder cast.
        int s_type = this.kind;
        BaseItem c = this.content;
        switch(s_type) {
            case 0:
                return (AudioScreen) c;
            case 1:
                return (WrongLanguageScreen)c;
            case 2:
                return (ListItemSeparator) c;
            case 3:
                return (ListLineItemSeparator) c;
            case 4:
                return (ListLineSeparator)c;
            case 5:
                return (LiveIndicator) c;
            case 6:
                return (HomeCard) c;
            case 7:
                return (HomeSection)c;
            case 8:
                return (BusMapScreen)c;
            case 9:
                return (BusStopsEndpoint)c;
            case 10:
                return (BusStopTimesEndpoint) c;
            case 11:
                return (BusLineEndpoint)c;
            case 12:
                return (PoiEndpoint)c;
            case 13:
                return (StopPoiEndpoint)c;
            case 14:
                return (EmptyNotifyContract) c;
            case 15:
                return (AlertHeaderContract) c;
            case 16:
                return (BookingContract) c;
            case 17:
                return (SettingsRow) c;
            case 18:
                return (CityRow) c;
            case 19:
                return (TourScreen) c;
            case 20:
                return (LocationScreen) c;
            case 21:
                return (SwitchItemInterface) c;
            case 22:
                return (ItemHost) c;
            default:
                return (ScreenHolder)c;
        }
    }

    @Override
    public final void release() {
        switch(this.kind) {
            case 0:
                super.release();
                break;
            case 1:
                super.release();
                break;
            case 2:
                super.release();
                break;
            case 3:
                super.release();
                break;
            case 4:
                super.release();
                break;
            case 5:
                super.release();
                break;
            case 6:
                super.release();
                break;
            case 7:
                super.release();
                break;
            case 8:
                super.release();
                break;
            case 9:
                super.release();
                break;
            case 10:
                super.release();
                break;
            case 11:
                super.release();
                break;
            case 12:
                super.release();
                break;
            case 13:
                super.release();
                break;
            case 14:
                super.release();
                break;
            case 15:
                super.release();
                break;
            case 16:
                super.release();
                break;
            case 17:
                super.release();
                break;
            case 18:
                super.release();
                break;
            case 19:
                super.release();
                break;
            default:
                super.release();
        }
    }

    public final void setSelected(Boolean selected) {
        // Works only when content is a SwitchItem, as built by the kind 21 constructors.
        SwitchItem switchItem = (SwitchItem) ((SwitchItemInterface)this.content);
        switchItem.getClass();
        kotlin.reflect.KProperty property = SwitchItem.delegatedProperties[3];
        // Writes through the delegated property at index 3 of SwitchItem.delegatedProperties, so
        // observers of that property see the change.
        switchItem.selectedProperty.setValue(property, selected);
    }

    public PresenterHolder(int s_type) {
        this.kind = s_type;
        BaseItem c;
        // Only 2, 4, 14 and 23 get a dedicated item. Every other value, including 0, gets an
        // AudioItemSeparator while kind keeps the value passed in.
        if (s_type != 2) {
            if (s_type != 4) {
                if (s_type != 14) {
                    if (s_type != 23) {
                        // getClass() throws NullPointerException when the service field is null,
                        // so construction fails early if the locator is not set up. The same
                        // pattern recurs in the constructors below.
                        ServiceLocator.authService.getClass();
                        c = new AudioItemSeparator();
                    }
                    else {
                        AppContexts.INSTANCE.getClass();
                        c = new Presenter();
                    }
                }
                else {
                    ServiceLocator.authService.getClass();
                    c = new NotifyEmptyScreen();
                }
            } else {
                ServiceLocator.authService.getClass();
                c = new ListLineSeparatorItem();
            }
        }
        else {
            ServiceLocator.authService.getClass();
            c = new ListItemSeparatorItem();
        }
        this.content = c;
    }

    /**
     * Builds a kind 15 alert row. A missing header becomes "", a missing line color becomes
     * "#000000" and a missing line name becomes "Ligne".
     */
    public PresenterHolder(NotifyAlertEntity notifyAlertEntity, MultiActionLambda mActionLambda) {
        this.kind = 15;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notifyAlertEntity, "alert");
        boolean presence = false;
        AuthService authService = ServiceLocator.authService;
        String name = notifyAlertEntity.getHeaderText();
        if (name == null) {
            name = "";
        }
        BusLineEntity line = notifyAlertEntity.getLine();
        String color = line != null ? line.getColor() : null;
        if (color == null) {
            color = "#000000";
        }
        ColorHex colorHex = new ColorHex(color);
        // The unread marker is shown only when there is an action to run and the alert is not
        // read; with a null lambda it stays off even for unread alerts.
        if (mActionLambda != null) {
            presence = !notifyAlertEntity.getRead();
        }
        String longName = line != null ? line.getLongName() : null;
        if (longName == null) {
            longName = "Ligne";
        }
        authService.getClass();
        this.content = new NotifyItem(name, colorHex, mActionLambda, presence, longName);
    }

    public PresenterHolder(MapUtils mapUtils) {
        this.kind = 17;
        ServiceLocator.authService.getClass();
        this.content = new VersionItem();
    }

    public PresenterHolder(ActionCallback callback) {
        this.kind = 1;
        AuthService authService = ServiceLocator.authService;
        // The callback is wrapped with selector 0 before the wrong-language notice receives it.
        SafeSupplier safeSupplier = new SafeSupplier(0, callback);
        authService.getClass();
        this.content = new WrongLanguageItem(safeSupplier);
    }

    public PresenterHolder(LocationProxy proxy, LocationCallback callback) {
        this.kind = 20;
        AppContexts.INSTANCE.getClass();
        this.content = new LocationItem(proxy, callback);
    }

    public PresenterHolder(Boolean checked, Boolean enabled, Long delay, ActionCallback callback, ResColor res) {
        this.kind = 22;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(res, "icon");
        AppContexts.INSTANCE.getClass();
        this.content = new ImageButtonItem(checked, enabled, delay, callback, res);
    }

    public PresenterHolder(Boolean checked, Boolean enabled, Long delay, String label, ActionCallback callback) {
        this.kind = 21;
        AppContexts.INSTANCE.getClass();
        this.content = new SwitchItem(checked, enabled, delay, label, callback);
    }

    public PresenterHolder(Object obj) {
        this.kind = 5;
        ServiceLocator.authService.getClass();
        this.content = new LiveIndicatorItem();
    }

    /**
     * Maps state to two flags of the walking-tour item: 1 gives (true, false), 2 gives (true,
     * true), 3 gives (false, true), and any other value gives (false, false).
     */
    public PresenterHolder(String str, int s_type) {
        this.kind = 19;
        MapUtils.requireNonNullMessage(s_type, "state");
        AuthService authService = ServiceLocator.authService;
        authService.getClass();
        this.content = new PoiWalkingTourItem(str, s_type == 1 || s_type == 2, s_type == 2 || s_type == 3);
    }

    /**
     * Delegates to the kind 21 switch constructor with checked always null. Mask bit 1 drops the
     * label, 4 drops enabled, 16 drops the callback, and 8 sets a 500 delay; without bit 8 the
     * delay is null. For example, mask 8 keeps every argument and adds the 500 delay.
     */
    public PresenterHolder(String label, Boolean enabled, ActionCallback callback, int mask) {
        this(null, (mask & 4) != 0 ? null : enabled, (mask & 8) != 0 ? 500L : null, (mask & 1) != 0 ? null : label, (mask & 16) != 0 ? null : callback);
    }

    public PresenterHolder(String title, String subtitle, kotlin.jvm.functions.Function0 callback, ResColor res) {
        this.kind = 18;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(res, "icon");
        ServiceLocator.authService.getClass();
        this.content = new CityNameItem(title, subtitle, callback, res);
    }

    public PresenterHolder(String title, String subtitle, MultiActionLambda mActionLambda) {
        this.kind = 8;
        ServiceLocator.authService.getClass();
        this.content = new BottomCardPoiItem(title, mActionLambda, subtitle);
    }

    public PresenterHolder(String colorBusLine, String name, String subtitle) {
        this.kind = 10;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(colorBusLine, "colorBusLine");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        ServiceLocator.authService.getClass();
        this.content = new ThematicStopItem(colorBusLine, name, subtitle);
    }

    public PresenterHolder(String address, String colorBusLine, String subtitle, BusStopAction busStopAction, BusStopAction busStopAction2, String tourName) {
        this.kind = 13;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(address, "address");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(colorBusLine, "colorBusLine");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tourName, "tourName");
        ServiceLocator.authService.getClass();
        this.content = new ThematicCard(address, colorBusLine, subtitle, busStopAction, busStopAction2, tourName);
    }

    public PresenterHolder(String address, String addressInfo, String colorBusLine, String nextBusTime, BusStopAction busStopAction, BusStopAction busStopAction2, String stopName, String stopNumber, String tourName) {
        this.kind = 11;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(address, "address");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addressInfo, "addressInfo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(colorBusLine, "colorBusLine");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nextBusTime, "nextBusTime");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stopName, "stopName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stopNumber, "stopNumber");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tourName, "tourName");
        AuthService authService = ServiceLocator.authService;
        // nextBusTime goes through a SpannedTextBuilder and becomes the list form that
        // HohoCardItem takes; the original string is not passed on.
        ArrayList arrayList = b6.a_2.s0(new SpannedTextBuilder(nextBusTime, 3));
        authService.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "nextBusTime");
        this.content = new HohoCardItem(address, addressInfo, colorBusLine, arrayList, busStopAction, busStopAction2, stopName, stopNumber, tourName);
    }

    public PresenterHolder(String barColorBusLine, String lineNumber, String name, String subtitle, ArrayList times, boolean isFirst, boolean isLast) {
        this.kind = 9;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(barColorBusLine, "barColorBusLine");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lineNumber, "lineNumber");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        ServiceLocator.authService.getClass();
        this.content = new BusStopItem(barColorBusLine, lineNumber, name, subtitle, times, isFirst, isLast);
    }

    public PresenterHolder(String nb, ResColor resColor) {
        this.kind = 16;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nb, "nb");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resColor, "icon");
        ServiceLocator.authService.getClass();
        this.content = new TicketItem(nb, resColor);
    }

    public PresenterHolder(String title, SwitchLambda switchLambda, PoiClickAction poiClickAction, ResColor resColor, String subtitle) {
        this.kind = 12;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resColor, "poiIcon");
        ServiceLocator.authService.getClass();
        // Creating the method reference throws NullPointerException at once if switchLambda is
        // null, before PoiCard is built.
        this.content = new PoiCard(title, switchLambda::invoke, poiClickAction, resColor, subtitle);
    }

    public PresenterHolder(String image, SwitchLambda switchLambda, String title) {
        this.kind = 6;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        ServiceLocator.authService.getClass();
        this.content = new InspirationItem(image, switchLambda, title);
    }

    public PresenterHolder(ColorSource colorSource) {
        this.kind = 3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(colorSource, "color");
        ServiceLocator.authService.getClass();
        this.content = new ListLineItemSeparatorItem(colorSource);
    }

    public PresenterHolder(ResColor resColor, AudioLanguageAction audioLanguageAction) {
        // Resolves to the kind 22 image-button constructor with checked and enabled null and a 500
        // delay, using the language action as the callback.
        this(null, null, 500L, audioLanguageAction, resColor);
    }

    public PresenterHolder(kotlin.Pair position, long distance, int durationMinutes, String description, GuideStartAction guideStartAction, String name, ArrayList tags, int count) {
        String duration;
        this.kind = 7;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        AuthService authService = ServiceLocator.authService;
        StringBuilder sb = new StringBuilder();
        // Distances of 1000 or more are shown in whole kilometres, truncated by integer division:
        // 2500 becomes "2km", while 999 stays "999m".
        if (distance >= 1000) {
            sb.append(distance / 1000);
            sb.append("km");
        } else {
            sb.append(distance);
            sb.append('m');
        }
        String distanceText = sb.toString();
        // 135 minutes becomes "2h15" and 120 becomes "2h"; anything under 60 keeps minutes, so 45
        // becomes "45 min".
        if (durationMinutes >= 60) {
            int hours = durationMinutes / 60;
            int minutes = durationMinutes % 60;
            if (minutes > 0) {
                duration = hours + "h" + minutes;
            } else {
                StringBuilder hoursBuilder = new StringBuilder();
                hoursBuilder.append(hours);
                hoursBuilder.append('h');
                duration = hoursBuilder.toString();
            }
        } else {
            StringBuilder minutesBuilder = new StringBuilder();
            minutesBuilder.append(durationMinutes);
            minutesBuilder.append(" min");
            duration = minutesBuilder.toString();
        }
        // Tags are joined with a bullet between spaces, for example "Art • History".
        String joinedTags = ListUtils.joinToString(tags, " \u2022 ", null, null, null, 62);
        Integer num = count;
        authService.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(distanceText, "distanceTour");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(duration, "duration");
        this.content = new WalkingTourItem(guideStartAction, num, distanceText, duration, description, joinedTags, name);
        // The distance is shown only when hasPermissions accepts both the fine and the coarse
        // location permission. The last-location lookup is posted on the item's selected value,
        // and it carries this holder and the given position. Otherwise the distance row is hidden
        // at once.
        Permission[] permissions = new Permission[2];
        LocationPermissions locationPermissions = ServiceLocator.analyticsService;
        permissions[0] = locationPermissions.fineLocation;
        permissions[1] = locationPermissions.coarseLocation;
        if (hasPermissions(permissions)) {
            DispatchLambda dispatchLambda = new DispatchLambda(3, this, position);
            GetLastLocationData getLastLocationData = new GetLastLocationData(dispatchLambda);
            ((WalkingTourItem)this.content).selected.post(getLastLocationData);
        } else {
            ((WalkingTourItem)this.content).setShowDistanceToTour(false);
        }
    }

    /** The wrong-audio-language notice, when this holds it (kind 1). */
    public final WrongLanguageItem getWrongLanguage() {
        return (WrongLanguageItem) this.content;
    }

    /** Kind 7 walking-tour section, with its tags as any list. */
    public PresenterHolder(kotlin.Pair position, long distance, int durationMinutes, String description, GuideStartAction guideStartAction, String name, List tags, int count) {
        // Copying into an ArrayList makes this call resolve to the ArrayList overload rather than
        // back to this constructor. A null tags list throws NullPointerException here.
        this(position, distance, durationMinutes, description, guideStartAction, name, new ArrayList(tags), count);
    }
}
