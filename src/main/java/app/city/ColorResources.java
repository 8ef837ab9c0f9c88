package app.city;

import android.app.Application;

import com.eltadex.esight.R;

import app.richtext.ColorRef;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each field wraps one R.color id. The application argument goes only to Intrinsics.checkNotNullParameter and is not kept.
 */
public final class ColorResources {

    /** The kind a PresenterHolder built without arguments takes: a plain separator row. */
    public final int defaultColor = 0;

    public final ColorRef green;

    public final ColorRef selectedTabBackground;

    public final ColorRef unselectedTabBackground;

    public final ColorRef selectedTabIcon;

    public final ColorRef unselectedTabIcon;

    /**
     * The city colours below feed CityUiData.color in CityRegistry, one per city.
     */
    public final ColorRef london;

    public final ColorRef paris;

    public final ColorRef bath;

    public final ColorRef cardiff;

    public final ColorRef bristol;

    public final ColorRef brussels;

    public final ColorRef accentColorOne;

    public final ColorRef accentColorTwo;

    public final ColorRef white;

    /** The app's main colour, for text and icons that have no city colour. */
    public final ColorRef primaryColor;

    /** The walking tours' route line. */
    public final ColorRef touristHelp;


    public ColorResources(Application applicationContext) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        this.green = new ColorRef(R.color.green);
        this.touristHelp = new ColorRef(R.color.tourist_help);
        this.selectedTabBackground = new ColorRef(R.color.selected_tab_background);
        this.unselectedTabBackground = new ColorRef(R.color.unselected_tab_background);
        this.selectedTabIcon = new ColorRef(R.color.selected_tab_icon);
        this.unselectedTabIcon = new ColorRef(R.color.unselected_tab_icon);
        this.london = new ColorRef(R.color.london);
        this.paris = new ColorRef(R.color.paris);
        this.bath = new ColorRef(R.color.bath);
        this.cardiff = new ColorRef(R.color.cardiff);
        this.bristol = new ColorRef(R.color.bristol);
        this.brussels = new ColorRef(R.color.brussels);
        // The accent colours map to TC01 and TC02.
        this.accentColorOne = new ColorRef(R.color.TC01);
        this.accentColorTwo = new ColorRef(R.color.TC02);
        this.white = new ColorRef(R.color.white);
        this.primaryColor = new ColorRef(R.color.green);
    }
}
