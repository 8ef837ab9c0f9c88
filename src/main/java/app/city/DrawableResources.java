/*
 * Gathers the app's drawables: landmark map pins, tab and settings icons, player and transport
 * icons, and for each city an icon, a green variant, a visual and a brand or selector image. The
 * constructor null-checks the Application and keeps it. It then wraps one R.drawable id per field
 * in a new ResColor, so every field is set once construction returns. CityRegistry reads the
 * per-city fields when it builds its CityUiData entries.
 */
package app.city;

import android.app.Application;
import android.content.Context;

import com.eltadex.esight.R;

import app.richtext.ResColor;
import kotlin.jvm.internal.Intrinsics;

public final class DrawableResources {

    /**
     * Holds the Application passed to the constructor, typed as a Context. Every ResColor below is
     * built from an id alone, without this context.
     */
    public final Context appContext;

    public final ResColor mapIcon;

    /**
     * Landmark pins come in pairs of a normal field and a Selected field, spread through the list;
     * this one pairs with pulteneyBathPin.
     */
    public final ResColor pulteneyBathPinSelected;

    public final ResColor atomPin;

    /**
     * adultColor is assigned this same instance, so adultIcon == adultColor holds.
     */
    public final ResColor adultIcon;
    /** The icon of adult tickets (the adult icon). */
    public final ResColor adultColor;

    /**
     * ticketTab, homeTab, mapTab and settingsTab wrap the four tab_ drawables. mapTab is a
     * different drawable from mapIcon, which wraps ic_map.
     */
    public final ResColor ticketTab;

    /**
     * This is the first of six city green drawables. CityRegistry passes each one as a greenIcon,
     * this one for Cardiff (V3).
     */
    public final ResColor cardiffGreen;

    public final ResColor atomPinSelected;

    public final ResColor bristolMuseumPin;

    /**
     * pauseGreenIcon and playGreenIcon wrap icon_pause_green and icon_play_green, which are
     * separate drawables from icon_pause and icon_play.
     */
    public final ResColor pauseGreenIcon;

    /**
     * CityRegistry passes this as Cardiff's icon argument; the other city icons fill the same slot
     * for their own cities.
     */
    public final ResColor cardiffIcon;

    public final ResColor pierheadPinSelected;

    public final ResColor playIcon;

    public final ResColor walesPin;

    public final ResColor buckinghamPalacePin;

    public final ResColor settingsStarIcon;

    public final ResColor towerEiffelPinSelected;

    public final ResColor brusselsGreen;

    public final ResColor walkingIcon;

    public final ResColor downloadIcon;

    /**
     * childColor is assigned this same instance, in the same way as adultIcon and adultColor.
     */
    public final ResColor childIcon;
    /** The icon of child tickets (the child icon). */
    public final ResColor childColor;

    public final ResColor bristolCathedralPinSelected;

    public final ResColor circusBathPin;

    public final ResColor louvrePinSelected;

    public final ResColor cabolPinSelected;

    public final ResColor bigBenPin;

    public final ResColor brunelPin;

    public final ResColor arcadePinSelected;

    public final ResColor settingsAudioIcon;

    public final ResColor pierheadPin;

    public final ResColor bristolGreen;

    /**
     * Bristol's icon in CityRegistry (V4), used there with bristolGreen and bristolBrand.
     */
    public final ResColor bristolIcon;

    public final ResColor castleCardiffPinSelected;

    public final ResColor settingsShareIcon;

    public final ResColor abneyBathPinSelected;

    public final ResColor parisGreen;

    /**
     * Wraps icon_audio, which is separate from settingsAudioIcon (ic_settings_audio).
     */
    public final ResColor audioIcon;

    public final ResColor settingsPrivacyIcon;

    public final ResColor sacreHeartPinSelected;

    /**
     * Wraps ic_notify_unknown_cause, the only notify drawable here.
     */
    public final ResColor unknownCauseIcon;

    public final ResColor mapTab;

    public final ResColor operaPin;

    public final ResColor homeTab;

    public final ResColor palaisDeJusticePinSelected;

    /**
     * The one pin with no selected counterpart; every other pin field has a matching field ending
     * in Selected.
     */
    public final ResColor undefinedPin;

    public final ResColor londonIcon;

    public final ResColor buckinghamPalacePinSelected;

    public final ResColor walesPinSelected;

    public final ResColor pauseIcon;

    public final ResColor circusBathPinSelected;

    public final ResColor playGreenIcon;

    public final ResColor royalBathPin;

    public final ResColor cabolPin;

    public final ResColor manekenPinSelected;

    public final ResColor romanBathPinSelected;

    public final ResColor settingsTab;

    public final ResColor arcadePin;

    public final ResColor castleCardiffPin;

    public final ResColor piccadillyPin;

    public final ResColor operaPinSelected;

    public final ResColor notreDamePin;

    /**
     * One of eight settings icons (star, audio, share, privacy, notif, terms, mail, pin), each a
     * separate ic_settings_ drawable.
     */
    public final ResColor settingsNotifIcon;

    public final ResColor lanCathedralPinSelected;

    public final ResColor notreDamePinSelected;

    /**
     * busIcon and walkingIcon wrap ic_bus and icon_walking, two separate transport drawables.
     */
    public final ResColor busIcon;

    public final ResColor bigBenPinSelected;

    public final ResColor piccadillyPinSelected;

    /**
     * CityRegistry passes this as London's greenIcon.
     */
    public final ResColor londonGreen;

    public final ResColor lanCathedralPin;

    public final ResColor abneyBathPin;

    public final ResColor romanBathPin;

    public final ResColor mapListIcon;

    public final ResColor londonEyePinSelected;

    public final ResColor towerEiffelPin;

    public final ResColor bristolCathedralPin;

    public final ResColor pulteneyBathPin;

    /**
     * Brussels' icon (V2); its green is brusselsGreen and its image is brusselsBrand.
     */
    public final ResColor brusselsIcon;

    public final ResColor londonEyePin;

    public final ResColor culturePinSelected;

    public final ResColor manekenPin;

    public final ResColor brunelPinSelected;

    public final ResColor settingsTermsIcon;

    public final ResColor bristolMuseumPinSelected;

    public final ResColor settingsMailIcon;

    public final ResColor chevronLeftIcon;

    public final ResColor settingsPinIcon;

    public final ResColor culturePin;

    public final ResColor clinfonPin;

    public final ResColor palaisDeJusticePin;

    public final ResColor parisIcon;

    public final ResColor sacreHeartPin;

    public final ResColor royalBathPinSelected;

    public final ResColor louvrePin;

    public final ResColor clinfonPinSelected;

    public final ResColor bathIcon;

    public final ResColor bathGreen;

    /**
     * bathBrand, bristolBrand and brusselsBrand serve as the images of Bath, Bristol and Brussels
     * in CityRegistry. The other three cities use a city selector drawable instead.
     */
    public final ResColor bathBrand;

    /**
     * The six visual fields wrap the drawables whose names end in _visu. CityRegistry does not
     * read them when it builds its cities.
     */
    public final ResColor brusselsVisual;

    public final ResColor bristolBrand;

    public final ResColor londonVisual;

    public final ResColor bristolVisual;

    /**
     * London's image in CityRegistry, alongside parisCitySelector and cardiffCitySelector.
     */
    public final ResColor londonCitySelector;

    public final ResColor parisVisual;

    public final ResColor bathVisual;

    public final ResColor cardiffVisual;

    public final ResColor brusselsBrand;

    public final ResColor parisCitySelector;

    /**
     * To add a drawable, declare a new final field here and assign it in the constructor; a final
     * field that is never assigned does not compile.
     */
    public final ResColor cardiffCitySelector;


    public DrawableResources(Application applicationContext) {
        // This check runs before anything is stored, so a null Application throws with the
        // parameter name and no object is returned.
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        this.appContext = applicationContext;
        // The assignments follow no grouping. Order matters only for adultColor and childColor,
        // which read fields set before them.
        this.mapIcon = new ResColor(R.drawable.ic_map);
        this.pulteneyBathPinSelected = new ResColor(R.drawable.ic_pin_pulteney_bath_selected);
        this.atomPin = new ResColor(R.drawable.ic_pin_atom);
        this.adultIcon = new ResColor(R.drawable.ic_adult);
        // This must stay after the adultIcon assignment, because Java does not allow reading a
        // final field before it is assigned.
        this.adultColor = this.adultIcon;
        this.ticketTab = new ResColor(R.drawable.tab_ticket);
        this.cardiffGreen = new ResColor(R.drawable.cardiff_green);
        this.atomPinSelected = new ResColor(R.drawable.ic_pin_atom_selected);
        this.bristolMuseumPin = new ResColor(R.drawable.ic_pin_bristol_museum);
        this.pauseGreenIcon = new ResColor(R.drawable.icon_pause_green);
        this.cardiffIcon = new ResColor(R.drawable.icon_cardiff);
        this.pierheadPinSelected = new ResColor(R.drawable.ic_pin_pierhead_selected);
        this.playIcon = new ResColor(R.drawable.icon_play);
        this.walesPin = new ResColor(R.drawable.ic_pin_wales);
        this.buckinghamPalacePin = new ResColor(R.drawable.ic_pin_buckingham_palace);
        this.settingsStarIcon = new ResColor(R.drawable.ic_settings_star);
        this.towerEiffelPinSelected = new ResColor(R.drawable.ic_pin_tour_effeil_selected);
        this.brusselsGreen = new ResColor(R.drawable.brussels_green);
        this.walkingIcon = new ResColor(R.drawable.icon_walking);
        this.downloadIcon = new ResColor(R.drawable.icon_download);
        this.childIcon = new ResColor(R.drawable.ic_child);
        // The same rule as adultColor applies: this reads childIcon, so it must come after that
        // assignment.
        this.childColor = this.childIcon;
        this.bristolCathedralPinSelected = new ResColor(R.drawable.ic_pin_bristol_catedral_selected);
        this.circusBathPin = new ResColor(R.drawable.ic_pin_circus_bath);
        this.louvrePinSelected = new ResColor(R.drawable.ic_pin_louvre_selected);
        this.cabolPinSelected = new ResColor(R.drawable.ic_pin_cabol_selected);
        this.bigBenPin = new ResColor(R.drawable.ic_pin_big_ben);
        this.brunelPin = new ResColor(R.drawable.ic_pin_brunel);
        this.arcadePinSelected = new ResColor(R.drawable.ic_pin_arcade_selected);
        this.settingsAudioIcon = new ResColor(R.drawable.ic_settings_audio);
        this.pierheadPin = new ResColor(R.drawable.ic_pin_pierhead);
        this.bristolGreen = new ResColor(R.drawable.bristol_green);
        this.bristolIcon = new ResColor(R.drawable.icon_bristol);
        this.castleCardiffPinSelected = new ResColor(R.drawable.ic_pin_castle_cardiff_selected);
        this.settingsShareIcon = new ResColor(R.drawable.ic_settings_share);
        this.abneyBathPinSelected = new ResColor(R.drawable.ic_pin_abney_bath_selected);
        this.parisGreen = new ResColor(R.drawable.paris_green);
        this.audioIcon = new ResColor(R.drawable.icon_audio);
        this.settingsPrivacyIcon = new ResColor(R.drawable.ic_settings_privacy);
        this.sacreHeartPinSelected = new ResColor(R.drawable.ic_pin_sacre_heart_selected);
        this.unknownCauseIcon = new ResColor(R.drawable.ic_notify_unknown_cause);
        this.mapTab = new ResColor(R.drawable.tab_map);
        this.operaPin = new ResColor(R.drawable.ic_pin_opera);
        this.homeTab = new ResColor(R.drawable.tab_home);
        this.palaisDeJusticePinSelected = new ResColor(R.drawable.ic_pin_palais_de_justice_selected);
        this.undefinedPin = new ResColor(R.drawable.ic_pin_undefined);
        this.londonIcon = new ResColor(R.drawable.icon_london);
        this.buckinghamPalacePinSelected = new ResColor(R.drawable.ic_pin_buckingham_palace_selected);
        this.walesPinSelected = new ResColor(R.drawable.ic_pin_wales_selected);
        this.pauseIcon = new ResColor(R.drawable.icon_pause);
        this.circusBathPinSelected = new ResColor(R.drawable.ic_pin_circus_bath_selected);
        this.playGreenIcon = new ResColor(R.drawable.icon_play_green);
        this.royalBathPin = new ResColor(R.drawable.ic_pin_royal_bath);
        this.cabolPin = new ResColor(R.drawable.ic_pin_cabol);
        this.manekenPinSelected = new ResColor(R.drawable.ic_pin_maneken_selected);
        this.romanBathPinSelected = new ResColor(R.drawable.ic_pin_roman_bath_selected);
        this.settingsTab = new ResColor(R.drawable.tab_settings);
        this.arcadePin = new ResColor(R.drawable.ic_pin_arcade);
        this.castleCardiffPin = new ResColor(R.drawable.ic_pin_castle_cardiff);
        this.piccadillyPin = new ResColor(R.drawable.ic_pin_picadilly);
        this.operaPinSelected = new ResColor(R.drawable.ic_pin_opera_selected);
        this.notreDamePin = new ResColor(R.drawable.ic_pin_notre_dame);
        this.settingsNotifIcon = new ResColor(R.drawable.ic_settings_notif);
        this.lanCathedralPinSelected = new ResColor(R.drawable.ic_pin_lan_catedral_selected);
        this.notreDamePinSelected = new ResColor(R.drawable.ic_pin_notre_dame_selected);
        this.busIcon = new ResColor(R.drawable.ic_bus);
        this.bigBenPinSelected = new ResColor(R.drawable.ic_pin_big_ben_selected);
        this.piccadillyPinSelected = new ResColor(R.drawable.ic_pin_picadilly_selected);
        this.londonGreen = new ResColor(R.drawable.london_green);
        this.lanCathedralPin = new ResColor(R.drawable.ic_pin_lan_catedral);
        this.abneyBathPin = new ResColor(R.drawable.ic_pin_abney_bath);
        this.romanBathPin = new ResColor(R.drawable.ic_pin_roman_bath);
        this.mapListIcon = new ResColor(R.drawable.ic_maplist);
        this.londonEyePinSelected = new ResColor(R.drawable.ic_pin_london_eye_selected);
        this.towerEiffelPin = new ResColor(R.drawable.ic_pin_tour_effeil);
        this.bristolCathedralPin = new ResColor(R.drawable.ic_pin_bristol_catedral);
        this.pulteneyBathPin = new ResColor(R.drawable.ic_pin_pulteney_bath);
        this.brusselsIcon = new ResColor(R.drawable.icon_brussels);
        this.londonEyePin = new ResColor(R.drawable.ic_pin_london_eye);
        this.culturePinSelected = new ResColor(R.drawable.ic_pin_culture_selected);
        this.manekenPin = new ResColor(R.drawable.ic_pin_maneken);
        this.brunelPinSelected = new ResColor(R.drawable.ic_pin_brunel_selected);
        this.settingsTermsIcon = new ResColor(R.drawable.ic_settings_terms);
        this.bristolMuseumPinSelected = new ResColor(R.drawable.ic_pin_bristol_museum_selected);
        this.settingsMailIcon = new ResColor(R.drawable.ic_settings_mail);
        this.chevronLeftIcon = new ResColor(R.drawable.ic_chevron_left);
        this.settingsPinIcon = new ResColor(R.drawable.ic_settings_pin);
        this.culturePin = new ResColor(R.drawable.ic_pin_culture);
        this.clinfonPin = new ResColor(R.drawable.ic_pin_clinfon);
        this.palaisDeJusticePin = new ResColor(R.drawable.ic_pin_palais_de_justice);
        // parisIcon, parisGreen and parisCitySelector together feed the Paris entry (V0) in
        // CityRegistry.
        this.parisIcon = new ResColor(R.drawable.icon_paris);
        this.sacreHeartPin = new ResColor(R.drawable.ic_pin_sacre_heart);
        this.royalBathPinSelected = new ResColor(R.drawable.ic_pin_royal_bath_selected);
        this.louvrePin = new ResColor(R.drawable.ic_pin_louvre);
        this.clinfonPinSelected = new ResColor(R.drawable.ic_pin_clinfon_selected);
        this.bathIcon = new ResColor(R.drawable.icon_bath);
        this.bathGreen = new ResColor(R.drawable.bath_green);
        // Bath's image in CityRegistry, paired there with bathIcon, bathGreen and a zoom of 12.8.
        this.bathBrand = new ResColor(R.drawable.brand_bath);
        this.brusselsVisual = new ResColor(R.drawable.brussels_visu);
        this.bristolBrand = new ResColor(R.drawable.brand_bristol);
        this.londonVisual = new ResColor(R.drawable.london_visu);
        this.bristolVisual = new ResColor(R.drawable.bristol_visu);
        this.londonCitySelector = new ResColor(R.drawable.selector_city_london);
        this.parisVisual = new ResColor(R.drawable.paris_visu);
        this.bathVisual = new ResColor(R.drawable.bath_visu);
        this.cardiffVisual = new ResColor(R.drawable.cardiff_visu);
        this.brusselsBrand = new ResColor(R.drawable.brand_brussel);
        // Wraps paris_city_selector and serves as Paris's image in CityRegistry.
        this.parisCitySelector = new ResColor(R.drawable.paris_city_selector);
        // After this last assignment every field is set; none can change later, since all are
        // final.
        this.cardiffCitySelector = new ResColor(R.drawable.selector_city_cardiff);
    }
}
