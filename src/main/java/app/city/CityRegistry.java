/*
 * Builds a fixed table of six cities for the UI once, when the class is first used. Each city is a
 * CityUiData that joins a localized name, drawables, a colour, a map centre and a zoom level.
 * Names come from StringResources, images from DrawableResources and colours from ColorResources,
 * each fetched through Texts.resolveInstance before any city is made. citiesById then maps each id
 * string to its entry.
 */
package app.city;

import com.eltadex.esight.R;
import com.eltadex.esight.model.models.routes.Coordinate;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.richtext.ColorRef;
import app.richtext.ResColor;
import app.richtext.Texts;
import context.AppContexts;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class CityRegistry {

    /**
     * The list order is Paris, London, Brussels, Cardiff, Bristol, Bath, and the ids run V0 to V5
     * in that order. A position therefore equals the digit in its id: index 3 is Cardiff, with id
     * V3.
     */
    public static final List cities;

    public static final Map citiesById;

    static {
        // If resolving a helper or reading a string throws, the exception leaves the static block
        // as ExceptionInInitializerError, and later uses of the class fail with
        // NoClassDefFoundError.
        StringResources stringResources = (StringResources) Texts.resolveInstance(AppContexts.INSTANCE, StringResources.class);
        String parisName = stringResources.getString(R.string.city_paris_name);
        DrawableResources drawableResources = (DrawableResources) Texts.resolveInstance(AppContexts.INSTANCE, DrawableResources.class);
        ResColor parisIcon = drawableResources.parisIcon;
        ColorResources colorResources = (ColorResources) Texts.resolveInstance(AppContexts.INSTANCE, ColorResources.class);
        ColorRef parisColor = colorResources.paris;
        ResColor parisGreen = drawableResources.parisGreen;
        // Each coordinate holds the city's latitude, then its longitude. The float after it is the
        // map zoom, which ranges from 10.0 for Brussels to 12.8 for Bath.
        Coordinate parisCoordinate = new Coordinate(48.859771d, 2.342816d);
        ResColor parisCitySelector = drawableResources.parisCitySelector;
        CityUiData paris = new CityUiData("V0", parisName, parisIcon, parisGreen, parisColor, parisCoordinate, 11.0f, parisCitySelector);
        String londonName = stringResources.getString(R.string.city_london_name);
        ColorRef londonColor = colorResources.london;
        CityUiData london = new CityUiData("V1", londonName, drawableResources.londonIcon, drawableResources.londonGreen, londonColor, new Coordinate(51.498915d, -0.1281014d), 11.0f, drawableResources.londonCitySelector);
        String brusselsName = stringResources.getString(R.string.city_brussel_name);
        ResColor brusselsIcon = drawableResources.brusselsIcon;
        ColorRef brusselsColor = colorResources.brussels;
        // Brussels, Bristol and Bath pass a brand drawable as the image argument, while Paris,
        // London and Cardiff pass their city selector drawable.
        CityUiData brussels = new CityUiData("V2", brusselsName, brusselsIcon, drawableResources.brusselsGreen, brusselsColor, new Coordinate(50.8590937d, 4.3549754d), 10.0f, drawableResources.brusselsBrand);
        String cardiffName = stringResources.getString(R.string.city_cardiff_name);
        ResColor cardiffIcon = drawableResources.cardiffIcon;
        ColorRef cardiffColor = colorResources.cardiff;
        ResColor cardiffGreen = drawableResources.cardiffGreen;
        Coordinate cardiffCoordinate = new Coordinate(51.4742743d, -3.171093d);
        ResColor cardiffCitySelector = drawableResources.cardiffCitySelector;
        CityUiData cardiff = new CityUiData("V3", cardiffName, cardiffIcon, cardiffGreen, cardiffColor, cardiffCoordinate, 11.8f, cardiffCitySelector);
        String bristolName = stringResources.getString(R.string.city_bristol_name);
        ResColor bristolIcon = drawableResources.bristolIcon;
        ColorRef bristolColor = colorResources.bristol;
        ResColor bristolGreen = drawableResources.bristolGreen;
        CityUiData bristol = new CityUiData("V4", bristolName, bristolIcon, bristolGreen, bristolColor, new Coordinate(51.4584566d, -2.5927646d), 11.5f, drawableResources.bristolBrand);

        String bathName = stringResources.getString(R.string.city_bath_name);
        ResColor bathIcon = drawableResources.bathIcon;
        ColorRef bathColor = colorResources.bath;
        ResColor bathGreen = drawableResources.bathGreen;
        CityUiData bath = new CityUiData("V5", bathName, bathIcon, bathGreen, bathColor, new Coordinate(51.3824515d, -2.3636024d), 12.8f, drawableResources.bathBrand);
        cities = kotlin.collections.ArraysKt.asList(new CityUiData[]{paris, london, brussels, cardiff, bristol, bath});
        // Index the cities by their id.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(cities, 10));
        for (CityUiData city : (List<CityUiData>) cities) {
            String cityId = city.cityId;
            arrayList.add(new Pair(cityId, city));
        }

        // toMap keeps the last pair for a repeated key, so two cities with the same id would leave
        // only the later one in the map. byId is declared after this block, so it reads this
        // finished map; declaring it before the block would leave it null.
        citiesById = MapsKt.toMap(arrayList);
    }

    /** The same map as citiesById. */
    public static final Map<String, CityUiData> byId = citiesById;
}
